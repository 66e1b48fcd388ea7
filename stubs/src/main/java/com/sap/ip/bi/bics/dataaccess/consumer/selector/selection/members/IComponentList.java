// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;

public interface IComponentList extends IComponent {
    IModifiableList<IComponent> getComponents();

    void add(IComponent component);

    void addMember(IInfoObjectMember member);

    String getInputString();

    boolean setInputString(String inputString);

    String getDisplayString(boolean withTexts);
}
