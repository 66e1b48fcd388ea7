// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.metadata;

import com.sap.ip.bi.base.application.base.IObject;

public interface IMdHierarchy extends IObject {
    /** The technical name of the hierarchy, without its version. */
    String getHierarchyName();

    String getVersion();
}
