/*
 * Wraps one server function entry, taking the interface name and parameter list from whichever of
 * two alternative property keys is present, and the owning object from OBJECT. toString builds a
 * signature line followed by the description on a second line.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IDatabaseFunction;

import java.util.List;

public class DatabaseFunctionImpl extends OlapEntityImpl implements IDatabaseFunction
{

	private String interfaceName = "";
	private String parameterList = "";
	private String object = "";

	public DatabaseFunctionImpl(IOlapClient connection , IOlapEntity dummy , String name , String description ,
			String caption , String uniqueName , List<IOlapProperty> properties)
	{
		super(connection , name , description , caption , uniqueName , properties);

		// INTERFACE_NAME wins when both keys exist, and with neither the name stays empty;
		// PARAMETER_LIST is likewise preferred over PARAM_LIST.
		if(this.propertyExists("INTERFACE_NAME"))
		{
			this.interfaceName = this.getStringProperty("INTERFACE_NAME");
		}
		else if(this.propertyExists("INTERFACE"))
		{
			this.interfaceName = this.getStringProperty("INTERFACE");
		}

		if(this.propertyExists("PARAMETER_LIST"))
		{
			this.parameterList = this.getStringProperty("PARAMETER_LIST");
		}
		else if(this.propertyExists("PARAM_LIST"))
		{
			this.parameterList = this.getStringProperty("PARAM_LIST");
		}

		this.object = this.getStringProperty("OBJECT");

	}

	@Override
	public String getInterfaceName()
	{
		return this.interfaceName;
	}

	@Override
	public String getParameterList()
	{
		return this.parameterList;
	}

	@Override
	public String getObject()
	{
		return this.object;
	}

	@Override
	public String getMetadataTypeName()
	{
		return "DatabaseFunction";
	}

	@Override
	public String toString()
	{

		StringBuilder sb = new StringBuilder();
		// For object "X", caption "F" and parameters "a, b" the result is "X.F( a, b )", a newline
		// and the description; with an empty object the "X." prefix is left out.
		if(this.object.length() != 0)
		{
			sb.append(this.object);
			sb.append(".");
		}
		sb.append(this.getCaption());

		// A list equal to "(none)" in any letter case adds no parentheses, so the first line is
		// just "X.F".
		String params = this.getParameterList();

		// Only add parameters when the list is not '(none)'
		if(params.compareToIgnoreCase("(none)") != 0)
		{
			sb.append("( ");
			sb.append(params);
			sb.append(" )");

		}

		sb.append("\n");

		sb.append(this.getDescription());

		return sb.toString();
	}

}
