/*
 * Defines a checked exception that is built either from a plain message or, through newInstance,
 * by flattening a chain of causes into text without keeping the causes themselves. newInstance
 * hands the cause and locale to a private extractor that walks the getCause() chain once. For each
 * link it records the class name, the localized message and the stack frames not shared with the
 * enclosing link, and it keeps the first error code it can resolve. The extracted values feed a
 * constructor, and the overridden getMessage and getDetailMessage variants prefer them to the
 * superclass values.
 */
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
 * PlatformException is a CheckedException that, when converting a chain of
 * causes, only extracts message, message parameters and stack information for
 * context information.
 */
@SuppressWarnings("serial")
public class PlatformException extends CheckedException
{

    private static final long serialVersionUID = 7983903523717974749L;

    /**
     * These are the default bundle and identifier for every constructor path, unless newInstance
     * recovers both from a MessageHandler in the chain.
     */
    private static final String RESOURCE_BUNDLE_NAME = Messages.getLocalizer().getBundleQualifiedName();

    private static final String MESSAGE_IDENTIFIER = Messages.BASE_EXCEPTION.getMessageBundleKey();

    /**
     * The text is kept apart from the superclass so that extracted text can override it. Because
     * both fields are transient, they come back null after deserialization, and the getters then
     * fall back to the superclass.
     */
    private final transient String message;

    private final transient String detailMessage;

    /**
     * Main constructor to instantiate PlatformException with only a new message.
     * 
     * @param message
     *            the message for this exception
     * 
     */
    public PlatformException(String message)
    {
        this(message, (Throwable) null);
    }

    /**
     * Main constructor to instantiate PlatformException using the given cause.
     * 
     * @param cause
     *            the exception that caused this exception to be thrown.
     * 
     */
    public PlatformException(Throwable cause)
    {
        this((String) null, cause);
    }

    /**
     * Main constructor to instantiate PlatformException using the given message
     * and cause.
     * 
     * @param message
     *            the message for this exception
     * @param cause
     *            the exception that caused this exception to be thrown.
     */
    public PlatformException(String message, Throwable cause)
    {
        // A plain message goes through the default BASE_EXCEPTION identifier with the message as
        // its only argument. For example, new PlatformException("disk full") reaches the
        // superclass with a null error code, arguments {"disk full"} and no cause, and getMessage
        // returns "disk full" directly.
        this((String) null, message, (String) null, new Object[] { message }, cause);
    }

    private PlatformException(String errorCode, String message, String detailMessage)
    {
        // Only newInstance uses this, when no resource information was found. The extracted
        // message becomes the only format argument, and the cause is dropped.
        this(errorCode, message, detailMessage, new Object[] { message }, (Throwable) null);
    }

    private PlatformException(String errorCode, String message, String detailMessage, Object[] arguments, Throwable cause)
    {
        this(RESOURCE_BUNDLE_NAME, MESSAGE_IDENTIFIER, errorCode, message, detailMessage, arguments, cause);
    }

    private PlatformException(String resourceBundleName, String messageIdentifier, String errorCode, String message,
            String detailMessage, Object[] arguments, Throwable cause)
    {
        // Every constructor path ends here. The superclass receives the resource data, while
        // message and detailMessage are stored for the getter overrides.
        super(resourceBundleName, messageIdentifier, errorCode, arguments, cause);
        this.message = message;
        this.detailMessage = detailMessage;
    }

