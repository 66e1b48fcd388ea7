package com.torvevia.mds.universe;

import com.torvevia.mds.universe.impl.UniversePackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * @see com.torvevia.mds.universe.UniverseFactory
 * @model kind="package"
 * @generated
 */
public interface UniversePackage extends EPackage
{
	/**
	 * The package name.
	 * @generated
	 */
	String eNAME = "universe";

	/**
	 * The package namespace URI.
	 * @generated
	 */
	String eNS_URI = "http://com.torvevia.mds.universe";

	/**
	 * The package namespace name.
	 * @generated
	 */
	String eNS_PREFIX = "universe";

	/**
	 * The singleton instance of the package.
	 * @generated
	 */
	UniversePackage eINSTANCE = UniversePackageImpl.init();

	/**
	 * The meta object id for the '{@link com.torvevia.mds.universe.Universe <em>Universe</em>}' class.
	 * @generated
	 */
	int UNIVERSE = 0;

	/**
	 * The feature id for the '<em><b>identifier</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>businessName</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__BUSINESS_NAME = 1;

	/**
	 * The feature id for the '<em><b>description</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>propertyBag</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__PROPERTY_BAG = 3;

	/**
	 * The feature id for the '<em><b>rootFolder</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__ROOT_FOLDER = 4;

	/**
	 * The feature id for the '<em><b>bindingSets</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__BINDING_SETS = 5;

	/**
	 * The feature id for the '<em><b>perspectives</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__PERSPECTIVES = 6;

	/**
	 * The feature id for the '<em><b>prompts</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__PROMPTS = 7;

	/**
	 * The feature id for the '<em><b>dataSourcePrompts</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__DATA_SOURCE_PROMPTS = 8;

	/**
	 * The feature id for the '<em><b>listsOfValues</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__LISTS_OF_VALUES = 9;

	/**
	 * The feature id for the '<em><b>queries</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__QUERIES = 10;

	/**
	 * The feature id for the '<em><b>dynamicParameters</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__DYNAMIC_PARAMETERS = 11;

	/**
	 * The feature id for the '<em><b>useCustomNavigationPaths</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS = 12;

	/**
	 * The feature id for the '<em><b>customNavigationPaths</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__CUSTOM_NAVIGATION_PATHS = 13;

	/**
	 * The feature id for the '<em><b>masterPerspectiveVisible</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__MASTER_PERSPECTIVE_VISIBLE = 14;

	/**
	 * The feature id for the '<em><b>ansi92JoinOptions</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__ANSI92_JOIN_OPTIONS = 15;

	/**
	 * The feature id for the '<em><b>securityInfo</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__SECURITY_INFO = 16;

	/**
	 * The feature id for the '<em><b>incompatibleItems</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__INCOMPATIBLE_ITEMS = 17;

	/**
	 * The feature id for the '<em><b>excludedItems</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE__EXCLUDED_ITEMS = 18;

	/**
	 * The number of structural features of the '<em>Universe</em>' class.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_FEATURE_COUNT = 19;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.universe.UniverseParameters <em>UniverseParameters</em>}' class.
	 * @generated
	 */
	int UNIVERSE_PARAMETERS = 1;

