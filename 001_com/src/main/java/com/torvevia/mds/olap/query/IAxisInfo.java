package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.INamed;
import com.torvevia.mds.olap.common.INamedCollection;

/**
 * An <code>IAxisInfo</code> is an internal interface used for constructing an instance of 
 * <code>IAxis</code>, it contains information about axis captions and/or hierarchies. 
 * 
 * @Threading {@link ThreadSafe}
 * @see QueryObjectFactory#createAxisInfo(IOlapInfo, String)
 * @see IOlapInfo#getAxisInfo() 
 * @see IAxis
 */

public interface IAxisInfo extends INamed {

    /**
     * Returns the result information this axis belongs to.
     */
    public IOlapInfo getOlapInfo();

    /**
     * Hierarchy descriptions for the axis, one for each hierarchy placed on it.
     */
    public INamedCollection<IHierarchyInfo> getHierarchyInfos();

}
