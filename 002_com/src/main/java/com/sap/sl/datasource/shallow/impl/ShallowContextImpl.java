/*
 * Context element that adds nothing to DataSourceElementImpl except reporting its own metaclass,
 * which EMF reflection uses to find its features.
 */
package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.impl.DataSourceElementImpl;
import com.sap.sl.datasource.shallow.ShallowContext;
import com.sap.sl.datasource.shallow.ShallowPackage;

import org.eclipse.emf.ecore.EClass;

public class ShallowContextImpl extends DataSourceElementImpl implements ShallowContext {
	protected ShallowContextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.Literals.SHALLOW_CONTEXT;
	}

} //ShallowContextImpl
