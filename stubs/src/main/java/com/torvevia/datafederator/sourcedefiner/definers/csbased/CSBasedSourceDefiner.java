// Stand-in for the federation query server's source-definer library: see com.torvevia.datafederator.sourcedefiner.internal for the in-memory query server it deploys to.
package com.torvevia.datafederator.sourcedefiner.definers.csbased;

import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefiner;

public class CSBasedSourceDefiner extends DataFederatorSourceDefiner {
    /** The connectivities (database, network layer) the query server reaches through the connection server. */
    private static final String[][] SUPPORTED = { { "PostgreSQL", "JDBC" }, { "Generic ODBC datasource", "ODBC" }, { "Generic JDBC datasource", "JDBC" } };

    private final CSBasedConfiguration configuration = new CSBasedConfiguration();

    public CSBasedSourceDefiner() {
        super("CS");
    }

    public CSBasedConfiguration getConfiguration() {
        return configuration;
    }

    public boolean isConnectionServerConnectivitySupported(String database, String networkLayer) {
        for (String[] supported : SUPPORTED) {
            if (database != null && database.startsWith(supported[0]) && supported[1].equalsIgnoreCase(networkLayer)) {
                return true;
            }
        }
        return false;
    }
}
