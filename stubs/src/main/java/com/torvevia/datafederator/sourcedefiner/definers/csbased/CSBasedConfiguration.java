// Stand-in for the federation query server's source-definer library: see com.torvevia.datafederator.sourcedefiner.internal for the in-memory query server it deploys to.
package com.torvevia.datafederator.sourcedefiner.definers.csbased;

import com.torvevia.datafederator.sourcedefiner.CheckerException;
import com.torvevia.datafederator.sourcedefiner.Configuration;

public class CSBasedConfiguration extends Configuration {
    public CSBasedConfiguration() {
        super("NETWORKLAYER", "DATABASE", "CONNECT_STRING", "PARAM_STRING");
    }

    public void setNetworkLayer(String networkLayer) throws CheckerException {
        set("NETWORKLAYER", networkLayer);
    }

    public void setDatabase(String database) throws CheckerException {
        set("DATABASE", database);
    }

    public void setConnectString(String connectString) throws CheckerException {
        set("CONNECT_STRING", connectString);
    }

    public void setParamString(String paramString) throws CheckerException {
        set("PARAM_STRING", paramString);
    }

    public boolean isCompleted() {
        return get("NETWORKLAYER").length() > 0 && get("DATABASE").length() > 0;
    }
}
