/*
 * Read-only access to a Properties set of dynamic parameters, giving string, int and yes/no views
 * of each value with fixed fallbacks when the key is absent.
 */
package com.torvevia.universe.migration.converter.impl;

import java.util.Properties;

public class XIToDSLDynamicParameters {
    private final Properties properties;
    private final static String EMPTY_VALUE = "";
    private final static int DEFAULT_VALUE = -1;
    private static final String LONG_YES = "yes";
    private static final String SHORT_YES = "y";

    public XIToDSLDynamicParameters(Properties values) {
        this.properties = values;
    }

    public String getValue(String dynamicParameterKey) {
        final String value = properties.getProperty(dynamicParameterKey);

        // An absent key yields the empty string, never null.
        return value == null ? EMPTY_VALUE : value;
    }

    public int getIntValue(String dynamicParameterKey) {
        // An absent key yields -1. A present value that isn't a plain integer, such as "abc" or
        // the untrimmed " 5", throws NumberFormatException from Integer.valueOf.
        final String stringValue = properties.getProperty(dynamicParameterKey);

        // convert String values to int
        Integer value = stringValue != null ? Integer.valueOf(stringValue):null;

        // if the property does not exist, give a default value
        return value == null ? DEFAULT_VALUE
                : value.intValue();
    }

    public boolean getState(String dynamicParameterKey) {
        final String stringValue = properties.getProperty(dynamicParameterKey);
        if (stringValue == null)
            return false;

        // True only for yes or y in any case, so "true" or "1" give false.
        return (stringValue.equalsIgnoreCase(LONG_YES) || stringValue
                .equalsIgnoreCase(SHORT_YES));
    }
}
