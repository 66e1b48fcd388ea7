/*
 * Supplies the platform with one XML plugin definition. It binds service interfaces to
 * implementation classes, declares list-of-values provider builders under type keys, and registers
 * an EMF generated package. The markup is assembled once, when the class initializes, by joining
 * literal text with Class.getName() results, so the class names written into it follow the
 * referenced classes when they are renamed or moved. register() hands the single private instance
 * to SessionContribution, and the markup is read back through getContributionDefinition(). Every
 * field is a static final constant, so the class holds no changing state.
 */
package com.torvevia.dsl.services;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.dsl.services.completion.CompletionService;
import com.torvevia.dsl.services.completion.impl.CompletionServiceImpl;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderServiceImpl;
import com.torvevia.dsl.services.datasource.BusinessLayerLazyLoadingServiceImpl;
import com.torvevia.dsl.services.datasource.CubeDataSourceService;
import com.torvevia.dsl.services.datasource.DataSourceLazyLoadingServiceImpl;
import com.torvevia.dsl.services.datasource.PerspectiveLazyLoadingServiceImpl;
import com.torvevia.dsl.services.datasource.impl.CubeDataSourceServiceImpl;
import com.torvevia.dsl.services.datasource.impl.DataSourceServiceImpl;
import com.torvevia.dsl.services.lov.builder.impl.BusinessObjectLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.CascadingLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.ContextsLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.LevelBasedHierarchyLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.ParentChildHierarchyLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.QuerySpecLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.SQLLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.StaticLovProviderBuilder;
import com.torvevia.dsl.services.lov.impl.LovServiceImpl;
import com.torvevia.dsl.services.olap.OlapAccessService;
import com.torvevia.dsl.services.olap.impl.OlapAccessServiceImpl;
import com.torvevia.dsl.services.olap.sapbw.impl.SAPCommonConnectionBrowsingServiceImpl;
import com.torvevia.dsl.services.parameter.impl.ParameterServiceImpl;
import com.torvevia.dsl.services.query.CubeQueryService;
import com.torvevia.dsl.services.query.QueryService;
import com.torvevia.dsl.services.query.impl.QueryServiceImpl;
import com.torvevia.dsl.services.resultset.impl.ResultSetServiceImpl;
import com.torvevia.dsl.services.vts.ViewTimeSecurityService;
import com.torvevia.dsl.services.vts.impl.MemorySecurityKeyService;
import com.torvevia.dsl.services.vts.impl.ViewTimeSecurityServiceDefault;
import com.torvevia.dsl.services.workspace.impl.WorkspaceManagerServiceImpl;
import com.torvevia.dsl.services.workspace.impl.WorkspaceServiceImpl;
import com.torvevia.mds.consumption.SecurityKeyService;
import com.torvevia.mds.consumption.VTSProviderService;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.service.BusinessLayerLazyLoadingService;
import com.sap.sl.datasource.service.DataSourceLazyLoadingService;
import com.sap.sl.datasource.service.DataSourceService;
import com.sap.sl.datasource.service.PerspectiveLazyLoadingService;
import com.sap.sl.edp.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.olap.sapbw.service.SAPCommonConnectionBrowsingService;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.parameter.service.ParameterServiceEx;
import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

/**
 * Its only contribution behaviour is getContributionDefinition, which returns fixed markup.
 * Because that markup is built from class literals of every listed service, builder and package
 * class, evaluating it loads each of those classes. If one cannot be loaded when this class
 * initializes, initialization fails with an error before register() or getContributionDefinition()
 * can run.
 */
public class JavaDPContribution implements PlatformContribution
{

