package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;

/**
 * Static helper; the sort objects it creates have no parent until the caller adds them.
 */
public class SortObjectFactory {
	/**
	 * Creates a Sort object.
	 * 
	 * @param objectUuid is identifier of an axis or metric.
	 * @param sortType is sort type.
	 * @return is an instance of <code>SortObject</code>.
	 */
	public static SortObject createSortObject(String objectUuid,
			SortType sortType) {
		SortObject sortObject = QueryspecFactory.eINSTANCE.createSortObject();
		// The identifier and sort type are stored as given, with no null check.
		sortObject.setIdentifier(objectUuid);
		sortObject.setSortType(sortType);
		return sortObject;
	}

}
