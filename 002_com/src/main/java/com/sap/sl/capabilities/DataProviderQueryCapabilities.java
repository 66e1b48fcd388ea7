package com.sap.sl.capabilities;

/**
 * the query capabilities of a datasource.
 */
public interface DataProviderQueryCapabilities {

	/**
	 * Returns maximum row number allowed for server side queries.
	 * 
	 * @return max number of rows allowed for server side query or -1 if value is not limited 
	 */
	long getMaxResultSetSize();

	/**
	 * Returns maximum query execution time allowed for server side queries.
	 * 
	 * @return query execution timeout in seconds or -1 if value is not limited
	 */
	long getMaxExecutionTime();

	/**
	 * Returns cost estimate as overriden by user for this query. For backends that perform cost estimation, it allows to define the maximum cost allowed to execute a query.
	 * 
	 * @return cost estimate or -1 if value was not overriden
	 */
	long getCostEstimate();
	
	/**
	 * Size limit applied to text objects returned by server side queries; the unit and any "no
	 * limit" value are not defined here.
	 */
	long getMaxSizeofTextObjects();
	
	boolean autoUpdateQuery();
	
	/*
	 * max number of values that can be used in an "IN LIST". 0 means any value / no limit
	 */
	int getMaxInListValues();
	
	/**
	 * When true, list of values are expected to come back sorted.
	 */
	boolean forceSortedLOV();

	boolean disableArrayFetchSizeOptimization();
	
	String getSQLPrefix();
}
