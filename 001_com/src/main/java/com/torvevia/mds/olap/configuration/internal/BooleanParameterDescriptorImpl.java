/*
 * Descriptor for a boolean parameter that adds no state or behavior of its own; every value comes
 * from the inherited properties lookup.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.mds.olap.configuration.BooleanParameterDescriptor;

import java.util.Properties;

public class BooleanParameterDescriptorImpl extends ParameterDescriptorImpl implements
                                                                           BooleanParameterDescriptor {

    /**
     * Only this package or subclasses can construct it.
     */
    protected BooleanParameterDescriptorImpl(Properties properties) {
        super(properties);
    }

}
