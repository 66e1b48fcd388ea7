/*
 * Extends ParameterDescriptor with a list of enumerated values and a dynamic flag.
 */
package com.torvevia.mds.olap.configuration;

import java.util.List;

public interface EnumParameterDescriptor extends ParameterDescriptor {

    public List<EnumParameterValue> getValues();

    public boolean isDynamic();
}
