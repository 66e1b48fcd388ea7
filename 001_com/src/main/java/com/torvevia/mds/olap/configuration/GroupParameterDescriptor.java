package com.torvevia.mds.olap.configuration;

/**
 * A descriptor that only groups other parameter descriptors; it carries no value of its own.
 */
public interface GroupParameterDescriptor extends ParameterDescriptor {
}
