package com.sap.sl.sdk.parser.data.datasource.impl;

import com.sap.sl.sdk.parser.data.datasource.DataSourceParameter;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameterType;

import java.util.HashMap;
import java.util.Map;

/**
 * Holder class for DataSourceParameter's information.
 */ 
public class DataSourceParameterImpl implements DataSourceParameter
{
	/**
	 * DataSourceParameterImpl declares no Serializable of its own, so this id only matters if the
	 * interface extends it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Parameter's type
	 */
	private DataSourceParameterType type;

	/**
	 * Parameter's unique identifier
	 */
	private String instanceId;

	/**
	 * Parameter's name
	 */
	private String name;

	/**
	 * Parameter's value
	 */
	private String value;

	/**
	 * Parameter's defaultValue
	 */
	private Object defaultValue;

	/**
	 * Parameter's default value as string
	 */
	private String sDefValue;

	/**
	 * Mandatory caracteristic
	 */
	private boolean isRequired;

	/**
	 * Value name identifying a key date parameter.
	 */
	private static String KDIDName = "dp.kd.value";

	/**
	 * return the className for date parameters, null otherwise
	 */  
	@Override
	public String getClassName()
	{
		// Only a DATE parameter carries a class name; every other type, including a type never
		// set, gets null.
		if (getType() == DataSourceParameterType.DATE)
			return  "wireportserver_classname_for_BW_keydate";
		
		return null;
	}

	/**
	 *  return the DefaultValue
	 */
	@Override
	public Object getDefaultValue()
	{
		return this.defaultValue;
	}

	/**
	 *  return the name
	 */
	@Override
	public String getName()
	{
		return this.name;
	}

	/**
	 * set the value
	 */
	@Override
	public void setValue(String value)
	{
		this.value = value;
	}

	/**
	 * return the value
	 */
	@Override
	public String getValue()
	{
		return this.value;
	}

	/**
	 * return the instanceId
	 */
	@Override
	public String getValueName()
	{
		return instanceId;
	}

	/**
	 *return the type
	 */
	@Override
	public DataSourceParameterType getType()
	{
		return type;
	}

	/** 
	 *return  the value isRequired
	 */
	@Override
	public boolean isRequired()
	{
		return isRequired;
	}

	/**
	 * set  the value isRequired
	 */
	public final void setRequired(boolean isRequired)
	{
		this.isRequired = isRequired;
	}

	/**
	 * set  the name
	 */
	public final void setName(String name)
	{
		this.name = name;
	}

	/**
	 * set  the default value as string
	 */
	public final void setSDefValue(String defValue)
	{
		sDefValue = defValue;
	}

	/**
	 * return  the default value as string
	 */
	public String getSDefValue()
	{
		return this.sDefValue;
	}

	/**
	 *set  the instanceId
	 */
	public final void setValueName(String instanceId)
	{
		this.instanceId = instanceId;
		// special case for date

		if (this.instanceId.equals(KDIDName))
			setType(DataSourceParameterType.DATE);
	}

	/**
	 * set  the type
	 */
	private final void setType(DataSourceParameterType type)
	{
		this.type = type;
	}

	/**
	 * The properties map.
	 */
	Map<String, String>	properties	= new HashMap<String, String>();

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.sl.sdk.parser.data.datasource.DataSourceParameter#getProperties()
	 */
	public Map<String, String> getProperties()
	{
		// The live map is returned, so callers' changes show up in this parameter.
		return this.properties;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.sl.sdk.parser.data.datasource.DataSourceParameter#addProperty(String,
	 *      String)
	 */
	public void addProperty(final String name, final String value)
	{
		// A repeated name replaces the earlier value, as HashMap keeps one entry per key.
		this.properties.put(name, value);
	}
}
