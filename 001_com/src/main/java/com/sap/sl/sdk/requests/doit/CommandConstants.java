/*
 * Gathers, as plain string constants, the header keys sent with commands and the fixed values for
 * those headers.
 */
package com.sap.sl.sdk.requests.doit;

/**
 * Most keys are dotted paths grouped by prefix, such as client_context., session. and workspace.;
 * OlapDSName is the only key without a prefix.
 */
public class CommandConstants
{
	// header keys
	public static final String	HEADER_CLIENT_CONTEXT_CLIENTID = "client_context.client_id";
	public static final String	HEADER_CLIENT_CONTEXT_SESSIONID = "client_context.session_id";
	public static final String	HEADER_COMMAND_NAME = "command.name";
	public static final String	HEADER_CONNECTION_SPEC = "olap.connectionspec";
	public static final String	HEADER_IS_PASS_THROUGH = "mode.pass-through";
	public static final String	HEADER_SERVICE_NAME = "service.name";
	public static final String	HEADER_SESSION_FILEPATH = "session.filepath";
	public static final String	HEADER_SESSION_SCHEME = "session.scheme";
	public static final String	HEADER_SESSION_TOKEN = "session.token";
	public static final String	HEADER_SESSION_SERIALIZED = "session.serialized";
    public static final String   HEADER_SESSION_CONFIG_NAME = "session.configName";
	public static final String	HEADER_SESSION_CONNECTION_MODE = "session.connectionMode";
	public static final String	HEADER_SESSION_OLAP_DS_NAME = "OlapDSName";

	public static final String	HEADER_WORKSPACE_ASKED_TOKEN_MODE = "workspace.asked_token_mode";
	public static final String	HEADER_WORKSPACE_TOKEN = "workspace.token";
	public static final String	HEADER_WORKSPACE_TOKEN_TYPE = "workspace.token_type";
	public static final String	HEADER_SESSION_CLIENT_TYPE = "session.clientType";
    
	// values
	public static final String	HEADER_VALUE_FALSE = "false";
	/**
	 * Boolean header values are written as lowercase text, the same strings Boolean.toString
	 * produces.
	 */
	public static final String	HEADER_VALUE_TRUE = "true";
	/**
	 * Five of these service values equal the names that Command.Service.getName returns for its
	 * constants. QueryService and SessionService have no Service constant, and MshService has no
	 * value here.
	 */
	public static final String	HEADER_VALUE_DATA_SOURCE_SERVICE = "DataSourceService";
	public static final String	HEADER_VALUE_OLAP_ACCESS_SERVICE = "OlapAccessService";
	public static final String	HEADER_VALUE_QUERY_SERVICE = "QueryService";
	public static final String	HEADER_VALUE_REPOSITORY_SERVICE = "RepositoryService";
	public static final String	HEADER_VALUE_SAP_BW_BROWSING_SERVICE = "SapBwBrowsingService";
	public static final String	HEADER_VALUE_SESSION_SERVICE = "SessionService";
	public static final String	HEADER_VALUE_QUERY_SECURITY_SERVICE = "QuerySecurityService";
	public static final String	HEADER_VALUE_CMS_SESSION_SCHEME = "cms";
	public static final String	HEADER_VALUE_MDSFS_SESSION_SCHEME = "mdsfs";
	public static final String	HEADER_VALUE_TM_FORCE_PERSISTENT = "TM_FORCE_PERSISTENT";
	public static final String	HEADER_VALUE_TM_MEMORY = "TM_MEMORY";
	public static final String	HEADER_VALUE_TM_PERSISTENT = "TM_PERSISTENT";
}
