// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager;

import com.sap.ip.bi.base.application.display.matrix.IMxGridMatrix;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;

public interface IPivotTableManager {
    IPivotTableSettings getSettings();

    void buildVirtualMatrix();

    ResultSet.State getResultSetState();

    IMxGridMatrix getVirtualMatrix();
}
