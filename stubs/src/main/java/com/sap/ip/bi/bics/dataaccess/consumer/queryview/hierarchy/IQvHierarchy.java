// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvSorting;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;

public interface IQvHierarchy extends IHierarchy {
    int getInitialDrillLevel();

    void setInitialDrillLevel(int drillLevel);

    IQvSorting getResultSetSorting();
}
