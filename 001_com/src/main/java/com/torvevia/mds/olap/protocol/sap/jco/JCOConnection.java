/*
 * Opens and manages one connection to an SAP backend through JCo and the BICS application layer,
 * and runs remote function modules over it. connect turns the connection specification into JCo
 * properties and maps them to jco.client.* names. When a token pair is present it swaps them for a
 * dynamic credential provider. It then registers a destination under a per-instance client id,
 * creates a BICS application and connection pool, and takes the JCoDestination, repository and
 * attributes from the pooled connection. getFunction and execute need a successful connect first;
 * release undoes the setup. Static state is shared across instances: a lock string, a first-init
 * flag and the query function name map.
 */
package com.torvevia.mds.olap.protocol.sap.jco;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.DataSource;
import com.torvevia.mds.olap.configuration.JCoConnectionSpecification;
import com.torvevia.mds.olap.configuration.SapLanguageConfiguration;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.util.Win32Helper;
import com.sap.bip.jco.JCoManager;
import com.sap.bip.jco.PropertiesWithDynamicCreds;
import com.sap.conn.jco.JCoAttributes;
import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoField;
import com.sap.conn.jco.JCoFieldIterator;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoParameterList;
import com.sap.conn.jco.JCoRepository;
import com.sap.ip.bi.base.application.ApplicationFactory;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.IApplicationServiceDescription;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.base.service.connection.ConnectionParameter;
import com.sap.ip.bi.base.service.connection.IConnectionContainer;
import com.sap.ip.bi.base.service.connection.IConnectionPool;
import com.sap.ip.bi.base.service.connection.ISystemDescription;
import com.sap.ip.bi.base.service.connection.impl.StandaloneConnectorLandscape;
import com.sap.ip.bi.base.service.objectfactory.IObjectFactoryBase;
import com.sap.ip.bi.base.service.session.impl.DefaultSessionAnchor;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGateway;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGatewayDescription;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Represents a JCO Connection. This is the lowest level of connection
 * established.
 */

public class JCOConnection {
	private static GenericLogger logger = LoggingHelper.getLogger(JCOConnection.class);
	private final JCoConnectionSpecification cs;
	/**
	 * Set by connect and read by UpdateThreadContext; while it is null, UpdateThreadContext does
	 * nothing.
	 */
	IApplicationServiceDescription appServiceDesc = null;
	/**
	 * Replaced on each connect by the helper's output, which is keyed by names such as JCO_USER.
	 */
	private Properties properties = new Properties();
	private IOsConsumerGateway objectService = null;
	private IOsConsumerNodeSystem systemNode = null;
	private IApplicationBase application = null;
	private IConnectionPool connectionPool = null;
	/**
	 * Random once per class load; it prefixes every clientId and also serves as the lock object in
	 * connect.
	 */
	private static final String processUUID = UUID.randomUUID().toString();
	/**
	 * Gives each instance a distinct suffix, e.g. the first instance gets processUUID + "_0" and
	 * the next gets "_1".
	 */
	private static final AtomicInteger uniqueIdSeed = new AtomicInteger(0);
	/**
	 * Guarded by synchronizing on processUUID; only the first connect in the process sets it,
	 * inside the lock.
	 */
	private static boolean bicsInitDone = false;
	/**
	 * Used as the destination name, landscape system key, master system alias, session id and
	 * virtual system key, so all of these match for one instance.
	 */
	private final String clientId = JCOConnection.processUUID + "_" + uniqueIdSeed.getAndIncrement();
	private JCoDestination jcoDestination = null;
	private JCoRepository jcoRepository = null;
	private boolean connOpen = false;
	private static HashMap<String, String> mapQueryFunctions = null;
	/**
	 * Computed lazily by the first getFunction call; serverSupportCheck records that the probe has
	 * run.
	 */
	private boolean serverSupports1mAPIs = false;
	private boolean serverSupportCheck = false;
	/**
	 * Cached at connect and cleared by release; getConnectionInformation fetches it again when it
	 * is null.
	 */
	private JCoAttributes jcoAttributes = null;
	/**
	 * Read only inside connect, so a change takes effect on the next connect.
	 */
	private boolean setProfilingMode = false;
    /**
     * Created only when the SSO override applies; release disposes it.
     */
    private SSOCredentialProvider credentialProvider = null;

