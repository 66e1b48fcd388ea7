/*
 * Defines the error message keys of the services layer and one shared localizer that resolves them
 * against the "messages" bundle located relative to Messages.class. Each key pairs a bundle key
 * string with the value 0 in a DefaultMessageKey. Callers reach the texts only through
 * getLocalizer, and the private constructor leaves INSTANCE as the only instance.
 */
package com.torvevia.dsl.services;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Messages for the services layer
 */
public final class Messages extends DefaultLocalizer {
	/**
	 * Base name only; the constructor turns it into a qualified bundle name with
	 * getBundleQualifiedName, relative to Messages.class.
	 */
	private static final String BUNDLE_NAME = "messages";

	/**
	 * Built during class initialization, before the key fields below are assigned. That order does
	 * no harm because the constructor reads only the compile-time constant BUNDLE_NAME and never
	 * the keys.
	 */
	private static final Messages INSTANCE = new Messages();

	/** internal error message **/
	public static final MessageKey INTERNAL_ERROR = new DefaultMessageKey("error.internalError", 0); //$NON-NLS-1$

	public static final MessageKey NOT_SUPPORTED_METHOD_ERROR = new DefaultMessageKey("error.unsupportedMethodError", 0);

	public static final MessageKey CANNOT_LOAD_WORKSPACE = new DefaultMessageKey("error.cannotLoadWorkspace", 0);
	
	public static final MessageKey BO_NOT_FOUND = new DefaultMessageKey("error.cantFindBO", 0);
	
	public static final MessageKey REFRESH_FAILED = new DefaultMessageKey("error.refreshFailed", 0);
	public static final MessageKey REFRESH_IN_PROGRESS = new DefaultMessageKey("error.refreshInProgress", 0);

	public static final MessageKey UNIVERSE_NOT_FOUND = new DefaultMessageKey("error.cantFindUniverse", 0);

	public static final MessageKey VARIABLE_NOT_FOUND = new DefaultMessageKey("error.variableNotfound", 0);

	public static final MessageKey BICS_NO_QUERY_GENERATED = new DefaultMessageKey("error.noQueryGenerated", 0);
	
	public static final MessageKey PROMPTS_REQUIRED = new DefaultMessageKey("error.promptsRequired", 0);
	
	public static final MessageKey SET_QUERYSPEC= new DefaultMessageKey("error.queryNotSet", 0);
	public static final MessageKey SET_UNIVERSE= new DefaultMessageKey("error.universeNotSet", 0);
	
	public static final MessageKey NO_MAPPING = new DefaultMessageKey("error.noOlapMapping", 0);
	public static final MessageKey NO_MORE_KIDS = new DefaultMessageKey("error.noMoreChildren", 0);

    public static final MessageKey UNEXPECTED_VARIABLE = new DefaultMessageKey("error.unexpectedVariable", 0);

    public static final MessageKey NULL_QUERY = new DefaultMessageKey("error.nullBoQuery", 0);
    public static final MessageKey NULL_PERSPECTIVE = new DefaultMessageKey("error.nullPerspective", 0);
    public static final MessageKey NULL_TYPE = new DefaultMessageKey("error.nullType", 0);
    
    public static final MessageKey INVALID_CONVERSION = new DefaultMessageKey("error.invalidConversion", 0);

    public static final MessageKey NO_DATA_ACCESS_RIGHTS = new DefaultMessageKey("error.noDataAccessRights", 0);
    
    public static final MessageKey TOPOLOGY_INVALID_STATE = new DefaultMessageKey("error.topologyInvalidState", 0);

	/**
	 * Private, so no other instance can be created; the bundle name is fixed here when INSTANCE is
	 * built.
	 */
	private Messages() {
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
	
	/**
	 * Returns the same shared instance on every call, typed as Localizer.
	 */
	public static Localizer getLocalizer() {
		return INSTANCE;
	}
}
