/*
 * Descriptor for a string parameter whose length bounds and URL and password flags are read once
 * in the constructor and cached. The base getters, by contrast, reread the properties on each
 * call.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.configuration.StringParameterDescriptor;

import java.util.Properties;

public class StringParameterDescriptorImpl extends ParameterDescriptorImpl implements
                                                                          StringParameterDescriptor {

    /**
     * These stay at 0 and -1 when the matching key is absent or not an integer.
     */
    private int minLength = 0;
    private int maxLength = -1;
    private boolean isUrl = false;
    private boolean isPassword = false;

    private static GenericLogger logger = LoggingHelper.getLogger(StringParameterDescriptorImpl.class);

    public StringParameterDescriptorImpl(Properties properties) {
        super(properties);
        try {
            // The null check skips parsing when MinLength is absent, so only malformed text such
            // as "ten" reaches the catch and is logged; MaxLength below works the same way.
            if (properties.getProperty(ParameterConstants.TAG_PARAMETER_MIN_LENGTH) != null) {
                minLength = Integer.parseInt(properties.getProperty(ParameterConstants.TAG_PARAMETER_MIN_LENGTH));
            }
        } catch (NumberFormatException e) {
            logger.logError("Number format not correct, minLength kept as is.");
        }
        try {
            if (properties.getProperty(ParameterConstants.TAG_PARAMETER_MAX_LENGTH) != null) {
                maxLength = Integer.parseInt(properties.getProperty(ParameterConstants.TAG_PARAMETER_MAX_LENGTH));
            }
        } catch (NumberFormatException e) {
            logger.logError("Number format not correct, maxLength kept as is.");
        }
        // Boolean.valueOf gives false for a missing key, so both flags default to false.
        isUrl = Boolean.valueOf(properties.getProperty(ParameterConstants.TAG_PARAMETER_IS_URL));
        isPassword = Boolean.valueOf(properties.getProperty(ParameterConstants.TAG_PARAMETER_IS_PASSWORD));
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public boolean isUrl() {
        return isUrl;
    }

    public boolean isPassword() {
        return isPassword;
    }

}
