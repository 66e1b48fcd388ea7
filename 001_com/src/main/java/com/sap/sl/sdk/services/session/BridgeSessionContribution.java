/*
 * Declares the SDK's service implementations to the DSL framework as a single platform
 * contribution. The contribution is one XML string made of thirteen managedService extensions,
 * each pairing an implementation class with its service interface. Both class names come from
 * class literals, so renaming a class keeps the XML in step. A single private instance exists, and
 * the static register method hands that instance to SessionContribution, which later reads the XML
 * through getContributionDefinition. The class holds no mutable state.
 */
package com.sap.sl.sdk.services.session;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.sap.sl.dataprovider.service.DataProviderSecurityService;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.dictionary.service.CustomSortService;
import com.sap.sl.dictionary.service.DictionaryService;
import com.sap.sl.function.service.FunctionService;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.msh.service.MshService;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingService;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.repository.service.RepositoryService;
import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.sdk.dataprovider.service.DataProviderSecurityServiceImpl;
import com.sap.sl.sdk.dataprovider.service.DataProviderServiceImpl;
import com.sap.sl.sdk.dictionary.service.CustomSortServiceImpl;
import com.sap.sl.sdk.dictionary.service.DictionaryServiceImpl;
import com.sap.sl.sdk.function.service.FunctionServiceImpl;
import com.sap.sl.sdk.lov.service.LovServiceImpl;
import com.sap.sl.sdk.msh.service.MshServiceImpl;
import com.sap.sl.sdk.olap.sapbw.service.SapBwBrowsingServiceImpl;
import com.sap.sl.sdk.parameter.service.ParameterServiceImpl;
import com.sap.sl.sdk.repository.service.RepositoryServiceImpl;
import com.sap.sl.sdk.resultset.service.ResultSetServiceImpl;
import com.sap.sl.sdk.workspace.service.WorkspaceManagerServiceImpl;
import com.sap.sl.sdk.workspace.service.WorkspaceServiceImpl;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

/**
 * class qui permet de déclarer au niveau du framework DSL les implementation de services pour le SDK corba
 * 
 */
public class BridgeSessionContribution implements PlatformContribution 
{
  /** static contribution instance */             
  private static final BridgeSessionContribution  SINGLETON         = new BridgeSessionContribution();
  
