// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy;

import com.sap.ip.bi.bics.dataaccess.base.constants.Hierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IDrillManagerNode;

public interface IQvDrillOperation {
    IQvCharacteristic getCharacteristicForDrillOperation();

    void addDrillPathMember(IQvCharacteristicMember member);

    int getDrillPathCount();

    IDrillManagerNode getDrillPathElement(int index);

    int getDrillLevel();

    void setDrillLevel(int drillLevel);

    Hierarchy.DrillState getDrillState();

    void setDrillState(Hierarchy.DrillState drillState);
}
