/*
 * Checks and adjusts query specs. validateQuery walks every query and, through validateBOQuery,
 * removes drill scope objects that are already present as result objects, changing the query in
 * place. validateCombinedQueries checks that combined queries line up with the first one and
 * signals any mismatch with an exception.
 */
package com.sap.sl.sdk.dataprovider.service;

import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.exception.CombinedQueryResultObjectNumberMismatchException;
import com.sap.sl.queryspec.exception.CombinedQueryResultObjectTypeMismatchException;

import java.util.ArrayList;
import java.util.List;

public final class QueryValidation {

	private QueryValidation() {
	}

	public static void validateQuery(QuerySpec querySpec) {
		List<BOQuery> queries = querySpec.getQueries();
		for (BOQuery query : queries) {
			validateBOQuery(query);
		}
	}

	private static void validateBOQuery(BOQuery query) {
		validateScopeObjects(query);

	}

	private static void validateScopeObjects(BOQuery query) {
		// The list is copied before clearing so the loop can re-add the kept objects in their
		// original order; for example, scope A, B with result B leaves only A.
		List<DrillScopeObject> scopeObjects = new ArrayList<DrillScopeObject>(query.getDrillScopeObjects());
		query.getDrillScopeObjects().clear();
		for (DrillScopeObject drillScopeObject : scopeObjects) {
			boolean inResults = false;
			for (ResultObject result : query.getResultObjects()) {
				// Identifiers are compared with equals, so a null identifier on a scope object
				// throws NullPointerException.
				if (drillScopeObject.getIdentifier().equals(result.getIdentifier())) {
					inResults = true;
					break;
				}

			}
			if (!inResults) {
				query.getDrillScopeObjects().add(drillScopeObject);
			}

		}
	}
	
    /**
     * Every query after the first must have the same number of result objects as the first one.
     * Business objects at the same position must share the same data type. Elements that are not
     * business objects are not type-checked. The count is compared against the data types
     * collected from the first query, which holds one entry per result object (null for
     * elements that are not business objects).
     */
    public static void validateCombinedQueries(DataSource dataSource, QuerySpec querySpec) {
    	final List<BOQuery> queries = querySpec.getQueries();
    	
    	// Nothing is checked without a data source or with fewer than two queries.
    	if (dataSource == null || queries.size() < 2) {
    		return;
    	}
    	
    	final int numberOfQueries = queries.size();
    	
        if (numberOfQueries > 1) {
	    	final List<DataType> referenceDataTypeList = new ArrayList<DataType>();
	        
	    	for (int queryIndex=0;queryIndex<numberOfQueries;queryIndex++)	        	
	        {
	        	final BOQuery query = queries.get(queryIndex);
	        	final List<ResultObject> resultObjectList = query.getResultObjects();
	        		
		       	// The first query fills the reference list with one entry per result object, so
		       	// every later query must have exactly that many; 3 against 2 throws the number
		       	// mismatch.
		       	if (queryIndex > 0 && resultObjectList.size() != referenceDataTypeList.size()) {
	        		throw new CombinedQueryResultObjectNumberMismatchException();
		       	}
		       	
	        	for (int resultObjectIndex=0;resultObjectIndex<resultObjectList.size();resultObjectIndex++)
	        	{
	        		final ResultObject resultObject = resultObjectList.get(resultObjectIndex);
	        		final DataSourceElement dataSourceElement = dataSource.getDataSourceElement(resultObject.getIdentifier());
	        		
	       			if (dataSourceElement instanceof BusinessObject) {
	       				final BusinessObject boAtIndex = (BusinessObject)dataSourceElement;
	       				final DataType dataType = boAtIndex.getDataType();
	       				
       					if (queryIndex == 0) {
       						referenceDataTypeList.add(dataType);
       					}
       					else if (referenceDataTypeList.get(resultObjectIndex) != null && dataType != referenceDataTypeList.get(resultObjectIndex)) {
       						throw new CombinedQueryResultObjectTypeMismatchException();
       					}
	       			}
	       			else if (queryIndex == 0) {
	       				// A null placeholder keeps later indexes aligned with result object
	       				// positions.
	       				referenceDataTypeList.add(null);
	       			}
	        	}
	        }
        }
    }
}