    /**
     * Creates an instance of PlatformException for a given cause. Only the
     * relevant message information is extracted from the cause chain, without
     * keeping the cause itself.
     * 
     */
    public static PlatformException newInstance(Throwable cause, Locale locale)
    {
        PlatformException platformException;

        // The extractor does all of its work on creation, so its getters can be read straight
        // away.
        MessageExtractor messageExtractor = MessageExtractor.newMessageExtractor(cause, locale);

        String errorCodeString = messageExtractor.getErrorCodeString();
        String message = messageExtractor.getMessage();
        String detailMessage = messageExtractor.getDetailMessage();

        Object[] messageParameters = messageExtractor.getMessageParameters();
        String resourceBundleName = messageExtractor.getResourceBundleName();
        String messageIdentifier = messageExtractor.getMessageIdentifier();

        // The cause's own bundle is used only when both values are present; if either is missing,
        // the default bundle is used. Either way null is passed as the cause, so the new exception
        // holds only copied text and parameters.
        if (resourceBundleName != null && messageIdentifier != null)
        {
            platformException = new PlatformException(resourceBundleName, messageIdentifier, errorCodeString, message,
                    detailMessage, messageParameters, (Throwable) null);
        }
        else
        {
            platformException = new PlatformException(errorCodeString, message, detailMessage);
        }

        return platformException;

    }

    // ////////////////////////////////////////////////////////////////////////
    //
    // INNER CLASS: MessageExtractor
    //
    // ////////////////////////////////////////////////////////////////////////

    /**
     * Inner class used to perform the extraction of the message of the
     * specified exception, as well as to build the detailed information of all
     * the exceptions chain causes.
     * 
     */
    private static final class MessageExtractor
    {

        // --- Immutable construction-parameter fields ---

        private final transient Throwable cause;

        private final transient Locale locale;

        /**
         * extractMessages fills these results. message and detailMessage are always assigned
         * before it returns; the resource fields and the code stay null when nothing in the chain
         * supplies them.
         */
        private transient String message;

        private transient String detailMessage;

        private transient String resourceBundleName;

        private transient String messageIdentifier;

        private transient Object[] messageParameters;

        private transient String errorCodeString;

        private static final Object[] NULL_PARAMETERS = null;

        // /////////////////////////////////
        // Constructors & Creation Methods
        // /////////////////////////////////

        /**
         * Constructor that initializes the MessageExtractor for the given
         * cause.
         * 
         */

        private MessageExtractor(Throwable cause, Locale locale)
        {
            this.cause = cause;
            this.locale = locale;
        }

        public static MessageExtractor newMessageExtractor(Throwable cause, Locale locale)
        {
            MessageExtractor messageExtractor = new MessageExtractor(cause, locale);

            // Extract messages
            messageExtractor.extractMessages();

            // return the instance
            return messageExtractor;
        }

        // ////////////////////////////////////////////////////////////////////////
        // Accessor Methods
        // ////////////////////////////////////////////////////////////////////////

        public String getMessage()
        {
            return message;
        }

        public String getDetailMessage()
        {
            return detailMessage;
        }

        public String getResourceBundleName()
        {
            return resourceBundleName;
        }

        public String getMessageIdentifier()
        {
            return messageIdentifier;
        }

        public Object[] getMessageParameters()
        {
            // Returns a copy of the array so callers cannot change the extractor's parameters; a
            // null array stays null.
            return messageParameters == null ? NULL_PARAMETERS : messageParameters.clone();
        }

        public String getErrorCodeString()
        {
            return errorCodeString;
        }

        // ////////////////////////////////////////////////////////////////////////
        // MessageExtractor Specific
        // ////////////////////////////////////////////////////////////////////////

