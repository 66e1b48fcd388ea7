package com.torvevia.mds.olap.configuration;

/**
 * Descriptor of a connection parameter of numeric type (integer)
 *
 */
public interface NumericParameterDescriptor extends ParameterDescriptor {

    /**
     * 
     * @return the minimum value accepted for this parameter
     */

    int getMinValue();

    /**
     * 
     * @return the maximum value accepted for this parameter
     */

    int getMaxValue();

}
