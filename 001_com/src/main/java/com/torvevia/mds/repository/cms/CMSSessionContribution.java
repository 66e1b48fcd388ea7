/*
 * Declares, as one fixed XML descriptor, which session manager class and which repository service
 * serve the "cms" URI scheme in each of six connection modes, and hands a single instance of
 * itself to SessionContribution so the framework can read those entries. The descriptor is built
 * once, when the class is initialized, from the mode constants and from class names taken through
 * getName(); getContributionDefinition then returns it unchanged. None of these entries reach the
 * framework until register is called. The private constructor leaves INSTANCE as the only object,
 * so every registration passes that same instance.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.repoproxy.RepoProxyRepositoryService;

/**
 * Contribution class for Session stuff.
 * 
 */
public class CMSSessionContribution implements PlatformContribution
{
	/**
	 * get the contribution definition
	 * @return a string with the contribution definition xml
	 */
	public String getContributionDefinition()
	{
		// Returns the string already built during class initialization, so every call yields
		// identical content and no XML is assembled per call.
		return XML_CONTRIBUTION;
	}

	/**
	 * Configuration property value for CMS DSL type HTTP.
	 */
	public static final String HTTP_MODE = "HTTP_MODE";
	/**
	 * Configuration property value for CMS DSL type INPROC_SERVER.
	 */
	public static final String INPROC_SERVER_MODE = "INPROC_SERVER_MODE";
	/**
	 * Configuration property value for CMS DSL type INPROC_CLIENT.
	 */
	public static final String INPROC_CLIENT_MODE = "INPROC_CLIENT_MODE";
	/**
	 * Configuration property value for CMS DSL type OFFLINE.
	 */
	public static final String OFFLINE_MODE = "OFFLINE_MODE";
	/**
	 * Application name for CMS DSL type REPO_PROXY.
	 */
	public static final String REPO_PROXY_APPLICATION_NAME = "WebIntelligence";
	/**
	 * Configuration property value for CMS DSL type WORKGROUP.
	 */	
	public static final String WORKGROUP_MODE = "WORKGROUP_MODE";
	
	/**
	 * Configuration property value for CMS DSL type FULLJAVA.
	 */	
	public static final String FULLJAVA_MODE = "*";
	
	/**
	 * URI scheme for URIs of resources stored in the CMS.
	 */
	public static final String URI_SCHEME = "cms";

