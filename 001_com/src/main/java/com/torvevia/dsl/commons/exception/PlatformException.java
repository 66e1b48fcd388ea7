package com.torvevia.dsl.commons.exception;

import com.torvevia.dsl.commons.internal.exception.Messages;
import com.torvevia.dsl.commons.internal.exception.Resources;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageHandler;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.foundation.exception.CheckedException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;

/**
 * The <code>PlatformException</code> class is a subclass of
 * <code>CheckedException</code>. This class encapsulates error code, message
 * and detail message of an exception to be processed. The detail message
 * describes where and how the exception was thrown taking into account the
 * exception stack trace.
 * <p>
 * This class defines the delimiter used to build the detail message. The
 * delimiter itself can be obtained through a class method.
 *
 * @see com.torvevia.foundation.exception.CheckedException
 */
public class PlatformException extends CheckedException {

	/** The serial version ID of this class. */
	private static final long serialVersionUID = 7983903523717974749L;

	/** Name of the message file. */
	private static final String RESOURCE_BUNDLE_NAME = Messages
			.getLocalizer().getBundleQualifiedName();

	/** Resource id of the exception message. */
	private static final String MESSAGE_IDENTIFIER = Messages.BASE_EXCEPTION
			.getMessageBundleKey();

	/** Message overriding the one of the super class, or <code>null</code>. */
	private final transient String message;

	/**
	 * Detail message overriding the one of the super class, or
	 * <code>null</code>.
	 */
	private final transient String detailMessage;

	/**
	 * Creates a new <code>PlatformException</code> with the specified message
	 * string. This is equivalent to <code>PlatformException(message, null)</code>
	 * .
	 *
	 * @param message
	 *          The exception message, or <code>null</code>
	 */
	public PlatformException(String message) {
		// A null message leaves getMessage() falling back on the message built by the super class
		// from the default bundle.
		this(message, null);
	}

	/**
	 * Creates a new <code>PlatformException</code> with the specified cause.
	 * This is equivalent to <code>PlatformException(null, cause)</code>.
	 *
	 * @param t
	 *          The cause of this exception, or <code>null</code>
	 *
	 * @see #PlatformException(String, Throwable)
	 * @see #getMessage
	 */
	public PlatformException(Throwable t) {
		this(null, t);
	}

	/**
	 * Creates a new <code>PlatformException</code> with the specified message
	 * string and cause.
	 * <p>
	 * If the specified message is <code>null</code>, then the return value from
	 * {@link #getMessage} is the one provided by the super class. Otherwise, the
	 * return value will be the specified string.
	 *
	 * @param message
	 *          The exception message, or <code>null</code>
	 * @param t
	 *          The cause of this exception, or <code>null</code>
	 *
	 * @see #getMessage
	 */
	public PlatformException(String message, Throwable t) {
		// The message is also passed as the sole message parameter, so the default bundle text can
		// embed it when no override is kept.
		this(null, message, null, new Object[] { message }, t);
	}

	/**
	 * Creates a new <code>PlatformException</code> object. The resource bundle
	 * and the message identifier are set to the default ones of this class. The
	 * message, the error code string and the detail message need to be
	 * specified as parameters.
	 * <p>
	 * <b>Note:</b>This constructor identifies no cause to be attached to this
	 * <code>PlatformException</code> object. If a cause has to be specified, the
	 * class method <code>newInstance</code> should be called with the
	 * appropriate cause and target <code>Locale</code> as its parameters.
	 *
	 * @param errorCodeString
	 *          String of the error code to be associated with this exception, or
	 *          <code>null</code>.
	 * @param message
	 *          The exception message.
	 * @param detailMessage
	 *          The exception detail message where traces of the error occurrence
	 *          are stored.
	 *
	 * @see #newInstance
	 */
	private PlatformException(String errorCodeString, String message,
			String detailMessage) {
		// No cause is attached here; newInstance copies the details out of the cause chain instead
		// of chaining it.
		this(errorCodeString, message, detailMessage, new Object[] { message },
				null);
	}

