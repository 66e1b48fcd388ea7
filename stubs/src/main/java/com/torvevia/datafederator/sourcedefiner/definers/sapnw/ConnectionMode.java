// Stand-in for the federation query server's source-definer library: see com.torvevia.datafederator.sourcedefiner.internal for the in-memory query server it deploys to.
package com.torvevia.datafederator.sourcedefiner.definers.sapnw;

public enum ConnectionMode {
    direct, loadBalancing;
}
