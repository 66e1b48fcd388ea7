// Stand-in for the OLAP server's analysis client API (application layer): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.application;

import com.sap.ip.bi.base.service.connection.IConnectorLandscape;
import java.util.Locale;

public interface IApplicationServiceDescription {
    void setConnectorLandscape(IConnectorLandscape landscape);

    void setLocale(Locale locale);

    void setMasterSystemAlias(String systemAlias);

    void setSessionId(String sessionId);
}
