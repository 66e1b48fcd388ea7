/*
 * Adapts a query view's variable processor to VariableValueSampler, passing both calls straight
 * through to the processor captured at construction.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

public class BICSVariableValueSampler implements VariableValueSampler {

    private final IVariableProcessor variableProcessor;

    public BICSVariableValueSampler( final IQueryView queryView ) {
        this.variableProcessor = queryView.getVariableProcessor();
    }

    @Override
    public boolean applySampleValues() {
        // A view without a variable processor has nothing to fill or submit, so both methods
        // report success.
        if ( null == variableProcessor ) { // NOPMD null check
            return true;
        }
        return variableProcessor.applySampleValues( false );
    }

    @Override
    public boolean submitVariables() {
        if ( null == variableProcessor ) { // NOPMD null check
            return true;
        }
        return variableProcessor.submitVariables();
    }

}
