// Stand-in for the federation query server's native-connection library: a native source of the query server (a business warehouse, or a statistics server reached over JDBC), saved as a repository object.
package com.torvevia.datafederator.nativeconnection;

import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefiner;
import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefinerException;
import com.torvevia.datafederator.sourcedefiner.connection.QueryServerConnectionFactory;
import com.torvevia.datafederator.sourcedefiner.definers.sapnw.SapNWSourceDefiner;
import com.torvevia.datafederator.sourcedefiner.internal.JdbcSourceDefiner;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Properties;

public final class DfNativeSerializer {
    private String name = "";

    private String description = "";

    private DataFederatorSourceDefiner sourceDefiner;

    private URI system;

    private String catalog;

    private DfNativeSerializer() {
    }

    public static DfNativeSerializer create() {
        return new DfNativeSerializer();
    }

    /** A new, empty definer of the type. */
    public static DataFederatorSourceDefiner createSourceDefiner(DfNativeType type) {
        switch (type) {
            case SAP_NW:
                return new SapNWSourceDefiner();
            case SAS:
                return new JdbcSourceDefiner();
            default:
                throw new IllegalArgumentException(String.valueOf(type));
        }
    }

    /** The type of the definer, or null for a definer of no native type. */
    public static DfNativeType getType(DataFederatorSourceDefiner definer) {
        return DfNativeType.getType(definer.getKind());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DataFederatorSourceDefiner getSourceDefiner() {
        return sourceDefiner;
    }

    public DfNativeType getType() {
        return sourceDefiner == null ? null : getType(sourceDefiner);
    }

    /** The system the source was saved in (cms://host:port, or platform:/). */
    public URI getSystem() {
        return system;
    }

    public void setSystem(URI system) {
        this.system = system;
    }

    /** The catalog the source is deployed as, or null. */
    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    /** Reads a saved source and opens its definer on the query server of the factory. */
    public void load(QueryServerConnectionFactory factory, InputStream in) throws IOException, DataFederatorSourceDefinerException {
        final Properties saved = new Properties();
        saved.load(in);
        name = saved.getProperty("name", "");
        description = saved.getProperty("description", "");
        catalog = saved.getProperty("catalog");
        try {
            system = saved.getProperty("system") == null ? null : new URI(saved.getProperty("system"));
        } catch (URISyntaxException e) {
            throw new IOException("Bad system " + saved.getProperty("system"));
        }
        final DfNativeType type = DfNativeType.getType(saved.getProperty("type"));
        if (type == null) {
            throw new IOException("Not a native source: type " + saved.getProperty("type"));
        }
        sourceDefiner = createSourceDefiner(type);
        sourceDefiner.open(factory);
        sourceDefiner.importDefinition(new ByteArrayInputStream(saved.getProperty("definition", "").getBytes("ISO-8859-1")));
    }

    public void save(OutputStream out) throws IOException {
        final Properties saved = new Properties();
        saved.setProperty("name", name == null ? "" : name);
        saved.setProperty("description", description == null ? "" : description);
        if (catalog != null) {
            saved.setProperty("catalog", catalog);
        }
        if (system != null) {
            saved.setProperty("system", system.toString());
        }
        if (sourceDefiner != null) {
            saved.setProperty("type", getType().name());
            final ByteArrayOutputStream definition = new ByteArrayOutputStream();
            try {
                sourceDefiner.exportDefinition(definition);
            } catch (DataFederatorSourceDefinerException e) {
                throw new IOException(e.getMessage(), e);
            }
            saved.setProperty("definition", definition.toString("ISO-8859-1"));
        }
        saved.store(out, null);
    }
}
