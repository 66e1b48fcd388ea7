/*
 * Links semantic-layer connection shortcuts to the Data Federator query server. It finds the
 * secured connection proxy for a shortcut, then looks up or deploys that proxy's catalog on the
 * server. It also converts a DF native serializer's source-definer configuration into a
 * DataFederatorConnectionImpl, and writes edited parameter values back into the configuration. All
 * query-server calls share one SolverCsProvider, which is created on first use and released by
 * closeServerConnection or close. initialize must run before any method that reads the context,
 * and two DualMaps translate authentication-mode and SAP server-type names between authoring
 * strings and source-definer names.
 */
package com.sap.sl.sdk.authoring.cms.internal.services;

import com.torvevia.datafederator.nativeconnection.DfNativeSerializer;
import com.torvevia.datafederator.nativeconnection.DfNativeType;
import com.torvevia.datafederator.sourcedefiner.AuthenticationMode;
import com.torvevia.datafederator.sourcedefiner.CheckerException;
import com.torvevia.datafederator.sourcedefiner.Configuration;
import com.torvevia.datafederator.sourcedefiner.ConfigurationProperty;
import com.torvevia.datafederator.sourcedefiner.connection.QueryServerConnectionFactory;
import com.torvevia.datafederator.sourcedefiner.definers.sapnw.ConnectionMode;
import com.torvevia.datafederator.sourcedefiner.definers.sapnw.SapNWConfiguration;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.cms.services.dfnative.DfNativeCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.services.DfNativeSecuredConnectionService;
import com.torvevia.mds.services.datafederator.DFConnectionManager;
import com.torvevia.mds.services.datafederator.QueryServerHelper;
import com.torvevia.mds.services.datafederator.SourceDefinerHelper;
import com.torvevia.mds.services.datafederator.DataFederatorHelper;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.sdk.authoring.cms.DataFederatorService;
import com.sap.sl.sdk.authoring.cms.internal.CmsHelper;
import com.sap.sl.sdk.authoring.connection.ConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.DataFederatorConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.DatabaseConnection;
import com.sap.sl.sdk.authoring.connection.RelationalConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.internal.DualMap;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.ConnectionParameterImpl;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.DataFederatorConnectionImpl;
import com.sap.sl.sdk.authoring.connection.internal.emf.util.ConnectionFactory;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.services.ResourcesRegistryService;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.cms.CmsSessionService;
import com.sap.sl.sdk.framework.cms.spi.InternalCmsSessionService;
import com.sap.sl.sdk.framework.spi.ContextService;
import com.sap.tools.commons.exception.NestedException;

import java.util.Locale;

public class DataFederatorServiceImpl implements DataFederatorService, ContextService {

    /**
     * Set by initialize and cleared by close. Every service lookup here goes through it, so those
     * calls fail with a NullPointerException outside that window.
     */
    private SlContext context;

    /**
     * Keys are authoring authentication-mode strings and values are source-definer names.
     * createConnection reads the negative map (source-definer to authoring) and updateConnection
     * reads the positive map. PROMPTED has no entry.
     */
    private final DualMap<String, String> authenticationModeMap = new DualMap<String, String>();
    /**
     * Pairs the authoring APPLICATION_SERVER and MESSAGE_SERVER strings with the ConnectionMode
     * names direct and loadBalancing. It is read in the same two directions as
     * authenticationModeMap.
     */
    private final DualMap<String, String> sapServerTypeMap = new DualMap<String, String>();

    /**
     * Null until getQueryServerCsProvider first runs, and null again after closeServerConnection.
     */
    private SolverCsProvider csProvider;

