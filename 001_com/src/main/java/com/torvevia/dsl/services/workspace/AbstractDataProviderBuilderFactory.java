/*
 * Holds the registry that a concrete builder factory fills during its static setup. Also supplies
 * the attribute names and message formats that subclasses use when reading and tracing contributed
 * extensions.
 */
package com.torvevia.dsl.services.workspace;

import java.text.Format;
import java.text.MessageFormat;

public abstract class AbstractDataProviderBuilderFactory<REGISTRY extends AbstractDataProviderBuilderRegistry<BUILDER>, BUILDER extends DataProviderBuilderBase> {
	
	public static final String ATTRIBUTE_TYPE = "type";
	public static final String ATTRIBUTE_SUB_TYPE = "subtype";
	protected static final String ATTRIBUTE_IMPLEMENTATION = "implementation";
	
	protected static final Format CREATE_EXECUTABLE_EXTENSION = new MessageFormat("create executable extension: name = \"{0}\" dataSourceType = {1}; dataSourceSubType = {2}");
	protected static final Format REGISTERED_BUILDER = new MessageFormat("data provider builder = {0} registered");
	
	private final transient REGISTRY registry;
	
    protected AbstractDataProviderBuilderFactory(final REGISTRY registry) {
    	this.registry = registry;
	}
    
	/**
	 * Quotes a value for trace output, or yields the bare word null, so a missing attribute reads
	 * differently from an empty one: an empty string prints as two quote marks.
	 */
	protected static String getTraceParameter(final String parameter) {
		return (parameter == null ? "null" : ('"' + parameter + '"'));
	}
	
	REGISTRY getRegistry() {
		return this.registry;
	}
}