	/**
	 * Creates a new <code>PlatformException</code> object using the default
	 * resource bundle and message identifier of this class.
	 *
	 * @param errorCodeString
	 *          String of the error code to be associated with this exception, or
	 *          <code>null</code>.
	 * @param message
	 *          The exception message, or <code>null</code>.
	 * @param detailMessage
	 *          The exception detail message where traces of the error occurrence
	 *          are stored.
	 * @param messageParameters
	 *          Array of parameters of the message.
	 * @param t
	 *          The cause of this exception, or <code>null</code>.
	 *
	 * @see #newInstance
	 */
	private PlatformException(String errorCodeString, String message,
			String detailMessage, Object[] messageParameters, Throwable t) {
		// Uses this class's own bundle and message identifier whenever the caller does not supply
		// a resource bundle.
		this(RESOURCE_BUNDLE_NAME, MESSAGE_IDENTIFIER, errorCodeString, message,
				detailMessage, messageParameters, t);

	}

	/**
	 * Creates a new <code>PlatformException</code> object.
	 *
	 * @param resourceBundleName
	 *          Fully qualified name of the resource bundle to be used.
	 * @param messageIdentifier
	 *          Identifier of the message to be used in the resource bundle.
	 * @param errorCodeString
	 *          String of the error code to be associated with this exception, or
	 *          <code>null</code>.
	 * @param message
	 *          The exception message, or <code>null</code>.
	 * @param detailMessage
	 *          The exception detail message where traces of the error occurrence
	 *          are stored.
	 * @param messageParameters
	 *          Array of parameters of the message.
	 * @param t
	 *          The cause of this exception, or <code>null</code>.
	 *
	 * @see #newInstance
	 */
	private PlatformException(String resourceBundleName,
			String messageIdentifier, String errorCodeString, String message,
			String detailMessage, Object[] messageParameters, Throwable t) {
		// The super class keeps the bundle, key, error code and parameters used for localized
		// lookups, while the two fields below only override the plain strings.
		super(resourceBundleName, messageIdentifier, errorCodeString,
				messageParameters, t);
		// Both fields are transient, so after deserialization they are null and both getters fall
		// back on the super class.
		this.message = message;
		this.detailMessage = detailMessage;
	}

	/**
	 * Creates a new <code>PlatformException</code> object for the specified cause
	 * and target <code>Locale</code>. All details are extracted from the
	 * specified <code>Throwable</code> including which message of the exception
	 * chain is returned. The detail message where traces of the error occurrence
	 * are stored includes messages from all the elements of the exception
	 * chain.
	 *
	 * @param t
	 *          The cause of this exception.
	 * @param locale
	 *          <code>Locale</code> to take into account for any internationalized
	 *          string, or <code>null</code>.
	 *
	 * @return <code>PlatformException</code> object created for the specified
	 *         <code>Throwable</code>.
	 *
	 * @see com.torvevia.dsl.commons.internal.exception.Messages
	 */
	public static PlatformException newInstance(Throwable t, Locale locale) {

		// Create message extractor.
		MessageExtractor messageExtractor = MessageExtractor.newMessageExtractor(
				t, locale);

		// Get data from extractor.
		String errorCodeString = messageExtractor.getErrorCodeString();
		// Message of the first throwable in the chain that yields an error code, or of the
		// top-level cause when none does.
		String message = messageExtractor.getMessage();
		String detailMessage = messageExtractor.getDetailMessage();
		// A fresh copy or null, so the new exception never shares the extractor's array.
		Object[] messageParameters = messageExtractor.getMessageParameters();
		String resourceBundleName = messageExtractor.getResourceBundleName();
		String messageIdentifier = messageExtractor.getMessageIdentifier();

		// Use the bundle of the cause when it provides one, the default one otherwise.
		PlatformException platformException;
		// Both values are set only when the first throwable with an error code is a
		// MessageHandler; otherwise the default bundle is used.
		if (resourceBundleName != null && messageIdentifier != null) {
			// The cause is deliberately passed as null here; the chain survives only as text in
			// the detail message.
			platformException = new PlatformException(resourceBundleName,
					messageIdentifier, errorCodeString, message, detailMessage,
					messageParameters, null);
		} else {
			platformException = new PlatformException(errorCodeString, message,
					detailMessage);
		}

		// Never null, though its message and error code may be null or empty if the chain gave
		// nothing.
		return platformException;
	}

