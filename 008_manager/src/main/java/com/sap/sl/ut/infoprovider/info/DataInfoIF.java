package com.sap.sl.ut.infoprovider.info;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;

/**
 * A row of data kept under the column names of its table model.
 */
public interface DataInfoIF {

	/**
	 * The value stored under the column name, or null.
	 */
	public String getDataByKey(String key);

	/**
	 * Stores the value under the column name; the declaration lets implementations throw
	 * UTInfoException.
	 */
	public void setDataByKey(String key, String value) throws UTInfoException;

	/**
	 * The table model that gives the row's column names and types.
	 */
	public TableModelIF getMetaData();
}
