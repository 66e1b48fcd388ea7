package com.sap.sl.dataprovider;

import com.sap.sl.datasourceinfo.DataSourceInfo;

/**
 * Specification of a data provider.
 *
 */
public class DataProviderSpecification {
    /**
     * Both fields stay null until set; the constructor and setters store whatever is passed, null
     * included.
     */
    private DataSourceInfo dataSourceInfo;
    private String dataProviderName;

    /**
     * Creates an instance of <tt>DataProviderSpecification</tt>.
     *
     * @param dsi the data source info
     * @param name the data provider name
     */
    public DataProviderSpecification(DataSourceInfo dsi, String name) {
        // The name is kept as given, with no check for null, empty or duplicate names.
        this.dataSourceInfo = dsi;
        this.dataProviderName = name;
    }

    /**
     * Gets the data source information.
     *
     * @return the data source information
     */
    public DataSourceInfo getDataSourceInfo() {
        return dataSourceInfo;
    }

    /**
     * Sets the data source information.
     *
     * @param dataSourceInfo the data source information
     */
    public void setDataSourceInfo(DataSourceInfo dataSourceInfo) {
        this.dataSourceInfo = dataSourceInfo;
    }

    /**
     * Gets the data provider name.
     *
     * @return the data provider name
     */
    public String getDataProviderName() {
        return dataProviderName;
    }

    /**
     * Sets the data provider name.
     *
     * @param dataProviderName the data provider name
     */
    public void setDataProviderName(String dataProviderName) {
        this.dataProviderName = dataProviderName;
    }
}
