/*
 * Fills a DataSource from a parsed IEOutputResponse and turns data source parameters into SDK
 * Parameter objects. loadOutputResponse copies row and time limits from the response options,
 * gives the data source a copy of the supplied header when it has none, and hands info and
 * parameter filling to a DataSourceStrategy resolved from the DSInfo stored under the header key,
 * before loading data provider parameters through WorkspaceLoader. The createFromDSParam overloads
 * and the nested KeyDateHelper build prompt and key date parameters; a key date identifier has the
 * form key.instanceId, and the data provider copy swaps the data source key for the provider id.
 */
package com.sap.sl.sdk.datasource.service.internal;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.contract.Check;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.SapBwKeyDateVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.parameter.impl.ParameterImpl;
import com.sap.sl.queryexecutionplan.util.ParameterAnswerFactory;
import com.sap.sl.sdk.datasource.strategy.DataSourceStrategy;
import com.sap.sl.sdk.datasource.strategy.DataSourceStrategyResolver;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameter;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameterValue;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.xml.datasource.DSInfo;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.workspace.impl.WorkspaceInternal;
import com.sap.tracelog.TraceLog;

import java.util.Date;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class DataSourceLoader {

	/**
	 * Loads a new DataSourceHeader from IEOutputResponse.
	 * 
	 * @param context
	 *            the context
	 * @param workspace
	 *            the workspace
	 * @param newDataSourceHeader
	 *            the data source header copied when the data source has none
	 * @param dataSource
	 *            the data source
	 * @param response
	 *            the IEOutputResponse response
	 */
	public static void loadOutputResponse(IContext context, WorkspaceInternal workspace,
			DataSourceHeader newDataSourceHeader, DataSource dataSource, IEOutputResponse response) {
		Check.isNotNull(dataSource, "dataSource"); //$NON-NLS-1$
		Check.isNotNull(response, "response"); //$NON-NLS-1$
		
		// Each limit is copied only when the server sent its option, so an absent option leaves
		// the data source's current value unchanged.
		Map<String, Integer> options = response.getDataSourceOptions();
		if (options.containsKey("maxrowfetchlimit")) { //$NON-NLS-1$
			dataSource.setMaxRowsRetrieved(options.get("maxrowfetchlimit")); //$NON-NLS-1$
		}
		if (options.containsKey("maxfetchtimelimit")) { //$NON-NLS-1$
			dataSource.setMaxRetrievalTime(options.get("maxfetchtimelimit")); //$NON-NLS-1$
		}
		// EcoreUtil.copy gives the data source its own header object, so later filling of that
		// header does not alter the header passed in.
		if (dataSource.getHeader() == null) {
			dataSource.setHeader(EcoreUtil.copy(newDataSourceHeader));
		}

		// The DSL decision reads the header passed in, not the data source's header, so
		// newDataSourceHeader and its DataSourceInfo must be non-null here.
		boolean isDslDataSource = isDslDataSource(newDataSourceHeader);
		
		// QueryCapability is taken from the response for non-DSL data sources
		if (response.getQueryCapability() != null && !isDslDataSource) {
			dataSource.setQueryCapability(response.getQueryCapability());
		}

		if (dataSource.getHeader().getDataSourceInfo() == null) {
			// data source info is missing, so it is loaded from response.
			if (response.getDSInfos() != null && response.getDSInfos().size() > 0) {
				fillDataSourceInfo(context, workspace, dataSource.getHeader(), response);
			}
		}
		// DSL-type sources always get their parameters filled again from the response; the other
		// types only when their header holds no parameters yet.
		if (isDslDataSource || dataSource.getHeader().getParameters().isEmpty() ) {
			fillDSParams(context, workspace, dataSource.getHeader(), response);
		}
		if (response.getAllDataProviderParameters() != null) {
			TraceLog.M("Loading DP Params"); //$NON-NLS-1$
			WorkspaceLoader.loadDataProviderParameters(context, workspace, response);
		}
	}

	/**
	 * DIRECT_ACCESS, PQUERY and DSL count as DSL sources and EXT, QT, TXT and XLS do not; any
	 * other type throws IllegalArgumentException carrying the type's name.
	 */
	private static boolean isDslDataSource(DataSourceHeader dataSourceHeader) {
		com.sap.sl.datasourceinfo.DataSourceType dataSourceType = dataSourceHeader.getDataSourceInfo()
				.getDataSourceType();
		boolean isDslDataSource;
		switch (dataSourceType) {
		case DIRECT_ACCESS:
		case PQUERY:
		case DSL:
			isDslDataSource = true;
			break;
		case EXT:
		case QT:
		case TXT:
		case XLS:
			isDslDataSource = false;
			break;
		default:
			throw new IllegalArgumentException(dataSourceType.getName());
		}
		return isDslDataSource;
	}
	
	/**
	 * The DSInfo is found by the header's key, so the response must contain a DSInfo for that key
	 * or the lookup yields null and the call fails.
	 */
	private static DataSourceStrategy getDataSourceStrategy(IEOutputResponse response ,DataSourceHeader header) {
		Map<String, DSInfo> dsInfos = response.getDSInfos();
		DSInfo dsInfo = dsInfos.get(header.getKey());
		return DataSourceStrategyResolver.resolve(dsInfo.getDataSourceType(), dsInfo.getDataSourceSubType());
	}
	
	
	/**
	 * Creates a DataSourceStrategy and fills DataSorceInfo fields.
	 * @param context context
	 * @param workspace Workspace
	 * @param header DataSourceHeader
	 * @param response IEOutputResponse
	 */
	private static void fillDataSourceInfo(IContext context, WorkspaceInternal workspace, DataSourceHeader header,
			IEOutputResponse response) {
		DataSourceStrategy dataSourceStrategy = getDataSourceStrategy(response, header);
		dataSourceStrategy.updateDataSourceInfo(context, workspace, header, response);
	}

	
	/**
	 * Creates a DataSourceStrategy and fills DSParams in DataSourceHeader.
	 * @param context context
	 * @param workspace Workspace
	 * @param header DataSourceHeader
	 * @param response IEOutputResponse
	 */
	private static void fillDSParams(IContext context, WorkspaceInternal workspace, DataSourceHeader header, IEOutputResponse response) {
		DataSourceStrategy dataSourceStrategy = getDataSourceStrategy(response, header);
		dataSourceStrategy.registerDataSourceParameters(context, workspace, header, response);
	}
	
	
	/**
	 * Builds and reads the dotted identifiers of key date parameters and creates key date
	 * parameters and their date answers from epoch strings.
	 */
	public static class KeyDateHelper {
		
		/**
		 * Example: key "DS1" and instance id "3" give "DS1.3"; makeDPId builds the provider form
		 * the same way.
		 */
		public static String makeDSId(String dsKey, String instanceId) {
			return String.format("%s.%s", dsKey, instanceId);
		}

		public static String makeDPId(String dpKey, String instanceId) {
			return String.format("%s.%s", dpKey, instanceId);
		}
		
		/**
		 * Example: "DS1.3" gives "3" and "a.b.c" gives "b.c"; with no '.' indexOf returns -1, so
		 * the whole string comes back.
		 */
		public static String extractInstanceId(String id) {
			// Everything after the first '.' is taken as the instance id.
			return id.substring(id.indexOf('.')+1);
		}
		
		/**
		 * Creates a KeyDate parameter from the datasource parameter object
		 * @param dsKey DataSourceKey where the param is declared
		 * @param dsParam Datasource parameter object, will be populated from there.
		 * @return KeyDate parameter initialized from datasource param or null if datasource param wasn't representing such param
		 */
		public static SapBwKeyDateVariable createKeyDateParameter(String dsKey, DataSourceParameter dsParam) {
            String param_idinstance = dsParam.getProperties().get("param.idinstance"); //$NON-NLS-1$
			String param_name = dsParam.getProperties().get("param.name"); //$NON-NLS-1$
			String param_caption = dsParam.getProperties().get("param.caption"); //$NON-NLS-1$
			String defaultValue = dsParam.getProperties().get("param.defaultvalue"); //$NON-NLS-1$
			// Without an instance id no identifier can be built, so the parameter is traced and
			// dropped by returning null.
			if (param_idinstance == null || (param_idinstance != null && param_idinstance.length() == 0) )
			{
                TraceLog.XS( "KeyDateHelper createKeyDateParameter %s %s", dsKey, dsParam.hashCode() ); //$NON-NLS-1$
				return null;
			}
			SapBwKeyDateVariable param = ParameterFactory.eINSTANCE.createSapBwKeyDateVariable();
			param.setParameterObjectType(ParameterObjectType.SAP_BW_VARIABLE);
			param.setSapBwVariableObjectType(SapBwVariableObjectType.KEY_DATE);
			// The identifier is set before the default answer is built because that answer copies
			// the parameter's identifier.
			param.setIdentifier(makeDSId(dsKey,param_idinstance));
			param.setName(param_name);
			param.setPromptText(param_caption);
			AnswerInformation info = ParameterFactory.eINSTANCE.createAnswerInformation();
			param.setAnswerInformation(info);
			info.setDataType(DataType.DATE);
			{
				// A missing or empty default value yields no answer, and the default answer is
				// then left unset.
				SingleValueAnswer defaultAnswer = createSingleValueAnswerFromKeyDateString(defaultValue, param);
				if (defaultAnswer != null) {
					info.setDefaultAnswer(defaultAnswer);
				}
			}
			return param;
		}


		/**
		 * The string is read as milliseconds since the epoch; when it is not a plain long it is
		 * parsed as a double and truncated, so "1.5E12" becomes 1500000000000. A string that is
		 * neither lets the NumberFormatException from parseDouble reach the caller.
		 */
		private static Date epochStringToDate(String s) {
			try {
				long l = Long.parseLong(s);
				return new Date(l);
			}
			catch( NumberFormatException nbfe) {
				TraceLog.XS( "KeyDateHelper.epochStringToDate trying to parse as double" ); //$NON-NLS-1$
			}
			Double d = Double.parseDouble(s);
			long l = d.longValue();
			return new Date(l);
		}
		
		/**
		 * Returns null for a null or empty string; otherwise wraps the date as the caption field
		 * of a flat DATE answer tied to the parameter's identifier.
		 */
		private static SingleValueAnswer createSingleValueAnswerFromKeyDateString(String sValue, Parameter parameter) {
			Date date = null;
			if (sValue != null && sValue.length() != 0) {
				date = epochStringToDate(sValue);
			}

			if (date == null) {
				return null;
			}

			SingleValueAnswer singleValueAnswer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
			singleValueAnswer.setValueObjectType(ValueObjectType.FLAT);
			singleValueAnswer.setDataType(DataType.DATE);
			FlatValue value = ParameterFactory.eINSTANCE.createFlatValue();
			singleValueAnswer.setAnswerValue(value);
			value.setCaptionField(CommonFactory.createField(date));
			singleValueAnswer.setParameterId(parameter.getIdentifier());
			return singleValueAnswer;
		}
	}

	/**
	 * @param dsKey DataSourceKey where the param is declared
	 * @param dsparam DataSource Parameter
	 * @return the created parameter, or null for a key date parameter without instance id
	 */
	public static Parameter createFromDSParam(String dsKey, DataSourceParameter dsparam ) {
        // A parameter named "ds.keydate" becomes a key date variable and may be null; any other
        // becomes a prompted parameter identified by its value name, or its name when that is
        // null, and optional exactly when it is not required.
        Parameter param;
		if (dsparam.getName().equals("ds.keydate") ) //$NON-NLS-1$
        {
            param = KeyDateHelper.createKeyDateParameter(dsKey, dsparam);
        }
        else {
            param  = ParameterFactory.eINSTANCE.createPromptParameter();
            ((ParameterImpl) param).setIdentifier(dsparam.getValueName() != null ? dsparam.getValueName() : dsparam.getName());
            ((ParameterImpl) param).setName(dsparam.getName());
            ((ParameterImpl) param).setPromptText(dsparam.getName());
            ((ParameterImpl) param).setOptional(!dsparam.isRequired());
            ((ParameterImpl) param).setPrompted(true);
            param.setAnswerInformation(ParameterFactory.eINSTANCE.createAnswerInformation());
            String currentValue = dsparam.getValue();
            if (currentValue != null) {
                // The server's current value becomes the previous answer and the stored default
                // value the default answer; each is set only when present.
                param.getAnswerInformation().setPreviousAnswer(ParameterAnswerFactory.createSingleAnswer(param, currentValue, ""));  //$NON-NLS-1$
            }

            String defaultValue = dsparam.getSDefValue();
            if (defaultValue != null) {
                param.getAnswerInformation().setDefaultAnswer(ParameterAnswerFactory.createSingleAnswer(param, defaultValue, ""));  //$NON-NLS-1$
            }
        }

        return param;
    }
    
	/**
	 * Only the first value is used and it is read as an epoch date string; an empty string sets
	 * the previous answer to null. The parameter must already have its AnswerInformation.
	 */
	public static void addValueToDPParam( DataSourceParameterValue dataSourceParameterValue, Parameter parameter )
	{
		if (dataSourceParameterValue.getValues().size() > 0)
		{
			String sValue = (String)dataSourceParameterValue.getValues().get(0);
			SingleValueAnswer previousAnswer = KeyDateHelper.createSingleValueAnswerFromKeyDateString(sValue, parameter);
			parameter.getAnswerInformation().setPreviousAnswer(previousAnswer);
		}
	}


	/**
	 * The input must be a SapBwKeyDateVariable, since the copy is cast to that type. Example:
	 * identifier "DS1.3" with dpId "DP2" gives "DP2.3", keeping the instance id.
	 */
	public static Parameter createFromDSParam(String dpId, Parameter dataSourceParameter) {
		SapBwKeyDateVariable dataProviderParameter = (SapBwKeyDateVariable)EcoreUtil.copy(dataSourceParameter);
		String instanceId = KeyDateHelper.extractInstanceId(dataProviderParameter.getIdentifier());
		dataProviderParameter.setIdentifier(KeyDateHelper.makeDPId(dpId, instanceId));
		dataProviderParameter.setDpId(dpId);
		Answer defaultAnswer = dataProviderParameter.getAnswerInformation().getDefaultAnswer();
		// The copied default answer is given the same dpId and the new identifier so it refers to
		// the copy rather than to the data source parameter.
		if (defaultAnswer != null) {
			dataProviderParameter.getAnswerInformation().getDefaultAnswer().setDpId(dpId);
			dataProviderParameter.getAnswerInformation().getDefaultAnswer().setParameterId(dataProviderParameter.getIdentifier());
		}
		return dataProviderParameter;
	}
	
}