	/**
	 * Returns the exception message, or the message of the super class if it
	 * was set to <code>null</code> when constructing the exception object.
	 *
	 * @return Message associated with this exception.
	 *
	 * @see #getDetailMessage()
	 */
	public String getMessage() {
		// A non-null override always wins, even when it is an empty string.
		return message == null ? super.getMessage() : message;
	}

	/**
	 * Returns the detail message, or the detail message of the super class if
	 * it was set to <code>null</code> when constructing the exception object.
	 *
	 * @return Detail message associated with this exception.
	 */
	public String getDetailMessage() {
		return detailMessage == null ? super.getDetailMessage() : detailMessage;
	}

	/**
	 * Returns the message using the specified locale, or the message of the
	 * super class if it was set to <code>null</code> when constructing the
	 * exception object.
	 *
	 * @param locale
	 *          Used in providing localized error messages.
	 *
	 * @return Message associated with this exception.
	 *
	 * @see #getDetailMessage(Locale)
	 */
	public String getMessage(Locale locale) {
		// The override is returned unchanged; it is not localized again for the requested locale.
		return message == null ? super.getMessage(locale) : message;
	}

	/**
	 * Returns the detail message using the specified locale, or the detail
	 * message of the super class if it was set to <code>null</code> when
	 * constructing the exception object.
	 *
	 * @param locale
	 *          Used in providing localized error messages.
	 *
	 * @return Detail message associated with this exception.
	 *
	 * @see #getMessage(Locale)
	 */
	public String getDetailMessage(Locale locale) {
		// The override was built with the locale given to newInstance, not the one passed here.
		return detailMessage == null ? super.getDetailMessage(locale)
				: detailMessage;
	}

	/**
	 * Returns the line delimiter used to separate the message from the stack trace
	 * when building the detail message.
	 *
	 * @return Line delimiter used to separate the message from the stack trace.
	 *
	 * @see #getDetailMessage
	 */
	public static String getDetailMessageLineDelimiter() {
		// The same delimiter ends every stack line and separates each message from its trace, so
		// changing it reshapes the whole detail message.
		return Resources.PLATFORM_EXCEPTION_LINE_DELIMITER;
	}

	/**
	 * Private nested class in charge of extracting messages and stack traces from
	 * an exception cause. It keeps all the informational data of the exception.
	 */
	private static final class MessageExtractor {

		/** Data being extracted. */
		private final transient Throwable cause;
		/**
		 * May be null; each getter below handles the null locale in its own way.
		 */
		private final transient Locale locale;
		private transient String message;
		private transient String detailMessage;
		private transient String resourceBundleName;
		private transient String messageIdentifier;
		private transient Object[] messageParameters;
		private transient String errorCodeString;

		/** Value returned when the message has no parameters. */
		private static final Object[] NULL_PARAMETERS = null;

		/**
		 * Private constructor to force the centralized usage of this class through
		 * <code>newMessageExtractor</code>.
		 *
		 * @param cause
		 *          The {@link java.lang.Throwable} object to be analyzed.
		 * @param locale
		 *          <code>Locale</code> to take into account locale-sensitive
		 *          messages, or <code>null</code>.
		 *
		 * @see #newMessageExtractor
		 */
		private MessageExtractor(Throwable cause, Locale locale) {
			this.cause = cause;
			this.locale = locale;
		}