	public boolean getIsConnected() {
		// True only after every step of connect succeeded, and false again after release.
		return connOpen;
	}

	public IApplicationBase getApplication() {
		return application;
	}

	public IOsConsumerNodeSystem getSystemNode() {
		return systemNode;
	}

	/**
	 * getObjectService - returns the Object service
	 */
	public IOsConsumerGateway getObjectService() {
		return objectService;
	}

	public String getClientId() {
		return clientId;
	}

	public void setProfilingMode(boolean setProfilingMode) {
		this.setProfilingMode = setProfilingMode;
	}

	static {
		// Runs once per class load; a failure is only logged, so the class still loads and the
		// function map below is still filled.
		try {
			IObjectFactoryBase obj = ApplicationFactory.initializeDefaultLayers();
			obj.toString();
		} catch (Exception exc) {
			logger.logError("Exception on ObjectFactory creation", exc);
		}

		// Maps each RSR_MDX_* query function to the BAPI_MDDATASET_* name that getFunction uses
		// when the server lacks RSR_MDX_CREATE_OBJECT.
		mapQueryFunctions = new HashMap<String, String>();
		mapQueryFunctions.put("RSR_MDX_CREATE_OBJECT", "BAPI_MDDATASET_CREATE_OBJECT");
		mapQueryFunctions.put("RSR_MDX_GET_AXIS_INFO", "BAPI_MDDATASET_GET_AXIS_INFO");
		mapQueryFunctions.put("RSR_MDX_GET_AXIS_DATA", "BAPI_MDDATASET_GET_AXIS_DATA");
		mapQueryFunctions.put("RSR_MDX_GET_CELL_DATA", "BAPI_MDDATASET_GET_CELL_DATA");
	}

	public JCOConnection(ConnectionSpecification connectionSpecification)
			throws OlapException {
		// Only JCoConnectionSpecification is accepted; any other type is rejected with an
		// OlapException naming both types.
		if (!(connectionSpecification instanceof JCoConnectionSpecification)) {
			throw new OlapException(
					String.format(
							"[Internal] ConnectionSpecification supported type = %s, received type = %s.",
							JCoConnectionSpecification.class.getSimpleName(),
							connectionSpecification.getClass().getSimpleName()));
		}
		this.cs = (JCoConnectionSpecification) connectionSpecification;
	}

