/*
 * Declares a plan node holding a native query string and an executable variant, its query language
 * type, a custom flag and the query objects tied to it.
 */
package com.sap.sl.queryexecutionplan;

import java.util.List;

public interface NativeQueryNode extends QueryExecutionPlanNode {
	String getNativeQueryString();

	void setNativeQueryString(String value);

	List<QueryObject> getQueryObjects();

	boolean isCustom();

	void setCustom(boolean value);

	String getExecutableQueryString();

	void setExecutableQueryString(String value);

	QueryLanguageType getQueryLanguageType();

	void setQueryLanguageType(QueryLanguageType value);
}