	/**
	 * Holds two kinds of extension entries, managedSessionProvider and managedService, and each of
	 * the six modes gets one of each. For example, the HTTP_MODE pair names
	 * CMSSessionManager.CMSHttpSessionManager as the session provider and
	 * RepoProxyRepositoryService.Http as the service. The FULLJAVA_MODE service entry gives a
	 * factoryClass (CMSRepositoryServiceFactory), while the other five give a serviceClass
	 * directly. The INPROC_SERVER_MODE entry uses CMSRepositoryService rather than a
	 * RepoProxyRepositoryService variant. Class names come from getName(), so moving or renaming
	 * one of these classes keeps the descriptor in step. Values are spliced into attributes
	 * without escaping, so the constants must not contain quotes or angle brackets.
	 */
	private static final String XML_CONTRIBUTION = 
		"<plugin>" + 
		"  <extension point=\"com.torvevia.dsl.framework.managedService\">" +
		"    <managedService" +
		"          description=\"CMS repository\"" + 
		"          factoryClass=\"" + CMSRepositoryServiceFactory.class.getName() + "\"" +
		"          name=\"CMSBasedRepository\"" +
		"          scheme=\"" + URI_SCHEME + "\"" +
		"          connectionMode=\"" + FULLJAVA_MODE + "\"" +
		"          type=\"" + RepositoryService.class.getName() + "\">" + 
		"    </managedService>" + 
		"  </extension>" + 
		"  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\">" +
		"    <managedSessionProvider class=\"" + CMSSessionManager.class.getName() + "\" scheme=\"" + URI_SCHEME + "\" connectionMode=\"" + FULLJAVA_MODE + "\"/>" + 
		"  </extension>" + 
		"  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\">" +
		"    <managedSessionProvider class=\"" + CMSSessionManager.CMSHttpSessionManager.class.getName() + "\" scheme=\"" + URI_SCHEME + "\" connectionMode=\"" + HTTP_MODE + "\"/>" + 
		"  </extension>" + 
		"  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\">" +
		"    <managedSessionProvider class=\"" + CMSSessionManager.CMSInprocServerSessionManager.class.getName() + "\" scheme=\"" + URI_SCHEME + "\" connectionMode=\"" + INPROC_SERVER_MODE + "\"/>" + 
		"  </extension>" + 
		"  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\">" +
		"    <managedSessionProvider class=\"" + CMSSessionManager.CMSInprocClientSessionManager.class.getName() + "\" scheme=\"" + URI_SCHEME + "\" connectionMode=\"" + INPROC_CLIENT_MODE + "\"/>" + 
		"  </extension>" + 
		"  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\">" +
		"    <managedSessionProvider class=\"" + CMSSessionManager.CMSOfflineSessionManager.class.getName() + "\" scheme=\"" + URI_SCHEME + "\" connectionMode=\"" + OFFLINE_MODE + "\"/>" +
		"  </extension>" +
		"  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\">" +
		"    <managedSessionProvider class=\"" + CMSSessionManager.CMSWorkgroupSessionManager.class.getName() + "\" scheme=\"" + URI_SCHEME + "\" connectionMode=\"" + WORKGROUP_MODE + "\"/>" +
		"  </extension>" +		
		"  <extension point=\"com.torvevia.dsl.framework.managedService\">" +
		"    <managedService" +
		"          description=\"Http Repository Service for RepoProxy deployment\"" + 
		"          name=\"Http RepoProxy Repository Service\"" +
		"          serviceClass=\"" + RepoProxyRepositoryService.Http.class.getName() + "\"" +
		"          scheme=\"" + URI_SCHEME + "\"" +
		"          connectionMode=\"" + HTTP_MODE + "\"" +
		"          type=\"" + RepositoryService.class.getName() + "\">" + 
		"    </managedService>" + 
		"  </extension>" +
		"  <extension point=\"com.torvevia.dsl.framework.managedService\">" +
		"    <managedService" +
		"          description=\"Workgroup Repository Service for RepoProxy deployment\"" + 
		"          name=\"Workgroup RepoProxy Repository Service\"" +
		"          serviceClass=\"" + RepoProxyRepositoryService.Workgroup.class.getName() + "\"" +
		"          scheme=\"" + URI_SCHEME + "\"" +
		"          connectionMode=\"" + WORKGROUP_MODE + "\"" +
		"          type=\"" + RepositoryService.class.getName() + "\">" + 
		"    </managedService>" + 
		"  </extension>" +
		"  <extension point=\"com.torvevia.dsl.framework.managedService\">" +
		"    <managedService" +
		"          description=\"Offline Repository Service for RepoProxy deployment\"" + 
		"          name=\"Offline RepoProxy Repository Service\"" +
		"          serviceClass=\"" + RepoProxyRepositoryService.Offline.class.getName() + "\"" +
		"          scheme=\"" + URI_SCHEME + "\"" +
		"          connectionMode=\"" + OFFLINE_MODE + "\"" +
		"          type=\"" + RepositoryService.class.getName() + "\">" + 
		"    </managedService>" + 
		"  </extension>" +
		"  <extension point=\"com.torvevia.dsl.framework.managedService\">" +
		"    <managedService" +
		"          description=\"Inproc Client Repository Service for RepoProxy deployment\"" + 
		"          name=\"Inproc Client RepoProxy Repository Service\"" +
		"          serviceClass=\"" + RepoProxyRepositoryService.InprocClient.class.getName() + "\"" +
		"          scheme=\"" + URI_SCHEME + "\"" +
		"          connectionMode=\"" + INPROC_CLIENT_MODE + "\"" +
		"          type=\"" + RepositoryService.class.getName() + "\">" + 
		"    </managedService>" + 
		"  </extension>" +
		"  <extension point=\"com.torvevia.dsl.framework.managedService\">" +
		"    <managedService" +
		"          description=\"Inproc Repository Service for RepoProxy deployment\"" + 
		"          name=\"Inproc Server RepoProxy Repository Service\"" +
		"          serviceClass=\"" + CMSRepositoryService.class.getName() + "\"" +
		"          scheme=\"" + URI_SCHEME + "\"" +
		"          connectionMode=\"" + INPROC_SERVER_MODE + "\"" +
		"          type=\"" + RepositoryService.class.getName() + "\">" + 
		"    </managedService>" + 
		"  </extension>" +
		"</plugin>";

	/**
	 * Created eagerly when the class loads; register always hands this same object to
	 * SessionContribution, even when register is called more than once.
	 */
	private static final CMSSessionContribution INSTANCE = new CMSSessionContribution();

	/**
	 * register the CMS contribution
	 */
	public static void register()
	{
		// Register the contribution into this service in order to have it aware
		// of the CMS service contributions
		SessionContribution.addContribution(INSTANCE);
	}
	
	/**
	 * Private, so code outside this class cannot construct it; the only instance reaches the
	 * framework through register.
	 */
	private CMSSessionContribution()
	{
		// Only instance is INSTANCE
	}
}
