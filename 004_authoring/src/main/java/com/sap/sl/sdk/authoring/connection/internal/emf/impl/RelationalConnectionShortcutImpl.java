/*
 * Shortcut variant for relational connections. It adds nothing to ConnectionShortcutImpl except
 * binding the object to the RELATIONAL_CONNECTION_SHORTCUT EClass.
 */
package com.sap.sl.sdk.authoring.connection.internal.emf.impl;

import com.sap.sl.sdk.authoring.connection.RelationalConnectionShortcut;

import org.eclipse.emf.ecore.EClass;

public class RelationalConnectionShortcutImpl extends ConnectionShortcutImpl implements RelationalConnectionShortcut
{
	
	protected RelationalConnectionShortcutImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ConnectionPackageImpl.Literals.RELATIONAL_CONNECTION_SHORTCUT;
	}
	
}
