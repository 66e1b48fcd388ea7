/*
 * Translates data source descriptions between the server's parameter form and CustomDataSourceInfo
 * objects, and holds a few type checks and a locale setter. Server replies arrive as DSInfo lists
 * of name/value parameters, which convertDSParametersToMap flattens so updateCustomDataSourceInfo
 * can copy the ID, status and type-specific fields back. completeDSInfoToBeSend runs the other
 * way, rewriting the parameter map before a request. In both directions the CUID and file path
 * parameters are treated as alternatives: one is filled and the other blanked, depending on
 * SourcePathType. OpenDataSourceInfo property bags are converted only for the FHSQL type.
 */
package com.sap.sl.cdp.util;

import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.exception.common.NotImplementedException;
import com.torvevia.sdk.core.internal.service.CoreContext;
import com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo;
import com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoFactory;
import com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo;
import com.sap.sl.cdp.customdatasourceinfo.SourcePathType;
import com.sap.sl.cdp.customdatasourceinfo.impl.CustomDataSourceInfoImpl;
import com.sap.sl.common.Property;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;
import com.sap.sl.sdk.dictionary.service.Strings;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameter;
import com.sap.sl.sdk.parser.xml.datasource.DSInfo;
import com.sap.sl.sdk.parser.xml.datasource.DataSourceStatus;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class is used to carry out CDP utility functions.
 */

public class CDPSLUtil {
	
	// Definition for DataSource parameters / constants for FHSQL DataSource
	public static final String	DS_FHSQL_DBCONNECTION_CUID	= "ds.fhsql.cxn.cuid";		// CUID of the selected connection
	public static final String	DS_FHSQL_DBCONNECTION_NAME	= "ds.fhsql.cxn.name";		// name of the selected connection
	public static final String	DS_USER_FHSQL				= "ds.fhsql.user_sql";		// SQL of the user
	
	/**
	 * Updates the CustomDataSourceInfo from a DSInfo object.
	 * @param customDataSourceInfo to update
	 * @param dsInfo updated
	 */
	public static void updateCustomDataSourceInfo(CustomDataSourceInfo customDataSourceInfo, DSInfo dsInfo) {
		if (CDPLogHelper.isDebug(CDPSLUtil.class)) {
			CDPLogHelper.logDebug(CDPSLUtil.class, "Entering method updateCustomDataSourceInfo");
		}
		
		// When the reply has no parameter list, nothing is copied, not even the ID and status, and
		// the info object stays as it was.
		if (dsInfo.getDataSourceParameters() != null) {
			customDataSourceInfo.setDataSourceID(dsInfo.getDataSourceID());
			customDataSourceInfo.setStatus(dsInfo.getDataSourceStatus());
			List<DataSourceParameter> params = dsInfo.getDataSourceParameters();
			Map<String, String> dsParameters = convertDSParametersToMap(params);
			// switch on the numeric data source type value
			switch(dsInfo.getDataSourceType().getValue()) {
				// The three file-style types require customDataSourceInfo to be a
				// CustomDataSourceInfoImpl because of the cast below. The full map is stored and
				// then used to derive the source path type.
				case DataSourceType.XLS_VALUE:
				case DataSourceType.TXT_VALUE:
				case DataSourceType.EXT_VALUE:
					((CustomDataSourceInfoImpl)customDataSourceInfo).setResponseParameters(dsParameters);
					completeFileTypeOfReturnedDSInfo(dsParameters, customDataSourceInfo);
					break;
					
				case DataSourceType.FHSQL_VALUE:
					// Builds a second map from the same list, so it has the same entries as
					// dsParameters. This branch requires an FHSQLDataSourceInfo.
					Map<String, String>fhsqlDSParameters = convertDSParametersToMap(params);
					
					((FHSQLDataSourceInfo)customDataSourceInfo).setConnectionID(fhsqlDSParameters.get(DS_FHSQL_DBCONNECTION_CUID));
					((FHSQLDataSourceInfo)customDataSourceInfo).setConnectionName(fhsqlDSParameters.get(DS_FHSQL_DBCONNECTION_NAME));
					
					String userSQL = fhsqlDSParameters.get(DS_USER_FHSQL);
					// An absent or empty SQL parameter leaves any SQL already on the object
					// untouched, while the connection ID and name are overwritten even with null.
					if (userSQL != null && userSQL.length() > 0) { 
						((FHSQLDataSourceInfo)customDataSourceInfo).setSql(userSQL);
					}
					break;

				default:
					break;					
			}
		}
		if (CDPLogHelper.isDebug(CDPSLUtil.class)) {
			CDPLogHelper.logDebug(CDPSLUtil.class, "Exiting method updateCustomDataSourceInfo");
		}
	}
	
