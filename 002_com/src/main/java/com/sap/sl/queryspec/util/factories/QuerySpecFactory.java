package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.impl.QuerySpecImpl;

/**
 * 
 * @category Factory 
 * QuerySpec factory provides methods to create QuerySpec in metamodel
 *
 */
public class QuerySpecFactory
{
	/**
	 * @category Factory
	 * 
	 * Creates a new QuerySpec and initialises its version to {@link QuerySpecVersion#CURRENT}
	 * 
	 */
	public static QuerySpec createQuerySpec()
	{
		QuerySpec querySpec = QueryspecFactory.eINSTANCE.createQuerySpec();
		((QuerySpecImpl) querySpec).setVersion(QuerySpecVersion.CURRENT.getVersionNumber());
		
		// Query parameters are created up front so callers never see a spec without them.
		QueryParameters queryParameters = QueryspecFactory.eINSTANCE.createQueryParameters();
		querySpec.setQueryParameters(queryParameters);	
		
		return querySpec;
	}
}
