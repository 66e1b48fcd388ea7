/*
 * Adds a status, a string-to-string parameter map, reference and identifier fields, a CMS path, a
 * connection string and two boolean flags to the base description.
 */
package com.sap.sl.cdp.customdatasourceinfo;

import com.sap.sl.sdk.parser.xml.datasource.DataSourceStatus;

import java.util.Map;

public interface CustomDataSourceInfo extends BaseDataSourceInfo, Cloneable {

    DataSourceStatus getStatus();

    Map<String, String> getDsParameters();

    void setDsParameters(Map<String, String> dsParameters);

    void setStatus(DataSourceStatus status);

    String getDsRefId();

    void setDsRefId(String dsRefId);

    boolean isSourceChanged();

    void setSourceChanged(boolean sourceChanged);

    boolean isEditParams();

    void setEditParams(boolean editParams);

    String getConnectionString();

    void setConnectionString(String connectionString);

    String getDataSourceID();

    void setDataSourceID(String dataSourceID);

    String getCmsPath();

    void setCmsPath(String cmsPath);

    /**
     * Narrows Object.clone to this type and makes it public, so callers need no cast and no
     * CloneNotSupportedException handling.
     */
    CustomDataSourceInfo clone();
}