	/**
	 * Chooses the source path type from the reply, and a non-empty CUID wins over a file path. A
	 * reply with both CUID and file_path set becomes BOREPOSITORY_ID, and the file path entry in
	 * the object's own parameter map is blanked. A reply with only file_path becomes FILE. With
	 * neither, the path type is left unchanged.
	 */
	private static void completeFileTypeOfReturnedDSInfo(Map<String, String> dsParameters, CustomDataSourceInfo customDataSourceInfo) {
		String dssourceCUID = dsParameters.get(GenericDataSourceParamIds.DS_CUID);	
		String dssourcePath = dsParameters.get(GenericDataSourceParamIds.DS_CUSTOM_PARAMS_FILE_PATH);
		if (dssourceCUID != null && dssourceCUID.length() > 0) {
			String cmspath = dsParameters.get("ds.custom.cmspath");	
			customDataSourceInfo.setSourcePathType(SourcePathType.BOREPOSITORY_ID);
			// The caption is the file separator followed by the name parameter, for example "/" +
			// "Sales.xlsx" gives "/Sales.xlsx" where the separator is "/".
			if (customDataSourceInfo instanceof CustomDataSourceInfoImpl) {
				((CustomDataSourceInfoImpl)customDataSourceInfo).setCaption(File.separator + dsParameters.get("ds.custom.params.name"));
				if(dssourcePath != null && dssourcePath.length() > 0) {
					customDataSourceInfo.getDsParameters().put(GenericDataSourceParamIds.DS_CUSTOM_PARAMS_FILE_PATH, "");
				}
			}
			// The CMS path is set even when its parameter is absent, in which case null is passed.
			customDataSourceInfo.setCmsPath(cmspath);
		} else if (dssourcePath != null && dssourcePath.length() > 0) {
			customDataSourceInfo.setSourcePathType(SourcePathType.FILE);
		} 
	}
	
