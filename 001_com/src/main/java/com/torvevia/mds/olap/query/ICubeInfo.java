package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.INamed;
import com.torvevia.mds.olap.common.INamedCollection;

/**
 * An <code>ICubeInfo</code> is an internal interface used for constructing an instance of <code>IOlapInfo</code> and 
 * contains information about Cube (Catalog) names and Cube names used in drill operations.
 * 
 * @Threading {@link ThreadSafe}
 * @see QueryObjectFactory#createCubeInfo(IOlapInfo)
 * @see IOlapInfo
 */

public interface ICubeInfo {

    /**
     * Returns the result information that owns this cube information.
     */
    public IOlapInfo getOlapInfo();

    /**
     * Cube names, including those reached in drill operations.
     */
    public INamedCollection<INamed> getCubes();

}
