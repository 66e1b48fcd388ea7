package com.sap.sl.relational.browsing.exception;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Singleton localizer that resolves the exception message keys against the "messages" bundle in
 * this package.
 */
final class Messages extends DefaultLocalizer {
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

	/**
	 * Created eagerly so that every exception in this package shares one localizer.
	 */
	private static final Messages INSTANCE = new Messages();
	
	/**
	 * invalid session state
	 * <ol>
	 * <li>new state</li>
	 * <li>accepted state</li>
	 * </ol>
	 */
	public static final MessageKey INVALID_SESSION_STATE = new DefaultMessageKey("error.InvalidSessionState", 0);

	/**
	 * The number given with each key below is passed to DefaultMessageKey as is; message
	 * parameters are listed in each key's doc where they exist.
	 */
	public static final MessageKey SESSION_NOT_EXIST = new DefaultMessageKey("error.sessionNotExist", 0);
	public static final MessageKey PARENT_NODE_NOT_EXIST = new DefaultMessageKey("error.parentNodeNotExist", 0);
	/**
	 * invalid connection
	 * <ol>
	 * <li>connection info</li>
	 * </ol>
	 */
	public static final MessageKey INVALID_CONNECTION = new DefaultMessageKey("error.invalidConnection", 0);
	/**
	 * This db is not support Browsing service. 
	 * <ol>
	 * <li>db name</li>
	 * </ol>
	 */
	public static final MessageKey BROWSING_DB_NOT_SUPPORTED = new DefaultMessageKey("error.browsingDbNotSupported", 0);
	public static final MessageKey OPEN_SESSION_FAILED = new DefaultMessageKey("error.openSessionFailed", 0);
	public static final MessageKey GET_CHILD_NODE_FAILED = new DefaultMessageKey("error.getChildNodeFailed", 0);
	public static final MessageKey GET_ROOT_NODE_FAILED = new DefaultMessageKey("error.getRootNodeFailed", 0); 
	/**
	 * The search function is not supported
	 */
	public static final MessageKey SEARCH_NOT_SUPPORTED = new DefaultMessageKey("error.searchNotSupported", 0);
	public static final MessageKey INTERNAL_ERR = new DefaultMessageKey("error.InternalErr", 0);

	/**
	 * Should be use <code>getLocalizer</code> to get Localizer instance
	 */
	private Messages() {
		// Resolves the bundle name relative to this class's package, so the bundle file must sit
		// beside this class.
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
	
	public static Localizer getLocalizer() {
		return INSTANCE;
	}
}
