/*
 * Turns EMF metadata into objects and values for the rpc model. create maps an EClass, by its
 * classifier ID, to one of 32 no-argument factory methods, and each of those methods returns a
 * newly built Impl instance from this package. For the two enumerated data types, createFromString
 * and convertToString dispatch the same way: to a parse method that rejects unknown text, or to a
 * format method that uses toString. The static init supplies the instance callers should share,
 * which is the factory already registered under the package namespace URI, or a new one when none
 * is registered or the lookup fails. The only state is the package binding inherited from
 * EFactoryImpl, which getrpcPackage reads back.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.BoVariables;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult;
import com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput;
import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSource;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion;
import com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.Lov;
import com.sap.sl.proxyconsumption.services.rpc.LovColumn;
import com.sap.sl.proxyconsumption.services.rpc.LovInput;
import com.sap.sl.proxyconsumption.services.rpc.LovQuery;
import com.sap.sl.proxyconsumption.services.rpc.LovRow;
import com.sap.sl.proxyconsumption.services.rpc.LovStatic;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates;
import com.sap.sl.proxyconsumption.services.rpc.QueryParameters;
import com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects;
import com.sap.sl.proxyconsumption.services.rpc.Result;
import com.sap.sl.proxyconsumption.services.rpc.SearchSettings;
import com.sap.sl.proxyconsumption.services.rpc.SessionVariables;
import com.sap.sl.proxyconsumption.services.rpc.StringValue;
import com.sap.sl.proxyconsumption.services.rpc.StringValues;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Extending EMF's reflective factory lets generic EMF code reach these methods through
 * EFactory.create and the string conversions. Typed callers can instead use the rpcFactory
 * interface methods directly.
 */
public class rpcFactoryImpl extends EFactoryImpl implements rpcFactory {

