package com.sap.sl.sdk.authoring.connection;

import java.util.List;

/**
 * This class serves to define the common functional elements of connections to databases.
 *
 */
public interface DatabaseConnection extends Connection {

	/**
	 * The connectivity type used.
	 */
	public static final String CONNECTIVITY_TYPE = "CONNECTIVITY_TYPE"; //$NON-NLS-1$

	/**
	 * The database management system.
	 */
	public static final String DBMS = "DBMS"; //$NON-NLS-1$

	/**
	 * The network layer.
	 *
	 */
	public static final String NETWORK_LAYER = "NETWORK_LAYER"; //$NON-NLS-1$

	/**
	 * The user name used for the database authentification.
	 */
	public static final String USER_NAME = "USER_NAME"; //$NON-NLS-1$

	/**
	 * The password used for the database authentification.
	 */
	public static final String PASSWORD = "PASSWORD"; //$NON-NLS-1$
	
	/**
	 * The authentication mode.
	 *
	 */
	public static final String AUTHENTICATION_MODE = "AUTHENTICATION_MODE"; //$NON-NLS-1$

	/**
	 * The database.
	 *
	 */
	public static final String DATABASE = "DATABASE"; //$NON-NLS-1$

	/**
	 * The datasource.
	 *
	 */
	public static final String DATASOURCE = "DATASOURCE"; //$NON-NLS-1$

	/**
	 * The JDBC class.
	 *
	 */
	public static final String JDBC_CLASS = "CLASS"; //$NON-NLS-1$

	/**
	 * The OLE DB provider.
	 *
	 */
	public static final String OLE_DB_PROVIDER = "OLEDBPROVIDER"; //$NON-NLS-1$

	/**
	 * The OLE DB provider string.
	 *
	 */
	public static final String PROVIDER_STRING = "PROVIDERSTRING"; //$NON-NLS-1$

	/**
	 * The language to use.
	 *
	 */
	public static final String LANGUAGE = "LANGUAGE"; //$NON-NLS-1$
	
	/**
	 * The OLAP server name.
	 *
	 */
	public static final String OLAP_SERVER_NAME = "OLAP_SERVER_NAME"; //$NON-NLS-1$

	/**
	 * The OLAP path.
	 *
	 */
	public static final String OLAP_PATH = "OLAP_PATH"; //$NON-NLS-1$

	/**
	 * The OLAP cube.
	 *
	 */
	public static final String OLAP_CUBE = "OLAP_CUBE"; //$NON-NLS-1$

	/**
	 * The client number.
	 *
	 */
	public static final String SAP_CLIENT_NUMBER = "SAP_CLIENT_NUMBER"; //$NON-NLS-1$

	/**
	 * A server-based system ID .
	 *
	 */
	public static final String SAP_SYSTEM_ID = "SAP_SYSTEM_ID"; //$NON-NLS-1$

	/**
	 * The language used for saving documents.
	 *
	 */
	public static final String SAP_SAVE_LANGUAGE = "SAP_SAVE_LANGUAGE"; //$NON-NLS-1$

	/**
	 * Indicate whether the SAP SNC single sign-on must be used or not.
	 *
	 */
	public static final String SAP_SSO_USE_SNC = "SAP_SSO_USE_SNC"; //$NON-NLS-1$

	/**
	 * The SAP server type
	 *
	 */
	public static final String SAP_SERVER_TYPE = "SAP_SERVER_TYPE"; //$NON-NLS-1$

	/**
	 * The SAP application server name.
	 *
	 */
	public static final String SAP_APPLICATION_SERVER_NAME = "SAP_APPLICATION_SERVER_NAME"; //$NON-NLS-1$

	/**
	 * The SAP system number.
	 *
	 */
	public static final String SAP_SYSTEM_NUMBER = "SAP_SYSTEM_NUMBER"; //$NON-NLS-1$

	/**
	 * The SAP message server name.
	 *
	 */
	public static final String SAP_MESSAGE_SERVER_NAME = "SAP_MESSAGE_SERVER_NAME"; //$NON-NLS-1$

