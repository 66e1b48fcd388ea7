/*
 * Describes an EMF metamodel for RPC request and result payloads as fixed integer IDs plus
 * accessors that return the matching metadata objects. Each modelled class gets a classifier ID,
 * one ID per feature numbered from 0 inside that class, and a FEATURE_COUNT equal to the number of
 * its features; the two enums get classifier IDs only. The singleton eINSTANCE is built when this
 * interface is first initialized, and every field of the nested Literals interface is read from
 * it, so touching any Literals field first forces that singleton to exist. Callers can address a
 * class or feature either by integer ID or by its EClass, EAttribute, EReference or EEnum object.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage lets the singleton be handed to any EMF API that expects package metadata;
 * the methods declared here add named lookups for each classifier and feature on top of that.
 */
public interface rpcPackage extends EPackage
{
  /**
   * eNAME and eNS_PREFIX hold the same short name; EMF's XML serialization uses the prefix to
   * qualify names from this package.
   */
  String eNAME = "rpc";

  /**
   * EMF identifies the package by this namespace URI when it resolves serialized documents, so
   * changing the string changes which documents map to this model.
   */
  String eNS_URI = "http://com.sap.sl.proxyconsumption.services.rpc";

  String eNS_PREFIX = "rpc";

  /**
   * Assigned from init() on the implementation class when this interface is first initialized, so
   * every read of eINSTANCE, including all of those in Literals below, sees the one object init()
   * returned; nothing here reassigns it.
   */
  rpcPackage eINSTANCE = com.sap.sl.proxyconsumption.services.rpc.impl.rpcPackageImpl.init();

  /**
   * Classifier IDs run from 0 to 33 in declaration order: 0 to 31 for classes, then 32 and 33 for
   * the two enums. Inserting a classifier shifts every later ID and any switch that depends on
   * them.
   */
  int STRING_VALUE = 0;

  /**
   * Feature IDs restart at 0 for each class, so STRING_VALUE__VALUE is feature 0 of classifier 0
   * rather than a global index; a feature ID means nothing without its class.
   */
  int STRING_VALUE__VALUE = 0;

  /**
   * Each FEATURE_COUNT is one more than the class's highest feature ID: the single feature 0 here
   * gives 1, and CUBE_CONNECTION's IDs 0 to 5 give 6.
   */
  int STRING_VALUE_FEATURE_COUNT = 1;

  /**
   * Its only feature is an attribute, as the return type of getStringValues_Values shows, so the
   * values are data values rather than contained model objects.
   */
  int STRING_VALUES = 1;

  int STRING_VALUES__VALUES = 0;

  int STRING_VALUES_FEATURE_COUNT = 1;

  /**
   * Both features are attributes (see the two EAttribute getters), so the query spec and its
   * stripping objects are carried as plain values.
   */
  int QUERY_SPEC_AND_STRIPPING_OBJECTS = 2;

  int QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC = 0;

  int QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS = 1;

  int QUERY_SPEC_AND_STRIPPING_OBJECTS_FEATURE_COUNT = 2;

  /**
   * Kinds interleave in ID order: QUERY_SPEC (0) and UNIVERSE_ID (2) are attributes, while
   * QUERY_ANSWERS (1) and DATA_SOURCE_ANSWERS (3) are references. Attributes are therefore not
   * grouped ahead of references.
   */
  int EXECUTION_PLAN_INPUT = 3;

  int EXECUTION_PLAN_INPUT__QUERY_SPEC = 0;

  int EXECUTION_PLAN_INPUT__QUERY_ANSWERS = 1;

  int EXECUTION_PLAN_INPUT__UNIVERSE_ID = 2;

  int EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS = 3;

  int EXECUTION_PLAN_INPUT_FEATURE_COUNT = 4;

  /**
   * Five features, IDs 0 to 4, giving a count of 5. DATA_SOURCE, CONNECTION and
   * LOCALIZATION_BINDINGS are references; SCHEMA and QUERY_SPEC are attributes.
   */
  int CUBE_DATA_SOURCE = 4;

  int CUBE_DATA_SOURCE__DATA_SOURCE = 0;

  int CUBE_DATA_SOURCE__SCHEMA = 1;

  int CUBE_DATA_SOURCE__QUERY_SPEC = 2;

  int CUBE_DATA_SOURCE__CONNECTION = 3;

  int CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS = 4;

  int CUBE_DATA_SOURCE_FEATURE_COUNT = 5;

  /**
   * Uses the same answers and universe ID names as EXECUTION_PLAN_INPUT, but here ANSWERS is 1 and
   * UNIVERSE_ID is 2. A feature ID taken from one class must not be reused for another just
   * because the names match.
   */
  int SUBSTITUTE_PROMPT_INPUT = 5;

  int SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN = 0;

  int SUBSTITUTE_PROMPT_INPUT__ANSWERS = 1;

  int SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID = 2;

  int SUBSTITUTE_PROMPT_INPUT_FEATURE_COUNT = 3;

  /**
   * All six features are attributes, so a connection is described entirely by values, with
   * CONNECTION_AVAILABLE last at ID 5.
   */
  int CUBE_CONNECTION = 6;

  int CUBE_CONNECTION__CONNECTION_STRING = 0;

  int CUBE_CONNECTION__NETWORK_LAYER = 1;

  int CUBE_CONNECTION__DATA_BASE = 2;

  int CUBE_CONNECTION__PARAMETER_STRING = 3;

  int CUBE_CONNECTION__CONNECTION_URI = 4;

  int CUBE_CONNECTION__CONNECTION_AVAILABLE = 5;

  int CUBE_CONNECTION_FEATURE_COUNT = 6;

  /**
   * DATA_SOURCE_PARAMETERS_ANSWERS is 1 here and in DATA_SOURCE_FOR_REFRESH_INPUT but 2 in
   * DATA_SOURCE_HEADER_INPUT. That is why each class carries its own constants even for the same
   * feature name.
   */
  int DATA_SOURCE_IDENTIFIER = 7;

  int DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO = 0;

  int DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS = 1;

  int DATA_SOURCE_IDENTIFIER_FEATURE_COUNT = 2;

