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

/**
 * Class responsible for returning a set of required workspace information that would be loaded from server in the future.
 */
public class WorkspaceLoadingHelper {
	/**
	 * Creates the xml output mode to be sent to server.
	 * 
	 * @param workspace
	 *            the workspace which is loaded with required information
	 * @param workspaceComponents
	 *            the workspace components that should be loaded with the request.
	 * 
	 * @return String representing the OutputOptions
	 */
	public static String createXmlOutputMode(final WorkspaceInternal workspace,
			final List<OutputComponent> workspaceComponents) {

		// Each component becomes an option with no data provider identifier, so
		// data-provider-related components start out as requests for every data provider.
		List<OutputOption> outputOptions = getOutputOptions(workspaceComponents);

		return createXmlOutputModeFromOptions(workspace, outputOptions);
	}

	/**
	 * Creates the output mode from option.
	 * 
	 * @param workspace
	 *            the workspace
	 * @param workspaceOptions
	 *            the workspace options
	 * 
	 * @return the string
	 */
	public static String createXmlOutputModeFromOptions(final WorkspaceInternal workspace,
			final List<OutputOption> workspaceOptions) {
		// Only options for information the workspace does not already hold survive, so the request
		// asks the server only for what is still missing.
		final List<OutputOption> filteredOutputOptions = filterNotLoadedOptions(workspace, workspaceOptions);

		return createXmlOutputModeFromOptions(filteredOutputOptions);
	}

	/**
	 * Creates the xml output mode.
	 * 
	 * @param outputComponents
	 *            - the output components
	 * 
	 * @return the string
	 */
	// CHECKSTYLE:OFF The method is placed in right order
	public static String createXmlOutputMode(final List<OutputComponent> outputComponents) {
		List<OutputOption> outputOptions = getOutputOptions(outputComponents);
		return createXmlOutputModeFromOptions(outputOptions);
	}

	// CHECKSTYLE:ON

	/**
	 * Creates the xml output mode from options.
	 * 
	 * @param outputOptions
	 *            the output options
	 * 
	 * @return the string
	 */
	public static String createXmlOutputModeFromOptions(final List<OutputOption> outputOptions) {
		// If every option was filtered out, the output mode is built from an empty list.
		XmlOutputMode xmlOutputMode = new XmlOutputMode();
		xmlOutputMode.addAll(outputOptions);
		return XmlUtilities.toString(xmlOutputMode);
	}

	/**
	 * Gets the output options.
	 * 
	 * @param outputComponents
	 *            the output components
	 * 
	 * @return the output options
	 */
	private static List<OutputOption> getOutputOptions(final List<OutputComponent> outputComponents) {
		final List<OutputOption> outputOptions = new ArrayList<OutputOption>();
		for (final OutputComponent outputComponent : outputComponents) {
			outputOptions.add(new OutputOption(outputComponent));
		}

		return outputOptions;
	}

	/**
	 * Filter not loaded options.
	 * 
	 * @param workspace
	 *            the workspace
	 * @param outputOptions
	 *            the output options
	 * 
	 * @return the list< output option>
	 */
	private static List<OutputOption> filterNotLoadedOptions(final WorkspaceInternal workspace,
			final List<OutputOption> outputOptions) {
		final List<OutputOption> filteredOutputOptions = new ArrayList<OutputOption>();
		for (final OutputOption outputOption : outputOptions) {
			// Data-provider-related components are judged per data provider; the rest are judged
			// against the workspace as a whole.
			if (outputOption.getComponent().isDpRelated()) {
				filterDataProviderOptions(workspace, filteredOutputOptions, outputOption);
			} else {
				filterWorkspaceOptions(workspace, filteredOutputOptions, outputOption);
			}
		}
		return filteredOutputOptions;
	}

	// CHECKSTYLE:OFF The method is placed in right order
	/*
	 * filter workspace options
	 */
	private static void filterWorkspaceOptions(final WorkspaceInternal workspace,
			final List<OutputOption> outputOptions, final OutputOption outputOption) {
		if (!isLoaded(workspace, outputOption.getComponent())) {
			outputOptions.add(outputOption);
		}
	}

	// CHECKSTYLE:ON

