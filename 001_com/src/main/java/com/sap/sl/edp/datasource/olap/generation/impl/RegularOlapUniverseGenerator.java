/*
 * Fat-only generator for regular data sources. It never chooses the lean path, so refresh and
 * proto requests also build a full fat universe. Delegated measures are set to NONE, and answers
 * reach the client through OlapClientAnswerSubmitter.
 */
package com.sap.sl.edp.datasource.olap.generation.impl;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Measure;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.edp.datasource.olap.impl.OlapClientAnswerSubmitter;
import com.sap.sl.parameter.Answer;

import java.util.List;
import java.util.Map;

/**
 * Concrete implementation of the {@link AbstractUniverseGenerator} that
 * generates the fat universe for regular data sources.
 */
public final class RegularOlapUniverseGenerator extends AbstractUniverseGenerator {
    /**
     * Supplies no properties: callers receive null for any data provider.
     */
    public Map<String, Object> getDataProviderProperties(DataProvider dataProvider) {
        return null;
    }

    @Override
    protected boolean generateLeanUniverse() {
        return false;
    }

    @Override
    protected boolean generateProtoUniverse() {
        return false;
    }

    @Override
    protected void adjustDelegatedAggregationFunction(final Measure measure) {
        // Called only for measures whose function is DELEGATED, and only when aggregation
        // detection is enabled; each becomes NONE.
        measure.setAggregationFunction(AggregationFunction.NONE);
    }

    @Override
    protected void submitAnswersToOlapClient(final IOlapClient olapClient, final List<Answer> answers)
            throws OlapException {
        OlapClientAnswerSubmitter.submit(olapClient, answers);
    }

}
