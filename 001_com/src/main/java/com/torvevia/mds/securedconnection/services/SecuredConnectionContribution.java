/*
 * Declares, in one XML plugin definition, which class implements each secured connection service
 * interface, and hands that definition to the session framework. The definition has thirteen
 * managedService entries. OlapSecuredConnectionService and RelationalSecuredConnectionService each
 * map to one CMS implementation plus five RepoProxy variants, and DfNativeSecuredConnectionService
 * maps to a CMS implementation only. Calling register() passes the single instance to
 * SessionContribution.addContribution, and getContributionDefinition() supplies the XML. The
 * string is built once, when the class is initialized, and is never reassigned, so the class holds
 * no mutable state.
 */
package com.torvevia.mds.securedconnection.services;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.securedconnection.cms.services.dfnative.DfNativeCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.cms.services.olap.OlapCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.cms.services.relational.RelationalCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.repoproxy.services.olap.AbstractOlapRepoProxySecuredConnectionService;
import com.torvevia.mds.securedconnection.repoproxy.services.relational.AbstractRelationalRepoProxySecuredConnectionService;

/**
 * Its only PlatformContribution behaviour is returning a fixed XML text. Changing which services
 * are offered, or under which scheme or connectionMode, therefore means editing XML_CONTRIBUTION
 * rather than any method.
 */
public class SecuredConnectionContribution implements PlatformContribution {

	/**
	 * Every entry uses the extension point com.torvevia.dsl.framework.managedService and scheme
	 * cms. The type attribute names the interface and serviceClass names the implementation, both
	 * taken from Class.getName() so that a rename or move is caught by the compiler. For nested
	 * classes getName() returns the binary name, so
	 * AbstractRelationalRepoProxySecuredConnectionService.Http appears with a dollar sign before
	 * Http. Entries sharing a type and scheme differ only by connectionMode, which the CMS entries
	 * leave out. The text is concatenated by hand on one line, so any edit must keep quotes
	 * escaped and every extension and managedService element closed, since nothing here parses it.
	 */
	private static final String XML_CONTRIBUTION
	= "<plugin>"
			+ "  <extension point=\"com.torvevia.dsl.framework.managedService\">"
			+ "    <managedService"
			+ "          description=\"Olap Secured Connection Service for cms scheme\""
			+ "          name=\"CMS Olap Secured Connection Service\""
			+ "          serviceClass=\"" + OlapCmsSecuredConnectionService.class.getName() + "\""
					+ "          scheme=\"cms\""
					+ "          type=\"" + OlapSecuredConnectionService.class.getName() + "\">"
							+ "    </managedService>"
							+ "  </extension>"
							+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
							+ "    <managedService"
							+ "          description=\"Relational Secured Connection Service for cms scheme\""
							+ "          name=\"CMS Relational Secured Connection Service\""
							+ "          serviceClass=\"" + RelationalCmsSecuredConnectionService.class.getName() + "\""
									+ "          scheme=\"cms\""
									+ "          type=\"" + RelationalSecuredConnectionService.class.getName() + "\">"
											+ "    </managedService>"
											+ "  </extension>"
											+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
											+ "    <managedService"
											+ "          description=\"Df Native Secured Connection Service for cms scheme\""
											+ "          name=\"CMS Df Native Secured Connection Service\""
											+ "          serviceClass=\"" + DfNativeCmsSecuredConnectionService.class.getName() + "\""
													+ "          scheme=\"cms\""
													+ "          type=\"" + DfNativeSecuredConnectionService.class.getName() + "\">"
															+ "    </managedService>"
															+ "  </extension>"
															+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
															+ "    <managedService"
															+ "          description=\"Http Relational Secured Connection Service for RepoProxy deployment\""
															+ "          name=\"Http RepoProxy Relational Secured Connection Service\""
															+ "          serviceClass=\"" + AbstractRelationalRepoProxySecuredConnectionService.Http.class.getName() + "\""
																	+ "          scheme=\"cms\""
																	+ "          connectionMode=\"HTTP_MODE\""
																	+ "          type=\"" + RelationalSecuredConnectionService.class.getName() + "\">"
																	+ "    </managedService>"
																	+ "  </extension>"
																	+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
																	+ "    <managedService"
																	+ "          description=\"Workgroup Relational Secured Connection Service for RepoProxy deployment\""
																	+ "          name=\"Workgroup RepoProxy Relational Secured Connection Service\""
																	+ "          serviceClass=\"" + AbstractRelationalRepoProxySecuredConnectionService.Workgroup.class.getName() + "\""
																			+ "          scheme=\"cms\""
																			+ "          connectionMode=\"WORKGROUP_MODE\""
																			+ "          type=\"" + RelationalSecuredConnectionService.class.getName() + "\">"
																			+ "    </managedService>"
																			+ "  </extension>"
																			+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
																			+ "    <managedService"
																			+ "          description=\"Offline Relational Secured Connection Service for RepoProxy deployment\""
																			+ "          name=\"Offline RepoProxy Relational Secured Connection Service\""
																			+ "          serviceClass=\"" + AbstractRelationalRepoProxySecuredConnectionService.Offline.class.getName() + "\""
																					+ "          scheme=\"cms\""
																					+ "          connectionMode=\"OFFLINE_MODE\""
																					+ "          type=\"" + RelationalSecuredConnectionService.class.getName() + "\">"
																					+ "    </managedService>"
																					+ "  </extension>"
																					+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
																					+ "    <managedService"
																					+ "          description=\"Inproc Client Relational Secured Connection Service for RepoProxy deployment\""
																					+ "          name=\"Inproc Client RepoProxy Relational Secured Connection Service\""
																					+ "          serviceClass=\"" + AbstractRelationalRepoProxySecuredConnectionService.InprocClient.class.getName() + "\""
																							+ "          scheme=\"cms\""
																							+ "          connectionMode=\"INPROC_CLIENT_MODE\""
																							+ "          type=\"" + RelationalSecuredConnectionService.class.getName() + "\">"
																							+ "    </managedService>"
																							+ "  </extension>"
																							+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
																							+ "    <managedService"
																							+ "          description=\"Inproc Server Relational Secured Connection Service for RepoProxy deployment\""
																							+ "          name=\"Inproc Server RepoProxy Relational Secured Connection Service\""
																							+ "          serviceClass=\"" + AbstractRelationalRepoProxySecuredConnectionService.InprocServer.class.getName() + "\""
																									+ "          scheme=\"cms\""
																									+ "          connectionMode=\"INPROC_SERVER_MODE\""
																									+ "          type=\"" + RelationalSecuredConnectionService.class.getName() + "\">"
																									+ "    </managedService>"
																									+ "  </extension>"
																									+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
																									+ "    <managedService"
																									+ "          description=\"Http Olap Secured Connection Service for RepoProxy deployment\""
																									+ "          name=\"Http RepoProxy Olap Secured Connection Service\""
																									+ "          serviceClass=\"" + AbstractOlapRepoProxySecuredConnectionService.Http.class.getName() + "\""
																											+ "          scheme=\"cms\""
																											+ "          connectionMode=\"HTTP_MODE\""
																											+ "          type=\"" + OlapSecuredConnectionService.class.getName() + "\">"
																											+ "    </managedService>"
																											+ "  </extension>"
																											+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
																											+ "    <managedService"
																											+ "          description=\"Workgroup Olap Secured Connection Service for RepoProxy deployment\""
																											+ "          name=\"Workgroup RepoProxy Olap Secured Connection Service\""
																											+ "          serviceClass=\"" + AbstractOlapRepoProxySecuredConnectionService.Workgroup.class.getName() + "\""
																													+ "          scheme=\"cms\""
																													+ "          connectionMode=\"WORKGROUP_MODE\""
																													+ "          type=\"" + OlapSecuredConnectionService.class.getName() + "\">"
																													+ "    </managedService>"
																													+ "  </extension>"
																													+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
																													+ "    <managedService"
																													+ "          description=\"Offline Olap Secured Connection Service for RepoProxy deployment\""
																													+ "          name=\"Offline RepoProxy Olap Secured Connection Service\""
																													+ "          serviceClass=\"" + AbstractOlapRepoProxySecuredConnectionService.Offline.class.getName() + "\""
																															+ "          scheme=\"cms\""
																															+ "          connectionMode=\"OFFLINE_MODE\""
																															+ "          type=\"" + OlapSecuredConnectionService.class.getName() + "\">"
																															+ "    </managedService>"
																															+ "  </extension>"
																															+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
																															+ "    <managedService"
																															+ "          description=\"Inproc Client Olap Secured Connection Service for RepoProxy deployment\""
																															+ "          name=\"Inproc Client RepoProxy Olap Secured Connection Service\""
																															+ "          serviceClass=\"" + AbstractOlapRepoProxySecuredConnectionService.InprocClient.class.getName() + "\""
																																	+ "          scheme=\"cms\""
																																	+ "          connectionMode=\"INPROC_CLIENT_MODE\""
																																	+ "          type=\"" + OlapSecuredConnectionService.class.getName() + "\">"
																																	+ "    </managedService>"
																																	+ "  </extension>"
																																	+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
																																	+ "    <managedService"
																																	+ "          description=\"Inproc Server Olap Secured Connection Service for RepoProxy deployment\""
																																	+ "          name=\"Inproc Server RepoProxy Olap Secured Connection Service\""
																																	+ "          serviceClass=\"" + AbstractOlapRepoProxySecuredConnectionService.InprocServer.class.getName() + "\""
																																			+ "          scheme=\"cms\""
																																			+ "          connectionMode=\"INPROC_SERVER_MODE\""
																																			+ "          type=\"" + OlapSecuredConnectionService.class.getName() + "\">"
																																			+ "    </managedService>"
																																			+ "  </extension>"
																																			+ "</plugin>";
			
