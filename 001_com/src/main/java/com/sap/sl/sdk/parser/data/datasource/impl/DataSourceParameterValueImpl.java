package com.sap.sl.sdk.parser.data.datasource.impl;

import com.torvevia.sdk.core.model.Instanciable;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameter;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameterValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holder class for a value of a DataSourceParameter.
 */
public class DataSourceParameterValueImpl implements DataSourceParameterValue, Serializable, Instanciable
{
	private static final long serialVersionUID = 1L;

	private String instanceId;

	private boolean isdefault;

	private List<Object> values;

	private List<String> strvalues;

	private DataSourceParameter param;

	/** 
	 * return instanceId 
	 */
	@Override
	public String getID()
	{
		return instanceId;
	}

	/**
	 * return the values
	 */
	@Override
	public List<Object> getValues()
	{

		// The list is created on first read, so getValues never returns null and callers may add
		// to it in place.
		if (values == null)
			values = new ArrayList<Object>();
		return values;
	}

	/**	
	 * return the isDefault
	 */
	@Override
	public boolean isDefault()
	{
		return isdefault;
	}

	/**
	 * return the param
	 */
	@Override
	public DataSourceParameter getParameter()
	{
		return param;
	}

	/**
	 * mark this value as the default one
	 */
	@Override
	public void useDefault()
	{
		// Once set, the default flag stays on until setIsDefault(false) is called.
		isdefault = true;
	}

	/** 
	 * set instanceId
	 */
	public void setID(String Id)
	{
		instanceId = Id;
	}
	
	/**
	 * set the isdefault value
	 */
	public void setIsDefault(boolean d)
	{
		isdefault = d;
	}
	
	/**
	 * set the string values
	 */
	public void setStrValues(List<String> values)
	{
		// The string values are stored as given and no getter here reads them back.
		strvalues = values;
	}
	
	/**
	 * set the parameter
	 */
	public void setDataSourceParameter(DataSourceParameter param)
	{
		this.param = param;
	}

}
