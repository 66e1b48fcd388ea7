/*
 * Adapts a BusinessSecurityAccess to the AggregatedBusinessRestriction view, reading perspectives,
 * business items and controls straight from the wrapped object. Filters and named sets are kept
 * only in this object's fields. The view-time and query-time named set maps are live HashMaps that
 * callers fill through their getters. The two filters stay null until their setters are called.
 */
package com.torvevia.mds.datasecurity.internal;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.datasecurity.AggregatedBusinessRestriction;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public class AggregatedBusinessRestrictionImpl implements
		AggregatedBusinessRestriction {

	/**
	 * Starts from a fresh, empty access object from the EMF factory, so the metadata control may
	 * be absent and the item getters below return null.
	 */
	public AggregatedBusinessRestrictionImpl() {
		adaptee = BusinessSecurityAccessFactory.eINSTANCE
				.createBusinessSecurityAccess();
	}

	public AggregatedBusinessRestrictionImpl(BusinessSecurityAccess restriction) {
		adaptee = restriction;
	}

	/**
	 * Returns null rather than an empty list when no metadata control is set, so callers must
	 * check for null before iterating.
	 */
	public EList<Perspective> getGrantedPerspectives() {
		BusinessControl metadata = adaptee.getMetadataControl();

		if(metadata == null) {
			return null;
		}

		return metadata.getGrantedPerspectives();
	}


	public EList<BusinessItem> getDeniedBusinessItems() {
		BusinessControl metadata = adaptee.getMetadataControl();

		if(metadata == null) {
			return null;
		}

		return metadata.getDeniedBusinessItems();
	}

	public EList<BusinessItem> getGrantedBusinessItems() {
		BusinessControl metadata = adaptee.getMetadataControl();

		if(metadata == null) {
			return null;
		}

		return metadata.getGrantedBusinessItems();
	}

	public DataControl getDataControl() {
		return adaptee.getDataControl();
	}

	public BusinessControl getMetadataControl() {
		return adaptee.getMetadataControl();
	}

	public BusinessSecurityAccess getBusinessRestriction() {
		return adaptee;
	}

	/**
	 * Returns the stored map itself rather than a copy, so entries put by the caller are what
	 * later reads see.
	 */
	public Map<Hierarchy, AndOr<NamedSet>> getViewTimeMemberSets() {
		return namedSetMap;
	}

	public Map<Hierarchy, AndOr<NamedSet>> getQueryTimeMemberSets() {
		return namedSetQTMap;
	}

	public AndOr<Filter> getViewTimeFilter() {
		return aggregatedViewTimeFilter;
	}

	public void setViewTimeFilter(AndOr<Filter> filter) {
		aggregatedViewTimeFilter = filter;
	}

	public AndOr<Filter> getQueryTimeFilter() {
		return aggregatedQueryTimeFilter;
	}

	public void setQueryTimeFilter(AndOr<Filter> filter) {
		aggregatedQueryTimeFilter = filter;
	}

	@Override
	public void setUniverse(Universe universe) {
		adaptee.setUniverse(universe);
	}

	/**
	 * Null until the matching setter runs, and neither is written to the wrapped access object.
	 */
	private AndOr<Filter> aggregatedViewTimeFilter = null;
	private AndOr<Filter> aggregatedQueryTimeFilter = null;
	private BusinessSecurityAccess adaptee;
	private Map<Hierarchy, AndOr<NamedSet>> namedSetMap = new HashMap<Hierarchy, AndOr<NamedSet>>();
	private Map<Hierarchy, AndOr<NamedSet>> namedSetQTMap = new HashMap<Hierarchy, AndOr<NamedSet>>();


}
