// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;

public interface IInfoObjectMember extends IObject {
    MemberType getType();

    String getValue(Presentation presentation);

    String getGlobalMemberIdentifier();

    String getInputStringForSelection();
}