	/**
	 * The feature id for the '<em><b>allowSubQueries</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES = 0;

	/**
	 * The feature id for the '<em><b>allowOperators</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__ALLOW_OPERATORS = 1;

	/**
	 * The feature id for the '<em><b>allowComplexOperands</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS = 2;

	/**
	 * The feature id for the '<em><b>allowCombinedQueriesUnderSynchro</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO = 3;

	/**
	 * The feature id for the '<em><b>autoUpdateQuery</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY = 4;

	/**
	 * The feature id for the '<em><b>forceSortedLov</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__FORCE_SORTED_LOV = 5;

	/**
	 * The feature id for the '<em><b>maxResultSetSize</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE = 6;

	/**
	 * The feature id for the '<em><b>maxResultSetSizeEnabled</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED = 7;

	/**
	 * The feature id for the '<em><b>maxExecutionTime</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME = 8;

	/**
	 * The feature id for the '<em><b>maxExecutionTimeEnabled</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED = 9;

	/**
	 * The feature id for the '<em><b>maxItemLength</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH = 10;

	/**
	 * The feature id for the '<em><b>maxItemLengthEnabled</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED = 11;

	/**
	 * The feature id for the '<em><b>costEstimate</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__COST_ESTIMATE = 12;

	/**
	 * The feature id for the '<em><b>costEstimateEnabled</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED = 13;

	/**
	 * The feature id for the '<em><b>thoroughParse</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__THOROUGH_PARSE = 14;

	/**
	 * The feature id for the '<em><b>disableArrayFetchSizeOptimization</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION = 15;

	/**
	 * The feature id for the '<em><b>multipleSQLForMeasure</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE = 16;

	/**
	 * The feature id for the '<em><b>parameters</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__PARAMETERS = 17;

	/**
	 * The feature id for the '<em><b>preventCartesianProduct</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT = 18;

	/**
	 * The feature id for the '<em><b>preventCartesianProductOverloaded</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED = 19;

	/**
	 * The feature id for the '<em><b>multipleSQLForContext</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT = 20;

	/**
	 * The feature id for the '<em><b>multipleSQLForContextOverloaded</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED = 21;

	/**
	 * The feature id for the '<em><b>comments</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__COMMENTS = 22;

	/**
	 * The feature id for the '<em><b>coreUniversesReferences</b></em>' containment reference list.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES = 23;

	/**
	 * The feature id for the '<em><b>allowQueryStripping</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING = 24;

	/**
	 * The number of structural features of the '<em>UniverseParameters</em>' class.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_PARAMETERS_FEATURE_COUNT = 25;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.universe.Ansi92JoinOptions <em>Ansi92JoinOptions</em>}' class.
	 * @generated
	 */
	int ANSI92_JOIN_OPTIONS = 2;