    /**
     * Scheme of the browsing implementation's own entry for the connection-browsing interface. The
     * other entry for that interface, backed by the nested NoBrowsingService class, uses the
     * wildcard "*". The in-memory security-key entry uses the literal "memory". These are the only
     * two managedService entries whose scheme is not the wildcard.
     */
    private static final String URI_SCHEME = "cms";
    /**
     * Type key under which BusinessObjectLovProviderBuilder is declared in the builder extension.
     * This constant and the seven below are used only in that extension, one per builder. All
     * eight values differ, so each builder class appears under exactly one type key and no key is
     * given twice.
     */
    private static final String BUSINESS_OBJECT_LOV_PROVIDER = "businessObjectLovProvider";
    /**
     * Type key under which CascadingLovProviderBuilder is declared.
     */
    private static final String CASCADING_LOV_PROVIDER = "cascadingLovProvider";
    /**
     * Type key under which ContextsLovProviderBuilder is declared.
     */
    private static final String CONTEXTS_LOV_PROVIDER = "contextsLovProvider";
    /**
     * Type key under which LevelBasedHierarchyLovProviderBuilder is declared; like its siblings,
     * the value is the constant name in camel case.
     */
    private static final String LEVEL_BASED_HIERARCHY_LOV_PROVIDER = "levelBasedHierarchyLovProvider";
    /**
     * Type key under which ParentChildHierarchyLovProviderBuilder is declared.
     */
    private static final String PARENT_CHILD_HIERARCHY_LOV_PROVIDER = "parentChildHierarchyLovProvider";
    /**
     * Type key under which QuerySpecLovProviderBuilder is declared.
     */
    private static final String QUERY_SPEC_LOV_PROVIDER = "querySpecLovProvider";
    /**
     * Type key under which SQLLovProviderBuilder is declared.
     */
    private static final String SQL_LOV_PROVIDER = "sqlLovProvider";
    /**
     * Type key under which StaticLovProviderBuilder, the last builder in the extension, is
     * declared. Changing any of these eight values changes the type attribute written into the
     * markup for that builder, while the builder class stays the same.
     */
    private static final String STATIC_LOV_PROVIDER = "staticLovProvider";
    