  /**
   * Four attributes, IDs 0 to 3. LOV_INPUT reaches search settings through its own reference
   * feature named SEARCH_SETTINGS at ID 2.
   */
  int SEARCH_SETTINGS = 8;

  int SEARCH_SETTINGS__PATTERN = 0;

  int SEARCH_SETTINGS__MATCH_CASE = 1;

  int SEARCH_SETTINGS__DELEGATED = 2;

  int SEARCH_SETTINGS__ON_KEY = 3;

  int SEARCH_SETTINGS_FEATURE_COUNT = 4;

  /**
   * PATH (4) and ANSWERS (5) are references, and SEARCH_SETTINGS (2) is a reference placed between
   * the attributes OBJECT_ID (1) and MAPPING_INDEX (3).
   */
  int LOV_INPUT = 9;

  int LOV_INPUT__SOURCE_ID = 0;

  int LOV_INPUT__OBJECT_ID = 1;

  int LOV_INPUT__SEARCH_SETTINGS = 2;

  int LOV_INPUT__MAPPING_INDEX = 3;

  int LOV_INPUT__PATH = 4;

  int LOV_INPUT__ANSWERS = 5;

  int LOV_INPUT_FEATURE_COUNT = 6;

  /**
   * The six features here, IDs 0 to 5, reappear with the same names and IDs at the start of
   * LOV_QUERY and LOV_STATIC. Those two then number their own features from 6, which equals
   * LOV_FEATURE_COUNT. This is EMF's layout for a class that takes on another's features, so
   * adding a feature here shifts the later IDs in both.
   */
  int LOV = 10;

  int LOV__TYPE = 0;

  int LOV__HIERARCHICAL = 1;

  int LOV__COLUMNS = 2;

  int LOV__CAPTION_COLUMN_INDEX = 3;

  int LOV__KEY_COLUMN_INDEX = 4;

  int LOV__LEVEL_COUNT = 5;

  int LOV_FEATURE_COUNT = 6;

  /**
   * Count 13 is the 6 features shared with LOV plus 7 of its own at IDs 6 to 12. Only those seven
   * get getters on this package and entries in Literals; the shared ones are reached through the
   * getLov_ accessors.
   */
  int LOV_QUERY = 11;

  int LOV_QUERY__TYPE = 0;

  int LOV_QUERY__HIERARCHICAL = 1;

  int LOV_QUERY__COLUMNS = 2;

  int LOV_QUERY__CAPTION_COLUMN_INDEX = 3;

  int LOV_QUERY__KEY_COLUMN_INDEX = 4;

  int LOV_QUERY__LEVEL_COUNT = 5;

  int LOV_QUERY__QUERY_SPEC_XML = 6;

  int LOV_QUERY__EXECUTION_PLAN = 7;

  int LOV_QUERY__AUTO_REFRESH = 8;

  int LOV_QUERY__DELEGATED_FILTER_REQUIRED = 9;

  /**
   * MAX_ROWS and MAX_TIME sit at 10 and 11, while DELEGATED_FILTERING_ALLOWED comes last at 12
   * rather than beside DELEGATED_FILTER_REQUIRED at 9.
   */
  int LOV_QUERY__MAX_ROWS = 10;

  int LOV_QUERY__MAX_TIME = 11;

  int LOV_QUERY__DELEGATED_FILTERING_ALLOWED = 12;

  int LOV_QUERY_FEATURE_COUNT = 13;

  /**
   * Count 7 is LOV's 6 plus ROWS at ID 6. ROWS is a reference, so static values are held as
   * separate row objects rather than as one attribute.
   */
  int LOV_STATIC = 12;

  int LOV_STATIC__TYPE = 0;

  int LOV_STATIC__HIERARCHICAL = 1;

  int LOV_STATIC__COLUMNS = 2;

  int LOV_STATIC__CAPTION_COLUMN_INDEX = 3;

  int LOV_STATIC__KEY_COLUMN_INDEX = 4;

  int LOV_STATIC__LEVEL_COUNT = 5;

  int LOV_STATIC__ROWS = 6;

  int LOV_STATIC_FEATURE_COUNT = 7;

  /**
   * A row's only feature is an attribute at ID 0, so the cells of a row are plain data values.
   */
  int LOV_ROW = 13;

  int LOV_ROW__VALUES = 0;

  int LOV_ROW_FEATURE_COUNT = 1;

  /**
   * Column metadata is made only of attributes, IDs 0 to 3, with HIDDEN last.
   */
  int LOV_COLUMN = 14;

  int LOV_COLUMN__CAPTION = 0;

  int LOV_COLUMN__KEY = 1;

  int LOV_COLUMN__TYPE = 2;

  int LOV_COLUMN__HIDDEN = 3;

  int LOV_COLUMN_FEATURE_COUNT = 4;

  /**
   * Carries the plan twice, as a reference at 0 and as an XML attribute at 2, with VERSION between
   * them at 1 and a second reference, LOCALIZATION_BINDINGS, at 3.
   */
  int QUERY_EXECUTION_PLAN_WRAPPER = 15;

  int QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN = 0;

  int QUERY_EXECUTION_PLAN_WRAPPER__VERSION = 1;

  int QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML = 2;

  int QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS = 3;

  int QUERY_EXECUTION_PLAN_WRAPPER_FEATURE_COUNT = 4;

  int CUSTOM_SQL_UPDATE = 16;

  int CUSTOM_SQL_UPDATE__CUSTOM_SCRIPT = 0;

  int CUSTOM_SQL_UPDATE__NODE_ID = 1;

  int CUSTOM_SQL_UPDATE_FEATURE_COUNT = 2;

  /**
   * The classifier ID CUSTOM_SQL_UPDATES is 17, while CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES is
   * feature 0 of that class. The two constants share a prefix but mean different things.
   */
  int CUSTOM_SQL_UPDATES = 17;

  int CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES = 0;

  int CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN = 1;

  int CUSTOM_SQL_UPDATES__UNIVERSE_ID = 2;

  int CUSTOM_SQL_UPDATES__ANSWERS = 3;

  int CUSTOM_SQL_UPDATES_FEATURE_COUNT = 4;

  int QUERY_ON_QUERY_UPDATE = 18;

  int QUERY_ON_QUERY_UPDATE__IDENTIFIER = 0;

