package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.IOlapProperties;

/**
 * An <code>ICellInfo</code> is an internal interface used for constructing an instance of <code>IQueryResult</code> 
 * containing cell informations and back end specific cell properties.
 * 
 * @Threading {@link ThreadSafe}
 * @see QueryObjectFactory#createCellInfo(IOlapInfo, List) 
 * @see IQueryResult
 * 
 */

public interface ICellInfo extends
		IOlapProperties {

	/**
	 * Returns the result information that owns these cell properties.
	 */
	public IOlapInfo getOlapInfo();

}
