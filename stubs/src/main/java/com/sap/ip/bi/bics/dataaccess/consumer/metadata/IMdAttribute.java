// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.metadata;

import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;

public interface IMdAttribute extends IObject {
    IUnmodifiableList<Presentation> getPresentations();
}
