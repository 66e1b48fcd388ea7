// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import java.util.Map;

public interface IQvServiceDescription {
    /** The properties of the view to create: INFO_PROVIDER or QUERY name it, the size limits bound it. */
    Map<String, String> getPropertiesExt();

    void setSystemAlias(String systemAlias);

    void setViewXml(String viewXml);
}
