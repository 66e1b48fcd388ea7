// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members;

import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import java.util.List;

public interface IComponent {
    Selection.ComponentType getType();

    IInfoObjectMember getSingleMember();

    List<IInfoObjectMember> getSingleMembers();
}
