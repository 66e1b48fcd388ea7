// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;

public interface IQvStructure extends IQvCharacteristic, IStructure {
    IComponentList getEffectiveSelection();
}
