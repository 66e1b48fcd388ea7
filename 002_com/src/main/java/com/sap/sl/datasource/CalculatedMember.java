/*
 * A business layer item tied to one hierarchy through a getter and setter.
 */
package com.sap.sl.datasource;

public interface CalculatedMember extends BusinessLayerItem {
	Hierarchy getHierarchy();
	void setHierarchy(Hierarchy value);
}
