package com.torvevia.dsl.commons.message;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;

/**
 * Implements the MessageHandler interface to get a localized message.
 */
public class DefaultMessageHandler implements MessageHandler {

	/** Serial version UID for serializable data members. */
	private static final long serialVersionUID = 1L;
	
	/** Character indicating the beginning of bundle key representation. */
	private static final char BEGIN_KEY = '[';
	/** Character indicating the end of bundle key representation. */
	private static final char END_KEY = ']';
	/** Character indicating separation between bundle key and parameterized value. */
	private static final char SEPARATOR = ' ';
	/** Character indicating the delimitation between parameterized values. */ 
	private static final char DELIMITER = ',';
	/** Character indicating the start of a parameterized value. */
	private static final char BEGIN_VALUE = '<';
	/** Character indicating the end of a parameterized value. */
	private static final char END_VALUE = '>';

	/** The internationalized master of the messages. */
	private transient Localizer localizer;
	/** The message key associated to this handler. */
	private MessageKey messageKey;
	/** The message parameters associated to this handler. */
	private Serializable[] messageParameters;

	/** No parameters used per default. */
	private static final Serializable[] NULL_PARAMETERS = null;

	/**
	 * Constructor with localizer and message key only.
	 * @param localizer the localizer to use.
	 * @param messageKey the message key.
	 */
	public DefaultMessageHandler(final Localizer localizer, final MessageKey messageKey) {
		this(localizer, messageKey, (Serializable[]) null);
	}

	/**
	 * Constructor with localizer, message key and single parameter value.
	 * @param localizer the localizer to use.
	 * @param messageKey the message key.
	 * @param messageParameter the message parameter. 
	 */
	public DefaultMessageHandler(final Localizer localizer, final MessageKey messageKey, final Serializable messageParameter) {
		// A null single parameter means no parameters, not one null parameter, so the default text
		// has no " <...>" part.
		this(localizer, messageKey, (messageParameter == null) ? (Serializable[]) null : new Serializable[] {messageParameter});
	}

	/**
	 * Constructor with localizer, message key and parameter values.
	 * @param localizer the localizer to use.
	 * @param messageKey the message key.
	 * @param messageParameters the message parameters.
	 */
	public DefaultMessageHandler(
			final Localizer localizer,
			final MessageKey messageKey,
			final Serializable[] messageParameters) {
		this.localizer = localizer;
		this.messageKey = messageKey;
		// The array is copied so that later changes to the caller's array do not change this
		// handler's message.
		this.messageParameters = (messageParameters == null) ? NULL_PARAMETERS : messageParameters.clone();
	}

	/**
	 * @see com.torvevia.dsl.commons.message.MessageHandler#getLocalizer()
	 */
	public Localizer getLocalizer() { return this.localizer; }

	/**
	 * @see com.torvevia.dsl.commons.message.MessageHandler#getMessageKey()
	 */
	public MessageKey getMessageKey() { return this.messageKey; }

	/**
	 * @see com.torvevia.dsl.commons.message.MessageHandler#getMessageParameters()
	 */
	public Serializable[] getMessageParameters() { 
		// A copy is returned so that callers cannot change the stored parameters.
		return (this.messageParameters == null) ? NULL_PARAMETERS : this.messageParameters.clone();
	}

	/**
	 * @see com.torvevia.dsl.commons.message.MessageHandler#getLocalizedMessage()
	 */
	public String getLocalizedMessage() {
		return this.getLocalizedMessage((Locale) null);
	}

	/**
	 * @see com.torvevia.dsl.commons.message.MessageHandler#getLocalizedMessage(Locale)
	 */
	public String getLocalizedMessage(Locale locale) {
		// A null locale reaches the localizer's default bundle.
		return buildMessage(this.messageKey, this.messageParameters, this.localizer, locale);
	}

	/**
	 * Setter for message localizer.
	 * 
	 * @param parLocalizer <b>localizer to set for {@link #getLocalizedMessage()} retrieval.</b> 
	 */
	public void setLocalizer(Localizer parLocalizer) {
		this.localizer = parLocalizer;
	}

	/**
	 * Setter for message key.
	 * 
	 * @param parMessageKey <b>message key to set for {@link #getLocalizedMessage()} retrieval.</b> 
	 */
	public void setMessageKey(MessageKey parMessageKey) {
		this.messageKey = parMessageKey;
	}

