package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.INamedCollection;

/**
 * An <code>IOlapInfo</code> interface contains various information related to an <code>IQueryResult</code>.
 * 
 * @Threading {@link ThreadSafe}
 * @see QueryObjectFactory#createOlapInfo(IQueryResult)
 * @see IQueryResult
 */

public interface IOlapInfo {

    /**
     * Cube information for the result.
     */
    public ICubeInfo getCubeInfo();

    /**
     * One entry for each axis of the result.
     */
    public INamedCollection<IAxisInfo> getAxisInfo();

    /**
     * Cell property information for the result.
     */
    public ICellInfo getCellInfo();

	public IQueryResult getQueryResult();

}
