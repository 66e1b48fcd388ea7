package com.sap.sl.sdk.parser.data.parameter.impl;

import com.sap.sl.parameter.Parameter;
import com.sap.sl.sdk.parser.data.lov.LovDisplayType;
import com.sap.sl.sdk.parser.data.parameter.ServerParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Constitutes the container of the parameters and the 
 * dependencies between the parameters of an LOV
 */
public class ServerParametersImpl<T extends Parameter> implements ServerParameters<T>
{
	/**
	 * The parameters
	 */
	private List<T> parameters;

	/**
	 * The lov identifier
	 */
	private String lovIdentifier;

	/**
	 * The Lov Display Type
	 */
	private LovDisplayType lovDisplayType;

	/**
	 * The dependencies between the parameters
	 */
	private Map<String, Map<String, List<String>>> parameterDependencies;

	/**
	 * Constructs the parameter container
	 */
	public ServerParametersImpl(String lovIdentifier)
	{
		// STANDARD is the display type when none is given.
		this(lovIdentifier, LovDisplayType.STANDARD);
	}

	/**
	 * Constructs the parameter container
	 */
	public ServerParametersImpl(String lovIdentifier, LovDisplayType lovDisplayType)
	{
		// The field defaults are overwritten by the two assignments below, so the final values
		// always come from the arguments, null included.
		this.parameters = new ArrayList<T>();
		this.lovIdentifier = null;
		this.lovDisplayType = LovDisplayType.STANDARD;
		this.parameterDependencies = new HashMap<String, Map<String, List<String>>>();
		this.lovIdentifier = lovIdentifier;
		this.lovDisplayType = lovDisplayType;
	}

	/**
	 * Obtains parameters container
	 */
	public List<T> getParameters()
	{
		// The live list is returned, so parameters are added through it.
		return this.parameters;
	}

	/**
	 * Obtains the lov identifier
	 */
	public String getLovIdentifier()
	{
		return this.lovIdentifier;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.sl.sdk.parser.data.parameter.ServerParameters#getParameterDependencies()
	 */
	public Map<String, Map<String, List<String>>> getParameterDependencies()
	{
		// The live dependency map is returned; callers add entries to it directly, keyed by
		// parameter and then by a second string key to a list of names.
		return this.parameterDependencies;
	}

	/**
	 * Obtains the Lov Display Type
	 */
	public LovDisplayType getDisplayType()
	{
		return this.lovDisplayType;
	}
}
