package com.torvevia.mds.securedconnection.resources;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

// CheckStyle:TypeName OFF
public class Messages extends DefaultLocalizer
// CheckStyle:TypeName ON
{
	/**
	 * The name of the resource bundle
	 */
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

	/**
	 * The singleton instance.
	 */
	private static final Messages INSTANCE = new Messages();

	/**
	 * Error while saving the connection
	 */
	public static final MessageKey SAVE_CONNECTION_FAILED = new DefaultMessageKey("error.saveConnectionFailed", 0);

	/**
	 * Error while updating the connection
	 */
	public static final MessageKey UPDATE_CONNECTION_FAILED = new DefaultMessageKey("error.updateConnectionFailed", 0);

	/**
	 * Invalid CMS query
	 */
	public static final MessageKey INVALID_CMS_QUERY = new DefaultMessageKey("error.invalidCmsQuery", 0);

	/**
	 * Unable to connect to the CMS
	 */
	public static final MessageKey UNABLE_TO_CONNECT_TO_CMS = new DefaultMessageKey("error.unableToConnectToCms", 0);

	/**
	 * Unsupported connection server type
	 */
	public static final MessageKey UNSUPPORTED_SERVER_TYPE = new DefaultMessageKey("error.unsupportedServerType", 0);

	/**
	 * Unable to retrieve secured connection from CMS
	 */
	public static final MessageKey UNABLE_TO_RETRIEVE_SECURED_CONNECTION_FROM_CMS = new DefaultMessageKey("error.unableToRetrieveSecuredConnectionFromCms", 0);

	/**
	 * Unsupported RepoProxy connection mode
	 */
	public static final MessageKey UNSUPPORTED_REPOPROXY_CONNECTION_MODE = new DefaultMessageKey("error.unsupportedRepoproxyConnectionMode", 0);

	/**
	 * Unable to retrieve OLAP connection from RepoProxy
	 */
	public static final MessageKey UNABLE_TO_RETRIEVE_REPOPROXY_OLAP_CONNECTION = new DefaultMessageKey("error.unableToRetrieveRepoproxyOlapConnection", 0);

	/**
	 * Unable to retrieve CCIS connection from RepoProxy
	 */
	public static final MessageKey UNABLE_TO_RETRIEVE_REPOPROXY_CCIS_CONNECTION = new DefaultMessageKey("error.unableToRetrieveRepoproxyCcisConnection", 0);

	/**
	 * Secured connection name not set
	 */
	public static final MessageKey CONFIG_NAME_NOT_SET = new DefaultMessageKey("error.ConfigNameNotSet", 0);

	/**
	 * Generic exception
	 */
	public static final MessageKey EXCEPTION = new DefaultMessageKey("error.Exception", 0);

	/**
	 * OLAP exception
	 */
	public static final MessageKey OLAP_EXCEPTION = new DefaultMessageKey("error.OlapException", 0);

	/**
	 * SDK exception
	 */
	public static final MessageKey SDK_EXCEPTION = new DefaultMessageKey("error.SDKException", 0);

	/**
	 * Session exception
	 */
	public static final MessageKey SESSION_EXCEPTION = new DefaultMessageKey("error.SessionException", 0);

	/**
	 * Input/output exception
	 */
	public static final MessageKey IO_EXCEPTION = new DefaultMessageKey("error.IOException", 0);

	/**
	 * CS exception
	 */
	public static final MessageKey CS_EXCEPTION = new DefaultMessageKey("error.CSException", 0);

	/**
	 * CIS exception
	 */
	public static final MessageKey CIS_EXCEPTION = new DefaultMessageKey("error.CISException", 0);

	/**
	 * Repository Access Exception
	 */
	public static final MessageKey REPOACCESS_EXCEPTION = new DefaultMessageKey("error.RepoAccessException", 0);

	/**
	 * Service not found
	 */
	public static final MessageKey SERVICE_NOT_FOUND_EXCEPTION = new DefaultMessageKey("error.ServiceNotFoundException", 0);

	/**
	 * Unsupported operation
	 */
	public static final MessageKey UNSUPPORTED_OPERATION_EXCEPTION = new DefaultMessageKey("error.UnsupportedOperationException", 0);

	/**
	 * Session parameter missing
	 */
	public static final MessageKey SESSION_PARAMETER_MISSING_EXCEPTION = new DefaultMessageKey("error.SessionParameterMissingException", 0);

	/**
	 * Secured connection exception
	 */
	public static final MessageKey SECURED_CONNECTION_EXCEPTION = new DefaultMessageKey("error.SecuredConnectionException", 0);

	/**
	 * The default constructor
	 */
	private Messages()
	{
		// The bundle is resolved relative to the package of Messages, so the "messages" properties
		// file has to sit beside this class under resources. Moving the class without moving the
		// file breaks every key lookup below.
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	/**
	 * @see com.torvevia.dsl.commons.message.DefaultLocalizer#getBundleName()
	 */
	@Override
	public String getBundleName()
	{
		// This returns the short name, not the package-qualified name given to the superclass
		// constructor. Callers that need the full path must build it the same way the constructor
		// does.
		return BUNDLE_NAME;
	}

	/**
	 * Return the default localizer instance for Secured Connection services.
	 *
	 * @return
	 *      the default localizer instance for Secured Connection services
	 */
	public static Localizer getLocalizer()
	{
		// There is only one instance, created when the class initializes, so every caller shares
		// the same localizer. Each key above is declared with zero as its second argument.
		return INSTANCE;
	}

}
