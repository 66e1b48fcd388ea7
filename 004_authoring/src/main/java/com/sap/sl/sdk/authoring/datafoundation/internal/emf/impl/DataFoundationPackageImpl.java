/*
 * Builds the Eclipse Modeling Framework metamodel for data foundations and exposes it as one
 * package object: classes for data foundations, tables, columns, joins, contexts, views, keys,
 * lists of values, parameters, answers and typed values, plus six enums. The static eINSTANCE runs
 * init, which reuses or constructs the package, lets the commons package initialize first, then
 * calls createPackageContents, initializePackageContents and freeze, in that order. The int
 * constants are classifier and feature IDs. The getters return built objects by position in each
 * class's own feature list, and Literals caches those same objects as constants.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl;
import com.sap.sl.sdk.authoring.datafoundation.AliasTable;
import com.sap.sl.sdk.authoring.datafoundation.Answer;
import com.sap.sl.sdk.authoring.datafoundation.CalculatedColumn;
import com.sap.sl.sdk.authoring.datafoundation.Cardinality;
import com.sap.sl.sdk.authoring.datafoundation.Column;
import com.sap.sl.sdk.authoring.datafoundation.Context;
import com.sap.sl.sdk.authoring.datafoundation.DataFederatorSourceInfo;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationView;
import com.sap.sl.sdk.authoring.datafoundation.DataType;
import com.sap.sl.sdk.authoring.datafoundation.DatabaseColumn;
import com.sap.sl.sdk.authoring.datafoundation.DatabaseTable;
import com.sap.sl.sdk.authoring.datafoundation.DateValue;
import com.sap.sl.sdk.authoring.datafoundation.DerivedTable;
import com.sap.sl.sdk.authoring.datafoundation.FederatedTable;
import com.sap.sl.sdk.authoring.datafoundation.FlatValue;
import com.sap.sl.sdk.authoring.datafoundation.HierarchicalValue;
import com.sap.sl.sdk.authoring.datafoundation.InputColumn;
import com.sap.sl.sdk.authoring.datafoundation.IntervalAnswer;
import com.sap.sl.sdk.authoring.datafoundation.Join;
import com.sap.sl.sdk.authoring.datafoundation.Key;
import com.sap.sl.sdk.authoring.datafoundation.Lov;
import com.sap.sl.sdk.authoring.datafoundation.LovColumn;
import com.sap.sl.sdk.authoring.datafoundation.LovParameterDataType;
import com.sap.sl.sdk.authoring.datafoundation.MonoSourceDataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.MultiSourceDataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.MultipleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.NumericValue;
import com.sap.sl.sdk.authoring.datafoundation.OuterType;
import com.sap.sl.sdk.authoring.datafoundation.Parameter;
import com.sap.sl.sdk.authoring.datafoundation.PrimaryKey;
import com.sap.sl.sdk.authoring.datafoundation.SQLDataType;
import com.sap.sl.sdk.authoring.datafoundation.SQLJoin;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.SingleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.StaticLov;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovRow;
import com.sap.sl.sdk.authoring.datafoundation.StringValue;
import com.sap.sl.sdk.authoring.datafoundation.Table;
import com.sap.sl.sdk.authoring.datafoundation.TableState;
import com.sap.sl.sdk.authoring.datafoundation.TableView;
import com.sap.sl.sdk.authoring.datafoundation.TypedValue;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Building is done with the protected EPackageImpl helpers (createEClass, createEAttribute,
 * initEClass, initEReference and so on). Every getter returns null, or throws on a null classifier
 * field, until createPackageContents has run, so callers go through eINSTANCE or init rather than
 * constructing anything themselves.
 */
public class DataFoundationPackageImpl extends EPackageImpl {
	/**
	 * Copied into the package by setName in initializePackageContents, together with the prefix
	 * and URI below.
	 */
	public static final String eNAME = "datafoundation";

	/**
	 * Namespace URI under which init looks this package up in the global EPackage registry. The
	 * constructor and init spell the same text out as literals rather than using this constant, so
	 * changing the URI means changing every copy.
	 */
	public static final String eNS_URI = "http://com.sap.sl.sdk.authoring.datafoundation";

	public static final String eNS_PREFIX = "datafoundation";

	/**
	 * Set when the class is first loaded. Java runs static field initializers top to bottom, so
	 * this call to init happens before any static field declared further down, isInited included,
	 * receives its own initializer.
	 */
	public static final DataFoundationPackageImpl eINSTANCE = init();

	/**
	 * A bare name such as DATA_FOUNDATION is the class's classifier ID in the package.
	 * NAME__FEATURE is the feature's position among all features of that class, inherited ones
	 * first. IDs 0 to 4 are never created by this class in createPackageContents; they come
	 * through the four commons supertypes linked in initializePackageContents.
	 */
	public static final int DATA_FOUNDATION = 0;

	public static final int DATA_FOUNDATION__RESOURCE_PATH = 0;

	public static final int DATA_FOUNDATION__NAME = 1;

	public static final int DATA_FOUNDATION__CUSTOM_PROPERTIES = 2;

	public static final int DATA_FOUNDATION__QUERY_SCRIPT_PROPERTIES = 3;

	public static final int DATA_FOUNDATION__ORIGINAL_QUERY_SCRIPT_PROPERTIES = 4;

	/**
	 * The first feature the data foundation declares itself. createPackageContents passes 5 as its
	 * ID, while getDataFoundation_Description reads index 0, because a class's own feature list
	 * leaves out inherited features.
	 */
	public static final int DATA_FOUNDATION__DESCRIPTION = 5;

	public static final int DATA_FOUNDATION__TABLES = 6;

	public static final int DATA_FOUNDATION__JOINS = 7;

	public static final int DATA_FOUNDATION__MASTER_VIEW = 8;

	public static final int DATA_FOUNDATION__DATA_FOUNDATION_VIEWS = 9;

	public static final int DATA_FOUNDATION__CONTEXTS = 10;

	public static final int DATA_FOUNDATION__CARTESIAN_PRODUCT_ALLOWED = 11;

	public static final int DATA_FOUNDATION__MULTIPLE_SQL_STATEMENTS_ALLOWED = 12;

	public static final int DATA_FOUNDATION__LOVS = 13;

	public static final int DATA_FOUNDATION__PARAMETERS = 14;

	public static final int DATA_FOUNDATION__CORE_UNIVERSE_REFERENCES = 15;

	/**
	 * Sixteen in total: five inherited plus the eleven created in createPackageContents. The
	 * mono-source and multi-source subclasses number their own features starting from this value.
	 */
	public static final int DATA_FOUNDATION_FEATURE_COUNT = 16;

	/**
	 * A subclass's full feature list begins with its supertype's, so the sixteen data-foundation
	 * IDs repeat here unchanged and the one feature of its own, connection path, gets 16.
	 */
	public static final int MONO_SOURCE_DATA_FOUNDATION = 1;

	public static final int MONO_SOURCE_DATA_FOUNDATION__RESOURCE_PATH = 0;

	public static final int MONO_SOURCE_DATA_FOUNDATION__NAME = 1;

	public static final int MONO_SOURCE_DATA_FOUNDATION__CUSTOM_PROPERTIES = 2;

	public static final int MONO_SOURCE_DATA_FOUNDATION__QUERY_SCRIPT_PROPERTIES = 3;

	public static final int MONO_SOURCE_DATA_FOUNDATION__ORIGINAL_QUERY_SCRIPT_PROPERTIES = 4;

	public static final int MONO_SOURCE_DATA_FOUNDATION__DESCRIPTION = 5;

	public static final int MONO_SOURCE_DATA_FOUNDATION__TABLES = 6;

	public static final int MONO_SOURCE_DATA_FOUNDATION__JOINS = 7;

	public static final int MONO_SOURCE_DATA_FOUNDATION__MASTER_VIEW = 8;

	public static final int MONO_SOURCE_DATA_FOUNDATION__DATA_FOUNDATION_VIEWS = 9;

	public static final int MONO_SOURCE_DATA_FOUNDATION__CONTEXTS = 10;

	public static final int MONO_SOURCE_DATA_FOUNDATION__CARTESIAN_PRODUCT_ALLOWED = 11;

	public static final int MONO_SOURCE_DATA_FOUNDATION__MULTIPLE_SQL_STATEMENTS_ALLOWED = 12;

	public static final int MONO_SOURCE_DATA_FOUNDATION__LOVS = 13;

	public static final int MONO_SOURCE_DATA_FOUNDATION__PARAMETERS = 14;

	public static final int MONO_SOURCE_DATA_FOUNDATION__CORE_UNIVERSE_REFERENCES = 15;

	/**
	 * Equals DATA_FOUNDATION_FEATURE_COUNT, yet getMonoSourceDataFoundation_ConnectionPath reads
	 * index 0 of the subclass's own list.
	 */
	public static final int MONO_SOURCE_DATA_FOUNDATION__CONNECTION_PATH = 16;

	public static final int MONO_SOURCE_DATA_FOUNDATION_FEATURE_COUNT = 17;

	/**
	 * Same layout as the mono-source class. The two differ only in feature 16: a connection-path
	 * attribute there, a contained list of source infos here.
	 */
	public static final int MULTI_SOURCE_DATA_FOUNDATION = 2;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__RESOURCE_PATH = 0;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__NAME = 1;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__CUSTOM_PROPERTIES = 2;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__QUERY_SCRIPT_PROPERTIES = 3;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__ORIGINAL_QUERY_SCRIPT_PROPERTIES = 4;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__DESCRIPTION = 5;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__TABLES = 6;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__JOINS = 7;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__MASTER_VIEW = 8;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__DATA_FOUNDATION_VIEWS = 9;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__CONTEXTS = 10;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__CARTESIAN_PRODUCT_ALLOWED = 11;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__MULTIPLE_SQL_STATEMENTS_ALLOWED = 12;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__LOVS = 13;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__PARAMETERS = 14;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__CORE_UNIVERSE_REFERENCES = 15;

	public static final int MULTI_SOURCE_DATA_FOUNDATION__SOURCE_INFOS = 16;

	public static final int MULTI_SOURCE_DATA_FOUNDATION_FEATURE_COUNT = 17;

	/**
	 * This class gets no supertype in initializePackageContents, so its feature IDs start at 0 and
	 * coincide with the indices its getters read.
	 */
	public static final int DATA_FEDERATOR_SOURCE_INFO = 3;

	public static final int DATA_FEDERATOR_SOURCE_INFO__SHORT_NAME = 0;

	public static final int DATA_FEDERATOR_SOURCE_INFO__CONNECTION_PATH = 1;

	public static final int DATA_FEDERATOR_SOURCE_INFO_FEATURE_COUNT = 2;

	/**
	 * Identifiable, nameable and inheritable are linked as supertypes in that order, producing
	 * identifier 0, name 1 and inherited data 2, so description starts at 3.
	 */
	public static final int TABLE = 4;

	public static final int TABLE__IDENTIFIER = 0;

	public static final int TABLE__NAME = 1;

	public static final int TABLE__INHERITED_DATA = 2;

	public static final int TABLE__DESCRIPTION = 3;

	/**
	 * Container end of the bidirectional pair with the data foundation's tables list.
	 */
	public static final int TABLE__DATA_FOUNDATION = 4;

	public static final int TABLE__COLUMNS = 5;

	public static final int TABLE_FEATURE_COUNT = 6;

	/**
	 * Each table subclass repeats Table's six IDs and appends its own. The aliased-table reference
	 * is 6 here, which is TABLE_FEATURE_COUNT, but it sits at index 0 of AliasTable's own feature
	 * list.
	 */
	public static final int ALIAS_TABLE = 5;

	public static final int ALIAS_TABLE__IDENTIFIER = 0;

	public static final int ALIAS_TABLE__NAME = 1;

	public static final int ALIAS_TABLE__INHERITED_DATA = 2;

	public static final int ALIAS_TABLE__DESCRIPTION = 3;

	public static final int ALIAS_TABLE__DATA_FOUNDATION = 4;

	public static final int ALIAS_TABLE__COLUMNS = 5;

	public static final int ALIAS_TABLE__ALIASED_TABLE = 6;

	public static final int ALIAS_TABLE_FEATURE_COUNT = 7;

	/**
	 * Owner, qualifier and primary key follow at 6, 7 and 8, the order in which
	 * createPackageContents makes them.
	 */
	public static final int DATABASE_TABLE = 6;

	public static final int DATABASE_TABLE__IDENTIFIER = 0;

	public static final int DATABASE_TABLE__NAME = 1;

	public static final int DATABASE_TABLE__INHERITED_DATA = 2;

	public static final int DATABASE_TABLE__DESCRIPTION = 3;

	public static final int DATABASE_TABLE__DATA_FOUNDATION = 4;

	public static final int DATABASE_TABLE__COLUMNS = 5;

	public static final int DATABASE_TABLE__OWNER = 6;

	public static final int DATABASE_TABLE__QUALIFIER = 7;

	public static final int DATABASE_TABLE__PRIMARY_KEY = 8;

	public static final int DATABASE_TABLE_FEATURE_COUNT = 9;

	public static final int DERIVED_TABLE = 7;

	public static final int DERIVED_TABLE__IDENTIFIER = 0;

	public static final int DERIVED_TABLE__NAME = 1;

	public static final int DERIVED_TABLE__INHERITED_DATA = 2;

	public static final int DERIVED_TABLE__DESCRIPTION = 3;

	public static final int DERIVED_TABLE__DATA_FOUNDATION = 4;

	public static final int DERIVED_TABLE__COLUMNS = 5;

	public static final int DERIVED_TABLE__EXPRESSION = 6;

	public static final int DERIVED_TABLE__SOURCE_SHORT_NAME = 7;

	public static final int DERIVED_TABLE_FEATURE_COUNT = 8;

	/**
	 * Declares no features of its own, so its count equals TABLE_FEATURE_COUNT.
	 */
	public static final int FEDERATED_TABLE = 8;

	public static final int FEDERATED_TABLE__IDENTIFIER = 0;

	public static final int FEDERATED_TABLE__NAME = 1;

	public static final int FEDERATED_TABLE__INHERITED_DATA = 2;

	public static final int FEDERATED_TABLE__DESCRIPTION = 3;

	public static final int FEDERATED_TABLE__DATA_FOUNDATION = 4;

	public static final int FEDERATED_TABLE__COLUMNS = 5;

	public static final int FEDERATED_TABLE_FEATURE_COUNT = 6;

	/**
	 * Only two commons supertypes precede, identifiable and nameable, so description is 2. The
	 * table back-reference at 3 is the opposite end of Table's columns list.
	 */
	public static final int COLUMN = 9;

	public static final int COLUMN__IDENTIFIER = 0;

	public static final int COLUMN__NAME = 1;

	public static final int COLUMN__DESCRIPTION = 2;

	public static final int COLUMN__TABLE = 3;

