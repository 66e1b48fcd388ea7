package com.torvevia.dsl.framework.session;

/**
 * The Default ISessionProvider holding a reference to a ManagedSession reference
 */
public final class DefaultSessionProvider implements ISessionProvider
{

   /** reference to the ManagedSession */
   private ManagedSession session;

   /**
    * Build a DefaultSessionProvider with the specified Session
    * 
    * @param session A ManagedSession reference
    */
   public DefaultSessionProvider(ManagedSession session)
   {
      // A null session is rejected here, which keeps hasSession() always true.
      if (session == null)
      {
         throw new IllegalArgumentException();
      }
      this.session = session;
   }

   /**
    * {@inheritDoc}
    */
   public boolean hasSession()
   {
      // Always true, because the constructor refuses a null session.
      return true;
   }

   /**
    * {@inheritDoc}
    */
   public ManagedSession getSession()
   {
      return session;
   }

}
