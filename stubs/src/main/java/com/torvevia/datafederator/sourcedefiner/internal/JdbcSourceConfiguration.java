// Stand-in for the federation query server's source-definer library: see com.torvevia.datafederator.sourcedefiner.internal for the in-memory query server it deploys to.
package com.torvevia.datafederator.sourcedefiner.internal;

import com.torvevia.datafederator.sourcedefiner.Configuration;

public class JdbcSourceConfiguration extends Configuration {
    public JdbcSourceConfiguration() {
        super("authenticationMode", "user", "password", "DATASOURCE", "DATABASE");
    }

    public boolean isCompleted() {
        return get("DATASOURCE").length() > 0;
    }
}