	/**
	 * Setter for message parameters.
	 * @param parParameters <b>parameters to set for {@link #getLocalizedMessage()} retrieval.</b>
	 */
	public void setMessageParameters(Serializable[] parParameters) {
		this.messageParameters = (parParameters == null) ? NULL_PARAMETERS : parParameters.clone();
	}

	/**
	 * String representation of the (English) message example:
	 * <pre>
	 * [MyMessageKey] &lt;MyParameterValue&gt;
	 * </pre>
	 * where MyMessageKey is the key of the message and MyParameterValue is the value given
	 * to the single parameter of the message.
	 * 
	 * @return current message handler string representation.
	 */
	@Override
	public String toString() {
		return buildDefaultMessage(this.messageKey, this.messageParameters);
	}

	/**
	 * Utility function to create a localized message from the specified key, arguments and 
	 * localizer.
	 * @param messageKey the message key.
	 * @param messageParameters the message parameters.
	 * @param localizer the localizer.
	 * @param locale the locale to use for message selection.
	 * @return the built and localized message.
	 */
	public static String buildMessage(
			final MessageKey messageKey,
			final Serializable[] messageParameters,
			final Localizer localizer,
			final Locale locale) {

		MessageFormat formatter = null;

		if (localizer != null) {
			String message = localizer.getMessage(messageKey, locale);
			if (message != null) {
				// The message is parsed as a MessageFormat pattern, so single quotes in bundle
				// text are escape characters and a malformed pattern throws
				// IllegalArgumentException.
				formatter = new MessageFormat(message);
			}
		}

		// With no localizer or no bundle text, the bracketed key and parameters are returned, so
		// this never returns null.
		return ( (formatter == null) ? buildDefaultMessage(messageKey, messageParameters) : formatter.format(messageParameters) );
	}

	/**
	 * Utility function to build a default message from the specified message key.
	 * 
	 * @param messageKey message.
	 * @param messageParameters message parameters.
	 * @return the default message.
	 */
	public static String buildDefaultMessage(final MessageKey messageKey, final Serializable[] messageParameters) {
		StringBuffer message = new StringBuffer();

		message.append(BEGIN_KEY);

		if (messageKey != null) {
			message.append(messageKey.toString());
		}

		message.append(END_KEY);

		// Append parameter values...
		int i = 0, nbParamValues = (messageParameters == null) ? 0 : messageParameters.length;
		Serializable paramValue = null;
		while (i < nbParamValues) {
			paramValue = messageParameters[i++];
			// A space goes before the first parameter and a comma before each later one, so key 7
			// with params "a", null gives "[7] <a>,".
			message.append((i == 1) ? SEPARATOR : DELIMITER);
			if (paramValue != null) {
				// A null parameter keeps its separator but gets no angle brackets.
				message.append(BEGIN_VALUE).append(paramValue.toString()).append(END_VALUE);
			}
		}

		return message.toString();
	}

	/**
	 * Utility function to create a localized message from the specified key, arguments and
	 * localizer.
	 * 
	 * @param messageKey the message.
	 * @param localizer the localizer of the message.
	 * @param locale the locale to use for message selection.
	 * @param messageParameters the message parameters.
	 * @return the string corresponding to the key and argument format with a localizer.
	 */
	public static String buildMessage(
			final MessageKey messageKey,
			final Localizer localizer,
			final Locale locale,
			final Serializable... messageParameters) {

		// A varargs call with no parameters passes an empty array, which formats the same as null.
		return buildMessage(messageKey, messageParameters, localizer, locale);
	}

	/**
	 * Utility function to get an exception message.
	 * The specified message is used when it is neither null nor empty; otherwise the first
	 * non-empty message found along the cause chain of the throwable is used. The resulting
	 * message is never null.
	 * 
	 * @param message the message for exception.
	 * @param exception the throwable related to the exception.
	 * @return the message to use for the thrown exception. 
	 */
	public static String getMessage(String message, Throwable exception) {
		String exceptionMessage = message;
		// While message is not available and exception is not null...
		while ( (exceptionMessage == null || exceptionMessage.length() == 0) && exception != null) {
			exceptionMessage = exception.getMessage();
			// Only the first non-empty message along the cause chain is used; a loop in the chain
			// ends once a message is found.
			exception = exception.getCause();
		}
		return exceptionMessage == null ? "" : exceptionMessage;
	}

}
