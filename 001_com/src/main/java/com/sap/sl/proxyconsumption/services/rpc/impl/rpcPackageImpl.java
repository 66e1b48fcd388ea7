/*
 * Builds the Ecore metadata for the rpc package, 32 classes and 2 enums with their features,
 * bounds and default literals, and registers it globally under its namespace URI. Callers go
 * through init(), which reuses or constructs the single instance, runs createPackageContents to
 * make every classifier and bare feature, runs initializePackageContents to give them names,
 * types, supertypes and bounds, and then freezes the package. The accessors return the fields and
 * feature-list entries those two steps fill, reading each feature by its position among its
 * class's declared features. Feature types from the parameter, datasource, queryexecutionplan,
 * member and common packages are fetched from the registry by URI.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.parameter.ParameterPackage;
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
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class rpcPackageImpl extends EPackageImpl implements rpcPackage {
	/**
	 * Each EClass field below stays null until createPackageContents assigns it. The class
	 * accessors return these fields as they are, so before that call they return null. The feature
	 * accessors call getEStructuralFeatures() on them, so they throw NullPointerException instead.
	 */
	private EClass stringValueEClass = null;

	private EClass stringValuesEClass = null;

	private EClass querySpecAndStrippingObjectsEClass = null;

	/**
	 * ExecutionPlanInput holds a query spec string, a universe id string and two lists of
	 * parameter Answers, queryAnswers and dataSourceAnswers, both held without containment.
	 */
	private EClass executionPlanInputEClass = null;

	/**
	 * CubeDataSource contains its DataSource, its CubeConnection and its LocalizationBinding list,
	 * and its schema is a required PhysicalSchemaType value.
	 */
	private EClass cubeDataSourceEClass = null;

	private EClass substitutePromptInputEClass = null;

	private EClass cubeConnectionEClass = null;

	private EClass dataSourceIdentifierEClass = null;

	private EClass searchSettingsEClass = null;

	private EClass lovInputEClass = null;

	/**
	 * Lov becomes the supertype of LovQuery and LovStatic in initializePackageContents. They are
	 * the only classes in this package with a supertype, and both inherit Lov's six features ahead
	 * of their own.
	 */
	private EClass lovEClass = null;

	private EClass lovQueryEClass = null;

	private EClass lovStaticEClass = null;

	private EClass lovRowEClass = null;

	private EClass lovColumnEClass = null;

	private EClass queryExecutionPlanWrapperEClass = null;

	private EClass customSQLUpdateEClass = null;

	private EClass customSQLUpdatesEClass = null;

	private EClass queryOnQueryUpdateEClass = null;

	private EClass queryOnQueryUpdatesEClass = null;

	/**
	 * BoVariables and SessionVariables (next field) hold only optional strings. SubstitutionInput
	 * refers to at most one of each without containing it.
	 */
	private EClass boVariablesEClass = null;

	private EClass sessionVariablesEClass = null;

	private EClass substitutionInputEClass = null;

	private EClass queryParametersEClass = null;

	private EClass localizationBindingEClass = null;

	private EClass checkCustomSqlInputEClass = null;

	private EClass checkCustomSqlResultEClass = null;

	private EClass checkDataAccessRightInputEClass = null;

	private EClass dataSourceVersionEClass = null;

	private EClass dataSourceHeaderInputEClass = null;

	private EClass dataSourceForRefreshInputEClass = null;

	/**
	 * CubeDataSourceHeader has a contained DataSourceHeader where CubeDataSource has a DataSource,
	 * and it has no query spec or localization bindings. All three of its features are declared
	 * required.
	 */
	private EClass cubeDataSourceHeaderEClass = null;

	/**
	 * The two enums take classifier IDs 32 and 33, after the 32 classes, so they sit last in the
	 * package's classifier list.
	 */
	private EEnum physicalSchemaTypeEEnum = null;

	private EEnum resultEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private rpcPackageImpl() {
		// This EPackageImpl constructor puts the new instance into EPackage.Registry.INSTANCE
		// under the given URI, which is how init() and other packages find it by the same string.
		// The URI literal is repeated in init() and initializePackageContents, and every copy has
		// to match. The constructor is private, so only init() creates instances.
		super("http://com.sap.sl.proxyconsumption.services.rpc", rpcFactory.eINSTANCE);
	}

	/**
	 * This static guard is shared by all callers: once it is set, init() skips construction and
	 * returns whatever the registry holds for the URI.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, or creates, initializes and freezes it on the first call.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static rpcPackage init() {
		// This is the path for every call after the first. The cast assumes the registry entry
		// under the URI is an rpcPackage, which holds when the constructor put it there.
		if (isInited)
			return (rpcPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.proxyconsumption.services.rpc");

		// Obtain or create and register package
		rpcPackageImpl therpcPackage = (rpcPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.proxyconsumption.services.rpc") instanceof rpcPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.proxyconsumption.services.rpc")
						: new rpcPackageImpl());

		// The lookup above reuses an already registered object only when it is an rpcPackageImpl;
		// otherwise a new instance is built, which registers itself. The flag is set before the
		// dependent packages below are touched, so a reentrant init() call made during their
		// initialization takes the early return instead of starting a second build.
		isInited = true;

		// Initialize simple dependencies
		DatasourcePackage.eINSTANCE.eClass();
		// Reading eINSTANCE on DatasourcePackage (line above), MemberPackage and
		// QueryexecutionplanPackage runs their static initialization before this package's
		// contents are built. Calling eClass() turns each access into a statement.
		// initializePackageContents later fetches these packages from the global registry and uses
		// their classifiers as feature types.
		MemberPackage.eINSTANCE.eClass();
		// ParameterPackage and CommonPackage are also fetched in initializePackageContents but are
		// not touched here. They must therefore already be registered by the time that method
		// runs.
		QueryexecutionplanPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		therpcPackage.createPackageContents();

		// Initialize created meta-data
		therpcPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		therpcPackage.freeze();

		// The three steps above run in a fixed order. create fills the fields and feature lists,
		// initialize needs them to set types and cross-links such as Lov.columns pointing at
		// LovColumn, and freeze comes last, once every class, feature, literal and annotation
		// exists. A reentrant caller, served by the early return, got this same object before it
		// was complete.
		return therpcPackage;
	}

	/**
	 * Class accessors like this one return the field unchanged and create nothing lazily. They
	 * depend on init(), or createPackageContents, having run first.
	 */
	public EClass getStringValue() {
		return stringValueEClass;
	}

	/**
	 * Feature accessors index getEStructuralFeatures(), which lists only the class's own features
	 * in the order createPackageContents added them. Index 0 here is therefore the single
	 * attribute created for StringValue, and these indexes and that order must change together.
	 */
	public EAttribute getStringValue_Value() {
		return (EAttribute) stringValueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getStringValues() {
		return stringValuesEClass;
	}

	/**
	 * values is declared 0..* of EString, so the returned EAttribute reports isMany() true.
	 * StringValue.value, by contrast, is single-valued.
	 */
	public EAttribute getStringValues_Values() {
		return (EAttribute) stringValuesEClass.getEStructuralFeatures().get(0);
	}

	public EClass getQuerySpecAndStrippingObjects() {
		return querySpecAndStrippingObjectsEClass;
	}

	public EAttribute getQuerySpecAndStrippingObjects_QuerySpec() {
		return (EAttribute) querySpecAndStrippingObjectsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * queryStrippingObjects is the only many-valued attribute of this class. Index 1 matches the
	 * second createEAttribute call for QuerySpecAndStrippingObjects.
	 */
	public EAttribute getQuerySpecAndStrippingObjects_QueryStrippingObjects() {
		return (EAttribute) querySpecAndStrippingObjectsEClass.getEStructuralFeatures().get(1);
	}

	public EClass getExecutionPlanInput() {
		return executionPlanInputEClass;
	}

	public EAttribute getExecutionPlanInput_QuerySpec() {
		return (EAttribute) executionPlanInputEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Positions 1 and 3 of ExecutionPlanInput hold references, while 0 and 2 hold attributes. Each
	 * accessor's cast must match the kind created at that position, or the first call throws
	 * ClassCastException.
	 */
	public EReference getExecutionPlanInput_QueryAnswers() {
		return (EReference) executionPlanInputEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionPlanInput_UniverseId() {
		return (EAttribute) executionPlanInputEClass.getEStructuralFeatures().get(2);
	}

	public EReference getExecutionPlanInput_DataSourceAnswers() {
		return (EReference) executionPlanInputEClass.getEStructuralFeatures().get(3);
	}

	public EClass getCubeDataSource() {
		return cubeDataSourceEClass;
	}

	/**
	 * The DataSource reference at index 0 is a containment, so the CubeDataSource becomes the
	 * eContainer of a DataSource set through it.
	 */
	public EReference getCubeDataSource_DataSource() {
		return (EReference) cubeDataSourceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * schema is typed by this package's PhysicalSchemaType enum, not by a string.
	 */
	public EAttribute getCubeDataSource_Schema() {
		return (EAttribute) cubeDataSourceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCubeDataSource_QuerySpec() {
		return (EAttribute) cubeDataSourceEClass.getEStructuralFeatures().get(2);
	}

	public EReference getCubeDataSource_Connection() {
		return (EReference) cubeDataSourceEClass.getEStructuralFeatures().get(3);
	}

	public EReference getCubeDataSource_LocalizationBindings() {
		return (EReference) cubeDataSourceEClass.getEStructuralFeatures().get(4);
	}

	public EClass getSubstitutePromptInput() {
		return substitutePromptInputEClass;
	}

	/**
	 * The plan here is a non-containment reference to a QueryExecutionPlan of the
	 * queryexecutionplan package. SubstitutePromptInput only points at a plan whose container lies
	 * elsewhere, if it has one.
	 */
	public EReference getSubstitutePromptInput_QueryExecutionPlan() {
		return (EReference) substitutePromptInputEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSubstitutePromptInput_Answers() {
		return (EReference) substitutePromptInputEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSubstitutePromptInput_UniverseId() {
		return (EAttribute) substitutePromptInputEClass.getEStructuralFeatures().get(2);
	}

	public EClass getCubeConnection() {
		return cubeConnectionEClass;
	}

	/**
	 * connectionString (index 0) and connectionUri (index 4) are the two CubeConnection attributes
	 * declared with lower bound 1; the other four are optional.
	 */
	public EAttribute getCubeConnection_ConnectionString() {
		return (EAttribute) cubeConnectionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCubeConnection_NetworkLayer() {
		return (EAttribute) cubeConnectionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCubeConnection_DataBase() {
		return (EAttribute) cubeConnectionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCubeConnection_ParameterString() {
		return (EAttribute) cubeConnectionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCubeConnection_ConnectionUri() {
		return (EAttribute) cubeConnectionEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * connectionAvailable is an EBoolean with no default literal, so its metadata default is the
	 * EBoolean default, false.
	 */
	public EAttribute getCubeConnection_ConnectionAvailable() {
		return (EAttribute) cubeConnectionEClass.getEStructuralFeatures().get(5);
	}

	public EClass getDataSourceIdentifier() {
		return dataSourceIdentifierEClass;
	}

	public EAttribute getDataSourceIdentifier_SerializedDataSourceInfo() {
		return (EAttribute) dataSourceIdentifierEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataSourceIdentifier_DataSourceParametersAnswers() {
		return (EReference) dataSourceIdentifierEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSearchSettings() {
		return searchSettingsEClass;
	}

	/**
	 * The three flags after pattern, at indexes 1 to 3, each carry the default literal "false".
	 */
	public EAttribute getSearchSettings_Pattern() {
		return (EAttribute) searchSettingsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSearchSettings_MatchCase() {
		return (EAttribute) searchSettingsEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSearchSettings_Delegated() {
		return (EAttribute) searchSettingsEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSearchSettings_OnKey() {
		return (EAttribute) searchSettingsEClass.getEStructuralFeatures().get(3);
	}

	public EClass getLovInput() {
		return lovInputEClass;
	}

	public EAttribute getLovInput_SourceId() {
		return (EAttribute) lovInputEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLovInput_ObjectId() {
		return (EAttribute) lovInputEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * SearchSettings is held by plain reference, not containment, so setting it leaves the
	 * SearchSettings' own container unchanged.
	 */
	public EReference getLovInput_SearchSettings() {
		return (EReference) lovInputEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * mappingIndex is an EInt with no default literal; its metadata default is the EInt default,
	 * 0.
	 */
	public EAttribute getLovInput_MappingIndex() {
		return (EAttribute) lovInputEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * path is an ordered 0..* reference to Member objects of the member package and is not a
	 * containment.
	 */
	public EReference getLovInput_Path() {
		return (EReference) lovInputEClass.getEStructuralFeatures().get(4);
	}

	public EReference getLovInput_Answers() {
		return (EReference) lovInputEClass.getEStructuralFeatures().get(5);
	}

	public EClass getLov() {
		return lovEClass;
	}

	/**
	 * Lov's type uses the datasource package's LovType, while LovColumn's type (getLovColumn_Type)
	 * uses the common package's FieldType.
	 */
	public EAttribute getLov_Type() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLov_Hierarchical() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * columns is a containment list of LovColumn, so any one column can belong to at most one Lov
	 * at a time.
	 */
	public EReference getLov_Columns() {
		return (EReference) lovEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getLov_CaptionColumnIndex() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * keyColumnIndex defaults to the literal -1 and captionColumnIndex to 0. The metadata ties
	 * neither index to the size of columns, so a value outside that list is not rejected here.
	 */
	public EAttribute getLov_KeyColumnIndex() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getLov_LevelCount() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(5);
	}

	public EClass getLovQuery() {
		return lovQueryEClass;
	}

	/**
	 * querySpecXML has feature ID 6 but is LovQuery's first declared feature, so this accessor
	 * reads get(0), not get(6). Indexes here count only LovQuery's own seven features, not the six
	 * inherited from Lov.
	 */
	public EAttribute getLovQuery_QuerySpecXML() {
		return (EAttribute) lovQueryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getLovQuery_ExecutionPlan() {
		return (EReference) lovQueryEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getLovQuery_AutoRefresh() {
		return (EAttribute) lovQueryEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getLovQuery_DelegatedFilterRequired() {
		return (EAttribute) lovQueryEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * maxRows (declared position 4, feature ID 10) and maxTime (position 5, ID 11) both carry the
	 * default literal -1.
	 */
	public EAttribute getLovQuery_MaxRows() {
		return (EAttribute) lovQueryEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getLovQuery_MaxTime() {
		return (EAttribute) lovQueryEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * delegatedFilteringAllowed is the only attribute in the package whose default literal is
	 * "true"; every other boolean default literal is "false" or absent.
	 */
	public EAttribute getLovQuery_DelegatedFilteringAllowed() {
		return (EAttribute) lovQueryEClass.getEStructuralFeatures().get(6);
	}

	public EClass getLovStatic() {
		return lovStaticEClass;
	}

	/**
	 * rows has feature ID 6, after Lov's six inherited features, yet is LovStatic's only declared
	 * feature. That is why it is read with get(0).
	 */
	public EReference getLovStatic_Rows() {
		return (EReference) lovStaticEClass.getEStructuralFeatures().get(0);
	}

	public EClass getLovRow() {
		return lovRowEClass;
	}

	/**
	 * values is a 0..* ordered list of strings, one list per LovRow.
	 */
	public EAttribute getLovRow_Values() {
		return (EAttribute) lovRowEClass.getEStructuralFeatures().get(0);
	}

	public EClass getLovColumn() {
		return lovColumnEClass;
	}

	public EAttribute getLovColumn_Caption() {
		return (EAttribute) lovColumnEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLovColumn_Key() {
		return (EAttribute) lovColumnEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * LovColumn.type is typed by the common package's FieldType, and hidden, at index 3, is an
	 * EBoolean with no default literal.
	 */
	public EAttribute getLovColumn_Type() {
		return (EAttribute) lovColumnEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getLovColumn_Hidden() {
		return (EAttribute) lovColumnEClass.getEStructuralFeatures().get(3);
	}

	public EClass getQueryExecutionPlanWrapper() {
		return queryExecutionPlanWrapperEClass;
	}

	/**
	 * This is the only non-containment reference in the package declared without proxy resolution.
	 * Every other non-containment reference sets IS_RESOLVE_PROXIES.
	 */
	public EReference getQueryExecutionPlanWrapper_QueryExecutionPlan() {
		return (EReference) queryExecutionPlanWrapperEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQueryExecutionPlanWrapper_Version() {
		return (EAttribute) queryExecutionPlanWrapperEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getQueryExecutionPlanWrapper_QueryExecutionPlanXml() {
		return (EAttribute) queryExecutionPlanWrapperEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * The wrapper's localizationBindings only refers to its LocalizationBinding objects, while
	 * CubeDataSource's list of the same type contains them.
	 */
	public EReference getQueryExecutionPlanWrapper_LocalizationBindings() {
		return (EReference) queryExecutionPlanWrapperEClass.getEStructuralFeatures().get(3);
	}

	public EClass getCustomSQLUpdate() {
		return customSQLUpdateEClass;
	}

	public EAttribute getCustomSQLUpdate_CustomScript() {
		return (EAttribute) customSQLUpdateEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCustomSQLUpdate_NodeId() {
		return (EAttribute) customSQLUpdateEClass.getEStructuralFeatures().get(1);
	}

	public EClass getCustomSQLUpdates() {
		return customSQLUpdatesEClass;
	}

	/**
	 * The list at index 0 holds CustomSQLUpdate elements by reference, not by containment.
	 */
	public EReference getCustomSQLUpdates_CustomSQLUpdates() {
		return (EReference) customSQLUpdatesEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCustomSQLUpdates_QueryExecutionPlan() {
		return (EReference) customSQLUpdatesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCustomSQLUpdates_UniverseId() {
		return (EAttribute) customSQLUpdatesEClass.getEStructuralFeatures().get(2);
	}

	public EReference getCustomSQLUpdates_Answers() {
		return (EReference) customSQLUpdatesEClass.getEStructuralFeatures().get(3);
	}

	public EClass getQueryOnQueryUpdate() {
		return queryOnQueryUpdateEClass;
	}

	public EAttribute getQueryOnQueryUpdate_Identifier() {
		return (EAttribute) queryOnQueryUpdateEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * values is a many-valued string list; identifier, at index 0, is a single optional string.
	 */
	public EAttribute getQueryOnQueryUpdate_Values() {
		return (EAttribute) queryOnQueryUpdateEClass.getEStructuralFeatures().get(1);
	}

	public EClass getQueryOnQueryUpdates() {
		return queryOnQueryUpdatesEClass;
	}

	public EReference getQueryOnQueryUpdates_QueryExecutionPlan() {
		return (EReference) queryOnQueryUpdatesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * QueryOnQueryUpdates references its plan at index 0 and its updates at index 1, neither by
	 * containment.
	 */
	public EReference getQueryOnQueryUpdates_QueryOnQueryUpdates() {
		return (EReference) queryOnQueryUpdatesEClass.getEStructuralFeatures().get(1);
	}

	public EClass getBoVariables() {
		return boVariablesEClass;
	}

	public EAttribute getBoVariables_DocName() {
		return (EAttribute) boVariablesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBoVariables_DpName() {
		return (EAttribute) boVariablesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBoVariables_DpType() {
		return (EAttribute) boVariablesEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBoVariables_UnvName() {
		return (EAttribute) boVariablesEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBoVariables_UnvId() {
		return (EAttribute) boVariablesEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getBoVariables_DocId() {
		return (EAttribute) boVariablesEClass.getEStructuralFeatures().get(5);
	}

	public EClass getSessionVariables() {
		return sessionVariablesEClass;
	}

	/**
	 * SessionVariables declares five optional string attributes and no references, read by indexes
	 * 0 to 4.
	 */
	public EAttribute getSessionVariables_BoUser() {
		return (EAttribute) sessionVariablesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSessionVariables_DbUser() {
		return (EAttribute) sessionVariablesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSessionVariables_DbPass() {
		return (EAttribute) sessionVariablesEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSessionVariables_PreferredViewingLocale() {
		return (EAttribute) sessionVariablesEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSessionVariables_BoLanguage() {
		return (EAttribute) sessionVariablesEClass.getEStructuralFeatures().get(4);
	}

	public EClass getSubstitutionInput() {
		return substitutionInputEClass;
	}

	public EReference getSubstitutionInput_QueryExecutionPlan() {
		return (EReference) substitutionInputEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * This list is typed by QueryOnQueryUpdate itself, not by the QueryOnQueryUpdates wrapper
	 * class, and holds its elements by reference.
	 */
	public EReference getSubstitutionInput_QueryOnQueryUpdates() {
		return (EReference) substitutionInputEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSubstitutionInput_Answers() {
		return (EReference) substitutionInputEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSubstitutionInput_UniverseId() {
		return (EAttribute) substitutionInputEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * boVariables and sessionVariables, at indexes 4 and 5, are single-valued non-containment
	 * references to this package's BoVariables and SessionVariables.
	 */
	public EReference getSubstitutionInput_BoVariables() {
		return (EReference) substitutionInputEClass.getEStructuralFeatures().get(4);
	}

	public EReference getSubstitutionInput_SessionVariables() {
		return (EReference) substitutionInputEClass.getEStructuralFeatures().get(5);
	}

	public EClass getQueryParameters() {
		return queryParametersEClass;
	}

	/**
	 * The eight attributes form four value/Activate pairs in an uneven layout. The two int values
	 * sit at 0 and 1, with their flags at 2 and 3, while resetContextOnRefresh and stripQuery are
	 * each followed directly by their flag, at 5 and 7.
	 */
	public EAttribute getQueryParameters_MaxRetrievalTimeInSeconds() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQueryParameters_MaxRowsRetrieved() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getQueryParameters_MaxRetrievalTimeInSecondsActivate() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getQueryParameters_MaxRowsRetrievedActivate() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getQueryParameters_ResetContextOnRefresh() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getQueryParameters_ResetContextOnRefreshActivate() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getQueryParameters_StripQuery() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getQueryParameters_StripQueryActivate() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(7);
	}

	public EClass getLocalizationBinding() {
		return localizationBindingEClass;
	}

	/**
	 * LocalizationBinding declares four optional strings, elementId, field, locale and
	 * localizedString, at indexes 0 to 3.
	 */
	public EAttribute getLocalizationBinding_ElementId() {
		return (EAttribute) localizationBindingEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLocalizationBinding_Field() {
		return (EAttribute) localizationBindingEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getLocalizationBinding_Locale() {
		return (EAttribute) localizationBindingEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getLocalizationBinding_LocalizedString() {
		return (EAttribute) localizationBindingEClass.getEStructuralFeatures().get(3);
	}

	public EClass getCheckCustomSqlInput() {
		return checkCustomSqlInputEClass;
	}

	/**
	 * query and universeId are strings at 0 and 1; answers, plan and query-on-query updates follow
	 * as references at 2 to 4.
	 */
	public EAttribute getCheckCustomSqlInput_Query() {
		return (EAttribute) checkCustomSqlInputEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCheckCustomSqlInput_UniverseId() {
		return (EAttribute) checkCustomSqlInputEClass.getEStructuralFeatures().get(1);
	}

	public EReference getCheckCustomSqlInput_Answers() {
		return (EReference) checkCustomSqlInputEClass.getEStructuralFeatures().get(2);
	}

	public EReference getCheckCustomSqlInput_QueryExecutionPlan() {
		return (EReference) checkCustomSqlInputEClass.getEStructuralFeatures().get(3);
	}

	public EReference getCheckCustomSqlInput_QueryOnQueryUpdates() {
		return (EReference) checkCustomSqlInputEClass.getEStructuralFeatures().get(4);
	}

	public EClass getCheckCustomSqlResult() {
		return checkCustomSqlResultEClass;
	}

	/**
	 * result is a required attribute typed by this package's Result enum.
	 */
	public EAttribute getCheckCustomSqlResult_Result() {
		return (EAttribute) checkCustomSqlResultEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * parameters references the parameter package's Parameter class, unlike the many answers lists
	 * elsewhere, which reference Answer.
	 */
	public EReference getCheckCustomSqlResult_Parameters() {
		return (EReference) checkCustomSqlResultEClass.getEStructuralFeatures().get(1);
	}

	public EClass getCheckDataAccessRightInput() {
		return checkDataAccessRightInputEClass;
	}

	public EReference getCheckDataAccessRightInput_Answers() {
		return (EReference) checkDataAccessRightInputEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCheckDataAccessRightInput_UniverseId() {
		return (EAttribute) checkDataAccessRightInputEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDataSourceVersion() {
		return dataSourceVersionEClass;
	}

	/**
	 * versionNumber is an EInt and hasSecurityProfile an EBoolean, and neither has a default
	 * literal.
	 */
	public EAttribute getDataSourceVersion_VersionNumber() {
		return (EAttribute) dataSourceVersionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataSourceVersion_HasSecurityProfile() {
		return (EAttribute) dataSourceVersionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDataSourceHeaderInput() {
		return dataSourceHeaderInputEClass;
	}

	public EAttribute getDataSourceHeaderInput_SerializedDataSourceInfo() {
		return (EAttribute) dataSourceHeaderInputEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataSourceHeaderInput_DataProviderIdentifier() {
		return (EAttribute) dataSourceHeaderInputEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * serializedDataSourceInfo sits at index 0 in DataSourceIdentifier, DataSourceHeaderInput and
	 * DataSourceForRefreshInput alike. The answers list, however, is at index 1, 2 and 1
	 * respectively, so the classes cannot share index constants.
	 */
	public EReference getDataSourceHeaderInput_DataSourceParametersAnswers() {
		return (EReference) dataSourceHeaderInputEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDataSourceForRefreshInput() {
		return dataSourceForRefreshInputEClass;
	}

	public EAttribute getDataSourceForRefreshInput_SerializedDataSourceInfo() {
		return (EAttribute) dataSourceForRefreshInputEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataSourceForRefreshInput_DataSourceParametersAnswers() {
		return (EReference) dataSourceForRefreshInputEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataSourceForRefreshInput_QuerySpec() {
		return (EAttribute) dataSourceForRefreshInputEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * dataProviderIdentifier is at index 3 here but at index 1 in DataSourceHeaderInput.
	 */
	public EAttribute getDataSourceForRefreshInput_DataProviderIdentifier() {
		return (EAttribute) dataSourceForRefreshInputEClass.getEStructuralFeatures().get(3);
	}

	public EClass getCubeDataSourceHeader() {
		return cubeDataSourceHeaderEClass;
	}

	/**
	 * Both references of CubeDataSourceHeader, at 0 and 1, are required containments, and its
	 * schema at 2 is a required enum attribute.
	 */
	public EReference getCubeDataSourceHeader_DataSourceHeader() {
		return (EReference) cubeDataSourceHeaderEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCubeDataSourceHeader_Connection() {
		return (EReference) cubeDataSourceHeaderEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCubeDataSourceHeader_Schema() {
		return (EAttribute) cubeDataSourceHeaderEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * The EEnum accessors, like the class accessors, return null before createPackageContents has
	 * run.
	 */
	public EEnum getPhysicalSchemaType() {
		return physicalSchemaTypeEEnum;
	}

	public EEnum getResult() {
		return resultEEnum;
	}

	/**
	 * The factory returned is the one handed to the constructor through getEFactoryInstance(),
	 * cast to rpcFactory.
	 */
	public rpcFactory getrpcFactory() {
		return (rpcFactory) getEFactoryInstance();
	}

	/**
	 * This per-instance flag makes createPackageContents run its body at most once.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A second call returns here, so the fields and feature lists built the first time are
		// never replaced.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		stringValueEClass = createEClass(0);
		// createEClass(id) sets the classifier ID and appends the class to the package's
		// classifiers, and createEAttribute and createEReference set the feature ID and append to
		// the owner's features. The IDs run 0 to 31 in call order, with the enums at 32 and 33, so
		// each classifier ID equals its list position and each accessor's get(n) follows the order
		// of these calls.
		createEAttribute(stringValueEClass, 0);

		stringValuesEClass = createEClass(1);
		createEAttribute(stringValuesEClass, 0);

		querySpecAndStrippingObjectsEClass = createEClass(2);
		createEAttribute(querySpecAndStrippingObjectsEClass, 0);
		createEAttribute(querySpecAndStrippingObjectsEClass, 1);

		// Attribute and reference calls interleave in the same order as the ExecutionPlanInput
		// accessors' indexes. The kind of each call decides whether an attribute or a reference
		// sits at that position.
		executionPlanInputEClass = createEClass(3);
		createEAttribute(executionPlanInputEClass, 0);
		createEReference(executionPlanInputEClass, 1);
		createEAttribute(executionPlanInputEClass, 2);
		createEReference(executionPlanInputEClass, 3);

		// The five CubeDataSource features are created as reference, attribute, attribute,
		// reference, reference. This must match the casts in the five CubeDataSource accessors.
		cubeDataSourceEClass = createEClass(4);
		createEReference(cubeDataSourceEClass, 0);
		createEAttribute(cubeDataSourceEClass, 1);
		createEAttribute(cubeDataSourceEClass, 2);
		createEReference(cubeDataSourceEClass, 3);
		createEReference(cubeDataSourceEClass, 4);

		substitutePromptInputEClass = createEClass(5);
		createEReference(substitutePromptInputEClass, 0);
		createEReference(substitutePromptInputEClass, 1);
		createEAttribute(substitutePromptInputEClass, 2);

		// All six CubeConnection features are attributes, IDs 0 to 5.
		cubeConnectionEClass = createEClass(6);
		createEAttribute(cubeConnectionEClass, 0);
		createEAttribute(cubeConnectionEClass, 1);
		createEAttribute(cubeConnectionEClass, 2);
		createEAttribute(cubeConnectionEClass, 3);
		createEAttribute(cubeConnectionEClass, 4);
		createEAttribute(cubeConnectionEClass, 5);

		dataSourceIdentifierEClass = createEClass(7);
		createEAttribute(dataSourceIdentifierEClass, 0);
		createEReference(dataSourceIdentifierEClass, 1);

		searchSettingsEClass = createEClass(8);
		createEAttribute(searchSettingsEClass, 0);
		createEAttribute(searchSettingsEClass, 1);
		createEAttribute(searchSettingsEClass, 2);
		createEAttribute(searchSettingsEClass, 3);

		lovInputEClass = createEClass(9);
		createEAttribute(lovInputEClass, 0);
		createEAttribute(lovInputEClass, 1);
		createEReference(lovInputEClass, 2);
		createEAttribute(lovInputEClass, 3);
		createEReference(lovInputEClass, 4);
		createEReference(lovInputEClass, 5);

		// Lov's six features get IDs 0 to 5. LovQuery and LovStatic reuse these slots by
		// inheritance, which is why their own IDs start at 6.
		lovEClass = createEClass(10);
		createEAttribute(lovEClass, 0);
		createEAttribute(lovEClass, 1);
		createEReference(lovEClass, 2);
		createEAttribute(lovEClass, 3);
		createEAttribute(lovEClass, 4);
		createEAttribute(lovEClass, 5);

		// Feature ids continue after the six features inherited from Lov
		lovQueryEClass = createEClass(11);
		// Seven calls give IDs 6 to 12, for a total of 13 features with the inherited ones.
		// maxRows gets ID 10 yet is read by get(4), because the accessor counts only LovQuery's
		// own list.
		createEAttribute(lovQueryEClass, 6);
		createEReference(lovQueryEClass, 7);
		createEAttribute(lovQueryEClass, 8);
		createEAttribute(lovQueryEClass, 9);
		createEAttribute(lovQueryEClass, 10);
		createEAttribute(lovQueryEClass, 11);
		createEAttribute(lovQueryEClass, 12);

		lovStaticEClass = createEClass(12);
		// One reference with ID 6 gives LovStatic seven features in all, and its accessor reads
		// get(0).
		createEReference(lovStaticEClass, 6);

		lovRowEClass = createEClass(13);
		createEAttribute(lovRowEClass, 0);

		lovColumnEClass = createEClass(14);
		createEAttribute(lovColumnEClass, 0);
		createEAttribute(lovColumnEClass, 1);
		createEAttribute(lovColumnEClass, 2);
		createEAttribute(lovColumnEClass, 3);

		// The wrapper's positions are reference, attribute, attribute, reference: plan, version,
		// XML text and localization bindings.
		queryExecutionPlanWrapperEClass = createEClass(15);
		createEReference(queryExecutionPlanWrapperEClass, 0);
		createEAttribute(queryExecutionPlanWrapperEClass, 1);
		createEAttribute(queryExecutionPlanWrapperEClass, 2);
		createEReference(queryExecutionPlanWrapperEClass, 3);

		customSQLUpdateEClass = createEClass(16);
		createEAttribute(customSQLUpdateEClass, 0);
		createEAttribute(customSQLUpdateEClass, 1);

		customSQLUpdatesEClass = createEClass(17);
		createEReference(customSQLUpdatesEClass, 0);
		createEReference(customSQLUpdatesEClass, 1);
		createEAttribute(customSQLUpdatesEClass, 2);
		createEReference(customSQLUpdatesEClass, 3);

		queryOnQueryUpdateEClass = createEClass(18);
		createEAttribute(queryOnQueryUpdateEClass, 0);
		createEAttribute(queryOnQueryUpdateEClass, 1);

		queryOnQueryUpdatesEClass = createEClass(19);
		createEReference(queryOnQueryUpdatesEClass, 0);
		createEReference(queryOnQueryUpdatesEClass, 1);

		boVariablesEClass = createEClass(20);
		createEAttribute(boVariablesEClass, 0);
		createEAttribute(boVariablesEClass, 1);
		createEAttribute(boVariablesEClass, 2);
		createEAttribute(boVariablesEClass, 3);
		createEAttribute(boVariablesEClass, 4);
		createEAttribute(boVariablesEClass, 5);

		sessionVariablesEClass = createEClass(21);
		createEAttribute(sessionVariablesEClass, 0);
		createEAttribute(sessionVariablesEClass, 1);
		createEAttribute(sessionVariablesEClass, 2);
		createEAttribute(sessionVariablesEClass, 3);
		createEAttribute(sessionVariablesEClass, 4);

		// SubstitutionInput has five references and one attribute, universeId at ID 3.
		substitutionInputEClass = createEClass(22);
		createEReference(substitutionInputEClass, 0);
		createEReference(substitutionInputEClass, 1);
		createEReference(substitutionInputEClass, 2);
		createEAttribute(substitutionInputEClass, 3);
		createEReference(substitutionInputEClass, 4);
		createEReference(substitutionInputEClass, 5);

		// QueryParameters has eight attributes, IDs 0 to 7, and no references.
		queryParametersEClass = createEClass(23);
		createEAttribute(queryParametersEClass, 0);
		createEAttribute(queryParametersEClass, 1);
		createEAttribute(queryParametersEClass, 2);
		createEAttribute(queryParametersEClass, 3);
		createEAttribute(queryParametersEClass, 4);
		createEAttribute(queryParametersEClass, 5);
		createEAttribute(queryParametersEClass, 6);
		createEAttribute(queryParametersEClass, 7);

		localizationBindingEClass = createEClass(24);
		createEAttribute(localizationBindingEClass, 0);
		createEAttribute(localizationBindingEClass, 1);
		createEAttribute(localizationBindingEClass, 2);
		createEAttribute(localizationBindingEClass, 3);

		checkCustomSqlInputEClass = createEClass(25);
		createEAttribute(checkCustomSqlInputEClass, 0);
		createEAttribute(checkCustomSqlInputEClass, 1);
		createEReference(checkCustomSqlInputEClass, 2);
		createEReference(checkCustomSqlInputEClass, 3);
		createEReference(checkCustomSqlInputEClass, 4);

		checkCustomSqlResultEClass = createEClass(26);
		createEAttribute(checkCustomSqlResultEClass, 0);
		createEReference(checkCustomSqlResultEClass, 1);

		checkDataAccessRightInputEClass = createEClass(27);
		createEReference(checkDataAccessRightInputEClass, 0);
		createEAttribute(checkDataAccessRightInputEClass, 1);

		dataSourceVersionEClass = createEClass(28);
		createEAttribute(dataSourceVersionEClass, 0);
		createEAttribute(dataSourceVersionEClass, 1);

		dataSourceHeaderInputEClass = createEClass(29);
		createEAttribute(dataSourceHeaderInputEClass, 0);
		createEAttribute(dataSourceHeaderInputEClass, 1);
		createEReference(dataSourceHeaderInputEClass, 2);

		dataSourceForRefreshInputEClass = createEClass(30);
		createEAttribute(dataSourceForRefreshInputEClass, 0);
		createEReference(dataSourceForRefreshInputEClass, 1);
		createEAttribute(dataSourceForRefreshInputEClass, 2);
		createEAttribute(dataSourceForRefreshInputEClass, 3);

		// The last class, ID 31, has two references followed by one attribute.
		cubeDataSourceHeaderEClass = createEClass(31);
		createEReference(cubeDataSourceHeaderEClass, 0);
		createEReference(cubeDataSourceHeaderEClass, 1);
		createEAttribute(cubeDataSourceHeaderEClass, 2);

		// Create enums
		physicalSchemaTypeEEnum = createEEnum(32);
		// createEEnum also appends to the classifier list, so the enums continue the ID sequence
		// at 32 and 33. Their literals are added only in initializePackageContents.
		resultEEnum = createEEnum(33);
	}

	/**
	 * This per-instance flag makes initializePackageContents run its body at most once, just as
	 * isCreated does for createPackageContents.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// The body assumes createPackageContents has already run. Every initEAttribute and
		// initEReference below reaches its feature through an accessor that indexes a feature list
		// built there.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("rpc");
		// The namespace URI set here must be the same string the constructor registered under and
		// the one passed to createResource at the end of this method.
		setNsPrefix("rpc");
		setNsURI("http://com.sap.sl.proxyconsumption.services.rpc");

		// Obtain other dependent packages
		final ParameterPackage theParameterPackage = (ParameterPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.parameter");
		// Each registry lookup is cast to its package interface. A package absent from the
		// registry yields null here, and the first use of it below, such as
		// theParameterPackage.getAnswer(), then throws NullPointerException.
		final DatasourcePackage theDatasourcePackage = (DatasourcePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.datasource");
		final QueryexecutionplanPackage theQueryexecutionplanPackage = (QueryexecutionplanPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.queryexecutionplan");
		final MemberPackage theMemberPackage = (MemberPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.member");
		final CommonPackage theCommonPackage = (CommonPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.common");

		// Add supertypes to classes
		lovQueryEClass.getESuperTypes().add(this.getLov());
		// The supertypes are added before the initEClass calls. Lov's features then come first in
		// the all-features lists of LovQuery and LovStatic, at positions 0 to 5, lining up with
		// the IDs from 6 upward that createPackageContents gave their own features.
		lovStaticEClass.getESuperTypes().add(this.getLov());

		// Initialize classes and features; add operations and parameters
		initEClass(stringValueEClass, StringValue.class, "StringValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the feature, initEAttribute takes the type, name, default literal, lower bound,
		// upper bound and owning Java class, then the transient, volatile, changeable, unsettable,
		// ID, unique, derived and ordered flags. Here value is a single optional string with no
		// default literal.
		initEAttribute(getStringValue_Value(), ecorePackage.getEString(), "value", null, 0, 1, StringValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stringValuesEClass, StringValues.class, "StringValues", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 is Ecore's unbounded multiplicity, so values is a list that may
		// hold any number of strings, including none.
		initEAttribute(getStringValues_Values(), ecorePackage.getEString(), "values", null, 0, -1, StringValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(querySpecAndStrippingObjectsEClass, QuerySpecAndStrippingObjects.class, "QuerySpecAndStrippingObjects", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getQuerySpecAndStrippingObjects_QuerySpec(), ecorePackage.getEString(), "querySpec", null, 0, 1, QuerySpecAndStrippingObjects.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuerySpecAndStrippingObjects_QueryStrippingObjects(), ecorePackage.getEString(), "queryStrippingObjects", null, 0, -1, QuerySpecAndStrippingObjects.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(executionPlanInputEClass, ExecutionPlanInput.class, "ExecutionPlanInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExecutionPlanInput_QuerySpec(), ecorePackage.getEString(), "querySpec", null, 0, 1, ExecutionPlanInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// initEReference takes an opposite-end argument, null for every reference in this package,
		// and puts containment and resolve-proxies flags where attributes have the ID flag.
		// queryAnswers is a 0..* non-containment list with proxy resolution: the Answers stay in
		// whatever container holds them.
		initEReference(getExecutionPlanInput_QueryAnswers(), theParameterPackage.getAnswer(), null, "queryAnswers", null, 0, -1, ExecutionPlanInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExecutionPlanInput_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, ExecutionPlanInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExecutionPlanInput_DataSourceAnswers(), theParameterPackage.getAnswer(), null, "dataSourceAnswers", null, 0, -1, ExecutionPlanInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cubeDataSourceEClass, CubeDataSource.class, "CubeDataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// dataSource is a required containment. Setting a DataSource here makes the CubeDataSource
		// its container and removes it from any previous container. The lower bound of 1 is
		// reported by EMF validation, not enforced by the setter.
		initEReference(getCubeDataSource_DataSource(), theDatasourcePackage.getDataSource(), null, "dataSource", null, 1, 1, CubeDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// With no default literal, schema's metadata default is the enum's own default, its first
		// literal UNKNOWN_SCHEMA. The order of addEEnumLiteral calls at the end of this method
		// therefore matters.
		initEAttribute(getCubeDataSource_Schema(), this.getPhysicalSchemaType(), "schema", null, 1, 1, CubeDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCubeDataSource_QuerySpec(), ecorePackage.getEString(), "querySpec", null, 0, 1, CubeDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// CubeConnection is also the contained type of CubeDataSourceHeader.connection. Since an
		// object has a single container, one CubeConnection instance can sit in only one of the
		// two at a time.
		initEReference(getCubeDataSource_Connection(), this.getCubeConnection(), null, "connection", null, 1, 1, CubeDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Here the localization bindings are contained, while QueryExecutionPlanWrapper declares a
		// list of the same type without containment.
		initEReference(getCubeDataSource_LocalizationBindings(), this.getLocalizationBinding(), null, "localizationBindings", null, 0, -1, CubeDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(substitutePromptInputEClass, SubstitutePromptInput.class, "SubstitutePromptInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// This plan reference is non-containment with proxy resolution, the pattern every
		// QueryExecutionPlan reference follows except LovQuery.executionPlan, which is contained,
		// and the wrapper's, which does not resolve proxies.
		initEReference(getSubstitutePromptInput_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, SubstitutePromptInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubstitutePromptInput_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, SubstitutePromptInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSubstitutePromptInput_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, SubstitutePromptInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cubeConnectionEClass, CubeConnection.class, "CubeConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// connectionString and connectionUri, on this line and four lines down, are the two
		// required CubeConnection attributes.
		initEAttribute(getCubeConnection_ConnectionString(), ecorePackage.getEString(), "connectionString", null, 1, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCubeConnection_NetworkLayer(), ecorePackage.getEString(), "networkLayer", null, 0, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCubeConnection_DataBase(), ecorePackage.getEString(), "dataBase", null, 0, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCubeConnection_ParameterString(), ecorePackage.getEString(), "parameterString", null, 0, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCubeConnection_ConnectionUri(), ecorePackage.getEString(), "connectionUri", null, 1, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCubeConnection_ConnectionAvailable(), ecorePackage.getEBoolean(), "connectionAvailable", null, 0, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceIdentifierEClass, DataSourceIdentifier.class, "DataSourceIdentifier", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataSourceIdentifier_SerializedDataSourceInfo(), ecorePackage.getEString(), "serializedDataSourceInfo", null, 0, 1, DataSourceIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSourceIdentifier_DataSourceParametersAnswers(), theParameterPackage.getAnswer(), null, "dataSourceParametersAnswers", null, 0, -1, DataSourceIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(searchSettingsEClass, SearchSettings.class, "SearchSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSearchSettings_Pattern(), ecorePackage.getEString(), "pattern", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The three SearchSettings flags share the default literal "false".
		initEAttribute(getSearchSettings_MatchCase(), ecorePackage.getEBoolean(), "matchCase", "false", 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchSettings_Delegated(), ecorePackage.getEBoolean(), "delegated", "false", 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchSettings_OnKey(), ecorePackage.getEBoolean(), "onKey", "false", 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lovInputEClass, LovInput.class, "LovInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLovInput_SourceId(), ecorePackage.getEString(), "sourceId", null, 0, 1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovInput_ObjectId(), ecorePackage.getEString(), "objectId", null, 0, 1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// LovInput's searchSettings refers to a SearchSettings without containing it,
		// single-valued and optional.
		initEReference(getLovInput_SearchSettings(), this.getSearchSettings(), null, "searchSettings", null, 0, 1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovInput_MappingIndex(), ecorePackage.getEInt(), "mappingIndex", null, 0, 1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// path is an ordered many-valued reference to Member, so the order in which members are
		// added is kept.
		initEReference(getLovInput_Path(), theMemberPackage.getMember(), null, "path", null, 0, -1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLovInput_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lovEClass, Lov.class, "Lov", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLov_Type(), theDatasourcePackage.getLovType(), "type", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLov_Hierarchical(), ecorePackage.getEBoolean(), "hierarchical", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// columns contains its LovColumn objects, so removing a column from the list detaches it
		// from this Lov.
		initEReference(getLov_Columns(), this.getLovColumn(), null, "columns", null, 0, -1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literals "0" and "-1" on this line and the next are converted with EInt's
		// conversion when the metadata default is read.
		initEAttribute(getLov_CaptionColumnIndex(), ecorePackage.getEInt(), "captionColumnIndex", "0", 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLov_KeyColumnIndex(), ecorePackage.getEInt(), "keyColumnIndex", "-1", 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLov_LevelCount(), ecorePackage.getEInt(), "levelCount", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lovQueryEClass, LovQuery.class, "LovQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLovQuery_QuerySpecXML(), ecorePackage.getEString(), "querySpecXML", "", 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// executionPlan is the only containment reference to QueryExecutionPlan in the package, so
		// a plan set here takes the LovQuery as its container.
		initEReference(getLovQuery_ExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "executionPlan", null, 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovQuery_AutoRefresh(), ecorePackage.getEBoolean(), "autoRefresh", "false", 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovQuery_DelegatedFilterRequired(), ecorePackage.getEBoolean(), "delegatedFilterRequired", "false", 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// maxRows and maxTime share the default literal -1. The metadata gives no meaning to that
		// value.
		initEAttribute(getLovQuery_MaxRows(), ecorePackage.getEInt(), "maxRows", "-1", 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovQuery_MaxTime(), ecorePackage.getEInt(), "maxTime", "-1", 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// delegatedFilteringAllowed defaults to "true", while the other two LovQuery flags above
		// default to "false".
		initEAttribute(getLovQuery_DelegatedFilteringAllowed(), ecorePackage.getEBoolean(), "delegatedFilteringAllowed", "true", 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lovStaticEClass, LovStatic.class, "LovStatic", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// rows contains the LovRow objects, in the same way that Lov.columns contains the columns.
		initEReference(getLovStatic_Rows(), this.getLovRow(), null, "rows", null, 0, -1, LovStatic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lovRowEClass, LovRow.class, "LovRow", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLovRow_Values(), ecorePackage.getEString(), "values", null, 0, -1, LovRow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lovColumnEClass, LovColumn.class, "LovColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLovColumn_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, LovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovColumn_Key(), ecorePackage.getEString(), "key", null, 0, 1, LovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// LovColumn.type takes its type from CommonPackage, which this method fetches from the
		// registry.
		initEAttribute(getLovColumn_Type(), theCommonPackage.getFieldType(), "type", null, 0, 1, LovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovColumn_Hidden(), ecorePackage.getEBoolean(), "hidden", null, 0, 1, LovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryExecutionPlanWrapperEClass, QueryExecutionPlanWrapper.class, "QueryExecutionPlanWrapper", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unlike the other non-containment plan references, this one is declared with
		// !IS_RESOLVE_PROXIES.
		initEReference(getQueryExecutionPlanWrapper_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, QueryExecutionPlanWrapper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryExecutionPlanWrapper_Version(), ecorePackage.getEString(), "version", null, 0, 1, QueryExecutionPlanWrapper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryExecutionPlanWrapper_QueryExecutionPlanXml(), ecorePackage.getEString(), "queryExecutionPlanXml", null, 0, 1, QueryExecutionPlanWrapper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// These localization bindings are referenced, not contained, and proxies are resolved, so
		// their container lies elsewhere, if they have one.
		initEReference(getQueryExecutionPlanWrapper_LocalizationBindings(), this.getLocalizationBinding(), null, "localizationBindings", null, 0, -1, QueryExecutionPlanWrapper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(customSQLUpdateEClass, CustomSQLUpdate.class, "CustomSQLUpdate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCustomSQLUpdate_CustomScript(), ecorePackage.getEString(), "customScript", null, 0, 1, CustomSQLUpdate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomSQLUpdate_NodeId(), ecorePackage.getEString(), "nodeId", null, 0, 1, CustomSQLUpdate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(customSQLUpdatesEClass, CustomSQLUpdates.class, "CustomSQLUpdates", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// customSQLUpdates is a non-containment list of this package's CustomSQLUpdate class,
		// alongside a single plan, a universe id and an answers list.
		initEReference(getCustomSQLUpdates_CustomSQLUpdates(), this.getCustomSQLUpdate(), null, "customSQLUpdates", null, 0, -1, CustomSQLUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCustomSQLUpdates_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, CustomSQLUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomSQLUpdates_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, CustomSQLUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCustomSQLUpdates_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, CustomSQLUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryOnQueryUpdateEClass, QueryOnQueryUpdate.class, "QueryOnQueryUpdate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getQueryOnQueryUpdate_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, QueryOnQueryUpdate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryOnQueryUpdate_Values(), ecorePackage.getEString(), "values", null, 0, -1, QueryOnQueryUpdate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryOnQueryUpdatesEClass, QueryOnQueryUpdates.class, "QueryOnQueryUpdates", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getQueryOnQueryUpdates_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, QueryOnQueryUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The updates list in QueryOnQueryUpdates is non-containment, so the same
		// QueryOnQueryUpdate objects can also appear in SubstitutionInput or CheckCustomSqlInput
		// lists.
		initEReference(getQueryOnQueryUpdates_QueryOnQueryUpdates(), this.getQueryOnQueryUpdate(), null, "queryOnQueryUpdates", null, 0, -1, QueryOnQueryUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(boVariablesEClass, BoVariables.class, "BoVariables", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBoVariables_DocName(), ecorePackage.getEString(), "docName", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBoVariables_DpName(), ecorePackage.getEString(), "dpName", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBoVariables_DpType(), ecorePackage.getEString(), "dpType", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBoVariables_UnvName(), ecorePackage.getEString(), "unvName", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBoVariables_UnvId(), ecorePackage.getEString(), "unvId", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBoVariables_DocId(), ecorePackage.getEString(), "docId", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sessionVariablesEClass, SessionVariables.class, "SessionVariables", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSessionVariables_BoUser(), ecorePackage.getEString(), "boUser", null, 0, 1, SessionVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSessionVariables_DbUser(), ecorePackage.getEString(), "dbUser", null, 0, 1, SessionVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSessionVariables_DbPass(), ecorePackage.getEString(), "dbPass", null, 0, 1, SessionVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSessionVariables_PreferredViewingLocale(), ecorePackage.getEString(), "preferredViewingLocale", null, 0, 1, SessionVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSessionVariables_BoLanguage(), ecorePackage.getEString(), "boLanguage", null, 0, 1, SessionVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(substitutionInputEClass, SubstitutionInput.class, "SubstitutionInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSubstitutionInput_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// SubstitutionInput lists QueryOnQueryUpdate elements directly, not a QueryOnQueryUpdates
		// wrapper.
		initEReference(getSubstitutionInput_QueryOnQueryUpdates(), this.getQueryOnQueryUpdate(), null, "queryOnQueryUpdates", null, 0, -1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubstitutionInput_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSubstitutionInput_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// boVariables and sessionVariables on the next line are single optional references without
		// containment.
		initEReference(getSubstitutionInput_BoVariables(), this.getBoVariables(), null, "boVariables", null, 0, 1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubstitutionInput_SessionVariables(), this.getSessionVariables(), null, "sessionVariables", null, 0, 1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryParametersEClass, QueryParameters.class, "QueryParameters", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The two int limits have no default literal, so their metadata default is the EInt
		// default, 0.
		initEAttribute(getQueryParameters_MaxRetrievalTimeInSeconds(), ecorePackage.getEInt(), "maxRetrievalTimeInSeconds", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_MaxRowsRetrieved(), ecorePackage.getEInt(), "maxRowsRetrieved", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each of the six boolean flags of QueryParameters carries the default literal "false".
		initEAttribute(getQueryParameters_MaxRetrievalTimeInSecondsActivate(), ecorePackage.getEBoolean(), "maxRetrievalTimeInSecondsActivate", "false", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_MaxRowsRetrievedActivate(), ecorePackage.getEBoolean(), "maxRowsRetrievedActivate", "false", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_ResetContextOnRefresh(), ecorePackage.getEBoolean(), "resetContextOnRefresh", "false", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_ResetContextOnRefreshActivate(), ecorePackage.getEBoolean(), "resetContextOnRefreshActivate", "false", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_StripQuery(), ecorePackage.getEBoolean(), "stripQuery", "false", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_StripQueryActivate(), ecorePackage.getEBoolean(), "stripQueryActivate", "false", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(localizationBindingEClass, LocalizationBinding.class, "LocalizationBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLocalizationBinding_ElementId(), ecorePackage.getEString(), "elementId", null, 0, 1, LocalizationBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocalizationBinding_Field(), ecorePackage.getEString(), "field", null, 0, 1, LocalizationBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocalizationBinding_Locale(), ecorePackage.getEString(), "locale", null, 0, 1, LocalizationBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocalizationBinding_LocalizedString(), ecorePackage.getEString(), "localizedString", null, 0, 1, LocalizationBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(checkCustomSqlInputEClass, CheckCustomSqlInput.class, "CheckCustomSqlInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCheckCustomSqlInput_Query(), ecorePackage.getEString(), "query", null, 0, 1, CheckCustomSqlInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCheckCustomSqlInput_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, CheckCustomSqlInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCheckCustomSqlInput_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, CheckCustomSqlInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCheckCustomSqlInput_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, CheckCustomSqlInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCheckCustomSqlInput_QueryOnQueryUpdates(), this.getQueryOnQueryUpdate(), null, "queryOnQueryUpdates", null, 0, -1, CheckCustomSqlInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(checkCustomSqlResultEClass, CheckCustomSqlResult.class, "CheckCustomSqlResult", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// result is required and typed by this package's Result enum. With no literal its metadata
		// default is the enum's first literal, OK.
		initEAttribute(getCheckCustomSqlResult_Result(), this.getResult(), "result", null, 1, 1, CheckCustomSqlResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// parameters lists parameter-package Parameter objects by reference, not Answer objects.
		initEReference(getCheckCustomSqlResult_Parameters(), theParameterPackage.getParameter(), null, "parameters", null, 0, -1, CheckCustomSqlResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(checkDataAccessRightInputEClass, CheckDataAccessRightInput.class, "CheckDataAccessRightInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCheckDataAccessRightInput_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, CheckDataAccessRightInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCheckDataAccessRightInput_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, CheckDataAccessRightInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceVersionEClass, DataSourceVersion.class, "DataSourceVersion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataSourceVersion_VersionNumber(), ecorePackage.getEInt(), "versionNumber", null, 0, 1, DataSourceVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceVersion_HasSecurityProfile(), ecorePackage.getEBoolean(), "hasSecurityProfile", null, 0, 1, DataSourceVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceHeaderInputEClass, DataSourceHeaderInput.class, "DataSourceHeaderInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataSourceHeaderInput_SerializedDataSourceInfo(), ecorePackage.getEString(), "serializedDataSourceInfo", null, 0, 1, DataSourceHeaderInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceHeaderInput_DataProviderIdentifier(), ecorePackage.getEString(), "dataProviderIdentifier", null, 0, 1, DataSourceHeaderInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The answers list sits at position 2 here, after dataProviderIdentifier, matching the
		// getter's index 2.
		initEReference(getDataSourceHeaderInput_DataSourceParametersAnswers(), theParameterPackage.getAnswer(), null, "dataSourceParametersAnswers", null, 0, -1, DataSourceHeaderInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceForRefreshInputEClass, DataSourceForRefreshInput.class, "DataSourceForRefreshInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataSourceForRefreshInput_SerializedDataSourceInfo(), ecorePackage.getEString(), "serializedDataSourceInfo", null, 0, 1, DataSourceForRefreshInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSourceForRefreshInput_DataSourceParametersAnswers(), theParameterPackage.getAnswer(), null, "dataSourceParametersAnswers", null, 0, -1, DataSourceForRefreshInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceForRefreshInput_QuerySpec(), ecorePackage.getEString(), "querySpec", null, 0, 1, DataSourceForRefreshInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceForRefreshInput_DataProviderIdentifier(), ecorePackage.getEString(), "dataProviderIdentifier", null, 0, 1, DataSourceForRefreshInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cubeDataSourceHeaderEClass, CubeDataSourceHeader.class, "CubeDataSourceHeader", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both references of CubeDataSourceHeader are required containments, and its schema below
		// is a required enum attribute, so all three features carry lower bound 1.
		initEReference(getCubeDataSourceHeader_DataSourceHeader(), theDatasourcePackage.getDataSourceHeader(), null, "dataSourceHeader", null, 1, 1, CubeDataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCubeDataSourceHeader_Connection(), this.getCubeConnection(), null, "connection", null, 1, 1, CubeDataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCubeDataSourceHeader_Schema(), this.getPhysicalSchemaType(), "schema", null, 1, 1, CubeDataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(physicalSchemaTypeEEnum, PhysicalSchemaType.class, "PhysicalSchemaType");
		// The literals are added in this order, so UNKNOWN_SCHEMA is first and serves as the
		// enum's default for attributes without a default literal.
		addEEnumLiteral(physicalSchemaTypeEEnum, PhysicalSchemaType.UNKNOWN_SCHEMA);
		addEEnumLiteral(physicalSchemaTypeEEnum, PhysicalSchemaType.RELATIONAL_SCHEMA);
		addEEnumLiteral(physicalSchemaTypeEEnum, PhysicalSchemaType.OLAP_SCHEMA);

		initEEnum(resultEEnum, Result.class, "Result");
		// OK precedes NOT_OK, which makes OK the enum's first literal.
		addEEnumLiteral(resultEEnum, Result.OK);
		// After the last literal, the package is placed in a resource under its namespace URI and
		// the CodeGen annotations are attached. Both happen only inside this guarded first call.
		addEEnumLiteral(resultEEnum, Result.NOT_OK);

		// Create resource
		createResource("http://com.sap.sl.proxyconsumption.services.rpc");

		// Create annotations
		// CodeGen
		createCodeGenAnnotations();
	}

	/**
	 * Initializes the annotations for <b>CodeGen</b>.
	 */
	protected void createCodeGenAnnotations() {
		// Every annotation here uses the source "CodeGen" and the single detail pair rpc = true.
		// 18 of the 32 classes receive it, and 14 get none: CubeDataSource, CubeConnection,
		// SearchSettings, Lov, LovQuery, LovStatic, LovRow, LovColumn, CustomSQLUpdate,
		// QueryOnQueryUpdate, BoVariables, SessionVariables, LocalizationBinding and
		// CubeDataSourceHeader.
		String source = "CodeGen";		
		addAnnotation
		  (stringValueEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		addAnnotation
		  (stringValuesEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		addAnnotation
		  (querySpecAndStrippingObjectsEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		addAnnotation
		  (executionPlanInputEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		// CubeDataSource, classifier 4, sits between ExecutionPlanInput and SubstitutePromptInput
		// but gets no annotation.
		addAnnotation
		  (substitutePromptInputEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		// CubeConnection, classifier 6, is skipped before DataSourceIdentifier.
		addAnnotation
		  (dataSourceIdentifierEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		// LovInput is annotated, while SearchSettings, the type of its searchSettings reference,
		// is not.
		addAnnotation
		  (lovInputEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		// None of the five Lov classes, classifiers 10 to 14, between LovInput and this wrapper is
		// annotated.
		addAnnotation
		  (queryExecutionPlanWrapperEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		// CustomSQLUpdates is annotated, but CustomSQLUpdate, the element type of its list, is
		// not.
		addAnnotation
		  (customSQLUpdatesEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		// QueryOnQueryUpdates is annotated, but QueryOnQueryUpdate, its element type, is not.
		addAnnotation
		  (queryOnQueryUpdatesEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		// SubstitutionInput is annotated, while BoVariables and SessionVariables, which it
		// references, are not.
		addAnnotation
		  (substitutionInputEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		addAnnotation
		  (queryParametersEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		// LocalizationBinding, classifier 24, is skipped between QueryParameters and
		// CheckCustomSqlInput.
		addAnnotation
		  (checkCustomSqlInputEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		addAnnotation
		  (checkCustomSqlResultEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		addAnnotation
		  (checkDataAccessRightInputEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		addAnnotation
		  (dataSourceVersionEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		addAnnotation
		  (dataSourceHeaderInputEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });		
		// This is the last annotation. CubeDataSourceHeader, classifier 31, gets none.
		addAnnotation
		  (dataSourceForRefreshInputEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });
	}

} //rpcPackageImpl
