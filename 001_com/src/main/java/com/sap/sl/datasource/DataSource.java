/*
 * The EMF model object at the root of a data source. It holds a business layer, perspectives with
 * one master perspective, prompts, lists of values, contexts, queries, capabilities, a header and
 * drill paths, along with limits on rows, retrieval time and cost.
 */
package com.sap.sl.datasource;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface DataSource extends EObject {

	BusinessLayer getBusinessLayer();

	void setBusinessLayer(BusinessLayer value);

	List<Perspective> getPerspectives();

	Perspective getMasterPerspective();

	void setMasterPerspective(Perspective newMasterPerspective);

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

	/**
	 * Looks up an element by path string; the second overload also takes an int type.
	 */
	DataSourceElement getDataSourceElement(String path);

	DataSourceElement getDataSourceElement(int type, String path);

	int getMaxRetrievalTime();

	void setMaxRetrievalTime(int value);

	List<BusinessLayerItem> getBusinessLayerItemFlatList();

}