	/**
	 * The SAP group name.
	 *
	 */
	public static final String SAP_GROUP_NAME = "SAP_GROUP_NAME"; //$NON-NLS-1$

	/**
	 * Indicate whether the SAP program mapping must be used or not.
	 *
	 */
	public static final String SAP_USE_PROGRAM_MAPPING = "SAP_USE_PROGRAM_MAPPING"; //$NON-NLS-1$

	/**
	 * The SAP program mapping.
	 *
	 */
	public static final String SAP_PROGRAM_MAPPING = "SAP_PROGRAM_MAPPING"; //$NON-NLS-1$

	/**
	 * Indicate whether the general requests flow through a single network port.
	 * 
	 */
	public static final String SAP_USE_GATEWAY = "SAP_USE_GATEWAY"; //$NON-NLS-1$

	/**
	 * The SAP gateway host name.
	 * 
	 */
	public static final String SAP_GATEWAY_HOST_NAME = "SAP_GATEWAY_HOST_NAME"; //$NON-NLS-1$

	/**
	 * The SAP gateway service name.
	 * 
	 */
	public static final String SAP_GATEWAY_SERVICE_NAME = "SAP_GATEWAY_SERVICE_NAME"; //$NON-NLS-1$

	/**
	 * The HANA server type.
	 *
	 */
	public static final String SAP_HANA_SERVER_TYPE = "SAP_HANA_SERVER_TYPE"; //$NON-NLS-1$

	/**
	 * The HANA host name.
	 *
	 */
	public static final String SAP_HANA_HOST_NAME = "SAP_HANA_HOST_NAME"; //$NON-NLS-1$

	/**
	 * The HANA instance number.
	 *
	 */
	public static final String SAP_HANA_INSTANCE_NUMBER = "SAP_HANA_INSTANCE_NUMBER"; //$NON-NLS-1$

	/**
	 * Specifies whether the SSL connection must be enabled.
	 *
	 */
	public static final String SAP_HANA_USE_SSL = "USE_SSL"; //$NON-NLS-1$

	/**
	 * Specifies whether the automatic reconnection must be enabled.
	 *
	 */
	public static final String SAP_HANA_AUTO_RECONNECT = "AUTO_RECONNECT"; //$NON-NLS-1$

	/**
	 * The default size of data fetch.
	 *
	 */
	public static final String SAP_HANA_FETCH_SIZE = "FETCH_SIZE"; //$NON-NLS-1$

	/**
	 * Defines the authentication mode.
	 *
	 */
	public static enum AuthenticationMode {

		/**
		 * The authentication mode to indicate the connection is realised by a fixed
		 * user.
		 * 
		 *
		 */
		FIXED,

		/**
		 * The authentication mode to indicate the connection is realised with a group
		 * <i>SL Secured Connection</i> users.
		 * 
		 *
		 */
		MAPPING,

		/**
		 * The authentication mode to indicate the connection is realised through the
		 * associated <i>SL Enterprise</i> user.
		 * 
		 *
		 */
		SSO,

		/**
		 * The authentication mode to indicate the connection is realised by prompting
		 * the user to enter his password.
		 * 
		 *
		 */
		PROMPTED

	}

	/**
	 * Defines the SAP server type.
	 *
	 */
	public static enum SAPServerType {

		/**
		 * The application server type.
		 * 
		 *
		 */
		APPLICATION_SERVER,

		/**
		 * The message server type.
		 * 
		 *
		 */
		MESSAGE_SERVER

	}

	/**
	 * Defines the HANA server type.
	 *
	 */
	public static enum HANAServerType {

		/**
		 * The single server type.
		 * 
		 *
		 */
		SINGLE_SERVER,

		/**
		 * The multiple server type.
		 * 
		 *
		 */
		MULTI_SERVER,

	}

	/**
	 * Gets a parameter by its name.
	 *
	 * @param name
	 *            the parameter name
	 * @return the parameter if it exists, <i>null</i> otherwise
	 */
	public abstract ConnectionParameter getParameter(String name);

	/**
	 * Gets the database parameters
	 *
	 * @return the database parameters
	 */
	public abstract List<ConnectionParameter> getParameters();
}