	public static final int COLUMN__DATA_TYPE = 4;

	public static final int COLUMN__NULLABLE = 5;

	public static final int COLUMN__SIGNED = 6;

	public static final int COLUMN__VISIBLE = 7;

	public static final int COLUMN_FEATURE_COUNT = 8;

	/**
	 * Expression is the only added feature and sits at 8, one past COLUMN_FEATURE_COUNT.
	 */
	public static final int CALCULATED_COLUMN = 10;

	public static final int CALCULATED_COLUMN__IDENTIFIER = 0;

	public static final int CALCULATED_COLUMN__NAME = 1;

	public static final int CALCULATED_COLUMN__DESCRIPTION = 2;

	public static final int CALCULATED_COLUMN__TABLE = 3;

	public static final int CALCULATED_COLUMN__DATA_TYPE = 4;

	public static final int CALCULATED_COLUMN__NULLABLE = 5;

	public static final int CALCULATED_COLUMN__SIGNED = 6;

	public static final int CALCULATED_COLUMN__VISIBLE = 7;

	public static final int CALCULATED_COLUMN__EXPRESSION = 8;

	public static final int CALCULATED_COLUMN_FEATURE_COUNT = 9;

	/**
	 * Database and input columns add nothing, so their IDs mirror Column's exactly.
	 */
	public static final int DATABASE_COLUMN = 11;

	public static final int DATABASE_COLUMN__IDENTIFIER = 0;

	public static final int DATABASE_COLUMN__NAME = 1;

	public static final int DATABASE_COLUMN__DESCRIPTION = 2;

	public static final int DATABASE_COLUMN__TABLE = 3;

	public static final int DATABASE_COLUMN__DATA_TYPE = 4;

	public static final int DATABASE_COLUMN__NULLABLE = 5;

	public static final int DATABASE_COLUMN__SIGNED = 6;

	public static final int DATABASE_COLUMN__VISIBLE = 7;

	public static final int DATABASE_COLUMN_FEATURE_COUNT = 8;

	public static final int INPUT_COLUMN = 12;

	public static final int INPUT_COLUMN__IDENTIFIER = 0;

	public static final int INPUT_COLUMN__NAME = 1;

	public static final int INPUT_COLUMN__DESCRIPTION = 2;

	public static final int INPUT_COLUMN__TABLE = 3;

	public static final int INPUT_COLUMN__DATA_TYPE = 4;

	public static final int INPUT_COLUMN__NULLABLE = 5;

	public static final int INPUT_COLUMN__SIGNED = 6;

	public static final int INPUT_COLUMN__VISIBLE = 7;

	public static final int INPUT_COLUMN_FEATURE_COUNT = 8;

	/**
	 * Its supertypes are identifiable and inheritable with no nameable, so a join has identifier
	 * and inherited data but no name. The SQL join's own features therefore start at 2.
	 */
	public static final int JOIN = 13;

	public static final int JOIN__IDENTIFIER = 0;

	public static final int JOIN__INHERITED_DATA = 1;

	public static final int JOIN_FEATURE_COUNT = 2;

	public static final int SQL_JOIN = 14;

	public static final int SQL_JOIN__IDENTIFIER = 0;

	public static final int SQL_JOIN__INHERITED_DATA = 1;

	public static final int SQL_JOIN__SHORTCUT = 2;

	public static final int SQL_JOIN__EXPRESSION = 3;

	public static final int SQL_JOIN__CARDINALITY = 4;

	public static final int SQL_JOIN__OUTER_TYPE = 5;

	public static final int SQL_JOIN__LEFT_TABLE = 6;

	public static final int SQL_JOIN__RIGHT_TABLE = 7;

	public static final int SQL_JOIN_FEATURE_COUNT = 8;

	/**
	 * Identifier and name are inherited. The data-foundation reference at 3 is the read-only
	 * opposite of the data foundation's contexts list.
	 */
	public static final int CONTEXT = 15;

	public static final int CONTEXT__IDENTIFIER = 0;

	public static final int CONTEXT__NAME = 1;

	public static final int CONTEXT__DESCRIPTION = 2;

	public static final int CONTEXT__DATA_FOUNDATION = 3;

	public static final int CONTEXT__EXCLUDED_JOINS = 4;

	public static final int CONTEXT__INCLUDED_JOINS = 5;

	public static final int CONTEXT_FEATURE_COUNT = 6;

	/**
	 * From here the classifier IDs are listed out of numeric order: 18 to 37 come before the two
	 * view classes, which take 16 and 17. The feature constants for these classes appear further
	 * down.
	 */
	public static final int KEY = 18;

	public static final int PRIMARY_KEY = 19;

	public static final int LOV = 20;

	public static final int LOV_COLUMN = 21;

	public static final int STATIC_LOV = 22;

	public static final int STATIC_LOV_COLUMN = 23;

	public static final int STATIC_LOV_ROW = 24;

	public static final int SQL_QUERY_LOV = 25;

	public static final int SQL_QUERY_LOV_COLUMN = 26;

	public static final int PARAMETER = 27;

	public static final int ANSWER = 28;

	public static final int SINGLE_VALUE_ANSWER = 29;

	public static final int MULTIPLE_VALUE_ANSWER = 30;

	public static final int INTERVAL_ANSWER = 31;

	public static final int TYPED_VALUE = 32;

	public static final int FLAT_VALUE = 33;

	public static final int HIERARCHICAL_VALUE = 34;

	public static final int DATE_VALUE = 35;

	public static final int STRING_VALUE = 36;

	public static final int NUMERIC_VALUE = 37;

	/**
	 * Fills the gap between CONTEXT (15) and KEY (18). createPackageContents makes the view
	 * classes right after the context class, so the creation order, and with it each class's
	 * position in the classifier list, matches these numbers.
	 */
	public static final int DATA_FOUNDATION_VIEW = 16;

	public static final int DATA_FOUNDATION_VIEW__NAME = 0;

	public static final int DATA_FOUNDATION_VIEW__DESCRIPTION = 1;

	public static final int DATA_FOUNDATION_VIEW__TABLE_VIEWS = 2;

	public static final int DATA_FOUNDATION_VIEW_FEATURE_COUNT = 3;

	public static final int TABLE_VIEW = 17;

	/**
	 * Table view gets no supertype, so these IDs equal its own feature positions. That is why
	 * getTableView_TableState reads index 4.
	 */
	public static final int TABLE_VIEW__TABLE = 0;

	public static final int TABLE_VIEW__X = 1;

	public static final int TABLE_VIEW__Y = 2;

	public static final int TABLE_VIEW__WIDTH = 3;

	public static final int TABLE_VIEW__TABLE_STATE = 4;

	public static final int TABLE_VIEW_FEATURE_COUNT = 5;

	/**
	 * Primary key only adds Key as a supertype and declares nothing, so its IDs repeat Key's.
	 */
	public static final int KEY__COLUMNS = 0;

	public static final int KEY_FEATURE_COUNT = 1;

	public static final int PRIMARY_KEY__COLUMNS = 0;

	public static final int PRIMARY_KEY_FEATURE_COUNT = 1;

	/**
	 * Identifiable, nameable and inheritable supply IDs 0 to 2. Description and hidden are the
	 * Lov's own features at 3 and 4, and both LOV kinds append theirs after them.
	 */
	public static final int LOV__IDENTIFIER = 0;

	public static final int LOV__NAME = 1;

	public static final int LOV__INHERITED_DATA = 2;

	public static final int LOV__DESCRIPTION = 3;

	public static final int LOV__HIDDEN = 4;

	public static final int LOV_FEATURE_COUNT = 5;

	/**
	 * Name is inherited from the nameable supertype. Both LOV column kinds add their own features
	 * after it.
	 */
	public static final int LOV_COLUMN__NAME = 0;

	public static final int LOV_COLUMN_FEATURE_COUNT = 1;

	/**
	 * Rows and columns at 5 and 6 follow the five Lov IDs.
	 */
	public static final int STATIC_LOV__IDENTIFIER = 0;

	public static final int STATIC_LOV__NAME = 1;

	public static final int STATIC_LOV__INHERITED_DATA = 2;

	public static final int STATIC_LOV__DESCRIPTION = 3;

	public static final int STATIC_LOV__HIDDEN = 4;

	public static final int STATIC_LOV__ROWS = 5;

	public static final int STATIC_LOV__COLUMNS = 6;

	public static final int STATIC_LOV_FEATURE_COUNT = 7;

	/**
	 * Own features run data type, key column, hidden, object name, static lov, matching the create
	 * calls. The SQL query column below creates them in a different order, so apart from name the
	 * two column kinds do not share positions.
	 */
	public static final int STATIC_LOV_COLUMN__NAME = 0;

	public static final int STATIC_LOV_COLUMN__DATA_TYPE = 1;

	public static final int STATIC_LOV_COLUMN__KEY_COLUMN = 2;

	public static final int STATIC_LOV_COLUMN__HIDDEN = 3;

	public static final int STATIC_LOV_COLUMN__OBJECT_NAME = 4;

	public static final int STATIC_LOV_COLUMN__STATIC_LOV = 5;

	public static final int STATIC_LOV_COLUMN_FEATURE_COUNT = 6;

	public static final int STATIC_LOV_ROW__VALUES = 0;

	public static final int STATIC_LOV_ROW_FEATURE_COUNT = 1;

	/**
	 * Six own features at 5 to 10: two enable flags, the timeout and row limit they sit beside,
	 * the query text, and the contained internal columns.
	 */
	public static final int SQL_QUERY_LOV__IDENTIFIER = 0;

	public static final int SQL_QUERY_LOV__NAME = 1;

	public static final int SQL_QUERY_LOV__INHERITED_DATA = 2;

	public static final int SQL_QUERY_LOV__DESCRIPTION = 3;

	public static final int SQL_QUERY_LOV__HIDDEN = 4;

	public static final int SQL_QUERY_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED = 5;

	public static final int SQL_QUERY_LOV__QUERY_EXECUTION_TIMEOUT = 6;

	public static final int SQL_QUERY_LOV__MAX_ROW_COUNT_ENABLED = 7;

	public static final int SQL_QUERY_LOV__MAX_ROW_COUNT = 8;

	public static final int SQL_QUERY_LOV__SQL_EXPRESSION = 9;

	public static final int SQL_QUERY_LOV__INTERNAL_COLUMNS = 10;

	public static final int SQL_QUERY_LOV_FEATURE_COUNT = 11;

	/**
	 * Here object name is the first of the own features, so data type is 2 rather than 1 as in the
	 * static column.
	 */
	public static final int SQL_QUERY_LOV_COLUMN__NAME = 0;

	public static final int SQL_QUERY_LOV_COLUMN__OBJECT_NAME = 1;

	public static final int SQL_QUERY_LOV_COLUMN__DATA_TYPE = 2;

	public static final int SQL_QUERY_LOV_COLUMN__KEY_COLUMN = 3;

	public static final int SQL_QUERY_LOV_COLUMN__HIDDEN = 4;

	public static final int SQL_QUERY_LOV_COLUMN__SQL_QUERY_LOV = 5;

	public static final int SQL_QUERY_LOV_COLUMN_FEATURE_COUNT = 6;

	/**
	 * Four commons supertypes precede: identifier, name, custom properties, then inherited data,
	 * which is the order of the add calls in initializePackageContents. Reordering those calls
	 * would shift these four IDs and everything after them.
	 */
	public static final int PARAMETER__IDENTIFIER = 0;

	public static final int PARAMETER__NAME = 1;

	public static final int PARAMETER__CUSTOM_PROPERTIES = 2;

	public static final int PARAMETER__INHERITED_DATA = 3;

	public static final int PARAMETER__DESCRIPTION = 4;

	public static final int PARAMETER__HIDDEN = 5;

	public static final int PARAMETER__USER_PROMPTED = 6;

	public static final int PARAMETER__PROMPT_TEXT = 7;

	public static final int PARAMETER__DATA_TYPE = 8;

	public static final int PARAMETER__MULTIPLE_VALUES_ALLOWED = 9;

	public static final int PARAMETER__KEEP_LAST_VALUES_ENABLED = 10;

	public static final int PARAMETER__INDEX_AWARE_PROMPT = 11;

	public static final int PARAMETER__SELECTED_ONLY_FROM_LIST = 12;

	public static final int PARAMETER__ASSOCIATED_LOV = 13;

	public static final int PARAMETER__DEFAULT_ANSWER = 14;

	public static final int PARAMETER_FEATURE_COUNT = 15;

	/**
	 * Answer declares no features, so each answer subclass numbers its own from 0.
	 */
	public static final int ANSWER_FEATURE_COUNT = 0;

	public static final int SINGLE_VALUE_ANSWER__VALUE = 0;

	public static final int SINGLE_VALUE_ANSWER_FEATURE_COUNT = 1;

	public static final int MULTIPLE_VALUE_ANSWER__VALUES = 0;

	public static final int MULTIPLE_VALUE_ANSWER_FEATURE_COUNT = 1;

	/**
	 * Low and high bounds are two separate single references to typed values, not a list.
	 */
	public static final int INTERVAL_ANSWER__LOW_VALUE = 0;

	public static final int INTERVAL_ANSWER__HIGH_VALUE = 1;

	public static final int INTERVAL_ANSWER_FEATURE_COUNT = 2;

	/**
	 * Typed and flat values carry no features. The date, string and numeric values each add a
	 * single value attribute at 0.
	 */
	public static final int TYPED_VALUE_FEATURE_COUNT = 0;

	public static final int FLAT_VALUE_FEATURE_COUNT = 0;

	public static final int HIERARCHICAL_VALUE__FLAT_VALUES = 0;

	public static final int HIERARCHICAL_VALUE_FEATURE_COUNT = 1;

	public static final int DATE_VALUE__VALUE = 0;

	public static final int DATE_VALUE_FEATURE_COUNT = 1;

	public static final int STRING_VALUE__VALUE = 0;

	public static final int STRING_VALUE_FEATURE_COUNT = 1;

	public static final int NUMERIC_VALUE__VALUE = 0;

	public static final int NUMERIC_VALUE_FEATURE_COUNT = 1;

	/**
	 * Enum classifier IDs continue after the last class (37), in the order createEEnum is called.
	 */
	public static final int DATA_TYPE = 38;

	public static final int CARDINALITY = 39;

	public static final int OUTER_TYPE = 40;

	public static final int SQL_DATA_TYPE = 41;

	public static final int LOV_PARAMETER_DATA_TYPE = 42;

	public static final int TABLE_STATE = 43;

	/**
	 * One field per classifier, set once by createPackageContents and read by the getters and
	 * initializePackageContents. Every one of them stays null until that step runs.
	 */
	private EClass dataFoundationEClass = null;

	private EClass monoSourceDataFoundationEClass = null;

	private EClass multiSourceDataFoundationEClass = null;

	private EClass dataFederatorSourceInfoEClass = null;

