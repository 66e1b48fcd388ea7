/*
 * Gives the session framework one exception type whose text is looked up by message key rather
 * than passed in as a ready string. Each nested subclass fixes the key for one failure. It packs
 * its constructor inputs into the Serializable argument array in the order that message expects,
 * and hands an optional cause on to BaseException. Keys resolve through the session Messages
 * localizer returned by getLocalizer. Callers can therefore catch SessionException for all these
 * failures or catch one specific subclass.
 */
package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.framework.internal.session.Messages;

import java.io.Serializable;

/**
 * SessionException represents any possible exceptions in the session management framework.
 */
public class SessionException extends BaseException
{
    /**
     * Each class in this hierarchy declares its own serialVersionUID of 1, because Java
     * serialization checks the value separately for every class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The args array supplies the placeholder values for the message under key; subclasses with
     * nothing to insert pass an empty array, not null.
     */
    public SessionException(final MessageKey key, final Serializable[] args, final Throwable cause)
    {
        super(key, args, cause);
    }

    @Override
    public Localizer getLocalizer()
    {
        // Binds the keys used here and in every nested subclass to the session Messages bundle.
        return Messages.getLocalizer();
    }

    // Thrown if the Principal was not found
    public static class PrincipalNotFoundException extends SessionException
    {
        private static final long serialVersionUID = 1L;

        public PrincipalNotFoundException(final Throwable cause)
        {
            // No message arguments are given, so any detail about the failure comes only from the
            // cause.
            super(Messages.PRINCIPAL_NOT_FOUND, new Serializable[] {}, cause);
        }
    }

    // Thrown if the Principal was missing information
    public static class PrincipalInfoMissingException extends SessionException
    {
        private static final long serialVersionUID = 1L;

        public PrincipalInfoMissingException()
        {
            super(Messages.PRINCIPAL_INFO_MISSING, new Serializable[] {}, null);
        }
    }

    // Thrown if the Principal was missing its locale
    public static class PrincipalLocaleMissingException extends SessionException
    {
        private static final long serialVersionUID = 1L;

        public PrincipalLocaleMissingException()
        {
            super(Messages.LOCALE_MISSING, new Serializable[] {}, null);
        }
    }

    public static final class InvalidLogonTokenException extends SessionException
    {
        private static final long serialVersionUID = 1L;

        /**
         * The token is the single message argument, so it appears in the localized text.
         */
        public InvalidLogonTokenException(final String token, final Throwable cause)
        {
            super(Messages.INVALID_LOGON_TOKEN, new Serializable[] { token }, cause);
        }
    }

    public static final class CorruptedSerializedSession extends SessionException
    {
        private static final long serialVersionUID = 1L;

        public CorruptedSerializedSession(final String serialSession, final Throwable cause)
        {
            // A String[] fits the Serializable[] parameter because Java arrays are covariant. This
            // key is shared with SessionSerializationException, so the two differ by exception
            // type rather than by message.
            super(Messages.SESSION_CORRUPTED, new String[] { serialSession }, cause);
        }
    }

    public static final class SessionSerializationException extends SessionException
    {
        private static final long serialVersionUID = 1L;

        public SessionSerializationException(final String sessionString, final Throwable cause)
        {
            // Same key and argument shape as CorruptedSerializedSession, with sessionString as the
            // one argument.
            super(Messages.SESSION_CORRUPTED, new String[] { sessionString }, cause);
        }
    }

    public static final class NativeSessionMissingException extends SessionException
    {
        private static final long serialVersionUID = 1L;

        public NativeSessionMissingException()
        {
            super(Messages.NATIVE_SESSION_MISSING, new Serializable[] {}, null);
        }
    }

    public static final class RequestProcessorNotFoundException extends SessionException
    {
        private static final long serialVersionUID = 1L;

        public RequestProcessorNotFoundException(final Throwable cause)
        {
            super(Messages.REQUEST_PROCESSOR_NOT_FOUND, new Serializable[] {}, cause);
        }
    }

    public static final class SessionMissingException extends SessionException
    {
        private static final long serialVersionUID = 1L;

        public SessionMissingException()
        {
            // No argument is supplied, while SessionNotFoundException below uses the same key with
            // one.
            super(Messages.SESSION_MISSING, new Serializable[] {}, null);
        }
    }

    public static final class SessionNotFoundException extends SessionException
    {
        private static final long serialVersionUID = 1L;

        public SessionNotFoundException(final Serializable param)
        {
            // Shares SESSION_MISSING with SessionMissingException but passes param as its single
            // argument.
            super(Messages.SESSION_MISSING, new Serializable[] { param }, null);
        }
    }

    public static final class LogonTokenMissingException extends SessionException
    {
        private static final long serialVersionUID = 1L;

        public LogonTokenMissingException()
        {
            // Delegates with a null cause so the key and empty arguments are set in one
            // constructor only.
            this(null);
        }

        public LogonTokenMissingException(final Throwable cause)
        {
            super(Messages.LOGON_TOKEN_MISSING, new Serializable[] {}, cause);
        }
    }

    public static final class SerializedSessionMissingException extends SessionException
    {
        private static final long serialVersionUID = 1L;

        public SerializedSessionMissingException()
        {
            // Same delegation as LogonTokenMissingException: no cause, with the key chosen in the
            // one-argument constructor.
            this(null);
        }

        public SerializedSessionMissingException(final Throwable cause)
        {
            super(Messages.SERIALIZED_SESSION_MISSING, new Serializable[] {}, cause);
        }
    }

    public static final class LogonFailedException extends SessionException
    {
        private static final long serialVersionUID = 1L;

        public LogonFailedException(final String host, final String user, final Throwable cause)
        {
            // cause.getMessage() is evaluated while building the arguments, so cause must be
            // non-null here. The message receives three arguments in this order: host, user, then
            // the cause's text.
            super(Messages.LOGON_FAILED, new Serializable[] { host, user, cause.getMessage() }, cause);
        }
    }

    public static final class FactoryNotRegisteredException extends SessionException
    {
        private static final long serialVersionUID = 1L;

        public FactoryNotRegisteredException(final SessionType sessionType)
        {
            // The session type is turned into its String form before it is stored as the argument,
            // and a null sessionType fails with NullPointerException at this call.
            super(Messages.FACTORY_NOT_REGISTERED, new Serializable[] { sessionType.toString() }, null);
        }
    }

    public static final class BadExtensionPointException extends SessionException
    {
        private static final long serialVersionUID = 1L;

        public BadExtensionPointException(final String extensionPointName, final Throwable cause)
        {
            // The extension point name is the only argument, and the underlying failure is kept as
            // the cause.
            super(Messages.BAD_EXTENSION_POINT, new Serializable[] { extensionPointName }, cause);
        }
    }

    public static final class IncompatibleSessionHandlerException extends SessionException
    {
        private static final long serialVersionUID = 1L;

        public IncompatibleSessionHandlerException(final String sessionHandlerClassName)
        {
            // Only the handler class name is passed, with no cause.
            super(Messages.INCOMPATIBLE_SESSION_HANDLER, new Serializable[] { sessionHandlerClassName }, null);
        }
    }

    public static final class SessionParameterMissingException extends SessionException
    {
        private static final long serialVersionUID = 1L;

        public SessionParameterMissingException(final String parameterName)
        {
            // The missing parameter's name is the single message argument.
            super(Messages.SESSION_PARAMETER_MISSING, new Serializable[] { parameterName }, null);
        }
    }
}
