/*
 * Sets up the SDK's contextual services. The constructor installs a context factory that makes a
 * BridgeSessionContext for each request and performs no parameter checks. It then binds each
 * contextual service interface to its implementation class through bindContextualService from
 * AbstractConfigurator. The thirteen implementation classes bound here are the same thirteen that
 * BridgeSessionContribution declares as managed services. Nothing here depends on the order of the
 * bindings, since each pair is independent.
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
import com.sap.sl.sdk.olap.sapbw.service.SapBwBrowsingContextualService;
import com.sap.sl.sdk.olap.sapbw.service.SapBwBrowsingServiceImpl;
import com.sap.sl.sdk.parameter.service.ParameterContextualService;
import com.sap.sl.sdk.parameter.service.ParameterServiceImpl;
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

/**
 * Configuration de base des services contextuels du SDK
 * 
 */
public class ModuleConfigurator extends AbstractConfigurator
{
	//===========================================================================
	/**
	 * Factory pour le contexte de base utilisé pour la création des sessions
	 */
	protected static class ContextFactory 
		implements IContextFactory
	{
		//=========================================================================
		// Implémentation de IContextFactory

		/**
		 * Crée un contexte
		 * 
		 * @param aParams paramètres utilisés pour créer un contexte valide
		 * 
		 * @return contexte valide et vierge
		 */
		public IContext create(ContextParams aParams)
		{
			// The params are ignored, so every request gets a context built by Core.create for
			// BridgeSessionContext, whatever the caller passes.
			return Core.create(BridgeSessionContext.class);
		}

		/**
		 * Aucune vérification des paramètres n'est effectuée.
		 * 
		 * @param aParams paramètres à valider
		 * 
		 * @return toujours null
		 */
		public Map<ContextParam, Exception> check(ContextParams aParams)
		{
			// Returns null for any params without looking at them, so this factory never reports a
			// per-parameter error.
			return null;
		}

	}

	//========================================================================
	// Constructeur

	public ModuleConfigurator()
	{
		// Factory des contextes liés à la session
		setContextFactory(new ContextFactory());

		// Bindings des services sur leurs implémentations
		bindContextualService(
				DataProviderContextualService.class,
				DataProviderServiceImpl.class);
		// The result set contextual service is bound to ResultSetServiceImpl.
		bindContextualService(
				ResultSetContextualService.class,
				ResultSetServiceImpl.class);
		// Workspace and workspace manager are two separate services, each with its own
		// implementation.
		bindContextualService(
				WorkspaceContextualService.class,
				WorkspaceServiceImpl.class);
		bindContextualService(
				WorkspaceManagerContextualService.class, 
				WorkspaceManagerServiceImpl.class);
		// Dictionary, function, list-of-values and parameter services follow, one binding each.
		bindContextualService(
				DictionaryContextualService.class,
				DictionaryServiceImpl.class);
        bindContextualService(
    			FunctionContextualService.class,
                FunctionServiceImpl.class);
        bindContextualService(
    			LovContextualService.class,
                LovServiceImpl.class);
        bindContextualService(
    			ParameterContextualService.class,
                ParameterServiceImpl.class);
        bindContextualService(
    			MshContextualService.class,
                MshServiceImpl.class);
        // Custom sort has its own interface and implementation in the dictionary package, distinct
        // from DictionaryServiceImpl.
        bindContextualService(
    			CustomSortContextualService.class, 
    			CustomSortServiceImpl.class);
        bindContextualService(
    			RepositoryContextualService.class, 
    			RepositoryServiceImpl.class);
        // The BW browsing service is bound like the others; no condition guards any binding.
        bindContextualService(
        		SapBwBrowsingContextualService.class, 
        		SapBwBrowsingServiceImpl.class);
        // The data provider security service is bound separately from the plain data provider
        // service bound first.
        bindContextualService(
        		DataProviderSecurityContextualService.class, 
        		DataProviderSecurityServiceImpl.class);
	}
}
