/*
 * A mutable, setter-filled implementation of DataSourceParameter. Setting the value name is what
 * decides the parameter type: the id "dp.kd.value" marks it as DATE, and getClassName turns that
 * DATE type into the key-date class name. Every other id leaves the type null.
 */
package com.sap.sl.sdk.parser.data.datasource.impl;

import com.sap.sl.sdk.parser.data.datasource.DataSourceParameter;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameterType;

import java.util.HashMap;
import java.util.Map;

public class DataSourceParameterImpl implements DataSourceParameter
{
	private static final long serialVersionUID = 1L;
	private DataSourceParameterType type;

	private String instanceId;
	private String name;
	private String value; 
	private Object defaultValue;
	private String sDefValue;
	private boolean isRequired;
	/**
	 * The one value-name id that makes setValueName switch the type to DATE.
	 */
	private static String KDIDName= "dp.kd.value";
	

	public DataSourceParameterImpl() {
		
	}
	
	@Override
	public String getClassName() {
		// With a null type, which is the case for custom parameters, this returns null rather than
		// a class name.
		if(this.getType()==DataSourceParameterType.DATE)
			return SAPKeyDate;
		else
			return null;
	}

	@Override
	public Object getDefaultValue() {
		return defaultValue;
	}

	@Override
	public String getName() {
		return name;
	}
	
	public void setValue(String value) { this.value = value; }
	
	@Override
	public String getValue() {
		return value;
	}
	

	@Override
	public String getValueName() {
		// The value name is kept in instanceId, the same field that setValueName stores and tests.
		return instanceId;
	}

	@Override
	public DataSourceParameterType getType() {
		return type;
	}

	@Override
	public boolean isRequired() {
		return isRequired;
	}

	public final void setRequired(boolean isRequired) {
		this.isRequired = isRequired;
	}
	
	public final void setName(String name) {
		this.name = name;
	}
	
	public final void setSDefValue(String defValue){
		this.sDefValue=defValue;
	}
	
	@Override
	public String getSDefValue(){
		return this.sDefValue;
	}
	
	/**
	 * The argument must not be null, because equals is called on it. Once the type has been set to
	 * DATE, a later call with a different id leaves it as DATE.
	 */
	public final void setValueName(String instanceId) {
		this.instanceId = instanceId;
		if (this.instanceId.equals(KDIDName)){
			this.setType(DataSourceParameterType.DATE);
		}
	}
	private final void setType(DataSourceParameterType type)
	{
		this.type = type;
	}

	/**
	 * Starts empty, and getProperties hands back this same map, so addProperty and direct edits
	 * through the getter change the same entries.
	 */
	Map<String,String> properties= new HashMap<String, String>();

	@Override
	public Map<String, String> getProperties() {
		return properties;
	}
	

	public void addProperty(String name,String value)
	{
		properties.put(name, value);
	}

}
