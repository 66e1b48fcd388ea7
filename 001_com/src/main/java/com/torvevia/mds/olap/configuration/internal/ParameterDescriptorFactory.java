package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ParameterDescriptor;
import com.torvevia.mds.olap.configuration.TargetProvider;

import java.util.Properties;

/**
 * Abstract Factory to create a parameter descriptor out of a set of properties.
 */
public final class ParameterDescriptorFactory {
    /**
     * Create a parameter descriptor
     * 
     * @param properties
     *            the set of properties which represent the parameter
     * @param targetProvider
     *            the target provider of the parameter
     * @return the parameter descriptor
     * @throws OlapException
     *             if the parameter type is not supported
     */
    public static ParameterDescriptor createDescriptor(Properties properties,
                                                       TargetProvider targetProvider) throws OlapException {
        // Stays null if the type is unrecognised, which turns into the exception below.
        ParameterDescriptor descriptor = null;
        String parameterHidden = properties.getProperty(ParameterConstants.TAG_PARAMETER_IS_HIDDEN);
        // Hidden takes priority: the Type key is not even read, so a hidden parameter need not
        // declare one.
        if (Boolean.parseBoolean(parameterHidden)) {
            descriptor = new HiddenParameterDescriptorImpl(properties);
        } else {
            // For a visible parameter the Type key is required; if absent this is null and the
            // equals call throws NullPointerException.
            String parameterType = properties.getProperty(ParameterConstants.TAG_PARAMETER_TYPE);

            // Comparison is case-sensitive, so "string" does not match "String".
            if (parameterType.equals(ParameterConstants.TAG_PARAMETER_TYPE_STRING)) {
                descriptor = new StringParameterDescriptorImpl(properties);
            } else if (parameterType.equals(ParameterConstants.TAG_PARAMETER_TYPE_ENUM)) {
                descriptor = new EnumParameterDescriptorImpl(properties);
            } else if (parameterType.equals(ParameterConstants.TAG_PARAMETER_TYPE_BOOLEAN)) {
                descriptor = new BooleanParameterDescriptorImpl(properties);
            } else if (parameterType.equals(ParameterConstants.TAG_PARAMETER_TYPE_NUMERIC)) {
                descriptor = new NumericParameterDescriptorImpl(properties);
            }
        }
        if (descriptor != null) {
            ((ParameterDescriptorImpl) descriptor).setTargetProvider(targetProvider);
            return descriptor;
        } else {
            throw new OlapException("Invalid Descriptor Type");
        }

    }
}
