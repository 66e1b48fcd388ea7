/*
 * Holds one custom sort together with its values.
 */
package com.sap.sl.sdk.parser.xml;

import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.CustomSortValue;

import java.util.ArrayList;
import java.util.List;

/**
 * DTO class for encapsulating a custom sort and its values.
 * 
 */
public class CustomSortResponse {

	private CustomSort customSort;
	
	/**
	 * Starts empty and has no setter, so callers fill it by adding to the list returned from
	 * getCustomSortValues.
	 */
	private List<CustomSortValue> customSortValues = new ArrayList<CustomSortValue>();
	
	public CustomSort getCustomSort() {
		return customSort;
	}
	
	public void setCustomSort(CustomSort customSort) {
		this.customSort = customSort;
	}
	
	public List<CustomSortValue> getCustomSortValues() {
		return customSortValues;
	}
}
