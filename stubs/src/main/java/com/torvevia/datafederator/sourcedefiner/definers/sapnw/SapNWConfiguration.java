// Stand-in for the federation query server's source-definer library: see com.torvevia.datafederator.sourcedefiner.internal for the in-memory query server it deploys to.
package com.torvevia.datafederator.sourcedefiner.definers.sapnw;

import com.torvevia.datafederator.sourcedefiner.CheckerException;
import com.torvevia.datafederator.sourcedefiner.Configuration;

public class SapNWConfiguration extends Configuration {
    public SapNWConfiguration() {
        super("authenticationMode", "user", "password", "clientName", "systemId", "connectionMode", "systemNumber", "hostName",
                "messagesServerName", "groupName", "Language");
    }

    public void setLanguage(String language) throws CheckerException {
        set("Language", language);
    }

    public void setClientName(String clientName) throws CheckerException {
        set("clientName", clientName);
    }

    public void setHostName(String hostName) throws CheckerException {
        set("hostName", hostName);
    }

    public void setSystemNumber(String systemNumber) throws CheckerException {
        set("systemNumber", systemNumber);
    }

    public void setSystemID(String systemId) throws CheckerException {
        set("systemId", systemId);
    }

    public void setMessagesServerName(String messagesServerName) throws CheckerException {
        set("messagesServerName", messagesServerName);
    }

    public void setGroupName(String groupName) throws CheckerException {
        set("groupName", groupName);
    }

    public void setUserProgramIdMappingParameter(boolean use) throws CheckerException {
        set("useUserProgramIDMappingParameter", Boolean.toString(use));
    }

    public void setProgramIDMapping(String mapping) throws CheckerException {
        set("programIDMapping", mapping);
    }

    public void setUserGatewayParameter(boolean use) throws CheckerException {
        set("useUserGatewayParameter", Boolean.toString(use));
    }

    public void setGatewayHostName(String hostName) throws CheckerException {
        set("gatewayHostname", hostName);
    }

    public void setGatewayServiceName(String serviceName) throws CheckerException {
        set("gatewayServiceName", serviceName);
    }

    public String getFactTableName() {
        return get("factTableName");
    }

    public void setFactTableName(String factTableName) throws CheckerException {
        set("factTableName", factTableName);
    }

    public void setDisableSNC(boolean disable) throws CheckerException {
        set("DisableSNC", Boolean.toString(disable));
    }

    public void setDataLanguage(String language) throws CheckerException {
        set("DataLanguage", language);
    }

    public void setConnectionMode(ConnectionMode mode) throws CheckerException {
        set("connectionMode", mode.name());
    }

    /** A server is named: an application server and its number, or a message server and its group. */
    public boolean isCompleted() {
        final boolean direct = !ConnectionMode.loadBalancing.name().equals(get("connectionMode"));
        return get("clientName").length() > 0
                && (direct ? get("hostName").length() > 0 && get("systemNumber").length() > 0
                        : get("messagesServerName").length() > 0 && get("groupName").length() > 0);
    }
}
