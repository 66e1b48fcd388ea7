package com.sap.sl.sdk.parser.data.datasource;

/**
 * Represents a DataSourceParameterType.
 */
public enum DataSourceParameterType {

	/**
	 * A date parameter.
	 * This type of parameter is not intended to be used as it, it's just to distinguish it from <i>general</i> parameters.
	 * <em>Before using this type, use getClassName() to get the <i>real</i> parameter type.</em>
	 */
	DATE
}
