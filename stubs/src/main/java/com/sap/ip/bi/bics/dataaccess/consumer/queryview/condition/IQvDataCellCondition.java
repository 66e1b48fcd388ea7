// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition;

import com.sap.ip.bi.bics.dataaccess.base.constants.NumberOperator;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;

public interface IQvDataCellCondition {
    void setDataCell(IQvDataCell dataCell);

    void setOperator(NumberOperator operator);

    void setValue(double value);

    void setIntervall(double low, double high);
}
