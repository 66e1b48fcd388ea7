package com.sap.sl.sdk.session.util;

import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.session.ISessionToken;
import com.torvevia.sdk.core.session.cms.CmsInprocScheme;
import com.torvevia.sdk.core.session.cms.CmsScheme;
import com.torvevia.sdk.core.session.scheme.IScheme;

import java.util.HashMap;
import java.util.Map;

public final class CmsSessionHelper extends CommonSessionHelper {
	
	private static final String OS_NAME_PROPERTY = "os.name";
	private static final String OS_NAME_WINDOWS = "windows";
	private static final String OS_NAME_2008 = "2008";
	private static final String USER_HOME_PROPERTY = "user.home";
	private static final String USER_DOCUMENTS_VARIABLE = "USER_DOCUMENTS";
	private static final String USER_DOCUMENTS_TOKEN = "%USER_DOCUMENTS%";
	private static final String USER_DOCUMENTS_WINDOWS = "My Documents";
	private static final String USER_DOCUMENTS_2008 = "Documents";
	/**
	 * The token is replaced at runtime by getConnectionCacheDirectory with the user's documents
	 * folder.
	 */
	private static final String LOC_DATA_PATH = USER_DOCUMENTS_TOKEN + "/My SAP BusinessObjects Documents/LocData";
	
	/**
	 * The host name is substituted for %s, so host "srv" becomes the config name "srv (J2EE
	 * Portal)".
	 */
	private static final String ZABO_CONFIG_NAME = "%s (J2EE Portal)";

	public enum ConnectionMode {
		/** Online mode. */
		ONLINE(0, "ONLINE", "ONLINE"),
		/** Offline mode. */
		OFFLINE(1, "OFFLINE", "OFFLINE"),
		/** Workgroup mode. */
		WORKGROUP(2, "WORKGROUP", "WORKGROUP"),
		/** Create a ZABO server connection. */
		ZABO(3, "ZABO", "ZABO");
		private final int value;

		private final String name;

		private final String literal;
		
		/**
		 * Constructor
		 * 
		 * @param value
		 * 		The value of this constant.
		 * @param name
		 * 		The name of this constant.
		 * @param literal
		 * 		The literal of this constant.
		 */
		private ConnectionMode(int value, String name, String literal) {
			this.value = value;
			this.name = name;
			this.literal = literal;
		}
		
		/**
		 * Get the value of this enum constant.
		 * 
		 * @return
		 * 		The value of this enum.
		 */
		public int getValue() {
			return value;
		}
		
		/**
		 * Get the name of this enum constant.
		 * 
		 * @return
		 * 		The name of this enum.
		 */
		public String getName() {
			return name;
		}

		/**
		 * Get the literal of this enum constant.
		 * 
		 * @return
		 * 		The literal of this enum.
		 */
		public String getLiteral() {
			return literal;
		}

		/*
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			return literal;
		}
	}

	/**
	 * Constructor.
	 */
	private CmsSessionHelper() {
	}

	/**
	 * Create a server session for a CMS inproc or occa scheme.
	 * 
	 * @param scheme
	 * 		The CMS scheme to use (inproc or occa).
	 * @param connectionMode
	 * 		The mode to use for the CMS session (online, workgroup...).
	 * @param host
	 * 		Host name of the CMS server to connect to.
	 * @param userName
	 * 		The user name to use for authentication.
	 * @param password
	 * 		The user password to use for authentication.
	 * @param authMode
	 * 		The authentication mode to use.
	 * @param connectionCacheDirectory
	 * 		Path to the directory that shall contain the connection cache..
	 * @return
	 * 		An {@link ISessionToken} representing the open session.
	 */
	public static ISessionToken createServerSession(IScheme scheme, ConnectionMode connectionMode, String host, String userName, String password, String authMode, String connectionCacheDirectory) {
		Map<String, String> settings = createCmsSettings(scheme, connectionMode, host, userName, password, authMode, connectionCacheDirectory);
		
		return openServerSession(scheme, settings);
	}

	/**
	 * Create a settings map holding the connection mode, host and credentials for a CMS session.
	 * 
	 * @param connectionMode
	 * 		The mode to use for the CMS session; ZABO connects in online mode.
	 * @param host
	 * 		Host name of the CMS server to connect to.
	 * @param userName
	 * 		The user name to use for authentication.
	 * @param password
	 * 		The user password to use for authentication.
	 * @param authMode
	 * 		The authentication mode to use.
	 * @return
	 * 		The settings map.
	 */
	public static Map<String, String> createCmsCredentialsSettings(ConnectionMode connectionMode, String host, String userName, String password, String authMode) {
		Map<String, String> settings = new HashMap<String, String>();
		
		// ZABO is not sent as its own mode: it connects online, with the host wrapped in the ZABO
		// config name.
		if(ConnectionMode.ZABO.equals(connectionMode)) {
			String configName = String.format(ZABO_CONFIG_NAME, host);
			settings.put("host", configName);
			settings.put(CmsScheme.CONNECTION_MODE.getName(), ConnectionMode.ONLINE.getLiteral());
		} else {
			settings.put("host", host);
			settings.put(CmsScheme.CONNECTION_MODE.getName(), connectionMode.getLiteral());
		}
		settings.put("userName", userName);
		settings.put("password", password);
		settings.put("authMode", authMode);

		// Every CMS settings map carries the standalone deployment type, whatever the mode.
		settings.put(IServerContext.DEPLOYMENT_TYPE.getName(), CmsSessionHelper.IE_DEPLOYMENT_TYPE);

		return settings;
	}