    // @formatter:off
	private static final String XML_CONTRIBUTION = 
			"<plugin>" 
		  + "  <extension point=\"com.torvevia.dsl.framework.managedService\">"
   		  + "    <managedService"
		  + "          description=\"olap access service default implementation\""
		  + "          serviceClass=\"" + OlapAccessServiceImpl.class.getName() + "\""
		  + "          name=\"com.torvevia.dsl.olapaccess\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + OlapAccessService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"Data source service default implementation\""
		  + "          serviceClass=\"" + DataSourceServiceImpl.class.getName() + "\""
		  + "          name=\"DataSourceService\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + com.torvevia.dsl.services.datasource.DataSourceService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"Data source service default implementation\""
		  + "          serviceClass=\"" + DataSourceServiceImpl.class.getName() + "\""
		  + "          name=\"DataSourceService\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + DataSourceService.class.getName() + "\">"
	      + "    </managedService>"
		  + "    <managedService"
		  + "          description=\"Data source lazy loading service default implementation\""
		  + "          serviceClass=\"" + DataSourceLazyLoadingServiceImpl.class.getName() + "\""
		  + "          name=\"LazyDataSourceService\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + DataSourceLazyLoadingService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"Business Layer lazy loading service default implementation\""
		  + "          serviceClass=\"" + BusinessLayerLazyLoadingServiceImpl.class.getName() + "\""
		  + "          name=\"BusinessLayerService\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + BusinessLayerLazyLoadingService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"Perpective lazy loading service default implementation\""
		  + "          serviceClass=\"" + PerspectiveLazyLoadingServiceImpl.class.getName() + "\""
		  + "          name=\"PerspectiveService\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + PerspectiveLazyLoadingService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"data provider service default implementation\""
		  + "          serviceClass=\"" + DataProviderServiceImpl.class.getName() + "\""
		  + "          name=\"DataProviderServiceImpl\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + DataProviderService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"lov service default implementation\""
		  + "          serviceClass=\"" + LovServiceImpl.class.getName() + "\""
		  + "          name=\"com.torvevia.dsl.services.lov.LovService\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + LovService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"Completion service default implementation\""
		  + "          serviceClass=\"" + CompletionServiceImpl.class.getName() + "\""
		  + "          name=\"com.torvevia.dsl.services.completion.CompletionService\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + CompletionService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"result service default implementation\""
		  + "          serviceClass=\"" + ResultSetServiceImpl.class.getName() + "\""
		  + "          name=\"com.torvevia.dsl.services.resultset.ResultSetService\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + ResultSetService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"workspace manager service default implementation\""
		  + "          serviceClass=\"" + WorkspaceManagerServiceImpl.class.getName() + "\""
		  + "          name=\"WorkspaceManagerServiceImpl\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + WorkspaceManagerService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"workspace service default implementation\""
		  + "          serviceClass=\"" + WorkspaceServiceImpl.class.getName() + "\""
		  + "          name=\"WorkspaceServiceImpl\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + WorkspaceService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"query service default implementation\""
		  + "          serviceClass=\"" + QueryServiceImpl.class.getName() + "\""
		  + "          name=\"QueryService\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + QueryService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"cube query service default implementation\""
		  + "          serviceClass=\"" + QueryServiceImpl.class.getName() + "\""
		  + "          name=\"CubeQueryService\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + CubeQueryService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"cube datasource service\""
		  + "          serviceClass=\"" + CubeDataSourceServiceImpl.class.getName() + "\""
		  + "          name=\"CubeDataSourceService\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + CubeDataSourceService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"parameter service default implementation\""
		  + "          serviceClass=\"" + ParameterServiceImpl.class.getName() + "\""
		  + "          name=\"com.torvevia.dsl.services.parameter.ParameterServiceEx\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + ParameterServiceEx.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"parameter service extended implementation\""
		  + "          serviceClass=\"" + ParameterServiceImpl.class.getName() + "\""
		  + "          name=\"com.torvevia.dsl.services.parameter.ParameterService\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + ParameterService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"SAP BW  service default implementation\""
		  + "          serviceClass=\"" + SAPCommonConnectionBrowsingServiceImpl.NoBrowsingService.class.getName() + "\""
		  + "          name=\"SAPCommonConnectionBrowsingServiceImpl.NoBrowsingService\""
		  + "          scheme=\"*\"" 
		  + "          type=\"" + SAPCommonConnectionBrowsingService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
		  + "          description=\"SAP BW service CMS implementation\""
		  + "          serviceClass=\"" + SAPCommonConnectionBrowsingServiceImpl.class.getName() + "\""
		  + "          name=\"SAPCommonConnectionBrowsingServiceImpl\""
		  + "          scheme=\"" + URI_SCHEME + "\""
		  + "          type=\"" + SAPCommonConnectionBrowsingService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
	      + "          description=\"View Time Security service default implementation\""
	      + "          serviceClass=\"" + ViewTimeSecurityServiceDefault.class.getName() + "\""
	      + "          name=\"ViewTimeSecurityService\""
	      + "          scheme=\"*\"" 
	      + "          type=\"" + ViewTimeSecurityService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
	      + "          description=\"VTS default implementation\""
	      + "          serviceClass=\"" + MemorySecurityKeyService.class.getName() + "\""
	      + "          name=\"VTSProviderService\"" 
	      + "          scheme=\"*\"" 
	      + "          type=\"" + VTSProviderService.class.getName() + "\">"
	      + "    </managedService>"
	      + "    <managedService"
	      + "          description=\"An in memory mock security service\""
	      + "          serviceClass=\"" + MemorySecurityKeyService.class.getName() + "\""
	      + "          name=\"MemorySecurityKeyService\""
	      + "          scheme=\"memory\""
	      + "          type=\"" + SecurityKeyService.class.getName() + "\">"
	      + "    </managedService>"
	      + "  </extension>"