        private void extractMessages()
        {
            // Extracted messages and stack information

            List<String> messages = new ArrayList<String>();

            List<String> stackTraces = new ArrayList<String>();

            // Temporary objects used to compile resources

            StringBuffer messageBuffer = new StringBuffer();

            // The buffers are reused for the whole chain and cleared with setLength(0) before each
            // use.
            StringBuffer throwableMessage = new StringBuffer();

            StringBuffer throwableStackTrace = new StringBuffer();

            // Begin information iteration with the main exception of this
            // MessageExtractor instance.

            Throwable currentThrowable = this.cause;

            // This holds the frames of the link just processed, so the next, deeper cause can omit
            // the frames it shares with it. It is null for the outermost exception, whose full
            // trace is kept.
            StackTraceElement[] previousTrace = null;

            // The loop adds one message entry and one stack entry per link, so both lists always
            // grow together.
            while (currentThrowable != null)
            {
                StackTraceElement[] stackTraceElements = currentThrowable.getStackTrace();

                extractMessage(messages, stackTraces, messageBuffer, throwableMessage, throwableStackTrace,
                        currentThrowable, stackTraceElements, previousTrace);

                previousTrace = stackTraceElements;

                currentThrowable = currentThrowable.getCause();
            }

            // If no error code was found for this exception chain, the message
            // of the top level exception is used as the exception message

            if (this.errorCodeString == null)
            {
                // No link produced an error code, so the message captured during the walk, which
                // is that of the last link visited, is replaced by the outermost exception's own
                // message.
                messageBuffer.setLength(0);

                getMessage(messageBuffer, this.cause, this.locale);

                this.message = messageBuffer.toString();
            }

            // Build detail message

            this.detailMessage = buildDetailMessage(messages, stackTraces, this.locale);
        }

        /**
         * Appends one entry per link to both lists. While no error code is known, it also updates
         * the extractor's message, code and resource fields from this link.
         */
        private void extractMessage(List<String> messages, List<String> stackTraces, StringBuffer messageBuffer,
                StringBuffer throwableMessage, StringBuffer throwableStackTrace, Throwable currentThrowable,
                StackTraceElement[] currentElements, StackTraceElement[] previousElements)
        {

            String className = currentThrowable.getClass().getName();

            String localizedMessage;

            // A BaseException receives the extractor's locale; any other throwable uses its
            // default getLocalizedMessage.
            if (currentThrowable instanceof BaseException)
            {
                localizedMessage = ((BaseException) currentThrowable).getLocalizedMessage(this.locale);
            }
            else
            {
                localizedMessage = currentThrowable.getLocalizedMessage();
            }

            // Build pair <current throwable class name, current localizedMessage>

            throwableMessage.setLength(0);

            // Each entry is the class name, the marker and the localized text; StringBuffer
            // appends a null text as the word null.
            throwableMessage.append(className).append(Resources.PLATFORM_EXCEPTION_CLASS_NAME_MARKER).append(
                    localizedMessage);

            // Build current exception stack trace info.

            throwableStackTrace.setLength(0);

            buildStackTrace(throwableStackTrace, currentElements, previousElements);

            // Add extracted info. to its respective lists

            messages.add(throwableMessage.toString());

            stackTraces.add(throwableStackTrace.toString());

            // If no error code has been yet found for this exception chain,
            // resolve it according to the exception instance type

            if (this.errorCodeString == null)
            {
                // This runs for every link until a code is found, so message ends up as the text
                // of the link that supplied the code.
                messageBuffer.setLength(0);

                this.errorCodeString = getMessage(messageBuffer, currentThrowable, this.locale);

                this.message = messageBuffer.toString();

                // If the current throwable is of type MessageHandler, then
                // extract also resource information

                if (currentThrowable instanceof MessageHandler)
                {
                    // Resource information is copied even when this link produced no code, so a
                    // deeper MessageHandler visited before any code is found overwrites it. Once a
                    // code is set, none of these fields change again.
                    MessageHandler messageHandler = (MessageHandler) currentThrowable;

                    Localizer localizer = messageHandler.getLocalizer();

                    this.resourceBundleName = localizer.getBundleQualifiedName();

                    this.messageIdentifier = messageHandler.getMessageKey().getMessageBundleKey();

                    this.messageParameters = messageHandler.getMessageParameters();
                }
            }
        }

