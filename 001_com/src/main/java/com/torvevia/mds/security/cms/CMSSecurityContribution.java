/*
 * Registers the CMS security services with the platform by handing it one fixed XML plugin
 * descriptor. The descriptor declares thirteen managedService entries, all on the same extension
 * point and all bound to the "cms" scheme. Three carry no connection mode: the authoring security
 * service, a consumption security service and a user attribute service. The other ten come in
 * pairs, with one consumption service and one user attribute service for each of the five
 * connection modes. The XML is built once when the class loads, the single private instance
 * returns it from getContributionDefinition, and the static register method passes that instance
 * to SessionContribution.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.security.AuthoringSecurityService;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.UserAttributeService;

/**
 * Register services implementation for CMS security
 */
public class CMSSecurityContribution implements PlatformContribution {

    /**
     * Written into the scheme attribute of every entry, so all thirteen services are registered
     * under the same scheme. Changing this value moves every registration together, and no entry
     * can drift to a different scheme.
     */
    public final static String URI_SCHEME = "cms";

    /**
     * These mode names become connectionMode attribute values. Each is used exactly twice, once
     * for a repo-proxy consumption security service and once for a repo-proxy user attribute
     * service. A new mode therefore needs a matching pair of entries, and a mode with only one
     * entry would cover only one of the two service types.
     */
    public final static String WORKGROUP_MODE = "WORKGROUP_MODE";
    public final static String OFFLINE_MODE = "OFFLINE_MODE";
    public final static String INPROC_CLIENT_MODE = "INPROC_CLIENT_MODE";
    public final static String INPROC_SERVER_MODE = "INPROC_SERVER_MODE";
    public final static String HTTP_MODE = "HTTP_MODE";  

    /**
     * Built by string concatenation during static initialization. Service classes and interface
     * types are inserted with Class.getName(), so a renamed class stays in step with the
     * descriptor. It also means every referenced class must be loadable when this class
     * initializes, or initialization fails. Values are concatenated without XML escaping, so no
     * inserted name or constant may contain a quote, ampersand or angle bracket. The ten
     * mode-specific entries differ from the two plain consumption and user attribute entries only
     * by their connectionMode attribute. In the last entry the description is split across two
     * literals, and their values concatenate into a single string.
     */
    private static final String XML_CONTRIBUTION =
            "<plugin>" +
                "  <extension point=\"com.torvevia.dsl.framework.managedService\">" +
                "    <managedService" +
                "         description=\"Implements the authoring security service for CMS repository\"" +
                "         serviceClass=\"" + AuthoringSecuritySrvImpl.class.getName() + "\"" +
                "         name=\"CmsAuthoringSecurityService\"" +
                "         scheme=\"" + URI_SCHEME + "\"" +
                "         type=\"" + AuthoringSecurityService.class.getName() + "\">" +
                "    </managedService>" +
                "  </extension>" +
                "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">" +
                "    <managedService" +
                "         description=\"Implementation for CMS\"" +
                "         serviceClass=\"" + ConsumptionSecurityServiceImpl.class.getName() + "\"" +
                "         name=\"CmsConsumptionSecurityService\"" +
                "         scheme=\"" + URI_SCHEME + "\"" +
                "         type=\"" + ConsumptionSecurityService.class.getName() + "\">" +
                "    </managedService>" +
                "  </extension>  " +
                "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">" +
                "    <managedService" +
                "          description=\"Workgroup CMS Consumption Security Service for RepoProxy deployment\"" +
                "          name=\"WorkgroupRepoProxyConsumptionSecurityService\"" +
                "          serviceClass=\"" + AbstractRepoProxyConsumptionSecurityService.Workgroup.class.getName() + "\"" +
                "          scheme=\"" + URI_SCHEME + "\"" +
                "          connectionMode=\"" + WORKGROUP_MODE + "\"" +
                "          type=\"" + ConsumptionSecurityService.class.getName() + "\">" +
                "    </managedService>" +
                "  </extension>" +
                "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">" +
                "    <managedService" +
                "          description=\"Offline CMS Consumption Security Service for RepoProxy deployment\"" +
                "          name=\"OfflineRepoProxyConsumptionSecurityService\"" +
                "          serviceClass=\"" + AbstractRepoProxyConsumptionSecurityService.Offline.class.getName() + "\"" +
                "          scheme=\"" + URI_SCHEME + "\"" +
                "          connectionMode=\"" + OFFLINE_MODE + "\"" +
                "          type=\"" + ConsumptionSecurityService.class.getName() + "\">" +
                "    </managedService>" +
                "  </extension>" +
                "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">" +
                "    <managedService" +
                "          description=\"Inproc Client CMS Consumption Security Service for RepoProxy deployment\"" +
                "          name=\"InprocClientRepoProxyConsumptionSecurityService\"" +
                "          serviceClass=\"" + AbstractRepoProxyConsumptionSecurityService.InprocClient.class.getName() + "\"" +
                "          scheme=\"" + URI_SCHEME + "\"" +
                "          connectionMode=\"" + INPROC_CLIENT_MODE + "\"" +
                "          type=\"" + ConsumptionSecurityService.class.getName() + "\">" +
                "    </managedService>" +
                "  </extension>" +
                "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">" +
                "    <managedService" +
                "          description=\"Inproc Server CMS Consumption Security Service for RepoProxy deployment\"" +
                "          name=\"InprocServerRepoProxyConsumptionSecurityService\"" +
                "          serviceClass=\"" + AbstractRepoProxyConsumptionSecurityService.InprocServer.class.getName() + "\"" +
                "          scheme=\"" + URI_SCHEME + "\"" +
                "          connectionMode=\"" + INPROC_SERVER_MODE + "\"" +
                "          type=\"" + ConsumptionSecurityService.class.getName() + "\">" +
                "    </managedService>" +
                "  </extension>" +
                "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">" +
                "    <managedService" +
                "          description=\"HTTP CMS Consumption Security Service for RepoProxy deployment\"" +
                "          name=\"HttpRepoProxyConsumptionSecurityService\"" +
                "          serviceClass=\"" + AbstractRepoProxyConsumptionSecurityService.Http.class.getName() + "\"" +
                "          scheme=\"" + URI_SCHEME + "\"" +
                "          connectionMode=\"" + HTTP_MODE + "\"" +
                "          type=\"" + ConsumptionSecurityService.class.getName() + "\">" +
                "    </managedService>" +
                "  </extension>" +
                
