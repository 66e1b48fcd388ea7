/*
 * OLAP variant of the database connection. It keeps the inherited parameter maps and only reports
 * the OLAP_CONNECTION EClass to EMF.
 */
package com.sap.sl.sdk.authoring.connection.internal.emf.impl;

import com.sap.sl.sdk.authoring.connection.OlapConnection;

import org.eclipse.emf.ecore.EClass;

public class OlapConnectionImpl extends DatabaseConnectionImpl implements OlapConnection
{
	protected OlapConnectionImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ConnectionPackageImpl.Literals.OLAP_CONNECTION;
	}

}
