/*
 * Settings of a custom list of values: its query, distinct selection, line and time limits with
 * their maxima, and an object hierarchy.
 */
package com.torvevia.universe.migration.converter;

import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

public interface CustomLOV {

	public abstract boolean isSelectDistinct();

	public abstract boolean isLimitOnLines();

	public abstract boolean isLimitOnTime();

	public abstract int getMaxLines();

	public abstract int getMaxTime();

	public abstract QuerySpec getQuery();
	
	public abstract List<Integer> getObjectsHierarchy();

}
