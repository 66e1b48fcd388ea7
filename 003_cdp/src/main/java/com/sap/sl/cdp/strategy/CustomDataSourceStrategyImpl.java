/*
 * Plugs custom data sources into the SDK data source flow: adding a data provider, keeping a
 * header's data source info current and mapping source types to provider types. Adding sends an
 * add command for the custom info to the workspace. It then finds the provider that appeared by
 * comparing the provider lists from before and after, and fills the info from the server's reply.
 * Updating builds a new custom info through the contextual CustomDataSourceInfoService, from the
 * given response or from a separate parameters request. It installs that info on the header and
 * clears the header's parameters. Both context-taking paths first set the resource localizer
 * locale from the context and report failures from their main body as CDPSLException.
 */
package com.sap.sl.cdp.strategy;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo;
import com.sap.sl.cdp.exception.CDPSLException;
import com.sap.sl.cdp.messages.SLCDPMessages;
import com.sap.sl.cdp.parser.xml.CustomDPCommandFactory;
import com.sap.sl.cdp.services.CustomDSInfoContextualService;
import com.sap.sl.cdp.services.CustomDataSourceInfoService;
import com.sap.sl.cdp.util.CDPLogHelper;
import com.sap.sl.cdp.util.CDPRequestResponseHandler;
import com.sap.sl.cdp.util.CDPSLUtil;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.impl.DataSourceHeaderImpl;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;
import com.sap.sl.sdk.datasource.strategy.DataSourceStrategy;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.xml.datasource.DSInfo;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingService;
import com.sap.sl.workspace.impl.WorkspaceInternal;

import java.util.Collection;
import java.util.List;

/**
 * Data source strategy for custom data providers. It adds the data provider
 * for a custom data source to the workspace and keeps the data source info
 * of its header up to date.
 */
public class CustomDataSourceStrategyImpl implements DataSourceStrategy {

	/**
	 * Adds a data provider to the workspace and returns it.
	 * @param context The context.
	 * @param workspace The workspace.
	 * @param dataSourceInfo The data source info of the new data provider.
	 * @return The newly added data provider.
	 */
	public DataProvider addDataProvider(IContext context, WorkspaceInternal workspace, DataSourceInfo dataSourceInfo) {
		if (CDPLogHelper.isDebug(this.getClass())) {
			CDPLogHelper.logDebug(this.getClass(), "Entering method addDataProvider");
		}
		// Called outside the try, so an exception here reaches the caller as it is, not wrapped as
		// a CDPSLException.
		CDPSLUtil.setResourceLocalizerLocale(context);
		try {
			
			// The null check sits inside the try, so its exception goes through the CDPSLException
			// catch below and is rethrown unchanged.
			if (dataSourceInfo == null) {
				CDPSLException exception = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
				CDPLogHelper.logError(this.getClass(), "DataSourceInfo object is null", exception);
				throw exception;
			}
			CustomDataSourceInfo customDataSourceInfo = null;
			// Two input kinds are accepted: a CustomDataSourceInfo is used as it is, and an
			// OpenDataSourceInfo is converted by CDPSLUtil. The resulting object is the one later
			// filled with server details.
			if (dataSourceInfo instanceof CustomDataSourceInfo) {
				customDataSourceInfo = (CustomDataSourceInfo) dataSourceInfo;
			} else if (dataSourceInfo instanceof OpenDataSourceInfo) {
				customDataSourceInfo = CDPSLUtil.toCustomDataSourceInfo((OpenDataSourceInfo) dataSourceInfo);
			} else {
				CDPSLException exception = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
				CDPLogHelper.logError(this.getClass(), "Invalid DataSourceInfo", exception);
				throw exception;
			}
			
			// Snapshot of the providers taken before the add command; afterwards the new provider
			// is found as one not contained in this list.
			List<DataProvider> dataProvidersBeforeAdd = workspace.getDataProviders();
			String strQuery = CustomDPCommandFactory
					.createAddCustomDPXMLCommand(customDataSourceInfo);
			// Only the first response of the server request is examined.
			IEOutputResponse output = CDPRequestResponseHandler.sendServerRequest(context,
					workspace, strQuery).get(0);
			// A null response, or one without DSInfos, counts as failure and ends in the else
			// branch.
			if (output != null && output.getDSInfos() != null) {
				SdkDataProviderImpl dataProvider = null;
				List<DataProvider> dataProviderList = workspace.getDataProviders();
				// Takes the first provider missing from the snapshot. For example, [A, B] before
				// and [A, B, C] after selects C; if no provider is new, the method returns null.
				for (DataProvider currentDataProvider : dataProviderList) {
					if (!dataProvidersBeforeAdd.contains(currentDataProvider)) {
							
						dataProvider = (SdkDataProviderImpl) currentDataProvider;
						DataSourceHeader currentDataSourceHeader = currentDataProvider
								.getDataSourceHeader();
						if (currentDataSourceHeader == null) {
							CDPSLException exception = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
							CDPLogHelper.logError(this.getClass(), "Data source header has not been set on data provider when loading workspace",
									exception);
							throw exception;
						}
						// Header parameters are cleared before the data source info is checked, so
						// they are already gone when a missing info throws.
						currentDataSourceHeader.getParameters().clear();
						DataSourceInfo dsInfo = currentDataSourceHeader.getDataSourceInfo();		
						if (dsInfo == null) {
							CDPSLException exception = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
							CDPLogHelper.logError(this.getClass(), "Data Source Info has not been set on datasource header when loading workspace",
									exception);
							throw exception;
						}
						// Marks the detected provider as newly added; the loop stops at the first
						// match.
						dataProvider.setNewDataProvider(true);
						break;
					}
				}
				// Update the provided customdatasourceinfo with the data
				// source details returned by the server.
				for (DSInfo output1 : (Collection<DSInfo>) (Collection) output.getDSInfos().values()) {
					CDPSLUtil.updateCustomDataSourceInfo(customDataSourceInfo,
							output1);
				}

				return dataProvider;
			} else{
				CDPSLException exception = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
				CDPLogHelper.logError(this.getClass(), "Invalid Response : Response object is not loaded with DSInfos", exception);
				throw exception;
			}
		} catch(CDPSLException cdpEx){
			if (CDPLogHelper.isDebug(this.getClass())) {
				CDPLogHelper.logError(this.getClass(), "Caught CDPSLException ",
						cdpEx);
			}
			throw cdpEx;
		}catch (Exception ex) {
			CDPSLException cdpEx = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
			CDPLogHelper.logError(this.getClass(),
					"Unexpected Exception caught :", ex);
			throw cdpEx;
		}
	}

