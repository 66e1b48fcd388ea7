package com.torvevia.dsl.framework.session;

/**
 * This interface is a kind of provider of a session.</br> A session could not be directly
 * accessible by itself. e,g if you try to use such session in a context menu you get it from the
 * workbench context and not from the element you have selected. So we introduce that interface to
 * be used to get a session from any object.
 *
 * @see com.torvevia.dsl.framework.session.ManagedSession
 */
public interface ISessionProvider
{

   /**
    * Test if this provider holds a session reference.
    *
    * @return true if a session is available, otherwise false
    */
   boolean hasSession();

   /**
    * Get the session reference held by this provider.
    *
    * @return a ManagedSession reference or null.
    */
   ManagedSession getSession();

}