  int QUERY_ON_QUERY_UPDATE__VALUES = 1;

  int QUERY_ON_QUERY_UPDATE_FEATURE_COUNT = 2;

  /**
   * Here the plan is feature 0 and the list of updates is feature 1, the reverse of
   * CUSTOM_SQL_UPDATES, where the updates come first.
   */
  int QUERY_ON_QUERY_UPDATES = 19;

  int QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN = 0;

  int QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES = 1;

  int QUERY_ON_QUERY_UPDATES_FEATURE_COUNT = 2;

  /**
   * Six attributes. DOC_ID sits last at 5 rather than beside DOC_NAME at 0, and likewise UNV_ID at
   * 4 follows UNV_NAME at 3.
   */
  int BO_VARIABLES = 20;

  int BO_VARIABLES__DOC_NAME = 0;

  int BO_VARIABLES__DP_NAME = 1;

  int BO_VARIABLES__DP_TYPE = 2;

  int BO_VARIABLES__UNV_NAME = 3;

  int BO_VARIABLES__UNV_ID = 4;

  int BO_VARIABLES__DOC_ID = 5;

  int BO_VARIABLES_FEATURE_COUNT = 6;

  /**
   * Five attributes, IDs 0 to 4. SUBSTITUTION_INPUT links to this class through its
   * SESSION_VARIABLES reference at ID 5.
   */
  int SESSION_VARIABLES = 21;

  int SESSION_VARIABLES__BO_USER = 0;

  int SESSION_VARIABLES__DB_USER = 1;

  int SESSION_VARIABLES__DB_PASS = 2;

  int SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE = 3;

  int SESSION_VARIABLES__BO_LANGUAGE = 4;

  int SESSION_VARIABLES_FEATURE_COUNT = 5;

  /**
   * Six features, five references and one attribute (UNIVERSE_ID at 3). The BO_VARIABLES and
   * SESSION_VARIABLES references take the last two IDs, 4 and 5.
   */
  int SUBSTITUTION_INPUT = 22;

  int SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN = 0;

  int SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES = 1;

  int SUBSTITUTION_INPUT__ANSWERS = 2;

  int SUBSTITUTION_INPUT__UNIVERSE_ID = 3;

  int SUBSTITUTION_INPUT__BO_VARIABLES = 4;

  int SUBSTITUTION_INPUT__SESSION_VARIABLES = 5;

  int SUBSTITUTION_INPUT_FEATURE_COUNT = 6;

  /**
   * Eight attributes, each setting paired with an _ACTIVATE flag. The first two settings, at 0 and
   * 1, come before their flags at 2 and 3; after that, each setting is followed directly by its
   * flag (4 and 5, 6 and 7).
   */
  int QUERY_PARAMETERS = 23;

  int QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS = 0;

  int QUERY_PARAMETERS__MAX_ROWS_RETRIEVED = 1;

  int QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE = 2;

  int QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE = 3;

  int QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH = 4;

  int QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE = 5;

  int QUERY_PARAMETERS__STRIP_QUERY = 6;

  int QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE = 7;

  int QUERY_PARAMETERS_FEATURE_COUNT = 8;

  /**
   * Four attributes. CUBE_DATA_SOURCE and QUERY_EXECUTION_PLAN_WRAPPER both point here through
   * references named LOCALIZATION_BINDINGS, at IDs 4 and 3 respectively.
   */
  int LOCALIZATION_BINDING = 24;

  int LOCALIZATION_BINDING__ELEMENT_ID = 0;

  int LOCALIZATION_BINDING__FIELD = 1;

  int LOCALIZATION_BINDING__LOCALE = 2;

  int LOCALIZATION_BINDING__LOCALIZED_STRING = 3;

  int LOCALIZATION_BINDING_FEATURE_COUNT = 4;

  /**
   * QUERY and UNIVERSE_ID are attributes at 0 and 1; the other three, at 2 to 4, are references.
   */
  int CHECK_CUSTOM_SQL_INPUT = 25;

  int CHECK_CUSTOM_SQL_INPUT__QUERY = 0;

  int CHECK_CUSTOM_SQL_INPUT__UNIVERSE_ID = 1;

  int CHECK_CUSTOM_SQL_INPUT__ANSWERS = 2;

  int CHECK_CUSTOM_SQL_INPUT__QUERY_EXECUTION_PLAN = 3;

  int CHECK_CUSTOM_SQL_INPUT__QUERY_ON_QUERY_UPDATES = 4;

  int CHECK_CUSTOM_SQL_INPUT_FEATURE_COUNT = 5;

  /**
   * RESULT is an attribute at feature ID 0, while the top-level RESULT constant is classifier ID
   * 33 for an enum. CHECK_CUSTOM_SQL_RESULT__RESULT and RESULT must not be mixed up.
   */
  int CHECK_CUSTOM_SQL_RESULT = 26;

  int CHECK_CUSTOM_SQL_RESULT__RESULT = 0;

  int CHECK_CUSTOM_SQL_RESULT__PARAMETERS = 1;

  int CHECK_CUSTOM_SQL_RESULT_FEATURE_COUNT = 2;

  /**
   * Two features: the answers reference at 0 and the universe ID attribute at 1.
   */
  int CHECK_DATA_ACCESS_RIGHT_INPUT = 27;

  int CHECK_DATA_ACCESS_RIGHT_INPUT__ANSWERS = 0;

  int CHECK_DATA_ACCESS_RIGHT_INPUT__UNIVERSE_ID = 1;

  int CHECK_DATA_ACCESS_RIGHT_INPUT_FEATURE_COUNT = 2;

  /**
   * Two attributes, IDs 0 and 1, giving a count of 2.
   */
  int DATA_SOURCE_VERSION = 28;

  int DATA_SOURCE_VERSION__VERSION_NUMBER = 0;

  int DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE = 1;

  int DATA_SOURCE_VERSION_FEATURE_COUNT = 2;

  int DATA_SOURCE_HEADER_INPUT = 29;

  int DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO = 0;

  int DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER = 1;

  int DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS = 2;

  int DATA_SOURCE_HEADER_INPUT_FEATURE_COUNT = 3;

