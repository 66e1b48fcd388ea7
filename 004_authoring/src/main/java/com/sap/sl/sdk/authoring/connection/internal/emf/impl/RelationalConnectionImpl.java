/*
 * Relational variant of the database connection that also overrides toString to list its
 * parameters.
 */
package com.sap.sl.sdk.authoring.connection.internal.emf.impl;

import com.sap.sl.sdk.authoring.connection.ConnectionParameter;
import com.sap.sl.sdk.authoring.connection.RelationalConnection;

import org.eclipse.emf.ecore.EClass;

public class RelationalConnectionImpl extends DatabaseConnectionImpl implements RelationalConnection
{
	protected RelationalConnectionImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ConnectionPackageImpl.Literals.RELATIONAL_CONNECTION;
	}
	
	@Override
	public String toString()
	{
		// Parameters are joined by newlines with none leading or trailing, and each line is that
		// parameter's own toString. With no parameters the result is an empty string.
		StringBuilder stringBuilder = new StringBuilder();
		for (ConnectionParameter connectionParameter : getParameters())
		{
			if (stringBuilder.length() > 0)
			{
				stringBuilder.append('\n');
			}
			stringBuilder.append(connectionParameter.toString());
		}
		return stringBuilder.toString();
	}

}
