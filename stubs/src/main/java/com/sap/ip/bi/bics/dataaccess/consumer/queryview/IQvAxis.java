// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode;

public interface IQvAxis {
    Axis COLUMNS = Axis.COLUMNS;

    Axis ROWS = Axis.ROWS;

    Axis getAxisName();

    String getAxisText();

    IRestrictedModifiableList<IQvCharacteristic> getCharacteristics();

    int countCharacteristics();

    IUnmodifiableList<IQvCharacteristic> getCharacteristicsExt();

    void setHierarchyState(boolean hierarchyState);

    boolean hasSymmetricDrillMode();

    void setSymmetricDrillMode(boolean symmetricDrillMode);

    void setZeroTupleSuppressionMode(ZeroSuppressionMode mode);
}