	/**
	 * The number of structural features of the '<em>Ansi92JoinOptions</em>' class.
	 * @generated
	 * @ordered
	 */
	int ANSI92_JOIN_OPTIONS_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.universe.Perspective <em>Perspective</em>}' class.
	 * @generated
	 */
	int PERSPECTIVE = 3;

	/**
	 * The feature id for the '<em><b>identifier</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int PERSPECTIVE__IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>businessName</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int PERSPECTIVE__BUSINESS_NAME = 1;

	/**
	 * The feature id for the '<em><b>description</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int PERSPECTIVE__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>includedItems</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int PERSPECTIVE__INCLUDED_ITEMS = 3;

	/**
	 * The number of structural features of the '<em>Perspective</em>' class.
	 * @generated
	 * @ordered
	 */
	int PERSPECTIVE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.universe.Query <em>Query</em>}' class.
	 * @generated
	 */
	int QUERY = 4;

	/**
	 * The feature id for the '<em><b>identifier</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int QUERY__IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>businessName</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int QUERY__BUSINESS_NAME = 1;

	/**
	 * The feature id for the '<em><b>description</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int QUERY__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>hidden</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int QUERY__HIDDEN = 3;

	/**
	 * The feature id for the '<em><b>universe</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int QUERY__UNIVERSE = 4;

	/**
	 * The feature id for the '<em><b>queryDefinition</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int QUERY__QUERY_DEFINITION = 5;

	/**
	 * The number of structural features of the '<em>Query</em>' class.
	 * @generated
	 * @ordered
	 */
	int QUERY_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.universe.IncompatibleItems <em>IncompatibleItems</em>}' class.
	 * @generated
	 */
	int INCOMPATIBLE_ITEMS = 5;

	/**
	 * The feature id for the '<em><b>table</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int INCOMPATIBLE_ITEMS__TABLE = 0;

	/**
	 * The feature id for the '<em><b>items</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int INCOMPATIBLE_ITEMS__ITEMS = 1;

	/**
	 * The number of structural features of the '<em>IncompatibleItems</em>' class.
	 * @generated
	 * @ordered
	 */
	int INCOMPATIBLE_ITEMS_FEATURE_COUNT = 2;

	/**
	 * Returns the meta object for 'UNIVERSE'.
	 * @generated
	 */
	EClass getUniverse();

	/**
	 * Returns the meta object for 'UNIVERSE__ROOT_FOLDER'.
	 * @generated
	 */
	EReference getUniverse_RootFolder();

	/**
	 * Returns the meta object for 'UNIVERSE__BINDING_SETS'.
	 * @generated
	 */
	EReference getUniverse_BindingSets();

	/**
	 * Returns the meta object for 'UNIVERSE__PERSPECTIVES'.
	 * @generated
	 */
	EReference getUniverse_Perspectives();

	/**
	 * Returns the meta object for 'UNIVERSE__PROMPTS'.
	 * @generated
	 */
	EReference getUniverse_Prompts();

	/**
	 * Returns the meta object for 'UNIVERSE__DATA_SOURCE_PROMPTS'.
	 * @generated
	 */
	EReference getUniverse_DataSourcePrompts();

	/**
	 * Returns the meta object for 'UNIVERSE__LISTS_OF_VALUES'.
	 * @generated
	 */
	EReference getUniverse_ListsOfValues();

	/**
	 * Returns the meta object for 'UNIVERSE__QUERIES'.
	 * @generated
	 */
	EReference getUniverse_Queries();

	/**
	 * Returns the meta object for 'UNIVERSE__DYNAMIC_PARAMETERS'.
	 * @generated
	 */
	EReference getUniverse_DynamicParameters();

	/**
	 * Returns the meta object for 'UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS'.
	 * @generated
	 */
	EAttribute getUniverse_UseCustomNavigationPaths();

	/**
	 * Returns the meta object for 'UNIVERSE__CUSTOM_NAVIGATION_PATHS'.
	 * @generated
	 */
	EReference getUniverse_CustomNavigationPaths();

	/**
	 * Returns the meta object for 'UNIVERSE__MASTER_PERSPECTIVE_VISIBLE'.
	 * @generated
	 */
	EAttribute getUniverse_MasterPerspectiveVisible();

	/**
	 * Returns the meta object for 'UNIVERSE__ANSI92_JOIN_OPTIONS'.
	 * @generated
	 */
	EReference getUniverse_Ansi92JoinOptions();

	/**
	 * Returns the meta object for 'UNIVERSE__SECURITY_INFO'.
	 * @generated
	 */
	EReference getUniverse_SecurityInfo();

	/**
	 * Returns the meta object for 'UNIVERSE__INCOMPATIBLE_ITEMS'.
	 * @generated
	 */
	EReference getUniverse_IncompatibleItems();

	/**
	 * Returns the meta object for 'UNIVERSE__EXCLUDED_ITEMS'.
	 * @generated
	 */
	EAttribute getUniverse_ExcludedItems();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS'.
	 * @generated
	 */
	EClass getUniverseParameters();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES'.
	 * @generated
	 */
	EAttribute getUniverseParameters_AllowSubQueries();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__ALLOW_OPERATORS'.
	 * @generated
	 */
	EAttribute getUniverseParameters_AllowOperators();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS'.
	 * @generated
	 */
	EAttribute getUniverseParameters_AllowComplexOperands();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO'.
	 * @generated
	 */
	EAttribute getUniverseParameters_AllowCombinedQueriesUnderSynchro();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY'.
	 * @generated
	 */
	EAttribute getUniverseParameters_AutoUpdateQuery();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__FORCE_SORTED_LOV'.
	 * @generated
	 */
	EAttribute getUniverseParameters_ForceSortedLov();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE'.
	 * @generated
	 */
	EAttribute getUniverseParameters_MaxResultSetSize();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED'.
	 * @generated
	 */
	EAttribute getUniverseParameters_MaxResultSetSizeEnabled();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME'.
	 * @generated
	 */
	EAttribute getUniverseParameters_MaxExecutionTime();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED'.
	 * @generated
	 */
	EAttribute getUniverseParameters_MaxExecutionTimeEnabled();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH'.
	 * @generated
	 */
	EAttribute getUniverseParameters_MaxItemLength();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED'.
	 * @generated
	 */
	EAttribute getUniverseParameters_MaxItemLengthEnabled();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__COST_ESTIMATE'.
	 * @generated
	 */
	EAttribute getUniverseParameters_CostEstimate();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED'.
	 * @generated
	 */
	EAttribute getUniverseParameters_CostEstimateEnabled();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__THOROUGH_PARSE'.
	 * @generated
	 */
	EAttribute getUniverseParameters_ThoroughParse();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION'.
	 * @generated
	 */
	EAttribute getUniverseParameters_DisableArrayFetchSizeOptimization();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE'.
	 * @generated
	 */
	EAttribute getUniverseParameters_MultipleSQLForMeasure();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__PARAMETERS'.
	 * @generated
	 */
	EReference getUniverseParameters_Parameters();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT'.
	 * @generated
	 */
	EAttribute getUniverseParameters_PreventCartesianProduct();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED'.
	 * @generated
	 */
	EAttribute getUniverseParameters_PreventCartesianProductOverloaded();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT'.
	 * @generated
	 */
	EAttribute getUniverseParameters_MultipleSQLForContext();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED'.
	 * @generated
	 */
	EAttribute getUniverseParameters_MultipleSQLForContextOverloaded();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__COMMENTS'.
	 * @generated
	 */
	EAttribute getUniverseParameters_Comments();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES'.
	 * @generated
	 */
	EReference getUniverseParameters_CoreUniversesReferences();

	/**
	 * Returns the meta object for 'UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING'.
	 * @generated
	 */
	EAttribute getUniverseParameters_AllowQueryStripping();

	/**
	 * Returns the meta object for 'ANSI92_JOIN_OPTIONS'.
	 * @generated
	 */
	EClass getAnsi92JoinOptions();

	/**
	 * Returns the meta object for 'PERSPECTIVE'.
	 * @generated
	 */
	EClass getPerspective();

	/**
	 * Returns the meta object for 'PERSPECTIVE__INCLUDED_ITEMS'.
	 * @generated
	 */
	EReference getPerspective_IncludedItems();

	/**
	 * Returns the meta object for 'QUERY'.
	 * @generated
	 */
	EClass getQuery();

	/**
	 * Returns the meta object for 'QUERY__UNIVERSE'.
	 * @generated
	 */
	EReference getQuery_Universe();

	/**
	 * Returns the meta object for 'QUERY__QUERY_DEFINITION'.
	 * @generated
	 */
	EAttribute getQuery_QueryDefinition();

	/**
	 * Returns the meta object for 'INCOMPATIBLE_ITEMS'.
	 * @generated
	 */
	EClass getIncompatibleItems();

	/**
	 * Returns the meta object for 'INCOMPATIBLE_ITEMS__TABLE'.
	 * @generated
	 */
	EReference getIncompatibleItems_Table();

	/**
	 * Returns the meta object for 'INCOMPATIBLE_ITEMS__ITEMS'.
	 * @generated
	 */
	EReference getIncompatibleItems_Items();

	/**
	 * Returns the factory that creates the instances of the model.
	 * @generated
	 */
	UniverseFactory getUniverseFactory();

	/**
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * @generated
	 */
	interface Literals
	{
		/**
		 * The meta object literal for 'UNIVERSE'.
		 * @generated
		 */
		EClass UNIVERSE = eINSTANCE.getUniverse();

		/**
		 * The meta object literal for 'UNIVERSE__ROOT_FOLDER'.
		 * @generated
		 */
		EReference UNIVERSE__ROOT_FOLDER = eINSTANCE.getUniverse_RootFolder();

		/**
		 * The meta object literal for 'UNIVERSE__BINDING_SETS'.
		 * @generated
		 */
		EReference UNIVERSE__BINDING_SETS = eINSTANCE.getUniverse_BindingSets();

		/**
		 * The meta object literal for 'UNIVERSE__PERSPECTIVES'.
		 * @generated
		 */
		EReference UNIVERSE__PERSPECTIVES = eINSTANCE.getUniverse_Perspectives();

		/**
		 * The meta object literal for 'UNIVERSE__PROMPTS'.
		 * @generated
		 */
		EReference UNIVERSE__PROMPTS = eINSTANCE.getUniverse_Prompts();

		/**
		 * The meta object literal for 'UNIVERSE__DATA_SOURCE_PROMPTS'.
		 * @generated
		 */
		EReference UNIVERSE__DATA_SOURCE_PROMPTS = eINSTANCE.getUniverse_DataSourcePrompts();

		/**
		 * The meta object literal for 'UNIVERSE__LISTS_OF_VALUES'.
		 * @generated
		 */
		EReference UNIVERSE__LISTS_OF_VALUES = eINSTANCE.getUniverse_ListsOfValues();

		/**
		 * The meta object literal for 'UNIVERSE__QUERIES'.
		 * @generated
		 */
		EReference UNIVERSE__QUERIES = eINSTANCE.getUniverse_Queries();

		/**
		 * The meta object literal for 'UNIVERSE__DYNAMIC_PARAMETERS'.
		 * @generated
		 */
		EReference UNIVERSE__DYNAMIC_PARAMETERS = eINSTANCE.getUniverse_DynamicParameters();

		/**
		 * The meta object literal for 'UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS'.
		 * @generated
		 */
		EAttribute UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS = eINSTANCE.getUniverse_UseCustomNavigationPaths();

		/**
		 * The meta object literal for 'UNIVERSE__CUSTOM_NAVIGATION_PATHS'.
		 * @generated
		 */
		EReference UNIVERSE__CUSTOM_NAVIGATION_PATHS = eINSTANCE.getUniverse_CustomNavigationPaths();

		/**
		 * The meta object literal for 'UNIVERSE__MASTER_PERSPECTIVE_VISIBLE'.
		 * @generated
		 */
		EAttribute UNIVERSE__MASTER_PERSPECTIVE_VISIBLE = eINSTANCE.getUniverse_MasterPerspectiveVisible();

		/**
		 * The meta object literal for 'UNIVERSE__ANSI92_JOIN_OPTIONS'.
		 * @generated
		 */
		EReference UNIVERSE__ANSI92_JOIN_OPTIONS = eINSTANCE.getUniverse_Ansi92JoinOptions();

		/**
		 * The meta object literal for 'UNIVERSE__SECURITY_INFO'.
		 * @generated
		 */
		EReference UNIVERSE__SECURITY_INFO = eINSTANCE.getUniverse_SecurityInfo();

		/**
		 * The meta object literal for 'UNIVERSE__INCOMPATIBLE_ITEMS'.
		 * @generated
		 */
		EReference UNIVERSE__INCOMPATIBLE_ITEMS = eINSTANCE.getUniverse_IncompatibleItems();

		/**
		 * The meta object literal for 'UNIVERSE__EXCLUDED_ITEMS'.
		 * @generated
		 */
		EAttribute UNIVERSE__EXCLUDED_ITEMS = eINSTANCE.getUniverse_ExcludedItems();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS'.
		 * @generated
		 */
		EClass UNIVERSE_PARAMETERS = eINSTANCE.getUniverseParameters();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES = eINSTANCE.getUniverseParameters_AllowSubQueries();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__ALLOW_OPERATORS'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__ALLOW_OPERATORS = eINSTANCE.getUniverseParameters_AllowOperators();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS = eINSTANCE.getUniverseParameters_AllowComplexOperands();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO = eINSTANCE.getUniverseParameters_AllowCombinedQueriesUnderSynchro();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY = eINSTANCE.getUniverseParameters_AutoUpdateQuery();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__FORCE_SORTED_LOV'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__FORCE_SORTED_LOV = eINSTANCE.getUniverseParameters_ForceSortedLov();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE = eINSTANCE.getUniverseParameters_MaxResultSetSize();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED = eINSTANCE.getUniverseParameters_MaxResultSetSizeEnabled();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME = eINSTANCE.getUniverseParameters_MaxExecutionTime();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED = eINSTANCE.getUniverseParameters_MaxExecutionTimeEnabled();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH = eINSTANCE.getUniverseParameters_MaxItemLength();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED = eINSTANCE.getUniverseParameters_MaxItemLengthEnabled();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__COST_ESTIMATE'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__COST_ESTIMATE = eINSTANCE.getUniverseParameters_CostEstimate();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED = eINSTANCE.getUniverseParameters_CostEstimateEnabled();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__THOROUGH_PARSE'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__THOROUGH_PARSE = eINSTANCE.getUniverseParameters_ThoroughParse();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION = eINSTANCE.getUniverseParameters_DisableArrayFetchSizeOptimization();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE = eINSTANCE.getUniverseParameters_MultipleSQLForMeasure();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__PARAMETERS'.
		 * @generated
		 */
		EReference UNIVERSE_PARAMETERS__PARAMETERS = eINSTANCE.getUniverseParameters_Parameters();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT = eINSTANCE.getUniverseParameters_PreventCartesianProduct();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED = eINSTANCE.getUniverseParameters_PreventCartesianProductOverloaded();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT = eINSTANCE.getUniverseParameters_MultipleSQLForContext();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED = eINSTANCE.getUniverseParameters_MultipleSQLForContextOverloaded();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__COMMENTS'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__COMMENTS = eINSTANCE.getUniverseParameters_Comments();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES'.
		 * @generated
		 */
		EReference UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES = eINSTANCE.getUniverseParameters_CoreUniversesReferences();

		/**
		 * The meta object literal for 'UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING'.
		 * @generated
		 */
		EAttribute UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING = eINSTANCE.getUniverseParameters_AllowQueryStripping();

		/**
		 * The meta object literal for 'ANSI92_JOIN_OPTIONS'.
		 * @generated
		 */
		EClass ANSI92_JOIN_OPTIONS = eINSTANCE.getAnsi92JoinOptions();

		/**
		 * The meta object literal for 'PERSPECTIVE'.
		 * @generated
		 */
		EClass PERSPECTIVE = eINSTANCE.getPerspective();

		/**
		 * The meta object literal for 'PERSPECTIVE__INCLUDED_ITEMS'.
		 * @generated
		 */
		EReference PERSPECTIVE__INCLUDED_ITEMS = eINSTANCE.getPerspective_IncludedItems();

		/**
		 * The meta object literal for 'QUERY'.
		 * @generated
		 */
		EClass QUERY = eINSTANCE.getQuery();

		/**
		 * The meta object literal for 'QUERY__UNIVERSE'.
		 * @generated
		 */
		EReference QUERY__UNIVERSE = eINSTANCE.getQuery_Universe();

		/**
		 * The meta object literal for 'QUERY__QUERY_DEFINITION'.
		 * @generated
		 */
		EAttribute QUERY__QUERY_DEFINITION = eINSTANCE.getQuery_QueryDefinition();

		/**
		 * The meta object literal for 'INCOMPATIBLE_ITEMS'.
		 * @generated
		 */
		EClass INCOMPATIBLE_ITEMS = eINSTANCE.getIncompatibleItems();

		/**
		 * The meta object literal for 'INCOMPATIBLE_ITEMS__TABLE'.
		 * @generated
		 */
		EReference INCOMPATIBLE_ITEMS__TABLE = eINSTANCE.getIncompatibleItems_Table();

		/**
		 * The meta object literal for 'INCOMPATIBLE_ITEMS__ITEMS'.
		 * @generated
		 */
		EReference INCOMPATIBLE_ITEMS__ITEMS = eINSTANCE.getIncompatibleItems_Items();

	}

} //UniversePackage
