/*
 * Sets up the module's service wiring: a context factory that produces bridge session contexts,
 * plus sixteen bindings from contextual service interfaces to their implementation classes. All
 * the work happens in the constructor, so an instance is fully configured once built;
 * AbstractConfigurator decides how the factory and bindings are used. The binding list is wider
 * than the thirteen services declared in BridgeSessionContribution: the relational browsing,
 * regular OLAP browsing and data source services are bound only here.
 */
package com.sap.sl.sdk.services.common;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.config.AbstractConfigurator;
import com.torvevia.sdk.core.context.ContextParam;
import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.internal.service.IContextFactory;
import com.sap.sl.sdk.dataprovider.service.DataProviderContextualService;
import com.sap.sl.sdk.dataprovider.service.DataProviderSecurityContextualService;
import com.sap.sl.sdk.dataprovider.service.DataProviderSecurityServiceImpl;
import com.sap.sl.sdk.dataprovider.service.DataProviderServiceImpl;
import com.sap.sl.sdk.datasource.service.DataSourceContextualService;
import com.sap.sl.sdk.datasource.service.DataSourceServiceImpl;
import com.sap.sl.sdk.dictionary.service.CustomSortContextualService;
import com.sap.sl.sdk.dictionary.service.CustomSortServiceImpl;
import com.sap.sl.sdk.dictionary.service.DictionaryContextualService;
import com.sap.sl.sdk.dictionary.service.DictionaryServiceImpl;
import com.sap.sl.sdk.function.service.FunctionContextualService;
import com.sap.sl.sdk.function.service.FunctionServiceImpl;
import com.sap.sl.sdk.lov.service.LovContextualService;
import com.sap.sl.sdk.lov.service.LovServiceImpl;
import com.sap.sl.sdk.msh.service.MshContextualService;
import com.sap.sl.sdk.msh.service.MshServiceImpl;
import com.sap.sl.sdk.olap.regular.service.RegularOlapBrowsingContextualService;
import com.sap.sl.sdk.olap.regular.service.RegularOlapBrowsingServiceImpl;
import com.sap.sl.sdk.olap.sapbw.service.SapBwBrowsingContextualService;
import com.sap.sl.sdk.olap.sapbw.service.SapBwBrowsingServiceImpl;
import com.sap.sl.sdk.parameter.service.ParameterContextualService;
import com.sap.sl.sdk.parameter.service.ParameterServiceImpl;
import com.sap.sl.sdk.relational.browsing.service.RelationalBrowsingContextualService;
import com.sap.sl.sdk.relational.browsing.service.RelationalBrowsingServiceImpl;
import com.sap.sl.sdk.repository.service.RepositoryContextualService;
import com.sap.sl.sdk.repository.service.RepositoryServiceImpl;
import com.sap.sl.sdk.resultset.service.ResultSetContextualService;
import com.sap.sl.sdk.resultset.service.ResultSetServiceImpl;
import com.sap.sl.sdk.session.BridgeSessionContext;
import com.sap.sl.sdk.workspace.service.WorkspaceContextualService;
import com.sap.sl.sdk.workspace.service.WorkspaceManagerContextualService;
import com.sap.sl.sdk.workspace.service.WorkspaceManagerServiceImpl;
import com.sap.sl.sdk.workspace.service.WorkspaceServiceImpl;

import java.util.Map;

public class ModuleConfigurator extends AbstractConfigurator {

	public ModuleConfigurator() {
		// Installed ahead of the bindings; each configurator gets its own stateless
		// ContextFactory.
		setContextFactory(new ContextFactory());
		// Each call pairs one contextual interface with the class that implements it. A new
		// service needs its own line here, and BridgeSessionContribution keeps a separate list
		// that is not derived from this one.
		bindContextualService(DataProviderContextualService.class, DataProviderServiceImpl.class);
		bindContextualService(ResultSetContextualService.class, ResultSetServiceImpl.class);
		bindContextualService(WorkspaceContextualService.class, WorkspaceServiceImpl.class);
		bindContextualService(WorkspaceManagerContextualService.class, WorkspaceManagerServiceImpl.class);
		bindContextualService(DictionaryContextualService.class, DictionaryServiceImpl.class);
		bindContextualService(FunctionContextualService.class, FunctionServiceImpl.class);
		bindContextualService(LovContextualService.class, LovServiceImpl.class);
		bindContextualService(ParameterContextualService.class, ParameterServiceImpl.class);
		bindContextualService(MshContextualService.class, MshServiceImpl.class);
		bindContextualService(CustomSortContextualService.class, CustomSortServiceImpl.class);
		// RepositoryServiceImpl also supplies the unchecked exception that DoItMarshaller throws
		// on unreadable protobuf data.
		bindContextualService(RepositoryContextualService.class, RepositoryServiceImpl.class);
		bindContextualService(SapBwBrowsingContextualService.class, SapBwBrowsingServiceImpl.class);
		bindContextualService(DataProviderSecurityContextualService.class, DataProviderSecurityServiceImpl.class);
		bindContextualService(RelationalBrowsingContextualService.class, RelationalBrowsingServiceImpl.class);
		bindContextualService(RegularOlapBrowsingContextualService.class, RegularOlapBrowsingServiceImpl.class);
		bindContextualService(DataSourceContextualService.class, DataSourceServiceImpl.class);
	}

	/**
	 * contexts instance creator
	 */
	protected static class ContextFactory implements IContextFactory {

		/**
		 * Every call ignores params and asks Core to create a BridgeSessionContext, so all
		 * contexts from this factory share that one class whatever parameters are given.
		 */
		@Override
		public IContext create(final ContextParams params) {
			return Core.create(BridgeSessionContext.class);
		}

		/**
		 * Performs no check of the parameters and returns null instead of a map, so a caller must
		 * handle null rather than expect an empty map.
		 */
		@Override
		public Map<ContextParam, Exception> check(final ContextParams params) {
			return null;
		}

	}

}
