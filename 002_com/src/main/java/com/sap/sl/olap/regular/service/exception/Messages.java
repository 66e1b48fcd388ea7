/*
 * Holds the message keys used by this package's exceptions and one shared localizer that turns
 * them into text from a resource bundle.
 */
package com.sap.sl.olap.regular.service.exception;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Package-private, so only classes in this exception package reach these keys directly.
 */
final class Messages extends DefaultLocalizer
{
    private static final String BUNDLE_NAME = "messages";
    
    /**
     * Single shared instance; the constructor is private, so getLocalizer is the way to obtain it.
     */
    private static final Messages INSTANCE = new Messages();
    
    public static final MessageKey INVALID_REGULER_BROWSING_SESSION_STATE = new DefaultMessageKey(
            "error.InvalidSessionState", 0); //actual, expect
    
    public static final MessageKey REGULER_BROWSING_SESSION_NOT_EXIST = new DefaultMessageKey(
            "error.sessionNotExist", 0);
    
    public static final MessageKey PARENT_NODE_NOT_EXIST = new DefaultMessageKey(
            "error.parentNodeNotExist", 0);

    public static final MessageKey OPEN_REGULER_BROWSING_SESSION_FAILED = new DefaultMessageKey(
            "error.openSessionFailed", 0);
    
    public static final MessageKey GET_CHILD_NODE_FAILED = new DefaultMessageKey(
            "error.getChildNodeFailed", 0);
    
    public static final MessageKey GET_ROOT_NODE_FAILED = new DefaultMessageKey(
    	        "error.getRootNodeFailed", 0);
    
    public static final MessageKey REGULER_BROWSING_INTERNAL_ERR = new DefaultMessageKey(
    			"error.InternalErr", 0);
    
    public static final MessageKey SEARCH_NOT_SUPPORTED = new DefaultMessageKey(
		"error.searchNotSupported", 0);
    
    private Messages()
    {
        // The bundle name is built by getBundleQualifiedName from this class and the base name
        // messages.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }
    
    /**
     * Every RegularOlapBrowsingServiceException returns this instance from getLocalizer, so all
     * their keys resolve against one bundle.
     */
    public static Localizer getLocalizer()
    {
        return INSTANCE;
    }
}
