// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;

public interface IInterval extends IComponent {
    IInfoObjectMember getLow();

    void setLow(IInfoObjectMember low);

    IInfoObjectMember getHigh();

    void setHigh(IInfoObjectMember high);
}
