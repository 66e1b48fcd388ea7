/*
 * Descriptor the factory builds whenever isHidden is true, before any Type check; all values come
 * from the inherited properties lookup.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.mds.olap.configuration.HiddenParameterDescriptor;

import java.util.Properties;

public class HiddenParameterDescriptorImpl extends ParameterDescriptorImpl implements
                                                                          HiddenParameterDescriptor {

    protected HiddenParameterDescriptorImpl(Properties properties) {
        super(properties);
    }
}
