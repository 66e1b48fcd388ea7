/*
 * Wraps a connection-server Environment so relational connections can be checked, given
 * credentials, turned into dictionaries and jobs, and asked for SQL function, operator and
 * date-operation catalogs. The constructor chooses the implementation ID in this order: explicit
 * argument, system property, static default, then csEX. It passes the session to the environment
 * for csOCA, and for csEX when the static logon flag is set. Connections whose connection string
 * is not available are served by a second csOCA environment, created lazily by
 * getSecuredEnvironment. A typical caller runs addCredentialInfo to get a
 * SolvedRelationalConnection, then createDictionary or createJob, and reads runtime and PRM data
 * that is cached in two hash maps. dispose nulls the main environment, and checkDisposed treats
 * that null as the disposed state.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.CORBAEnvironment;
import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.ConnectionManager;
import com.torvevia.connectionserver.ConnectionServer;
import com.torvevia.connectionserver.ConnectionServer.ImplementationID;
import com.torvevia.connectionserver.DbParameterSet.DateOperationSet;
import com.torvevia.connectionserver.DbParameterSet.Function;
import com.torvevia.connectionserver.DbParameterSet.FunctionSet;
import com.torvevia.connectionserver.DbParameterSet.OperationType;
import com.torvevia.connectionserver.DbParameterSet.Operator;
import com.torvevia.connectionserver.DbParameterSet.OperatorSet;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.DictionaryDescriptor;
import com.torvevia.connectionserver.DictionaryFactory;
import com.torvevia.connectionserver.DictionaryPropertySet;
import com.torvevia.connectionserver.Environment;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.JAVAType;
import com.torvevia.connectionserver.JobDescriptor;
import com.torvevia.connectionserver.LocaleDescriptor;
import com.torvevia.connectionserver.PropertySet;
import com.torvevia.connectionserver.PropertySet.IdentifierCase;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.RecordSet;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.connectionserver.SecuredDictionaryFactory;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.internal.MdsServiceError;
import com.torvevia.mds.services.relational.catalog.CSCategory;
import com.torvevia.mds.services.relational.internal.SolvedRelationalConnectionImpl;
import com.torvevia.mds.services.solver.AbstractConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CsService
{
    /**
     * Returned by getCatalogSeparator whatever connection is passed in.
     */
    private static final String DEFAULT_CATALOG_SEPARATOR = ".";
    /**
     * System property that getImplementationID reads when no explicit ID is given; its value must
     * be the exact name of an ImplementationID constant.
     */
    private static final String CS_IMPLEMENTATION_ID = "com.torvevia.mds.cs.ImplementationID";
    /**
     * Static, so it is shared by every instance; it is used only when neither the constructor
     * argument nor the system property supplies an ID.
     */
    private static ImplementationID defaultImplementationID = ImplementationID.csEX;
    /**
     * When true, the constructor also hands the session to a csEX environment, as it always does
     * for csOCA; only instances constructed after a change are affected.
     */
    private static boolean doCsExLogon = false;
    /**
     * The constructor sets this; dispose nulls it, and checkDisposed treats null as the disposed
     * state.
     */
    private Environment environment;
    /**
     * Built on first use by getSecuredEnvironment, always from ImplementationID.csOCA, and closed
     * by dispose.
     */
    private Environment securedEnvironment;
    /**
     * Supplies the session, the PVL locale and the context for variable substitution; it is
     * assigned only after the constructor succeeds and is nulled by dispose.
     */
    private AbstractConnectionSolver connectionSolver;
    /**
     * Incremented by each successful createJob, including the temporary job made by pingInfo;
     * closing a job does not decrement it.
     */
    private int jobCount;
    /**
     * Incremented once for each dictionary that createDictionary returns.
     */
    private int dictionaryCount;

    /**
     * Key for connectionInfos: two solved connections share cached runtime info when their network
     * layer, database, parameter string and connection string all match.
     */
    private static final class ConnectionKey
    {
        private final String networkLayer;
        private final String database;
        private final String parameterString;
        private final String connectionString;

        /**
         * Null-safe comparison: true for the same reference or both null, otherwise String.equals.
         * The constructor turns "" into null, so an empty string and a missing one count as equal.
         */
        private static boolean equals(String s1, String s2)
        {
            return (s1 == s2) || ((s1 != null) && s1.equals(s2));
        }

        /**
         * networkLayer and database are stored as given; equals and hashCode dereference them, so
         * a null here fails later with NullPointerException.
         */
        public ConnectionKey(SolvedRelationalConnection connection)
        {
            this.networkLayer = connection.getNetworkLayer();
            this.database = connection.getDataBase();
            String parameterString = connection.getParameterString();
            // Turning empty strings into null makes "" and null produce the same equals result and
            // the same hash.
            this.parameterString = CsService.isEmpty(parameterString) ? null : parameterString;
            String connectionString = connection.getConnectionString();
            this.connectionString = CsService.isEmpty(connectionString) ? null : connectionString;
        }

        /**
         * Checks the fields in order and returns false at the first mismatch; optional fields go
         * through the null-safe helper.
         */
        public boolean equals(Object obj)
        {
            if (!(obj instanceof ConnectionKey))
            {
                return false;
            }
            ConnectionKey key = (ConnectionKey) obj;
            if (!this.networkLayer.equals(key.networkLayer))
            {
                return false;
            }
            if (!this.database.equals(key.database))
            {
                return false;
            }
            if (!equals(this.parameterString, key.parameterString))
            {
                return false;
            }
            if (!equals(this.connectionString, key.connectionString))
            {
                return false;
            }
            return true;
        }

        public int hashCode()
        {
            // XOR of the field hashes; a null optional field adds nothing, which agrees with
            // equals treating two nulls as equal. Equal network layer and database strings cancel
            // to 0, which only affects bucket spread.
            int hashCode = this.networkLayer.hashCode() ^ this.database.hashCode();
            if (this.parameterString != null)
            {
                hashCode ^= this.parameterString.hashCode();
            }
            if (this.connectionString != null)
            {
                hashCode ^= this.connectionString.hashCode();
            }
            return hashCode;
        }
    }

    /**
     * Key for prmPropertiesMap. It is coarser than ConnectionKey because it uses only network
     * layer and database, so every connection to the same pair shares one PrmProperties.
     */
    private static final class PrmKey
    {
        private final String networkLayer;
        private final String database;

        public PrmKey(RelationalConnection connection)
        {
            this.networkLayer = connection.getNetworkLayer();
            this.database = connection.getDataBase();
        }

        public boolean equals(Object obj)
        {
            if (!(obj instanceof PrmKey))
            {
                return false;
            }
            PrmKey key = (PrmKey) obj;
            if (!this.networkLayer.equals(key.networkLayer))
            {
                return false;
            }
            if (!this.database.equals(key.database))
            {
                return false;
            }
            return true;
        }

        public int hashCode()
        {
            return this.networkLayer.hashCode() ^ this.database.hashCode();
        }
    }

    /**
     * Reads the mode from the AUTHENTICATION_MODE property of the parsed connection string when
     * one is available, otherwise from the client parameters; returns null when neither holds it.
     */
    private static AuthenticationMode getAuthenticationMode(Environment environment, RelationalConnection connection) throws CSException
    {
        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();
        
        // A new manager is made for each call for this network layer and database, and the finally
        // block closes it even when parsing throws.
        ConnectionManager connectionManager = environment.CreateConnectionManager(networkLayer, dataBase);
        try
        {
            com.sap.connectivity.foundation.api.AuthenticationMode mode = null;
            if (connection.isConnectionAvailable())
            {
                String connectString = connection.getConnectionString();
                Connection c = connectionManager.ExplodeConnection(connectString);
                Connection.PropertySet.Entry entry = c.Properties().get("AUTHENTICATION_MODE");
                // A missing entry gives null, which createPropertyMap turns into an empty property
                // map.
                mode = entry == null ? null : (com.sap.connectivity.foundation.api.AuthenticationMode)entry.ObjectValue();
            }
            else
            {
                String authenticationMode = (String)connection.getClientParams().get("AUTHENTICATION_MODE"); 
                // The stored string must be an exact AuthenticationMode constant name such as
                // "DatabaseMapping"; any other text makes valueOf throw IllegalArgumentException.
                mode = authenticationMode == null ? null : AuthenticationMode.valueOf(authenticationMode); 
            }
            return mode;
        }
        finally
        {
            connectionManager.close();
        }
    }
    
    /**
     * Returns null after tracing when the native session cannot produce an enterprise session;
     * getSessionId and initializeCorbaEnvironment check for that null.
     */
    private static IEnterpriseSession getEnterpriseSession(IConnectionSolver connectionSolver)
    {
        ManagedSession managedSession = connectionSolver.getSession();
        IEnterpriseSession enterpriseSession = null;
        try
        {
            NativeSession nativeSession = managedSession.getNativeSession();
            enterpriseSession = (IEnterpriseSession)nativeSession.getSessionHandler(IEnterpriseSession.class);
        }
        catch (SessionException e)
        {
            DevTrace.Error(e, "Can't create EnterpriseSession");
        }
        return enterpriseSession;
    }

    /**
     * Uses two separate try blocks, so a failure to close the session still lets environment.close
     * run. Every error is traced and none is thrown, so dispose always gets to both environments.
     */
    private void closeEnvironment(Environment environment)
    {
        try
        {
            if (environment instanceof CORBAEnvironment)
            {
                // Session closing is attempted only for a CORBAEnvironment, and only while
                // connectionSolver is non-null and reports a session.
                if (connectionSolver != null)
                {
                    if (connectionSolver.hasSession())
                    {
                        String sessionID = getSessionId(connectionSolver);
                        ((CORBAEnvironment) environment).closeSession(sessionID);
                    }
                }
            }
        } catch (Exception ex)
        {
            DevTrace.Error(ex, ex.getMessage());
        }
        try
        {
            environment.close();
        } catch (Exception e)
        {
            DevTrace.Error(e, e.getMessage());
        }
    }

    /**
     * Gives the serialized enterprise session, or null when getEnterpriseSession could not obtain
     * one.
     */
    private static String getSessionId(IConnectionSolver connectionSolver) throws SDKException
    {
        IEnterpriseSession enterpriseSession = getEnterpriseSession(connectionSolver);
        if (enterpriseSession != null)
        {
            return enterpriseSession.getSerializedSession(); 
        }
        return null;
    }

    /**
     * Copies each map entry into the property set with the typed setter that matches the value's
     * runtime class; anything else, null included, goes through the generic setProperty.
     */
    static void fillPropertySet(PropertySet propertySet, Map<String, Object> properties) throws CSException
    {
        for (Map.Entry<String, Object> entry : properties.entrySet())
        {
            String name = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String)
            {
                propertySet.setStringProperty(name, (String) value);
            } else if (value instanceof Boolean)
            {
                propertySet.setBooleanProperty(name, (Boolean) value);
            } else if (value instanceof Integer)
            {
                propertySet.setIntProperty(name, (Integer) value);
            } else if (value instanceof Long)
            {
                propertySet.setLongProperty(name, (Long) value);
            } else if (value instanceof Short)
            {
                propertySet.setShortProperty(name, (Short) value);
            } else if (value instanceof LocaleDescriptor)
            {
                // The map key is ignored for locale values; the descriptor becomes the property
                // set's locale directly.
                propertySet.Locale((LocaleDescriptor) value);
            } else
            {
                propertySet.setProperty(name, value);
            }
        }
    }

    /**
     * Static and process-wide; setting null makes getImplementationID fall back to csEX.
     */
    public static void setDefaultImplementationID(ImplementationID defaultImplementationID)
    {
        CsService.defaultImplementationID = defaultImplementationID;
    }

    public static ImplementationID getDefaultImplementationID()
    {
        return defaultImplementationID;
    }

    /**
     * Read by the constructor to decide whether a csEX environment also receives the session ID.
     */
    public static boolean doCsExLogon()
    {
        return doCsExLogon;
    }

    public static void setDoCsExLogon(boolean doCsExLogon)
    {
        CsService.doCsExLogon = doCsExLogon;
    }

    /**
     * Resolution order is argument, then system property, then static default, then csEX. Example:
     * a null argument with the property set to "csOCA" returns csOCA without consulting the
     * default.
     */
    private static ConnectionServer.ImplementationID getImplementationID(ImplementationID implementationID)
    {
        if (implementationID != null)
        {
            return implementationID;
        }
        String csImplementation = System.getProperty(CS_IMPLEMENTATION_ID);
        if (csImplementation != null)
        {
            try
            {
                return ImplementationID.valueOf(csImplementation);
            }
            catch (IllegalArgumentException e)
            {
                // The rethrown exception's message is the property name, and its cause holds the
                // valueOf failure for the bad value.
                throw new IllegalArgumentException(CS_IMPLEMENTATION_ID, e);
            }
        }
        implementationID = getDefaultImplementationID();
        if (implementationID != null)
        {
            return implementationID;
        }
        // Reached only after setDefaultImplementationID(null).
        return ImplementationID.csEX;
    }

    private static boolean isEmpty(String string)
    {
        return (string == null) || (string.length() == 0);
    }

    /**
     * Filled lazily by getConnectionInfo; the key compares the connection strings as well as the
     * layer and database.
     */
    private Map<ConnectionKey, RuntimeConnectionInfo> connectionInfos = new HashMap<ConnectionKey, RuntimeConnectionInfo>();
    /**
     * Filled lazily by getPRMProperties, one entry per network layer and database pair.
     */
    private Map<PrmKey, PrmProperties> prmPropertiesMap = new HashMap<PrmKey, PrmProperties>();

    /**
     * A null solver is rejected. When the session setup fails, whatever was built is disposed,
     * with errors from dispose only traced, and the original failure is rethrown wrapped.
     */
    public CsService(AbstractConnectionSolver connectionSolver, ImplementationID implementationID) throws CSException
    {

        if (connectionSolver == null)
        {
            throw new IllegalArgumentException();
        }
        implementationID = getImplementationID(implementationID);
        environment = (Environment) ConnectionServer.getInstance(implementationID);
        if ((implementationID == ConnectionServer.ImplementationID.csOCA)
                || ((implementationID == ConnectionServer.ImplementationID.csEX) && doCsExLogon()))
        {
            try
            {
                // The cast is inside the try, so an environment that is not a CORBAEnvironment
                // fails with ClassCastException, which is handled like any other setup failure.
                CORBAEnvironment corbaenv = (CORBAEnvironment) environment;
                initializeCorbaEnvironment(corbaenv, connectionSolver);
            } catch (Exception e)
            {
                try
                {
                    dispose();
                } catch (Exception ex)
                {
                    DevTrace.Error(ex, ex.getMessage());
                }
                throw NestedException.create(e);
            }
        }
        // Assigned last, so the dispose run inside the catch above sees a null solver.
        this.connectionSolver = connectionSolver;
    }

    /**
     * Sets the environment's session ID only when the solver has a session and an enterprise
     * session can be obtained; otherwise it leaves the environment alone without reporting an
     * error.
     */
    private void initializeCorbaEnvironment(CORBAEnvironment corbaenv, IConnectionSolver connectionSolver) throws SDKException, CSException
    {
        if (connectionSolver.hasSession())
        {
            IEnterpriseSession enterpriseSession = getEnterpriseSession(connectionSolver);
            if (enterpriseSession != null)
            {
                String serializedSession = enterpriseSession.getSerializedSession();
                corbaenv.sessionID(serializedSession);
            }
        }
    }

    /**
     * Calling it twice does nothing the second time because both fields are already null;
     * afterwards every method that calls checkDisposed throws DISPOSED. The solver is cleared
     * before the environments are closed.
     */
    public void dispose()
    {
        this.connectionSolver = null;
        if (this.environment != null)
        {
            closeEnvironment(this.environment);
            this.environment = null;
        }
        if (this.securedEnvironment != null)
        {
            closeEnvironment(this.securedEnvironment);
            this.securedEnvironment = null;
        }
    }

    public IConnectionSolver getConnectionSolver()
    {
        checkDisposed();
        return this.connectionSolver;
    }

    public Environment getEnvironment()
    {
        checkDisposed();
        return this.environment;
    }
    
    /**
     * Creates the csOCA environment on first use and stores it only when initialization finishes.
     * After an SDKException, which is rethrown wrapped, or a CSException, the field stays null, so
     * the next call tries again.
     */
    Environment getSecuredEnvironment() throws CSException
    {
        if (this.securedEnvironment == null)
        {
            CORBAEnvironment corbaEnv = (CORBAEnvironment) ConnectionServer.getInstance(ImplementationID.csOCA);
            boolean ok = false;
            this.connectionSolver.getSession();
            try
            {
                this.initializeCorbaEnvironment(corbaEnv, this.connectionSolver);
                ok = true;
            }
            catch (SDKException sdkE)
            {
                throw NestedException.create(sdkE);
            }
            finally
            {
                // The ok flag keeps a half-initialized environment out of the field whichever
                // exception escaped.
                if (ok)
                    this.securedEnvironment = (Environment) corbaEnv;
            }
        }
        return this.securedEnvironment;
    }
    
    /**
     * Accepts only a non-null connection that is not already a SolvedRelationalConnection. It
     * validates the connection, reads its authentication mode through the main environment, and
     * wraps source, connection and the derived credential properties into a new solved connection.
     */
    public SolvedRelationalConnection addCredentialInfo(com.torvevia.mds.connection.Connection source, RelationalConnection localConnection) throws CSException
    {
        checkDisposed();
        if ((localConnection == null) ||
            (localConnection instanceof SolvedRelationalConnection))
        {
            throw new IllegalArgumentException();
        }
        checkConnection(localConnection);
        
        Environment environment = getEnvironment(); 
        AuthenticationMode authenticationMode = getAuthenticationMode(environment, localConnection);
        boolean isConnectionAvailable = localConnection.isConnectionAvailable();
        // Example: CallerImpersonation yields SERIALIZED_SESSION and SSO_TOKEN entries, while a
        // null mode yields an empty map.
        Map<String,Object> properties = createPropertyMap(authenticationMode, isConnectionAvailable);
        return new SolvedRelationalConnectionImpl(source, localConnection, properties);
    }

    /**
     * Chooses the credential properties from the authentication mode. CallerImpersonation always
     * fills session data; DatabaseMapping fills the mapped user only when the connection string is
     * available. The checked exceptions of the session and SDK layers are rethrown wrapped.
     */
    public Map<String,Object> createPropertyMap(AuthenticationMode authenticationMode, boolean isConnectionAvailable)
    {
        checkDisposed();
        // Immutable empty map: it is returned for a null mode, for modes with no case below, and
        // for DatabaseMapping without an available connection string, so callers cannot add to it.
        Map<String,Object> properties = Collections.emptyMap(); 
        if (authenticationMode == null)
        {
            return properties;
        }
        switch (authenticationMode)
        {
        case CallerImpersonation:
            try
            {
                properties = new HashMap<String,Object>(); 
                fillPropertySetForSSO(properties);
            }
            catch (SessionException e)
            {
                throw NestedException.create(e);
            }
            break;
        case DatabaseMapping:
            if ( isConnectionAvailable )
            {
                try
                {
                    properties = new HashMap<String,Object>(); 
                    fillPropertySetForDatabaseMapping(properties);
                }
                catch (SDKException e)
                {
                    throw NestedException.create(e);
                }
            }
            break;
        default:
            break;
        }
        return properties; 
    }
    
    /**
     * Stores the solver session's serialized form under SERIALIZED_SESSION and its logon token
     * under SSO_TOKEN.
     */
    private void fillPropertySetForSSO(Map<String,Object> propertySet) throws SessionException
    {
        ManagedSession session = this.connectionSolver.getSession();
        String serializedSession = session.getSerializedSession();
        String logonToken = session.getLogonToken();
        propertySet.put("SERIALIZED_SESSION", serializedSession);
        propertySet.put("SSO_TOKEN", logonToken);
    }
    
    /**
     * Takes the logged-on user's DBUSER profile string and DBPASS secondary credential and stores
     * them as USER and PASSWORD.
     */
    private void fillPropertySetForDatabaseMapping(Map<String,Object> propertySet) throws SDKException
    {
        IEnterpriseSession session = getEnterpriseSession(this.connectionSolver);
        IUserInfo userInfo = session.getUserInfo();
        String dbUser = userInfo.getProfileString("DBUSER");
        String dbPassword = userInfo.getSecondaryCredentialEx("DBPASS");
        propertySet.put("USER", dbUser);
        propertySet.put("PASSWORD", dbPassword);
    }

    /**
     * Database and network layer must be non-empty, but a connection string is required only when
     * isConnectionAvailable is true. Example: database "X", layer "Y" and an empty string on an
     * unavailable connection passes.
     */
    public void checkConnection(RelationalConnection connection) throws ServiceException
    {
        checkDisposed();
        if (connection == null)
        {
            throw new IllegalArgumentException();
        }
        if (isEmpty(connection.getDataBase()) || isEmpty(connection.getNetworkLayer()) || (isEmpty(connection.getConnectionString()) && connection.isConnectionAvailable() ) )
        {
            throw MdsServiceError.INVALID_CONNECTION.createException(null);
        }
    }

    /**
     * Builds the property set, applies the solver's PVL locale when there is one, and replaces
     * CONNECT_INIT with its variable-substituted form before creating the dictionary, so the
     * dictionary only sees the final text.
     */
    public Dictionary createDictionary(SolvedRelationalConnection connection) throws CSException
    {
        checkDisposed();
        Locale locale = getPVL();
        DictionaryPropertySet propertySet = createDictionaryPropertySet(connection);
        if (locale != null)
        {
            propertySet.Locale(new LocaleDescriptor(locale));
        }
        if (propertySet.isPropertyDefined("CONNECT_INIT"))
        {
            String connectInit = propertySet.getStringProperty("CONNECT_INIT");
            String substitutedConnectInit = SubstitutionAssistant.substituteVariables(connectInit, this.getConnectionSolver());
            propertySet.setStringProperty("CONNECT_INIT", substitutedConnectInit);
        }
        Object dictionary = createSafeDictionary(connection, propertySet);

        // Counted only after creation succeeded, so a failed create leaves the count unchanged.
        this.dictionaryCount++;
        return (Dictionary)dictionary;
    }

    /**
     * An available connection string goes to the main environment as a DictionaryFactory;
     * otherwise the secured environment builds the dictionary from the connection URI. Both
     * branches use the same network layer and database.
     */
    private Object createSafeDictionary(SolvedRelationalConnection connection, DictionaryPropertySet propertySet) throws CSException
    {
        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();
        
        if (connection.isConnectionAvailable())
        {
            String connectionString = connection.getConnectionString();
            
            DictionaryFactory factory = (DictionaryFactory) this.environment;
            return factory.CreateDictionary(connectionString, networkLayer, dataBase, propertySet);
        }
        else
        {
            SecuredDictionaryFactory factory = (SecuredDictionaryFactory) getSecuredEnvironment();
            return factory.CreateSecuredDictionary(new ConnectionDefinitionURI(connection.getConnectionUri()), networkLayer, dataBase, propertySet);
        }
    }

    public int getDictionaryCount()
    {
        return this.dictionaryCount;
    }

    /**
     * Loads the dictionary profile from the same environment that createSafeDictionary will use. A
     * non-empty parameter string, or the client parameters on the secured path, shapes the
     * defaults, and the connection's own property map is applied last on top of them.
     */
    private DictionaryPropertySet createDictionaryPropertySet(SolvedRelationalConnection connection) throws CSException
    {
        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();
        String paramString = connection.getParameterString();

        DictionaryDescriptor descriptor = null;
        DictionaryPropertySet propertySet = null;
        
        if (connection.isConnectionAvailable())
        {
            descriptor = getEnvironment().DictionaryProfile(networkLayer, dataBase);
            propertySet = descriptor.Properties();
            if (isEmpty(paramString))
            {
                propertySet = descriptor.Properties();
            } else
            {
                propertySet = descriptor.Properties(paramString);
            }
        }
        else
        {
            descriptor = getSecuredEnvironment().DictionaryProfile(networkLayer, dataBase);
            Map<String,String> clientParams = connection.getClientParams();
            propertySet = descriptor.Properties(clientParams);
        }
        // Runs after the profile defaults are loaded, so any name the connection also sets ends
        // with the connection's value.
        fillPropertySet(propertySet, connection.getPropertySet());
        return propertySet;
    }

    /**
     * Passes this service to Job.create; the count rises only when creation does not throw.
     */
    public Job createJob(SolvedRelationalConnection connection) throws CSException
    {
        checkDisposed();
        Job job = Job.create(this, connection);
        this.jobCount++;
        return job;
    }

    public int getJobCount()
    {
        return this.jobCount;
    }

    /**
     * Rewrites the connection in place with the connection string and parameter string built by
     * the connection manager; a string that already starts with "XML=" is left unchanged.
     */
    public void convertConnectionString(RelationalConnection connection) throws CSException
    {
        checkDisposed();
        checkConnection(connection);
        if (connection.getConnectionString().startsWith("XML="))
        {
            return;
        }
        List<String> resultStrings;
        resultStrings = getConnectString(connection);
        // Element 0 of BuildBOStrings is taken as the connection string and element 1 as the
        // parameter string.
        connection.setConnectionString(resultStrings.get(0));
        connection.setParameterString(resultStrings.get(1));

    }

    /**
     * Parses the "key=value;..." string, pulls out the authentication mode, and wraps the
     * remaining pairs as CREDENTIALS parameters in a ConnectionDefinition XML document for
     * BuildBOStrings. Example: "SERVER=db1;UID=u" gives DATASOURCE=db1 and UID=u parameters with
     * mode ConfiguredIdentity.
     */
    private List<String> getConnectString(RelationalConnection connection) throws CSException
    {

        checkDisposed();
        Map<String, String> infos = parseConnection(connection.getConnectionString());
        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();
        StringBuilder credentials = new StringBuilder(128);
        // Used when the parsed string has no AUTHENTIFICATION_MODE entry.
        String authentification_mode = "ConfiguredIdentity";
        for (Iterator<Map.Entry<String, String>> i = infos.entrySet().iterator(); i.hasNext();)
        {
            Map.Entry<String, String> entry = i.next();
            // Exact, case-sensitive key match, unlike SERVER, which parseConnection matches
            // ignoring case. The matched entry becomes the Enum parameter and is not repeated
            // among the credentials.
            if (entry.getKey().toString().compareTo("AUTHENTIFICATION_MODE") == 0)
            {
                authentification_mode = entry.getValue();
                continue;
            }
            // Credential parameters follow HashMap iteration order, which need not match their
            // order in the input string.
            credentials.append("<Parameter Category=\"CREDENTIALS\" ID=\"");
            credentials.append(escapeXml(entry.getKey()));
            credentials.append("\" Type=\"String\">");
            credentials.append(escapeXml(entry.getValue()));
            credentials.append("</Parameter>");
        }
        // Every value goes through escapeXml, so a password containing '<' or '"' stays inside its
        // Parameter element.
        final StringBuilder xml = new StringBuilder(256);
        xml.append("<?xml version=\"1.0\"?><ConnectionDefinition>");
        xml.append("<Parameter Category=\"IDENTIFICATION\" ID=\"NETWORKLAYER\" Type=\"String\">");
        xml.append(escapeXml(networkLayer));
        xml.append("</Parameter>");
        xml.append("<Parameter Category=\"IDENTIFICATION\" ID=\"DBMS\" Type=\"String\">");
        xml.append(escapeXml(dataBase));
        xml.append("</Parameter>");
        xml.append("<Parameter Category=\"IDENTIFICATION\" ID=\"CONNECTIVITY_TYPE\" Type=\"String\">");
        xml.append("Relational</Parameter>");
        xml.append("<Parameter Category=\"CREDENTIALS\" ID=\"AUTHENTICATION_MODE\" Type=\"Enum\">");
        xml.append(escapeXml(authentification_mode));
        xml.append("</Parameter>");
        xml.append(credentials);
        xml.append("</ConnectionDefinition>");

        // The null check covers a failure inside CreateConnectionManager, and the finally block
        // closes the manager even when BuildBOStrings throws.
        ConnectionManager manager = null;
        try
        {
            manager = this.getEnvironment().CreateConnectionManager(networkLayer, dataBase);
            String xmlstring = xml.toString();
            return manager.BuildBOStrings(xmlstring);
        } finally
        {
            if (manager != null)
            {
                manager.close();
            }
        }

    }

    // Escapes XML special characters so connection values cannot alter the definition document
    private static String escapeXml(String value)
    {
        // Null passes through unchanged; for other input each character is handled once, e.g. a<b
        // becomes a&lt;b.
        if (value == null)
        {
            return null;
        }
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
            // Input that is already escaped is escaped again: "&amp;" becomes "&amp;amp;".
            case '&':
                escaped.append("&amp;");
                break;
            case '<':
                escaped.append("&lt;");
                break;
            case '>':
                escaped.append("&gt;");
                break;
            case '"':
                escaped.append("&quot;");
                break;
            case '\'':
                escaped.append("&apos;");
                break;
            default:
                escaped.append(c);
                break;
            }
        }
        return escaped.toString();
    }

    private Map<String, String> parseConnection(String connectionInfos)
    {
        Map<String, String> infos = new HashMap<String, String>();
        // split drops trailing empty strings, so a trailing ';' adds nothing, but "A=1;;B=2"
        // yields an empty segment stored as key "" with value "".
        String[] pairs = connectionInfos.split(";");
        for (int i = 0; i < pairs.length; i++)
        {
            // Everything after the first '=' is kept. "PWD=a=b" stores "a=b", and
            // "USER" with no '=' stores an empty value. A later duplicate key overwrites an
            // earlier one.
            String[] attribute = pairs[i].split("=", 2);
            String key = attribute[0];
            // SERVER in any letter case is stored as DATASOURCE, so with a literal DATASOURCE key
            // too, whichever comes later in the string wins.
            if (key.compareToIgnoreCase("SERVER") == 0)
            {
                key = "DATASOURCE";
            }
            if (attribute.length == 1)
            {
                infos.put(key, "");
            } else
            {
                infos.put(key, attribute[1]);
            }
        }
        return infos;
    }

    /**
     * Opens a job only to get the ping text and closes it in finally; the job still counts in
     * jobCount. A CSException surfaces as a CONNECTION_SERVER service error.
     */
    public String pingInfo(SolvedRelationalConnection connection)
    {
        checkDisposed();
        Job job = null;
        String result;
        try
        {
            job = createJob(connection);
            result = job.pingInfo();
        } catch (CSException e)
        {
            throw MdsServiceError.CONNECTION_SERVER.createException(e);
        } finally
        {
            if (job != null)
            {
                job.close();
            }
        }
        return result;
    }

    /**
     * Runs a scalar query declared as one Long column and requires exactly one record and one
     * column. Every failure, that one included, is rethrown with the SQL in the message, so -1 is
     * never returned. The result set is closed here, but the job stays open for the caller.
     */
    public long getRowCount(Job job, String sql)
    {
        checkDisposed();
        long count = -1;
        DescriptionSet descriptions = DescriptionSet.getInstance();
        ResultSet resultSet = null;
        try
        {
            descriptions.add(ColumnDescription.getInstance(JAVAType.JAVA_Long));
            resultSet = job.execute(sql, descriptions);
            RecordSet recordSet = resultSet.Records();
            int nRecords = recordSet.size();
            int nColumns = resultSet.Descriptions().size();
            // Example: a COUNT query returning one row passes, while an empty result with 0
            // records fails with "records: 0, columns: 1".
            if ((nRecords != 1) || (nColumns != 1))
            {
                throw new RuntimeException("Invalid result set" + ", records: " + (nRecords) + ", columns: " + nColumns);
            }
            Record record = (Record) resultSet.Records().iterator().next();
            count = ((Field) record.get(0)).getLong();
        } catch (Exception e)
        {
            throw new RuntimeException("Failed to execute: " + sql, e);
        } finally
        {
            if (resultSet != null)
            {
                try
                {
                    // Errors while closing are only traced, so they never hide the result or the
                    // original exception.
                    resultSet.close();
                } catch (CSException e)
                {
                    DevTrace.Error(e, e.getMessage());
                }
            }
        }
        return count;
    }

    public String getCatalogSeparator(RelationalConnection connection) throws ServiceException
    {
        checkDisposed();
        return DEFAULT_CATALOG_SEPARATOR;
    }

    /**
     * The first call for a ConnectionKey queries the dictionary and caches the result; later calls
     * with an equal key reuse it without touching the dictionary. Qualifier and owner become ""
     * when the dictionary reports them unavailable.
     */
    public RuntimeConnectionInfo getConnectionInfo(IDictionaryProvider dictionaryProvider) throws CSException
    {
        checkDisposed();
        SolvedRelationalConnection connection = dictionaryProvider.getSolvedConnection();
        ConnectionKey key = new ConnectionKey(connection);
        RuntimeConnectionInfo info = this.connectionInfos.get(key);
        if (info == null)
        {
            Dictionary dictionary = dictionaryProvider.getDictionary();
            PropertySet propertySet = dictionary.Properties();
            PropertySet.IdentifierCase identifierCase = (IdentifierCase) dictionary.Properties().getProperty(
                    "IDENTIFIER_CASE");
            
            boolean isQualifiersAvailable = propertySet.getBooleanProperty("QUALIFIERS_AVAILABLE"); 
            // Folded to IDENTIFIER_CASE; with UpperCase a current qualifier "sales" is cached as
            // "SALES".
            String currentQualifier = getIdentifierWithCase(isQualifiersAvailable ? dictionary.CurrentQualifier().toString() : "", identifierCase);
            boolean isOwnersAvailable = propertySet.getBooleanProperty("OWNERS_AVAILABLE"); 
            String currentOwner = getIdentifierWithCase(isOwnersAvailable ? dictionary.CurrentOwner().toString() : "",
                    identifierCase);

            info = new RuntimeConnectionInfo(isQualifiersAvailable, isOwnersAvailable, currentQualifier, currentOwner);
            this.connectionInfos.put(key, info);
        }
        return info;
    }
    
    /**
     * Only LowerCase and UpperCase change the text; any other case value returns it unchanged.
     * Folding uses the JVM default locale, so results can differ between locales.
     */
    private String getIdentifierWithCase(String identifier, PropertySet.IdentifierCase identifierCase)
    {
        switch (identifierCase)
        {
            case LowerCase:
                identifier = identifier.toLowerCase(Locale.getDefault());
                break;
            case UpperCase:
                identifier = identifier.toUpperCase(Locale.getDefault());
                break;
            default:
        }
        return identifier;
    }

    /**
     * Shares the cache in getConnectionInfo, so the first call for a connection also fills the
     * owner that getCurrentOwner returns.
     */
    public String getCurrentQualifier(IDictionaryProvider dictionaryProvider) throws CSException
    {
        RuntimeConnectionInfo info = getConnectionInfo(dictionaryProvider);
        return info.getCurrentQualifier();
    }

    public String getCurrentOwner(IDictionaryProvider dictionaryProvider) throws CSException
    {
        RuntimeConnectionInfo info = getConnectionInfo(dictionaryProvider);
        return info.getCurrentOwner();
    }

    /**
     * Reads the job profile for the connection's layer and database from the main environment,
     * with database parameters in the JVM default locale, and copies each Function in the set's
     * iteration order.
     */
    public Functions getSqlFunctions(RelationalConnection connection) throws CSException
    {
        checkDisposed();
        Functions functions = new Functions();
        String networkLayer = connection.getNetworkLayer();
        String database = connection.getDataBase();

        JobDescriptor jobDescriptor = getEnvironment().JobProfile(networkLayer, database);
        FunctionSet functionSet = jobDescriptor.DbParameters(Locale.getDefault()).Functions();
        
        
        
        for(Object o : functionSet.values())
        {
            Function function = (Function) o;
            functions.add(function);
     
        }
 
        return functions;
      
    }
    
    /**
     * A non-empty set first gets an All group holding every function. Each function whose return
     * type is not All then joins the group for that type, which is created on first sight.
     * Example: types T1, T2, T1 give groups All (3), T1 (2) and T2 (1), after which the groups and
     * the functions in each are sorted.
     */
    public GroupsOfFunctions getSqlFunctionsGroupedByType(RelationalConnection connection) throws CSException
    {
        checkDisposed();
        GroupsOfFunctions groups = new GroupsOfFunctions();
        String networkLayer = connection.getNetworkLayer();
        String database = connection.getDataBase();

        JobDescriptor jobDescriptor = getEnvironment().JobProfile(networkLayer, database);
        FunctionSet functionSet = jobDescriptor.DbParameters(Locale.getDefault()).Functions();
        
        
        if(null != functionSet && !functionSet.isEmpty())
        {           
            // create a brand new 'All' group
            List<Function> allFunctionsList = new ArrayList<Function>();
            
            allFunctionsList.addAll(functionSet.values());
            
            GroupOfFunctions allGroup = new GroupOfFunctions(OperationType.All, allFunctionsList);
            groups.add(allGroup);
            
            
            
        }

        
        
        for(Object o : functionSet.values())
        {
           Function function = (Function) o;
           
           //add the function to the group of the same operation type
           OperationType opeType = function.ReturnType();
           boolean found = false;
           
           // The search also visits the All group, but it never matches there because opeType is
           // not All.
           if(!opeType.equals(OperationType.All))
           {
               for(int i=0; i < groups.size() ; i++)
               {
                   GroupOfFunctions group = groups.get(i);
                   if(group.getOperationType().equals(opeType))
                   {
                       group.getFunctionsList().add(function);
                       found = true;
                       break;
                   }
               } 
           }
           else
           {
               // functions of type 'All' are already in the 'All' group created above
                 found = true; 
           }
           
           
           //if this functional type has not been found among the groups, create a new group
           if(!found)
           {
               List<Function> newFunctionsList = new ArrayList<Function>();
               newFunctionsList.add(function);
               GroupOfFunctions newGroup = new GroupOfFunctions(opeType, newFunctionsList);
               groups.add(newGroup);
           }
        }
        
        //sort the groups according to operation type
        Collections.sort(groups, new Comparator<GroupOfFunctions>() {
            public int compare(GroupOfFunctions o1, GroupOfFunctions o2) {
                String s1 = o1.getOperationType().name();
                String s2 = o2.getOperationType().name();
                return s1.compareTo(s2);
            }           
        });
        
        //sort the functions in each group according to function name
        for(int i=0; i<groups.size(); i++)
        {
            // String.compareTo is case-sensitive, so uppercase names sort before lowercase ones.
            Collections.sort(groups.get(i).getFunctionsList(), new Comparator<Function>() {
                public int compare(Function o1, Function o2) {
                    String s1 = o1.Name();
                    String s2 = o2.Name();
                    return s1.compareTo(s2);
                }           
            });
        }
       
    
        return groups;
    }
    
    /**
     * Same profile lookup as getSqlFunctions, but collects the operators in the set's iteration
     * order.
     */
    public Operators getSqlOperators(RelationalConnection connection) throws CSException
    {
        checkDisposed();
        Operators operators = new Operators();
        String networkLayer = connection.getNetworkLayer();
        String database = connection.getDataBase();

        JobDescriptor jobDescriptor = getEnvironment().JobProfile(networkLayer, database);
        OperatorSet operatorSet = jobDescriptor.DbParameters(Locale.getDefault()).Operators();
        
        for(Object o : operatorSet.values())
        {
            Operator operator = (Operator) o;
            operators.add(operator);
        }
 
        return operators;
                
    }
    
    /**
     * Returns three categories in fixed order: Functions, Date functions, Operators. Each
     * date-operation entry becomes a DateOperation built from its key and value.
     */
    public List<CSCategory> getFunctions(RelationalConnection connection) throws CSException
    {
        checkDisposed();
        
        List<CSCategory> categories = new ArrayList<CSCategory>();                
        String networkLayer = connection.getNetworkLayer();
        String database = connection.getDataBase();

        JobDescriptor jobDescriptor = getEnvironment().JobProfile(networkLayer, database);
        CSCategory functionsCategory = new CSCategory("Functions");
        
        for(Object funct : jobDescriptor.DbParameters(Locale.getDefault()).Functions().values())
        {
            Function function = (Function) funct;
            functionsCategory.addChild(function);
        }
        
        categories.add(functionsCategory);
        
        CSCategory dateFunctionsCategory = new CSCategory("Date functions");
        DateOperationSet dateOperationSet = jobDescriptor.DbParameters(Locale.getDefault()).DateOperations();
        for(String category : dateOperationSet.keySet())
        {
            String name = (String) dateOperationSet.get(category);
            dateFunctionsCategory.addChild(new DateOperation(category, name));
        } 
        categories.add(dateFunctionsCategory);
        
        CSCategory operatorsCategory = new CSCategory("Operators");
        for(Object oper : jobDescriptor.DbParameters(Locale.getDefault()).Operators().values())
        {
            Operator operator = (Operator) oper;
            operatorsCategory.addChild(operator);
        }   
        categories.add(operatorsCategory);
        
        return categories;
                    
    }
     
    /**
     * Builds the same key and value pairs as the Date functions category of getFunctions,
     * iterating over an array copy of the key set.
     */
    public DateOperations getSqlDateOperations(RelationalConnection connection) throws CSException
    {
        checkDisposed();
           

        DateOperations dateOperations = new DateOperations();        
        String networkLayer = connection.getNetworkLayer();
        String database = connection.getDataBase();
    
        JobDescriptor jobDescriptor = getEnvironment().JobProfile(networkLayer, database);
        DateOperationSet dateOperationSet = jobDescriptor.DbParameters(Locale.getDefault()).DateOperations();
        Object[] dateOperationKeyArray = dateOperationSet.keySet().toArray();
        
        for(int i = 0; i <dateOperationKeyArray.length; i++)
        {
           
            String category = (String) dateOperationKeyArray[i];
            String name = (String) dateOperationSet.get(category);
            DateOperation dateOperation = new DateOperation(category,name);
            dateOperations.add(dateOperation);
        } 
        
        
        
        
        return dateOperations;
            
        
    }
   
    
    /**
     * Cached by network layer and database only, so the first call for a pair decides which
     * environment builds the entry. Later calls for that pair return the cached object whether or
     * not their connection string is available.
     */
    public PrmProperties getPRMProperties(RelationalConnection connection) throws CSException
    {
        checkDisposed();
        if (connection == null)
        {
            throw new IllegalArgumentException();
        }
        PrmKey prmKey = new PrmKey(connection);
        PrmProperties properties = this.prmPropertiesMap.get(prmKey);
        if (properties == null)
        {
            String networkLayer = connection.getNetworkLayer();
            String database = connection.getDataBase();
            
            if (connection.isConnectionAvailable())
            {
                properties = new PrmProperties(getEnvironment(), networkLayer, database);
            }
            else
            {
                properties = new PrmProperties(getSecuredEnvironment(), networkLayer, database);
            }
            this.prmPropertiesMap.put(prmKey, properties);
        }
        return properties;
    }

    /**
     * Returns the solver's locale; createDictionary applies it only when it is non-null.
     */
    Locale getPVL()
    {
        return this.connectionSolver.getPVL();
    }

    /**
     * A null main environment means dispose has run; methods that begin with this check then throw
     * the DISPOSED internal error.
     */
    private void checkDisposed()
    {
        if (this.environment == null)
        {
            throw com.torvevia.mds.services.internal.InternalError.DISPOSED.createException(null);
        }    
    }
}
