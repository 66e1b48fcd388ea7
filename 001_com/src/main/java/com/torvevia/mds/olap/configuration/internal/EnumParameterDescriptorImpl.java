/*
 * Describes an enumerated parameter whose allowed values are added one Properties set at a time
 * through addValue, each wrapped as its own value object.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.mds.olap.configuration.EnumParameterDescriptor;
import com.torvevia.mds.olap.configuration.EnumParameterValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class EnumParameterDescriptorImpl extends ParameterDescriptorImpl implements EnumParameterDescriptor {
    /**
     * Keeps addValue order, and duplicates are not rejected.
     */
    private List<EnumParameterValue> values = new ArrayList<EnumParameterValue>();

    public EnumParameterDescriptorImpl(Properties properties) {
        super(properties);
    }

    /**
     * The view is read-only but live, so later addValue calls show through it.
     */
    public List<EnumParameterValue> getValues() {
        return Collections.unmodifiableList(values);
    }

    /**
     * A missing isDynamic key gives false.
     */
    public boolean isDynamic() {
        return Boolean.valueOf(properties.getProperty(ParameterConstants.TAG_PARAMETER_IS_DYNAMIC));
    }

    public void addValue(Properties properties) {
        values.add(new EnumParameterValueImpl(properties));
    }

}