	/**
	 * connect - Establish connection
	 */
	public void connect() throws OlapException {
		// A second connect without a disconnect in between fails instead of registering a second
		// destination.
		if (connOpen)
			throw new JCOException("Already Connected");

		Scope.Scoper scope = TraceLog.L.scope("JCO: Connection to server");
		// Records whether JCoManager registration happened, so the finally block knows whether
		// cleanup is needed.
		boolean destinationAdded = false;

		try {
			logger.logDebug("Prepare connection properties with authentication type = " + cs.getAuthenticationMode().name());
			
			properties = JCOConnectionHelper.getJCOConnectionProperties(cs);

			logger.logInfo("About to open connection...");

			Properties bicsProperties = createConnectionParameters(properties);
			// May return a different Properties object, so later steps must use the returned
			// value.
			bicsProperties = overridePropertiesForSSOIfNeeded(bicsProperties);		
			// The three credential keys are masked in the log; after an SSO override two of them
			// are already gone.
			for (Object oKey : bicsProperties.keySet()) {
				String key = (String) oKey;
				Boolean isSecret = key.equals("jco.client.passwd") || key.equals("jco.client.mysapsso2")
						|| key.equals("boeLogonToken");
				String value = isSecret ? "*****" : bicsProperties.getProperty(key);
				logger.logInfo("Connection property: " + key + "=" + value);
			}

			UpdateThreadContext();
			DefaultSessionAnchor sessionAnchor = new DefaultSessionAnchor(clientId);

			if (setProfilingMode) {
				sessionAnchor.setProfilingMode(true);
			}

			appServiceDesc = ApplicationFactory.createApplicationServiceDescription(sessionAnchor);
			appServiceDesc.setMasterSystemAlias(clientId);

			String localeString = cs.getLanguage();
			// Yields null when the language is null or empty, or when it starts with an
			// underscore.
			Locale locale = getLocaleFromName(localeString);
			logger.logInfo("Locale used for JCo connection: " + locale);

			appServiceDesc.setLocale(locale);
			appServiceDesc.setSessionId(clientId);

			// we are using the standalone connector, so we create the connection
			// manually
			StandaloneConnectorLandscape landscape = new StandaloneConnectorLandscape();
			// Both registrations use clientId. destinationAdded is set right after them, so any
			// failure from here on triggers release.
			landscape.setSystem(clientId, bicsProperties);
			JCoManager.addDestination(clientId, bicsProperties);
			destinationAdded = true;
			appServiceDesc.setConnectorLandscape(landscape);

			// Create application
			connectionPool = null;
			// Only the first connection in the process creates its application inside the lock;
			// later ones skip the block and create their own below.
			synchronized (processUUID) {
				if (!bicsInitDone) {
					application = ApplicationFactory.createApplication(appServiceDesc);
					connectionPool = application.getConnectionPool();
					bicsInitDone = true;
				}
			}

			if (connectionPool == null) {
				application = ApplicationFactory.createApplication(appServiceDesc);
				connectionPool = application.getConnectionPool();
			}

			// Only the SAPBW_BICS network layer gets an object service and system node; for others
			// both stay null.
			if (cs.getNETWORK_LAYER() == NETWORK_LAYER.SAPBW_BICS) {
				// ObjectService Creation
				IOsConsumerGatewayDescription serviceDescription = (IOsConsumerGatewayDescription) IOsConsumerGateway.SERVICE_TYPE.createServiceDescription();
				objectService = (IOsConsumerGateway) application.createService(serviceDescription, application);
				systemNode = objectService.getSystemNode(clientId);
			}

			// The destination, repository and attributes all come from the pooled connection
			// registered under clientId.
			IConnectionContainer container = connectionPool.getConnection(clientId, false);
			jcoDestination = (JCoDestination) container.getConnection();
			jcoRepository = jcoDestination.getRepository();
			jcoAttributes = jcoDestination.getAttributes();
			logger.logInfo("Connected.");
			// Set only after every step above has succeeded. On any exception connOpen stays
			// false and the finally block releases what was set up, so connect may be called again.
			connOpen = true;
		} catch (BIBaseRuntimeException e) {
			// Each failure is logged and rethrown wrapped in a JCOException.
			logger.logError(e);
			throw new JCOException(e);
		} catch (JCoException e) {
			logger.logError(e);
			throw new JCOException(e);
		} catch (java.lang.Throwable t) {
			logger.logError(t);
			throw new JCOException(t);
		} finally {
			// Cleanup runs only if the destination was registered and connect did not finish.
			// Because release catches everything, the original exception still propagates.
			if (destinationAdded && !connOpen) {
				release();
			}
			scope.close();
		}
	}

	/**
	 * Applies only when both jco.client.mysapsso2 and boeLogonToken are present; otherwise the
	 * input is returned unchanged. It removes the three token keys from the input itself, builds
	 * the provider from the token, the system id (null if absent) and the remaining properties,
	 * and returns a PropertiesWithDynamicCreds copy with pool capacity 1.
	 */
	private Properties overridePropertiesForSSOIfNeeded(Properties bicsProperties) {
		if (!bicsProperties.containsKey("jco.client.mysapsso2") || !bicsProperties.containsKey("boeLogonToken")) {
			return bicsProperties;
		}
		
		String sessionToken = bicsProperties.getProperty("boeLogonToken");
		String systemID = bicsProperties.getProperty("systemIDForCredential");
		
		bicsProperties.remove("jco.client.mysapsso2");
		bicsProperties.remove("boeLogonToken");
		bicsProperties.remove("systemIDForCredential");

		credentialProvider = new SSOCredentialProvider(sessionToken, systemID, bicsProperties);
		
		bicsProperties.put("jco.destination.auth_type", "CURRENT_USER"); //tell JCo to use the given credential provider
		
		PropertiesWithDynamicCreds propertiesWithDynamicCreds = new PropertiesWithDynamicCreds();
		propertiesWithDynamicCreds.putAll(bicsProperties);
		propertiesWithDynamicCreds.setCredentialProvider(credentialProvider);
		propertiesWithDynamicCreds.setProperty("jco.destination.pool_capacity", "1");
		
		return propertiesWithDynamicCreds;
	}

