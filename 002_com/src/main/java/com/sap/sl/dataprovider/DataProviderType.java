package com.sap.sl.dataprovider;

/**
 * Type enum for a data provider.
 *
 */
public enum DataProviderType {

    QT,
    DSL,
    /**
     * Data provider on microsoft Excel file
     */
    XLS,
    TXT,
    EXT,
    /**
     * Deprecated constants stay declared so existing values still resolve by name.
     */
    @Deprecated
    DIRECT_ACCESS,
    @Deprecated
    PQUERY,
    @Deprecated
    LOV,
    FHSQL;
}
