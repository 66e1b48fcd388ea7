package com.sap.sl.ut.infoprovider.info;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the values of a row under their column names; the named getters and setters of the
 * subclasses read and write the same values. Boolean columns hold "true" or "false", so a "1"
 * read from a file is kept as "true".
 */
abstract class DataInfo implements DataInfoIF {

	/**
	 * Holds only String values, so an absent key and a key set to null read the same.
	 */
	private final Map data = new HashMap();

	public String getDataByKey(String key) {
		return (String) data.get(key);
	}

	public void setDataByKey(String key, String value) {
		put(key, value);
	}

	void put(String key, String value) {
		if (value != null && getMetaData().getColunmType(key) == TableModelIF.TYPE_BOOLEAN) {
			// For example, " 1 " and "TRUE" become "true", while "yes" or "0" become "false".
			value = ("true".equalsIgnoreCase(value.trim()) || "1".equals(value.trim())) ? "true" : "false";
		}
		if (value == null) {
			data.remove(key);
		} else {
			data.put(key, value);
		}
	}

	Integer getInteger(String key) {
		String value = getDataByKey(key);
		// " 42 " gives 42; non-numeric text throws NumberFormatException.
		return value == null || value.trim().length() == 0 ? null : Integer.valueOf(value.trim());
	}

	void putObject(String key, Object value) {
		put(key, value == null ? null : value.toString());
	}

	boolean getBoolean(String key) {
		// Only the exact text "true" counts, so an unset value reads as false.
		return "true".equals(getDataByKey(key));
	}
}
