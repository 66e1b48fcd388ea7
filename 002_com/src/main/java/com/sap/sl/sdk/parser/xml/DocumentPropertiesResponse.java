/*
 * Holds the result of one document-properties parse: property values by name, option names in the
 * order they were read, and the data providers. The parser fills the map and list in place through
 * the getters, which return the live collections.
 */
package com.sap.sl.sdk.parser.xml;

import com.sap.sl.dataprovider.DataProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DocumentPropertiesResponse {

	private final Map<String, String> properties;
	private final List<String> options;
	private List<DataProvider> dpinfolist;

	DocumentPropertiesResponse() {
		this.properties = new HashMap<String, String>();
		this.options = new ArrayList<String>();
		// Stays null until the parser sets it, so callers see null if no provider list was read.
		this.dpinfolist = null;
	}

	public Map<String, String> getProperties() {
		return this.properties;
	}

	public List<String> getOptions() {
		return this.options;
	}

	public List<DataProvider> getDpinfolist() {
		return dpinfolist;
	}

	void setDpinfolist(List<DataProvider> dpinfolist) {
		this.dpinfolist = dpinfolist;
	}

}
