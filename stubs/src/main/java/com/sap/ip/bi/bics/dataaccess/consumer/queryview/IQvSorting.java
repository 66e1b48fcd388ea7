// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.Sorting;

public interface IQvSorting {
    void setDirection(Sorting.Direction direction);

    void setSortByDataCell(IQvDataCell dataCell);

    void setSortByDefault();

    void setSortByMembersPresentation(IObject characteristicOrAttribute, Presentation presentation);
}
