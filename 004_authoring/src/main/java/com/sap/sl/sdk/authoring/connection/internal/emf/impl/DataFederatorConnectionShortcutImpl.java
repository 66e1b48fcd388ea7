/*
 * Shortcut variant for data federator connections. It inherits everything from
 * ConnectionShortcutImpl and only binds the object to the DATA_FEDERATOR_CONNECTION_SHORTCUT
 * EClass.
 */
package com.sap.sl.sdk.authoring.connection.internal.emf.impl;

import com.sap.sl.sdk.authoring.connection.DataFederatorConnectionShortcut;

import org.eclipse.emf.ecore.EClass;

public class DataFederatorConnectionShortcutImpl extends ConnectionShortcutImpl implements DataFederatorConnectionShortcut
{
	protected DataFederatorConnectionShortcutImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ConnectionPackageImpl.Literals.DATA_FEDERATOR_CONNECTION_SHORTCUT;
	}
}
