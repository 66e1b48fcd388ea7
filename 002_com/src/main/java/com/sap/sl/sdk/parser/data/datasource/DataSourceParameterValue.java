package com.sap.sl.sdk.parser.data.datasource;

import com.torvevia.sdk.core.model.Identifiable;
import com.torvevia.sdk.core.model.Instanciable;

import java.util.List;

/**
 * Represents a DataSourceParameterValue.
 */
public interface DataSourceParameterValue extends Identifiable<String>, Instanciable
{
	/**
	 * The value/s.	 
	 * @return The value/s.
	 */
	public List<Object> getValues();
	
	/**
	 * Tells if the parameter is using the default value.	 
	 * @return True if the parameter is using the default value.
	 */
	public boolean isDefault();
	
	/**
	 * Gets the related DataSourceParameter.
	 * @return The related DataSourceParameter.
	 */
	public DataSourceParameter getParameter();

	/**
	 * Sets this parameter value to be the parameter default value.
	 */
	public void useDefault();
}