		/**
		 * Creates a new <code>MessageExtractor</code> object which already extracted
		 * exception details.
		 *
		 * @param cause
		 *          The {@link java.lang.Throwable} object to be analyzed.
		 * @param locale
		 *          <code>Locale</code> to take into account locale-sensitive
		 *          messages, or <code>null</code>.
		 *
		 * @return <code>MessageExtractor</code> object which already extracted
		 *         exception details.
		 */
		public static MessageExtractor newMessageExtractor(Throwable cause,
				Locale locale) {
			MessageExtractor messageExtractor = new MessageExtractor(cause, locale);
			messageExtractor.extractMessages();
			return messageExtractor;
		}

		/**
		 * Returns the message extracted from the cause.
		 *
		 * @return The message of the cause of this exception.
		 */
		public String getMessage() {
			return message;
		}

		/**
		 * Returns the detail message extracted from the cause.
		 *
		 * @return The detail message associated with the cause.
		 */
		public String getDetailMessage() {
			return detailMessage;
		}

		/**
		 * Returns the fully qualified name of the resource bundle holding the
		 * message of the identified exception, or <code>null</code> if there is no
		 * appropriate one.
		 *
		 * @return The fully qualified name of the resource bundle, or
		 *         <code>null</code>.
		 */
		public String getResourceBundleName() {
			return resourceBundleName;
		}

		/**
		 * Returns the identifier of the message, or <code>null</code> if there is no
		 * message.
		 *
		 * @return The identifier of the message, or <code>null</code>.
		 */
		public String getMessageIdentifier() {
			return messageIdentifier;
		}

		/**
		 * Returns a copy of the parameters of the message, or <code>null</code> if
		 * there are none.
		 *
		 * @return The parameters of the message, or <code>null</code>.
		 */
		public Object[] getMessageParameters() {
			// Cloned so callers cannot modify the array kept by the extractor.
			return messageParameters == null ? NULL_PARAMETERS : messageParameters.clone();
		}

		/**
		 * Returns the error code string of the cause, or <code>null</code> if there
		 * is no error code.
		 *
		 * @return The error code string of the cause, or <code>null</code>.
		 *
		 * @see #getMessage
		 * @see #getDetailMessage
		 */
		public String getErrorCodeString() {
			return errorCodeString;
		}

		/**
		 * Extracts messages of the exception cause.
		 */
		private void extractMessages() {
			// messages and stackTraces grow in step, one entry per throwable, so a given index
			// refers to the same throwable in both lists.
			List<String> messages = new ArrayList<String>();
			List<String> stackTraces = new ArrayList<String>();
			StringBuffer messageBuffer = new StringBuffer();
			StringBuffer throwableMessage = new StringBuffer();
			StringBuffer throwableStackTrace = new StringBuffer();

			// Walk the cause chain, collecting class names, messages and stack traces.
			Throwable currentThrowable = cause;
			// Null for the first throwable, so its stack trace is always printed in full.
			StackTraceElement[] previousTrace = null;
			// A cyclic cause chain would keep this loop running forever, since nothing here
			// records which throwables have already been visited.
			while (currentThrowable != null) {
				StackTraceElement[] stackTraceElements = currentThrowable
						.getStackTrace();
				// message extraction:
				extractMessage(messages, stackTraces, messageBuffer, throwableMessage,
						throwableStackTrace, currentThrowable, stackTraceElements,
						previousTrace);

				// Each cause is compared only with its direct wrapper's trace, which is how the
				// trailing frames they share get collapsed.
				previousTrace = stackTraceElements;
				// next:
				currentThrowable = currentThrowable.getCause();
			}

			// If no error code was found in the chain, the message of the top-level
			// cause is used.
			if (errorCodeString == null) {
				// Throws NullPointerException when the cause passed to newInstance is null, since
				// getMessage dereferences it.
				messageBuffer.setLength(0);
				getMessage(messageBuffer, cause, locale);
				message = messageBuffer.toString();
			}

			// Built after the whole chain has been walked, because the first entry is treated
			// differently from the causes that follow it.
			detailMessage = buildDetailMessage(messages, stackTraces, locale);
		}

