package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.QueryspecFactory;

/**
 * Thin wrapper over the generated EMF factory for grouping sets.
 */
public class GroupingSetFactory
{
	/**
	 * @category Factory
	 * 
	 * Creates a new GroupingSet.
	 * @return The new created groupingSet.
	 */
	public static GroupingSet createGroupinSet()
	{

		return QueryspecFactory.eINSTANCE.createGroupingSet();
	}
}
