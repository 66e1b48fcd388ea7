/*
 * Wires the data source headers returned in a server response into the workspace's data providers.
 * loadDataSourceHeaders makes four passes over the response's provider-to-header map. First it
 * links parameter dependencies on each non-null header. Next it builds one descriptor per entry,
 * pairing the header with its type, its workspace data provider and a strategy resolved from the
 * entry's type and subtype. It then attaches each header to its provider and finally lets each
 * strategy update the data source info. The descriptors are built once, so the later passes reuse
 * the same provider lookup and strategy resolution, and updateParameterDependencies can also be
 * called on its own for a single header.
 */
package com.sap.sl.sdk.datasource.service.internal;

import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.sdk.datasource.strategy.BuiltInDataSourceStrategyImpl;
import com.sap.sl.sdk.datasource.strategy.DataSourceStrategy;
import com.sap.sl.sdk.datasource.strategy.DataSourceStrategyResolver;
import com.sap.sl.sdk.parser.data.parameter.ServerParameters;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.xml.datasource.DSInfo;
import com.sap.sl.sdk.parser.xml.datasource.DataProviderInfo;
import com.sap.sl.workspace.impl.WorkspaceInternal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

/**
 * Loads DataSources Headers
 *
 */
public class DataSourceHeaderLoader {

	/**
	 * Loads data source headers and updates the provided workspace.
	 *
	 * @param workspace
	 *            the workspace to load the data source headers to
	 * @param outputResponse
	 *            the response with the loaded DataSourceHeaders
	 */
	public static void loadDataSourceHeaders(IContext context, WorkspaceInternal workspace, IEOutputResponse outputResponse) {
		// A null map means the response carried no headers, and the method then changes nothing in
		// the workspace.
		Map<DataProviderInfo, DataSourceHeader> dataSourceHeaders = outputResponse.getDataSourceHeaders();
		if (dataSourceHeaders != null) {
			// 1. Update parameter dependencies
			for (DataSourceHeader dataSourceHeader : dataSourceHeaders.values()) {
				// Dependencies are linked on every non-null header before any header is attached
				// to its data provider, so step 3 attaches parameters that already carry their
				// dependencies.
				if (dataSourceHeader != null) {
					updateParameterDependencies(outputResponse, dataSourceHeader);
				}
			}

			// 2. Create descriptors
			Set<DataProviderInfo> dataProviderInfos = dataSourceHeaders.keySet();
			List<DataProviderDescriptor> dataProviderDescriptors = new ArrayList<DataProviderDescriptor>();
			for (DataProviderInfo dataProviderInfo : dataProviderInfos) {
				DataSourceHeader dataSourceHeader = dataSourceHeaders.get(dataProviderInfo);
				// The data provider is looked up only when a header exists; an entry with a null
				// header keeps a null provider, which makes step 3 skip it.
				DataProvider dataProvider = (dataSourceHeader == null) ? null : workspace.getDataProvider(dataProviderInfo.getDataProviderIdentifier());
				DataSourceType dataSourceType = DataSourceType.get(dataProviderInfo.getDataProviderType());
				String dataSourceSubType = dataProviderInfo.getDataProviderSubType();
				// The strategy is resolved for every entry, null header or not, because step 4
				// calls it for each descriptor.
				DataSourceStrategy dataSourceStrategy = DataSourceStrategyResolver.resolve(dataSourceType, dataSourceSubType);
				DataProviderDescriptor dataProviderDescriptor = new DataProviderDescriptor(dataSourceHeader, dataSourceType, dataProvider,
						dataSourceStrategy);
				dataProviderDescriptors.add(dataProviderDescriptor);
			}

			// 3. Set DataSourceHeader to DataProvider
			for (DataProviderDescriptor dataProviderDescriptor : dataProviderDescriptors) {
				DataSourceHeader dataSourceHeader = dataProviderDescriptor.getDataSourceHeader();
				if (dataSourceHeader != null) {
					DataProvider dataProvider = dataProviderDescriptor.getDataProvider();
					if (dataProvider != null) {
						DataSourceStrategy dataSourceStrategy = dataProviderDescriptor.getDataSourceStrategy();
						DataSourceType dataSourceType = dataProviderDescriptor.getDataSourceType();
						// The provider type handed to the data provider together with the header
						// is derived by the resolved strategy from the data source type rather
						// than read from the response.
						DataProviderType dataProviderType = dataSourceStrategy.getDataProviderType(dataSourceType);
						// Only the built-in strategy registers data source info in this pass, and
						// it does so before the header is set on the provider.
						if (dataSourceStrategy instanceof BuiltInDataSourceStrategyImpl) {
							((BuiltInDataSourceStrategyImpl) dataSourceStrategy).registerDataSourceInfo(context, workspace, dataSourceHeader, outputResponse);
						}
						((SdkDataProviderImpl) dataProvider).setDataSourceHeader(dataSourceHeader, dataProviderType);
					}
				}
			}

			// 4. Set DataSourceInfo to DataSourceHeader
			for (DataProviderDescriptor dataProviderDescriptor : dataProviderDescriptors) {
				// This pass starts only after every header has been attached in step 3, and it
				// runs for each descriptor, including ones whose header or provider was null.
				DataSourceHeader dataSourceHeader = dataProviderDescriptor.getDataSourceHeader();
				DataSourceStrategy dataSourceStrategy = dataProviderDescriptor.getDataSourceStrategy();
				dataSourceStrategy.updateDataSourceInfo(context, workspace, dataSourceHeader, outputResponse);
			}
		}
	}

