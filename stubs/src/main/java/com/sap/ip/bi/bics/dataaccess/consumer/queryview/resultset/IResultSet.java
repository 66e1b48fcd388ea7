// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset;

import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

public interface IResultSet {
    IQueryView getQueryView();

    ResultSet.State getState();

    long getResultSetSize();

    IRsAxis getColumnsAxis();

    IRsAxis getRowsAxis();

    IRsDataCell getDataCell(int column, int row);
}
