// Stand-in for the federation query server: the catalogs deployed on a query server (known by the
// connect string of its connections), held in memory in this process.
package com.torvevia.datafederator.sourcedefiner.internal;

import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefinerException;
import com.torvevia.datafederator.sourcedefiner.connection.QueryServerConnectionFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public final class QueryServer {

    private static final Map<String, QueryServer> SERVERS = new HashMap<String, QueryServer>();

    /** A deployed catalog: the kind of its source, its parameters and deployment properties. */
    public static final class Catalog {

        public final String kind;

        public final Map<String, String> parameters;

        public final Properties properties;

        Catalog(String kind, Map<String, String> parameters, Properties properties) {
            this.kind = kind;
            this.parameters = Collections.unmodifiableMap(new LinkedHashMap<String, String>(parameters));
            this.properties = properties;
        }
    }

    private final Map<String, Catalog> catalogs = new LinkedHashMap<String, Catalog>();

    private QueryServer() {
    }

    /** The query server the factory reaches. */
    public static synchronized QueryServer of(QueryServerConnectionFactory factory) throws DataFederatorSourceDefinerException {
        if (factory == null) {
            throw new DataFederatorSourceDefinerException("No connection to a query server");
        }
        final String key = String.valueOf(factory.getConnectString());
        QueryServer server = SERVERS.get(key);
        if (server == null) {
            server = new QueryServer();
            SERVERS.put(key, server);
        }
        return server;
    }

    /** Deploys a catalog; an existing one is kept unless replace is asked. */
    public synchronized void deploy(String name, String kind, Map<String, String> parameters, Properties properties, boolean replace)
            throws DataFederatorSourceDefinerException {
        if (name == null || name.length() == 0) {
            throw new DataFederatorSourceDefinerException("A catalog needs a name");
        }
        if (replace && !catalogs.containsKey(name)) {
            throw new DataFederatorSourceDefinerException("Catalog " + name + " is not deployed");
        }
        if (!replace && catalogs.containsKey(name)) {
            return;
        }
        catalogs.put(name, new Catalog(kind, parameters, properties == null ? new Properties() : properties));
    }

    public synchronized Catalog getCatalog(String name) {
        return catalogs.get(name);
    }

    /** The query server whose connect string names the JDBC URL its connections use, or null. */
    public static synchronized QueryServer forUrl(String url) {
        for (Map.Entry<String, QueryServer> server : SERVERS.entrySet()) {
            if (server.getKey().contains("URL=" + url)) {
                return server.getValue();
            }
        }
        return null;
    }

    /** The name of the catalog deployed with the given deployment property value, or null. */
    public synchronized String findCatalog(String property, String value) {
        for (Map.Entry<String, Catalog> catalog : catalogs.entrySet()) {
            if (value != null && value.equals(catalog.getValue().properties.getProperty(property))) {
                return catalog.getKey();
            }
        }
        return null;
    }

    /** Drops the catalog; whether it was deployed. */
    public synchronized boolean undeploy(String name) {
        return catalogs.remove(name) != null;
    }
}
