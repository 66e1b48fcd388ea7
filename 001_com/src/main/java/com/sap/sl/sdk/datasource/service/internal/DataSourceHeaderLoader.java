/*
 * Attaches the data source headers carried in an IEOutputResponse to the workspace's data
 * providers and lets a type-specific strategy complete each one. loadDataSourceHeaders makes three
 * passes over the response's header map: it links parameter dependencies inside each non-null
 * header, sets each non-null header on the data provider with the matching identifier, and then
 * resolves a DataSourceStrategy from each entry's provider type and subtype and calls
 * updateDataSourceInfo. A null header map makes the whole call do nothing.
 */
package com.sap.sl.sdk.datasource.service.internal;

import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.sdk.datasource.strategy.DataSourceStrategy;
import com.sap.sl.sdk.datasource.strategy.DataSourceStrategyResolver;
import com.sap.sl.sdk.parser.data.parameter.ServerParameters;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.xml.datasource.DSInfo;
import com.sap.sl.sdk.parser.xml.datasource.DataProviderInfo;
import com.sap.sl.workspace.impl.WorkspaceInternal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Loads DataSourceHeaders from IEOutPutResponse  
 *
 */
public class DataSourceHeaderLoader {

	public static void loadDataSourceHeaders(IContext context, WorkspaceInternal workspace,
			IEOutputResponse response) {
		
		Map<DataProviderInfo, DataSourceHeader> dataSourceHeaders = response.getDataSourceHeaders();
		if (dataSourceHeaders != null) {
			// Parameter dependencies are linked on every non-null header before any header is attached or
			// any strategy runs, so later steps see the full dependency graph.
			for (DataSourceHeader dataSourceHeader : dataSourceHeaders.values()) {
				if (dataSourceHeader != null) {
					updateParameterDependencies(response, dataSourceHeader);
				}
			}
			for (DataProviderInfo dpInfo : dataSourceHeaders.keySet()) {
				DataSourceHeader dataSourceHeader = dataSourceHeaders.get(dpInfo);
				if (dataSourceHeader != null) {
					SdkDataProviderImpl dataProvider = (SdkDataProviderImpl) workspace.getDataProvider(dpInfo
							.getDataProviderIdentifier());
					if (dataProvider != null) {
						dataProvider.setDataSourceHeader(dataSourceHeader);
					}
				}
			}
			// Unlike the second pass, this one does not skip null headers or providers missing
			// from the workspace; the strategy is chosen from the provider type name through
			// DataSourceType.get plus the subtype.
			for (DataProviderInfo dpInfo : dataSourceHeaders.keySet()) {
				DataSourceHeader dataSourceHeader = dataSourceHeaders.get(dpInfo);
				DataSourceStrategy dataSourceStrategy = DataSourceStrategyResolver.resolve(DataSourceType.get(dpInfo
						.getDataProviderType()), dpInfo.getDataProviderSubType());
				dataSourceStrategy.updateDataSourceInfo(context, workspace, dataSourceHeader, response);
			}
		}
	}

	/**
	 * Looks up the DSInfo stored under the header's key and links, inside its extended parameter
	 * list, each parameter to the parameters it depends on. Example: if the dependency table for
	 * A's dpId maps "A" to ["B", "C"] and only A and B are in the list, B is added to A's
	 * dependencies and C is skipped.
	 */
	private static void updateParameterDependencies(IEOutputResponse response, DataSourceHeader dataSourceHeader) {
		Map<String, DSInfo> dsInfos = response.getDSInfos();
		if (dsInfos != null) {
			ServerParameters<Parameter> parameters = dsInfos.get(dataSourceHeader.getKey()).getDataSourceParametersEx();
			if (parameters != null && parameters.getParameters()!= null && !parameters.getParameters().isEmpty()) {
				// Dependencies are listed by identifier, so this map turns each identifier back
				// into its Parameter object; a repeated identifier keeps the last parameter.
				Map<String, Parameter> mapParameters = new HashMap<String, Parameter>(); 
				for (Parameter parameter : parameters.getParameters()) {
					mapParameters.put(parameter.getIdentifier(), parameter); 
				}
				for (Parameter parameter : parameters.getParameters()) {
					// The dependency table is keyed first by the parameter's dpId and then by its
					// identifier; a missing level leaves the parameter unchanged.
					Map<String, List<String>> parameterDependencies = parameters.getParameterDependencies().get(parameter.getDpId());
					if (parameterDependencies != null) {
						List<String> dependencies = parameterDependencies.get(parameter.getIdentifier());
						if (dependencies != null) {
							for(String dependencyId : dependencies) {
								Parameter dependentParameter = mapParameters.get(dependencyId);
								if(dependentParameter != null) {
									String dependentParameterIdentifier = dependentParameter.getIdentifier();
									// Matching is by identifier, so loading the same response
									// twice adds nothing new and the dependency list stays free of
									// duplicates.
									boolean alreadyExists = false;
									EList<Parameter> deps = parameter.getDependencies();
									for (Parameter dep : deps) {
										if(dependentParameterIdentifier.equals(dep.getIdentifier())) {
											alreadyExists = true;
											break;
										}
									}
									if(!alreadyExists) {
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
}
