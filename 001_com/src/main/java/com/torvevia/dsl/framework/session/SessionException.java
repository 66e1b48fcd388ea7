package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.framework.internal.session.Messages;

import java.io.Serializable;

/**
 * Base exception for session failures; every subclass resolves its message key through the session
 * package localizer, so the keys used here must exist in that message set.
 */
public class SessionException extends BaseException
{
   private static final long serialVersionUID = 1L;

   /**
    * The params array is passed unchanged to the base exception as message arguments for the key,
    * so its length and order must match the placeholders of that key's message.
    */
   public SessionException(MessageKey key, Serializable[] params, Throwable cause)
   {
      super(key, params, cause);
   }

   /**
    * Each subclass inherits this localizer, which keeps all session messages in one bundle.
    */
   @Override
   public Localizer getLocalizer()
   {
      return Messages.getLocalizer();
   }

   public static class PrincipalNotFoundException extends SessionException
   {
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance.
       * @param cause
       */
      public PrincipalNotFoundException(Throwable cause)
      {
         // The principal message takes no arguments, so an empty array is passed and only the
         // cause carries detail.
         super(Messages.PRINCIPAL_NOT_FOUND, new Serializable[]{}, cause);
      }
   }

   public static class PrincipalInfoMissingException extends SessionException
   {
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance.
       */
      public PrincipalInfoMissingException()
      {
         // No cause is recorded; the message alone reports the missing principal information.
         super(Messages.PRINCIPAL_INFO_MISSING, new Serializable[]{}, null);
      }
   }

   public static class PrincipalLocaleMissingException extends SessionException
   {
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance.
       */
      public PrincipalLocaleMissingException()
      {
         // Raised without a cause, with no arguments for the locale message.
         super(Messages.LOCALE_MISSING, new Serializable[]{}, null);
      }
   }

   /**
    * A session exception indicating that the given logon token is invalid
    */
   public static final class InvalidLogonTokenException extends SessionException
   {
      /**
       * Default serializable identifier
       */
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance of <code>InvalidLogonTokenException</code>
       * @param logonToken Token that in invalid
       * @param cause Method call exception that indicates the source of the failure
       */
      public InvalidLogonTokenException(String logonToken, Throwable cause)
      {
         // The token becomes the single message argument, so it appears in the localized text
         // wherever that message is shown or logged.
         super(Messages.INVALID_LOGON_TOKEN, new Serializable[] { logonToken }, cause);
      }
   }
   
   /**
    * A session exception indicating that the given session is corrupted
    */
   public static final class CorruptedSerializedSession extends SessionException
   {
      /**
       * Default serializable identifier
       */
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance of <code>CorruptedSerializedSession</code>
       * @param serialSession {@link String} representation of corrupted {@link Serializable} session
       * @param cause Method call exception that indicates the source of the failure
       */
      public CorruptedSerializedSession(String serialSession, Throwable cause)
      {
         // A String array is accepted where Serializable[] is expected because String is
         // Serializable and Java arrays are covariant.
         super(Messages.SESSION_CORRUPTED, new String[] { serialSession }, cause);
      }
   }

   /**
    * A session exception indicating that the session serialized is invalid
    */
   public static final class SessionSerializationException extends SessionException
   {
      /**
       * Default serializable identifier
       */
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance of <code>SessionSerializationException</code>
       * @param sessionString {@link String} containing session informations
       * @param cause Method call exception that indicates the source of the failure
       */
      public SessionSerializationException(String sessionString, Throwable cause)
      {
         // Shares the corrupted-session message key with CorruptedSerializedSession, so the two
         // cannot be told apart by message text, only by exception type.
         super(Messages.SESSION_CORRUPTED, new String[] { sessionString }, cause);
      }
   }

   /**
    * A session exception indicating that a <code>null</code> native session has been passed
    */
   public static final class NativeSessionMissingException extends SessionException
   {
      /**
       * Default serializable identifier
       */
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance of <code>NativeSessionMissingException</code>
       */
      public NativeSessionMissingException()
      {
         // Raised without a cause because the missing native session is itself the failure.
         super(Messages.NATIVE_SESSION_MISSING, new Serializable[] {}, null);
      }
   }

   /**
    * A session exception indicating that the requested request processor has not been found
    */
   public static final class RequestProcessorNotFoundException extends SessionException
   {
      /**
       * Default serializable identifier
       */
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance of <code>RequestProcessorNotFoundException</code>
       * @param cause Method call exception that indicates the source of the failure
       */
      public RequestProcessorNotFoundException(Throwable cause)
      {
         // Only the cause explains which request processor lookup failed; the message takes no
         // arguments.
         super(Messages.REQUEST_PROCESSOR_NOT_FOUND, new Serializable[] {}, cause);
      }
   }

