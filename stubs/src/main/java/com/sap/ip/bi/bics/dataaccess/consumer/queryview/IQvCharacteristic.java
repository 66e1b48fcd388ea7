// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Visibility;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;

public interface IQvCharacteristic extends ICharacteristic {
    IQueryView getQueryView();

    IQvAxis getAxis();

    int getIndex();

    IQvHierarchy getHierarchy();

    IAttribute getAttribute(String name);

    IUnmodifiableList<IQvResultSetAccessMode> getResultSetAccessModes();

    boolean supportsResultSetAccessModes();

    void setResultSetAccessMode(IQvResultSetAccessMode accessMode);

    boolean supportsResultSetSorting();

    IQvSorting getResultSetSorting();

    Visibility getResultVisibility();

    void setResultVisibility(Visibility visibility);

    boolean supportsFlatMode();

    boolean isCompound();
}
