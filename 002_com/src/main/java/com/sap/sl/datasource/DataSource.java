/*
 * The EMF object at the root of a data source. It holds the business layer, perspectives with a
 * master one, prompts, lists of values, contexts, queries, drill paths, calendars and business
 * sets. It also holds capability objects, a header, a property bag, row and time retrieval limits
 * and a cost estimate. Elements can be looked up by identifier, optionally narrowed by an int
 * kind, and getBusinessLayerItemFlatList returns the business layer items as a single list.
 */
package com.sap.sl.datasource;

import com.sap.sl.common.PropertyBag;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface DataSource extends EObject {
	BusinessLayer getBusinessLayer();
	void setBusinessLayer(BusinessLayer value);
	List<Perspective> getPerspectives();
	Perspective getMasterPerspective();
	void setMasterPerspective(Perspective value);
	int getMaxRowsRetrieved();
	void setMaxRowsRetrieved(int value);
	List<Prompt> getPrompts();
	List<Lov> getListsOfValues();
	List<Context> getContexts();
	List<Query> getQueries();
	QueryCapability getQueryCapability();
	void setQueryCapability(QueryCapability value);
	DataSourceCapability getDataSourceCapability();
	void setDataSourceCapability(DataSourceCapability value);
	DataSourceHeader getHeader();
	void setHeader(DataSourceHeader value);
	List<Hierarchy> getDrillPaths();
	long getCostEstimate();
	void setCostEstimate(long value);
	List<Calendar> getCalendars();
	List<BusinessSet> getBusinessSets();
	PropertyBag getPropertyBag();
	void setPropertyBag(PropertyBag value);
	DataSourceElement getDataSourceElement(String identifier);
	DataSourceElement getDataSourceElement(int kind, String identifier);
	int getMaxRetrievalTime();
	void setMaxRetrievalTime(int value);
	java.util.List<BusinessLayerItem> getBusinessLayerItemFlatList();
}
