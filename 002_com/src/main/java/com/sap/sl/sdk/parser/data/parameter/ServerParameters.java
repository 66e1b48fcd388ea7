package com.sap.sl.sdk.parser.data.parameter;

import com.sap.sl.parameter.Parameter;
import com.sap.sl.sdk.parser.data.lov.LovDisplayType;

import java.util.List;
import java.util.Map;

/**
 * This interfaces encapsulate all the needed parameters to be able to navigate within a list of values
 */
public interface ServerParameters<T extends Parameter> {
	/**
	 * The list of parameter used to restrict the lov
	 * 
	 * @return list of parameter
	 */
	public List<T> getParameters();

	/**
	 * The lov identifier
	 * 
	 * @return lov identifier
	 */
	public String getLovIdentifier();
	
	/**
	 * Return the display type {@link LovDisplayType}
	 * @return The {@link LovDisplayType}
	 */
	public LovDisplayType getDisplayType();
	
	/**
	 * Returns a hash map containing information about hierarchy and parameter dependency.
	 * <br/>
	 * - Key = HierarchyUID <br/>
	 * - Value = HashMap<br/>
	 * - - Key = parameter usage name <br/>
	 * - - Value = List of String containing values <br/>
	 * @return Hash map containing information about hierarchy and parameter dependency
	 */
	public Map<String,Map<String,List<String>>> getParameterDependencies();
}
