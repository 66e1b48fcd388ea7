// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Condition;

public interface IQvCondition {
    void setActive(boolean active);

    void setDrillContext(Condition.DrillContext drillContext);

    IQvDataCellCondition createDataCellCondition();

    IModifiableList<IQvDataCellCondition> getDataCellConditions();
}
