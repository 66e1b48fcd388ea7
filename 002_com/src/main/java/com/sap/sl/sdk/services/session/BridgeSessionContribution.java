/*
 * Declares thirteen of the module's services to the session framework as managed services by
 * handing it an XML plugin definition. The XML is built once, when the class initializes, from
 * class literals, so each serviceClass and type attribute follows the current fully qualified
 * class names. A single private instance exists; register passes it to SessionContribution, and
 * getContributionDefinition returns the prebuilt XML text.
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
 * Initializing this class resolves every class literal used in XML_CONTRIBUTION, so all twenty-six
 * listed implementation and interface classes must be loadable, or initialization fails with
 * NoClassDefFoundError.
 */
public class BridgeSessionContribution implements PlatformContribution {

	/**
	 * Each extension block repeats one pattern under the managedService extension point: a
	 * description, the implementation class as serviceClass, a name equal to the interface's
	 * simple name, scheme "*", deployment "+", and the public interface as type. For example the
	 * first block yields a managedService element with serviceClass
	 * com.sap.sl.sdk.workspace.service.WorkspaceManagerServiceImpl, name WorkspaceManagerService,
	 * scheme *, deployment + and type com.sap.sl.workspace.service.WorkspaceManagerService. The
	 * whole definition is one line with only the literal spaces between pieces; the start and end
	 * markers beside the string are Java comments and do not appear in it.
	 */
	private static final String XML_CONTRIBUTION =
	"<plugin>" // <!-- start service definition -->
			+ "  <extension point=\"com.torvevia.dsl.framework.managedService\">"
			+ "    <managedService"
			+ "          description=\"workspace manager service default implementation\"" + "          serviceClass=\""
			+ WorkspaceManagerServiceImpl.class.getName() + "\"" + "          name=\"WorkspaceManagerService\""
			+ "          scheme=\"*\"" + "          deployment=\"+\"" + "          type=\""
			+ WorkspaceManagerService.class.getName() + "\">" + "    </managedService>" + "  </extension>"
			+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" + "          description=\"workspace service default implementation\""
			+ "          serviceClass=\"" + WorkspaceServiceImpl.class.getName() + "\""
			+ "          name=\"WorkspaceService\"" + "          scheme=\"*\"" + "          deployment=\"+\""
			+ "          type=\"" + WorkspaceService.class.getName() + "\">" + "    </managedService>"
			+ "  </extension>" + "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" + "          description=\"data provider service default implementation\""
			+ "          serviceClass=\"" + DataProviderServiceImpl.class.getName() + "\""
			+ "          name=\"DataProviderService\"" + "          scheme=\"*\"" + "          deployment=\"+\""
			+ "          type=\"" + DataProviderService.class.getName() + "\">" + "    </managedService>"
			+ "  </extension>" + "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" + "          description=\"result set service default implementation\""
			+ "          serviceClass=\"" + ResultSetServiceImpl.class.getName() + "\""
			+ "          name=\"ResultSetService\"" + "          scheme=\"*\"" + "          deployment=\"+\""
			+ "          type=\"" + ResultSetService.class.getName() + "\">" + "    </managedService>"
			+ "  </extension>" + "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" + "          description=\"dictionary service default implementation\""
			+ "          serviceClass=\"" + DictionaryServiceImpl.class.getName() + "\""
			+ "          name=\"DictionaryService\"" + "          scheme=\"*\"" + "          deployment=\"+\""
			+ "          type=\"" + DictionaryService.class.getName() + "\">" + "    </managedService>"
			+ "  </extension>" + "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" + "          description=\"function service default implementation\""
			+ "          serviceClass=\"" + FunctionServiceImpl.class.getName() + "\""
			+ "          name=\"FunctionService\"" + "          scheme=\"*\"" + "          deployment=\"+\""
			+ "          type=\"" + FunctionService.class.getName() + "\">" + "    </managedService>"
			+ "  </extension>" + "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" + "          description=\"lov service default implementation\""
			+ "          serviceClass=\"" + LovServiceImpl.class.getName() + "\"" + "          name=\"LovService\""
			+ "          scheme=\"*\"" + "          deployment=\"+\"" + "          type=\""
			+ LovService.class.getName() + "\">" + "    </managedService>" + "  </extension>"
			+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" + "          description=\"parameter service default implementation\""
			+ "          serviceClass=\"" + ParameterServiceImpl.class.getName() + "\""
			+ "          name=\"ParameterService\"" + "          scheme=\"*\"" + "          deployment=\"+\""
			+ "          type=\"" + ParameterService.class.getName() + "\">" + "    </managedService>"
			+ "  </extension>" + "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" + "          description=\"msh service default implementation\""
			+ "          serviceClass=\"" + MshServiceImpl.class.getName() + "\""
			+ "          name=\"MshService\"" + "          scheme=\"*\"" + "          deployment=\"+\""
			+ "          type=\"" + MshService.class.getName() + "\">" + "    </managedService>"
			+ "  </extension>" + " <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" + "          description=\"custom sort service default implementation\""
			+ "          serviceClass=\"" + CustomSortServiceImpl.class.getName() + "\""
			+ "          name=\"CustomSortService\"" + "          scheme=\"*\"" + "          deployment=\"+\""
			+ "          type=\"" + CustomSortService.class.getName() + "\">" + "    </managedService>"
			+ "  </extension>" + "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" + "          description=\"repository service default implementation\""
			+ "          serviceClass=\"" + RepositoryServiceImpl.class.getName() + "\""
			+ "          name=\"RepositoryService\"" + "          scheme=\"*\"" + "          deployment=\"+\""
			+ "          type=\"" + RepositoryService.class.getName() + "\">" + "    </managedService>"
			+ "  </extension>" + "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" + "          description=\"sap bw browsing service default implementation\""
			+ "          serviceClass=\"" + SapBwBrowsingServiceImpl.class.getName() + "\""
			+ "          name=\"SapBwBrowsingService\"" + "          scheme=\"*\"" + "          deployment=\"+\""
			+ "          type=\"" + SapBwBrowsingService.class.getName() + "\">" + "    </managedService>"
			+ "  </extension>" + "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService"
			+ "          description=\"data provider security service default implementation\""
			+ "          serviceClass=\"" + DataProviderSecurityServiceImpl.class.getName() + "\""
			+ "          name=\"DataProviderSecurityService\"" + "          scheme=\"*\"" + "          deployment=\"+\""
			+ "          type=\"" + DataProviderSecurityService.class.getName() + "\">" + "    </managedService>"
			+ "  </extension>" + "</plugin>";
	// <!-- end service definition -->

	private static final BridgeSessionContribution SINGLETON = new BridgeSessionContribution();

	/**
	 * Private, so SINGLETON is the only instance; it is created during class initialization after
	 * XML_CONTRIBUTION, which is declared above it and so is already built.
	 */
	private BridgeSessionContribution() {

	}

	@Override
	public String getContributionDefinition() {
		// The same prebuilt string comes back on every call, with no per-call work.
		return XML_CONTRIBUTION;
	}

	/**
	 * Each call passes the same SINGLETON to SessionContribution, so repeat calls never create a
	 * new contribution object; whether repeated registration adds duplicates is decided by
	 * SessionContribution.
	 */
	public static void register() {
		SessionContribution.addContribution(SINGLETON);
	}
}