  /**
   * Four features. QUERY_SPEC and DATA_PROVIDER_IDENTIFIER follow the data source pair at 2 and 3,
   * whereas DATA_SOURCE_HEADER_INPUT puts DATA_PROVIDER_IDENTIFIER at 1.
   */
  int DATA_SOURCE_FOR_REFRESH_INPUT = 30;

  int DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO = 0;

  int DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS = 1;

  int DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC = 2;

  int DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER = 3;

  int DATA_SOURCE_FOR_REFRESH_INPUT_FEATURE_COUNT = 4;

  /**
   * The last class, ID 31. SCHEMA is 1 in CUBE_DATA_SOURCE but 2 here, and CONNECTION moves from 3
   * there to 1 here.
   */
  int CUBE_DATA_SOURCE_HEADER = 31;

  int CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER = 0;

  int CUBE_DATA_SOURCE_HEADER__CONNECTION = 1;

  int CUBE_DATA_SOURCE_HEADER__SCHEMA = 2;

  int CUBE_DATA_SOURCE_HEADER_FEATURE_COUNT = 3;

  /**
   * The two enums take IDs 32 and 33 after all 32 classes. They have no feature constants or
   * FEATURE_COUNT because an enum carries literals, not features.
   */
  int PHYSICAL_SCHEMA_TYPE = 32;

  int RESULT = 33;

  /**
   * Each class has a getter returning its EClass, followed by one getter per own feature. The
   * return type, EAttribute or EReference, is what shows here whether a feature holds values or
   * model objects.
   */
  EClass getStringValue();

  EAttribute getStringValue_Value();

  EClass getStringValues();

  EAttribute getStringValues_Values();

  EClass getQuerySpecAndStrippingObjects();

  EAttribute getQuerySpecAndStrippingObjects_QuerySpec();

  EAttribute getQuerySpecAndStrippingObjects_QueryStrippingObjects();

  EClass getExecutionPlanInput();

  EAttribute getExecutionPlanInput_QuerySpec();

  EReference getExecutionPlanInput_QueryAnswers();

  EAttribute getExecutionPlanInput_UniverseId();

  EReference getExecutionPlanInput_DataSourceAnswers();

  EClass getCubeDataSource();

  EReference getCubeDataSource_DataSource();

  EAttribute getCubeDataSource_Schema();

  EAttribute getCubeDataSource_QuerySpec();

  EReference getCubeDataSource_Connection();

  EReference getCubeDataSource_LocalizationBindings();

  EClass getSubstitutePromptInput();

  EReference getSubstitutePromptInput_QueryExecutionPlan();

  EReference getSubstitutePromptInput_Answers();

  EAttribute getSubstitutePromptInput_UniverseId();

  EClass getCubeConnection();

  EAttribute getCubeConnection_ConnectionString();

  EAttribute getCubeConnection_NetworkLayer();

  EAttribute getCubeConnection_DataBase();

  EAttribute getCubeConnection_ParameterString();

  EAttribute getCubeConnection_ConnectionUri();

  EAttribute getCubeConnection_ConnectionAvailable();

  EClass getDataSourceIdentifier();

  EAttribute getDataSourceIdentifier_SerializedDataSourceInfo();

  EReference getDataSourceIdentifier_DataSourceParametersAnswers();

  EClass getSearchSettings();

  EAttribute getSearchSettings_Pattern();

  EAttribute getSearchSettings_MatchCase();

  EAttribute getSearchSettings_Delegated();

  EAttribute getSearchSettings_OnKey();

  EClass getLovInput();

  EAttribute getLovInput_SourceId();

  EAttribute getLovInput_ObjectId();

  EReference getLovInput_SearchSettings();

  EAttribute getLovInput_MappingIndex();

  EReference getLovInput_Path();

  EReference getLovInput_Answers();

  EClass getLov();

  EAttribute getLov_Type();

  EAttribute getLov_Hierarchical();

  EReference getLov_Columns();

  EAttribute getLov_CaptionColumnIndex();

  EAttribute getLov_KeyColumnIndex();

  EAttribute getLov_LevelCount();

  EClass getLovQuery();

  EAttribute getLovQuery_QuerySpecXML();

  EReference getLovQuery_ExecutionPlan();

  EAttribute getLovQuery_AutoRefresh();

  EAttribute getLovQuery_DelegatedFilterRequired();

  EAttribute getLovQuery_MaxRows();

  EAttribute getLovQuery_MaxTime();

  EAttribute getLovQuery_DelegatedFilteringAllowed();

  EClass getLovStatic();

  EReference getLovStatic_Rows();

  EClass getLovRow();

  EAttribute getLovRow_Values();

  EClass getLovColumn();

  EAttribute getLovColumn_Caption();

  EAttribute getLovColumn_Key();

  EAttribute getLovColumn_Type();

  EAttribute getLovColumn_Hidden();

  EClass getQueryExecutionPlanWrapper();

  EReference getQueryExecutionPlanWrapper_QueryExecutionPlan();

  EAttribute getQueryExecutionPlanWrapper_Version();

  EAttribute getQueryExecutionPlanWrapper_QueryExecutionPlanXml();

  EReference getQueryExecutionPlanWrapper_LocalizationBindings();

  EClass getCustomSQLUpdate();

  EAttribute getCustomSQLUpdate_CustomScript();

  EAttribute getCustomSQLUpdate_NodeId();

  EClass getCustomSQLUpdates();

  EReference getCustomSQLUpdates_CustomSQLUpdates();

  EReference getCustomSQLUpdates_QueryExecutionPlan();

  EAttribute getCustomSQLUpdates_UniverseId();

  EReference getCustomSQLUpdates_Answers();

  EClass getQueryOnQueryUpdate();

  EAttribute getQueryOnQueryUpdate_Identifier();

  EAttribute getQueryOnQueryUpdate_Values();

  EClass getQueryOnQueryUpdates();

  EReference getQueryOnQueryUpdates_QueryExecutionPlan();

  EReference getQueryOnQueryUpdates_QueryOnQueryUpdates();

  EClass getBoVariables();

  EAttribute getBoVariables_DocName();

  EAttribute getBoVariables_DpName();

  EAttribute getBoVariables_DpType();

  EAttribute getBoVariables_UnvName();

