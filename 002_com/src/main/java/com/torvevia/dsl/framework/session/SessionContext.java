package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.service.registry.ServiceNotRegisteredException;
import com.sap.tools.commons.context.AbstractContext;
import com.sap.tools.commons.context.IContext;
import com.sap.tools.commons.exception.NestedException;

/**
 * Decorating Context for a ManagedService object request to be able to manage a session hold on the
 * process
 */
public class SessionContext extends AbstractContext
{

   private final ISessionProvider sessionProvider;

   /**
    * 
    * Create a new SessionContext for a specified parent context and a session provider
    */
   public SessionContext(IContext parentContext, ISessionProvider sessionProvider)
   {
      // The context is always named "session" and has no description.
      this( "session", null, parentContext, sessionProvider );
   }
   
   /**
    * Create a new SessionContext for a specified parent context and a session provider
    */
   protected SessionContext(String name, String description,IContext parentContext, ISessionProvider sessionProvider)
   {
      super(name,description,parentContext);

      // A null provider is rejected because getAdapterInternal uses it on every request.
      if (sessionProvider == null)
      {
         throw new IllegalArgumentException();
      }
      this.sessionProvider = sessionProvider;
   }

   /**
    * Create a Session context with a managedSession
    * 
    * @param parentContext the parent context
    * @param managedSession the session for the context
    */
   public SessionContext(IContext parentContext, ManagedSession managedSession)
   {
      this(parentContext, new DefaultSessionProvider(managedSession));
   }

   /**
    * This class ensures that if the context service provider provided a Session then service
    * requests typed to ManagedService will be requested from the provided Session; otherwise the
    * default.
    */
   protected <T> T getAdapterInternal(Class<T> service)
   {
      T result;
      if (service == ISessionProvider.class)
      {
         // A request for ISessionProvider returns this context's provider without asking the
         // parent.
         result = service.cast(sessionProvider);
      }
      else if (sessionProvider.hasSession() && ManagedService.class.isAssignableFrom(service))
      {
         final Class< ? extends ManagedService> manageService
            = service.asSubclass(ManagedService.class);
         try
         {
            final ManagedSession session = sessionProvider.getSession();
            final ManagedService managedService = session.getService(manageService);
            result = service.cast(managedService);
         }
         catch (ServiceNotFoundException e)
         {
            final Throwable cause = e.getCause();
            if (cause instanceof ServiceNotRegisteredException)
            {
               // A service the session has not registered falls back to the parent context; any
               // other lookup failure is wrapped and thrown.
               result = (T) getParentService(service);
            }
            else
            {
               throw new NestedException(e);
            }
         }
      }
      else
      {
         result = (T) getParentService(service);
      }
      return result;
   }

   /**
    * {@inheritDoc}
    */
   protected void closeInternal()
   {
      // Do nothing
   }

}
