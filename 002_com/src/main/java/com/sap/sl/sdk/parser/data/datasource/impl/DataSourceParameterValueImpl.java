/*
 * A mutable holder for one data source parameter value. It carries an id, its value list, a
 * default flag and a link to the DataSourceParameter it belongs to, and a builder fills these
 * through the setters.
 */
package com.sap.sl.sdk.parser.data.datasource.impl;

import com.torvevia.sdk.core.model.Instanciable;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameter;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameterValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataSourceParameterValueImpl implements DataSourceParameterValue, Serializable, Instanciable
{
	private static final long serialVersionUID = 1L;

	private String instanceId;
	private boolean isdefault; 
	private List<Object> values;
	private DataSourceParameter param;
		
	public DataSourceParameterValueImpl(){}

	@Override
	public String getID()
	{
		return instanceId;
	}

	@Override
	public List<Object> getValues()
	{
		// The list is created on the first call, so getValues never returns null. Callers add
		// values by changing the returned list.
		if (values == null)
			values = new ArrayList<Object>();
		return values;
	}

	@Override
	public boolean isDefault() {
		return isdefault;
	}

	@Override
	public DataSourceParameter getParameter()
	{
		
		return param;
	}
	
	@Override
	public void useDefault()
	{
		// This only raises the flag. The values list and the linked parameter's default value are
		// left as they were.
		isdefault = true;
	}

	public void setStrValues(List<String> values){
	}

	public void setID(String Id)
	{
		this.instanceId = Id;
	}

	public void setIsDefault(boolean d)
	{
		this.isdefault = d;
	}

	public void setDataSourceParameter(
			DataSourceParameter param) {
		this.param = param;
	}

}
