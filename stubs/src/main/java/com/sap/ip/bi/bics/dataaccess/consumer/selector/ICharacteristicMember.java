// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import java.util.Date;

public interface ICharacteristicMember extends IInfoObjectMember {
    ICharacteristic getCharacteristic();

    INode getNode();

    String getValue(Presentation presentation, PresentationType type);

    Date getDate();

    IAttributeMember getAttributeMember(IAttribute attribute);
}
