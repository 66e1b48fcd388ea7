package com.sap.sl.sdk.authoring.datafoundation;

import java.util.List;

/**
 * A key is defined only by the ordered list of columns it covers.
 */
public interface Key {

	/** 
	* @return the list of Columns
	*/ 
	public List<Column> getColumns();
}
