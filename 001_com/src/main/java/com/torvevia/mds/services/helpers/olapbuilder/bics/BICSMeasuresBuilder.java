/*
 * Builds BICS measures on top of the generic measure builder. It adds a scaling-factor attribute
 * when the OLAP measure reports a positive SCL_FCTR. It then turns off filtering for the measure
 * and its attributes. When aggregation detection is enabled, it maps only the Sum aggregator to
 * SUM.
 */
package com.torvevia.mds.services.helpers.olapbuilder.bics;

import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.services.helpers.OlapUniverseConstants;
import com.torvevia.mds.services.helpers.olapbuilder.MeasuresBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Measure;

public class BICSMeasuresBuilder extends MeasuresBuilder<BICSUniverseBuilder.BICSBuildingContext> {

    public BICSMeasuresBuilder(final BICSUniverseBuilder.BICSBuildingContext context) {
        super(context);
    }

    @Override
    public Measure processMeasure(final IMeasure olapMeasure) {
        Measure measure = super.processMeasure(olapMeasure);

        // A zero or negative factor adds no scaling attribute; a value of 3, for example, adds one
        // keyed by the measure's identifier.
        int scaling = olapMeasure.getIntProperty("SCL_FCTR");
        if (scaling > 0) {
            String measureId = NameBuilder.buildMeasureIdentifier(olapMeasure);
            addAttributeToMeasure(measure, OlapUniverseConstants.OlapBinding.SCALING_FACTOR, measureId);
        }

        // Runs after the scaling step, clearing the filter flag on the measure and on each
        // attribute it holds at that moment.
        measure.setForFilter(false);
        for (final Attribute measureAttribute : measure.getAttributes()) {
            measureAttribute.setForFilter(false);
        }
        return measure;
    }

    @Override
    protected AggregationFunction getAggregationFunction(final IMeasure olapMeasure) {

        // With detection off, every measure stays DELEGATED; with it on, any aggregator other than
        // Sum still falls to DELEGATED.
        AggregationFunction aggregationFunctionType = AggregationFunction.DELEGATED;
        if (buildingContext.isDetectAggregationFunction()) {

            switch (olapMeasure.getMeasureAggregator()) {
            case Sum:
                aggregationFunctionType = AggregationFunction.SUM;
                break;
            default:
                aggregationFunctionType = AggregationFunction.DELEGATED;
                break;
            }
        }
        return aggregationFunctionType;
    }
}
