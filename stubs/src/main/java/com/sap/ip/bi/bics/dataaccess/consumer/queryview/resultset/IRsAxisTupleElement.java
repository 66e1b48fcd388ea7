// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import java.util.Iterator;
import java.util.List;

public interface IRsAxisTupleElement {
    IQvCharacteristicMember getCharacteristicMember();

    IRsAxisTupleElement getParent();

    boolean hasChildren();

    Iterator<? extends IRsAxisTupleElement> getChildrenExt();

    List<IRsAxisTupleElement> getChildrenList();

    int getDisplayLevel();
}