	private EClass tableEClass = null;

	private EClass aliasTableEClass = null;

	private EClass databaseTableEClass = null;

	private EClass derivedTableEClass = null;

	private EClass federatedTableEClass = null;

	private EClass columnEClass = null;

	private EClass calculatedColumnEClass = null;

	private EClass databaseColumnEClass = null;

	private EClass inputColumnEClass = null;

	private EClass joinEClass = null;

	private EClass sqlJoinEClass = null;

	private EClass contextEClass = null;

	private EClass keyEClass = null;

	private EClass primaryKeyEClass = null;

	private EClass lovEClass = null;

	private EClass lovColumnEClass = null;

	private EClass staticLovEClass = null;

	private EClass staticLovColumnEClass = null;

	private EClass staticLovRowEClass = null;

	private EClass sqlQueryLovEClass = null;

	private EClass sqlQueryLovColumnEClass = null;

	private EClass parameterEClass = null;

	private EClass answerEClass = null;

	private EClass singleValueAnswerEClass = null;

	private EClass multipleValueAnswerEClass = null;

	private EClass intervalAnswerEClass = null;

	private EClass typedValueEClass = null;

	private EClass flatValueEClass = null;

	private EClass hierarchicalValueEClass = null;

	private EClass dateValueEClass = null;

	private EClass stringValueEClass = null;

	private EClass numericValueEClass = null;

	private EClass dataFoundationViewEClass = null;

	private EClass tableViewEClass = null;

	/**
	 * The enums get their literals only in initializePackageContents. After createPackageContents
	 * alone they exist but are empty.
	 */
	private EEnum dataTypeEEnum = null;

	private EEnum cardinalityEEnum = null;

	private EEnum outerTypeEEnum = null;

	private EEnum sqlDataTypeEEnum = null;

	private EEnum lovParameterDataTypeEEnum = null;

	private EEnum tableStateEEnum = null;

	/**
	 * Private, so instances come only from init. The factory handed to the superclass is what
	 * getEFactoryInstance, and with it getDataFoundationFactory, later returns.
	 */
	private DataFoundationPackageImpl() {
		super("http://com.sap.sl.sdk.authoring.datafoundation", (EFactory) DataFoundationFactory.INSTANCE); //$NON-NLS-1$
	}

	/**
	 * Java runs static field initializers in textual order, so this one executes after eINSTANCE =
	 * init() above and sets the flag back to false once class loading finishes. The isCreated and
	 * isInitialized guards are what stop a reused instance from being built twice.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the package, building it on the first call. An instance already registered under the
	 * namespace URI is reused; otherwise a fresh one is constructed. The flag is set before any
	 * content is built, so a nested call made during the build takes the early registry lookup
	 * instead of starting over.
	 */
	public static DataFoundationPackageImpl init() {
		// While the flag is true this branch answers straight from the global registry. It returns
		// whatever is registered under the namespace URI at that moment, and builds nothing.
		if (isInited) {
			return (DataFoundationPackageImpl) EPackage.Registry.INSTANCE
					.getEPackage("http://com.sap.sl.sdk.authoring.datafoundation"); //$NON-NLS-1$
		}
		// The instanceof test also rejects a null lookup result, so an empty registry entry leads
		// to a new instance. An entry of any other type is also passed over in favour of a new
		// instance.
		DataFoundationPackageImpl theDataFoundationPackageImpl = (DataFoundationPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.sdk.authoring.datafoundation") instanceof DataFoundationPackageImpl ? EPackage.Registry.INSTANCE
						.getEPackage("http://com.sap.sl.sdk.authoring.datafoundation") : new DataFoundationPackageImpl()); //$NON-NLS-1$

		// Set before the build steps so that a re-entrant init call reaching this method mid-build
		// does not construct a second package.
		isInited = true;

		// Reading CommonsPackageImpl.eINSTANCE forces that class's static initialization. This has
		// to happen before initializePackageContents, which takes commons classes as supertypes
		// and as feature types.
		CommonsPackageImpl.eINSTANCE.eClass();

		// Must precede initialization: initializePackageContents and every getter dereference the
		// classifier fields this step fills, and would throw NullPointerException on a package
		// that skipped it.
		theDataFoundationPackageImpl.createPackageContents();

		// Links supertypes and sets names, types, bounds, defaults, opposites and enum literals on
		// the shells just made.
		theDataFoundationPackageImpl.initializePackageContents();

		// Freezing comes last, once all supertypes, features and literals are in place; nothing
		// else in this method touches the contents after it.
		theDataFoundationPackageImpl.freeze();

		return theDataFoundationPackageImpl;
	}

	/**
	 * Classifier getters return the field set by createPackageContents. Feature getters index into
	 * the class's own feature list, whose order is the order of the createEAttribute and
	 * createEReference calls, not the feature ID.
	 */
	public EClass getDataFoundation() {
		return dataFoundationEClass;
	}

	/**
	 * Index 0 here against ID 5 in DATA_FOUNDATION__DESCRIPTION. The gap of five is exactly the
	 * number of inherited features missing from the local list.
	 */
	public EAttribute getDataFoundation_Description() {
		return (EAttribute) dataFoundationEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataFoundation_Tables() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDataFoundation_Joins() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDataFoundation_MasterView() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDataFoundation_DataFoundationViews() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDataFoundation_Contexts() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Indices 6 and 7 are attributes sitting between references. Each cast has to match the kind
	 * of object the corresponding create call made, so reordering those calls without updating the
	 * getters would raise ClassCastException or return the wrong feature.
	 */
	public EAttribute getDataFoundation_CartesianProductAllowed() {
		return (EAttribute) dataFoundationEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getDataFoundation_MultipleSqlStatementsAllowed() {
		return (EAttribute) dataFoundationEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDataFoundation_Lovs() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(8);
	}

	public EReference getDataFoundation_Parameters() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(9);
	}

	public EReference getDataFoundation_CoreUniverseReferences() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(10);
	}

	public EClass getMonoSourceDataFoundation() {
		return monoSourceDataFoundationEClass;
	}

	/**
	 * Subclass feature getters restart at 0 because each EClass lists only what it declares
	 * itself.
	 */
	public EAttribute getMonoSourceDataFoundation_ConnectionPath() {
		return (EAttribute) monoSourceDataFoundationEClass.getEStructuralFeatures().get(0);
	}

	public EClass getMultiSourceDataFoundation() {
		return multiSourceDataFoundationEClass;
	}

