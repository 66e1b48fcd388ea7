package com.torvevia.mds.olap.configuration;

/**
 * <p>
 * Interface for parameters that may have only true/false values.
 * </p>
 * 
 */
public interface BooleanParameterDescriptor extends ParameterDescriptor {
}
