// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import java.util.Date;

public interface IRsDataCell {
    IQvDataCell getDataCell();

    ValueType getValueType();

    double getValue();

    Date getDate();

    long getTimeSpan();

    String getValueString();

    String getFormattedValue();

    IRsCurrencyUnit getCurrencyUnit();

    ResultSet.ValueException getBaseValueException();
}