	/**
	 * Create a settings map for an occa CMS server.
	 * 
	 * @param host
	 * 		Host name of the occa CMS server to connect to.
	 * @param userName
	 * 		The user name to use for authentication.
	 * @param password
	 * 		The user password to use for authentication.
	 * @param authMode
	 * 		The authentication mode to use.
	 * @return
	 * 		The settings map needed to open a session for the given occa CMS server.
	 */
	public static Map<String, String> createCmsOccaSettings(String host, String userName, String password, String authMode) {
		return createCmsCredentialsSettings(ConnectionMode.ONLINE, host, userName, password, authMode);
	}
	
	/**
	 * Create a settings map for the CMS inproc scheme, using the default LocData connection cache directory.
	 * 
	 * @param host
	 * 		Host name of the CMS server to connect to.
	 * @param userName
	 * 		The user name to use for authentication.
	 * @param password
	 * 		The user password to use for authentication.
	 * @param authMode
	 * 		The authentication mode to use.
	 * @return
	 * 		The settings map needed to open an inproc session for the given CMS server.
	 */
	public static Map<String, String> createCmsInprocSettings(String host, String userName, String password, String authMode) {
		// Inproc settings always use the LocData cache path and online mode.
		String connectionCacheDirectory = getConnectionCacheDirectory(LOC_DATA_PATH);

		return createCmsSettings(CmsInprocScheme.SCHEME, ConnectionMode.ONLINE, host, userName, password, authMode, connectionCacheDirectory);
	}
	
	/**
	 * Create a settings map for a CMS inproc or occa scheme.
	 * 
	 * @param scheme
	 * 		The CMS scheme to use (inproc or occa).
	 * @param connectionMode
	 * 		The mode to use for the CMS session (online, workgroup...).
	 * @param host
	 * 		Host name of the CMS server to connect to.
	 * @param userName
	 * 		The user name to use for authentication.
	 * @param password
	 * 		The user password to use for authentication.
	 * @param authMode
	 * 		The authentication mode to use.
	 * @param connectionCacheDirectory
	 * 		Path to the directory that shall contain the connection cache..
	 * @return
	 * 		The settings map needed to open a session for the given scheme and CMS server.
	 */
	public static Map<String, String> createCmsSettings(IScheme scheme, ConnectionMode connectionMode, String host, String userName, String password, String authMode, String connectionCacheDirectory) {
		Map<String, String> settings = createCmsCredentialsSettings(connectionMode, host, userName, password, authMode);
		
		// The config name and connection cache only apply to the inproc scheme; for other schemes
		// the credentials map is returned unchanged.
		if(scheme instanceof CmsInprocScheme) {
			settings.put(CmsInprocScheme.CONFIG_NAME.getName(), host);
			// A null cache directory leaves the key absent rather than storing a null value.
			if(connectionCacheDirectory != null) {
				settings.put(CmsInprocScheme.CONNECTION_CACHE.getName(), connectionCacheDirectory);
			}
		}
		
		return settings;
	}

	/**
	 * Compute the location of the CMS client connection cache directory based on the location of the
	 * system's user data directory.
	 * 
	 * @param locDataPath
	 * 		Path to the LocData connection cache directory.
	 * @return
	 * 		A valid full path to the connecton cache directory.
	 */
	public static String getConnectionCacheDirectory(String locDataPath) {
		String connectionCacheDirectory; 

		// A path without the token is returned as given, with no system lookups.
		int userDocumentsTokenIndex = locDataPath.indexOf(USER_DOCUMENTS_TOKEN);
		if(userDocumentsTokenIndex >= 0) {
			String userHomePath = System.getProperty(USER_HOME_PROPERTY);

			String osName = System.getProperty(OS_NAME_PROPERTY);
			// os.name is assumed to be set; a null value would throw here.
			String osname = osName.toLowerCase();
			int osNameCondition = osname.indexOf(OS_NAME_WINDOWS);

			String documentsPath;
			// Outside Windows the folder comes from the USER_DOCUMENTS environment variable, which
			// may be unset and then adds nothing.
			if(osNameCondition < 0) {
				documentsPath = System.getenv(USER_DOCUMENTS_VARIABLE);
			} else {
				osNameCondition = osname.indexOf(OS_NAME_2008);
				// Names containing "2008" use "Documents", other Windows names "My Documents".
				documentsPath = (osNameCondition < 0) ? USER_DOCUMENTS_WINDOWS : USER_DOCUMENTS_2008;
			}
			
			StringBuilder userDocumentsPathBuilder = new StringBuilder();
			if(userHomePath != null) {
				// Backslashes become forward slashes so the result matches the slash style of the
				// LocData suffix.
				userDocumentsPathBuilder.append(userHomePath.replace('\\', '/'));
			}
			if(userDocumentsPathBuilder.length() > 0 && userDocumentsPathBuilder.charAt(userDocumentsPathBuilder.length() - 1) != '/') {
				userDocumentsPathBuilder.append('/');
			}
			
			if(documentsPath != null) {
				userDocumentsPathBuilder.append(documentsPath.replace('\\', '/'));
			}
			
			// Every occurrence of the token is replaced, not just the one found above.
			connectionCacheDirectory = locDataPath.replace(USER_DOCUMENTS_TOKEN, userDocumentsPathBuilder.toString());
		} else {
			connectionCacheDirectory = locDataPath;
		}
		
		return connectionCacheDirectory;
	}
}