	public EReference getMultiSourceDataFoundation_SourceInfos() {
		return (EReference) multiSourceDataFoundationEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDataFederatorSourceInfo() {
		return dataFederatorSourceInfoEClass;
	}

	public EAttribute getDataFederatorSourceInfo_ShortName() {
		return (EAttribute) dataFederatorSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataFederatorSourceInfo_ConnectionPath() {
		return (EAttribute) dataFederatorSourceInfoEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTable() {
		return tableEClass;
	}

	public EAttribute getTable_Description() {
		return (EAttribute) tableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Read-only end of the tables pair. EMF sets it when a table is added to a data foundation's
	 * tables list and clears it when the table is removed.
	 */
	public EReference getTable_DataFoundation() {
		return (EReference) tableEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTable_Columns() {
		return (EReference) tableEClass.getEStructuralFeatures().get(2);
	}

	public EClass getAliasTable() {
		return aliasTableEClass;
	}

	/**
	 * A single reference to another Table with no opposite, so the aliased table does not learn
	 * which aliases point at it.
	 */
	public EReference getAliasTable_AliasedTable() {
		return (EReference) aliasTableEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDatabaseTable() {
		return databaseTableEClass;
	}

	public EAttribute getDatabaseTable_Owner() {
		return (EAttribute) databaseTableEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDatabaseTable_Qualifier() {
		return (EAttribute) databaseTableEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDatabaseTable_PrimaryKey() {
		return (EReference) databaseTableEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDerivedTable() {
		return derivedTableEClass;
	}

	public EAttribute getDerivedTable_Expression() {
		return (EAttribute) derivedTableEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDerivedTable_SourceShortName() {
		return (EAttribute) derivedTableEClass.getEStructuralFeatures().get(1);
	}

	public EClass getFederatedTable() {
		return federatedTableEClass;
	}

	public EClass getColumn() {
		return columnEClass;
	}

	public EAttribute getColumn_Description() {
		return (EAttribute) columnEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Opposite end of Table's columns list. Adding a column to a table's columns sets it, and it
	 * cannot be changed directly.
	 */
	public EReference getColumn_Table() {
		return (EReference) columnEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getColumn_DataType() {
		return (EAttribute) columnEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getColumn_Nullable() {
		return (EAttribute) columnEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getColumn_Signed() {
		return (EAttribute) columnEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getColumn_Visible() {
		return (EAttribute) columnEClass.getEStructuralFeatures().get(5);
	}

	public EClass getCalculatedColumn() {
		return calculatedColumnEClass;
	}

	public EAttribute getCalculatedColumn_Expression() {
		return (EAttribute) calculatedColumnEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDatabaseColumn() {
		return databaseColumnEClass;
	}

	public EClass getInputColumn() {
		return inputColumnEClass;
	}

	public EClass getJoin() {
		return joinEClass;
	}

	/**
	 * The SQL join's own six features start at index 0 here but at ID 2 in the constants, after
	 * the two join features inherited from the commons supertypes.
	 */
	public EClass getSQLJoin() {
		return sqlJoinEClass;
	}

	public EAttribute getSQLJoin_Shortcut() {
		return (EAttribute) sqlJoinEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSQLJoin_Expression() {
		return (EAttribute) sqlJoinEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSQLJoin_Cardinality() {
		return (EAttribute) sqlJoinEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSQLJoin_OuterType() {
		return (EAttribute) sqlJoinEClass.getEStructuralFeatures().get(3);
	}

	public EReference getSQLJoin_LeftTable() {
		return (EReference) sqlJoinEClass.getEStructuralFeatures().get(4);
	}

	public EReference getSQLJoin_RightTable() {
		return (EReference) sqlJoinEClass.getEStructuralFeatures().get(5);
	}

	public EClass getContext() {
		return contextEClass;
	}

	public EAttribute getContext_Description() {
		return (EAttribute) contextEClass.getEStructuralFeatures().get(0);
	}

	public EReference getContext_DataFoundation() {
		return (EReference) contextEClass.getEStructuralFeatures().get(1);
	}

	public EReference getContext_ExcludedJoins() {
		return (EReference) contextEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Excluded and included joins are separate non-containment lists, so listing a join in a
	 * context does not move it out of the data foundation's joins list.
	 */
	public EReference getContext_IncludedJoins() {
		return (EReference) contextEClass.getEStructuralFeatures().get(3);
	}

	public EClass getKey() {
		return keyEClass;
	}

	public EReference getKey_Columns() {
		return (EReference) keyEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPrimaryKey() {
		return primaryKeyEClass;
	}

	public EClass getLov() {
		return lovEClass;
	}

	public EAttribute getLov_Description() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLov_Hidden() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(1);
	}

	public EClass getLovColumn() {
		return lovColumnEClass;
	}

	public EClass getStaticLov() {
		return staticLovEClass;
	}

	public EReference getStaticLov_Rows() {
		return (EReference) staticLovEClass.getEStructuralFeatures().get(0);
	}

	public EReference getStaticLov_Columns() {
		return (EReference) staticLovEClass.getEStructuralFeatures().get(1);
	}

	public EClass getStaticLovColumn() {
		return staticLovColumnEClass;
	}

	public EAttribute getStaticLovColumn_DataType() {
		return (EAttribute) staticLovColumnEClass.getEStructuralFeatures().get(0);
	}

	public EReference getStaticLovColumn_KeyColumn() {
		return (EReference) staticLovColumnEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getStaticLovColumn_Hidden() {
		return (EAttribute) staticLovColumnEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getStaticLovColumn_ObjectName() {
		return (EAttribute) staticLovColumnEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * A plain single reference with no declared opposite, so EMF does not keep it in step with the
	 * owning StaticLov's columns list. Whoever adds a column has to set this back-pointer as well.
	 */
	public EReference getStaticLovColumn_StaticLov() {
		return (EReference) staticLovColumnEClass.getEStructuralFeatures().get(4);
	}

	public EClass getStaticLovRow() {
		return staticLovRowEClass;
	}

	public EReference getStaticLovRow_Values() {
		return (EReference) staticLovRowEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSQLQueryLov() {
		return sqlQueryLovEClass;
	}

	public EAttribute getSQLQueryLov_QueryExecutionTimeoutEnabled() {
		return (EAttribute) sqlQueryLovEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSQLQueryLov_QueryExecutionTimeout() {
		return (EAttribute) sqlQueryLovEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSQLQueryLov_MaxRowCountEnabled() {
		return (EAttribute) sqlQueryLovEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSQLQueryLov_MaxRowCount() {
		return (EAttribute) sqlQueryLovEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSQLQueryLov_SQLExpression() {
		return (EAttribute) sqlQueryLovEClass.getEStructuralFeatures().get(4);
	}

	public EReference getSQLQueryLov_InternalColumns() {
		return (EReference) sqlQueryLovEClass.getEStructuralFeatures().get(5);
	}

	public EClass getSQLQueryLovColumn() {
		return sqlQueryLovColumnEClass;
	}

	public EAttribute getSQLQueryLovColumn_ObjectName() {
		return (EAttribute) sqlQueryLovColumnEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSQLQueryLovColumn_DataType() {
		return (EAttribute) sqlQueryLovColumnEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSQLQueryLovColumn_KeyColumn() {
		return (EReference) sqlQueryLovColumnEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSQLQueryLovColumn_Hidden() {
		return (EAttribute) sqlQueryLovColumnEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Like the static column's back-pointer, this has no opposite and is not kept in step with the
	 * SQL query LOV's internal columns automatically.
	 */
	public EReference getSQLQueryLovColumn_SqlQueryLov() {
		return (EReference) sqlQueryLovColumnEClass.getEStructuralFeatures().get(4);
	}

	public EClass getParameter() {
		return parameterEClass;
	}

	public EAttribute getParameter_Description() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getParameter_Hidden() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getParameter_UserPrompted() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getParameter_PromptText() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getParameter_DataType() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getParameter_MultipleValuesAllowed() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getParameter_KeepLastValuesEnabled() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getParameter_IndexAwarePrompt() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getParameter_SelectedOnlyFromList() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Typed as EObject in initializePackageContents, so at the metamodel level any model object is
	 * accepted here, not only a Lov.
	 */
	public EReference getParameter_AssociatedLov() {
		return (EReference) parameterEClass.getEStructuralFeatures().get(9);
	}

	public EReference getParameter_DefaultAnswer() {
		return (EReference) parameterEClass.getEStructuralFeatures().get(10);
	}

	public EClass getAnswer() {
		return answerEClass;
	}

	public EClass getSingleValueAnswer() {
		return singleValueAnswerEClass;
	}

	public EReference getSingleValueAnswer_Value() {
		return (EReference) singleValueAnswerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getMultipleValueAnswer() {
		return multipleValueAnswerEClass;
	}

	public EReference getMultipleValueAnswer_Values() {
		return (EReference) multipleValueAnswerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getIntervalAnswer() {
		return intervalAnswerEClass;
	}

	public EReference getIntervalAnswer_LowValue() {
		return (EReference) intervalAnswerEClass.getEStructuralFeatures().get(0);
	}

	public EReference getIntervalAnswer_HighValue() {
		return (EReference) intervalAnswerEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTypedValue() {
		return typedValueEClass;
	}

	public EClass getFlatValue() {
		return flatValueEClass;
	}

	public EClass getHierarchicalValue() {
		return hierarchicalValueEClass;
	}

	public EReference getHierarchicalValue_FlatValues() {
		return (EReference) hierarchicalValueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDateValue() {
		return dateValueEClass;
	}

	public EAttribute getDateValue_Value() {
		return (EAttribute) dateValueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getStringValue() {
		return stringValueEClass;
	}

	public EAttribute getStringValue_Value() {
		return (EAttribute) stringValueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNumericValue() {
		return numericValueEClass;
	}

	public EAttribute getNumericValue_Value() {
		return (EAttribute) numericValueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDataFoundationView() {
		return dataFoundationViewEClass;
	}

	public EAttribute getDataFoundationView_Description() {
		return (EAttribute) dataFoundationViewEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataFoundationView_TableViews() {
		return (EReference) dataFoundationViewEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTableView() {
		return tableViewEClass;
	}

	public EReference getTableView_Table() {
		return (EReference) tableViewEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Placed before the X, Y and width getters in the file but reads index 4, because table state
	 * is the fifth feature created for the class. A getter's position in this file has no bearing
	 * on the index it reads.
	 */
	public EAttribute getTableView_TableState() {
		return (EAttribute) tableViewEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTableView_X() {
		return (EAttribute) tableViewEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTableView_Y() {
		return (EAttribute) tableViewEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTableView_Width() {
		return (EAttribute) tableViewEClass.getEStructuralFeatures().get(3);
	}

	public EEnum getDataType() {
		return dataTypeEEnum;
	}

	public EEnum getCardinality() {
		return cardinalityEEnum;
	}

	public EEnum getOuterType() {
		return outerTypeEEnum;
	}

	public EEnum getSQLDataType() {
		return sqlDataTypeEEnum;
	}

	public EEnum getLovParameterDataType() {
		return lovParameterDataTypeEEnum;
	}

	public EEnum getTableState() {
		return tableStateEEnum;
	}

	/**
	 * Casts the factory given to the constructor. The cast holds because that factory was
	 * DataFoundationFactory.INSTANCE.
	 */
	public DataFoundationFactory getDataFoundationFactory() {
		return (DataFoundationFactory) getEFactoryInstance();
	}

	/**
	 * Makes createPackageContents run at most once per instance. It and initializePackageContents
	 * are public as well as being called by init, so repeated calls must be harmless.
	 */
	private boolean isCreated = false;

	/**
	 * Makes empty classes, features and enums in classifier-ID order and stores each class in its
	 * field. These are shells only; names, types, bounds and supertypes come later. Within a class
	 * the create calls fix each feature's index in that class's own list, which the getters rely
	 * on, while the ID passed is the feature's full-list ID.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Eleven features are created for the data foundation. With the five inherited ones that
		// gives DATA_FOUNDATION_FEATURE_COUNT, 16.
		dataFoundationEClass = createEClass(DATA_FOUNDATION);
		createEAttribute(dataFoundationEClass, DATA_FOUNDATION__DESCRIPTION);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__TABLES);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__JOINS);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__MASTER_VIEW);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__DATA_FOUNDATION_VIEWS);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__CONTEXTS);
		createEAttribute(dataFoundationEClass, DATA_FOUNDATION__CARTESIAN_PRODUCT_ALLOWED);
		createEAttribute(dataFoundationEClass, DATA_FOUNDATION__MULTIPLE_SQL_STATEMENTS_ALLOWED);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__LOVS);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__PARAMETERS);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__CORE_UNIVERSE_REFERENCES);

		// Each subclass creates only its own extra feature. Inherited ones appear once the
		// supertype link is added in initializePackageContents.
		monoSourceDataFoundationEClass = createEClass(MONO_SOURCE_DATA_FOUNDATION);
		createEAttribute(monoSourceDataFoundationEClass, MONO_SOURCE_DATA_FOUNDATION__CONNECTION_PATH);

		multiSourceDataFoundationEClass = createEClass(MULTI_SOURCE_DATA_FOUNDATION);
		createEReference(multiSourceDataFoundationEClass, MULTI_SOURCE_DATA_FOUNDATION__SOURCE_INFOS);

		dataFederatorSourceInfoEClass = createEClass(DATA_FEDERATOR_SOURCE_INFO);
		createEAttribute(dataFederatorSourceInfoEClass, DATA_FEDERATOR_SOURCE_INFO__SHORT_NAME);
		createEAttribute(dataFederatorSourceInfoEClass, DATA_FEDERATOR_SOURCE_INFO__CONNECTION_PATH);

		tableEClass = createEClass(TABLE);
		createEAttribute(tableEClass, TABLE__DESCRIPTION);
		createEReference(tableEClass, TABLE__DATA_FOUNDATION);
		createEReference(tableEClass, TABLE__COLUMNS);

		aliasTableEClass = createEClass(ALIAS_TABLE);
		createEReference(aliasTableEClass, ALIAS_TABLE__ALIASED_TABLE);

		databaseTableEClass = createEClass(DATABASE_TABLE);
		createEAttribute(databaseTableEClass, DATABASE_TABLE__OWNER);
		createEAttribute(databaseTableEClass, DATABASE_TABLE__QUALIFIER);
		createEReference(databaseTableEClass, DATABASE_TABLE__PRIMARY_KEY);

		derivedTableEClass = createEClass(DERIVED_TABLE);
		createEAttribute(derivedTableEClass, DERIVED_TABLE__EXPRESSION);
		createEAttribute(derivedTableEClass, DERIVED_TABLE__SOURCE_SHORT_NAME);

		// No features of its own. The class is created anyway so it exists as a classifier with ID
		// 8 and can take Table as its supertype.
		federatedTableEClass = createEClass(FEDERATED_TABLE);

		columnEClass = createEClass(COLUMN);
		createEAttribute(columnEClass, COLUMN__DESCRIPTION);
		createEReference(columnEClass, COLUMN__TABLE);
		createEAttribute(columnEClass, COLUMN__DATA_TYPE);
		createEAttribute(columnEClass, COLUMN__NULLABLE);
		createEAttribute(columnEClass, COLUMN__SIGNED);
		createEAttribute(columnEClass, COLUMN__VISIBLE);

		calculatedColumnEClass = createEClass(CALCULATED_COLUMN);
		createEAttribute(calculatedColumnEClass, CALCULATED_COLUMN__EXPRESSION);

		databaseColumnEClass = createEClass(DATABASE_COLUMN);

		inputColumnEClass = createEClass(INPUT_COLUMN);

		// No own features either. The shell exists to be the SQL join's supertype and the element
		// type of the join references in data foundations and contexts.
		joinEClass = createEClass(JOIN);

		sqlJoinEClass = createEClass(SQL_JOIN);
		createEAttribute(sqlJoinEClass, SQL_JOIN__SHORTCUT);
		createEAttribute(sqlJoinEClass, SQL_JOIN__EXPRESSION);
		createEAttribute(sqlJoinEClass, SQL_JOIN__CARDINALITY);
		createEAttribute(sqlJoinEClass, SQL_JOIN__OUTER_TYPE);
		createEReference(sqlJoinEClass, SQL_JOIN__LEFT_TABLE);
		createEReference(sqlJoinEClass, SQL_JOIN__RIGHT_TABLE);

		contextEClass = createEClass(CONTEXT);
		createEAttribute(contextEClass, CONTEXT__DESCRIPTION);
		createEReference(contextEClass, CONTEXT__DATA_FOUNDATION);
		createEReference(contextEClass, CONTEXT__EXCLUDED_JOINS);
		createEReference(contextEClass, CONTEXT__INCLUDED_JOINS);

		// The view classes are made here, between context and key, so that creation order follows
		// IDs 16 and 17 rather than the order their constants are declared.
		dataFoundationViewEClass = createEClass(DATA_FOUNDATION_VIEW);
		createEAttribute(dataFoundationViewEClass, DATA_FOUNDATION_VIEW__DESCRIPTION);
		createEReference(dataFoundationViewEClass, DATA_FOUNDATION_VIEW__TABLE_VIEWS);

		// The order of these five calls sets indices 0 to 4, which the TableView getters read.
		tableViewEClass = createEClass(TABLE_VIEW);
		createEReference(tableViewEClass, TABLE_VIEW__TABLE);
		createEAttribute(tableViewEClass, TABLE_VIEW__X);
		createEAttribute(tableViewEClass, TABLE_VIEW__Y);
		createEAttribute(tableViewEClass, TABLE_VIEW__WIDTH);
		createEAttribute(tableViewEClass, TABLE_VIEW__TABLE_STATE);

		keyEClass = createEClass(KEY);
		createEReference(keyEClass, KEY__COLUMNS);

		// Primary key gets no features; it is still created here so that initializePackageContents
		// can make Key its supertype.
		primaryKeyEClass = createEClass(PRIMARY_KEY);

		lovEClass = createEClass(LOV);
		createEAttribute(lovEClass, LOV__DESCRIPTION);
		createEAttribute(lovEClass, LOV__HIDDEN);

		lovColumnEClass = createEClass(LOV_COLUMN);

		staticLovEClass = createEClass(STATIC_LOV);
		createEReference(staticLovEClass, STATIC_LOV__ROWS);
		createEReference(staticLovEClass, STATIC_LOV__COLUMNS);

		staticLovColumnEClass = createEClass(STATIC_LOV_COLUMN);
		createEAttribute(staticLovColumnEClass, STATIC_LOV_COLUMN__DATA_TYPE);
		createEReference(staticLovColumnEClass, STATIC_LOV_COLUMN__KEY_COLUMN);
		createEAttribute(staticLovColumnEClass, STATIC_LOV_COLUMN__HIDDEN);
		createEAttribute(staticLovColumnEClass, STATIC_LOV_COLUMN__OBJECT_NAME);
		createEReference(staticLovColumnEClass, STATIC_LOV_COLUMN__STATIC_LOV);

		staticLovRowEClass = createEClass(STATIC_LOV_ROW);
		createEReference(staticLovRowEClass, STATIC_LOV_ROW__VALUES);

		sqlQueryLovEClass = createEClass(SQL_QUERY_LOV);
		createEAttribute(sqlQueryLovEClass, SQL_QUERY_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED);
		createEAttribute(sqlQueryLovEClass, SQL_QUERY_LOV__QUERY_EXECUTION_TIMEOUT);
		createEAttribute(sqlQueryLovEClass, SQL_QUERY_LOV__MAX_ROW_COUNT_ENABLED);
		createEAttribute(sqlQueryLovEClass, SQL_QUERY_LOV__MAX_ROW_COUNT);
		createEAttribute(sqlQueryLovEClass, SQL_QUERY_LOV__SQL_EXPRESSION);
		createEReference(sqlQueryLovEClass, SQL_QUERY_LOV__INTERNAL_COLUMNS);

		sqlQueryLovColumnEClass = createEClass(SQL_QUERY_LOV_COLUMN);
		createEAttribute(sqlQueryLovColumnEClass, SQL_QUERY_LOV_COLUMN__OBJECT_NAME);
		createEAttribute(sqlQueryLovColumnEClass, SQL_QUERY_LOV_COLUMN__DATA_TYPE);
		createEReference(sqlQueryLovColumnEClass, SQL_QUERY_LOV_COLUMN__KEY_COLUMN);
		createEAttribute(sqlQueryLovColumnEClass, SQL_QUERY_LOV_COLUMN__HIDDEN);
		createEReference(sqlQueryLovColumnEClass, SQL_QUERY_LOV_COLUMN__SQL_QUERY_LOV);

		parameterEClass = createEClass(PARAMETER);
		createEAttribute(parameterEClass, PARAMETER__DESCRIPTION);
		createEAttribute(parameterEClass, PARAMETER__HIDDEN);
		createEAttribute(parameterEClass, PARAMETER__USER_PROMPTED);
		createEAttribute(parameterEClass, PARAMETER__PROMPT_TEXT);
		createEAttribute(parameterEClass, PARAMETER__DATA_TYPE);
		createEAttribute(parameterEClass, PARAMETER__MULTIPLE_VALUES_ALLOWED);
		createEAttribute(parameterEClass, PARAMETER__KEEP_LAST_VALUES_ENABLED);
		createEAttribute(parameterEClass, PARAMETER__INDEX_AWARE_PROMPT);
		createEAttribute(parameterEClass, PARAMETER__SELECTED_ONLY_FROM_LIST);
		createEReference(parameterEClass, PARAMETER__ASSOCIATED_LOV);
		createEReference(parameterEClass, PARAMETER__DEFAULT_ANSWER);

		// Answer, typed value and flat value are created without features. They act as supertypes
		// and as reference targets for parameters, rows and other values.
		answerEClass = createEClass(ANSWER);

		singleValueAnswerEClass = createEClass(SINGLE_VALUE_ANSWER);
		createEReference(singleValueAnswerEClass, SINGLE_VALUE_ANSWER__VALUE);

		multipleValueAnswerEClass = createEClass(MULTIPLE_VALUE_ANSWER);
		createEReference(multipleValueAnswerEClass, MULTIPLE_VALUE_ANSWER__VALUES);

		intervalAnswerEClass = createEClass(INTERVAL_ANSWER);
		createEReference(intervalAnswerEClass, INTERVAL_ANSWER__LOW_VALUE);
		createEReference(intervalAnswerEClass, INTERVAL_ANSWER__HIGH_VALUE);

		typedValueEClass = createEClass(TYPED_VALUE);

		flatValueEClass = createEClass(FLAT_VALUE);

		hierarchicalValueEClass = createEClass(HIERARCHICAL_VALUE);
		createEReference(hierarchicalValueEClass, HIERARCHICAL_VALUE__FLAT_VALUES);

		dateValueEClass = createEClass(DATE_VALUE);
		createEAttribute(dateValueEClass, DATE_VALUE__VALUE);

		stringValueEClass = createEClass(STRING_VALUE);
		createEAttribute(stringValueEClass, STRING_VALUE__VALUE);

		numericValueEClass = createEClass(NUMERIC_VALUE);
		createEAttribute(numericValueEClass, NUMERIC_VALUE__VALUE);

		// Enums are created empty after all the classes, taking IDs 38 to 43. Their literals are
		// added at the end of initializePackageContents.
		dataTypeEEnum = createEEnum(DATA_TYPE);
		cardinalityEEnum = createEEnum(CARDINALITY);
		outerTypeEEnum = createEEnum(OUTER_TYPE);
		sqlDataTypeEEnum = createEEnum(SQL_DATA_TYPE);
		lovParameterDataTypeEEnum = createEEnum(LOV_PARAMETER_DATA_TYPE);
		tableStateEEnum = createEEnum(TABLE_STATE);
	}

	/**
	 * Makes initializePackageContents run at most once per instance, so supertypes and literals
	 * are never added twice.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills what createPackageContents left empty. It sets package name, prefix and URI, then
	 * every supertype link, then per class the Java interface, name, abstractness, and each
	 * feature's type, default, bounds and flags. Last come the enum literals and a resource for
	 * the package. Supertypes come first because inherited features precede local ones in each
	 * class's full feature list.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Name, prefix and URI are taken from the constants at the top of the class.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// The commons package is fetched from the global registry by its namespace URI and cast;
		// init made sure that package was initialized beforehand. If no package were registered
		// under that URI, the first supertype call below would fail with NullPointerException.
		CommonsPackageImpl theCommonsPackageImpl = (CommonsPackageImpl) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.sdk.authoring.commons"); //$NON-NLS-1$

		// Supertype order matters because the full feature list is assembled supertype by
		// supertype. These four adds yield the IDs 0 to 4 declared for the data foundation and
		// repeated by both of its subclasses.
		dataFoundationEClass.getESuperTypes().add(theCommonsPackageImpl.getSlResource());
		dataFoundationEClass.getESuperTypes().add(theCommonsPackageImpl.getNameable());
		dataFoundationEClass.getESuperTypes().add(theCommonsPackageImpl.getCustomizable());
		dataFoundationEClass.getESuperTypes().add(theCommonsPackageImpl.getQueryScriptCustomizable());
		// Local supertypes come from this package's own getters. This works because
		// createPackageContents has already filled the fields those getters return.
		monoSourceDataFoundationEClass.getESuperTypes().add(this.getDataFoundation());
		multiSourceDataFoundationEClass.getESuperTypes().add(this.getDataFoundation());
		// Identifiable, nameable, inheritable in this order, which is where TABLE__IDENTIFIER 0,
		// TABLE__NAME 1 and TABLE__INHERITED_DATA 2 come from.
		tableEClass.getESuperTypes().add(theCommonsPackageImpl.getIdentifiable());
		tableEClass.getESuperTypes().add(theCommonsPackageImpl.getNameable());
		tableEClass.getESuperTypes().add(theCommonsPackageImpl.getInheritable());
		aliasTableEClass.getESuperTypes().add(this.getTable());
		databaseTableEClass.getESuperTypes().add(this.getTable());
		derivedTableEClass.getESuperTypes().add(this.getTable());
		federatedTableEClass.getESuperTypes().add(this.getTable());
		columnEClass.getESuperTypes().add(theCommonsPackageImpl.getIdentifiable());
		columnEClass.getESuperTypes().add(theCommonsPackageImpl.getNameable());
		calculatedColumnEClass.getESuperTypes().add(this.getColumn());
		databaseColumnEClass.getESuperTypes().add(this.getColumn());
		inputColumnEClass.getESuperTypes().add(this.getColumn());
		// No nameable supertype here, so joins carry no name feature, unlike tables, columns and
		// contexts.
		joinEClass.getESuperTypes().add(theCommonsPackageImpl.getIdentifiable());
		joinEClass.getESuperTypes().add(theCommonsPackageImpl.getInheritable());
		sqlJoinEClass.getESuperTypes().add(this.getJoin());
		contextEClass.getESuperTypes().add(theCommonsPackageImpl.getIdentifiable());
		contextEClass.getESuperTypes().add(theCommonsPackageImpl.getNameable());
		// Nameable is the view's only supertype, giving name 0 and description 1.
		dataFoundationViewEClass.getESuperTypes().add(theCommonsPackageImpl.getNameable());
		primaryKeyEClass.getESuperTypes().add(this.getKey());
		lovEClass.getESuperTypes().add(theCommonsPackageImpl.getIdentifiable());
		lovEClass.getESuperTypes().add(theCommonsPackageImpl.getNameable());
		lovEClass.getESuperTypes().add(theCommonsPackageImpl.getInheritable());
		lovColumnEClass.getESuperTypes().add(theCommonsPackageImpl.getNameable());
		staticLovEClass.getESuperTypes().add(this.getLov());
		staticLovColumnEClass.getESuperTypes().add(this.getLovColumn());
		sqlQueryLovEClass.getESuperTypes().add(this.getLov());
		sqlQueryLovColumnEClass.getESuperTypes().add(this.getLovColumn());
		// Four supertypes in the order identifier, name, custom properties, inherited data,
		// matching PARAMETER__IDENTIFIER through PARAMETER__INHERITED_DATA.
		parameterEClass.getESuperTypes().add(theCommonsPackageImpl.getIdentifiable());
		parameterEClass.getESuperTypes().add(theCommonsPackageImpl.getNameable());
		parameterEClass.getESuperTypes().add(theCommonsPackageImpl.getCustomizable());
		parameterEClass.getESuperTypes().add(theCommonsPackageImpl.getInheritable());
		singleValueAnswerEClass.getESuperTypes().add(this.getAnswer());
		multipleValueAnswerEClass.getESuperTypes().add(this.getAnswer());
		intervalAnswerEClass.getESuperTypes().add(this.getAnswer());
		// Two-level value hierarchy: flat and hierarchical values extend typed value, and date,
		// string and numeric values extend flat value. A hierarchical value's flat-values list can
		// therefore hold any of those three.
		flatValueEClass.getESuperTypes().add(this.getTypedValue());
		hierarchicalValueEClass.getESuperTypes().add(this.getTypedValue());
		dateValueEClass.getESuperTypes().add(this.getFlatValue());
		stringValueEClass.getESuperTypes().add(this.getFlatValue());
		numericValueEClass.getESuperTypes().add(this.getFlatValue());

		// The trailing flags are abstract, interface and generated. The data foundation, table,
		// column and join classes are marked abstract, so instances have to be of one of their
		// subclasses.
		initEClass(dataFoundationEClass, DataFoundation.class, "DataFoundation", true, false, true); //$NON-NLS-1$
		// After the container class the flags are transient, volatile, changeable, unsettable, ID,
		// unique, derived, ordered. Every attribute in this method uses the same pattern (stored,
		// changeable, not unsettable, not an ID, unique, ordered) with bounds 0 to 1. A null
		// default means no default literal is given.
		initEAttribute(getDataFoundation_Description(), ecorePackage.getEString(), "description", null, 0, 1, //$NON-NLS-1$
				DataFoundation.class, false, false, true, false, false,
				true, false, true);
		// Reference flags after the container class: transient, volatile, changeable, containment,
		// resolve proxies, unsettable, unique, derived, ordered. Tables is a contained list with
		// upper bound -1, meaning unbounded, paired with Table's dataFoundation. Adding a table
		// here sets its back-reference and removes it from any previous container.
		initEReference(getDataFoundation_Tables(), this.getTable(), this.getTable_DataFoundation(), "tables", null, 0, //$NON-NLS-1$
				-1, DataFoundation.class, false, false, true, true,
				false, false, true, false, true);
		// Joins are contained too, but no opposite is declared, so a join holds no metamodel
		// reference back to its data foundation.
		initEReference(getDataFoundation_Joins(), this.getJoin(), null, "joins", null, 0, -1, DataFoundation.class, //$NON-NLS-1$
				false, false, true, true, false, false, true, false,
				true);
		// A single contained view. Setting a new one replaces the old as the data foundation's
		// child.
		initEReference(getDataFoundation_MasterView(), this.getDataFoundationView(), null, "masterView", null, 0, 1, //$NON-NLS-1$
				DataFoundation.class, false, false, true, true, false,
				false, true, false, true);
		// Unlike the master view this list is not containment and resolves proxies. It only points
		// at views owned elsewhere, and a view from another resource is loaded when first
		// accessed.
		initEReference(getDataFoundation_DataFoundationViews(), this.getDataFoundationView(), null,
				"dataFoundationViews", null, 0, -1, DataFoundation.class, false, //$NON-NLS-1$
				false, true, false, true, false, true, false, true);
		// Contexts are contained and paired with Context's dataFoundation, the same two-ended
		// arrangement as tables.
		initEReference(getDataFoundation_Contexts(), this.getContext(), this.getContext_DataFoundation(), "contexts", //$NON-NLS-1$
				null, 0, -1, DataFoundation.class, false, false, true,
				true, false, false, true, false, true);
		// Defaults are given as text and converted through the attribute's type. Cartesian
		// products default to false, while multiple SQL statements, on the next attribute, default
		// to true.
		initEAttribute(getDataFoundation_CartesianProductAllowed(), ecorePackage.getEBoolean(),
				"cartesianProductAllowed", //$NON-NLS-1$
				"false", 0, 1, DataFoundation.class, false, false, //$NON-NLS-1$
				true, false, false, true, false, true);
		initEAttribute(getDataFoundation_MultipleSqlStatementsAllowed(), ecorePackage.getEBoolean(),
				"multipleSqlStatementsAllowed", "true", 0, 1, DataFoundation.class, false, //$NON-NLS-1$ //$NON-NLS-2$
				false, true, false, false, true, false, true);
		initEReference(getDataFoundation_Lovs(), this.getLov(), null, "lovs", null, 0, -1, DataFoundation.class, //$NON-NLS-1$
				false, false, true, true, false, false, true, false,
				true);
		initEReference(getDataFoundation_Parameters(), this.getParameter(), null, "parameters", null, 0, -1, //$NON-NLS-1$
				DataFoundation.class, false, false, true, true, false,
				false, true, false, true);
		// The element type comes from the commons package; the universe references are contained
		// like the other data-foundation lists.
		initEReference(getDataFoundation_CoreUniverseReferences(), theCommonsPackageImpl.getUniverseReference(), null,
				"coreUniverseReferences", null, 0, -1, DataFoundation.class, false, //$NON-NLS-1$
				false, true, true, false, false, true, false, true);

		// Concrete, unlike its abstract supertype, so instances of the data foundation are made
		// through this or the multi-source class.
		initEClass(monoSourceDataFoundationEClass, MonoSourceDataFoundation.class, "MonoSourceDataFoundation", false, //$NON-NLS-1$
				false, true);
		initEAttribute(getMonoSourceDataFoundation_ConnectionPath(), ecorePackage.getEString(), "connectionPath", null, //$NON-NLS-1$
				0, 1, MonoSourceDataFoundation.class, false, false, true, false, false, true, false, true);

		initEClass(multiSourceDataFoundationEClass, MultiSourceDataFoundation.class, "MultiSourceDataFoundation", //$NON-NLS-1$
				false, false, true);
		// Source infos are contained, so each source info belongs to exactly one multi-source data
		// foundation.
		initEReference(getMultiSourceDataFoundation_SourceInfos(), this.getDataFederatorSourceInfo(), null,
				"sourceInfos", null, 0, -1, MultiSourceDataFoundation.class, false, false, true, true, false, false, //$NON-NLS-1$
				true, false, true);

		initEClass(dataFederatorSourceInfoEClass, DataFederatorSourceInfo.class, "DataFederatorSourceInfo", false, //$NON-NLS-1$
				false, true);
		// Empty-string defaults here, unlike the null-default descriptions, so the metamodel
		// default of an unset short name or connection path is the empty string rather than null.
		initEAttribute(getDataFederatorSourceInfo_ShortName(), ecorePackage.getEString(), "shortName", "", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				DataFederatorSourceInfo.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataFederatorSourceInfo_ConnectionPath(), ecorePackage.getEString(), "connectionPath", "", 0, //$NON-NLS-1$ //$NON-NLS-2$
				1, DataFederatorSourceInfo.class, false, false, true, false, false, true, false, true);

		initEClass(tableEClass, Table.class, "Table", true, false, true); //$NON-NLS-1$
		initEAttribute(getTable_Description(), ecorePackage.getEString(), "description", null, 0, 1, Table.class, //$NON-NLS-1$
				false, false, true, false, false, true, false, true);
		// Not changeable: its value follows from adding the table to a data foundation's tables
		// list, which EMF mirrors onto this end.
		initEReference(getTable_DataFoundation(), this.getDataFoundation(), this.getDataFoundation_Tables(),
				"dataFoundation", null, 0, 1, Table.class, false, false, false, false, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getTable_Columns(), this.getColumn(), this.getColumn_Table(), "columns", null, 0, -1, Table.class, //$NON-NLS-1$
				false, false, true, true, false, false, true, false, true);

		initEClass(aliasTableEClass, AliasTable.class, "AliasTable", false, false, true); //$NON-NLS-1$
		// No opposite, and proxies are not resolved on access: a reference into another resource
		// is returned as an unresolved proxy.
		initEReference(getAliasTable_AliasedTable(), this.getTable(), null, "aliasedTable", null, 0, 1, AliasTable.class, //$NON-NLS-1$
				false, false, true, false, false, false, true, false, true);

		initEClass(databaseTableEClass, DatabaseTable.class, "DatabaseTable", false, false, true); //$NON-NLS-1$
		initEAttribute(getDatabaseTable_Owner(), ecorePackage.getEString(), "owner", null, 0, 1, DatabaseTable.class, //$NON-NLS-1$
				false, false, true, false, false, true, false, true);
		initEAttribute(getDatabaseTable_Qualifier(), ecorePackage.getEString(), "qualifier", null, 0, 1, //$NON-NLS-1$
				DatabaseTable.class, false, false, true, false, false, true, false, true);
		// The primary key is contained by its database table.
		initEReference(getDatabaseTable_PrimaryKey(), this.getPrimaryKey(), null, "primaryKey", null, 0, 1, //$NON-NLS-1$
				DatabaseTable.class, false, false, true, true, false, false, true, false, true);

		// Adds an operation with a null return type, meaning it returns nothing, and no
		// parameters. Only its signature is part of the metamodel.
		addEOperation(databaseTableEClass, null, "removePrimaryKey", 0, 1, true, true); //$NON-NLS-1$

		initEClass(derivedTableEClass, DerivedTable.class, "DerivedTable", false, false, true); //$NON-NLS-1$
		initEAttribute(getDerivedTable_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, //$NON-NLS-1$
				DerivedTable.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDerivedTable_SourceShortName(), ecorePackage.getEString(), "sourceShortName", "", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				DerivedTable.class, false, false, true, false, false, true, false, true);

		initEClass(federatedTableEClass, FederatedTable.class, "FederatedTable", false, false, true); //$NON-NLS-1$

		// Abstract like Table, so columns are created as calculated, database or input columns.
		initEClass(columnEClass, Column.class, "Column", true, false, true); //$NON-NLS-1$
		initEAttribute(getColumn_Description(), ecorePackage.getEString(), "description", null, 0, 1, Column.class, //$NON-NLS-1$
				false, false, true, false, false, true, false, true);
		// Opposite of Table's columns. Being unchangeable, it is set only through the columns
		// list.
		initEReference(getColumn_Table(), this.getTable(), this.getTable_Columns(), "table", null, 0, 1, Column.class, //$NON-NLS-1$
				false, false, false, false, false, false, true, false, true);
		// Typed by the SQLDataType enum with no default literal. An unset value therefore falls
		// back to the enum's first literal, UNDEFINED.
		initEAttribute(getColumn_DataType(), this.getSQLDataType(), "dataType", null, 0, 1, Column.class, false, false, //$NON-NLS-1$
				true, false, false, true, false, true);
		// No default literal on an EBoolean, so unset nullable and signed read as false. Visible,
		// two attributes down, defaults to true.
		initEAttribute(getColumn_Nullable(), ecorePackage.getEBoolean(), "nullable", null, 0, 1, Column.class, false, //$NON-NLS-1$
				false, true, false, false, true, false, true);
		initEAttribute(getColumn_Signed(), ecorePackage.getEBoolean(), "signed", null, 0, 1, Column.class, false, false, //$NON-NLS-1$
				true, false, false, true, false, true);
		initEAttribute(getColumn_Visible(), ecorePackage.getEBoolean(), "visible", "true", 0, 1, Column.class, false, //$NON-NLS-1$ //$NON-NLS-2$
				false, true, false, false, true, false, true);

		initEClass(calculatedColumnEClass, CalculatedColumn.class, "CalculatedColumn", false, false, //$NON-NLS-1$
				true);
		initEAttribute(getCalculatedColumn_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, //$NON-NLS-1$
				CalculatedColumn.class, false, false, true, false, false, true, false, true);

		initEClass(databaseColumnEClass, DatabaseColumn.class, "DatabaseColumn", false, false, //$NON-NLS-1$
				true);

		initEClass(inputColumnEClass, InputColumn.class, "InputColumn", false, false, //$NON-NLS-1$
				true);

		// Abstract and featureless. Joins come into being as SQL joins.
		initEClass(joinEClass, Join.class, "Join", true, false, true); //$NON-NLS-1$

		initEClass(sqlJoinEClass, SQLJoin.class, "SQLJoin", false, false, true); //$NON-NLS-1$
		initEAttribute(getSQLJoin_Shortcut(), ecorePackage.getEBoolean(), "shortcut", null, 0, 1, SQLJoin.class, false, //$NON-NLS-1$
				false, true, false, false, true, false, true);
		initEAttribute(getSQLJoin_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, SQLJoin.class, //$NON-NLS-1$
				false, false, true, false, false, true, false, true);
		// No default literal, so cardinality falls back to the first Cardinality literal,
		// CUNKNOWN.
		initEAttribute(getSQLJoin_Cardinality(), this.getCardinality(), "cardinality", null, 0, 1, SQLJoin.class, false, //$NON-NLS-1$
				false, true, false, false, true, false, true);
		// The default names OUTER_NONE explicitly. It must match a literal added to the OuterType
		// enum at the end of this method.
		initEAttribute(getSQLJoin_OuterType(), this.getOuterType(), "outerType", "OUTER_NONE", 0, 1, SQLJoin.class, //$NON-NLS-1$ //$NON-NLS-2$
				false, false, true, false, false, true, false, true);
		// Left and right tables are plain non-containment references without proxy resolution. A
		// join points at tables without owning them.
		initEReference(getSQLJoin_LeftTable(), this.getTable(), null, "leftTable", null, 0, 1, SQLJoin.class, false, //$NON-NLS-1$
				false, true, false, false, false, true, false, true);
		initEReference(getSQLJoin_RightTable(), this.getTable(), null, "rightTable", null, 0, 1, SQLJoin.class, false, //$NON-NLS-1$
				false, true, false, false, false, true, false, true);

		initEClass(contextEClass, Context.class, "Context", false, false, true); //$NON-NLS-1$
		initEAttribute(getContext_Description(), ecorePackage.getEString(), "description", null, 0, 1, Context.class, //$NON-NLS-1$
				false, false, true, false, false, true, false, true);
		initEReference(getContext_DataFoundation(), this.getDataFoundation(), this.getDataFoundation_Contexts(),
				"dataFoundation", null, 0, 1, Context.class, false, false, false, false, false, false, true, false, //$NON-NLS-1$
				true);
		// Non-containment lists of joins; listing a join here leaves its owner unchanged.
		initEReference(getContext_ExcludedJoins(), this.getJoin(), null, "excludedJoins", null, 0, -1, Context.class, //$NON-NLS-1$
				false, false, true, false, false, false, true, false, true);
		initEReference(getContext_IncludedJoins(), this.getJoin(), null, "includedJoins", null, 0, -1, Context.class, //$NON-NLS-1$
				false, false, true, false, false, false, true, false, true);

		initEClass(dataFoundationViewEClass, DataFoundationView.class, "DataFoundationView", false, false, true); //$NON-NLS-1$
		initEAttribute(getDataFoundationView_Description(), ecorePackage.getEString(), "description", "", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				DataFoundationView.class, false, false, true, false, false, true, false, true);
		// Table views are contained by their data foundation view.
		initEReference(getDataFoundationView_TableViews(), this.getTableView(), null, "tableViews", null, 0, -1, //$NON-NLS-1$
				DataFoundationView.class, false, false, true, true, false, false, true, false, true);

		initEClass(tableViewEClass, TableView.class, "TableView", false, false, true); //$NON-NLS-1$
		// Unlike the join, alias and key references to tables and columns, this one resolves
		// proxies.
		initEReference(getTableView_Table(), this.getTable(), null, "table", null, 0, 1, TableView.class, false, false, //$NON-NLS-1$
				true, false, true, false, true, false, true);
		initEAttribute(getTableView_X(), ecorePackage.getEInt(), "x", null, 0, 1, TableView.class, false, false, true, //$NON-NLS-1$
				false, false, true, false, true);
		initEAttribute(getTableView_Y(), ecorePackage.getEInt(), "y", null, 0, 1, TableView.class, false, false, true, //$NON-NLS-1$
				false, false, true, false, true);
		// x and y have no default literal and read as 0 when unset. Width's default is the text
		// -1, converted to an int.
		initEAttribute(getTableView_Width(), ecorePackage.getEInt(), "width", "-1", 0, 1, TableView.class, false, false, //$NON-NLS-1$ //$NON-NLS-2$
				true, false, false, true, false, true);
		// EXPANDED must name a TableState literal added at the end of this method; it is also that
		// enum's first literal.
		initEAttribute(getTableView_TableState(), this.getTableState(), "tableState", "EXPANDED", 0, 1, TableView.class, //$NON-NLS-1$ //$NON-NLS-2$
				false, false, true, false, false, true, false, true);

		initEClass(keyEClass, Key.class, "Key", false, false, true); //$NON-NLS-1$
		// Key columns are non-containment references without proxy resolution. The columns stay
		// owned by their table.
		initEReference(getKey_Columns(), this.getColumn(), null, "columns", null, 0, -1, Key.class, false, false, true, //$NON-NLS-1$
				false, false, false, true, false, true);

		initEClass(primaryKeyEClass, PrimaryKey.class, "PrimaryKey", false, false, true); //$NON-NLS-1$

		// Lov is initialized as non-abstract, though the concrete kinds built on it are the static
		// and SQL query LOVs.
		initEClass(lovEClass, Lov.class, "Lov", false, false, true); //$NON-NLS-1$
		initEAttribute(getLov_Description(), ecorePackage.getEString(), "description", null, 0, 1, Lov.class, false, //$NON-NLS-1$
				false, true, false, false, true, false, true);
		initEAttribute(getLov_Hidden(), ecorePackage.getEBoolean(), "hidden", null, 0, 1, Lov.class, false, false, //$NON-NLS-1$
				true, false, false, true, false, true);

		initEClass(lovColumnEClass, LovColumn.class, "LovColumn", false, false, true); //$NON-NLS-1$

		initEClass(staticLovEClass, StaticLov.class, "StaticLov", false, false, true); //$NON-NLS-1$
		// Rows and columns are both contained by the static LOV.
		initEReference(getStaticLov_Rows(), this.getStaticLovRow(), null, "rows", null, 0, -1, StaticLov.class, false, //$NON-NLS-1$
				false, true, true, false, false, true, false, true);
		initEReference(getStaticLov_Columns(), this.getStaticLovColumn(), null, "columns", null, 0, -1, StaticLov.class, //$NON-NLS-1$
				false, false, true, true, false, false, true, false, true);

		initEClass(staticLovColumnEClass, StaticLovColumn.class, "StaticLovColumn", false, false, //$NON-NLS-1$
				true);
		// The default STRING must name one of the LovParameterDataType literals added at the end
		// of this method. A literal name that no entry matches cannot be converted to a value.
		initEAttribute(getStaticLovColumn_DataType(), this.getLovParameterDataType(), "dataType", "STRING", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				StaticLovColumn.class, false, false, true, false, false, true, false, true);
		// Points at another static column of the same kind; non-containment with proxy resolution.
		initEReference(getStaticLovColumn_KeyColumn(), this.getStaticLovColumn(), null, "keyColumn", null, 0, 1, //$NON-NLS-1$
				StaticLovColumn.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(getStaticLovColumn_Hidden(), ecorePackage.getEBoolean(), "hidden", "false", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				StaticLovColumn.class, false, false, true, false, false, true, false, true);
		initEAttribute(getStaticLovColumn_ObjectName(), ecorePackage.getEString(), "objectName", null, 0, 1, //$NON-NLS-1$
				StaticLovColumn.class, false, false, true, false, false, true, false, true);
		// Non-containment back-pointer without an opposite, so it is set separately from the
		// owning LOV's columns list.
		initEReference(getStaticLovColumn_StaticLov(), this.getStaticLov(), null, "staticLov", null, 0, 1, //$NON-NLS-1$
				StaticLovColumn.class, false, false, true, false, true, false, true, false, true);

		initEClass(staticLovRowEClass, StaticLovRow.class, "StaticLovRow", false, false, true); //$NON-NLS-1$
		// Row values are referenced rather than contained, so a row does not own the flat values
		// it lists.
		initEReference(getStaticLovRow_Values(), this.getFlatValue(), null, "values", null, 0, -1, StaticLovRow.class, //$NON-NLS-1$
				false, false, true, false, true, false, true, false, true);

		initEClass(sqlQueryLovEClass, SQLQueryLov.class, "SQLQueryLov", false, false, true); //$NON-NLS-1$
		initEAttribute(getSQLQueryLov_QueryExecutionTimeoutEnabled(), ecorePackage.getEBoolean(),
				"queryExecutionTimeoutEnabled", "false", 0, 1, SQLQueryLov.class, false, false, true, false, false, //$NON-NLS-1$ //$NON-NLS-2$
				true, false, true);
		// Timeout and row limit default to 100 and 500. Each sits beside an enable flag that
		// defaults to false.
		initEAttribute(getSQLQueryLov_QueryExecutionTimeout(), ecorePackage.getEInt(), "queryExecutionTimeout", "100", //$NON-NLS-1$ //$NON-NLS-2$
				0, 1, SQLQueryLov.class, false, false, true, false, false, true, false, true);
		initEAttribute(getSQLQueryLov_MaxRowCountEnabled(), ecorePackage.getEBoolean(), "maxRowCountEnabled", "false", //$NON-NLS-1$ //$NON-NLS-2$
				0, 1, SQLQueryLov.class, false, false, true, false, false, true, false, true);
		initEAttribute(getSQLQueryLov_MaxRowCount(), ecorePackage.getEInt(), "maxRowCount", "500", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				SQLQueryLov.class, false, false, true, false, false, true, false, true);
		// The query text defaults to the empty string, not null.
		initEAttribute(getSQLQueryLov_SQLExpression(), ecorePackage.getEString(), "SQLExpression", "", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				SQLQueryLov.class, false, false, true, false, false, true, false, true);
		initEReference(getSQLQueryLov_InternalColumns(), this.getSQLQueryLovColumn(), null, "internalColumns", null, 0, //$NON-NLS-1$
				-1, SQLQueryLov.class, false, false, true, true, false, false, true, false, true);

		// Declares an operation without parameters returning a 0-to-unbounded list of SQL query
		// LOV columns, next to the stored internalColumns list. Only its signature is part of the
		// metamodel.
		addEOperation(sqlQueryLovEClass, this.getSQLQueryLovColumn(), "getColumns", 0, -1, //$NON-NLS-1$
				true, true);

		initEClass(sqlQueryLovColumnEClass, SQLQueryLovColumn.class, "SQLQueryLovColumn", false, false, //$NON-NLS-1$
				true);
		initEAttribute(getSQLQueryLovColumn_ObjectName(), ecorePackage.getEString(), "objectName", null, 0, 1, //$NON-NLS-1$
				SQLQueryLovColumn.class, false, false, true, false, false, true, false, true);
		initEAttribute(getSQLQueryLovColumn_DataType(), this.getLovParameterDataType(), "dataType", "STRING", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				SQLQueryLovColumn.class, false, false, true, false, false, true, false, true);
		initEReference(getSQLQueryLovColumn_KeyColumn(), this.getSQLQueryLovColumn(), null, "keyColumn", null, 0, 1, //$NON-NLS-1$
				SQLQueryLovColumn.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(getSQLQueryLovColumn_Hidden(), ecorePackage.getEBoolean(), "hidden", "false", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				SQLQueryLovColumn.class, false, false, true, false, false, true, false, true);
		initEReference(getSQLQueryLovColumn_SqlQueryLov(), this.getSQLQueryLov(), null, "sqlQueryLov", null, 0, 1, //$NON-NLS-1$
				SQLQueryLovColumn.class, false, false, true, false, true, false, true, false, true);

		initEClass(parameterEClass, Parameter.class, "Parameter", false, false, true); //$NON-NLS-1$
		initEAttribute(getParameter_Description(), ecorePackage.getEString(), "description", null, 0, 1, Parameter.class, //$NON-NLS-1$
				false, false, true, false, false, true, false, true);
		initEAttribute(getParameter_Hidden(), ecorePackage.getEBoolean(), "hidden", "false", 0, 1, Parameter.class, //$NON-NLS-1$ //$NON-NLS-2$
				false, false, true, false, false, true, false, true);
		initEAttribute(getParameter_UserPrompted(), ecorePackage.getEBoolean(), "userPrompted", "true", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				Parameter.class, false, false, true, false, false, true, false, true);
		// The prompt text has a non-empty default, so an unset prompt still reads as that text
		// through the metamodel.
		initEAttribute(getParameter_PromptText(), ecorePackage.getEString(), "promptText", "Enter Parameter", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				Parameter.class, false, false, true, false, false, true, false, true);
		initEAttribute(getParameter_DataType(), this.getLovParameterDataType(), "dataType", "STRING", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				Parameter.class, false, false, true, false, false, true, false, true);
		initEAttribute(getParameter_MultipleValuesAllowed(), ecorePackage.getEBoolean(), "multipleValuesAllowed", //$NON-NLS-1$
				"true", //$NON-NLS-1$
				0, 1, Parameter.class, false, false, true, false, false, true, false, true);
		initEAttribute(getParameter_KeepLastValuesEnabled(), ecorePackage.getEBoolean(), "keepLastValuesEnabled", //$NON-NLS-1$
				"true", //$NON-NLS-1$
				0, 1, Parameter.class, false, false, true, false, false, true, false, true);
		initEAttribute(getParameter_IndexAwarePrompt(), ecorePackage.getEBoolean(), "indexAwarePrompt", "false", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				Parameter.class, false, false, true, false, false, true, false, true);
		initEAttribute(getParameter_SelectedOnlyFromList(), ecorePackage.getEBoolean(), "selectedOnlyFromList", //$NON-NLS-1$
				"false", //$NON-NLS-1$
				0, 1, Parameter.class, false, false, true, false, false, true, false, true);
		// The type is EObject rather than Lov, so the metamodel does not restrict what the
		// associated LOV reference holds.
		initEReference(getParameter_AssociatedLov(), ecorePackage.getEObject(), null, "associatedLov", null, 0, 1, //$NON-NLS-1$
				Parameter.class, false, false, true, false, true, false, true, false, true);
		// The default answer is referenced, not contained, and resolves proxies.
		initEReference(getParameter_DefaultAnswer(), this.getAnswer(), null, "defaultAnswer", null, 0, 1, //$NON-NLS-1$
				Parameter.class, false, false, true, false, true, false, true, false, true);

		initEClass(answerEClass, Answer.class, "Answer", false, false, true); //$NON-NLS-1$

		initEClass(singleValueAnswerEClass, SingleValueAnswer.class, "SingleValueAnswer", false, false, //$NON-NLS-1$
				true);
		// Single, multiple and interval answers all reference typed values without containing
		// them.
		initEReference(getSingleValueAnswer_Value(), this.getTypedValue(), null, "value", null, 0, 1, //$NON-NLS-1$
				SingleValueAnswer.class, false, false, true, false, true, false, true, false, true);

		initEClass(multipleValueAnswerEClass, MultipleValueAnswer.class, "MultipleValueAnswer", false, false, //$NON-NLS-1$
				true);
		initEReference(getMultipleValueAnswer_Values(), this.getTypedValue(), null, "values", null, 0, -1, //$NON-NLS-1$
				MultipleValueAnswer.class, false, false, true, false, true, false, true, false, true);

		initEClass(intervalAnswerEClass, IntervalAnswer.class, "IntervalAnswer", false, false, //$NON-NLS-1$
				true);
		// Low and high bounds are independent references; the metamodel states no ordering between
		// them.
		initEReference(getIntervalAnswer_LowValue(), this.getTypedValue(), null, "lowValue", null, 0, 1, //$NON-NLS-1$
				IntervalAnswer.class, false, false, true, false, true, false, true, false, true);
		initEReference(getIntervalAnswer_HighValue(), this.getTypedValue(), null, "highValue", null, 0, 1, //$NON-NLS-1$
				IntervalAnswer.class, false, false, true, false, true, false, true, false, true);

		initEClass(typedValueEClass, TypedValue.class, "TypedValue", false, false, true); //$NON-NLS-1$

		initEClass(flatValueEClass, FlatValue.class, "FlatValue", false, false, true); //$NON-NLS-1$

		initEClass(hierarchicalValueEClass, HierarchicalValue.class, "HierarchicalValue", false, false, //$NON-NLS-1$
				true);
		// Flat values are referenced, not contained, by the hierarchical value.
		initEReference(getHierarchicalValue_FlatValues(), this.getFlatValue(), null, "flatValues", null, 0, -1, //$NON-NLS-1$
				HierarchicalValue.class, false, false, true, false, true, false, true, false, true);

		initEClass(dateValueEClass, DateValue.class, "DateValue", false, false, true); //$NON-NLS-1$
		// Value types differ per class: EDate here, EString for string values and EDouble for
		// numeric values.
		initEAttribute(getDateValue_Value(), ecorePackage.getEDate(), "value", null, 0, 1, DateValue.class, false, //$NON-NLS-1$
				false, true, false, false, true, false, true);

		initEClass(stringValueEClass, StringValue.class, "StringValue", false, false, true); //$NON-NLS-1$
		initEAttribute(getStringValue_Value(), ecorePackage.getEString(), "value", null, 0, 1, StringValue.class, //$NON-NLS-1$
				false, false, true, false, false, true, false, true);

		initEClass(numericValueEClass, NumericValue.class, "NumericValue", false, false, true); //$NON-NLS-1$
		initEAttribute(getNumericValue_Value(), ecorePackage.getEDouble(), "value", null, 0, 1, NumericValue.class, //$NON-NLS-1$
				false, false, true, false, false, true, false, true);

		// Literals are appended in the order written, which becomes their position in the enum's
		// literal list. Enum-typed attributes without a default literal fall back to the first
		// one, so moving a literal to the top changes those defaults.
		initEEnum(dataTypeEEnum, DataType.class, "DataType"); //$NON-NLS-1$
		addEEnumLiteral(dataTypeEEnum, DataType.NUMERIC);
		addEEnumLiteral(dataTypeEEnum, DataType.STRING);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE_TIME);
		addEEnumLiteral(dataTypeEEnum, DataType.LONG_TEXT);
		addEEnumLiteral(dataTypeEEnum, DataType.BLOB);
		addEEnumLiteral(dataTypeEEnum, DataType.BOOLEAN);
		addEEnumLiteral(dataTypeEEnum, DataType.UNKNOWN);
		addEEnumLiteral(dataTypeEEnum, DataType.PERCENT);
		addEEnumLiteral(dataTypeEEnum, DataType.MEMBER);
		addEEnumLiteral(dataTypeEEnum, DataType.KEY_STRING);
		addEEnumLiteral(dataTypeEEnum, DataType.CALENDAR_DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.TIME_SPAN);

		initEEnum(cardinalityEEnum, Cardinality.class, "Cardinality"); //$NON-NLS-1$
		// CUNKNOWN comes first, so it is the default of the SQL join's cardinality, which gives no
		// default literal.
		addEEnumLiteral(cardinalityEEnum, Cardinality.CUNKNOWN);
		addEEnumLiteral(cardinalityEEnum, Cardinality.C1_1);
		addEEnumLiteral(cardinalityEEnum, Cardinality.C1_N);
		addEEnumLiteral(cardinalityEEnum, Cardinality.CN_1);
		addEEnumLiteral(cardinalityEEnum, Cardinality.CN_N);

		initEEnum(outerTypeEEnum, OuterType.class, "OuterType"); //$NON-NLS-1$
		// OUTER_NONE is both first and the explicit default of outerType.
		addEEnumLiteral(outerTypeEEnum, OuterType.OUTER_NONE);
		addEEnumLiteral(outerTypeEEnum, OuterType.OUTER_LEFT);
		addEEnumLiteral(outerTypeEEnum, OuterType.OUTER_RIGHT);
		addEEnumLiteral(outerTypeEEnum, OuterType.OUTER_FULL);

		initEEnum(sqlDataTypeEEnum, SQLDataType.class, "SQLDataType"); //$NON-NLS-1$
		// UNDEFINED comes first and is therefore the default of Column's dataType.
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.UNDEFINED);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.CHAR);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.VAR_CHAR);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.LONG_VAR_CHAR);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.XML);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.BINARY);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.VAR_BINARY);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.LONG_VAR_BINARY);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.BIT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.TINY_INT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.SMALL_INT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.INTEGER);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.BIG_INT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.DECIMAL);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.NUMERIC);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.REAL);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.FLOAT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.DOUBLE);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.TIME);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.DATE);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.TIME_STAMP);

		initEEnum(lovParameterDataTypeEEnum, LovParameterDataType.class, "LovParameterDataType"); //$NON-NLS-1$
		// STRING is first here and is also named explicitly as the default by parameters and both
		// LOV column kinds.
		addEEnumLiteral(lovParameterDataTypeEEnum, LovParameterDataType.STRING);
		addEEnumLiteral(lovParameterDataTypeEEnum, LovParameterDataType.NUMERIC);
		addEEnumLiteral(lovParameterDataTypeEEnum, LovParameterDataType.DATE);
		addEEnumLiteral(lovParameterDataTypeEEnum, LovParameterDataType.DATE_TIME);

		initEEnum(tableStateEEnum, TableState.class, "TableState"); //$NON-NLS-1$
		// EXPANDED, the table-state default, is also the first literal.
		addEEnumLiteral(tableStateEEnum, TableState.EXPANDED);
		addEEnumLiteral(tableStateEEnum, TableState.JOINS_ONLY);
		addEEnumLiteral(tableStateEEnum, TableState.COLLAPSED);

		// Puts the finished package into a resource named by its namespace URI, so references to
		// its classes from model files can be written and resolved through that URI.
		createResource(eNS_URI);
	}

	/**
	 * Constants holding the same objects the getters return. Reading any of them triggers static
	 * initialization of the outer class first, so eINSTANCE is fully built before these fields are
	 * read. Each value is captured once and never refreshed.
	 */
	public interface Literals {
		/**
		 * Same names as the int constants in the outer class, but these hold EClass, EAttribute,
		 * EReference and EEnum objects rather than IDs. Which one a bare name refers to depends on
		 * whether it is qualified with Literals.
		 */
		public static final EClass DATA_FOUNDATION = DataFoundationPackageImpl.eINSTANCE.getDataFoundation();

		public static final EAttribute DATA_FOUNDATION__DESCRIPTION = DataFoundationPackageImpl.eINSTANCE
				.getDataFoundation_Description();

		public static final EReference DATA_FOUNDATION__TABLES = DataFoundationPackageImpl.eINSTANCE
				.getDataFoundation_Tables();

		public static final EReference DATA_FOUNDATION__JOINS = DataFoundationPackageImpl.eINSTANCE
				.getDataFoundation_Joins();

		public static final EReference DATA_FOUNDATION__MASTER_VIEW = DataFoundationPackageImpl.eINSTANCE
				.getDataFoundation_MasterView();

		public static final EReference DATA_FOUNDATION__DATA_FOUNDATION_VIEWS = DataFoundationPackageImpl.eINSTANCE
				.getDataFoundation_DataFoundationViews();

		public static final EReference DATA_FOUNDATION__CONTEXTS = DataFoundationPackageImpl.eINSTANCE
				.getDataFoundation_Contexts();

		public static final EAttribute DATA_FOUNDATION__CARTESIAN_PRODUCT_ALLOWED = DataFoundationPackageImpl.eINSTANCE
				.getDataFoundation_CartesianProductAllowed();

		public static final EAttribute DATA_FOUNDATION__MULTIPLE_SQL_STATEMENTS_ALLOWED = DataFoundationPackageImpl.eINSTANCE
				.getDataFoundation_MultipleSqlStatementsAllowed();

		public static final EReference DATA_FOUNDATION__LOVS = DataFoundationPackageImpl.eINSTANCE
				.getDataFoundation_Lovs();

		public static final EReference DATA_FOUNDATION__PARAMETERS = DataFoundationPackageImpl.eINSTANCE
				.getDataFoundation_Parameters();

		public static final EReference DATA_FOUNDATION__CORE_UNIVERSE_REFERENCES = DataFoundationPackageImpl.eINSTANCE
				.getDataFoundation_CoreUniverseReferences();

		public static final EClass MONO_SOURCE_DATA_FOUNDATION = DataFoundationPackageImpl.eINSTANCE
				.getMonoSourceDataFoundation();

		public static final EAttribute MONO_SOURCE_DATA_FOUNDATION__CONNECTION_PATH = DataFoundationPackageImpl.eINSTANCE
				.getMonoSourceDataFoundation_ConnectionPath();

		public static final EClass MULTI_SOURCE_DATA_FOUNDATION = DataFoundationPackageImpl.eINSTANCE
				.getMultiSourceDataFoundation();

		public static final EReference MULTI_SOURCE_DATA_FOUNDATION__SOURCE_INFOS = DataFoundationPackageImpl.eINSTANCE
				.getMultiSourceDataFoundation_SourceInfos();

		public static final EClass DATA_FEDERATOR_SOURCE_INFO = DataFoundationPackageImpl.eINSTANCE
				.getDataFederatorSourceInfo();

		public static final EAttribute DATA_FEDERATOR_SOURCE_INFO__SHORT_NAME = DataFoundationPackageImpl.eINSTANCE
				.getDataFederatorSourceInfo_ShortName();

		public static final EAttribute DATA_FEDERATOR_SOURCE_INFO__CONNECTION_PATH = DataFoundationPackageImpl.eINSTANCE
				.getDataFederatorSourceInfo_ConnectionPath();

		public static final EClass TABLE = DataFoundationPackageImpl.eINSTANCE.getTable();

		public static final EAttribute TABLE__DESCRIPTION = DataFoundationPackageImpl.eINSTANCE.getTable_Description();

		public static final EReference TABLE__DATA_FOUNDATION = DataFoundationPackageImpl.eINSTANCE
				.getTable_DataFoundation();

		public static final EReference TABLE__COLUMNS = DataFoundationPackageImpl.eINSTANCE.getTable_Columns();

		public static final EClass ALIAS_TABLE = DataFoundationPackageImpl.eINSTANCE.getAliasTable();

		public static final EReference ALIAS_TABLE__ALIASED_TABLE = DataFoundationPackageImpl.eINSTANCE
				.getAliasTable_AliasedTable();

		public static final EClass DATABASE_TABLE = DataFoundationPackageImpl.eINSTANCE.getDatabaseTable();

		public static final EAttribute DATABASE_TABLE__OWNER = DataFoundationPackageImpl.eINSTANCE
				.getDatabaseTable_Owner();

		public static final EAttribute DATABASE_TABLE__QUALIFIER = DataFoundationPackageImpl.eINSTANCE
				.getDatabaseTable_Qualifier();

		public static final EReference DATABASE_TABLE__PRIMARY_KEY = DataFoundationPackageImpl.eINSTANCE
				.getDatabaseTable_PrimaryKey();

		public static final EClass DERIVED_TABLE = DataFoundationPackageImpl.eINSTANCE.getDerivedTable();

		public static final EAttribute DERIVED_TABLE__EXPRESSION = DataFoundationPackageImpl.eINSTANCE
				.getDerivedTable_Expression();

		public static final EAttribute DERIVED_TABLE__SOURCE_SHORT_NAME = DataFoundationPackageImpl.eINSTANCE
				.getDerivedTable_SourceShortName();

		public static final EClass FEDERATED_TABLE = DataFoundationPackageImpl.eINSTANCE.getFederatedTable();

		public static final EClass COLUMN = DataFoundationPackageImpl.eINSTANCE.getColumn();

		public static final EAttribute COLUMN__DESCRIPTION = DataFoundationPackageImpl.eINSTANCE.getColumn_Description();

		public static final EReference COLUMN__TABLE = DataFoundationPackageImpl.eINSTANCE.getColumn_Table();

		public static final EAttribute COLUMN__DATA_TYPE = DataFoundationPackageImpl.eINSTANCE.getColumn_DataType();

		public static final EAttribute COLUMN__NULLABLE = DataFoundationPackageImpl.eINSTANCE.getColumn_Nullable();

		public static final EAttribute COLUMN__SIGNED = DataFoundationPackageImpl.eINSTANCE.getColumn_Signed();

		public static final EAttribute COLUMN__VISIBLE = DataFoundationPackageImpl.eINSTANCE.getColumn_Visible();

		public static final EClass CALCULATED_COLUMN = DataFoundationPackageImpl.eINSTANCE.getCalculatedColumn();

		public static final EAttribute CALCULATED_COLUMN__EXPRESSION = DataFoundationPackageImpl.eINSTANCE
				.getCalculatedColumn_Expression();

		public static final EClass DATABASE_COLUMN = DataFoundationPackageImpl.eINSTANCE.getDatabaseColumn();

		public static final EClass INPUT_COLUMN = DataFoundationPackageImpl.eINSTANCE.getInputColumn();

		public static final EClass JOIN = DataFoundationPackageImpl.eINSTANCE.getJoin();

		public static final EClass SQL_JOIN = DataFoundationPackageImpl.eINSTANCE.getSQLJoin();

		public static final EAttribute SQL_JOIN__SHORTCUT = DataFoundationPackageImpl.eINSTANCE.getSQLJoin_Shortcut();

		public static final EAttribute SQL_JOIN__EXPRESSION = DataFoundationPackageImpl.eINSTANCE.getSQLJoin_Expression();

		public static final EAttribute SQL_JOIN__CARDINALITY = DataFoundationPackageImpl.eINSTANCE
				.getSQLJoin_Cardinality();

		public static final EAttribute SQL_JOIN__OUTER_TYPE = DataFoundationPackageImpl.eINSTANCE.getSQLJoin_OuterType();

		public static final EReference SQL_JOIN__LEFT_TABLE = DataFoundationPackageImpl.eINSTANCE.getSQLJoin_LeftTable();

		public static final EReference SQL_JOIN__RIGHT_TABLE = DataFoundationPackageImpl.eINSTANCE
				.getSQLJoin_RightTable();

		public static final EClass CONTEXT = DataFoundationPackageImpl.eINSTANCE.getContext();

		public static final EAttribute CONTEXT__DESCRIPTION = DataFoundationPackageImpl.eINSTANCE
				.getContext_Description();

		public static final EReference CONTEXT__DATA_FOUNDATION = DataFoundationPackageImpl.eINSTANCE
				.getContext_DataFoundation();

		public static final EReference CONTEXT__EXCLUDED_JOINS = DataFoundationPackageImpl.eINSTANCE
				.getContext_ExcludedJoins();

		public static final EReference CONTEXT__INCLUDED_JOINS = DataFoundationPackageImpl.eINSTANCE
				.getContext_IncludedJoins();

		public static final EClass KEY = DataFoundationPackageImpl.eINSTANCE.getKey();

		public static final EReference KEY__COLUMNS = DataFoundationPackageImpl.eINSTANCE.getKey_Columns();

		public static final EClass PRIMARY_KEY = DataFoundationPackageImpl.eINSTANCE.getPrimaryKey();

		public static final EClass LOV = DataFoundationPackageImpl.eINSTANCE.getLov();

		public static final EAttribute LOV__DESCRIPTION = DataFoundationPackageImpl.eINSTANCE.getLov_Description();

		public static final EAttribute LOV__HIDDEN = DataFoundationPackageImpl.eINSTANCE.getLov_Hidden();

		public static final EClass LOV_COLUMN = DataFoundationPackageImpl.eINSTANCE.getLovColumn();

		public static final EClass STATIC_LOV = DataFoundationPackageImpl.eINSTANCE.getStaticLov();

		public static final EReference STATIC_LOV__ROWS = DataFoundationPackageImpl.eINSTANCE.getStaticLov_Rows();

		public static final EReference STATIC_LOV__COLUMNS = DataFoundationPackageImpl.eINSTANCE.getStaticLov_Columns();

		public static final EClass STATIC_LOV_COLUMN = DataFoundationPackageImpl.eINSTANCE.getStaticLovColumn();

		public static final EAttribute STATIC_LOV_COLUMN__DATA_TYPE = DataFoundationPackageImpl.eINSTANCE
				.getStaticLovColumn_DataType();

		public static final EReference STATIC_LOV_COLUMN__KEY_COLUMN = DataFoundationPackageImpl.eINSTANCE
				.getStaticLovColumn_KeyColumn();

		public static final EAttribute STATIC_LOV_COLUMN__HIDDEN = DataFoundationPackageImpl.eINSTANCE
				.getStaticLovColumn_Hidden();

		public static final EAttribute STATIC_LOV_COLUMN__OBJECT_NAME = DataFoundationPackageImpl.eINSTANCE
				.getStaticLovColumn_ObjectName();

		public static final EReference STATIC_LOV_COLUMN__STATIC_LOV = DataFoundationPackageImpl.eINSTANCE
				.getStaticLovColumn_StaticLov();

		public static final EClass STATIC_LOV_ROW = DataFoundationPackageImpl.eINSTANCE.getStaticLovRow();

		public static final EReference STATIC_LOV_ROW__VALUES = DataFoundationPackageImpl.eINSTANCE
				.getStaticLovRow_Values();

		public static final EClass SQL_QUERY_LOV = DataFoundationPackageImpl.eINSTANCE.getSQLQueryLov();

		public static final EAttribute SQL_QUERY_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED = DataFoundationPackageImpl.eINSTANCE
				.getSQLQueryLov_QueryExecutionTimeoutEnabled();

		public static final EAttribute SQL_QUERY_LOV__QUERY_EXECUTION_TIMEOUT = DataFoundationPackageImpl.eINSTANCE
				.getSQLQueryLov_QueryExecutionTimeout();

		public static final EAttribute SQL_QUERY_LOV__MAX_ROW_COUNT_ENABLED = DataFoundationPackageImpl.eINSTANCE
				.getSQLQueryLov_MaxRowCountEnabled();

		public static final EAttribute SQL_QUERY_LOV__MAX_ROW_COUNT = DataFoundationPackageImpl.eINSTANCE
				.getSQLQueryLov_MaxRowCount();

		public static final EAttribute SQL_QUERY_LOV__SQL_EXPRESSION = DataFoundationPackageImpl.eINSTANCE
				.getSQLQueryLov_SQLExpression();

		public static final EReference SQL_QUERY_LOV__INTERNAL_COLUMNS = DataFoundationPackageImpl.eINSTANCE
				.getSQLQueryLov_InternalColumns();

		public static final EClass SQL_QUERY_LOV_COLUMN = DataFoundationPackageImpl.eINSTANCE.getSQLQueryLovColumn();

		public static final EAttribute SQL_QUERY_LOV_COLUMN__OBJECT_NAME = DataFoundationPackageImpl.eINSTANCE
				.getSQLQueryLovColumn_ObjectName();

		public static final EAttribute SQL_QUERY_LOV_COLUMN__DATA_TYPE = DataFoundationPackageImpl.eINSTANCE
				.getSQLQueryLovColumn_DataType();

		public static final EReference SQL_QUERY_LOV_COLUMN__KEY_COLUMN = DataFoundationPackageImpl.eINSTANCE
				.getSQLQueryLovColumn_KeyColumn();

		public static final EAttribute SQL_QUERY_LOV_COLUMN__HIDDEN = DataFoundationPackageImpl.eINSTANCE
				.getSQLQueryLovColumn_Hidden();

		public static final EReference SQL_QUERY_LOV_COLUMN__SQL_QUERY_LOV = DataFoundationPackageImpl.eINSTANCE
				.getSQLQueryLovColumn_SqlQueryLov();

		public static final EClass PARAMETER = DataFoundationPackageImpl.eINSTANCE.getParameter();

		public static final EAttribute PARAMETER__DESCRIPTION = DataFoundationPackageImpl.eINSTANCE
				.getParameter_Description();

		public static final EAttribute PARAMETER__HIDDEN = DataFoundationPackageImpl.eINSTANCE.getParameter_Hidden();

		public static final EAttribute PARAMETER__USER_PROMPTED = DataFoundationPackageImpl.eINSTANCE
				.getParameter_UserPrompted();

		public static final EAttribute PARAMETER__PROMPT_TEXT = DataFoundationPackageImpl.eINSTANCE
				.getParameter_PromptText();

		public static final EAttribute PARAMETER__DATA_TYPE = DataFoundationPackageImpl.eINSTANCE
				.getParameter_DataType();

		public static final EAttribute PARAMETER__MULTIPLE_VALUES_ALLOWED = DataFoundationPackageImpl.eINSTANCE
				.getParameter_MultipleValuesAllowed();

		public static final EAttribute PARAMETER__KEEP_LAST_VALUES_ENABLED = DataFoundationPackageImpl.eINSTANCE
				.getParameter_KeepLastValuesEnabled();

		public static final EAttribute PARAMETER__INDEX_AWARE_PROMPT = DataFoundationPackageImpl.eINSTANCE
				.getParameter_IndexAwarePrompt();

		public static final EAttribute PARAMETER__SELECTED_ONLY_FROM_LIST = DataFoundationPackageImpl.eINSTANCE
				.getParameter_SelectedOnlyFromList();

		public static final EReference PARAMETER__ASSOCIATED_LOV = DataFoundationPackageImpl.eINSTANCE
				.getParameter_AssociatedLov();

		public static final EReference PARAMETER__DEFAULT_ANSWER = DataFoundationPackageImpl.eINSTANCE
				.getParameter_DefaultAnswer();

		public static final EClass ANSWER = DataFoundationPackageImpl.eINSTANCE.getAnswer();

		public static final EClass SINGLE_VALUE_ANSWER = DataFoundationPackageImpl.eINSTANCE.getSingleValueAnswer();

		public static final EReference SINGLE_VALUE_ANSWER__VALUE = DataFoundationPackageImpl.eINSTANCE
				.getSingleValueAnswer_Value();

		public static final EClass MULTIPLE_VALUE_ANSWER = DataFoundationPackageImpl.eINSTANCE.getMultipleValueAnswer();

		public static final EReference MULTIPLE_VALUE_ANSWER__VALUES = DataFoundationPackageImpl.eINSTANCE
				.getMultipleValueAnswer_Values();

		public static final EClass INTERVAL_ANSWER = DataFoundationPackageImpl.eINSTANCE.getIntervalAnswer();

		public static final EReference INTERVAL_ANSWER__LOW_VALUE = DataFoundationPackageImpl.eINSTANCE
				.getIntervalAnswer_LowValue();

		public static final EReference INTERVAL_ANSWER__HIGH_VALUE = DataFoundationPackageImpl.eINSTANCE
				.getIntervalAnswer_HighValue();

		public static final EClass TYPED_VALUE = DataFoundationPackageImpl.eINSTANCE.getTypedValue();

		public static final EClass FLAT_VALUE = DataFoundationPackageImpl.eINSTANCE.getFlatValue();

		public static final EClass HIERARCHICAL_VALUE = DataFoundationPackageImpl.eINSTANCE.getHierarchicalValue();

		public static final EReference HIERARCHICAL_VALUE__FLAT_VALUES = DataFoundationPackageImpl.eINSTANCE
				.getHierarchicalValue_FlatValues();

		public static final EClass DATE_VALUE = DataFoundationPackageImpl.eINSTANCE.getDateValue();

		public static final EAttribute DATE_VALUE__VALUE = DataFoundationPackageImpl.eINSTANCE.getDateValue_Value();

		public static final EClass STRING_VALUE = DataFoundationPackageImpl.eINSTANCE.getStringValue();

		public static final EAttribute STRING_VALUE__VALUE = DataFoundationPackageImpl.eINSTANCE.getStringValue_Value();

		public static final EClass NUMERIC_VALUE = DataFoundationPackageImpl.eINSTANCE.getNumericValue();

		public static final EAttribute NUMERIC_VALUE__VALUE = DataFoundationPackageImpl.eINSTANCE.getNumericValue_Value();

		public static final EClass DATA_FOUNDATION_VIEW = DataFoundationPackageImpl.eINSTANCE.getDataFoundationView();

		public static final EAttribute DATA_FOUNDATION_VIEW__DESCRIPTION = DataFoundationPackageImpl.eINSTANCE
				.getDataFoundationView_Description();

		public static final EReference DATA_FOUNDATION_VIEW__TABLE_VIEWS = DataFoundationPackageImpl.eINSTANCE
				.getDataFoundationView_TableViews();

		public static final EClass TABLE_VIEW = DataFoundationPackageImpl.eINSTANCE.getTableView();

		public static final EReference TABLE_VIEW__TABLE = DataFoundationPackageImpl.eINSTANCE.getTableView_Table();

		/**
		 * Declared before X, Y and width, mirroring the getter order; the object is still the
		 * fifth TableView feature.
		 */
		public static final EAttribute TABLE_VIEW__TABLE_STATE = DataFoundationPackageImpl.eINSTANCE
				.getTableView_TableState();

		public static final EAttribute TABLE_VIEW__X = DataFoundationPackageImpl.eINSTANCE.getTableView_X();

		public static final EAttribute TABLE_VIEW__Y = DataFoundationPackageImpl.eINSTANCE.getTableView_Y();

		public static final EAttribute TABLE_VIEW__WIDTH = DataFoundationPackageImpl.eINSTANCE.getTableView_Width();

		/**
		 * Enum constants are captured after initializePackageContents has added the literals, so
		 * they are never seen empty.
		 */
		public static final EEnum DATA_TYPE = DataFoundationPackageImpl.eINSTANCE.getDataType();

		public static final EEnum CARDINALITY = DataFoundationPackageImpl.eINSTANCE.getCardinality();

		public static final EEnum OUTER_TYPE = DataFoundationPackageImpl.eINSTANCE.getOuterType();

		public static final EEnum SQL_DATA_TYPE = DataFoundationPackageImpl.eINSTANCE.getSQLDataType();

		public static final EEnum LOV_PARAMETER_DATA_TYPE = DataFoundationPackageImpl.eINSTANCE
				.getLovParameterDataType();

		public static final EEnum TABLE_STATE = DataFoundationPackageImpl.eINSTANCE.getTableState();
	}

}