	/**
	 * Creates the default factory implementation.
	 */
	public static rpcFactory init() {
		try {
			// Looks the factory up by namespace URI instead of constructing it, so every caller
			// reuses the registered instance that is already bound to its package. The cast sits
			// inside the try, so a registered factory of some other type lands in the catch and is
			// logged rather than thrown.
			rpcFactory therpcFactory = (rpcFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://com.sap.sl.proxyconsumption.services.rpc");
			// A null here means nothing is registered under this URI, and control falls through to
			// build an unregistered instance.
			if (therpcFactory != null) {
				return therpcFactory;
			}
		} catch (Exception exception) {
			// Failures are only logged, so init still returns a usable factory instead of
			// propagating the exception.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This fallback instance is not put into the registry here, so two calls that both reach
		// this line return two distinct factories.
		return new rpcFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public rpcFactoryImpl() {
		// Does no setup of its own; the package binding that getrpcPackage relies on has to come
		// from the inherited EFactoryImpl state.
		super();
	}

	/**
	 * Classifier IDs 0 through 31 are the EClasses of this package, named by their rpcPackage
	 * constants. An ID outside this range, or an EClass from another package whose ID collides,
	 * either throws or builds the wrong type.
	 */
	public EObject create(EClass eClass) {
		// As an example, an EClass whose ID equals rpcPackage.LOV gets a new LovImpl from
		// createLov, and one whose ID equals CUBE_DATA_SOURCE_HEADER gets a new
		// CubeDataSourceHeaderImpl.
		switch (eClass.getClassifierID()) {
		case rpcPackage.STRING_VALUE:
			return createStringValue();
		case rpcPackage.STRING_VALUES:
			return createStringValues();
		case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS:
			return createQuerySpecAndStrippingObjects();
		case rpcPackage.EXECUTION_PLAN_INPUT:
			return createExecutionPlanInput();
		case rpcPackage.CUBE_DATA_SOURCE:
			return createCubeDataSource();
		case rpcPackage.SUBSTITUTE_PROMPT_INPUT:
			return createSubstitutePromptInput();
		case rpcPackage.CUBE_CONNECTION:
			return createCubeConnection();
		case rpcPackage.DATA_SOURCE_IDENTIFIER:
			return createDataSourceIdentifier();
		case rpcPackage.SEARCH_SETTINGS:
			return createSearchSettings();
		case rpcPackage.LOV_INPUT:
			return createLovInput();
		case rpcPackage.LOV:
			return createLov();
		case rpcPackage.LOV_QUERY:
			return createLovQuery();
		case rpcPackage.LOV_STATIC:
			return createLovStatic();
		case rpcPackage.LOV_ROW:
			return createLovRow();
		case rpcPackage.LOV_COLUMN:
			return createLovColumn();
		case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER:
			return createQueryExecutionPlanWrapper();
		case rpcPackage.CUSTOM_SQL_UPDATE:
			return createCustomSQLUpdate();
		case rpcPackage.CUSTOM_SQL_UPDATES:
			return createCustomSQLUpdates();
		case rpcPackage.QUERY_ON_QUERY_UPDATE:
			return createQueryOnQueryUpdate();
		case rpcPackage.QUERY_ON_QUERY_UPDATES:
			return createQueryOnQueryUpdates();
		case rpcPackage.BO_VARIABLES:
			return createBoVariables();
		case rpcPackage.SESSION_VARIABLES:
			return createSessionVariables();
		case rpcPackage.SUBSTITUTION_INPUT:
			return createSubstitutionInput();
		case rpcPackage.QUERY_PARAMETERS:
			return createQueryParameters();
		case rpcPackage.LOCALIZATION_BINDING:
			return createLocalizationBinding();
		case rpcPackage.CHECK_CUSTOM_SQL_INPUT:
			return createCheckCustomSqlInput();
		case rpcPackage.CHECK_CUSTOM_SQL_RESULT:
			return createCheckCustomSqlResult();
		case rpcPackage.CHECK_DATA_ACCESS_RIGHT_INPUT:
			return createCheckDataAccessRightInput();
		case rpcPackage.DATA_SOURCE_VERSION:
			return createDataSourceVersion();
		case rpcPackage.DATA_SOURCE_HEADER_INPUT:
			return createDataSourceHeaderInput();
		case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT:
			return createDataSourceForRefreshInput();
		case rpcPackage.CUBE_DATA_SOURCE_HEADER:
			return createCubeDataSourceHeader();
		default:
			// No object is created on this path, and the message carries the EClass name so the
			// caller can tell which classifier had no case.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the two enum data types PHYSICAL_SCHEMA_TYPE and RESULT can be parsed from text.
		// Any other data type ID throws, because this override never calls the inherited
		// EFactoryImpl conversion.
		switch (eDataType.getClassifierID()) {
		case rpcPackage.PHYSICAL_SCHEMA_TYPE:
			return createPhysicalSchemaTypeFromString(eDataType, initialValue);
		case rpcPackage.RESULT:
			return createResultFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Accepts the same two IDs as createFromString and likewise never defers to the inherited
		// conversion for any other data type.
		switch (eDataType.getClassifierID()) {
		case rpcPackage.PHYSICAL_SCHEMA_TYPE:
			return convertPhysicalSchemaTypeToString(eDataType, instanceValue);
		case rpcPackage.RESULT:
			return convertResultToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method from here down builds a new instance on every call rather than handing
	 * out a cached one. It returns that instance typed by its interface but backed by the
	 * same-named Impl class of this package, and create(EClass) reaches each of these methods
	 * through exactly one case.
	 */
	public StringValue createStringValue() {
		StringValueImpl stringValue = new StringValueImpl();
		return stringValue;
	}

	public StringValues createStringValues() {
		StringValuesImpl stringValues = new StringValuesImpl();
		return stringValues;
	}

	public QuerySpecAndStrippingObjects createQuerySpecAndStrippingObjects() {
		QuerySpecAndStrippingObjectsImpl querySpecAndStrippingObjects = new QuerySpecAndStrippingObjectsImpl();
		return querySpecAndStrippingObjects;
	}

	public ExecutionPlanInput createExecutionPlanInput() {
		ExecutionPlanInputImpl executionPlanInput = new ExecutionPlanInputImpl();
		return executionPlanInput;
	}

	public CubeDataSource createCubeDataSource() {
		CubeDataSourceImpl cubeDataSource = new CubeDataSourceImpl();
		return cubeDataSource;
	}

	public SubstitutePromptInput createSubstitutePromptInput() {
		SubstitutePromptInputImpl substitutePromptInput = new SubstitutePromptInputImpl();
		return substitutePromptInput;
	}

	public CubeConnection createCubeConnection() {
		CubeConnectionImpl cubeConnection = new CubeConnectionImpl();
		return cubeConnection;
	}

	public DataSourceIdentifier createDataSourceIdentifier() {
		DataSourceIdentifierImpl dataSourceIdentifier = new DataSourceIdentifierImpl();
		return dataSourceIdentifier;
	}

	public SearchSettings createSearchSettings() {
		SearchSettingsImpl searchSettings = new SearchSettingsImpl();
		return searchSettings;
	}

	public LovInput createLovInput() {
		LovInputImpl lovInput = new LovInputImpl();
		return lovInput;
	}

	public Lov createLov() {
		LovImpl lov = new LovImpl();
		return lov;
	}

	public LovQuery createLovQuery() {
		LovQueryImpl lovQuery = new LovQueryImpl();
		return lovQuery;
	}

	public LovStatic createLovStatic() {
		LovStaticImpl lovStatic = new LovStaticImpl();
		return lovStatic;
	}

	public LovRow createLovRow() {
		LovRowImpl lovRow = new LovRowImpl();
		return lovRow;
	}

	public LovColumn createLovColumn() {
		LovColumnImpl lovColumn = new LovColumnImpl();
		return lovColumn;
	}

	public QueryExecutionPlanWrapper createQueryExecutionPlanWrapper() {
		QueryExecutionPlanWrapperImpl queryExecutionPlanWrapper = new QueryExecutionPlanWrapperImpl();
		return queryExecutionPlanWrapper;
	}

	public CustomSQLUpdate createCustomSQLUpdate() {
		CustomSQLUpdateImpl customSQLUpdate = new CustomSQLUpdateImpl();
		return customSQLUpdate;
	}

	public CustomSQLUpdates createCustomSQLUpdates() {
		CustomSQLUpdatesImpl customSQLUpdates = new CustomSQLUpdatesImpl();
		return customSQLUpdates;
	}

	public QueryOnQueryUpdate createQueryOnQueryUpdate() {
		QueryOnQueryUpdateImpl queryOnQueryUpdate = new QueryOnQueryUpdateImpl();
		return queryOnQueryUpdate;
	}

	public QueryOnQueryUpdates createQueryOnQueryUpdates() {
		QueryOnQueryUpdatesImpl queryOnQueryUpdates = new QueryOnQueryUpdatesImpl();
		return queryOnQueryUpdates;
	}

	public BoVariables createBoVariables() {
		BoVariablesImpl boVariables = new BoVariablesImpl();
		return boVariables;
	}

	public SessionVariables createSessionVariables() {
		SessionVariablesImpl sessionVariables = new SessionVariablesImpl();
		return sessionVariables;
	}

	public SubstitutionInput createSubstitutionInput() {
		SubstitutionInputImpl substitutionInput = new SubstitutionInputImpl();
		return substitutionInput;
	}

	public QueryParameters createQueryParameters() {
		QueryParametersImpl queryParameters = new QueryParametersImpl();
		return queryParameters;
	}

	public LocalizationBinding createLocalizationBinding() {
		LocalizationBindingImpl localizationBinding = new LocalizationBindingImpl();
		return localizationBinding;
	}

	public CheckCustomSqlInput createCheckCustomSqlInput() {
		CheckCustomSqlInputImpl checkCustomSqlInput = new CheckCustomSqlInputImpl();
		return checkCustomSqlInput;
	}

	public CheckCustomSqlResult createCheckCustomSqlResult() {
		CheckCustomSqlResultImpl checkCustomSqlResult = new CheckCustomSqlResultImpl();
		return checkCustomSqlResult;
	}

	public CheckDataAccessRightInput createCheckDataAccessRightInput() {
		CheckDataAccessRightInputImpl checkDataAccessRightInput = new CheckDataAccessRightInputImpl();
		return checkDataAccessRightInput;
	}

	public DataSourceVersion createDataSourceVersion() {
		DataSourceVersionImpl dataSourceVersion = new DataSourceVersionImpl();
		return dataSourceVersion;
	}

	public DataSourceHeaderInput createDataSourceHeaderInput() {
		DataSourceHeaderInputImpl dataSourceHeaderInput = new DataSourceHeaderInputImpl();
		return dataSourceHeaderInput;
	}

	public DataSourceForRefreshInput createDataSourceForRefreshInput() {
		DataSourceForRefreshInputImpl dataSourceForRefreshInput = new DataSourceForRefreshInputImpl();
		return dataSourceForRefreshInput;
	}

	public CubeDataSourceHeader createCubeDataSourceHeader() {
		CubeDataSourceHeaderImpl cubeDataSourceHeader = new CubeDataSourceHeaderImpl();
		return cubeDataSourceHeader;
	}

	public PhysicalSchemaType createPhysicalSchemaTypeFromString(EDataType eDataType, String initialValue) {
		// Validity is decided solely by PhysicalSchemaType.get. A null from it, such as for text
		// that matches no enumerator, becomes the exception below instead of a null return, so
		// callers never receive null from this method.
		PhysicalSchemaType result = PhysicalSchemaType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPhysicalSchemaTypeToString(EDataType eDataType, Object instanceValue) {
		// Null passes through as null rather than becoming the text "null". Any other value is
		// written with its own toString, with no check that it really is a PhysicalSchemaType.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Result createResultFromString(EDataType eDataType, String initialValue) {
		// Follows the same rule as PhysicalSchemaType: a null from Result.get becomes an
		// IllegalArgumentException naming both the text and the data type, so this method never
		// returns null.
		Result result = Result.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertResultToString(EDataType eDataType, Object instanceValue) {
		// Like the PhysicalSchemaType formatter, this maps null to null and any other object to
		// its toString, without checking its type.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public rpcPackage getrpcPackage() {
		// Casts whatever package the inherited EFactoryImpl state holds for this factory. The
		// result therefore depends on the factory having been bound to an rpcPackage, as a factory
		// taken from the registry by init is.
		return (rpcPackage) getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static rpcPackage getPackage() {
		// Reads the static package singleton rather than this factory's own binding, so it works
		// without any factory instance at all.
		return rpcPackage.eINSTANCE;
	}

} //rpcFactoryImpl
