/*
 * Resolves managed service interfaces to their context-bound implementations for one IContext. A
 * static map, filled once when the class loads, ties each managed service interface to a
 * contextual service interface that extends it. An instance made by of(ctx) answers
 * getManagedService by looking up that contextual interface, fetching it from Core for the held
 * context and casting it back to the requested managed type. For example, asking for LovService
 * yields the LovContextualService instance that Core returns for ctx, typed as LovService.
 */
package com.sap.sl.sdk.services.util;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ManagedServiceProvider;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.service.IContextualService;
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
import com.sap.sl.sdk.dataprovider.service.DataProviderContextualService;
import com.sap.sl.sdk.dataprovider.service.DataProviderSecurityContextualService;
import com.sap.sl.sdk.datasource.service.DataSourceContextualService;
import com.sap.sl.sdk.datasource.service.DataSourceService;
import com.sap.sl.sdk.dictionary.service.CustomSortContextualService;
import com.sap.sl.sdk.dictionary.service.DictionaryContextualService;
import com.sap.sl.sdk.function.service.FunctionContextualService;
import com.sap.sl.sdk.lov.service.LovContextualService;
import com.sap.sl.sdk.msh.service.MshContextualService;
import com.sap.sl.sdk.olap.sapbw.service.SapBwBrowsingContextualService;
import com.sap.sl.sdk.parameter.service.ParameterContextualService;
import com.sap.sl.sdk.repository.service.RepositoryContextualService;
import com.sap.sl.sdk.resultset.service.ResultSetContextualService;
import com.sap.sl.sdk.workspace.service.WorkspaceContextualService;
import com.sap.sl.sdk.workspace.service.WorkspaceManagerContextualService;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

import java.util.HashMap;
import java.util.Map;

public final class ContextualServiceProvider implements ManagedServiceProvider
{
    /**
     * Keyed by the managed interface; written only from the static initializer through putService,
     * and only read afterwards. A second binding for the same key would replace the first.
     */
    private static final Map<Class<? extends ManagedService>, Class<? extends IContextualService>> binding = new HashMap<Class<? extends ManagedService>, Class<? extends IContextualService>>();

    /**
     * Runs once at class load; if any pair fails the subtype check, the IllegalArgumentException
     * surfaces as an ExceptionInInitializerError and the class cannot be used.
     */
    static
    {
        // SL
        bindContextualService(DataProviderContextualService.class, DataProviderService.class);
        bindContextualService(ResultSetContextualService.class, ResultSetService.class);
        bindContextualService(WorkspaceContextualService.class, WorkspaceService.class);
        bindContextualService(WorkspaceManagerContextualService.class, WorkspaceManagerService.class);
        bindContextualService(DictionaryContextualService.class, DictionaryService.class);
        bindContextualService(FunctionContextualService.class, FunctionService.class);
        bindContextualService(LovContextualService.class, LovService.class);
        bindContextualService(ParameterContextualService.class, ParameterService.class);
        bindContextualService(MshContextualService.class, MshService.class);
        bindContextualService(CustomSortContextualService.class, CustomSortService.class);
        bindContextualService(RepositoryContextualService.class, RepositoryService.class);
        bindContextualService(SapBwBrowsingContextualService.class, SapBwBrowsingService.class);
        bindContextualService(DataProviderSecurityContextualService.class, DataProviderSecurityService.class);
        bindContextualService(DataSourceContextualService.class, DataSourceService.class);
    }

    private static <MNG_SRV extends ManagedService, CTX_SRV extends IContextualService & ManagedService> void putService(Class<MNG_SRV> managedServiceClass, Class<CTX_SRV> contextualServiceClass)
    {
        // Makes every stored contextual interface a subtype of its key, so the later cast in
        // getManagedService can succeed for a matching instance.
        if (!managedServiceClass.isAssignableFrom(contextualServiceClass))
        {
            throw new IllegalArgumentException(String.format("%s is not a subinterface of %s", contextualServiceClass.getName(), managedServiceClass.getName()));
        }

        binding.put(managedServiceClass, contextualServiceClass);
    }

    /**
     * Takes its arguments in contextual-then-managed order and forwards them swapped to
     * putService; the generic bound also requires at compile time that the contextual class is a
     * ManagedService.
     */
    private static <MNG_SRV extends ManagedService, CTX_SRV extends IContextualService & ManagedService> void bindContextualService(Class<CTX_SRV> contextualServiceClass, Class<MNG_SRV> managedServiceClass)
    {
        putService(managedServiceClass, contextualServiceClass);
    }

    private static <MNG_SRV extends ManagedService> MNG_SRV getManagedService(Class<MNG_SRV> managedServiceClass, IContext ctx)
    {
        Class<? extends IContextualService> contextualServiceClass = binding.get(managedServiceClass);
        // Lookup is by exact class, so classes not bound in the static block, including subtypes
        // of a bound interface, are reported here rather than passed to Core.
        if (contextualServiceClass == null)
        {
            throw new NullPointerException(String.format("%s is not a registered managed service", managedServiceClass.getName()));
        }

        // Core is asked for the contextual interface, not the managed one, together with the
        // supplied context.
        IContextualService contextualService = Core.getService(contextualServiceClass, ctx);
        // Class.cast throws ClassCastException if the object Core returns is not an instance of
        // the requested managed interface; a null result passes through unchanged.
        return managedServiceClass.cast(contextualService);
    }

    public static ManagedServiceProvider of(IContext ctx)
    {
        return new ContextualServiceProvider(ctx);
    }

    /**
     * Context captured at construction and passed to every lookup made by this instance.
     */
    private final IContext ctx;

    private ContextualServiceProvider(IContext ctx)
    {
        this.ctx = ctx;
    }

    @Override
    public <MNG_SRV extends ManagedService> MNG_SRV getManagedService(Class<MNG_SRV> managedServiceClass)
    {
        return getManagedService(managedServiceClass, this.ctx);
    }
}
