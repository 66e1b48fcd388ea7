/*
 * Defines the message keys for SAP BW browsing and mapping errors, together with a localizer tied
 * to a bundle located relative to this class. The other classes in this package throw exceptions
 * built from these keys, for example OlapClientAdapter and SAPCommonConnectionBrowsingServiceImpl.
 */
package com.torvevia.dsl.services.olap.sapbw.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Message keys for SAP BW services messages.
 */
final class Messages extends DefaultLocalizer {

    /**
     * This is the bundle base name; getBundleQualifiedName resolves it relative to Messages.class.
     */
    private static final String BUNDLE_NAME = "messages";

    public static final MessageKey OPEN_SAP_BW_BROWSING_SESSION_FAILED = new DefaultMessageKey("error.openSapBwBrowsingSessionFailed", 0); //$NON-NLS-1$

    public static final MessageKey GET_CHILD_NODE_FAILED = new DefaultMessageKey("error.getChildNodeFailed", 0); //$NON-NLS-1$

    public static final MessageKey INVALID_SAP_BW_BROWSING_SESSION_STATE = new DefaultMessageKey("error.InvalidSapBwBrowsingSessionState", 0); //$NON-NLS-1$

    public static final MessageKey FIND_SOURCE_FAILED = new DefaultMessageKey("error.findSourceFailed", 0); //$NON-NLS-1$

    public static final MessageKey FIND_NODE_FAILED = new DefaultMessageKey("error.findNodeFailed", 0); //$NON-NLS-1$

    public static final MessageKey UNSUPPORTED_SOURCE_TYPE = new DefaultMessageKey("error.unsupportedSourceType", 0); //$NON-NLS-1$

    public static final MessageKey UNSUPPORTED_FIND_METHOD = new DefaultMessageKey("error.unsupportedFindMethod", 0); //$NON-NLS-1$

    /**
     * OlapClientAdapter passes the rejected CatalogType name as the only message argument.
     */
    public static final MessageKey UNSUPPORTED_CATALOG_TYPE = new DefaultMessageKey("error.unsupportedCatalogType", 0); //$NON-NLS-1$

    public static final MessageKey UNSUPPORTED_CUBE_TYPE = new DefaultMessageKey("error.unsupportedCubeType", 0); //$NON-NLS-1$

    /**
     * The argument is the class name of the unsupported entity, not its type enum.
     */
    public static final MessageKey UNSUPPORTED_OLAP_ENTITY_TYPE = new DefaultMessageKey("error.unsupportedOlapEntityType", 0); //$NON-NLS-1$

    public static final MessageKey INVALID_FIND_NODE_CRITERION = new DefaultMessageKey("error.invalidFindNodeCriterion", 0); //$NON-NLS-1$

    public static final MessageKey UNSUPPORTED_FIND_CRITERION = new DefaultMessageKey("error.unsupportedFindCriterion", 0); //$NON-NLS-1$

    /**
     * openSession(String) throws this key when the connection's network layer is anything other
     * than SAPBW_BICS.
     */
    public static final MessageKey BICS_ONLY = new DefaultMessageKey("error.bicsOnly", 0); //$NON-NLS-1$

    /**
     * The bundle entry must use the key string "error.missingParentNode", which differs from this
     * constant's name.
     */
    public static final MessageKey NOT_EXISTING_PARENT_NODE = new DefaultMessageKey("error.missingParentNode", 0);

    
    /**
     * Default constructor. This class only has a set of static keys and must not be instantiated.
     */
    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }
}
