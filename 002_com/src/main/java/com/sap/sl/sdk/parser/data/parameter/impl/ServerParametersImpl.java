/*
 * The parameters needed to browse a list of values. It holds the list identifier, its display
 * type, a list of restricting parameters and a map of hierarchy dependencies. The identifier and
 * display type are fixed at construction, and the list and map start empty and are changed through
 * the references the getters return.
 */
package com.sap.sl.sdk.parser.data.parameter.impl;

import com.sap.sl.parameter.Parameter;
import com.sap.sl.sdk.parser.data.lov.LovDisplayType;
import com.sap.sl.sdk.parser.data.parameter.ServerParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerParametersImpl<T extends Parameter> implements
		ServerParameters<T> {
	
	private List<T> parameters = new ArrayList<T>();
	private String lovIdentifier = null;
	/**
	 * Both constructors overwrite this initializer, so passing null to the two-argument
	 * constructor leaves the display type null.
	 */
	private LovDisplayType lovDisplayType = LovDisplayType.STANDARD;
	/**
	 * The outer key is a hierarchy id, and the inner map goes from a parameter usage name to its
	 * values.
	 */
	private Map<String,Map<String,List<String>>> parameterDependencies= new  HashMap<String, Map<String,List<String>>>();
	
	public ServerParametersImpl(String lovIdentifier) {
		// The one-argument form uses the STANDARD display type.
		this(lovIdentifier, LovDisplayType.STANDARD);
	}

	public ServerParametersImpl(String lovIdentifier, LovDisplayType lovDisplayType){
		this.lovIdentifier = lovIdentifier;
		this.lovDisplayType = lovDisplayType;
	}

	@Override
	public List<T> getParameters() {
		return parameters;
	}

	@Override
	public String getLovIdentifier() {
		return lovIdentifier;
	}
	

	@Override
	public Map<String,Map<String,List<String>>> getParameterDependencies() {
		return parameterDependencies;
	}

	@Override
	public LovDisplayType getDisplayType() {		
		return lovDisplayType;
	}
	

}
