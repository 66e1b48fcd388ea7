package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.resource.ManagedResource;
import com.torvevia.dsl.framework.service.registry.ServiceRegistry;

import java.net.URI;
import java.util.Locale;

/**
 * Per-session-type manager that creates, finds and removes managed sessions and owns that type's
 * service registry.
 */
public interface SessionManager extends ManagedResource
{
   /**
    * Create a type-specific session from the bag of session parameters
    * @param sessionParameters
    * @param locale
    * @return the newly created <code>ManagedSession</code>
    * @throws SessionException in case of failure to create a session
    */
   public ManagedSession createSession(SessionParameters sessionParameters, Locale locale) throws SessionException;

   /**
    * Create a type-specific session from a URI
    * @param uri
    * @param locale
    * @return the newly created <code>ManagedSession</code>
    * @throws SessionException in case of failure to create a session
    */
   public ManagedSession createByUri(URI uri, Locale locale) throws SessionException;

   /**
    * Create a type-specific session from a logon token
    * @param logonToken
    * @param locale
    * @return the newly created <code>ManagedSession</code>
    * @throws SessionException in case of failure to create a session
    */
   public ManagedSession createByLogonToken(String logonToken, Locale locale) throws SessionException;

   /**
    * Create a type-specific session from a serialized session
    * @param serializedSession
    * @param locale
    * @return the newly created <code>ManagedSession</code>
    * @throws SessionException in case of failure to create a session
    */
   public ManagedSession createBySerializedSession(String serializedSession, Locale locale)
      throws SessionException;

   /**
    * Create a type-specific session from a serialized session
    * @param serializedSession
    * @param retryNumber
    * @param locale
    * @return the newly created <code>ManagedSession</code>
    * @throws SessionException in case of failure to create a session
    */
   public ManagedSession createBySerializedSession(String serializedSession, String retryNumber, Locale locale)
      throws SessionException;

   /**
    * Create a type-specific session from a native session
    * @param nativeSession
    * @param locale
    * @return the newly created <code>ManagedSession</code>
    * @throws SessionException in case of failure to create a session
    */
   public ManagedSession createByNativeSession(NativeSession nativeSession, Locale locale)
      throws SessionException;

   /**
   * Find an existing session from a session key
   * @param sessionKey
   * @return Type-specific session corresponding to the session key
   * @throws SessionException in case of failure to find a session
   */
   public ManagedSession findByKey(SessionKey sessionKey) throws SessionException;

   /**
    * Find an existing session from a logon token
    * @param logonToken
    * @return Type-specific session corresponding to the logon token
    * @throws SessionException in case of failure to find a session
    */
   public ManagedSession findByLogonToken(String logonToken) throws SessionException;

   /**
    * Remove a session from a logon token
    * @param logonToken
    * @throws SessionException in the event of an unrecoverable issue with the session
    */
   public void removeByLogonToken(String logonToken) throws SessionException;
   
   /**
    * Remove a session from a session key
   * @param sessionKey
   * @throws SessionException in the event of an unrecoverable issue with the session
   */
  public void removeByKey(SessionKey sessionKey) throws SessionException;
   
   /**
    * Find an existing session from a native session
    * @param nativeSession
    * @return Type-specific session corresponding to the native session
    * @throws SessionException in case of failure to find a session
    */
   public ManagedSession findByNativeSession(NativeSession nativeSession) throws SessionException;

   /**
    * Remove a session from a native session
    * @param nativeSession
    * @throws SessionException in the event of an unrecoverable issue with the session
    */
   public void removeByNativeSession(NativeSession nativeSession) throws SessionException;

   /**
    * Wrap a native session into a <code>NativeSession</code> object
    * @param nativeSession
    * @return the newly created <code>NativeSession</code>
    * @throws SessionException in case of failure constructing the session object
    */
   public NativeSession createNativeSession(Object nativeSession) throws SessionException;

   /**
    * Access to the <code>ServiceRegistry</code> associated with the <code>SessionManager</code>.
    * @return the associated <code>ServiceRegistry</code>
    */
   public ServiceRegistry getServiceRegistry();

   /**
    * Access to the parameters required to create a session.
    * @return the chosen session parameters
    */
   public SessionParameters getSessionParameters();
}