	/**
	 * Adds the dependencies declared in the response to the data source parameters of the given header.
	 */
	public static void updateParameterDependencies(IEOutputResponse outputResponse, DataSourceHeader dataSourceHeader) {
		Map<String, DSInfo> dsInfos = outputResponse.getDSInfos();
		if (dsInfos != null) {
			// Assumes the response holds a DSInfo for the header's key; a missing entry throws
			// NullPointerException.
			ServerParameters<Parameter> serverParameters = dsInfos.get(dataSourceHeader.getKey()).getDataSourceParametersEx();
			if (serverParameters != null && serverParameters.getParameters() != null && !serverParameters.getParameters().isEmpty()) {

				// Indexing the parameters by identifier lets each dependency id be turned into its
				// Parameter; if two parameters share an identifier, the later one in the list
				// wins.
				Map<String, Parameter> mapParameters = new HashMap<String, Parameter>();
				for (Parameter parameter : serverParameters.getParameters()) {
					mapParameters.put(parameter.getIdentifier(), parameter);
				}

				for (Parameter parameter : serverParameters.getParameters()) {
					// Dependencies are keyed first by data provider id and then by parameter
					// identifier, each holding a list of identifiers of other parameters from this
					// same list.
					Map<String, List<String>> parameterDependencies = serverParameters.getParameterDependencies().get(parameter.getDpId());
					if (parameterDependencies != null) {
						List<String> dependencies = parameterDependencies.get(parameter.getIdentifier());
						if (dependencies != null) {
							for (String dependencyId : dependencies) {
								// Dependency ids with no matching parameter in this list are
								// skipped without error.
								Parameter dependentParameter = mapParameters.get(dependencyId);
								if (dependentParameter != null) {

									// add dependent parameter if not already present
									String dependentParameterIdentifier = dependentParameter.getIdentifier();
									// The duplicate check compares identifiers rather than object
									// identity, so loading the same response again does not add a
									// dependency twice.
									boolean alreadyExists = false;
									EList<Parameter> deps = parameter.getDependencies();
									for (Parameter dep : deps) {
										if (dependentParameterIdentifier.equals(dep.getIdentifier())) {
											alreadyExists = true;
											break;
										}
									}
									if (!alreadyExists) {
										deps.add(dependentParameter);
									}

								}
							}
						}
					}
				}

			}
		}
	}

	/**
	 * Immutable holder for one entry of the header map, carrying what steps 3 and 4 need so they
	 * do not repeat the lookups; its header and provider may be null.
	 */
	private static final class DataProviderDescriptor {

		private final DataSourceHeader dataSourceHeader;
		private final DataSourceType dataSourceType;
		private final DataProvider dataProvider;
		private final DataSourceStrategy dataSourceStrategy;

		public DataProviderDescriptor(DataSourceHeader dataSourceHeader, DataSourceType dataSourceType, DataProvider dataProvider,
				DataSourceStrategy dataSourceStrategy) {

			this.dataSourceHeader = dataSourceHeader;
			this.dataSourceType = dataSourceType;
			this.dataProvider = dataProvider;
			this.dataSourceStrategy = dataSourceStrategy;
		}

		public DataSourceHeader getDataSourceHeader() {
			return dataSourceHeader;
		}

		public DataSourceType getDataSourceType() {
			return dataSourceType;
		}

		public DataProvider getDataProvider() {
			return dataProvider;
		}

		public DataSourceStrategy getDataSourceStrategy() {
			return dataSourceStrategy;
		}

	}
}
