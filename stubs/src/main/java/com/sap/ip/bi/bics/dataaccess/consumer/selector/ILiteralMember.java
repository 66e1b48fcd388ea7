// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;

public interface ILiteralMember extends IInfoObjectMember {
    void setValue(Presentation presentation, String value);

    Presentation getPresentation();
}
