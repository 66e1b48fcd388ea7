package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.SubQueryCapability;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the EMF model object '
 * <em><b>Sub Query Capability</b></em>'.
 */

public class SubQueryCapabilityImpl extends CorrelationTypeCapabilityImpl
		implements SubQueryCapability {
	/**
	 * Adds no features of its own; everything comes from CorrelationTypeCapabilityImpl.
	 */
	protected SubQueryCapabilityImpl() {
		super();
	}

	/**
	 * Binds the inherited features to the sub-query class so reflection reports that type.
	 */
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.SUB_QUERY_CAPABILITY;
	}

}
