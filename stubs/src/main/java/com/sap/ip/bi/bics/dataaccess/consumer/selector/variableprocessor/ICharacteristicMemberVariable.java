// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor;

import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;

public interface ICharacteristicMemberVariable extends IProcessorVariable {
    IVariableCharacteristic getCharacteristic();

    IComponentList getSelection();
}
