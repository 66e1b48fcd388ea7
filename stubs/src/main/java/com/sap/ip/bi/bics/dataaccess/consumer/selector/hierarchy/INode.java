// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy;

import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;

public interface INode extends ICharacteristicMember {
    String getNodeName();

    IObject getNodeType();

    IHierarchy getHierarchy();

    ILevel getLevel();

    boolean hasParent();

    INode getParent();

    boolean isLeaf();

    int countChildren();

    IUnmodifiableList<ICharacteristicMember> getChildren();

    /** The children from index fromIndex (included) to toIndex (excluded). */
    IUnmodifiableList<ICharacteristicMember> getChildren(int fromIndex, int toIndex);

    /** The descendants down to that level number. */
    IUnmodifiableList<ICharacteristicMember> getChildren(int levelNumber);

    boolean isDescendantNode(INode node);
}
