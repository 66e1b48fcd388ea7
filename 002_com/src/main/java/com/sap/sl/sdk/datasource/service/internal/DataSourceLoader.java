/*
 * Applies a server response to a data source and builds the parameters it exposes.
 * loadOutputResponse copies fetch limits and query capability from the response and makes sure the
 * data source has a header copied from the given one. It fills missing data source info on both
 * headers through a strategy resolved from the response's DSInfo for the header key, registers
 * data source parameters, and then hands data provider parameters to the workspace loader. The
 * createFromDSParam overloads and KeyDateHelper turn response parameters into prompt or key-date
 * parameters and derive per-provider copies whose identifiers follow the pattern key.instanceId.
 */
package com.sap.sl.sdk.datasource.service.internal;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.contract.Check;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DirectRelationalAccessDataSourceInfoFactory;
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

/**
 * DataSource loader
 */
public class DataSourceLoader {

	/**
	 * Loads outputResponse and updates the provided dataSource and header.
	 *
	 * @param dataSource
	 *            the data source to update
	 * @param inDataSourceHeader
	 *            the header the data source header is copied from when missing
	 * @param outputResponse
	 *            the response to load
	 */
	public static void loadOutputResponse(IContext context, WorkspaceInternal workspace, DataSourceHeader inDataSourceHeader, DataSource dataSource,
			IEOutputResponse outputResponse) {
		Check.isNotNull(dataSource, "dataSource");
		Check.isNotNull(outputResponse, "response");

		// The options map is dereferenced without a null check; a key absent from it leaves the
		// corresponding limit on the data source unchanged.
		Map<String, Integer> options = outputResponse.getDataSourceOptions();
		if (options.containsKey("maxrowfetchlimit")) {
			dataSource.setMaxRowsRetrieved(options.get("maxrowfetchlimit"));
		}
		if (options.containsKey("maxfetchtimelimit")) {
			dataSource.setMaxRetrievalTime(options.get("maxfetchtimelimit"));
		}
		// make sure we have a datasource header (once per datasource not per dp)
		if (dataSource.getHeader() == null) {
			// EcoreUtil.copy makes a separate copy, so later changes to the data source's header
			// do not reach inDataSourceHeader.
			dataSource.setHeader(EcoreUtil.copy(inDataSourceHeader));
		}
		if (dataSource.getHeader().getDataSourceInfo() == null && outputResponse.getDSInfos() != null && outputResponse.getDSInfos().size() > 0) {
			fillDataSourceInfo(context, workspace, dataSource.getHeader(), outputResponse);
		}

		// When the data source already had its own header, inDataSourceHeader was not copied into
		// it and may still lack info, so it is checked and filled on its own.
		if (inDataSourceHeader.getDataSourceInfo() == null && outputResponse.getDSInfos() != null && outputResponse.getDSInfos().size() > 0) {
			fillDataSourceInfo(context, workspace, inDataSourceHeader, outputResponse);
		}

		// This reads the header's data source info directly, so it relies on the fill above having
		// set that info when it was missing.
		boolean isDslDataSource = isDslDataSource(dataSource.getHeader());

		// Query capability from the response is applied only to data sources for which
		// isDslDataSource returns false.
		if (outputResponse.getQueryCapability() != null && !isDslDataSource) {
			dataSource.setQueryCapability(outputResponse.getQueryCapability());
		}

		// if the long name only repeats the name, use the business layer
		// description instead
		String businessLayerDescription = (dataSource.getBusinessLayer() != null) ? dataSource.getBusinessLayer().getDescription() : null;

		String currentLongName = inDataSourceHeader.getLongName();
		String currentName = inDataSourceHeader.getName();

		// Example: name "Sales" and long name "Sales" with business layer description "Sales
		// figures" give long name "Sales figures"; an empty description or a long name that
		// differs from the name leaves it unchanged.
		if (currentName != null && !currentName.isEmpty() && currentName.equals(currentLongName)) {
			if (businessLayerDescription != null && !businessLayerDescription.isEmpty()) {
				inDataSourceHeader.setLongName(businessLayerDescription);
			}
		}

		// Parameters are registered on every load for sources that isDslDataSource accepts, and
		// for other sources only while the header's parameter list is empty.
		if (isDslDataSource || dataSource.getHeader().getParameters().isEmpty()) {
			fillDSParams(context, workspace, dataSource.getHeader(), outputResponse);
		}
		if (outputResponse.getAllDataProviderParameters() != null) {
			TraceLog.M("Loading DP Params");
			WorkspaceLoader.loadDataProviderParameters(context, workspace, outputResponse);
		}
	}