		  + "  <extension point=\"com.torvevia.dsl.services.impl.lovProviderBuilder\">"
		  	+ "    <builder implementation=\"" + BusinessObjectLovProviderBuilder.class.getName() + "\" type=\"" + BUSINESS_OBJECT_LOV_PROVIDER + "\"/>"
		  	+ "    <builder implementation=\"" + CascadingLovProviderBuilder.class.getName() + "\" type=\"" + CASCADING_LOV_PROVIDER + "\"/>"
		  	+ "    <builder implementation=\"" + ContextsLovProviderBuilder.class.getName() + "\" type=\"" + CONTEXTS_LOV_PROVIDER + "\"/>"
		  	+ "    <builder implementation=\"" + LevelBasedHierarchyLovProviderBuilder.class.getName() + "\" type=\"" + LEVEL_BASED_HIERARCHY_LOV_PROVIDER + "\"/>"
		  	+ "    <builder implementation=\"" + ParentChildHierarchyLovProviderBuilder.class.getName() + "\" type=\"" + PARENT_CHILD_HIERARCHY_LOV_PROVIDER + "\"/>"
		  	+ "    <builder implementation=\"" + QuerySpecLovProviderBuilder.class.getName() + "\" type=\"" + QUERY_SPEC_LOV_PROVIDER + "\"/>"
		  	+ "    <builder implementation=\"" + SQLLovProviderBuilder.class.getName() + "\" type=\"" + SQL_LOV_PROVIDER + "\"/>"
		  	+ "    <builder implementation=\"" + StaticLovProviderBuilder.class.getName() + "\" type=\"" + STATIC_LOV_PROVIDER + "\"/>"
		  	+ "  </extension>"
		  	
		  + "  <extension point=\"org.eclipse.emf.ecore.generated_package\">"
		  	+ "    <package"
			+ "          uri=\"http://com.sap.sl.edp.datasourceinfo\""
			+ "          class=\"" + DatasourceinfoPackage.class.getName() + "\""
			+ "          genModel=\"model/datasourceinfoedp.genmodel\"/>"
			+ "  </extension>"
		  + "</plugin>";
 //@formatter:on
 
    private static final JavaDPContribution SINGLETON = new JavaDPContribution();

    /**
     * Returns the same precomputed string on every call, so repeated calls cost nothing and always
     * agree. The markup holds three extension elements, in this order. First come managedService
     * entries, each with a description, an implementing serviceClass, a lookup name, a scheme and
     * an interface type. Next are builder entries, each pairing a builder class with a type key.
     * Last is an EMF generated_package entry naming DatasourceinfoPackage together with a
     * namespace URI and a genmodel path.
     */
    public String getContributionDefinition()
    {
        // Several implementations appear under more than one interface. DataSourceServiceImpl
        // serves two DataSourceService types from different packages, both named
        // DataSourceService. QueryServiceImpl serves QueryService and CubeQueryService, and
        // ParameterServiceImpl serves ParameterServiceEx and ParameterService.
        // MemorySecurityKeyService serves VTSProviderService and SecurityKeyService, with
        // different schemes. The compiler does not check the markup, so an edited element must
        // keep its quotes and closing tag balanced by hand.
        return XML_CONTRIBUTION;
    }

    /**
     * Private, so SINGLETON, created once during class initialization after the markup string, is
     * the only instance. No method reads per-instance data, so that one instance serves every
     * caller.
     */
    private JavaDPContribution()
    {
    }

    /**
     * Passes SINGLETON to SessionContribution.addContribution, and each call passes that same
     * instance; this method keeps no record of earlier calls. If the class is not yet initialized,
     * the first call initializes it, which builds the markup string and then SINGLETON.
     */
    public static void register()
    {
        // SINGLETON is non-null here, because the static initializers for XML_CONTRIBUTION and
        // SINGLETON finish before this static method body runs.
        SessionContribution.addContribution(SINGLETON);
    }
}
