/*
 * Adds get/set pairs to a business layer item: sort, result and filter flags, data type, format,
 * list-of-values and delegated-search switches, display hint and index awareness.
 */
package com.sap.sl.datasource;

public interface BusinessObject extends BusinessLayerItem {
	boolean isForSort();
	void setForSort(boolean value);
	boolean isForResult();
	void setForResult(boolean value);
	boolean isForFilter();
	void setForFilter(boolean value);
	DataType getDataType();
	void setDataType(DataType value);
	boolean isWithListOfValues();
	void setWithListOfValues(boolean value);
	String getFormat();
	void setFormat(String value);
	boolean isDelegatedSearchForced();
	void setDelegatedSearchForced(boolean value);
	boolean isUserDelegatedSearchAllowed();
	void setUserDelegatedSearchAllowed(boolean value);
	DisplayHint getDisplayHint();
	void setDisplayHint(DisplayHint value);
	boolean isIndexAware();
	void setIndexAware(boolean value);
}