	/**
	 * Classifies by the header's data source type: three types always count, five never do, and
	 * OPEN counts only when the factory recognises its info as direct relational access; any other
	 * type throws IllegalArgumentException.
	 */
	private static boolean isDslDataSource(DataSourceHeader dataSourceHeader) {
		DataSourceInfo dataSourceInfo2 = dataSourceHeader.getDataSourceInfo();
		DataSourceType dataSourceType = dataSourceInfo2.getDataSourceType();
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
		case FHSQL:
			isDslDataSource = false;
			break;
		case OPEN:
			DirectRelationalAccessDataSourceInfoFactory directRelationalAccessDataSourceInfoFactory = DirectRelationalAccessDataSourceInfoFactory.INSTANCE;
			isDslDataSource = directRelationalAccessDataSourceInfoFactory.isDirectRelationalAccessDataSourceInfo(dataSourceInfo2);
			break;
		default:
			throw new IllegalArgumentException(dataSourceType.getName());
		}
		return isDslDataSource;
	}

	/**
	 * The strategy depends on the type and subtype in the response's DSInfo for the header key,
	 * not on the header's own data source info.
	 */
	private static DataSourceStrategy getDataSourceStrategy(IEOutputResponse outputResponse, DataSourceHeader dataSourceHeader) {
		Map<String, DSInfo> dsInfos = outputResponse.getDSInfos();
		// Assumes a DSInfo exists for the header's key; a missing entry throws
		// NullPointerException when the strategy is resolved.
		DSInfo dsInfo = dsInfos.get(dataSourceHeader.getKey());
		return DataSourceStrategyResolver.resolve(dsInfo.getDataSourceType(), dsInfo.getDataSourceSubType());
	}

	/**
	 * Lets the strategy resolved for the header update its data source info.
	 *
	 * @param dataSourceHeader
	 * @param outputResponse
	 */
	private static void fillDataSourceInfo(IContext context, WorkspaceInternal workspace, DataSourceHeader dataSourceHeader, IEOutputResponse outputResponse) {
		DataSourceStrategy dataSourceStrategy = getDataSourceStrategy(outputResponse, dataSourceHeader);
		dataSourceStrategy.updateDataSourceInfo(context, workspace, dataSourceHeader, outputResponse);
	}

	private static void fillDSParams(IContext context, WorkspaceInternal workspace, DataSourceHeader dataSourceHeader, IEOutputResponse outputResponse) {
		DataSourceStrategy dataSourceStrategy = getDataSourceStrategy(outputResponse, dataSourceHeader);
		dataSourceStrategy.registerDataSourceParameters(context, workspace, dataSourceHeader, outputResponse);
	}

	/**
	 * Builds key-date variables and the dotted identifiers that tie a parameter to a data source
	 * or to a data provider.
	 */
	static public class KeyDateHelper {
		public static String makeDSId(String dsKey, String instanceId) {
			// Example: key "DS1" and instance "K7" give "DS1.K7"; makeDPId uses the same pattern
			// with a provider key.
			return String.format("%s.%s", dsKey, instanceId);
		}

		public static String makeDPId(String dpKey, String instanceId) {
			return String.format("%s.%s", dpKey, instanceId);
		}

		/**
		 * Example: "DS1.K7" yields "K7" and "a.b.K7" yields "b.K7"; an id with no dot is returned
		 * whole because indexOf gives -1 and the substring then starts at 0.
		 */
		public static String extractInstanceId(String id) {
			// get characters after the first '.'
			return id.substring(id.indexOf('.') + 1);
		}

		public static SapBwKeyDateVariable createKeyDateParameter(String dsKey, DataSourceParameter dsParam) {
			String param_idinstance = dsParam.getProperties().get("param.idinstance");
			String param_name = dsParam.getProperties().get("param.name");
			String param_caption = dsParam.getProperties().get("param.caption");
			String defaultValue = dsParam.getProperties().get("param.defaultvalue");
			String required = dsParam.getProperties().get("param.isrequired");
			// Only the exact string "true" marks the variable as required; null or any other value
			// makes it optional.
			boolean requiredBoolean = ("true".equals(required)) ? true : false;

			// Without an instance id no identifier can be built, so a trace is written and null is
			// returned, which createFromDSParam passes back to its caller.
			if (param_idinstance == null || param_idinstance.length() == 0) {
				TraceLog.XS("KeyDateHelper createKeyDateParameter %s %s", dsKey, dsParam.hashCode());
				return null;
			}

			SapBwKeyDateVariable param = ParameterFactory.eINSTANCE.createSapBwKeyDateVariable();

			param.setOptional(!requiredBoolean);
			param.setParameterObjectType(ParameterObjectType.SAP_BW_VARIABLE);
			param.setSapBwVariableObjectType(SapBwVariableObjectType.KEY_DATE);
			param.setIdentifier(makeDSId(dsKey, param_idinstance));
			param.setName(param_name);
			param.setPromptText(param_caption);
			AnswerInformation info = ParameterFactory.eINSTANCE.createAnswerInformation();
			param.setAnswerInformation(info);
			info.setDataType(DataType.DATE);

			// The default answer is built after the identifier is set because it copies the
			// parameter's identifier into its parameter id.
			SingleValueAnswer defaultAnswer = createSingleValueAnswerFromKeyDateString(defaultValue, param);
			if (defaultAnswer != null) {
				info.setDefaultAnswer(defaultAnswer);
			}
			return param;
		}



		/**
		 * Reads the string as milliseconds since the epoch; a value that is not a whole number,
		 * such as "1.7E12", is parsed as a double and truncated, giving 1700000000000 ms.
		 */
		private static Date epochStringToDate(final String s) {
			long l;
			Date date;
			try {
				l = Long.parseLong(s);
				date = new Date(l);
			}
			catch(NumberFormatException nbfe) {
				TraceLog.XS("KeyDateHelper.epochStringToDate trying to parse as double");
				Double d = Double.parseDouble(s);
				l= d.longValue();
				date = new Date(l);
			}
			
			return date;
		}

		private static SingleValueAnswer createSingleValueAnswerFromKeyDateString(String sValue, Parameter parameter) {
			Date date = null;
			if (sValue != null && sValue.length() != 0) {
				date =  epochStringToDate(sValue);
			}
			// epochStringToDate never returns null, so this branch is taken only for a null or
			// empty string, and no answer is created.
			if(date==null) {
				return null;
			}
			SingleValueAnswer singleValueAnswer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
			singleValueAnswer.setValueObjectType(ValueObjectType.FLAT);
			singleValueAnswer.setDataType(DataType.DATE);
			FlatValue value = ParameterFactory.eINSTANCE.createFlatValue();
			singleValueAnswer.setAnswerValue(value);
			// The date is stored as the caption field of a flat value with a DATE data type on the
			// answer.
			value.setCaptionField(CommonFactory.createField(date));

			singleValueAnswer.setParameterId(parameter.getIdentifier());
			return singleValueAnswer;
		}
	}

	/**
	 * Parameters named "ds.keydate" become key-date variables scoped to dsKey and may be null;
	 * every other name becomes a prompted parameter whose identifier is the value name when
	 * present and the name otherwise.
	 */
	public static Parameter createFromDSParam(String dsKey, DataSourceParameter dsparam) {
		Parameter param;
		if (dsparam.getName().equals("ds.keydate")) {
			param = KeyDateHelper.createKeyDateParameter(dsKey, dsparam);
		} else {
			param = ParameterFactory.eINSTANCE.createPromptParameter();
			((ParameterImpl) param).setIdentifier(dsparam.getValueName() != null ? dsparam.getValueName() : dsparam.getName());
			((ParameterImpl) param).setName(dsparam.getName());
			((ParameterImpl) param).setPromptText(dsparam.getName());
			((ParameterImpl) param).setOptional(!dsparam.isRequired());
			((ParameterImpl) param).setPrompted(true);
			param.setAnswerInformation(ParameterFactory.eINSTANCE.createAnswerInformation());
			// The current value becomes the previous answer and the declared default becomes the
			// default answer; each is skipped when null.
			String currentValue = dsparam.getValue();
			if (currentValue != null) {
				param.getAnswerInformation().setPreviousAnswer(ParameterAnswerFactory.createSingleAnswer(param, currentValue, ""));
			}
			String defaultValue = dsparam.getSDefValue();
			if (defaultValue != null) {
				param.getAnswerInformation().setDefaultAnswer(ParameterAnswerFactory.createSingleAnswer(param, defaultValue, ""));
			}

		}
		return param;
	}

	/**
	 * Converts the first value (an epoch string) into a date answer and sets it as the previous answer of the given parameter
	 *
	 * @param dataSourceParameterValue
	 * @param parameter
	 */
	public static Answer addValueToDPParam(DataSourceParameterValue dataSourceParameterValue, Parameter parameter) {
		SingleValueAnswer previousAnswer = null;
		// With no values nothing changes and null is returned; otherwise only the first value is
		// read, and a null or empty first value sets the previous answer to null.
		if (dataSourceParameterValue.getValues().size() > 0) {
			String sValue = (String) dataSourceParameterValue.getValues().get(0);
			previousAnswer = KeyDateHelper.createSingleValueAnswerFromKeyDateString(sValue, parameter);
			parameter.getAnswerInformation().setPreviousAnswer(previousAnswer);
		}
		return previousAnswer;
	}

	/**
	 * Create a dp parameter from a ds parameter
	 *
	 * @param dpId
	 * @param dataSourceParameter
	 * @return
	 */
	public static Parameter createFromDSParam(String dpId, Parameter dataSourceParameter) {
		// the data source parameter is expected to be a key date variable
		SapBwKeyDateVariable dataProviderParameter = (SapBwKeyDateVariable) EcoreUtil.copy(dataSourceParameter);
		// Example: a data source parameter "DS1.K7" copied for provider "DP2" gets identifier
		// "DP2.K7", while the source parameter itself stays unchanged.
		String instanceId = KeyDateHelper.extractInstanceId(dataProviderParameter.getIdentifier());

		dataProviderParameter.setIdentifier(KeyDateHelper.makeDPId(dpId, instanceId));

		dataProviderParameter.setDpId(dpId);


		// update the default value if present
		Answer defaultAnswer = dataProviderParameter.getAnswerInformation().getDefaultAnswer();
		// The copied default answer still carries the data source identifier as its parameter id,
		// so it is moved to the provider id and the new identifier.
		if (defaultAnswer != null) {
			dataProviderParameter.getAnswerInformation().getDefaultAnswer().setDpId(dpId);
			dataProviderParameter.getAnswerInformation().getDefaultAnswer().setParameterId(dataProviderParameter.getIdentifier());
		}
		return dataProviderParameter;

	}
}
