/*
 * Shortcut variant bound to the OLAP_CONNECTION_SHORTCUT EClass. All its state and behavior beyond
 * that comes from ConnectionShortcutImpl.
 */
package com.sap.sl.sdk.authoring.connection.internal.emf.impl;

import com.sap.sl.sdk.authoring.connection.OlapConnectionShortcut;

import org.eclipse.emf.ecore.EClass;

public class OlapConnectionShortcutImpl extends ConnectionShortcutImpl implements OlapConnectionShortcut
{
	protected OlapConnectionShortcutImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ConnectionPackageImpl.Literals.OLAP_CONNECTION_SHORTCUT;
	}

}
