/*
 * Builds the XML output-mode string that tells the server which workspace components to send.
 * Components are wrapped as OutputOptions, optionally filtered against what the given workspace
 * already holds, then added to an XmlOutputMode and serialized. Filtering splits on whether a
 * component is data-provider related. A workspace-level option is dropped once loaded. A
 * data-provider option is checked per data provider and may be replaced by one option per data
 * provider that still lacks it. The isHanaOnline flag only changes whether a query spec counts as
 * loaded.
 */
package com.sap.sl.sdk.workspace.service.internal;

import com.torvevia.sdk.core.contract.Check;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.exception.common.AssertException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlUtilities;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.sdk.parser.xml.OutputComponent;
import com.sap.sl.sdk.parser.xml.OutputOption;
import com.sap.sl.sdk.parser.xml.writer.XmlOutputMode;
import com.sap.sl.workspace.impl.WorkspaceInternal;

import java.util.ArrayList;
import java.util.List;

public class WorkspaceLoadingHelper {

    /**
     * Same as the three-argument form with isHanaOnline false, so a present query spec counts as
     * loaded.
     */
    public static String createXmlOutputMode(
            WorkspaceInternal workspace, List<OutputComponent> workspaceComponents) {
        return createXmlOutputMode(workspace, workspaceComponents, false);
    }

    public static String createXmlOutputMode(
            WorkspaceInternal workspace,
            List<OutputComponent> workspaceComponents,
            boolean isHanaOnline) {
        List<OutputOption> outputOptions = getOutputOptions(workspaceComponents);
        return createXmlOutputModeFromOptions(workspace, outputOptions, isHanaOnline);
    }

    /**
     * Both workspace and isHanaOnline are ignored here: every listed component is requested,
     * whatever the workspace already holds.
     */
    public static String createXmlOutputModeUnfiltered(
            WorkspaceInternal workspace,
            List<OutputComponent> workspaceComponents,
            boolean isHanaOnline) {
        List<OutputOption> outputOptions = getOutputOptions(workspaceComponents);
        return createXmlOutputModeFromOptions(outputOptions);
    }

    public static String createXmlOutputModeFromOptions(
            WorkspaceInternal workspace, List<OutputOption> workspaceOptions) {
        return createXmlOutputModeFromOptions(workspace, workspaceOptions, false);
    }

    public static String createXmlOutputModeFromOptions(
            WorkspaceInternal workspace,
            List<OutputOption> workspaceOptions,
            boolean isHanaOnline) {
        List<OutputOption> filteredOutputOptions =
                filterNotLoadedOptions(workspace, workspaceOptions, isHanaOnline);
        return createXmlOutputModeFromOptions(filteredOutputOptions);
    }

    public static String createXmlOutputMode(List<OutputComponent> outputComponents) {
        List<OutputOption> outputOptions = getOutputOptions(outputComponents);
        return createXmlOutputModeFromOptions(outputOptions);
    }

    /**
     * Every other entry point ends here; the options go into the output mode in list order.
     */
    public static String createXmlOutputModeFromOptions(List<OutputOption> outputOptions) {
        XmlOutputMode xmlOutputMode = new XmlOutputMode();
        xmlOutputMode.addAll(outputOptions);
        return XmlUtilities.toString(xmlOutputMode);
    }

    /**
     * One option per component, in input order, with no data provider id set.
     */
    private static List<OutputOption> getOutputOptions(List<OutputComponent> outputComponents) {
        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        for (OutputComponent outputComponent : outputComponents) {
            outputOptions.add(new OutputOption(outputComponent));
        }
        return outputOptions;
    }

    /**
     * Keeps input order; each option is kept, dropped or, for data-provider components, expanded
     * into several per-data-provider options.
     */
    private static List<OutputOption> filterNotLoadedOptions(
            WorkspaceInternal workspace,
            List<OutputOption> outputOptions,
            boolean isHanaOnline) {
        List<OutputOption> filteredOutputOptions = new ArrayList<OutputOption>();
        for (OutputOption outputOption : outputOptions) {
            if (outputOption.getComponent().isDpRelated()) {
                filterDataProviderOptions(
                        workspace, filteredOutputOptions, outputOption, isHanaOnline);
            } else {
                filterWorkspaceOptions(workspace, filteredOutputOptions, outputOption);
            }
        }
        return filteredOutputOptions;
    }

    private static void filterWorkspaceOptions(
            WorkspaceInternal workspace,
            List<OutputOption> outputOptions,
            OutputOption outputOption) {
        if (!isLoaded(workspace, outputOption.getComponent())) {
            outputOptions.add(outputOption);
        }
    }

