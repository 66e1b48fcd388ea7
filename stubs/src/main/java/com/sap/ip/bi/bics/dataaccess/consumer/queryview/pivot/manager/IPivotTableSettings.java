// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager;

public interface IPivotTableSettings {
    void setConverterMatrixFactory(Object factory);

    void setHasScalingFactors(boolean hasScalingFactors);

    void setIsComputeColWidthsEnabled(boolean enabled);

    void setIsRowColumnMergeEnabled(boolean enabled);
}
