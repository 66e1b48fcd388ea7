/*
 * Creates, refreshes and converts custom data source info objects for custom data providers.
 * Creation validates the requested type and builds either the FHSQL-specific object or a generic
 * one from the type name and subtype. Refreshing walks from a data provider to its header, then
 * its custom info, then that info's data source ID. It then asks the provider's workspace for that
 * ID's data source parameters and merges the parsed result into the existing info. Serialization
 * in both directions goes through one shared serializer instance. Failed checks are logged and
 * thrown as CDPSLException with the generic unexpected-error message.
 */
package com.sap.sl.cdp.services.impl;

import com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo;
import com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfoSerializer;
import com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoFactory;
import com.sap.sl.cdp.exception.CDPSLException;
import com.sap.sl.cdp.messages.SLCDPMessages;
import com.sap.sl.cdp.parser.xml.CustomDPCommandFactory;
import com.sap.sl.cdp.services.CustomDSInfoContextualService;
import com.sap.sl.cdp.services.CustomDataSourceInfoService;
import com.sap.sl.cdp.util.CDPLogHelper;
import com.sap.sl.cdp.util.CDPSLUtil;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.xml.datasource.DSInfo;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceInternal;

/**
 * CustomDataSourceInfo service ipmlementation
 */

public class CustomDataSourceInfoServiceImpl extends CustomDSInfoContextualService
		implements CustomDataSourceInfoService {

	private static final long serialVersionUID = -1498520567556340962L;
	
	/**
	 * Creates the CustomDataSourceInfo Object based on the Data source type and
	 * subtype.
	 * 
	 * @param dsType
	 *            Type of the datasource
	 * @param dsSubType
	 *            SubType of the datasource
	 * @return CustomDataSourceInfo object
	 */	
	@Deprecated
	public CustomDataSourceInfo createCustomDataSourceInfo(String dsType, String dsSubType) {
		// Resolves the name with DataSourceType.getByName and delegates, so string input gets the
		// same validation and the same FHSQL special case.
		return this.createCustomDataSourceInfo(DataSourceType.getByName(dsType), dsSubType);
	}

	/**
	 * Creates the CustomDataSourceInfo Object based on the Data source type and
	 * subtype.
	 * 
	 * @param dsType
	 *            Type of the datasource
	 * @param dsSubType
	 *            SubType of the datasource
	 * @return CustomDataSourceInfo object This method will throw exception for
	 *         the invalid datasource types
	 */
	public CustomDataSourceInfo createCustomDataSourceInfo(DataSourceType dsType, String dsSubType) {
		// The debug check keeps the message strings, including the type name lookup, from being
		// built when debug logging is off.
		if (CDPLogHelper.isDebug(this.getClass())) {
			CDPLogHelper.logDebug(this.getClass(), "Entering getCustomDataSourceInfo");
			CDPLogHelper.logDebug(this.getClass(), "DSType - " + dsType.getName() + " DSSubType - " + dsSubType);
		}
		CustomDataSourceInfo customDataSourceInfo = null;
		// Any type rejected by CDPSLUtil.isValidDSType is logged and reported as the generic
		// UNEXPECTED_ERROR, and no info object is built.
		if (!CDPSLUtil.isValidDSType(dsType)) {
			CDPSLException exception = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
			CDPLogHelper.logError(this.getClass(),
					"invalid parameters to updateCustomDataSource : CustomDataSourceInfoService has been called on invalid DS type. It should be"
							+ "TXT,XLS, EXT or FHSQL", exception);
			throw exception;
		}
		// FHSQL has its own factory method that takes no subtype, so dsSubType is ignored on this
		// branch; every other valid type is created from its name plus the subtype.
		if (dsType == DataSourceType.FHSQL) {
			customDataSourceInfo = CustomdatasourceinfoFactory.eINSTANCE.createFHSQLDataSourceInfo();
		} else {
			customDataSourceInfo = CustomdatasourceinfoFactory.eINSTANCE.createCustomDataSourceInfo(dsType.getName(), dsSubType);
		}
		return customDataSourceInfo;
	}

	/**
	 * Updates the customdatasourceinfo of the data provider specified with its datasource parameters.
	 * @param dataprovider The dataprovider object.
	 */
	public void updateCustomDataSourceInfoWithDSParams(DataProvider dataprovider) {
		// The checks below run in order: a non-null provider, a header, an info of the custom
		// kind, a non-empty ID, then an internal workspace. Each one that fails logs and throws a
		// CDPSLException carrying UNEXPECTED_ERROR.
		if (dataprovider == null) {
			CDPSLException exception = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
			CDPLogHelper.logError(this.getClass(),
					"updateCustomDataSourceInfoWithDSParams failed:CustomDataSourceService has been called on null data provider.",
					exception);
			throw exception;
		}
		DataSourceHeader dsHeader = dataprovider.getDataSourceHeader();
		if (dsHeader == null) {
			CDPSLException exception = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
			CDPLogHelper.logError(this.getClass(),
					"updateCustomDataSourceInfoWithDSParams failed:CustomDataSourceService has been called on data provider with no datasourceheader.",
					exception);
			throw exception;
		}
		DataSourceInfo dsInfo = dsHeader.getDataSourceInfo();
		// Only an info object of the custom kind can be refreshed; any other DataSourceInfo
		// subtype stops here.
		if (dsInfo == null || !(dsInfo instanceof CustomDataSourceInfo)) {
			CDPSLException exception = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
			CDPLogHelper.logError(this.getClass(),
					"updateCustomDataSourceInfoWithDSParams failed:CustomDataSourceService has been called on data provider with no datasourceheader.",
					exception);
			throw exception;
		}
		CustomDataSourceInfo cdsInfo = (CustomDataSourceInfo)dsInfo;
		String dsID = cdsInfo.getDataSourceID();
		// The ID keys both the parameters request and the lookup in the parsed response, so a null
		// or empty ID cannot go further.
		if (dsID == null || dsID.equals("")) {
			CDPSLException exception = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
			CDPLogHelper.logError(this.getClass(), "DataSource ID is not available.");
			throw exception;
		}
		
		// The provider must be an SdkDataProviderImpl to reach its workspace; otherwise this cast
		// fails with ClassCastException.
		Workspace workspace = ((SdkDataProviderImpl) dataprovider).getWorkspace();
	if(workspace != null && workspace instanceof WorkspaceInternal) {
		// Builds the data source parameters command for this ID, runs it against the workspace
		// with this service's bridge context and reads only the first response.
		String strQuery = CustomDPCommandFactory.getDSParamsCommand(dsID);
		IEOutputResponse output = WorkspaceLoadingService
				.processWorkspaceRequest(getBridgeContext(), (WorkspaceInternal)workspace, strQuery).get(0);
		// The parsed DSInfo for this ID is merged into the provider's existing info object in
		// place. The header keeps the same instance, unlike the strategy's updateDataSourceInfo,
		// which installs a new one.
		DSInfo dsInfoParsed = output.getDSInfos().get(dsID);
		CDPSLUtil.updateCustomDataSourceInfo(cdsInfo, dsInfoParsed);
	} else {
		CDPSLException exception = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
		CDPLogHelper.logError(this.getClass(),
				"invalid input parameters to updateCustomDataSourceInfoWithDSParams : Invalid workspace type", exception);
		throw exception;
	}
	
	}

	/**
	 * Gets the Serialized XML string corresponding of the given
	 * CustomDataSourceInfo.
	 * 
	 * @param customDSInfo
	 *            The CustomaDataSourceInfo object
	 * @return Serialized String
	 */
	public String serialize(CustomDataSourceInfo customDSInfo) {
		if (CDPLogHelper.isDebug(this.getClass())) {
			CDPLogHelper.logDebug(this.getClass(), "Inside method getSerializedCustomDSInfo");
		}
		// Pure delegation to the shared serializer singleton; the debug message is the only extra
		// work.
		return CustomDataSourceInfoSerializer.INSTANCE.serialize(customDSInfo);
		
	}

	/**
	 * Gets the CustomDataSourceInfo object from the serialized XML String.
	 * 
	 * @param serializeCustomDSInfo
	 *            The serialized CustomDataSourceInfo string
	 * @return CustomDataSourceInfo object
	 */
	public CustomDataSourceInfo deserialize(String serializeCustomDSInfo) {
		if (CDPLogHelper.isDebug(this.getClass())) {
			CDPLogHelper.logDebug(this.getClass(), "Inside method getCustomDSInfoFromSerializedString");
		}
		// The inverse of serialize, done by the same serializer instance.
		return CustomDataSourceInfoSerializer.INSTANCE.deserialize(serializeCustomDSInfo);
	}

}
