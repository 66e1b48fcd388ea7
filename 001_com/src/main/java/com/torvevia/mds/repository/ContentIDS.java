/*
 * Groups ID values under type IDs. Each type maps to a HashSet, so adding ("t","a") twice keeps
 * one entry.
 */
package com.torvevia.mds.repository;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ContentIDS {
	private Map<String, Set<String>> entries;

	public ContentIDS() {
		entries = new HashMap<String, Set<String>>();
	}

	public void addContentID(String typeID, String valueID) {
		Set<String> idsForAType = entries.get(typeID);
		if (idsForAType == null) {
			idsForAType = new HashSet<String>();
			entries.put(typeID, idsForAType);
		}
		idsForAType.add(valueID);
	}

	/**
	 * An unknown type yields a fresh empty set that is not stored, so adding to it registers
	 * nothing. A known type returns the live stored set.
	 */
	public Set<String> getIdsForAType(String typeID) {
		Set<String> result = entries.get(typeID);
		if (result == null) {
			return new HashSet<String>();
		}
		return result;
	}

	public Set<String> getTypes() {
		return entries.keySet();
	}

	public boolean isEmpty() {
		return entries.isEmpty();
	}

	/**
	 * Sums the set sizes across types, so one value filed under two types counts twice.
	 */
	public int numberOfIDS() {
		int result = 0;
		Set<String> keys = entries.keySet();
		for (String key : keys) {
			result = result + entries.get(key).size();
		}
		return result;
	}

	/**
	 * Scans the type's set linearly and matches on compareTo equality; an unknown type gives
	 * false.
	 */
	public boolean contains(String typeID, String valueID) {
		boolean ret = false;
		Set<String> values = getIdsForAType(typeID);
		for (String value : values) {
			if (value.compareTo(valueID) == 0) ret = true;
		}
		return ret;
	}

}
