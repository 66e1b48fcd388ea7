// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.base;

import com.sap.ip.bi.base.application.base.IModifiableList;

public interface IRestrictedModifiableList <E> extends IModifiableList<E> {

}
