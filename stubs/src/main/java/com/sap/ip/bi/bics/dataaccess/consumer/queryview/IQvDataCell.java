// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdKeyfigure;

public interface IQvDataCell extends IObject {
    IMdKeyfigure getKeyfigure();

    IQvStructureMember getStructureMember(int index);

    /** The member of the structure that the cell belongs to. */
    IQvStructureMember getStructureMember(IQvStructure structure);

    DataCell.AggregationMode getAggregationMode();

    ValueType getBaseValueType();

    DataCell.DetailCalculation getDetailCalculation();

    void setDetailCalculation(DataCell.DetailCalculation detailCalculation);

    void setResultCalculation(DataCell.ResultCalculation resultCalculation);

    int getScalingFactor();

    boolean isCumulated();

    void setCumulation(boolean cumulation);

    boolean supportsBaseValueCurrencyUnitAwareness();

    boolean isBaseValueCurrencyAware();

    boolean isBaseValueUnitAware();
}