  EAttribute getBoVariables_UnvId();

  EAttribute getBoVariables_DocId();

  EClass getSessionVariables();

  EAttribute getSessionVariables_BoUser();

  EAttribute getSessionVariables_DbUser();

  EAttribute getSessionVariables_DbPass();

  EAttribute getSessionVariables_PreferredViewingLocale();

  EAttribute getSessionVariables_BoLanguage();

  EClass getSubstitutionInput();

  EReference getSubstitutionInput_QueryExecutionPlan();

  EReference getSubstitutionInput_QueryOnQueryUpdates();

  EReference getSubstitutionInput_Answers();

  EAttribute getSubstitutionInput_UniverseId();

  EReference getSubstitutionInput_BoVariables();

  EReference getSubstitutionInput_SessionVariables();

  EClass getQueryParameters();

  EAttribute getQueryParameters_MaxRetrievalTimeInSeconds();

  EAttribute getQueryParameters_MaxRowsRetrieved();

  EAttribute getQueryParameters_MaxRetrievalTimeInSecondsActivate();

  EAttribute getQueryParameters_MaxRowsRetrievedActivate();

  EAttribute getQueryParameters_ResetContextOnRefresh();

  EAttribute getQueryParameters_ResetContextOnRefreshActivate();

  EAttribute getQueryParameters_StripQuery();

  EAttribute getQueryParameters_StripQueryActivate();

  EClass getLocalizationBinding();

  EAttribute getLocalizationBinding_ElementId();

  EAttribute getLocalizationBinding_Field();

  EAttribute getLocalizationBinding_Locale();

  EAttribute getLocalizationBinding_LocalizedString();

  EClass getCheckCustomSqlInput();

  EAttribute getCheckCustomSqlInput_Query();

  EAttribute getCheckCustomSqlInput_UniverseId();

  EReference getCheckCustomSqlInput_Answers();

  EReference getCheckCustomSqlInput_QueryExecutionPlan();

  EReference getCheckCustomSqlInput_QueryOnQueryUpdates();

  EClass getCheckCustomSqlResult();

  EAttribute getCheckCustomSqlResult_Result();

  EReference getCheckCustomSqlResult_Parameters();

  EClass getCheckDataAccessRightInput();

  EReference getCheckDataAccessRightInput_Answers();

  EAttribute getCheckDataAccessRightInput_UniverseId();

  EClass getDataSourceVersion();

  EAttribute getDataSourceVersion_VersionNumber();

  EAttribute getDataSourceVersion_HasSecurityProfile();

  EClass getDataSourceHeaderInput();

  EAttribute getDataSourceHeaderInput_SerializedDataSourceInfo();

  EAttribute getDataSourceHeaderInput_DataProviderIdentifier();

  EReference getDataSourceHeaderInput_DataSourceParametersAnswers();

  EClass getDataSourceForRefreshInput();

  EAttribute getDataSourceForRefreshInput_SerializedDataSourceInfo();

  EReference getDataSourceForRefreshInput_DataSourceParametersAnswers();

  EAttribute getDataSourceForRefreshInput_QuerySpec();

  EAttribute getDataSourceForRefreshInput_DataProviderIdentifier();

  EClass getCubeDataSourceHeader();

  EReference getCubeDataSourceHeader_DataSourceHeader();

  EReference getCubeDataSourceHeader_Connection();

  EAttribute getCubeDataSourceHeader_Schema();

  /**
   * Enum accessors return EEnum; the enum's literals are looked up on the returned object.
   */
  EEnum getPhysicalSchemaType();

  EEnum getResult();

  /**
   * Returns the factory paired with this package, typed to the package's own factory interface.
   */
  rpcFactory getrpcFactory();

  /**
   * Each field is read once, when Literals is first initialized, by calling the matching getter on
   * eINSTANCE. Names mirror the integer constants above but hold metadata objects:
   * rpcPackage.LOV__TYPE is an int, whereas rpcPackage.Literals.LOV__TYPE is an EAttribute.
   */
  public interface Literals
  {
    /**
     * Reading rpcPackage.eINSTANCE here forces the outer interface, and with it the init() call,
     * to be initialized before any of these fields gets a value.
     */
    EClass STRING_VALUE = rpcPackage.eINSTANCE.getStringValue();

    EAttribute STRING_VALUE__VALUE = rpcPackage.eINSTANCE.getStringValue_Value();

    EClass STRING_VALUES = rpcPackage.eINSTANCE.getStringValues();

    EAttribute STRING_VALUES__VALUES = rpcPackage.eINSTANCE.getStringValues_Values();

    EClass QUERY_SPEC_AND_STRIPPING_OBJECTS = rpcPackage.eINSTANCE.getQuerySpecAndStrippingObjects();

    EAttribute QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC = rpcPackage.eINSTANCE.getQuerySpecAndStrippingObjects_QuerySpec();

    EAttribute QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS = rpcPackage.eINSTANCE.getQuerySpecAndStrippingObjects_QueryStrippingObjects();

    EClass EXECUTION_PLAN_INPUT = rpcPackage.eINSTANCE.getExecutionPlanInput();

    EAttribute EXECUTION_PLAN_INPUT__QUERY_SPEC = rpcPackage.eINSTANCE.getExecutionPlanInput_QuerySpec();

    EReference EXECUTION_PLAN_INPUT__QUERY_ANSWERS = rpcPackage.eINSTANCE.getExecutionPlanInput_QueryAnswers();

    EAttribute EXECUTION_PLAN_INPUT__UNIVERSE_ID = rpcPackage.eINSTANCE.getExecutionPlanInput_UniverseId();

    EReference EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS = rpcPackage.eINSTANCE.getExecutionPlanInput_DataSourceAnswers();

    EClass CUBE_DATA_SOURCE = rpcPackage.eINSTANCE.getCubeDataSource();

    EReference CUBE_DATA_SOURCE__DATA_SOURCE = rpcPackage.eINSTANCE.getCubeDataSource_DataSource();

    EAttribute CUBE_DATA_SOURCE__SCHEMA = rpcPackage.eINSTANCE.getCubeDataSource_Schema();

