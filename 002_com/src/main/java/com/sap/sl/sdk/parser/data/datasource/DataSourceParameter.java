package com.sap.sl.sdk.parser.data.datasource;

import com.torvevia.sdk.core.model.Instanciable;

import java.util.Map;

/**
 * Represents a DataSourceParameter.
 */
public interface DataSourceParameter extends Instanciable
{
	/**
	 * Class name reported by getClassName() for DATE parameters; the implementation returns it
	 * only for that type, otherwise null.
	 */
	static final String SAPKeyDate ="wireportserver_classname_for_BW_keydate";
	/**
	 * The parameter name.	 
	 * @return The definition name.
	 */
	public String getName();

	/**
	 * The value.	 
	 * @return The value.
	 */
	public String getValue();
	
	/**
	 * The SDefValue.
	 * @return The value.
	 */
	public String getSDefValue();
	
	/**
	 * The parameter class name.	 
	 * @return The definition class name.
	 */
	public String getClassName();


	/**
	 * The name of value.	 
	 * @return The value name.
	 */
	public String getValueName();
	
	/**
	 * The parameter type. If type is null, then it's a custom parameter.
	 * @return The datasource parameter type. It can be null.
	 */
	public DataSourceParameterType getType();
	
	/**
	 * Tells if the parameter is required.
	 * @return true if the parameter is required.
	 */
	public boolean isRequired();
	
	/**
	 * Gets the default values used whe none specified. The type of the value is related to the getType of the parameter.
	 * @return The default values used whe none specified.
	 */
	public Object getDefaultValue();
	
	/**
	 * The properties.	 
	 * @return The properties.
	 */
	public Map<String,String> getProperties();
}
