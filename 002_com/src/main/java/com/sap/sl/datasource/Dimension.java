/*
 * Models a dimension business object in a business layer, holding attributes, hierarchies and one
 * active hierarchy.
 */
package com.sap.sl.datasource;

import java.util.List;

public interface Dimension extends BusinessObject {

	BusinessLayer getBusinessLayer();

	void setBusinessLayer(BusinessLayer value);

	List<Attribute> getAttributes();

	List<Hierarchy> getHierarchies();

	Hierarchy getActiveHierarchy();

	void setActiveHierarchy(Hierarchy value);

} // Dimension