	public JCoAttributes getJcoAttributes() {
		return jcoAttributes;
	}

	/**
	 * Splits on underscores: first segment language, second country, everything after the next
	 * underscore the variant. For example, "en_US" gives the country "US" and the language
	 * getSAPLanguage("en_US"), and in "de_DE_a_b" the variant is "a_b". A null or empty name
	 * returns null.
	 */
	public static Locale getLocaleFromName(String localeName) {
		StringBuilder languageBuilder = null;
		StringBuilder countryBuilder = null;
		StringBuilder variantBuilder = null;
		StringBuilder builder = null;
		int count = (localeName == null) ? 0 : localeName.length();

		for (int index = 0; index < count; ++index) {
			char character = localeName.charAt(index);

			// The language builder is created at the first character even when that character is
			// '_', so "_US" leaves it empty and the method returns null.
			if (languageBuilder == null) {
				languageBuilder = new StringBuilder();
				builder = languageBuilder;
			}

			if (character == '_') {
				if (countryBuilder == null) {
					countryBuilder = new StringBuilder();
					builder = countryBuilder;
				} else if (variantBuilder == null) {
					variantBuilder = new StringBuilder();
					builder = variantBuilder;
				} else {
					// Underscores after the second one stay inside the variant text.
					builder.append(character);
				}
			} else {
				builder.append(character);
			}
		}

		Locale locale = null;
		if ((languageBuilder != null) && (languageBuilder.length() > 0)) {
			String language = languageBuilder.toString().toLowerCase(Locale.ENGLISH);
			// The language passed to Locale comes from the SAP language configuration applied to
			// the whole name.
			language = SapLanguageConfiguration.getSAPLanguage(localeName);

			if (countryBuilder == null) {
				locale = new Locale(language);
			} else {
				String country = countryBuilder.toString().toUpperCase(Locale.ENGLISH);

				if (variantBuilder == null) {
					locale = new Locale(language, country);
				} else {
					String variant = variantBuilder.toString();
					locale = new Locale(language, country, variant);
				}
			}
		}

		return locale;
	}

	/**
	 * disconnect - Close connection
	 */
	public void disconnect() {
		// Does nothing unless connected.
		if (connOpen)
			release();
	}

	/**
	 * Releases what connect set up and marks the connection closed; never throws.
	 */
	private void release() {
		Scope.Scoper scope = TraceLog.L.scope("JCO: Close connection from server");

		try {
			logger.logInfo("About to close connection...");

			// Destroy application
			UpdateThreadContext();

            // The steps below run in order: credential provider, object service (released through
            // its application), application, JCo destination, then virtual system. The first
            // Throwable is logged and skips the remaining steps.
            if(credentialProvider != null) {
                credentialProvider.dispose();
            }
			
			if (objectService != null && application != null) {
				application.releaseService(objectService, application);
				objectService = null;
			}

			if (application != null) {
				application.destroy();
				application = null;
			}

			JCoManager.removeDestination(clientId);

			connectionPool.clearVirtualSystem(clientId);
			connectionPool = null;
		}
		catch(java.lang.Throwable t) {
			logger.logError(t);
		} finally {
			logger.logInfo("Disconnected.");
			// Reset even when a step failed, so the instance reads as disconnected and connect may
			// run again.
			connOpen = false;
			jcoAttributes = null;

			scope.close();
		}
	}

	/**
	 * Called before each operation to re-stamp the session id; it does nothing until connect sets
	 * appServiceDesc.
	 */
	public void UpdateThreadContext() {
		if (appServiceDesc != null) {
			appServiceDesc.setSessionId(clientId);
		}
	}

