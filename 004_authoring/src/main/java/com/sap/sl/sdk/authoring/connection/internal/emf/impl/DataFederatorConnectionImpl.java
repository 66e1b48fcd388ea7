/*
 * Data federator variant of the database connection. It adds no state and only reports
 * DATA_FEDERATOR_CONNECTION as its EClass to EMF.
 */
package com.sap.sl.sdk.authoring.connection.internal.emf.impl;

import com.sap.sl.sdk.authoring.connection.DataFederatorConnection;

import org.eclipse.emf.ecore.EClass;

public class DataFederatorConnectionImpl extends DatabaseConnectionImpl implements DataFederatorConnection
{

	protected DataFederatorConnectionImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ConnectionPackageImpl.Literals.DATA_FEDERATOR_CONNECTION;
	}

}