   /**
    * A session exception indicating that the given session is null
    */
   public static final class SessionMissingException extends SessionException
   {
      /**
       * Default serializable identifier
       */
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance of <code>SessionMissingException</code>
       */
      public SessionMissingException()
      {
         // Same message key as SessionNotFoundException, but with no arguments.
         super(Messages.SESSION_MISSING, new Serializable[] {}, null);
      }
   }

   /**
    * A session exception indicating that the session attached with the given <code>sessionKey</code> does not exist
    */
   public static final class SessionNotFoundException extends SessionException
   {
      /**
       * Default serializable identifier
       */
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance of <code>SessionNotFoundException</code>
       * @param sessionKey
       */
      public SessionNotFoundException(Serializable sessionKey)
      {
         // The session key is passed as the message argument even though it shares the key used
         // for a null session, so that message must tolerate one argument.
         super(Messages.SESSION_MISSING, new Serializable[] { sessionKey }, null);
      }
   }

   /**
    * A session exception indicating that a <code>null</code> logon token has been provided
    */
   public static final class LogonTokenMissingException extends SessionException
   {
      /**
       * Default serializable identifier
       */
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance with a given <code>cause</code>
       * @param cause Method call exception that indicates the source of the failure
       */
      public LogonTokenMissingException(Throwable cause)
      {
         // The cause may be null; the no-argument constructor relies on that.
         super(Messages.LOGON_TOKEN_MISSING, new Serializable[] {}, cause);
      }

      /**
       * Creates a new instance without cause
       */
      public LogonTokenMissingException()
      {
         // Delegates with a null cause so both constructors build the same message.
         this(null);
      }
   }

   /**
    * A session exception indicating that no serialized session has been specified
    */
   public static final class SerializedSessionMissingException extends SessionException
   {
      /**
       * Default serializable identifier
       */
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance with a given <code>cause</code>
       */
      public SerializedSessionMissingException(Throwable cause)
      {
         // A null cause is allowed and used by the no-argument constructor.
         super(Messages.SERIALIZED_SESSION_MISSING, new Serializable[] {}, cause);
      }

      /**
       * Creates a new instance without cause
       */
      public SerializedSessionMissingException()
      {
         // Delegates with a null cause so both constructors share one message setup.
         this(null);
      }
   }

   /**
    * A session exception indicating that the logon attempt has failed
    */
   public static final class LogonFailedException extends SessionException
   {
      /**
       * Default serializable identifier
       */
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance
       * @param host Target host where the logon failed
       * @param login Login parameter used by the logon attempt
       * @param cause Method call exception that indicates the source of the failure
       */
      public LogonFailedException(String host, String login, Throwable cause)
      {
         // Host and login are message arguments in that order, and both appear in the localized
         // text.
         super(Messages.LOGON_FAILED, new Serializable[] { host, login }, cause);
      }
   }

   /**
    * A session exception indicating that no session factory has been registered with the given <code>sessionType</code>
    */
   public static final class FactoryNotRegisteredException extends SessionException
   {
      /**
       * Default serializable identifier
       */
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance
       * @param sessionType Session type missing a registered session factory
       */
      public FactoryNotRegisteredException(SessionType sessionType)
      {
         // The session type is turned into a string first; a null sessionType throws
         // NullPointerException here instead of building this exception.
         super(Messages.FACTORY_NOT_REGISTERED, new Serializable[] { sessionType.toString() }, null);
      }
   }

   /**
    * A session exception indicating a failure attempting to access an extension
    */
   public static final class BadExtensionPointException extends SessionException
   {
      /**
       * Default serializable identifier
       */
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance
       * @param extensionPointName name of the extension point
       * @param cause Method call exception that indicates the source of the failure
       */
      public BadExtensionPointException(String extensionPointName, Throwable cause)
      {
         // The extension point name is the only message argument; the cause carries the underlying
         // creation failure.
         super(Messages.BAD_EXTENSION_POINT, new Serializable[] { extensionPointName }, cause);
      }
   }

   /**
    * A session exception indicating that the session handler is not compliant with
    * the session types supported
    */
   public static final class IncompatibleSessionHandlerException extends SessionException
   {
      /**
       * Default serializable identifier
       */
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance
       * @param handlerClassName
       */
      public IncompatibleSessionHandlerException(String handlerClassName)
      {
         // The handler class name is the single message argument.
         super(Messages.INCOMPATIBLE_SESSION_HANDLER, new Serializable[] { handlerClassName }, null);
      }
   }
   
   /**
    * A session exception indicating that a parameter is missing
    */
   public static final class SessionParameterMissingException extends SessionException
   {
      /**
       * Default serializable identifier
       */
      private static final long serialVersionUID = 1L;

      /**
       * Creates a new instance
       * @param name
       */
      public SessionParameterMissingException(String name)
      {
         // The missing parameter name is the single message argument.
         super(Messages.SESSION_PARAMETER_MISSING, new Serializable[] { name }, null);
      }
   }
}
