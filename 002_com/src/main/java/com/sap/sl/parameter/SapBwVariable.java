/*
 * Parameter subtype carrying a SapBwVariableObjectType; ParameterHelper.isDataSourceVariable
 * counts every instance as a data source variable.
 */
package com.sap.sl.parameter;

public interface SapBwVariable extends Parameter {

	public SapBwVariableObjectType getSapBwVariableObjectType();

	public void setSapBwVariableObjectType(SapBwVariableObjectType value);
}