	/**
	 * Complete a CustomDataSourceInfo object before sending it as request to
	 * the server
	 * @param sourceInfo
	 */
	public static void completeDSInfoToBeSend(CustomDataSourceInfo sourceInfo) {
		// A null info or a null parameter map makes this a no-op. Otherwise the info's own map is
		// modified in place.
		if (sourceInfo != null && sourceInfo.getDsParameters() != null) {
			Map<String, String> dsParameters = sourceInfo.getDsParameters();
			// Mirrors completeFileTypeOfReturnedDSInfo in the opposite direction. The data source
			// path goes to the key that the path type selects, and the other key is set to the
			// empty string. An empty path leaves the selected key as it was, and any other path
			// type changes neither key.
			if (sourceInfo.getSourcePathType() == SourcePathType.BOREPOSITORY_ID) {
				dsParameters.put(GenericDataSourceParamIds.DS_CUSTOM_PARAMS_FILE_PATH, "");
				String cuid = sourceInfo.getDataSourcePath();
				if(!Strings.isEmpty(cuid)) {
					dsParameters.put(GenericDataSourceParamIds.DS_CUID, cuid);
				}
			} else if (sourceInfo.getSourcePathType() == SourcePathType.FILE) {
				dsParameters.put(GenericDataSourceParamIds.DS_CUID, "");
				String filePath = sourceInfo.getDataSourcePath();
				if(!Strings.isEmpty(filePath)) {
					dsParameters.put(GenericDataSourceParamIds.DS_CUSTOM_PARAMS_FILE_PATH, filePath);
				}				
			}
			// Removes every key that contains the worksheets or named ranges fragment, so indexed
			// variants of those keys are removed too. Iterator.remove is used because removing
			// through the map while iterating its entry set would throw
			// ConcurrentModificationException.
			Iterator<Map.Entry<String, String>> iterator = dsParameters.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, String> entry = iterator.next();
				if (entry.getKey().contains("ds.custom.params.worksheets")) {
					iterator.remove();
				} else if (entry.getKey().contains("ds.custom.params.named_ranges")) {
					iterator.remove();
				}
			}
		}
	}
	
	/**
	 * Convert the character keyed list of DataSourceParameter objects into a map keyed on the Id of those parameters.
	 *
	 * @param dsParams The list of DataSourceParameter objects to convert.
	 * @return The converted parameters.
	 */
	public static Map<String, String> convertDSParametersToMap( List<DataSourceParameter> dsParams ) {
		if (CDPLogHelper.isDebug(CDPSLUtil.class)) {
			CDPLogHelper.logDebug(CDPSLUtil.class, "Entering method convertDSParametersToMap");
		}
		// Stays null when the list is null, so callers receive null rather than an empty map.
		Map<String, String> parameters	= null;

		if ( dsParams != null ) {
			if (CDPLogHelper.isDebug(CDPSLUtil.class)) {
				CDPLogHelper.logDebug(CDPSLUtil.class, "DataSourceParameter size - " + dsParams.size());
			}
			parameters	= new LinkedHashMap<String, String>();
			for ( DataSourceParameter dsParam : dsParams) {
				String paramKey   = dsParam.getName();
				String paramValue = dsParam.getValue();
				// Entries with a null name or a null value are dropped. A repeated name keeps its
				// first position but takes the last value, so [(a,1),(b,null),(a,2)] yields {a=2}.
				if ( paramKey != null && paramValue != null ) {
					parameters.put( paramKey, paramValue );
					if (CDPLogHelper.isDebug(CDPSLUtil.class)) {
						CDPLogHelper.logDebug(CDPSLUtil.class, "Parameter key - " + paramKey + ", value - " + paramValue);
					}
				}
			}
		}

		if (CDPLogHelper.isDebug(CDPSLUtil.class)) {
			CDPLogHelper.logDebug(CDPSLUtil.class, "Exiting method convertDSParametersToMap");
		}
		return parameters;
	}
	
	/**
	 * Accepts exactly the four types that updateCustomDataSourceInfo has branches for.
	 */
	public static boolean isValidDSType( DataSourceType dsType ) {
        return ( dsType == DataSourceType.EXT ||
                 dsType == DataSourceType.TXT ||
                 dsType == DataSourceType.XLS ||
                 dsType == DataSourceType.FHSQL);
    }
    
    public static boolean requiresDSSubTypeInfo( DataSourceType dsType ) {
        if (dsType == DataSourceType.EXT) {
        	return true;
        } else {
        	return false;
        }
    }
    
	/**
	 * Sets the locale on the shared ResourceLocalizer instance, so the change applies to every
	 * user of that singleton. A null context is logged as an error and falls back to the JVM
	 * default locale.
	 */
	public static void setResourceLocalizerLocale(IContext context) {
		Locale locale = null;

		if (null != context) {
			locale = (Locale) CoreContext.getSharedData(context, ContextParams.LOCALE);
		} else {
			CDPLogHelper.logError(CDPSLUtil.class, "Context is null, unable to retrieve viewing locale");
			locale = Locale.getDefault();
		}
		ResourceLocalizer.getInstance().setLocale(locale);
	}

	/**
	 * Copies the four recognised property names onto a new FHSQL info and ignores all other
	 * properties. A repeated name ends with the last value, and the status is looked up by its
	 * name string.
	 */
	private static FHSQLDataSourceInfo toFHSQLDataSourceInfo(OpenDataSourceInfo aBODataSourceInfo) {
		FHSQLDataSourceInfo aFHSQLDataSourceInfo = CustomdatasourceinfoFactory.eINSTANCE.createFHSQLDataSourceInfo();

		Iterator<Property> anIter = aBODataSourceInfo.getPropertyBag().getProperties().iterator();

		while (anIter.hasNext()) {
			Property aProperty = anIter.next();

			String propName = aProperty.getName();

			if (propName.equals("connectionID")) {
				aFHSQLDataSourceInfo.setConnectionID(aProperty.getValue());
			} else if (propName.equals("sql")) {
				aFHSQLDataSourceInfo.setSql(aProperty.getValue());
			} else if (propName.equals("connectionName")) {
				aFHSQLDataSourceInfo.setConnectionName(aProperty.getValue());
			} else if (propName.equals("dataSourceStatus")) {
				aFHSQLDataSourceInfo.setStatus(DataSourceStatus.getByName(aProperty.getValue()));
			}

		}

		return aFHSQLDataSourceInfo;
	}

	/**
	 * Only the FHSQL type is converted. Every other type, including null, throws
	 * NotImplementedException.
	 */
	public static CustomDataSourceInfo toCustomDataSourceInfo(OpenDataSourceInfo aBODataSourceInfo) {
		DataSourceType aDataSourceType = aBODataSourceInfo.getDataSourceType();

		if (aDataSourceType == DataSourceType.FHSQL) {
			return toFHSQLDataSourceInfo(aBODataSourceInfo);
		}

		throw new NotImplementedException();
	}
}
