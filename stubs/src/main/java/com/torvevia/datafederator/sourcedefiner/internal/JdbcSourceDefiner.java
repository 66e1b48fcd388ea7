// Stand-in for the federation query server's source-definer library: see com.torvevia.datafederator.sourcedefiner.internal for the in-memory query server it deploys to.
package com.torvevia.datafederator.sourcedefiner.internal;

import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefiner;

public class JdbcSourceDefiner extends DataFederatorSourceDefiner {
    private final JdbcSourceConfiguration configuration = new JdbcSourceConfiguration();

    /** A source of the native type SAS, reached over JDBC. */
    public JdbcSourceDefiner() {
        super("SAS");
    }

    public JdbcSourceConfiguration getConfiguration() {
        return configuration;
    }
}