		/**
		 * Fills specified buffers with data extracted from the current throwable.
		 *
		 * @param messages
		 *          Contains a collection of messages to be associated with the
		 *          exception.
		 * @param stackTraces
		 *          Contains a collection of stack traces to be associated with the
		 *          exception.
		 * @param messageBuffer
		 *          Buffer to store messages specific to each exception.
		 * @param throwableMessage
		 *          Buffer to store a message extracted from a throwable chain.
		 * @param throwableStackTrace
		 *          Buffer to store a stack trace extracted from a throwable chain.
		 * @param currentThrowable
		 *          Current throwable object.
		 * @param currentStackTrace
		 *          Current throwable stack trace.
		 * @param previousStackTrace
		 *          Previous throwable stack trace to be used in a comparison.
		 */
		private void extractMessage(List<String> messages,
				List<String> stackTraces, StringBuffer messageBuffer,
				StringBuffer throwableMessage, StringBuffer throwableStackTrace,
				Throwable currentThrowable, StackTraceElement[] currentStackTrace,
				StackTraceElement[] previousStackTrace) {
			// Because the class name is always recorded, each entry stays identifiable even when
			// the throwable has no message.
			String className = currentThrowable.getClass().getName();

			// take localized message if Throwable supports internationalization.
			String localizedMessage = (currentThrowable instanceof BaseException ? ((BaseException) currentThrowable)
					.getLocalizedMessage(locale)
					: currentThrowable.getLocalizedMessage());

			// 1) Store class name plus its message.
			throwableMessage.setLength(0);
			// A null message is appended as the text "null".
			throwableMessage.append(className).append(
					Resources.PLATFORM_EXCEPTION_CLASS_NAME_MARKER).append(
					localizedMessage);

			// 2) Build the stack trace.
			throwableStackTrace.setLength(0);
			// Cleared before each use, since one buffer is shared across every throwable in the
			// chain.
			buildStackTrace(throwableStackTrace, currentStackTrace, previousStackTrace);

			// 3) Append to collections.
			messages.add(throwableMessage.toString());
			stackTraces.add(throwableStackTrace.toString());

			// Keep the information of the first throwable providing an error code.
			if (errorCodeString == null) {
				// message is replaced on every step until an error code is found, so it always
				// matches the throwable that produced the error code.
				messageBuffer.setLength(0);
				errorCodeString = getMessage(messageBuffer, currentThrowable, locale);
				message = messageBuffer.toString();
				// Bundle data is taken only from the throwable that supplies the error code; a
				// MessageHandler further down the chain is ignored.
				if (currentThrowable instanceof MessageHandler) {
					MessageHandler messageHandler = (MessageHandler) currentThrowable;
					Localizer localizer = messageHandler.getLocalizer();
					resourceBundleName = localizer.getBundleQualifiedName();
					messageIdentifier = messageHandler.getMessageKey().getMessageBundleKey();
					messageParameters = messageHandler.getMessageParameters();
				}
			}
		}

		/**
		 * Appends the message to the specified <code>messageBuffer</code>,
		 * understanding both <code>BaseException</code> and
		 * <code>Throwable</code>.
		 *
		 * @param messageBuffer
		 *          The string buffer to append the message to.
		 * @param cause
		 *          The cause which message has to be appended.
		 * @param locale
		 *          Used in providing localized error messages.
		 *
		 * @return The error code string of the cause, or <code>null</code>.
		 */
		private static String getMessage(StringBuffer messageBuffer, Throwable cause,
				Locale locale) {
			// Order matters if a class matches more than one of these types; BaseException is
			// checked first.
			String errorCodeString = null;
			if (cause instanceof BaseException) {
				errorCodeString = getBaseExceptionMessage(messageBuffer,
						(BaseException) cause, locale);
			} else if (cause instanceof CheckedException) {
				errorCodeString = getCheckedExceptionMessage(messageBuffer,
						(CheckedException) cause, locale);
			} else if (cause instanceof BaseRuntimeException) {
				errorCodeString = getBaseRuntimeExceptionMessage(messageBuffer,
						(BaseRuntimeException) cause, locale);
			} else {
				// Plain throwables do not support a specific Locale.
				String message = cause.getLocalizedMessage();
				if (message != null) {
					messageBuffer.append(message);
				}
			}
			return errorCodeString;
		}

