package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.QueryspecFactory;

/**
 * 
 * @category Factory
 * DrillScopeFactory provides methods to create drill scopes
 */
public class DrillScopeFactory
{
	/**
	 * @category Factory
	 * 
	 * Creates a new drill scope
	 * 
	 * @param objectUuid The UUID of the object that controls drill
	 */
	public static DrillScopeObject createDrillScopeObject(String objectUuid)
	{
		DrillScopeObject drillScopeObject = QueryspecFactory.eINSTANCE
				.createDrillScopeObject();
		// The identifier is stored as given; null or empty strings are not checked.
		drillScopeObject.setIdentifier(objectUuid);
		return drillScopeObject;
	}
}
