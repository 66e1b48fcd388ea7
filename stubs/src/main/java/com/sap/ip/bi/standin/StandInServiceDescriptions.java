// Stand-in for the OLAP server's analysis client API: the descriptions of the application and of the
// services (query view, object services gateway) it creates.
package com.sap.ip.bi.standin;

import com.sap.ip.bi.base.application.IApplicationServiceDescription;
import com.sap.ip.bi.base.service.connection.IConnectorLandscape;
import com.sap.ip.bi.base.service.session.impl.DefaultSessionAnchor;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvServiceDescription;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGatewayDescription;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class StandInServiceDescriptions {

    private StandInServiceDescriptions() {
    }

    /** Description of an application: its connector landscape, locale and session. */
    public static final class Application implements IApplicationServiceDescription {

        private final DefaultSessionAnchor sessionAnchor;

        private IConnectorLandscape landscape;

        private Locale locale = Locale.ENGLISH;

        private String masterSystemAlias;

        private String sessionId;

        public Application(DefaultSessionAnchor sessionAnchor) {
            this.sessionAnchor = sessionAnchor;
            this.sessionId = sessionAnchor == null ? null : sessionAnchor.getSessionId();
        }

        public void setConnectorLandscape(IConnectorLandscape landscape) {
            this.landscape = landscape;
        }

        public void setLocale(Locale locale) {
            this.locale = locale == null ? Locale.ENGLISH : locale;
        }

        public void setMasterSystemAlias(String systemAlias) {
            this.masterSystemAlias = systemAlias;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        IConnectorLandscape getConnectorLandscape() {
            return landscape;
        }

        Locale getLocale() {
            return locale;
        }

        String getMasterSystemAlias() {
            return masterSystemAlias;
        }

        String getSessionId() {
            return sessionId;
        }

        boolean isProfilingMode() {
            return sessionAnchor != null && sessionAnchor.isProfilingMode();
        }
    }

    /** Description of a query view: the system it reads, and the InfoProvider or query it shows. */
    public static final class QueryView implements IQvServiceDescription {

        private final Map<String, String> properties = new LinkedHashMap<String, String>();

        private String systemAlias;

        private String viewXml;

        public Map<String, String> getPropertiesExt() {
            return properties;
        }

        public void setSystemAlias(String systemAlias) {
            this.systemAlias = systemAlias;
        }

        public void setViewXml(String viewXml) {
            this.viewXml = viewXml;
        }

        String getSystemAlias() {
            return systemAlias;
        }

        String getViewXml() {
            return viewXml;
        }
    }

    /** Description of the object services gateway. */
    public static final class Gateway implements IOsConsumerGatewayDescription {
    }
}
