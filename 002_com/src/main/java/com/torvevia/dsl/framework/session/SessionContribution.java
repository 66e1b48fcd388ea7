package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * Utility class to wrap the Session framework extension points with the Platform
 */
public class SessionContribution implements PlatformContribution
{
   /** Session provider extension point name **/
   public static final String SESSION_EXTENSION_POINT_NAME
      = SessionContribution.CONTRIBUTOR_IDENTIFIER + ".managedSessionProvider";

   /** Service provider extension point name **/
   public static final String SERVICE_EXTENSION_POINT_NAME
      = SessionContribution.CONTRIBUTOR_IDENTIFIER + ".managedService";
   /**
    * CONTRIBUTOR_IDENTIFIER is used in the public constants above although it is declared below;
    * this works because it is a compile-time constant string.
    */
   private static final String CONTRIBUTOR_IDENTIFIER
      = "com.torvevia.dsl.framework";
   private static final String SERVICE_EXTENSION_POINT_IDENTIFIER
      = "managedService";
   private static final String SESSION_EXTENSION_POINT_IDENTIFIER
      = "managedSessionProvider";

   //@formatter:off

   private static final String XML_CONTRIBUTION =
      "<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">" +
      "  <extension-point id=\"" + SESSION_EXTENSION_POINT_IDENTIFIER + "\" name=\"" + SESSION_EXTENSION_POINT_NAME +"\"/>" +
      "  <extension-point id=\"" + SERVICE_EXTENSION_POINT_IDENTIFIER + "\" name=\"" + SERVICE_EXTENSION_POINT_NAME +"\"/>" +
      "</plugin>";

   //@formatter:on

   private static final SessionContribution SINGLETON = new SessionContribution();

   private SessionContribution()
   {
      // THIS reference shall not be used outside the local class
   }

   /**
    * {@inheritDoc}
    */
   public String getContributionDefinition()
   {
      return XML_CONTRIBUTION;
   }

   /**
    * Register the Session framework contribution
    */
   public static void register()
   {
      OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
   }

   /**
    * Register the Session framework contribution
    *
    * @param platformContribution The client PlatformContribution
    */
   public static void addContribution(PlatformContribution platformContribution)
   {
      // The framework's own contribution is added before the client's, so clients need not call
      // register() first.
      register();
      OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, platformContribution);
   }

   /**
    * @return The service extension point
    */
   public static IExtensionPoint getServiceExtensionPoint()
   {
      final IExtensionRegistry extensionRegistry = OsgiPlatform.getExtensionRegistry();
      // Lookups go through the platform's extension registry by contributor id and local point id.
      return extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER,
                                                 SERVICE_EXTENSION_POINT_IDENTIFIER);
   }

   /**
    * @return The session extension point
    */
   public static IExtensionPoint getSessionExtensionPoint()
   {
      final IExtensionRegistry extensionRegistry = OsgiPlatform.getExtensionRegistry();
      return extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER,
                                                 SESSION_EXTENSION_POINT_IDENTIFIER);
   }
}
