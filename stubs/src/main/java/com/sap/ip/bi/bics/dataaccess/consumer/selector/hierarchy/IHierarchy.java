// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import java.util.List;

public interface IHierarchy extends IMdHierarchy {
    IMdHierarchy getMdHierarchy();

    boolean isActive();

    void setActive(boolean active);

    IUnmodifiableList<ILevel> getLevels();

    ILevel getMaximumLevel();

    IUnmodifiableList<ICharacteristicMember> getRootNodes();

    /** The node of that name, or null. */
    INode getNode(String name);

    INode getParent(ICharacteristicMember member);

    List<IInfoObjectMember> getMembers(IRange range);

    IDrillManager createMemberAccessDrillManager();
}
