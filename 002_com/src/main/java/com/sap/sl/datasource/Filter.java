/*
 * A business layer item that records the business layer it belongs to.
 */
package com.sap.sl.datasource;

public interface Filter extends BusinessLayerItem {
	BusinessLayer getBusinessLayer();

	void setBusinessLayer(BusinessLayer value);
} // Filter
