/*
 * A business layer item that groups hierarchies, one of them the default, and dimensions, is typed
 * by an AnalysisDimensionType and refers back to its business layer.
 */
package com.sap.sl.datasource;

import java.util.List;

public interface AnalysisDimension extends BusinessLayerItem {
	AnalysisDimensionType getType();
	void setType(AnalysisDimensionType value);
	List<Hierarchy> getHierarchies();
	Hierarchy getDefaultHierarchy();
	void setDefaultHierarchy(Hierarchy value);
	BusinessLayer getBusinessLayer();
	void setBusinessLayer(BusinessLayer businessLayer);
	List<Dimension> getDimensions();
}