	/**
	 * Registers data source parameters and updates the IDataSource info.
	 * @param context
	 * @param workspace The workspace.
	 * @param dataSourceHeader The data source header.
	 * @param output The query response object from  the server.
	 */
	public void registerDataSourceParameters(IContext context,
			WorkspaceInternal workspace, DataSourceHeader dataSourceHeader,
			IEOutputResponse output) {
		// Identical to updateDataSourceInfo, which replaces the header's info and clears its
		// parameters.
		updateDataSourceInfo(context, workspace, dataSourceHeader, output);
	}

	/**
	 * Updates the data source info.
	 * @param context
	 * @param workspace The workspace.
	 * @param dataSourceHeader The data source header.
	 * @param output The query response object from  the server.
	 */
	public void updateDataSourceInfo(IContext context,
			WorkspaceInternal workspace, DataSourceHeader dataSourceHeader,
			IEOutputResponse output) {
		if (CDPLogHelper.isDebug(this.getClass())) {
			CDPLogHelper.logDebug(this.getClass(), "Entering method updateDataSourceInfo");
		}
		CDPSLUtil.setResourceLocalizerLocale(context);
		try {
			if (dataSourceHeader == null) {
				CDPSLException exception = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
				CDPLogHelper.logError(this.getClass(),
						"Cannot get the custom data source info as dataSourceHeader is null",
						exception);
				throw exception;
			}
			// The header identifier is the data source ID. It is the key into the response's
			// DSInfos and, on the fallback path, the argument of the parameters request.
			String identifier = dataSourceHeader.getIdentifier();
			DataSourceType type = null;
			String subType = null;
			// First path: when the response carries DSInfos, the entry for this identifier
			// supplies type and subtype. If the map has no entry for it, the failure becomes the
			// generic CDPSLException through the catch below.
			if (output.getDSInfos() != null) {
				DSInfo dsOutputInfo = output.getDSInfos().get(
						identifier);
				type = dsOutputInfo.getDataSourceType();
				subType = dsOutputInfo.getDataSourceSubType();
				dsOutputInfo.getDataSourceParameters();
				
				// A fresh info object is created through the contextual service for this context,
				// with FHSQL getting its own kind. It is filled from the server entry and set on
				// the header, replacing the old info.
				CustomDataSourceInfoService service = Core.getService(CustomDSInfoContextualService.class,context);
				CustomDataSourceInfo expectedDataSourceInfo = service.createCustomDataSourceInfo(type,subType);
				CDPSLUtil.updateCustomDataSourceInfo(expectedDataSourceInfo,dsOutputInfo);
				((DataSourceHeaderImpl) dataSourceHeader)
						.setDataSourceInfo(expectedDataSourceInfo);
			}
			// Fallback path, taken when the response had no DSInfos or its entry gave no type. The
			// parameters are requested from the workspace with the context, and the first response
			// is used in the same way.
			if (type == null) {
				identifier = dataSourceHeader.getIdentifier();
				if (identifier == null) {
					CDPSLException exception = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
					CDPLogHelper.logError(this.getClass(),
							"Cannot find the data source id to retrieve the Data Source Parameters",
							exception);
					throw exception;
				}
				String strQuery = CustomDPCommandFactory.getDSParamsCommand(identifier);
				IEOutputResponse dsParamResponse = WorkspaceLoadingService
						.processWorkspaceRequest(context, workspace, strQuery).get(0);
				DSInfo dsInfo = dsParamResponse.getDSInfos().get(identifier);
				type = dsInfo.getDataSourceType();
				subType = dsInfo.getDataSourceSubType();
				CustomDataSourceInfoService service = Core.getService(CustomDSInfoContextualService.class,context);
				CustomDataSourceInfo expectedDataSourceInfo = service.createCustomDataSourceInfo(type,subType);
				CDPSLUtil.updateCustomDataSourceInfo(expectedDataSourceInfo,dsInfo);
				((DataSourceHeaderImpl) dataSourceHeader)
						.setDataSourceInfo(expectedDataSourceInfo);
			}
			// Without a type, or without a subtype for a type that CDPSLUtil says needs one, the
			// method only warns and returns. In that case the header parameters stay untouched and
			// the exit debug log is skipped.
			if (type == null) {
				CDPLogHelper.logWarn(this.getClass(), "Cannot get data source type / subtype information");
				return;
			} else if (CDPSLUtil.requiresDSSubTypeInfo(type)
					&& subType == null) {
				CDPLogHelper.logWarn(this.getClass(), "Cannot get data source type / subtype information");
				return;
			}

			// Header parameters are cleared only on success, after the new info has been
			// installed.
			dataSourceHeader.getParameters().clear();	
		} catch (CDPSLException cdpEx) {
			if (CDPLogHelper.isDebug(this.getClass())) {
				CDPLogHelper.logError(this.getClass(), "Caught CDPSLException ",
						cdpEx);
			}
			throw cdpEx;
		} catch (Exception ex) {
			CDPSLException cdpEx = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
			CDPLogHelper.logError(this.getClass(), "Unexpected Error", ex);
			throw cdpEx;
		}
		if (CDPLogHelper.isDebug(this.getClass())) {
			CDPLogHelper.logDebug(this.getClass(), "Exiting method updateDataSourceInfo");
		}

	}

	/**
	 * The data provider's type will be returned from the corresponding data
	 * source type
	 * @param dataSourceType The source type for which the CDP type has to be returned.
	 * @return The data provider type, or null if there is none for the source type
	 */
	public com.sap.sl.dataprovider.DataProviderType getDataProviderType(
			com.sap.sl.datasourceinfo.DataSourceType dataSourceType) {
		// Maps the four supported source types one to one to provider types; for example, FHSQL
		// gives DataProviderType.FHSQL. A null source type or any other type gives null.
		DataProviderType type = null;
		if (dataSourceType == null) {
			type = null;
		} else {

			switch (dataSourceType) {
			case XLS:
				type = DataProviderType.XLS;
				break;
			case TXT:
				type = DataProviderType.TXT;
				break;
			case EXT:
				type = DataProviderType.EXT;
				break;
			case FHSQL:
				type = DataProviderType.FHSQL;
				break;
			default:
				type = null;
				break;
			}
		}
		return type;
	}

}
