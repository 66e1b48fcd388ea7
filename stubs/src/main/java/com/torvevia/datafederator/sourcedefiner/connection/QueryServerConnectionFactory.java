// Stand-in for the federation query server's source-definer library: see com.torvevia.datafederator.sourcedefiner.internal for the in-memory query server it deploys to.
package com.torvevia.datafederator.sourcedefiner.connection;

import com.torvevia.connectionserver.Environment;
import java.util.Map;

public class QueryServerConnectionFactory {
    private final Environment environment;

    private final String connectString;

    private final Map<String, Object> properties;

    public QueryServerConnectionFactory(Environment environment, String connectString, Map<String, Object> properties) {
        this.environment = environment;
        this.connectString = connectString;
        this.properties = properties;
    }

    public Environment getEnvironment() {
        return environment;
    }

    /** The connect string of the query server (it names the server). */
    public String getConnectString() {
        return connectString;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