	/**
	 * Appends one line of the form <Message Label="name">value</Message>.
	 */
	private static void addConnectionInformation(StringBuilder sb, String name,
			String value) {
		sb.append("<Message Label=\"");
		sb.append(name);
		sb.append("\">");
		sb.append(value);
		sb.append("</Message>");
		sb.append('\n');
	}

	/**
	 * Builds an XML ping report from the specification and the JCo attributes. When attributes are
	 * not cached, jcoDestination must already be set by connect. A JCoException is logged and the
	 * report is still closed, with the attribute rows left out.
	 */
	public String getConnectionInformation() {
		StringBuilder sb = new StringBuilder();
		sb.append("<?xml version=\"1.0\" standalone=\"yes\"?>\n");
		sb.append("<PingResults>\n");
		addConnectionInformation(sb, "BusinessObjects Configuration", "");
		addConnectionInformation(sb, "Version", "");
		addConnectionInformation(sb, "Build", "");
		addConnectionInformation(sb, "Language", cs.getLanguage());
		addConnectionInformation(sb, "Network Layer", cs.getNetworkLayer());
		addConnectionInformation(sb, "Target Provider", cs.getTargetProvider());

		try {
			if (jcoAttributes == null) {
				jcoAttributes = jcoDestination.getAttributes();
			}

			addConnectionInformation(sb, "Kernel Release",
					jcoAttributes.getKernelRelease());
			addConnectionInformation(sb, "JCO Release", jcoAttributes.getRelease());
			addConnectionInformation(sb, "Partner Host",
					jcoAttributes.getPartnerHost());
			addConnectionInformation(sb, "Partner Release",
					jcoAttributes.getPartnerRelease());
			addConnectionInformation(sb, "ISO Language",
					jcoAttributes.getISOLanguage());
		} catch (JCoException e) {
			logger.logError(e);
		}

		sb.append("</PingResults>\n");
		return sb.toString();

	}

	/**
	 * Marks the connection type as JCO and copies each JCO_* source key to its jco.client.* name.
	 * The token keys keep their names.
	 */
	private static Properties createConnectionParameters(Properties source) {
		Properties result = new Properties();
		result.put(ConnectionParameter.CONNECTION_TYPE.getName(), "JCO");
		translate(result, "jco.client.lang", source, "JCO_LANG");
		translate(result, "jco.client.user", source, "JCO_USER");
		translate(result, "jco.client.passwd", source, "JCO_PASSWD");
		translate(result, "jco.client.mysapsso2", source, "JCO_MYSAPSSO2");
		translate(result, "boeLogonToken", source, "boeLogonToken");
		translate(result, "systemIDForCredential", source, "systemIDForCredential");
		translate(result, "jco.client.ashost", source, "JCO_ASHOST");
		translate(result, "jco.client.client", source, "JCO_CLIENT");
		translate(result, "jco.client.sysnr", source, "JCO_SYSNR");
		translate(result, "jco.client.r3name", source, "JCO_R3NAME");
		translate(result, "jco.client.mshost", source, "JCO_MSHOST");
		translate(result, "jco.client.group", source, "JCO_GROUP");
		translate(result, "jco.client.saprouter", source, "JCO_SAPROUTER");
		translate(result, "jco.client.gwhost", source, "JCO_GWHOST");
		// A non-empty ashost drops r3name and group; for example {JCO_ASHOST=h, JCO_R3NAME=X,
		// JCO_MSHOST=m} ends up with ashost and mshost but no r3name.
		if (result.getProperty("jco.client.ashost") != null
				&& result.getProperty("jco.client.ashost").length() != 0) {
			result.remove("jco.client.r3name");
			result.remove("jco.client.group");
		}
		return result;
	}

	private static final void translate(Properties result,
			String resultPropertyName, Properties source,
			String sourcePropertyName) {
		// Absent source keys produce no entry at all rather than a null value.
		if (source.containsKey(sourcePropertyName)) {
			result.put(resultPropertyName, source.get(sourcePropertyName));
		}
	}

	public Properties getProperties(String alias) {
		// Needs the pool created by connect; returns null for an alias the pool does not know.
		ISystemDescription system = connectionPool.getSystemDescription(alias);
		if (system == null)
			return null;
		return system.getParameters();

	}

