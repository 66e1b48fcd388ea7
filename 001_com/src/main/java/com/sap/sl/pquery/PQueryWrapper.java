/*
 * Mutable holder for four strings that describe one pQuery: its name, its CUID, its query view
 * text and its connection CUID. PQueryServiceImpl fills it from a PQueryHolder and later builds a
 * holder back from it. Each field is null until its setter is called.
 */
package com.sap.sl.pquery;

public class PQueryWrapper {
	
	private String queryName;
	
	private String queryCUID;
	
	private String queryView;
	
	private String connectionCUID;

	public String getQueryName() {
		return queryName;
	}

	public void setQueryName(String name) {
		this.queryName = name;
	}

	public String getQueryCUID() {
		return queryCUID;
	}

	public void setQueryCUID(String cuid) {
		this.queryCUID = cuid;
	}

	public String getQueryView() {
		return queryView;
	}

	public void setQueryView(String queryView) {
		this.queryView = queryView;
	}

	public String getConnectionCUID() {
		return connectionCUID;
	}

	public void setConnectionCUID(String connectionSpecification) {
		this.connectionCUID = connectionSpecification;
	}
	
}
