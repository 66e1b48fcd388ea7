/*
 * Applies sample values to a query view's variables and submits them, with a factory choosing
 * between two implementations.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

public interface VariableValueSampler {

    public static class Factory {
        /**
         * Read from runtime config once, when Factory is initialised; being public and non-final,
         * a later write changes what create builds.
         */
        public static boolean USE_BICS_VALUESAMPLER =
            BICSRuntimeConfig.INSTANCE.useBICSValueSampler();

        public static VariableValueSampler create(
                IQueryView queryView, TodayFormater todayFormater) {
            return USE_BICS_VALUESAMPLER
                    ? new BICSVariableValueSampler(queryView)
                    : new SLVariableValueSampler( queryView, todayFormater );
        }
    }

    boolean applySampleValues();

    boolean submitVariables();

}