                "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">" +
                "    <managedService" +
                "          description=\"Workgroup  UserAttributeService for RepoProxy deployment\"" +
                "          name=\"WorkgroupRepoProxyUserAttributeService\"" +
                "          serviceClass=\"" + AbstractRepoProxyUserAttributeService.Workgroup.class.getName() + "\"" +
                "          scheme=\"" + URI_SCHEME + "\"" +
                "          connectionMode=\"" + WORKGROUP_MODE + "\"" +
                "          type=\"" + UserAttributeService.class.getName() + "\">" +
                "    </managedService>" +
                "  </extension>" +
                
                "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">" +
                "    <managedService" +
                "          description=\"Offline  UserAttributeService for RepoProxy deployment\"" +
                "          name=\"OfflineRepoProxyUserAttributeService\"" +
                "          serviceClass=\"" + AbstractRepoProxyUserAttributeService.Offline.class.getName() + "\"" +
                "          scheme=\"" + URI_SCHEME + "\"" +
                "          connectionMode=\"" + OFFLINE_MODE + "\"" +
                "          type=\"" + UserAttributeService.class.getName() + "\">" +
                "    </managedService>" +
                "  </extension>" +
                "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">" +
                "    <managedService" +
                "          description=\"Inproc Client  UserAttributeService for RepoProxy deployment\"" +
                "          name=\"InprocClientRepoProxyUserAttributeService\"" +
                "          serviceClass=\"" + AbstractRepoProxyUserAttributeService.InprocClient.class.getName() + "\"" +
                "          scheme=\"" + URI_SCHEME + "\"" +
                "          connectionMode=\"" + INPROC_CLIENT_MODE + "\"" +
                "          type=\"" + UserAttributeService.class.getName() + "\">" +
                "    </managedService>" +
                "  </extension>" +
                "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">" +
                "    <managedService" +
                "          description=\"Inproc Server  UserAttributeService for RepoProxy deployment\"" +
                "          name=\"InprocServerRepoProxyUserAttributeService\"" +
                "          serviceClass=\"" + AbstractRepoProxyUserAttributeService.InprocServer.class.getName() + "\"" +
                "          scheme=\"" + URI_SCHEME + "\"" +
                "          connectionMode=\"" + INPROC_SERVER_MODE + "\"" +
                "          type=\"" + UserAttributeService.class.getName() + "\">" +
                "    </managedService>" +
                "  </extension>" +
                "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">" +
                "    <managedService" +
                "          description=\"HTTP  UserAttributeService for RepoProxy deployment\"" +
                "          name=\"HttpRepoProxyUserAttributeService\"" +
                "          serviceClass=\"" + AbstractRepoProxyUserAttributeService.Http.class.getName() + "\"" +
                "          scheme=\"" + URI_SCHEME + "\"" +
                "          connectionMode=\"" + HTTP_MODE + "\"" +
                "          type=\"" + UserAttributeService.class.getName() + "\">" +
                "    </managedService>" +
                "  </extension>" +
                "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">" +
                "    <managedService" +
                "         description=\"Implements the attribute  service for " +
                "CMS repository\"" +
                "         serviceClass=\"" + CmsUserAttributeService.class.getName() + "\"" +
                "         name=\"CmsUserAttributeService\"" +
                "         scheme=\"" + URI_SCHEME + "\"" +
                "         type=\"" + UserAttributeService.class.getName() + "\">" +
                "    </managedService>" +
                "  </extension>" +
                "</plugin>";

    /**
     * Created eagerly at class initialization. Static initializers run in textual order, so
     * XML_CONTRIBUTION already holds its value when this instance exists. Each call to register
     * passes this same object, so every registration carries an identical descriptor.
     */
    private static final CMSSecurityContribution SINGLETON = new CMSSecurityContribution();

 
    /**
     * Private, so SINGLETON is the only instance. There is nothing to set up here because the
     * descriptor lives in a static field.
     */
    private CMSSecurityContribution() {
        //No op
    }

    /**
     * Returns the correct contribution XML for the current platform.
     * 
     * @return The contribution to register with the service manager.
     */
    @Override
    public String getContributionDefinition() {
        // Returns the same precomputed string on every call. No platform check happens here, so
        // the result never varies between calls or platforms.
        return XML_CONTRIBUTION;
    }

    /**
     * Convenience method that adds the CMS contribution to the current session.
     */
    public static void register() {
        // This is the only place in this class that hands the contribution over. Calling it more
        // than once passes the same instance each time.
        SessionContribution.addContribution(SINGLETON);
    }
}