    /**
     * Returns true for null, "" or a whitespace-only string such as "  ". deploy and undeploy then
     * reject such a name with IllegalArgumentException.
     */
    private static boolean isTrimedEmpty(String s) {
        if (s == null || (s.length() == 0) || s.trim().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Fills both maps once per instance: three authentication modes and two SAP server types.
     */
    public DataFederatorServiceImpl() {
        authenticationModeMap.put(DatabaseConnection.AuthenticationMode.FIXED.toString(), AuthenticationMode.configuredIdentity.name());
        authenticationModeMap.put(DatabaseConnection.AuthenticationMode.MAPPING.toString(), AuthenticationMode.principalMapping.name());
        authenticationModeMap.put(DatabaseConnection.AuthenticationMode.SSO.toString(), AuthenticationMode.callerImpersonation.name());
        sapServerTypeMap.put(DatabaseConnection.SAPServerType.APPLICATION_SERVER.toString(), ConnectionMode.direct.toString());
        sapServerTypeMap.put(DatabaseConnection.SAPServerType.MESSAGE_SERVER.toString(), ConnectionMode.loadBalancing.toString());
    }

    public void initialize(SlContext context) {
        this.context = context;
    }

    /**
     * Drops the context and then closes any cached provider. Any later call that needs the context
     * fails until initialize runs again.
     */
    public void close() {
        this.context = null;
        closeServerConnection();
    }

    /**
     * Resolves the shortcut to its proxy and asks the query server for the catalog bound to it.
     * deployConnectionIfNeeded treats a null result as "not deployed yet".
     */
    public String getCatalog(ConnectionShortcut shortcut) {
        SecuredConnectionProxy proxy = getConnectionProxy(shortcut);
        return getCatalog(proxy);
    }

    /**
     * The catalog name must be non-blank, and the shortcut must be relational or Data Federator;
     * both are checked before anything reaches the server.
     */
    public void deploy(ConnectionShortcut shortcut, String catalogName) {
        if (isTrimedEmpty(catalogName)) {
            throw new IllegalArgumentException();
        }
        SecuredConnectionProxy proxy = getConnectionProxy(shortcut);

        IConnectionSolver solver = context.getService(IConnectionSolver.class);
        DataFederatorHelper.deployConnection(proxy, catalogName, solver, getQueryServerCsProvider());
    }

    /**
     * A new DFConnectionManager is built for each call and disposed in the finally block, even
     * when undeploy throws. The checked CSException is rethrown as an unchecked NestedException.
     */
    public void undeploy(String catalogName) {
        if (isTrimedEmpty(catalogName)) {
            throw new IllegalArgumentException();
        }
        IConnectionSolver solver = context.getService(IConnectionSolver.class);
        DFConnectionManager dfConnectionManager = new DFConnectionManager(solver, getQueryServerCsProvider());
        try {
            dfConnectionManager.undeploy(catalogName);
        } catch (CSException e) {
            throw new NestedException(e);
        } finally {
            dfConnectionManager.dispose();
        }
    }

    /**
     * A second call finds the field null and does nothing. The next getQueryServerCsProvider call
     * then builds a fresh provider.
     */
    public void closeServerConnection() {
        if (this.csProvider != null) {
            this.csProvider.close();
            this.csProvider = null;
        }
    }

    /**
     * The proxy identifier is a GUID, which the CMS session service converts to a numeric id
     * before the query-server lookup. The cast requires the registered CmsSessionService to be an
     * InternalCmsSessionService.
     */
    public String getCatalog(SecuredConnectionProxy connectionProxy) {
        String guid = connectionProxy.getIdentifier();
        InternalCmsSessionService sessionService = (InternalCmsSessionService) context.getService(CmsSessionService.class);
        try {
            return QueryServerHelper.getCatalog(getQueryServerCsProvider().getJob(), sessionService.getIdFromGuid(guid));
        } catch (CSException e) {
            throw new NestedException(e);
        }
    }

    /**
     * Does nothing when a catalog already exists. Otherwise it generates a unique catalog name and
     * deploys under it. Any exception from the lookup, name generation or deployment becomes an
     * AuthoringException carrying the connection's business name.
     */
    public void deployConnectionIfNeeded(SecuredConnectionProxy connectionProxy) {
        try {
            String catalogName = getCatalog(connectionProxy);
            if (catalogName == null) {
                catalogName = generateCatalogName(connectionProxy);
                IConnectionSolver solver = context.getService(IConnectionSolver.class);
                DataFederatorHelper.deployConnection(connectionProxy, catalogName, solver, getQueryServerCsProvider());
            }
        } catch (Exception e) {
            throw new AuthoringException(AuthoringError.IMPOSSIBLE_TO_DEPLOY_THE_CONNECTION, e, connectionProxy.getBusinessName());
        }
    }

    /**
     * Loads the DF native connection stored in the repository file, through a query-server
     * connection factory built from the shared provider. The secured-connection service is closed
     * in finally after the serializer has been produced, and the cast requires the CMS
     * implementation of that service.
     */
    public DfNativeSerializer getDfNativeSerializer(RepositoryFile repoFile) {
        IConnectionSolver solver = context.getService(IConnectionSolver.class);
        ManagedSession managedSession = solver.getSession();
        ResourceID resourceID = ResourceID.create(repoFile.getUniqueIdentifier());

        DfNativeSecuredConnectionService dfNativeCcmService = CmsHelper.getService(managedSession, DfNativeSecuredConnectionService.class);
        try {
            SolvedRelationalConnection connection = getQueryServerCsProvider().getSolvedConnection();
            QueryServerConnectionFactory dfNativeFactory = SourceDefinerHelper.createQueryServerCnxFactory(connection, solver);
            return ((DfNativeCmsSecuredConnectionService) dfNativeCcmService).loadDfNativeCmsSecuredConnection(resourceID, dfNativeFactory);
        } catch (CSException e) {
            throw new NestedException(e);
        } finally {
            dfNativeCcmService.close();
        }
    }

    /**
     * Registers parameter-name mappings first, then sets fixed parameters, then copies every
     * configuration property under its common name. The mappings must come first because the copy
     * loop calls getCommonParameterName on each property name. Only SAP_NW and SAS native types
     * are accepted.
     */
    public DataFederatorConnectionImpl createConnection(DfNativeSerializer dfNativeSerializer) {

        DataFederatorConnectionImpl connection = (DataFederatorConnectionImpl) ConnectionFactory.INSTANCE.createDataFederatorConnection();

        Configuration configuration = dfNativeSerializer.getSourceDefiner().getConfiguration();
        DfNativeType dfNativeType = dfNativeSerializer.getType();

        String networkingLayer;
        String dbms;
        // SAP_NW gives DBMS "SAP BW" over SAP JCo, and SAS gives "SAS 9" over JDBC. Any other
        // type, including null, falls to default and throws with the type text as message.
        switch (dfNativeType) {
        case SAP_NW:
            networkingLayer = "SAP Java Connector (SAP JCo)";
            dbms = "SAP BW";
            break;
        case SAS:
            networkingLayer = "JDBC Drivers";
            dbms = "SAS 9";
            break;
        default:
            throw new IllegalArgumentException(String.valueOf(dfNativeType));
        }

        // Each mapping pairs a common parameter name with the source-definer property name. Later
        // lookups go from a property name such as "user" back to "USER_NAME".
        connection.addParameterNameMapping("CONNECTIVITY_TYPE", "CONNECTIVITY_TYPE");
        connection.addParameterNameMapping("DBMS", "DBMS");
        connection.addParameterNameMapping("NETWORK_LAYER", "NETWORKLAYER");
        connection.addParameterNameMapping("AUTHENTICATION_MODE", "authenticationMode");
        connection.addParameterNameMapping("USER_NAME", "user");
        connection.addParameterNameMapping("PASSWORD", "password");

        connection.addParameterNameMapping("DATABASE", "DATABASE");
        connection.addParameterNameMapping("DATASOURCE", "DATASOURCE");

        // SAP-specific mappings are registered only for SapNWConfiguration, so a SAS connection
        // gets just the shared ones above.
        if (configuration instanceof SapNWConfiguration) {
            connection.addParameterNameMapping("SAP_CLIENT_NUMBER", "clientName");
            connection.addParameterNameMapping("SAP_SYSTEM_ID", "systemId");
            connection.addParameterNameMapping("SAP_SERVER_TYPE", "connectionMode");
            connection.addParameterNameMapping("SAP_SYSTEM_NUMBER", "systemNumber");
            connection.addParameterNameMapping("SAP_APPLICATION_SERVER_NAME", "hostName");
            connection.addParameterNameMapping("SAP_MESSAGE_SERVER_NAME", "messagesServerName");
            connection.addParameterNameMapping("SAP_GROUP_NAME", "groupName");

            connection.addParameterNameMapping("OLAP_PATH", "factTablePath");
            connection.addParameterNameMapping("OLAP_CUBE", "factTableName");
            connection.addParameterNameMapping("LANGUAGE", "Language");
            connection.addParameterNameMapping("SAP_SAVE_LANGUAGE", "SaveLanguage");
            connection.addParameterNameMapping("SAP_SSO_USE_SNC", "SapSsoUseSncIfAvailable");

            connection.addParameterNameMapping("SAP_USE_PROGRAM_MAPPING", "useUserProgramIDMappingParameter");
            connection.addParameterNameMapping("SAP_PROGRAM_MAPPING", "programIDMapping");
            connection.addParameterNameMapping("SAP_USE_GATEWAY", "useUserGatewayParameter");
            connection.addParameterNameMapping("SAP_GATEWAY_HOST_NAME", "gatewayHostname");
            connection.addParameterNameMapping("SAP_GATEWAY_SERVICE_NAME", "gatewayServiceName");
        }

        connection.addParameter("CONNECTIVITY_TYPE").setInternalValue("Relational");
        connection.addParameter("DBMS").setInternalValue(dbms);
        connection.addParameter("NETWORK_LAYER").setInternalValue(networkingLayer);

        // OLAP_PATH holds the serializer's catalog, and updateConnection writes it back with
        // setCatalog. OLAP_CUBE is filled only for SAP configurations.
        connection.addParameter("OLAP_PATH").setInternalValue(dfNativeSerializer.getCatalog());
        if (configuration instanceof SapNWConfiguration) {
            String factTableName = ((SapNWConfiguration) configuration).getFactTableName();
            connection.addParameter("OLAP_CUBE").setInternalValue(factTableName);
        }

        for (ConfigurationProperty property : configuration.getConfigurationProperties()) {
            String parameterName = property.getName();
            String commonParameterName = connection.getCommonParameterName(parameterName);
            String value = property.getValue();
            ConnectionParameterImpl cnxParam = connection.addParameter(commonParameterName);

            // Offers every authoring authentication mode except PROMPTED, which has no map entry,
            // as an allowed value. The source-definer value is then translated, e.g.
            // "principalMapping" becomes the MAPPING string, and a value absent from the map
            // becomes null.
            if (commonParameterName.equals("AUTHENTICATION_MODE")) {
                for (DatabaseConnection.AuthenticationMode dataFederatorAuthMode : DatabaseConnection.AuthenticationMode.values()) {
                    if (dataFederatorAuthMode == DatabaseConnection.AuthenticationMode.PROMPTED) {
                        continue;
                    }
                    cnxParam.getInternalAllowedValues().add(dataFederatorAuthMode.name());
                }
                value = authenticationModeMap.getNegativeMap().get(value);
            }
            // Allows both SAP server types. The value is translated the same way, e.g.
            // "loadBalancing" becomes the MESSAGE_SERVER string and "direct" becomes
            // APPLICATION_SERVER.
            if (commonParameterName.equals("SAP_SERVER_TYPE")) {
                for (DatabaseConnection.SAPServerType sapServerType : DatabaseConnection.SAPServerType.values()) {
                    cnxParam.getInternalAllowedValues().add(sapServerType.name());
                }
                value = sapServerTypeMap.getNegativeMap().get(value);
            }

            cnxParam.setInternalValue(value);
        }

        return connection;
    }

    /**
     * Works in the reverse direction of createConnection and requires a SapNWConfiguration, so the
     * cast fails for a SAS serializer. It walks the configuration's own properties, so only
     * properties already present are written back. Each value is read from the connection
     * parameter with the matching common name.
     */
    public void updateConnection(DfNativeSerializer dfNativeSerializer, DataFederatorConnectionImpl connection) {
        SapNWConfiguration configuration = (SapNWConfiguration) dfNativeSerializer.getSourceDefiner().getConfiguration();
        for (ConfigurationProperty property : configuration.getConfigurationProperties()) {
            String parameterName = property.getName();
            String commonParameterName = connection.getCommonParameterName(parameterName);
            ConnectionParameterImpl cnxParam = connection.getUncheckedParameter(commonParameterName);
            String value = cnxParam.getInternalValue().toString();
            try {
                if (commonParameterName.equals("USER_NAME")) {
                    configuration.setUser(value);
                } else if (commonParameterName.equals("PASSWORD")) {
                    configuration.setPassword(value);
                } else if (parameterName.equalsIgnoreCase("Language")) {
                    configuration.setLanguage(value);
                } else if (commonParameterName.equals("SAP_CLIENT_NUMBER")) {
                    configuration.setClientName(value);
                } else if (commonParameterName.equals("SAP_APPLICATION_SERVER_NAME")) {
                    configuration.setHostName(value);
                } else if (commonParameterName.equals("SAP_SYSTEM_NUMBER")) {
                    configuration.setSystemNumber(value);
                } else if (commonParameterName.equals("SAP_SYSTEM_ID")) {
                    configuration.setSystemID(value);
                } else if (commonParameterName.equals("SAP_MESSAGE_SERVER_NAME")) {
                    configuration.setMessagesServerName(value);
                } else if (commonParameterName.equals("SAP_GROUP_NAME")) {
                    configuration.setGroupName(value);
                } else if (commonParameterName.equals("SAP_USE_PROGRAM_MAPPING")) {
                    // Boolean.valueOf yields true only for "true" in any letter case; any other
                    // text sets false.
                    configuration.setUserProgramIdMappingParameter(Boolean.valueOf(value));
                } else if (commonParameterName.equals("SAP_PROGRAM_MAPPING")) {
                    configuration.setProgramIDMapping(value);
                } else if (commonParameterName.equals("SAP_USE_GATEWAY")) {
                    configuration.setUserGatewayParameter(Boolean.valueOf(value));
                } else if (commonParameterName.equals("SAP_GATEWAY_HOST_NAME")) {
                    configuration.setGatewayHostName(value);
                } else if (commonParameterName.equals("SAP_GATEWAY_SERVICE_NAME")) {
                    configuration.setGatewayServiceName(value);
                } else if (commonParameterName.equals("OLAP_PATH")) {
                    dfNativeSerializer.setCatalog(value);
                } else if (commonParameterName.equals("OLAP_CUBE")) {
                    configuration.setFactTableName(value);
                } else if (parameterName.equalsIgnoreCase("DisableSNC")) {
                    configuration.setDisableSNC(Boolean.valueOf(value));
                } else if (parameterName.equalsIgnoreCase("DataLanguage")) {
                    configuration.setDataLanguage(value);
                } else if (commonParameterName.equals("SAP_SERVER_TYPE")) {
                    // Translates through the positive map and then the enum, e.g. the
                    // MESSAGE_SERVER string becomes "loadBalancing" and then
                    // ConnectionMode.loadBalancing.
                    String sapValue = sapServerTypeMap.getPositiveMap().get(value);
                    ConnectionMode connectionMode = ConnectionMode.valueOf(sapValue);
                    if (connectionMode == null) {
                        throw new AuthoringException(AuthoringError.INVALID_CONNECTION_PARAMETER_VALUE, null, value.toString(), parameterName);
                    }
                    configuration.setConnectionMode(connectionMode);
                } else if (commonParameterName.equals("AUTHENTICATION_MODE")) {
                    // For example, the FIXED string maps to "configuredIdentity", which valueOf
                    // turns into that enum constant.
                    value = authenticationModeMap.getPositiveMap().get(value);
                    configuration.setAuthenticationMode(AuthenticationMode.valueOf(value));
                }
            } catch (CheckerException e) {
                throw new AuthoringException(AuthoringError.CONNECTION_PARAMETER_ERROR, e, parameterName);
            }
        }
    }

    /**
     * Creates the provider on first use with a fresh query-server connection. All later
     * query-server calls reuse it until closeServerConnection.
     */
    public ICsProvider getQueryServerCsProvider() {

        if (this.csProvider == null) {
            IConnectionSolver solver = context.getService(IConnectionSolver.class);
            this.csProvider = new SolverCsProvider(solver, QueryServerHelper.createConnection());
        }
        return this.csProvider;
    }

    /**
     * Only relational or Data Federator shortcuts are accepted. The registry's resource info for
     * the "businessobjects.mds" key is cast to a secured connection proxy.
     */
    private SecuredConnectionProxy getConnectionProxy(ConnectionShortcut shortcut) {
        if (!(shortcut instanceof RelationalConnectionShortcut || shortcut instanceof DataFederatorConnectionShortcut)) {
            throw new IllegalArgumentException();
        }
        ResourcesRegistryService resourcesRegistryService = context.getService(ResourcesRegistryService.class);

        return (SecuredConnectionProxy) resourcesRegistryService.getResourceInfo(shortcut, "businessobjects.mds", null);
    }

    private String generateCatalogName(SecuredConnectionProxy replacementConnection) {
        String businessName = replacementConnection.getBusinessName();
        String toReplace = "cns";
        // Takes the first occurrence of "cns". For "Sales Data.cns" the index is 11, so the
        // substring below is "Sales Data".
        int index = businessName.indexOf(toReplace);
        try {
            // Drop the extension together with the character before it
            String catalogToSet = (index != -1) ? businessName.substring(0, index - 1) : businessName;
            // Continuing the example, "Sales Data" becomes "SALES DATA" and then "SALES_DATA",
            // with dots replaced by underscores as well.
            catalogToSet = catalogToSet.toUpperCase(Locale.ENGLISH).replace(' ', '_').replace('.', '_');
            // The normalized name is passed through DFConnectionManager.generateCatalog and then
            // made unique against the catalogs the query-server job knows.
            catalogToSet = DataFederatorHelper.generateUniqueCatalogName(DFConnectionManager.generateCatalog(catalogToSet), getQueryServerCsProvider().getJob());
            return catalogToSet;
        } catch (CSException e) {
            throw new NestedException(e);
        }
    }
}
