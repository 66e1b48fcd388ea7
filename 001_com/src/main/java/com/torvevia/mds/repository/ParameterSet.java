/*
 * Name-to-value parameter map where setting a name again replaces its earlier value.
 */
package com.torvevia.mds.repository;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ParameterSet {
	private Map<String, String> entries;

	public ParameterSet() {
		entries = new HashMap<String, String>();
	}

	public void setParameter(String parameterName, String parameterValue) {
		entries.put(parameterName, parameterValue);
	}

	/**
	 * Returns null both for unknown names and for names set to null.
	 */
	public String getParameterValue(String parameterName) {
		return entries.get(parameterName);
	}

	public boolean isEmpty() {
		return entries.isEmpty();
	}

	/**
	 * Returns the backing map's live entry view, so changes to it affect this set.
	 */
	public Set<Map.Entry<String, String>> entrySet() {
		return entries.entrySet();
	}
}
