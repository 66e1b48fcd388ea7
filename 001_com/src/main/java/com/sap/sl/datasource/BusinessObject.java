/*
 * A business layer item with flags for sort, result and filter use, a data type and a
 * list-of-values flag. It also has a read-only format and two delegated-search flags.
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

	boolean isDelegatedSearchForced();

	void setDelegatedSearchForced(boolean value);

	boolean isUserDelegatedSearchAllowed();

	void setUserDelegatedSearchAllowed(boolean value);

}