    EAttribute CUBE_DATA_SOURCE__QUERY_SPEC = rpcPackage.eINSTANCE.getCubeDataSource_QuerySpec();

    EReference CUBE_DATA_SOURCE__CONNECTION = rpcPackage.eINSTANCE.getCubeDataSource_Connection();

    EReference CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS = rpcPackage.eINSTANCE.getCubeDataSource_LocalizationBindings();

    EClass SUBSTITUTE_PROMPT_INPUT = rpcPackage.eINSTANCE.getSubstitutePromptInput();

    EReference SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN = rpcPackage.eINSTANCE.getSubstitutePromptInput_QueryExecutionPlan();

    EReference SUBSTITUTE_PROMPT_INPUT__ANSWERS = rpcPackage.eINSTANCE.getSubstitutePromptInput_Answers();

    EAttribute SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID = rpcPackage.eINSTANCE.getSubstitutePromptInput_UniverseId();

    EClass CUBE_CONNECTION = rpcPackage.eINSTANCE.getCubeConnection();

    EAttribute CUBE_CONNECTION__CONNECTION_STRING = rpcPackage.eINSTANCE.getCubeConnection_ConnectionString();

    EAttribute CUBE_CONNECTION__NETWORK_LAYER = rpcPackage.eINSTANCE.getCubeConnection_NetworkLayer();

    EAttribute CUBE_CONNECTION__DATA_BASE = rpcPackage.eINSTANCE.getCubeConnection_DataBase();

    EAttribute CUBE_CONNECTION__PARAMETER_STRING = rpcPackage.eINSTANCE.getCubeConnection_ParameterString();

    EAttribute CUBE_CONNECTION__CONNECTION_URI = rpcPackage.eINSTANCE.getCubeConnection_ConnectionUri();

    EAttribute CUBE_CONNECTION__CONNECTION_AVAILABLE = rpcPackage.eINSTANCE.getCubeConnection_ConnectionAvailable();

    EClass DATA_SOURCE_IDENTIFIER = rpcPackage.eINSTANCE.getDataSourceIdentifier();

    EAttribute DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO = rpcPackage.eINSTANCE.getDataSourceIdentifier_SerializedDataSourceInfo();

    EReference DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS = rpcPackage.eINSTANCE.getDataSourceIdentifier_DataSourceParametersAnswers();

    EClass SEARCH_SETTINGS = rpcPackage.eINSTANCE.getSearchSettings();

    EAttribute SEARCH_SETTINGS__PATTERN = rpcPackage.eINSTANCE.getSearchSettings_Pattern();

    EAttribute SEARCH_SETTINGS__MATCH_CASE = rpcPackage.eINSTANCE.getSearchSettings_MatchCase();

    EAttribute SEARCH_SETTINGS__DELEGATED = rpcPackage.eINSTANCE.getSearchSettings_Delegated();

    EAttribute SEARCH_SETTINGS__ON_KEY = rpcPackage.eINSTANCE.getSearchSettings_OnKey();

    EClass LOV_INPUT = rpcPackage.eINSTANCE.getLovInput();

    EAttribute LOV_INPUT__SOURCE_ID = rpcPackage.eINSTANCE.getLovInput_SourceId();

    EAttribute LOV_INPUT__OBJECT_ID = rpcPackage.eINSTANCE.getLovInput_ObjectId();

    EReference LOV_INPUT__SEARCH_SETTINGS = rpcPackage.eINSTANCE.getLovInput_SearchSettings();

    EAttribute LOV_INPUT__MAPPING_INDEX = rpcPackage.eINSTANCE.getLovInput_MappingIndex();

    EReference LOV_INPUT__PATH = rpcPackage.eINSTANCE.getLovInput_Path();

    EReference LOV_INPUT__ANSWERS = rpcPackage.eINSTANCE.getLovInput_Answers();

    EClass LOV = rpcPackage.eINSTANCE.getLov();

    EAttribute LOV__TYPE = rpcPackage.eINSTANCE.getLov_Type();

    EAttribute LOV__HIERARCHICAL = rpcPackage.eINSTANCE.getLov_Hierarchical();

    EReference LOV__COLUMNS = rpcPackage.eINSTANCE.getLov_Columns();

    EAttribute LOV__CAPTION_COLUMN_INDEX = rpcPackage.eINSTANCE.getLov_CaptionColumnIndex();

    EAttribute LOV__KEY_COLUMN_INDEX = rpcPackage.eINSTANCE.getLov_KeyColumnIndex();

    EAttribute LOV__LEVEL_COUNT = rpcPackage.eINSTANCE.getLov_LevelCount();

    /**
     * Only LOV_QUERY's own features, IDs 6 to 12, appear here. There is no LOV_QUERY__TYPE entry,
     * so the shared features are reached through the LOV__ entries above.
     */
    EClass LOV_QUERY = rpcPackage.eINSTANCE.getLovQuery();

    EAttribute LOV_QUERY__QUERY_SPEC_XML = rpcPackage.eINSTANCE.getLovQuery_QuerySpecXML();

    EReference LOV_QUERY__EXECUTION_PLAN = rpcPackage.eINSTANCE.getLovQuery_ExecutionPlan();

    EAttribute LOV_QUERY__AUTO_REFRESH = rpcPackage.eINSTANCE.getLovQuery_AutoRefresh();

    EAttribute LOV_QUERY__DELEGATED_FILTER_REQUIRED = rpcPackage.eINSTANCE.getLovQuery_DelegatedFilterRequired();

    EAttribute LOV_QUERY__MAX_ROWS = rpcPackage.eINSTANCE.getLovQuery_MaxRows();

    EAttribute LOV_QUERY__MAX_TIME = rpcPackage.eINSTANCE.getLovQuery_MaxTime();

    EAttribute LOV_QUERY__DELEGATED_FILTERING_ALLOWED = rpcPackage.eINSTANCE.getLovQuery_DelegatedFilteringAllowed();

    /**
     * Likewise, LOV_STATIC has a single entry of its own, ROWS; its first six features come
     * through the LOV__ entries.
     */
    EClass LOV_STATIC = rpcPackage.eINSTANCE.getLovStatic();

    EReference LOV_STATIC__ROWS = rpcPackage.eINSTANCE.getLovStatic_Rows();