		/**
		 * Appends the localized message of the base exception to the specified
		 * <code>messageBuffer</code> and returns its error code string.
		 * <p>
		 * Note that in looking for an error code resource in the resource bundle, if
		 * no such resource can be found, the integer error code retrieved from the
		 * base exception is returned in string format thanks to the
		 * <code>Resources.getErrorCodeString(int)</code> class method.
		 *
		 * @param messageBuffer
		 *          Buffer to append the base exception's message to.
		 * @param eBase
		 *          The base exception.
		 * @param locale
		 *          Used in providing localized error messages.
		 *
		 * @return Either the error code string if one can be found, or
		 *         <code>null</code> if the message key is <code>null</code> or
		 *         <code>BaseException</code> does not reference a
		 *         <code>Localizer</code> object or no error code could be found.
		 *
		 * @see com.torvevia.dsl.commons.internal.exception.Resources#getErrorCodeString
		 */
		private static String getBaseExceptionMessage(StringBuffer messageBuffer,
				BaseException eBase, Locale locale) {

			// Get error code string, if any.
			String errorCodeString = null;
			MessageKey messageKey = eBase.getMessageKey();
			if (messageKey != null) {
				Localizer localizer = eBase.getLocalizer();
				if (localizer != null) {
					String errorCodeResourceKey = Resources
							.getErrorCodeBundleKey(messageKey.getMessageBundleKey());
					try {
						errorCodeString = (String) localizer
								.getAvailableResource(errorCodeResourceKey);
					} catch (MissingResourceException eMissingResource) {
						// No error code resource: fall back on the numeric code, if any.
						int errorCode = messageKey.getMessageCode();
						// A numeric code of 0 means there is no error code, so errorCodeString
						// stays null.
						if (errorCode != 0) {
							errorCodeString = Resources.getErrorCodeString(errorCode);
						}
					}
				}
			}

			// Get message.
			String message = eBase.getLocalizedMessage(locale);
			// A null message leaves the buffer untouched, which yields an empty string rather than
			// null.
			if (message != null) {
				messageBuffer.append(message);
			}

			return errorCodeString;
		}

		/**
		 * Appends the message of the checked exception to the specified
		 * <code>messageBuffer</code> and returns its error code string.
		 *
		 * @param messageBuffer
		 *          Buffer to append the checked exception's message to.
		 * @param eChecked
		 *          The checked exception.
		 * @param locale
		 *          Used in providing localized error messages. If this parameter is
		 *          <code>null</code>, the non-localized message is used.
		 *
		 * @return The error code string of the checked exception.
		 */
		private static String getCheckedExceptionMessage(
				StringBuffer messageBuffer, CheckedException eChecked, Locale locale) {

			// Get error code string, if any.
			String errorCodeString = eChecked.getErrorCodeString();

			// Get message.
			String message = locale == null ? eChecked.getMessage() : eChecked
					.getMessage(locale);
			if (message != null) {
				messageBuffer.append(message);
			}

			return errorCodeString;
		}

		/**
		 * Appends the message to the specified <code>messageBuffer</code>. <br>
		 * Note that the returned error code string is always <code>null</code>.
		 * Two messages are provided depending on whether the locale is specified
		 * or not.
		 *
		 * @param messageBuffer
		 *          buffer to append the base runtime exception's message to.
		 * @param eBaseRuntime
		 *          The base runtime exception.
		 * @param locale
		 *          Used in providing localized error messages. If this parameter is
		 *          <code>null</code>, the non-localized message is used.
		 *
		 * @return The <code>null</code> error code string.
		 */
		private static String getBaseRuntimeExceptionMessage(
				StringBuffer messageBuffer, BaseRuntimeException eBaseRuntime,
				Locale locale) {

			// No error code is extracted for runtime exceptions.
			String errorCodeString = null;

			// Get message.
			String message = locale == null ? eBaseRuntime.getMessage() : eBaseRuntime
					.getLocalizedMessage(locale);
			if (message != null) {
				messageBuffer.append(message);
			}

			return errorCodeString;
		}

