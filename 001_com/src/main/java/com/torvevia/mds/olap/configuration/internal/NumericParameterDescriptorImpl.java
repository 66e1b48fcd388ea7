/*
 * Descriptor for a numeric parameter whose Min and Max are parsed once in the constructor and
 * cached, so later changes to the Properties set do not affect them.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.configuration.NumericParameterDescriptor;

import java.util.Properties;

public class NumericParameterDescriptorImpl extends ParameterDescriptorImpl implements
                                                                          NumericParameterDescriptor {

    /**
     * These stay at 0 and -1 when the matching key is absent or not an integer.
     */
    private int minValue = 0;
    private int maxValue = -1;

    private static GenericLogger logger = LoggingHelper.getLogger(NumericParameterDescriptorImpl.class);

    protected NumericParameterDescriptorImpl(Properties properties) {
        super(properties);

        // Integer.parseInt throws NumberFormatException on null too, so a missing Min logs an
        // error just as a malformed one such as "1.5" does.
        try {
            minValue = Integer.parseInt(properties.getProperty(ParameterConstants.TAG_PARAMETER_MIN_VALUE));
        } catch (NumberFormatException e) {
            logger.logError("Number format not correct, minValue kept as is.");
        }
        try {
            maxValue = Integer.parseInt(properties.getProperty(ParameterConstants.TAG_PARAMETER_MAX_VALUE));
        } catch (NumberFormatException e) {
            logger.logError("Number format not correct, maxValue kept as is.");
        }
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

}
