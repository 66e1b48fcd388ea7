/*
 * Model object for a BICS data source: an OLAP data source that adds no features of its own.
 */
package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.BindingPackage;

import org.eclipse.emf.ecore.EClass;

public class BICSDataSourceImpl extends OLAPDataSourceImpl implements BICSDataSource {
	protected BICSDataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective feature lookups use this EClass, which gets its catalog and cube attributes
		// only through its OLAPDataSource supertype.
		return BindingPackage.Literals.BICS_DATA_SOURCE;
	}

} //BICSDataSourceImpl