		/**
		 * Builds the detail message associated with the identified exception.
		 *
		 * @param messages
		 *          Contains messages collected while looping on the exception
		 *          cause(s).
		 * @param stackTraces
		 *          Contains stack traces collected while looping on the exception
		 *          cause(s).
		 * @param locale
		 *          <code>Locale</code> used for the localized messages.
		 *
		 * @return Detail message keeping track of the exception.
		 */
		private static String buildDetailMessage(List<String> messages,
				List<String> stackTraces, Locale locale) {

			// Iterate the list of messages and the stack trace associated with each
			// of them (one for each Throwable in the Throwable chain).
			StringBuffer result = new StringBuffer();
			// When one list is shorter the loop still runs to the longer length, using the empty
			// message or leaving out the trace for the missing entries.
			int messageCount = (messages == null ? 0 : messages.size());
			int stackTraceCount = (stackTraces == null ? 0 : stackTraces.size());
			// For example, 2 messages and 3 traces give 3 entries, the last one using the empty
			// message.
			int count = Math.max(messageCount, stackTraceCount);

			for (int index = 0; index < count; index++) {

				// Get the message or the empty one.
				String message = index < messageCount ? messages.get(index)
						: Resources.PLATFORM_EXCEPTION_EMPTY_MESSAGE;

				// Causes are wrapped into the localized base exception message.
				if (index > 0) {
					// The first entry is left as it is; every cause after it is wrapped in the
					// BASE_EXCEPTION pattern for the given locale.
					message = Messages.getLocalizedMessage(Messages.BASE_EXCEPTION,
							message, locale);
				}
				result.append(message);

				// Add delimiter between message and stack trace.
				result.append(getDetailMessageLineDelimiter());

				// Get the stack trace if any.
				if (index < stackTraceCount) {
					result.append(stackTraces.get(index));
				}
			}

			return result.toString();
		}

		/**
		 * Builds the stack trace associated with the current throwable, one line
		 * per stack trace element.
		 *
		 * @param stackTrace
		 *          Buffer where throwable's stack trace is appended to.
		 * @param currentStackTrace
		 *          Current throwable stack trace.
		 * @param previousStackTrace
		 *          Previous throwable stack trace to be used in a comparison.
		 */
		private static void buildStackTrace(StringBuffer stackTrace,
				StackTraceElement[] currentStackTrace,
				StackTraceElement[] previousStackTrace) {

			// Trailing frames shared with the previous stack trace are not repeated;
			// only their count is reported.
			int currentCount = currentStackTrace.length;
			if (previousStackTrace != null) {
				int previousCount = previousStackTrace.length;
				// Frames are compared from the outermost end. For example, traces of 10 and 8
				// frames that share their last 6 frames print 4 lines and then an ellipsis
				// reporting 6.
				while (currentCount > 0
						&& previousCount > 0
						&& currentStackTrace[currentCount - 1]
						.equals(previousStackTrace[previousCount - 1])) {
					currentCount--;
					previousCount--;
				}
			}
			// A count of 0 means the two traces share no trailing frames, so no ellipsis line is
			// added.
			int framesInCommon = currentStackTrace.length - currentCount;

			// Append data to the specified buffer.
			for (int currentIndex = 0; currentIndex < currentCount; currentIndex++) {
				stackTrace
						.append(Resources.PLATFORM_EXCEPTION_STACK_ENTRY_MARKER).append(
								currentStackTrace[currentIndex].toString()).append(
								getDetailMessageLineDelimiter());
			}
			if (framesInCommon > 0) {
				stackTrace.append(Resources.PLATFORM_EXCEPTION_STACK_ENTRY_ELLIPSIS)
						.append(framesInCommon).append(
								Resources.PLATFORM_EXCEPTION_STACK_ENTRY_MORE).append(
								getDetailMessageLineDelimiter());
			}
		}
	}
}
