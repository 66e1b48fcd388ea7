// Stand-in for the OLAP server's analysis client API (base services): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.service.connection.impl;

import com.sap.ip.bi.base.service.connection.IStandaloneConnectorLandscape;
import com.sap.ip.bi.base.service.connection.ISystemDescription;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class StandaloneConnectorLandscape implements IStandaloneConnectorLandscape {
    private final Map<String, Properties> systems = new LinkedHashMap<String, Properties>();

    private String masterSystemAlias;

    public void setLandscapeMasterSystemAlias(String systemAlias) {
        this.masterSystemAlias = systemAlias;
    }

    public synchronized void setSystem(String systemAlias, Properties parameters) {
        systems.put(systemAlias, parameters);
    }

    public synchronized ISystemDescription getSystemDescription(final String systemAlias) {
        final Properties parameters = systems.get(systemAlias);
        if (parameters == null) {
            return null;
        }
        return new ISystemDescription() {
            public String getAlias() {
                return systemAlias;
            }

            public Properties getParameters() {
                return parameters;
            }
        };
    }
}