	/**
	 * The only instance, created during static initialization after XML_CONTRIBUTION. The
	 * constructor reads no fields, so the order of these two initializers does not affect it.
	 * Sharing one instance means every register() call contributes the same object and the same
	 * definition text.
	 */
	private static final SecuredConnectionContribution SINGLETON = new SecuredConnectionContribution();
	
	/**
	 * Private so that no other class can create further instances; SINGLETON is the one handed to
	 * the framework. There are no fields to set, so the body stays empty.
	 */
	private SecuredConnectionContribution() {
	}

	/**
	 * Supplies the text that says, for each service interface, scheme and connectionMode, which
	 * class to use. It does no work per call and cannot throw, because the string was already
	 * built when the class was initialized. The text has no XML declaration and no line breaks,
	 * only the leading spaces inside each fragment.
	 */
	@Override
	public String getContributionDefinition() {
		// Returns the same String object on every call. Java strings are immutable, so no caller
		// can change the definition that later callers see.
		return XML_CONTRIBUTION;
	}
	
	/**
	 * The first call to this static method triggers class initialization if it has not already
	 * happened, which builds XML_CONTRIBUTION and resolves every class literal it names. Each of
	 * those classes must therefore be loadable, or initialization fails with an error instead of
	 * registering anything. This class keeps no record of earlier registration, so every call
	 * passes the same SINGLETON again; how a repeated instance is treated depends on
	 * SessionContribution.
	 */
	public static void register() {
		// By the time this line runs, class initialization has finished, so both SINGLETON and its
		// definition text are fully set when the contribution is added.
		SessionContribution.addContribution(SINGLETON);
	}

}
