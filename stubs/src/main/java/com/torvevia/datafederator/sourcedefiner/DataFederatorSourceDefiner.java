// Stand-in for the federation query server's source-definer library: see com.torvevia.datafederator.sourcedefiner.internal for the in-memory query server it deploys to.
package com.torvevia.datafederator.sourcedefiner;

import com.torvevia.datafederator.sourcedefiner.connection.QueryServerConnectionFactory;
import com.torvevia.datafederator.sourcedefiner.internal.QueryServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public abstract class DataFederatorSourceDefiner {
    private QueryServerConnectionFactory connectionFactory;

    private final String kind;

    protected DataFederatorSourceDefiner(String kind) {
        this.kind = kind;
    }

    /** The kind of source the definer defines (its wrapper on the query server). */
    public String getKind() {
        return kind;
    }

    public abstract Configuration getConfiguration();

    /** Opens the definer on the query server reached through the factory. */
    public void open(QueryServerConnectionFactory factory) throws DataFederatorSourceDefinerException {
        this.connectionFactory = factory;
        QueryServer.of(factory);
    }

    public boolean isClosed() {
        return connectionFactory == null;
    }

    public void close() throws DataFederatorSourceDefinerException {
        connectionFactory = null;
    }

    private QueryServer server() throws DataFederatorSourceDefinerException {
        if (connectionFactory == null) {
            throw new DataFederatorSourceDefinerException("The source definer is not open");
        }
        return QueryServer.of(connectionFactory);
    }

    public boolean isCompleted() {
        return getConfiguration().isCompleted();
    }

    /** Deploys the source as the catalog of that name on the query server. */
    public void deploy(String catalog) throws DataFederatorSourceDefinerException {
        deploy(catalog, new Properties());
    }

    public void deploy(String catalog, Properties properties) throws DataFederatorSourceDefinerException {
        if (!isCompleted()) {
            throw new DataFederatorSourceDefinerException("The definition of the source is not complete");
        }
        server().deploy(catalog, kind, getConfiguration().values(), properties, false);
    }

    /** Replaces the definition of the catalog already deployed. */
    public void alterdeploy(String catalog) throws DataFederatorSourceDefinerException {
        server().deploy(catalog, kind, getConfiguration().values(), new Properties(), true);
    }

    /** Writes the definition (the kind and the parameters) as properties text. */
    public void exportDefinition(OutputStream out) throws DataFederatorSourceDefinerException {
        final Properties definition = new Properties();
        definition.putAll(getConfiguration().values());
        definition.setProperty("definer.kind", kind);
        try {
            definition.store(out, null);
        } catch (IOException e) {
            throw new DataFederatorSourceDefinerException(e.getMessage(), e);
        }
    }

    public void importDefinition(InputStream in) throws DataFederatorSourceDefinerException {
        final Properties definition = new Properties();
        try {
            definition.load(in);
        } catch (IOException e) {
            throw new DataFederatorSourceDefinerException(e.getMessage(), e);
        }
        definition.remove("definer.kind");
        final Map<String, String> values = new LinkedHashMap<String, String>();
        for (String name : definition.stringPropertyNames()) {
            values.put(name, definition.getProperty(name));
        }
        getConfiguration().putAll(values);
    }
}