        /**
         * Checks the type in this order: BaseException, CheckedException, BaseRuntimeException,
         * then any other Throwable. The text is appended to messageBuffer and the return value is
         * the error code. Only the first two branches can return non-null, so a chain made only of
         * the other types never yields a code.
         */
        private static String getMessage(StringBuffer messageBuffer, Throwable cause, Locale locale)
        {
            String errorCodeString = null;

            if (cause instanceof BaseException)
            {
                errorCodeString = getBaseExceptionMessage(messageBuffer, (BaseException) cause, locale);
            }
            else if (cause instanceof CheckedException)
            {
                errorCodeString = getCheckedExceptionMessage(messageBuffer, (CheckedException) cause, locale);
            }
            else if (cause instanceof BaseRuntimeException)
            {
                errorCodeString = getBaseRuntimeExceptionMessage(messageBuffer, (BaseRuntimeException) cause, locale);
            }
            else
            {
                String message = cause.getLocalizedMessage();

                if (message != null)
                {
                    messageBuffer.append(message);
                }
            }

            return errorCodeString;
        }

        private static String getBaseExceptionMessage(StringBuffer messageBuffer, BaseException eBase, Locale locale)
        {
            String errorCodeString = null;

            MessageKey messageKey = eBase.getMessageKey();

            if (messageKey != null)
            {

                Localizer localizer = eBase.getLocalizer();

                if (localizer != null)
                {
                    // The error code is looked up as a resource of its own, under a key derived
                    // from the message's bundle key.
                    String errorCodeResourceKey = Resources.getErrorCodeBundleKey(messageKey.getMessageBundleKey());

                    try
                    {
                        errorCodeString = (String) localizer.getAvailableResource(errorCodeResourceKey);
                    }
                    catch (MissingResourceException eMissingResource)
                    {
                        // If no error code string can be found, the exception
                        // code is used instead

                        int errorCode = messageKey.getMessageCode();

                        // A missing resource falls back to the numeric message code; a code of 0
                        // counts as no code and leaves the result null.
                        if (errorCode != 0)
                        {
                            errorCodeString = Resources.getErrorCodeString(errorCode);
                        }
                    }
                }
            }

            // The text is appended even when there is no key or localizer, so the message survives
            // without a code.
            String message = eBase.getLocalizedMessage(locale);

            if (message != null)
            {
                messageBuffer.append(message);
            }

            return errorCodeString;
        }

        private static String getCheckedExceptionMessage(StringBuffer messageBuffer, CheckedException eChecked,
                Locale locale)
        {

            // The code comes straight from the exception and may be null, in which case the walk
            // goes on to deeper causes.
            String errorCodeString = eChecked.getErrorCodeString();

            String message;

            // A null locale selects the locale-free getMessage instead of passing null on.
            if (locale == null)
            {
                message = eChecked.getMessage();
            }
            else
            {
                message = eChecked.getMessage(locale);
            }

            if (message != null)
            {
                messageBuffer.append(message);
            }

            return errorCodeString;
        }

        private static String getBaseRuntimeExceptionMessage(StringBuffer messageBuffer,
                BaseRuntimeException eBaseRuntime, Locale locale)
        {
            // This stays null, so these exceptions contribute text but never an error code.
            String errorCodeString = null;

            String message;

            if (locale == null)
            {
                message = eBaseRuntime.getMessage();
            }
            else
            {
                message = eBaseRuntime.getLocalizedMessage(locale);
            }

            if (message != null)
            {
                messageBuffer.append(message);
            }

            return errorCodeString;
        }

