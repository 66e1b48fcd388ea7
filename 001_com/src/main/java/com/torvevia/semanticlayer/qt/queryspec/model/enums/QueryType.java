/*
 * Enumerates query roles: the main query or one of three subquery kinds. legacyValueOf maps QT_
 * request strings, e.g. "QT_From_SubRequest" to FROM_SUBQUERY, and otherwise defers to valueOf.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum QueryType {
	MAIN_QUERY, 
	COMPLEX_FILTER_SUBQUERY,
	FREE_SUBQUERY,
	FROM_SUBQUERY;
	
	public static QueryType legacyValueOf(String value){
		if(value.equals("QT_MainRequest")){
			return MAIN_QUERY;
		}else if(value.equals("QT_ComplexFilter_SubRequest")){
			return COMPLEX_FILTER_SUBQUERY;
		}else if(value.equals("QT_Free_SubRequest")){
			return FREE_SUBQUERY;
		}else if(value.equals("QT_From_SubRequest")){
			return FROM_SUBQUERY;
		}else{
			return valueOf(value);
		}
	}
}
