/*
 * Declares, as one XML plugin string, seven managedService entries for the extension point
 * com.torvevia.dsl.framework.managedService, all under the same service name and the
 * RepositoryService type. Six of them use scheme "*" and differ only in their implementation class
 * and connectionMode attribute: HTTP, in-process app server, client, server, offline and
 * workgroup. The seventh, the file system implementation, is keyed by scheme "mdsfs" and carries
 * no connectionMode. The string is built once when the class loads, held by a single private
 * instance, and handed to the session infrastructure through register(), which then reads it back
 * through getContributionDefinition().
 */
package com.torvevia.dsl.services.repository;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.dsl.services.repository.impl.RepositoryServiceFileSystemImpl;
import com.torvevia.dsl.services.repository.impl.RepositoryServiceHttpModeImpl;
import com.torvevia.dsl.services.repository.impl.RepositoryServiceInprocAppServerModeImpl;
import com.torvevia.dsl.services.repository.impl.RepositoryServiceInprocClientModeImpl;
import com.torvevia.dsl.services.repository.impl.RepositoryServiceInprocServerModeImpl;
import com.torvevia.dsl.services.repository.impl.RepositoryServiceOfflineModeImpl;
import com.torvevia.dsl.services.repository.impl.RepositoryServiceWorkgroupModeImpl;
import com.sap.sl.repository.service.RepositoryService;

/**
 * Class used for repository service registration.
 * 
 */
public class RepositoryServicesContribution implements PlatformContribution
{
    /**
     * Contribution definition.
     */
    private static final String XML_CONTRIBUTION = 
    		"<plugin>"
    		+ "  <extension point=\"com.torvevia.dsl.framework.managedService\">"
    		+ "    <managedService"
    		+ "          description=\"Repository service http mode implementation\""
    		+ "          serviceClass=\"" + RepositoryServiceHttpModeImpl.class.getName() + "\""
    		+ "          name=\"com.torvevia.dsl.services.repository.RepositoryService\""
    		+ "          scheme=\"*\""
    		+ "          connectionMode=\"HTTP_MODE\""
    		+ "          type=\"" + RepositoryService.class.getName() + "\">"
    		+ "    </managedService>"
    		+ "  </extension>"
    		+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
    		+ "    <managedService"
    		+ "          description=\"Repository service inproc app server mode implementation\""
    		+ "          serviceClass=\"" + RepositoryServiceInprocAppServerModeImpl.class.getName() + "\""
    		+ "          name=\"com.torvevia.dsl.services.repository.RepositoryService\""
    		+ "          scheme=\"*\""
    		+ "          connectionMode=\"INPROC_APPSERVER_MODE\""
    		+ "          type=\"" + RepositoryService.class.getName() + "\">"
    		+ "    </managedService>"
    		+ "  </extension>"
    		+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
    		+ "    <managedService"
    		+ "          description=\"Repository service inproc client mode implementation\""
    		+ "          serviceClass=\"" + RepositoryServiceInprocClientModeImpl.class.getName() + "\""
    		+ "          name=\"com.torvevia.dsl.services.repository.RepositoryService\""
    		+ "          scheme=\"*\""
    		+ "          connectionMode=\"INPROC_CLIENT_MODE\""
    		+ "          type=\"" + RepositoryService.class.getName() + "\">"
    		+ "    </managedService>"
    		+ "  </extension>"
    		+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
    		+ "    <managedService"
    		+ "          description=\"Repository service inproc server mode implementation\""
    		+ "          serviceClass=\"" + RepositoryServiceInprocServerModeImpl.class.getName() + "\""
    		+ "          name=\"com.torvevia.dsl.services.repository.RepositoryService\""
    		+ "          scheme=\"*\""
    		+ "          connectionMode=\"INPROC_SERVER_MODE\""
    		+ "          type=\"" + RepositoryService.class.getName() + "\">"
    		+ "    </managedService>"
    		+ "  </extension>"
    		+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
    		+ "    <managedService"
    		+ "          description=\"Repository service offline mode implementation\""
    		+ "          serviceClass=\"" + RepositoryServiceOfflineModeImpl.class.getName() + "\""
    		+ "          name=\"com.torvevia.dsl.services.repository.RepositoryService\""
    		+ "          scheme=\"*\""
    		+ "          connectionMode=\"OFFLINE_MODE\""
    		+ "          type=\"" + RepositoryService.class.getName() + "\">"
    		+ "    </managedService>"
    		+ "  </extension>"
    		+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
    		+ "    <managedService"
    		+ "          description=\"Repository service workgroup mode implementation\""
    		+ "          serviceClass=\"" + RepositoryServiceWorkgroupModeImpl.class.getName() + "\""
    		+ "          name=\"com.torvevia.dsl.services.repository.RepositoryService\""
    		+ "          scheme=\"*\""
    		+ "          connectionMode=\"WORKGROUP_MODE\""
    		+ "          type=\"" + RepositoryService.class.getName() + "\">"
    		+ "    </managedService>"
    		+ "  </extension>"
    		+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
    		+ "    <managedService"
    		+ "          description=\"Repository service file system implementation\""
    		+ "          serviceClass=\"" + RepositoryServiceFileSystemImpl.class.getName() + "\""
    		+ "          name=\"com.torvevia.dsl.services.repository.RepositoryService\""
    		+ "          scheme=\"mdsfs\""
    		+ "          type=\"" + RepositoryService.class.getName() + "\">"
    		+ "    </managedService>"
    		+ "  </extension>"
    		+ "</plugin>";
    
    /**
     * Singleton.
     */
    private static final RepositoryServicesContribution SINGLETON = new RepositoryServicesContribution();

    /** 
     * Private contructor.
     */
    private RepositoryServicesContribution()
    {
        // singleton
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.dsl.commons.platform.PlatformContribution#getContributionDefinition()
     */
    public String getContributionDefinition()
    {
        // Returns the same constant on every call; nothing is rebuilt or filtered per caller. Each
        // serviceClass and type attribute comes from Class.getName(), so renaming or moving an
        // implementation class updates the XML by itself. The extension point, service name,
        // scheme and connectionMode values are plain literals, though, and must be edited by hand
        // in every entry they appear in.
        return XML_CONTRIBUTION;
    }
    
    /**
     * Registers a service contribution to the Session infrastructure.
     */
    public static void register()
    {
        // Passes the one static instance created at class load, since the private constructor
        // leaves no other way to obtain one. The definition only reaches SessionContribution
        // through this call, so the repository service entries are contributed only once
        // register() has run.
        SessionContribution.addContribution(SINGLETON);
    }
}