        /**
         * Produces one block per link: its message, a line delimiter, then its stack lines. For
         * links A and B, the result is A's raw message, the delimiter and A's frames, then B's
         * message wrapped by the BASE_EXCEPTION localized message, the delimiter and B's remaining
         * frames.
         */
        private static String buildDetailMessage(List<String> messages, List<String> stackTraces, Locale locale)
        {
            StringBuffer result = new StringBuffer();

            int messageCount = (messages == null ? 0 : messages.size());

            int stackTraceCount = (stackTraces == null ? 0 : stackTraces.size());

            // Using the larger count, with an empty-message fallback, handles lists of unequal
            // length. extractMessages always fills both lists to the same size.
            int count = Math.max(messageCount, stackTraceCount);

            for (int index = 0; index < count; index++)
            {
                String message;

                if (index < messageCount)
                {
                    message = messages.get(index);
                }
                else
                {
                    message = Resources.PLATFORM_EXCEPTION_EMPTY_MESSAGE;
                }

                // If the message is not the first message (the first one is never
                // localized) then insert the root base-exception message.

                if (index > 0)
                {
                    result.append(Messages.getLocalizedMessage(Messages.BASE_EXCEPTION, message, locale));
                }
                else
                {
                    result.append(message);
                }

                result.append(PlatformException.getDetailMessageLineDelimiter());

                if (index < stackTraceCount)
                {
                    result.append(stackTraces.get(index));
                }

            }

            return result.toString();
        }

        /**
         * Writes one link's frames, leaving out the tail it shares with the enclosing trace and
         * summarizing that tail in one ellipsis line. Example: 5 current frames, 7 previous, last
         * 3 equal. The loop compares [4]/[6], [3]/[5] and [2]/[4] as equal, then stops at [1]/[3]
         * with currentCount 2. Two frame lines are written, then the ellipsis with 3.
         */
        private static void buildStackTrace(StringBuffer stackTrace, StackTraceElement[] currentElements,
                StackTraceElement[] previousElements)
        {
            int currentCount = currentElements.length;

            if (previousElements != null)
            {
                int previousCount = previousElements.length;

                // Skip the trailing frames shared with the previous trace
                for (; currentCount > 0 && previousCount > 0; currentCount--, previousCount--)
                {
                    // Compares from the bottom of both traces upward; the first pair that differs
                    // ends the shared tail.
                    if (currentElements[currentCount - 1].equals(previousElements[previousCount - 1]))
                    {
                        // Do nothing
                    }
                    else
                    {
                        break;
                    }
                }
            }

            // If every frame is shared, currentCount is 0 and only the ellipsis line is written.
            // With no previous trace this is 0, and no ellipsis appears.
            int framesInCommon = currentElements.length - currentCount;

            for (int currentIndex = 0; currentIndex < currentCount; currentIndex++)
            {
                stackTrace.append(Resources.PLATFORM_EXCEPTION_STACK_ENTRY_MARKER).append(
                        currentElements[currentIndex].toString()).append(
                        PlatformException.getDetailMessageLineDelimiter());
            }

            if (framesInCommon > 0)
            {
                stackTrace.append(Resources.PLATFORM_EXCEPTION_STACK_ENTRY_ELLIPSIS).append(framesInCommon).append(
                        Resources.PLATFORM_EXCEPTION_STACK_ENTRY_MORE).append(
                        PlatformException.getDetailMessageLineDelimiter());
            }
        }
    }

    /**
     * The stored text takes precedence. Only a null message defers to the superclass, as from the
     * Throwable-only constructor or after deserialization. For instances from newInstance it is a
     * non-null string, possibly empty.
     */
    public String getMessage()
    {
        return this.message == null ? super.getMessage() : message;
    }

    public String getDetailMessage()
    {
        return this.detailMessage == null ? super.getDetailMessage() : detailMessage;
    }

    /**
     * Returns the stored text whatever the locale; the locale matters only when the stored text is
     * null.
     */
    public String getMessage(Locale locale)
    {
        return this.message == null ? super.getMessage(locale) : message;
    }

    public String getDetailMessage(Locale locale)
    {
        return this.detailMessage == null ? super.getDetailMessage(locale) : this.detailMessage;
    }

    /**
     * The same separator ends each message line and each stack entry inside the detail message.
     */
    public static String getDetailMessageLineDelimiter()
    {
        return Resources.PLATFORM_EXCEPTION_LINE_DELIMITER;
    }

}