	/**
	 * getFunction - Retrieve a BAPI function description from the repository.
	 * If the server does not provide RSR_MDX_CREATE_OBJECT, the RSR_MDX_*
	 * function names are mapped to their BAPI_MDDATASET_* equivalents.
	 */
	public JCoFunction getFunction(String functionStr) throws JCOException {

		// Begin execution time tracing
		Scope.Scoper scope = TraceLog.L.scope(
				"JCO: Retreive BAPI function description <%s>", new Object[] { functionStr });

		try {
			// Set the application context
			UpdateThreadContext();

			// Get BAPI function metadata info
			if (!serverSupportCheck) {
				serverSupportCheck = true;
				JCoFunction function = jcoRepository
						.getFunction("RSR_MDX_CREATE_OBJECT");
				serverSupports1mAPIs = (function != null);
			}

			// On a server without RSR_MDX_CREATE_OBJECT, "RSR_MDX_GET_AXIS_DATA" resolves to
			// BAPI_MDDATASET_GET_AXIS_DATA; names not in the map pass through unchanged.
			if (!serverSupports1mAPIs
					&& mapQueryFunctions.containsKey(functionStr)) {
				String functionName = mapQueryFunctions
						.get(functionStr);
				return jcoRepository.getFunction(functionName);
			} else {
				return jcoRepository.getFunction(functionStr);
			}
		} catch (JCoException e) {
			throw new JCOException(e);

		} finally {
			// End execution time tracing
			scope.close();
		}
	}

	/**
	 * execute - Execute a Bapi function
	 */
	public void execute(JCoFunction function) throws JCOException {

		// Begin execution time tracing
		Scope.Scoper scope = TraceLog.L.scope("JCO: Execute BAPI function <%s>",
				new Object[] { function.getName() });

		try {
			// Set the application context
			UpdateThreadContext();

			// As we have the function metadata object in hand, we can loop thru
			// parameters
			// values
			JCoParameterList params = function.getImportParameterList();
			if (params != null) {
				JCoFieldIterator it = params.getFieldIterator();
				while (it.hasNextField()) {
					JCoField field = it.nextField();
					String paramName = field.getName();
					String paramValue = field.getString();
					if (paramValue != null && paramValue.length() != 0) {
						logger.logInfo("Parameter " + paramName + "='"
								+ paramValue + "'");
					}
				}
			}

			// Call the server
			function.execute(jcoDestination);

		} catch (JCoException e) {
			throw new JCOException(e);
		} finally {
			// End execution time tracing
			scope.close();
		}
	}

	// Tags we want from the "SAPLOGON.INI" file
	private static final String[] tags_SAPLOGIN_INI = new String[] { "Server",
			"Description", "MSSysName", "System", "MSSrvName", "MSSrvPort",
			"SncName", "SncChoice", "Codepage" };

	/**
	 * Returns an empty list off Windows. SessManNewKey (default "1") gives N, and item1 to
	 * item(N-1) are read; for example, a value of 4 yields item1, item2 and item3, and the default
	 * yields none. A non-numeric value makes parseInt throw.
	 */
	public static List<DataSource> getEnvironmentDataSources(
			TARGET_PROVIDER targetProvider) throws OlapException {
		List<DataSource> dataSources = new ArrayList<DataSource>();
		if (!Win32Helper.isRunningOnWin32Platform()) {
			return dataSources;
		}

		String SessManNewKey = Win32Helper.getPrivateProfileString(
				"Configuration", "SessManNewKey", "1", "SAPLOGON.INI");
		int cchWritten = Integer.parseInt(SessManNewKey);

		// NOTE: the last item key used in this file is N-1
		for (int i = 1; i < cchWritten; ++i) {
			String itemName = "item" + i;
			Properties props = new Properties();
			for (String key : JCOConnection.tags_SAPLOGIN_INI) {
				// Here each tag is passed as the first argument and itemN as the second, the
				// reverse of the Configuration lookup above.
				String value = Win32Helper.getPrivateProfileString(key,
						itemName, "", "SAPLOGON.INI");
				props.setProperty(key, value);
			}

			dataSources.add(new DataSource(props));
		}

		return dataSources;
	}
}