  /**
   * The XML is assembled once during class initialisation, and each extension follows one pattern.
   * There is a description, serviceClass set to the implementation's fully qualified name, a short
   * name, scheme="*", deployment="+", and type set to the interface's fully qualified name. For
   * example, the workspace entry yields serviceClass ending in "WorkspaceServiceImpl" and type
   * ending in "WorkspaceService". The pieces are joined without line breaks, so the leading spaces
   * in each fragment are all that separate the attributes; removing them would run attributes
   * together and break the XML. Because this field uses getName() it is not a compile-time
   * constant and is assigned after SINGLETON above.
   */
  private static final String                     XML_CONTRIBUTION  = 
                                                             "<plugin>"
                                                             + "  <extension point=\"com.torvevia.dsl.framework.managedService\">"
                                                             + "    <managedService"
                                                             + "          description=\"workspace manager service default implementation\""
                                                             + "          serviceClass=\""
                                                             + WorkspaceManagerServiceImpl.class.getName()
                                                             + "\""
                                                             + "          name=\"WorkspaceManagerService\""
                                                             + "          scheme=\"*\""
                                                             + "          deployment=\"+\""
                                                             + "          type=\""
                                                             + WorkspaceManagerService.class.getName()
                                                             + "\">"
                                                             + "    </managedService>"
                                                             + "  </extension>"
                                                             + "  <extension point=\""
                                                             + "com.torvevia.dsl.framework.managedService"
                                                             + "\">"
                                                             + "    <managedService"
                                                             + "          description=\"workspace service default implementation\""
                                                             + "          serviceClass=\""
                                                             + WorkspaceServiceImpl.class.getName()
                                                             + "\""
                                                             + "          name=\"WorkspaceService\""
                                                             + "          scheme=\"*\""
                                                             + "          deployment=\"+\""
                                                             + "          type=\""
                                                             + WorkspaceService.class.getName()
                                                             + "\">"
                                                             + "    </managedService>"
                                                             + "  </extension>"
                                                             + "  <extension point=\""
                                                             + "com.torvevia.dsl.framework.managedService"
                                                             + "\">"
                                                             + "    <managedService"
                                                             + "          description=\"data provider service default implementation\""
                                                             + "          serviceClass=\""
                                                             + DataProviderServiceImpl.class.getName()
                                                             + "\""
                                                             + "          name=\"DataProviderService\""
                                                             + "          scheme=\"*\""
                                                             + "          deployment=\"+\""
                                                             + "          type=\""
                                                             + DataProviderService.class.getName()
                                                             + "\">"
                                                             + "    </managedService>"
                                                             + "  </extension>"
                                                             + "  <extension point=\""
                                                             + "com.torvevia.dsl.framework.managedService"
                                                             + "\">"
                                                             + "    <managedService"
                                                             + "          description=\"result set service default implementation\""
                                                             + "          serviceClass=\""
                                                             + ResultSetServiceImpl.class.getName()
                                                             + "\""
                                                             + "          name=\"ResultSetService\""
                                                             + "          scheme=\"*\""
                                                             + "          deployment=\"+\""
                                                             + "          type=\""
                                                             + ResultSetService.class.getName()
                                                             + "\">"
                                                             + "    </managedService>"
                                                             + "  </extension>"
                                                             + "  <extension point=\""
                                                             + "com.torvevia.dsl.framework.managedService"
                                                             + "\">"
                                                             + "    <managedService"
                                                             + "          description=\"dictionary service default implementation\""
                                                             + "          serviceClass=\""
                                                             + DictionaryServiceImpl.class.getName()
                                                             + "\""
                                                             + "          name=\"DictionaryService\""
                                                             + "          scheme=\"*\""
                                                             + "          deployment=\"+\""
                                                             + "          type=\""
                                                             + DictionaryService.class.getName()
                                                             + "\">"
                                                             + "    </managedService>"
                                                             + "  </extension>"
                                                             + "  <extension point=\""
                                                             + "com.torvevia.dsl.framework.managedService"
                                                             + "\">"
                                                             + "    <managedService"
                                                             + "          description=\"function service default implementation\""
                                                             + "          serviceClass=\""
                                                             + FunctionServiceImpl.class.getName()
                                                             + "\""
                                                             + "          name=\"FunctionService\""
                                                             + "          scheme=\"*\""
                                                             + "          deployment=\"+\""
                                                             + "          type=\""
                                                             + FunctionService.class.getName()
                                                             + "\">"
                                                             + "    </managedService>"
                                                             + "  </extension>"
                                                             + "  <extension point=\""
                                                             + "com.torvevia.dsl.framework.managedService"
                                                             + "\">"
                                                             + "    <managedService"
                                                             + "          description=\"lov service default implementation\""
                                                             + "          serviceClass=\""
                                                             + LovServiceImpl.class.getName()
                                                             + "\""
                                                             + "          name=\"LovService\""
                                                             + "          scheme=\"*\""
                                                             + "          deployment=\"+\""
                                                             + "          type=\""
                                                             + LovService.class.getName()
                                                             + "\">"
                                                             + "    </managedService>"
                                                             + "  </extension>"
                                                             + "  <extension point=\""
                                                             + "com.torvevia.dsl.framework.managedService"
                                                             + "\">"
                                                             + "    <managedService"
                                                             + "          description=\"parameter service default implementation\""
                                                             + "          serviceClass=\""
                                                             + ParameterServiceImpl.class.getName()
                                                             + "\""
                                                             + "          name=\"ParameterService\""
                                                             + "          scheme=\"*\""
                                                             + "          deployment=\"+\""
                                                             + "          type=\""
                                                             + ParameterService.class.getName()
                                                             + "\">"
                                                             + "    </managedService>"
                                                             + "  </extension>"
                                                             + "  <extension point=\""
                                                             + "com.torvevia.dsl.framework.managedService"
                                                             + "\">"
                                                             + "    <managedService"
                                                             + "          description=\"msh service default implementation\""
                                                             + "          serviceClass=\""
                                                             + MshServiceImpl.class.getName()
                                                             + "\""
                                                             + "          name=\"MshService\""
                                                             + "          scheme=\"*\""
                                                             + "          deployment=\"+\""
                                                             + "          type=\""
                                                             + MshService.class.getName()
                                                             + "\">"
                                                             + "    </managedService>"
                                                             + "  </extension>"
                                                             + " <extension point=\""
                                                             + "com.torvevia.dsl.framework.managedService"
                                                             + "\">"
                                                             + "    <managedService"
                                                             + "          description=\"custom sort service default implementation\""
                                                             + "          serviceClass=\""
                                                             + CustomSortServiceImpl.class.getName()
                                                             + "\""
                                                             + "          name=\"CustomSortService\""
                                                             + "          scheme=\"*\""
                                                             + "          deployment=\"+\""
                                                             + "          type=\""
                                                             + CustomSortService.class.getName()
                                                             + "\">"
                                                             + "    </managedService>"
                                                             + "  </extension>"
                                                             + "  <extension point=\""
                                                             + "com.torvevia.dsl.framework.managedService"
                                                             + "\">"
                                                             + "    <managedService"
                                                             + "          description=\"repository service default implementation\""
                                                             + "          serviceClass=\""
                                                             + RepositoryServiceImpl.class.getName()
                                                             + "\""
                                                             + "          name=\"RepositoryService\""
                                                             + "          scheme=\"*\""
                                                             + "          deployment=\"+\""
                                                             + "          type=\""
                                                             + RepositoryService.class.getName()
                                                             + "\">"
                                                             + "    </managedService>"
                                                             + "  </extension>"
                                                             + "  <extension point=\""
                                                             + "com.torvevia.dsl.framework.managedService"
                                                             + "\">"
                                                             + "    <managedService"
                                                             + "          description=\"sap bw browsing service default implementation\""
                                                             + "          serviceClass=\""
                                                             + SapBwBrowsingServiceImpl.class.getName()
                                                             + "\""
                                                             + "          name=\"SapBwBrowsingService\""
                                                             + "          scheme=\"*\""
                                                             + "          deployment=\"+\""
                                                             + "          type=\""
                                                             + SapBwBrowsingService.class.getName()
                                                             + "\">"
                                                             + "    </managedService>"
                                                             + "  </extension>"
                                                             + "  <extension point=\""
                                                             + "com.torvevia.dsl.framework.managedService"
                                                             + "\">"
                                                             + "    <managedService"
                                                             + "          description=\"data provider security service default implementation\""
                                                             + "          serviceClass=\""
                                                             + DataProviderSecurityServiceImpl.class.getName()
                                                             + "\""
                                                             + "          name=\"DataProviderSecurityService\""
                                                             + "          scheme=\"*\""
                                                             + "          deployment=\"+\""
                                                             + "          type=\""
                                                             + DataProviderSecurityService.class.getName()
                                                             + "\">"
                                                             + "    </managedService>"
                                                             + "  </extension>"
                                                             + "</plugin>";

  /**
   * Keeping the constructor private makes SINGLETON the only instance created by this class. The
   * constructor must not read XML_CONTRIBUTION, because that field is still null while SINGLETON
   * is being built.
   */
  private BridgeSessionContribution()
  {
    // private
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.dsl.commons.platform.PlatformContribution#getContributionDefinition()
   */
  public String getContributionDefinition()
  {
    // The same prebuilt string is returned on every call, and nothing is rebuilt or reread.
    return XML_CONTRIBUTION;
  }

  /**
   * register the contribution
   */
  public static void register()
  {
    // Every call passes the same SINGLETON object to SessionContribution.addContribution.
    // Registering twice therefore offers one identical contribution twice, and the outcome depends
    // on how SessionContribution treats repeats.
    SessionContribution.addContribution(SINGLETON);
  }
}