    EClass LOV_ROW = rpcPackage.eINSTANCE.getLovRow();

    EAttribute LOV_ROW__VALUES = rpcPackage.eINSTANCE.getLovRow_Values();

    EClass LOV_COLUMN = rpcPackage.eINSTANCE.getLovColumn();

    EAttribute LOV_COLUMN__CAPTION = rpcPackage.eINSTANCE.getLovColumn_Caption();

    EAttribute LOV_COLUMN__KEY = rpcPackage.eINSTANCE.getLovColumn_Key();

    EAttribute LOV_COLUMN__TYPE = rpcPackage.eINSTANCE.getLovColumn_Type();

    EAttribute LOV_COLUMN__HIDDEN = rpcPackage.eINSTANCE.getLovColumn_Hidden();

    EClass QUERY_EXECUTION_PLAN_WRAPPER = rpcPackage.eINSTANCE.getQueryExecutionPlanWrapper();

    EReference QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN = rpcPackage.eINSTANCE.getQueryExecutionPlanWrapper_QueryExecutionPlan();

    EAttribute QUERY_EXECUTION_PLAN_WRAPPER__VERSION = rpcPackage.eINSTANCE.getQueryExecutionPlanWrapper_Version();

    EAttribute QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML = rpcPackage.eINSTANCE.getQueryExecutionPlanWrapper_QueryExecutionPlanXml();

    EReference QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS = rpcPackage.eINSTANCE.getQueryExecutionPlanWrapper_LocalizationBindings();

    EClass CUSTOM_SQL_UPDATE = rpcPackage.eINSTANCE.getCustomSQLUpdate();

    EAttribute CUSTOM_SQL_UPDATE__CUSTOM_SCRIPT = rpcPackage.eINSTANCE.getCustomSQLUpdate_CustomScript();

    EAttribute CUSTOM_SQL_UPDATE__NODE_ID = rpcPackage.eINSTANCE.getCustomSQLUpdate_NodeId();

    EClass CUSTOM_SQL_UPDATES = rpcPackage.eINSTANCE.getCustomSQLUpdates();

    EReference CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES = rpcPackage.eINSTANCE.getCustomSQLUpdates_CustomSQLUpdates();

    EReference CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN = rpcPackage.eINSTANCE.getCustomSQLUpdates_QueryExecutionPlan();

    EAttribute CUSTOM_SQL_UPDATES__UNIVERSE_ID = rpcPackage.eINSTANCE.getCustomSQLUpdates_UniverseId();

    EReference CUSTOM_SQL_UPDATES__ANSWERS = rpcPackage.eINSTANCE.getCustomSQLUpdates_Answers();

    EClass QUERY_ON_QUERY_UPDATE = rpcPackage.eINSTANCE.getQueryOnQueryUpdate();

    EAttribute QUERY_ON_QUERY_UPDATE__IDENTIFIER = rpcPackage.eINSTANCE.getQueryOnQueryUpdate_Identifier();

    EAttribute QUERY_ON_QUERY_UPDATE__VALUES = rpcPackage.eINSTANCE.getQueryOnQueryUpdate_Values();

    EClass QUERY_ON_QUERY_UPDATES = rpcPackage.eINSTANCE.getQueryOnQueryUpdates();

    EReference QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN = rpcPackage.eINSTANCE.getQueryOnQueryUpdates_QueryExecutionPlan();

    EReference QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES = rpcPackage.eINSTANCE.getQueryOnQueryUpdates_QueryOnQueryUpdates();

    EClass BO_VARIABLES = rpcPackage.eINSTANCE.getBoVariables();

    EAttribute BO_VARIABLES__DOC_NAME = rpcPackage.eINSTANCE.getBoVariables_DocName();

    EAttribute BO_VARIABLES__DP_NAME = rpcPackage.eINSTANCE.getBoVariables_DpName();

    EAttribute BO_VARIABLES__DP_TYPE = rpcPackage.eINSTANCE.getBoVariables_DpType();

    EAttribute BO_VARIABLES__UNV_NAME = rpcPackage.eINSTANCE.getBoVariables_UnvName();

    EAttribute BO_VARIABLES__UNV_ID = rpcPackage.eINSTANCE.getBoVariables_UnvId();

    EAttribute BO_VARIABLES__DOC_ID = rpcPackage.eINSTANCE.getBoVariables_DocId();

    EClass SESSION_VARIABLES = rpcPackage.eINSTANCE.getSessionVariables();

    EAttribute SESSION_VARIABLES__BO_USER = rpcPackage.eINSTANCE.getSessionVariables_BoUser();

    EAttribute SESSION_VARIABLES__DB_USER = rpcPackage.eINSTANCE.getSessionVariables_DbUser();

    EAttribute SESSION_VARIABLES__DB_PASS = rpcPackage.eINSTANCE.getSessionVariables_DbPass();

    EAttribute SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE = rpcPackage.eINSTANCE.getSessionVariables_PreferredViewingLocale();

    EAttribute SESSION_VARIABLES__BO_LANGUAGE = rpcPackage.eINSTANCE.getSessionVariables_BoLanguage();

    EClass SUBSTITUTION_INPUT = rpcPackage.eINSTANCE.getSubstitutionInput();

    EReference SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN = rpcPackage.eINSTANCE.getSubstitutionInput_QueryExecutionPlan();

    EReference SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES = rpcPackage.eINSTANCE.getSubstitutionInput_QueryOnQueryUpdates();

    EReference SUBSTITUTION_INPUT__ANSWERS = rpcPackage.eINSTANCE.getSubstitutionInput_Answers();

    EAttribute SUBSTITUTION_INPUT__UNIVERSE_ID = rpcPackage.eINSTANCE.getSubstitutionInput_UniverseId();

    EReference SUBSTITUTION_INPUT__BO_VARIABLES = rpcPackage.eINSTANCE.getSubstitutionInput_BoVariables();

    EReference SUBSTITUTION_INPUT__SESSION_VARIABLES = rpcPackage.eINSTANCE.getSubstitutionInput_SessionVariables();

    EClass QUERY_PARAMETERS = rpcPackage.eINSTANCE.getQueryParameters();

    EAttribute QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS = rpcPackage.eINSTANCE.getQueryParameters_MaxRetrievalTimeInSeconds();