    /**
     * Without a loaded data provider list there is nothing to check against, so the option is
     * passed on unchanged.
     */
    private static void filterDataProviderOptions(
            WorkspaceInternal workspace,
            List<OutputOption> outputOptions,
            OutputOption outputOption,
            boolean isHanaOnline) {
        if (isLoaded(workspace, OutputComponent.DPLIST)) {
            String dataProviderIdentifier = outputOption.getDpId();
            if (dataProviderIdentifier == null) {
                // An option without an id covers all data providers, so each one is checked for
                // this component.
                List<? extends DataProvider> dataProviders = workspace.getDataProviders();
                List<DataProvider> dataProvidersToLoad =
                        new ArrayList<DataProvider>(dataProviders.size());
                for (DataProvider dataProvider : dataProviders) {
                    if (!isLoaded(
                            workspace, outputOption.getComponent(), dataProvider.getID(), isHanaOnline)) {
                        dataProvidersToLoad.add(dataProvider);
                    }
                }
                // Example: with three data providers of which one has its data source, two options
                // with ids go out instead of one for all. If all three lack it, the original
                // option is kept. If all three have it, the list is empty and nothing is added, so
                // the option is dropped.
                if (dataProvidersToLoad.size() < dataProviders.size()) {
                    for (DataProvider dataProviderToLoad : dataProvidersToLoad) {
                        outputOptions.add(
                                new OutputOption(outputOption.getComponent(), dataProviderToLoad.getID()));
                    }
                } else {
                    outputOptions.add(outputOption);
                }
            } else {
                // An explicit id that matches no data provider counts as not loaded, so the option
                // is kept.
                if (!isLoaded(
                        workspace, outputOption.getComponent(), dataProviderIdentifier, isHanaOnline)) {
                    outputOptions.add(outputOption);
                }
            }
        } else {
            outputOptions.add(outputOption);
        }
    }

    /**
     * Accepts only components that are not data-provider related. DICTIONARY is always requested
     * and DRILL_REPORTS never is. DPLIST and DOCUMENT_PROPERTIES count as loaded once the
     * workspace holds any data providers or properties. Any other component reaches the default
     * branch and throws an AssertException.
     */
    private static boolean isLoaded(WorkspaceInternal workspace, OutputComponent outputComponent) {
        Check.isTrue(!outputComponent.isDpRelated(), "component");
        switch(outputComponent) {
            case DICTIONARY:
                return false;
            case DPLIST:
                return !workspace.getDataProviders().isEmpty();
            case DRILL_REPORTS:
                return true;
            case DOCUMENT_PROPERTIES:
                return !workspace.getProperties().isEmpty();
            default:
                throw ExceptionBuilder.make(AssertException.class);
        }
    }

    /**
     * Accepts only data-provider components; an id with no matching data provider gives false. The
     * casts require the workspace's data providers to be SdkDataProviderImpl instances, otherwise
     * a ClassCastException is thrown.
     */
    private static boolean isLoaded(WorkspaceInternal workspace,
                                    OutputComponent outputComponent,
                                    String dataProviderIdentifier,
                                    boolean isHanaOnline) {
        Check.isTrue(outputComponent.isDpRelated(), "component");
        DataProvider dataProvider = getDataProviderByIdentifier(workspace, dataProviderIdentifier);
        if (dataProvider == null) {
            return false;
        }

        switch(outputComponent) {
            case DATASOURCE_ID:
            case DATASOURCE:
                return ((SdkDataProviderImpl) dataProvider).getDataSource() != null;
            case QUERY:
                // With isHanaOnline true this is always false, so the query is requested again
                // even when a query spec is already present.
                return ((SdkDataProviderImpl) dataProvider).getQuerySpec() != null && !isHanaOnline;
            case SQL:
            case SQL_ORIGINAL:
                // The loading state of these components is not tracked, so they are always requested.
                return false;
            // Like SQL, the parameter, actual-value and query-on-query components below always
            // return false and are always requested.
            case DP_PARAMS:
                return false;
            case DS_PARAMS:
                return false;
            case DS_PARAMS_ACTUAL:
                return false;
            case DATASOURCE_ID_ACTUAL:
                return false;
            case DP_EDIT_OPTIONS:
                // Edit options count as loaded by the security properties flag, not by a stored
                // value.
                return ((SdkDataProviderImpl) dataProvider).isSecurityPropertiesLoaded();
            case GET_QUERY_ON_QUERY_DEPENDENCIES:
                return false;
            default:
                throw ExceptionBuilder.make(AssertException.class);
        }
    }

    /**
     * Linear scan comparing ids with equals; the first match is returned, or null if none matches.
     */
    private static DataProvider getDataProviderByIdentifier(
            WorkspaceInternal workspace, String dataProviderIdentifier) {
        for (DataProvider dataProvider : workspace.getDataProviders()) {
            if (dataProvider.getID().equals(dataProviderIdentifier)) {
                return dataProvider;
            }
        }
        return null;
    }
}
