/*
 * A business layer item that holds a reference to one hierarchy.
 */
package com.sap.sl.datasource;

public interface NamedSet extends BusinessLayerItem {
		Hierarchy getHierarchy();

		void setHierarchy(Hierarchy value);
} // NamedSet
