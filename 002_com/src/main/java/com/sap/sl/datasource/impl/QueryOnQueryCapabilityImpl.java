package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.QueryOnQueryCapability;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the EMF model object '
 * <em><b>Query On Query Capability</b></em>'.
 */

public class QueryOnQueryCapabilityImpl extends CorrelationTypeCapabilityImpl
		implements QueryOnQueryCapability {
	/**
	 * Adds no features of its own; everything comes from CorrelationTypeCapabilityImpl.
	 */
	protected QueryOnQueryCapabilityImpl() {
		super();
	}

	/**
	 * Binds the inherited features to the query-on-query class, so reflection and serialization
	 * treat it as that type.
	 */
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.QUERY_ON_QUERY_CAPABILITY;
	}

}
