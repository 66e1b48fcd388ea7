/*
 * Get and set pairs for the plugin settings and source location that data source descriptions
 * share. Because it extends DataSourceInfo and ICDPXMLWriteable, every implementation must also
 * meet both of those contracts.
 */
package com.sap.sl.cdp.customdatasourceinfo;

import com.sap.sl.cdp.parser.xml.ICDPXMLWriteable;
import com.sap.sl.datasourceinfo.DataSourceInfo;

public interface BaseDataSourceInfo extends DataSourceInfo, ICDPXMLWriteable {

    String getPluginType();

    void setPluginType(String pluginType);

    String getPluginName();

    void setPluginName(String pluginName);

    String getPluginVersion();

    void setPluginVersion(String pluginVersion);

    /**
     * The value is one of the SourcePathType literals FILE, URL, BOREPOSITORY_ID or NONE. Its
     * lookup methods return null for an unknown literal or number.
     */
    SourcePathType getSourcePathType();

    void setSourcePathType(SourcePathType sourcePathType);

    String getClsID();

    void setClsID(String clsID);

    String getDataSourcePath();

    void setDataSourcePath(String dataSourcePath);
}
