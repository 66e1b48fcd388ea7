package com.torvevia.mds.olap.query;

/**
 * IOlapDataSet is an internal interface that defines methods utilised to free resources.
 * 
 * @Threading {@link ThreadSafe}
 */

public interface IOlapDataSet {

	/**
	 * Frees the resources behind a result; a QueryResult built from a dataset holds one.
	 */
	void dispose();

}
