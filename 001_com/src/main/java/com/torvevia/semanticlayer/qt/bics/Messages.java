package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Localized messages for the bics query technology.
 */
public final class Messages extends DefaultLocalizer {

	/**
	 * The resource bundle name.
	 */
	private static final String BUNDLE_NAME = "messages";
	
	/**
	 * The unique instance of this localizer.
	 */
	private static final Messages INSTANCE = new Messages();
	
	/** Miscellaneous **/
	public static final MessageKey UNSUPPORTED_UTF8_ENCODING = new DefaultMessageKey("error.unsupportedUtf8Encoding", 0);
	/**
	 * The second argument to each key is 0, the same for every message in this class.
	 */
	public static final MessageKey BICS_QUERY_GENERATOR_INITIALIZATION = new DefaultMessageKey("error.bicsQueryGeneratorInit", 0);
	public static final MessageKey UNEXPECTED_QUERYTREE = new DefaultMessageKey("error.unexpectedQueryTree", 0);
	public static final MessageKey UNEXPECTED_MEASURE_DETAIL= new DefaultMessageKey("error.unexpectedMeasureDetail", 0);
	
	/** Errors related to query stripping **/
	public static final MessageKey MISSING_CHILDREN_IN_GROUPINGSET= new DefaultMessageKey("error.missingChildrenInGroupingSet", 0);
	
	/** Errors related to conditions **/
	public static final MessageKey UNSUPPORTED_QUERY_OPERATOR = new DefaultMessageKey("error.unsupportedQueryOperator", 0);
	/**
	 * Used with the business name of the item whose OLAP binding is missing.
	 */
	public static final MessageKey NULL_OLAP_BINDING = new DefaultMessageKey("error.nullOlapBinding", 0);
	public static final MessageKey UNSUPPORTED_SELECTION_STATE = new DefaultMessageKey("error.unsupportedSelectionState", 0);
	public static final MessageKey UNSUPPORTED_OPERATOR = new DefaultMessageKey("error.unsupportedOperator", 0);
	public static final MessageKey UNSUPPORTED_FILTER = new DefaultMessageKey("error.unsupportedFilter", 0);
	public static final MessageKey UNSUPPORTED_LOW_OPERAND_SIZE = new DefaultMessageKey("error.unsupportedLowOperandSize", 0);
	public static final MessageKey UNSUPPORTED_HIGH_OPERAND_SIZE = new DefaultMessageKey("error.unsupportedHighOperandSize", 0);
	public static final MessageKey UNSUPPORTED_OPERAND_TYPE = new DefaultMessageKey("error.unsupportedOperandType", 0);
	public static final MessageKey UNSUPPORTED_X_OPERATOR = new DefaultMessageKey("error.unsupportedXOperator", 0);
	
	/** Prompt errors **/
	public static final MessageKey UNRESOLVED_PROMPT_ANSWER = new DefaultMessageKey("error.unresolvedPromptAnswer", 0);
	public static final MessageKey NO_MEMBER_MATCHES_QUERYFILTER= new DefaultMessageKey("error.noMemberMatchesQueryFilter", 0);
	
	
	/**
	 * Constructor.
	 */
	private Messages() {
		// The bundle name is resolved relative to this class's package.
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	/**
	 * Returns the localizer of this class.
	 * 
	 * @return the bics protocol localizer
	 */
	public static Localizer getLocalizer() {
		return INSTANCE;
	}
	
	/**
	 * Returns the localized message for the given key, without parameters.
	 * 
	 * @param messageKey the message key
	 * @return the localized message
	 */
	public static String getLocalizedMessage(MessageKey messageKey) {
		// The cast chooses the varargs overload with a null array, giving a message with no
		// parameters.
		return getLocalizedMessage(messageKey, (Serializable[]) null);
	}

	/**
	 * Returns the localized message for the given key and parameters.
	 * 
	 * @param messageKey the message key
	 * @param messageParameters the message parameters
	 * @return the localized message
	 */
	public static String getLocalizedMessage(MessageKey messageKey, Serializable... messageParameters) {
		// A null locale is handed to the message handler, which picks the locale itself.
		return DefaultMessageHandler.buildMessage(messageKey, messageParameters, getLocalizer(), (Locale) null);
	}
	
}
