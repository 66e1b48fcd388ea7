// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;
import com.sap.connectivity.foundation.api.ErrorID;
import com.torvevia.connectionserver.ConnectionServer.ImplementationID;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The environment of both implementations: it opens JDBC connections from connection strings,
 * and from the connections kept in the repository when it is bound to a session.
 */
final class LocalEnvironment implements Environment, CORBAEnvironment, DictionaryFactory, JobFactory, SecuredDictionaryFactory,
        SecuredJobFactory {

    private final ImplementationID implementationID;
    private String sessionID;
    private boolean closed;

    LocalEnvironment(ImplementationID implementationID) {
        this.implementationID = implementationID;
    }

    @Override
    public String toString() {
        return "Environment(" + this.implementationID + ')';
    }

    private void checkOpen() throws CSException {
        if (this.closed) {
            throw new CSException(ErrorID.E_CLOSED, "The environment is closed");
        }
    }

    public void sessionID(String serializedSession) throws CSException {
        checkOpen();
        this.sessionID = serializedSession;
    }

    public void closeSession(String serializedSession) throws CSException {
        if (serializedSession != null && serializedSession.equals(this.sessionID)) {
            this.sessionID = null;
        }
    }

    public List<NetworkLayer> NetworkLayers() throws CSException {
        checkOpen();
        return Driver.networkLayers();
    }

    public DataBaseSet DataBases(NetworkLayer networkLayer) throws CSException {
        checkOpen();
        return new DataBaseSet(Driver.databases(networkLayer));
    }

    public JobDescriptor JobProfile(String networkLayer, String dataBase) throws CSException {
        checkOpen();
        return new Profile(Driver.get(networkLayer, dataBase));
    }

    public DictionaryDescriptor DictionaryProfile(String networkLayer, String dataBase) throws CSException {
        checkOpen();
        return dictionaryProfile(Driver.get(networkLayer, dataBase));
    }

    public ConnectionManager CreateConnectionManager(String networkLayer, String dataBase) throws CSException {
        checkOpen();
        return new LocalConnectionManager(Driver.get(networkLayer, dataBase));
    }

    public void close() throws CSException {
        this.closed = true;
        this.sessionID = null;
    }

    public Job CreateJob(String connectionString, String networkLayer, String dataBase, JobPropertySet properties) throws CSException {
        checkOpen();
        Driver driver = Driver.get(networkLayer, dataBase);
        Map<String, ConnectionStrings.Param> params = ConnectionStrings.parse(connectionString);
        return new JdbcJob(driver, open(driver, params, properties), properties);
    }

    public Dictionary CreateDictionary(String connectionString, String networkLayer, String dataBase, DictionaryPropertySet properties)
            throws CSException {
        checkOpen();
        Driver driver = Driver.get(networkLayer, dataBase);
        Map<String, ConnectionStrings.Param> params = ConnectionStrings.parse(connectionString);
        return new JdbcDictionary(open(driver, params, properties), properties);
    }

    public Job CreateSecuredJob(ConnectionDefinitionURI uri, String networkLayer, String dataBase, JobPropertySet properties)
            throws CSException {
        checkOpen();
        Connection connection = SecuredConnectionLookup.resolve(uri);
        Driver driver = Driver.get(connection.NetworkLayer() != null ? connection.NetworkLayer() : networkLayer,
                connection.DataBase() != null ? connection.DataBase() : dataBase);
        Map<String, ConnectionStrings.Param> params = ConnectionStrings.parse(connection.ConnectString(), connection.ParamString());
        return new JdbcJob(driver, open(driver, params, properties), properties);
    }

    public Dictionary CreateSecuredDictionary(ConnectionDefinitionURI uri, String networkLayer, String dataBase,
            DictionaryPropertySet properties) throws CSException {
        checkOpen();
        Connection connection = SecuredConnectionLookup.resolve(uri);
        Driver driver = Driver.get(connection.NetworkLayer() != null ? connection.NetworkLayer() : networkLayer,
                connection.DataBase() != null ? connection.DataBase() : dataBase);
        Map<String, ConnectionStrings.Param> params = ConnectionStrings.parse(connection.ConnectString(), connection.ParamString());
        return new JdbcDictionary(open(driver, params, properties), properties);
    }

    /**
     * Opens the JDBC connection; USER and PASSWORD set on the properties (database credentials
     * mapping) take the place of those of the connection. CONNECT_INIT is run once connected.
     */
    static java.sql.Connection open(Driver driver, Map<String, ConnectionStrings.Param> params, PropertySet properties)
            throws CSException {
        String url = driver.url(params);
        String user = Driver.value(params, "USER");
        String password = Driver.value(params, "PASSWORD");
        if (properties.isPropertyDefined("USER") && properties.getStringProperty("USER") != null) {
            user = properties.getStringProperty("USER");
            password = properties.getStringProperty("PASSWORD");
        }
        java.sql.Connection connection;
        try {
            connection = DriverManager.getConnection(url, user, password);
        } catch (SQLException e) {
            throw new DBDError(e.getMessage(), e);
        }
        String connectInit = properties.isPropertyDefined("CONNECT_INIT") ? properties.getStringProperty("CONNECT_INIT")
                : Driver.value(params, "CONNECT_INIT");
        if (connectInit != null && connectInit.trim().length() > 0) {
            Statement statement = null;
            try {
                statement = connection.createStatement();
                statement.execute(connectInit);
            } catch (SQLException e) {
                try {
                    connection.close();
                } catch (SQLException ignored) {
                    // the connection is given up anyway
                }
                throw new DBDError(e.getMessage(), e);
            } finally {
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (SQLException ignored) {
                        // nothing left to release
                    }
                }
            }
        }
        return connection;
    }

    /**
     * The job profile of a driver.
     */
    private static final class Profile implements JobDescriptor {

        private final Driver driver;

        Profile(Driver driver) {
            this.driver = driver;
        }

        private JobPropertySet job(Map<String, ConnectionStrings.Param> params) throws CSException {
            JobPropertySet properties = new JobPropertySet();
            this.driver.jobDefaults(properties);
            Driver.applyParameters(properties, params);
            return properties;
        }

        private static Map<String, ConnectionStrings.Param> clientParameters(Map<String, String> clientParameters) {
            Map<String, ConnectionStrings.Param> params = new java.util.LinkedHashMap<String, ConnectionStrings.Param>();
            if (clientParameters != null) {
                for (Map.Entry<String, String> entry : clientParameters.entrySet()) {
                    String id = entry.getKey();
                    boolean identity = id.equals("NETWORKLAYER") || id.equals("DBMS") || id.equals("CONNECTIVITY_TYPE")
                            || id.equals("AUTHENTICATION_MODE") || id.equals("USER") || id.equals("PASSWORD")
                            || id.equals("DATASOURCE") || id.equals("DATABASE");
                    params.put(id, new ConnectionStrings.Param(id, identity ? "CREDENTIALS" : "CONFIGURATION", "String",
                            entry.getValue(), null));
                }
            }
            return params;
        }

        public JobPropertySet Properties() throws CSException {
            return job(ConnectionStrings.parse(null));
        }

        public JobPropertySet Properties(String parameterString) throws CSException {
            return job(ConnectionStrings.parse(parameterString));
        }

        public JobPropertySet Properties(Map<String, String> clientParameters) throws CSException {
            return job(clientParameters(clientParameters));
        }

        public DbParameterSet DbParameters() throws CSException {
            return this.driver.dbParameters();
        }

        public DbParameterSet DbParameters(Locale locale) throws CSException {
            return this.driver.dbParameters();
        }

        public List<Strategy> Strategies() throws CSException {
            throw new CSException(ErrorID.E_STRATEGIES_NOT_DEFINED, "No strategy is defined for " + this.driver.Name());
        }
    }

    /**
     * The dictionary profile of a driver.
     */
    static DictionaryDescriptor dictionaryProfile(final Driver driver) {
        return new DictionaryDescriptor() {
            public DictionaryPropertySet Properties() throws CSException {
                return properties(ConnectionStrings.parse(null));
            }

            public DictionaryPropertySet Properties(String parameterString) throws CSException {
                return properties(ConnectionStrings.parse(parameterString));
            }

            public DictionaryPropertySet Properties(Map<String, String> clientParameters) throws CSException {
                return properties(Profile.clientParameters(clientParameters));
            }

            private DictionaryPropertySet properties(Map<String, ConnectionStrings.Param> params) throws CSException {
                DictionaryPropertySet properties = new DictionaryPropertySet();
                driver.dictionaryDefaults(properties);
                Driver.applyParameters(properties, params);
                return properties;
            }
        };
    }
}
