// Stand-in for the federation query server's source-definer library: see com.torvevia.datafederator.sourcedefiner.internal for the in-memory query server it deploys to.
package com.torvevia.datafederator.sourcedefiner.definers.sapnw;

import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefiner;

public class SapNWSourceDefiner extends DataFederatorSourceDefiner {
    private final SapNWConfiguration configuration = new SapNWConfiguration();

    public SapNWSourceDefiner() {
        super("SAP_NW");
    }

    public SapNWConfiguration getConfiguration() {
        return configuration;
    }
}