    EAttribute QUERY_PARAMETERS__MAX_ROWS_RETRIEVED = rpcPackage.eINSTANCE.getQueryParameters_MaxRowsRetrieved();

    EAttribute QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE = rpcPackage.eINSTANCE.getQueryParameters_MaxRetrievalTimeInSecondsActivate();

    EAttribute QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE = rpcPackage.eINSTANCE.getQueryParameters_MaxRowsRetrievedActivate();

    EAttribute QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH = rpcPackage.eINSTANCE.getQueryParameters_ResetContextOnRefresh();

    EAttribute QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE = rpcPackage.eINSTANCE.getQueryParameters_ResetContextOnRefreshActivate();

    EAttribute QUERY_PARAMETERS__STRIP_QUERY = rpcPackage.eINSTANCE.getQueryParameters_StripQuery();

    EAttribute QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE = rpcPackage.eINSTANCE.getQueryParameters_StripQueryActivate();

    EClass LOCALIZATION_BINDING = rpcPackage.eINSTANCE.getLocalizationBinding();

    EAttribute LOCALIZATION_BINDING__ELEMENT_ID = rpcPackage.eINSTANCE.getLocalizationBinding_ElementId();

    EAttribute LOCALIZATION_BINDING__FIELD = rpcPackage.eINSTANCE.getLocalizationBinding_Field();

    EAttribute LOCALIZATION_BINDING__LOCALE = rpcPackage.eINSTANCE.getLocalizationBinding_Locale();

    EAttribute LOCALIZATION_BINDING__LOCALIZED_STRING = rpcPackage.eINSTANCE.getLocalizationBinding_LocalizedString();

    EClass CHECK_CUSTOM_SQL_INPUT = rpcPackage.eINSTANCE.getCheckCustomSqlInput();

    EAttribute CHECK_CUSTOM_SQL_INPUT__QUERY = rpcPackage.eINSTANCE.getCheckCustomSqlInput_Query();

    EAttribute CHECK_CUSTOM_SQL_INPUT__UNIVERSE_ID = rpcPackage.eINSTANCE.getCheckCustomSqlInput_UniverseId();

    EReference CHECK_CUSTOM_SQL_INPUT__ANSWERS = rpcPackage.eINSTANCE.getCheckCustomSqlInput_Answers();

    EReference CHECK_CUSTOM_SQL_INPUT__QUERY_EXECUTION_PLAN = rpcPackage.eINSTANCE.getCheckCustomSqlInput_QueryExecutionPlan();

    EReference CHECK_CUSTOM_SQL_INPUT__QUERY_ON_QUERY_UPDATES = rpcPackage.eINSTANCE.getCheckCustomSqlInput_QueryOnQueryUpdates();

    EClass CHECK_CUSTOM_SQL_RESULT = rpcPackage.eINSTANCE.getCheckCustomSqlResult();

    EAttribute CHECK_CUSTOM_SQL_RESULT__RESULT = rpcPackage.eINSTANCE.getCheckCustomSqlResult_Result();

    EReference CHECK_CUSTOM_SQL_RESULT__PARAMETERS = rpcPackage.eINSTANCE.getCheckCustomSqlResult_Parameters();

    EClass CHECK_DATA_ACCESS_RIGHT_INPUT = rpcPackage.eINSTANCE.getCheckDataAccessRightInput();

    EReference CHECK_DATA_ACCESS_RIGHT_INPUT__ANSWERS = rpcPackage.eINSTANCE.getCheckDataAccessRightInput_Answers();

    EAttribute CHECK_DATA_ACCESS_RIGHT_INPUT__UNIVERSE_ID = rpcPackage.eINSTANCE.getCheckDataAccessRightInput_UniverseId();

    EClass DATA_SOURCE_VERSION = rpcPackage.eINSTANCE.getDataSourceVersion();

    EAttribute DATA_SOURCE_VERSION__VERSION_NUMBER = rpcPackage.eINSTANCE.getDataSourceVersion_VersionNumber();

    EAttribute DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE = rpcPackage.eINSTANCE.getDataSourceVersion_HasSecurityProfile();

    EClass DATA_SOURCE_HEADER_INPUT = rpcPackage.eINSTANCE.getDataSourceHeaderInput();

    EAttribute DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO = rpcPackage.eINSTANCE.getDataSourceHeaderInput_SerializedDataSourceInfo();

    EAttribute DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER = rpcPackage.eINSTANCE.getDataSourceHeaderInput_DataProviderIdentifier();

    EReference DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS = rpcPackage.eINSTANCE.getDataSourceHeaderInput_DataSourceParametersAnswers();

    EClass DATA_SOURCE_FOR_REFRESH_INPUT = rpcPackage.eINSTANCE.getDataSourceForRefreshInput();

    EAttribute DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO = rpcPackage.eINSTANCE.getDataSourceForRefreshInput_SerializedDataSourceInfo();

    EReference DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS = rpcPackage.eINSTANCE.getDataSourceForRefreshInput_DataSourceParametersAnswers();

    EAttribute DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC = rpcPackage.eINSTANCE.getDataSourceForRefreshInput_QuerySpec();

    EAttribute DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER = rpcPackage.eINSTANCE.getDataSourceForRefreshInput_DataProviderIdentifier();

    EClass CUBE_DATA_SOURCE_HEADER = rpcPackage.eINSTANCE.getCubeDataSourceHeader();

    EReference CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER = rpcPackage.eINSTANCE.getCubeDataSourceHeader_DataSourceHeader();

    EReference CUBE_DATA_SOURCE_HEADER__CONNECTION = rpcPackage.eINSTANCE.getCubeDataSourceHeader_Connection();

    EAttribute CUBE_DATA_SOURCE_HEADER__SCHEMA = rpcPackage.eINSTANCE.getCubeDataSourceHeader_Schema();

    /**
     * The two enum entries end the list, with no feature entries after them because enums have no
     * features.
     */
    EEnum PHYSICAL_SCHEMA_TYPE = rpcPackage.eINSTANCE.getPhysicalSchemaType();

    EEnum RESULT = rpcPackage.eINSTANCE.getResult();
  }
}