	/*
	 * filter data provider options
	 */
	private static void filterDataProviderOptions(final WorkspaceInternal workspace,
			final List<OutputOption> outputOptions, final OutputOption outputOption) {
		// Until the data provider list itself is loaded, nothing can be known per data provider,
		// so the option is passed through unchanged.
		if (!isLoaded(workspace, OutputComponent.DPLIST)) {
			outputOptions.add(outputOption);
		} else {
			String dataProviderIdentifier = outputOption.getDpId();
			// A null identifier means "all data providers". It is split into per-provider options
			// only when some providers already hold the component. For example, with 3 providers
			// of which 1 is loaded, 2 options with identifiers are sent; with 0 loaded, the single
			// unsplit option is kept.
			if (dataProviderIdentifier == null) {
				List<? extends DataProvider> dataProviders = workspace.getDataProviders();
				List<DataProvider> dataProvidersToLoad = new ArrayList<DataProvider>(dataProviders.size());
				for (DataProvider dataProvider : dataProviders) {
					if (!isLoaded(workspace, outputOption.getComponent(), dataProvider.getID())) {
						dataProvidersToLoad.add(dataProvider);
					}
				}
				// When no provider holds the component, the one option without an identifier is
				// kept rather than one option per provider.
				if (dataProvidersToLoad.size() < dataProviders.size()) {
					for (DataProvider dataProviderToLoad : dataProvidersToLoad) {
						outputOptions.add(new OutputOption(outputOption.getComponent(), dataProviderToLoad.getID()));
					}
				} else {
					outputOptions.add(outputOption);
				}
			} else if (!isLoaded(workspace, outputOption.getComponent(), dataProviderIdentifier)) {
				outputOptions.add(outputOption);
			}
		}
	}

	/**
	 * Checks if is loaded.
	 * 
	 * @param workspace
	 *            the workspace
	 * @param outputComponent
	 *            the output component
	 * 
	 * @return true, if is loaded
	 */
	private static boolean isLoaded(final WorkspaceInternal workspace, final OutputComponent outputComponent) {
		// Only workspace-level components are valid here; a data-provider-related component fails
		// this check.
		Check.isTrue(!outputComponent.isDpRelated(), "component");

		switch (outputComponent) {
		// The dictionary is always requested, and drill reports never are.
		case DICTIONARY:
			return false;
		case DPLIST:
			// An empty list counts as not loaded, so a workspace with no data providers asks for
			// the list on every call.
			return !workspace.getDataProviders().isEmpty();
		case DRILL_REPORTS:
			return true;
		case DOCUMENT_PROPERTIES:
			return !workspace.getProperties().isEmpty();
		default:
			// Any workspace-level component not listed here raises an AssertException, so new
			// components must be added to this switch.
			throw ExceptionBuilder.make(AssertException.class);
		}
	}

	/**
	 * Checks if is loaded.
	 * 
	 * @param workspace
	 *            the workspace
	 * @param outputComponent
	 *            the output component
	 * @param dataProviderIdentifier
	 *            the data provider identifier
	 * 
	 * @return true, if is loaded
	 */
	private static boolean isLoaded(final WorkspaceInternal workspace, final OutputComponent outputComponent,
			final String dataProviderIdentifier) {
		// Only data-provider-related components are valid here; workspace-level ones fail this
		// check.
		Check.isTrue(outputComponent.isDpRelated(), "component");

		DataProvider dataProvider = getDataProviderByIdentifier(workspace, dataProviderIdentifier);

		// An identifier that matches no data provider counts as not loaded, so the option is kept
		// and requested.
		if (dataProvider == null) {
			return false;
		}

		switch (outputComponent) {
		// These components always report not loaded, so they are requested every time.
		case DATASOURCE_ID_ACTUAL:
		case DS_PARAMS_ACTUAL:
			return false;
		case DATASOURCE_ID:
		case DATASOURCE:
			// These casts require every data provider in the workspace to be an
			// SdkDataProviderImpl, or a ClassCastException is thrown.
			return ((SdkDataProviderImpl) dataProvider).getDataSource() != null;
		case QUERY:
			return ((SdkDataProviderImpl) dataProvider).getQuerySpec() != null;
		case SQL:
		case SQL_ORIGINAL:
			return false;
		case DP_PARAMS:
		case DS_PARAMS:
			return false;
		case DP_EDIT_OPTIONS:
			return ((SdkDataProviderImpl) dataProvider).isSecurityPropertiesLoaded();
		default:
			throw ExceptionBuilder.make(AssertException.class);
		}
	}

	/**
	 * Gets the data provider by identifier.
	 * 
	 * @param workspace
	 *            the workspace
	 * @param dataProviderIdentifier
	 *            the data provider identifier
	 * 
	 * @return the data provider by identifier or null if not found
	 */
	private static DataProvider getDataProviderByIdentifier(final WorkspaceInternal workspace,
			final String dataProviderIdentifier) {
		for (DataProvider dataProvider : workspace.getDataProviders()) {
			// The first match wins, and the comparison calls equals on each provider's ID, so
			// every provider must have a non-null ID.
			if (dataProvider.getID().equals(dataProviderIdentifier)) {
				return dataProvider;
			}
		}

		return null;
	}
}
