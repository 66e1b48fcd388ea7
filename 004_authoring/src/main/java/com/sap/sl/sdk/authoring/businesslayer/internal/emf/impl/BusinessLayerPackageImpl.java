package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.AccessLevel;
import com.sap.sl.sdk.authoring.businesslayer.AggregateIncompatibility;
import com.sap.sl.sdk.authoring.businesslayer.Attribute;
import com.sap.sl.sdk.authoring.businesslayer.Binding;
import com.sap.sl.sdk.authoring.businesslayer.BlContainer;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessFilter;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLovColumn;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayerView;
import com.sap.sl.sdk.authoring.businesslayer.BusinessObject;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLovColumn;
import com.sap.sl.sdk.authoring.businesslayer.ConversionOptions;
import com.sap.sl.sdk.authoring.businesslayer.CustomDateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.CustomNumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.DataFormat;
import com.sap.sl.sdk.authoring.businesslayer.DataType;
import com.sap.sl.sdk.authoring.businesslayer.DateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.Dimension;
import com.sap.sl.sdk.authoring.businesslayer.DisplayFormat;
import com.sap.sl.sdk.authoring.businesslayer.Filter;
import com.sap.sl.sdk.authoring.businesslayer.Folder;
import com.sap.sl.sdk.authoring.businesslayer.FormatColor;
import com.sap.sl.sdk.authoring.businesslayer.ItemState;
import com.sap.sl.sdk.authoring.businesslayer.Measure;
import com.sap.sl.sdk.authoring.businesslayer.NativeRelationalFilter;
import com.sap.sl.sdk.authoring.businesslayer.NavigationPath;
import com.sap.sl.sdk.authoring.businesslayer.NavigationPathMode;
import com.sap.sl.sdk.authoring.businesslayer.NumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.OlapBusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedDateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedDateTimeFormatType;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedNumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedNumberFormatType;
import com.sap.sl.sdk.authoring.businesslayer.ProjectionFunction;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBinding;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.RootFolder;
import com.sap.sl.sdk.authoring.businesslayer.ValueFormat;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The Class BusinessLayerPackageImpl.
 */
public class BusinessLayerPackageImpl extends EPackageImpl {
  
  /** The package name. */
  public static final String eNAME = "businesslayer"; //$NON-NLS-1$

  /** The package namespace URI. */
  public static final String eNS_URI = "http://com.sap.sl.sdk.authoring.businesslayer"; //$NON-NLS-1$

  /** The package namespace prefix. */
  public static final String eNS_PREFIX = "businesslayer"; //$NON-NLS-1$

  /** The singleton instance. */
  public static final BusinessLayerPackageImpl eINSTANCE = init();

  /** The Constant BUSINESS_LAYER. */
  public static final int BUSINESS_LAYER = 0;

  /** The Constant BUSINESS_LAYER__RESOURCE_PATH. */
  public static final int BUSINESS_LAYER__RESOURCE_PATH = 0;

  /** The Constant BUSINESS_LAYER__NAME. */
  public static final int BUSINESS_LAYER__NAME = 1;

  /** The Constant BUSINESS_LAYER__CUSTOM_PROPERTIES. */
  public static final int BUSINESS_LAYER__CUSTOM_PROPERTIES = 2;

  /** The Constant BUSINESS_LAYER__QUERY_SCRIPT_PROPERTIES. */
  public static final int BUSINESS_LAYER__QUERY_SCRIPT_PROPERTIES = 3;

  /** The Constant BUSINESS_LAYER__ORIGINAL_QUERY_SCRIPT_PROPERTIES. */
  public static final int BUSINESS_LAYER__ORIGINAL_QUERY_SCRIPT_PROPERTIES = 4;

  /** The Constant BUSINESS_LAYER__DESCRIPTION. */
  public static final int BUSINESS_LAYER__DESCRIPTION = 5;

  /** The Constant BUSINESS_LAYER__ROOT_FOLDER. */
  public static final int BUSINESS_LAYER__ROOT_FOLDER = 6;

  /** The Constant BUSINESS_LAYER__BUSINESS_LAYER_VIEWS. */
  public static final int BUSINESS_LAYER__BUSINESS_LAYER_VIEWS = 7;

  /** The Constant BUSINESS_LAYER__LOVS. */
  public static final int BUSINESS_LAYER__LOVS = 8;

  /** The Constant BUSINESS_LAYER__PARAMETERS. */
  public static final int BUSINESS_LAYER__PARAMETERS = 9;

  /** The Constant BUSINESS_LAYER__MASTER_VIEW_HIDDEN. */
  public static final int BUSINESS_LAYER__MASTER_VIEW_HIDDEN = 10;

  /** The Constant BUSINESS_LAYER__RESULT_SET_SIZE_LIMITED. */
  public static final int BUSINESS_LAYER__RESULT_SET_SIZE_LIMITED = 11;

  /** The Constant BUSINESS_LAYER__RESULT_SET_SIZE_LIMIT. */
  public static final int BUSINESS_LAYER__RESULT_SET_SIZE_LIMIT = 12;

  /** The Constant BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMITED. */
  public static final int BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMITED = 13;

  /** The Constant BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMIT. */
  public static final int BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMIT = 14;

  /** The Constant BUSINESS_LAYER__USE_OF_SUBQUERIES_ALLOWED. */
  public static final int BUSINESS_LAYER__USE_OF_SUBQUERIES_ALLOWED = 15;

  /** The Constant BUSINESS_LAYER__USE_OF_COMBINED_QUERIES_ALLOWED. */
  public static final int BUSINESS_LAYER__USE_OF_COMBINED_QUERIES_ALLOWED = 16;

  /** The Constant BUSINESS_LAYER__QUERY_STRIPPING_ALLOWED. */
  public static final int BUSINESS_LAYER__QUERY_STRIPPING_ALLOWED = 17;

  /** The Constant BUSINESS_LAYER__COMPLEX_OPERANDS_IN_FILTER_ALLOWED. */
  public static final int BUSINESS_LAYER__COMPLEX_OPERANDS_IN_FILTER_ALLOWED = 18;

  /** The Constant BUSINESS_LAYER__MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED. */
  public static final int BUSINESS_LAYER__MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED = 19;

  /** The Constant BUSINESS_LAYER__COST_ESTIMATE_WARNING_ENABLED. */
  public static final int BUSINESS_LAYER__COST_ESTIMATE_WARNING_ENABLED = 20;

  /** The Constant BUSINESS_LAYER__COST_ESTIMATE_EXCESS_TIME. */
  public static final int BUSINESS_LAYER__COST_ESTIMATE_EXCESS_TIME = 21;

  /** The Constant BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS. */
  public static final int BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS = 22;

  /** The Constant BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES. */
  public static final int BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES = 23;

  /** The Constant BUSINESS_LAYER__COMMENTS. */
  public static final int BUSINESS_LAYER__COMMENTS = 24;

  /** The Constant BUSINESS_LAYER__NAVIGATION_PATH_MODE. */
  public static final int BUSINESS_LAYER__NAVIGATION_PATH_MODE = 25;

  /** The Constant BUSINESS_LAYER_FEATURE_COUNT. */
  public static final int BUSINESS_LAYER_FEATURE_COUNT = 26;

  /** The Constant RELATIONAL_BUSINESS_LAYER. */
  public static final int RELATIONAL_BUSINESS_LAYER = 1;

  /** The Constant RELATIONAL_BUSINESS_LAYER__RESOURCE_PATH. */
  public static final int RELATIONAL_BUSINESS_LAYER__RESOURCE_PATH = BUSINESS_LAYER__RESOURCE_PATH;

  /** The Constant RELATIONAL_BUSINESS_LAYER__NAME. */
  public static final int RELATIONAL_BUSINESS_LAYER__NAME = BUSINESS_LAYER__NAME;

  /** The Constant RELATIONAL_BUSINESS_LAYER__CUSTOM_PROPERTIES. */
  public static final int RELATIONAL_BUSINESS_LAYER__CUSTOM_PROPERTIES = BUSINESS_LAYER__CUSTOM_PROPERTIES;

  /** The Constant RELATIONAL_BUSINESS_LAYER__QUERY_SCRIPT_PROPERTIES. */
  public static final int RELATIONAL_BUSINESS_LAYER__QUERY_SCRIPT_PROPERTIES = BUSINESS_LAYER__QUERY_SCRIPT_PROPERTIES;

  /** The Constant RELATIONAL_BUSINESS_LAYER__ORIGINAL_QUERY_SCRIPT_PROPERTIES. */
  public static final int RELATIONAL_BUSINESS_LAYER__ORIGINAL_QUERY_SCRIPT_PROPERTIES = BUSINESS_LAYER__ORIGINAL_QUERY_SCRIPT_PROPERTIES;

  /** The Constant RELATIONAL_BUSINESS_LAYER__DESCRIPTION. */
  public static final int RELATIONAL_BUSINESS_LAYER__DESCRIPTION = BUSINESS_LAYER__DESCRIPTION;

  /** The Constant RELATIONAL_BUSINESS_LAYER__ROOT_FOLDER. */
  public static final int RELATIONAL_BUSINESS_LAYER__ROOT_FOLDER = BUSINESS_LAYER__ROOT_FOLDER;

  /** The Constant RELATIONAL_BUSINESS_LAYER__BUSINESS_LAYER_VIEWS. */
  public static final int RELATIONAL_BUSINESS_LAYER__BUSINESS_LAYER_VIEWS = BUSINESS_LAYER__BUSINESS_LAYER_VIEWS;

  /** The Constant RELATIONAL_BUSINESS_LAYER__LOVS. */
  public static final int RELATIONAL_BUSINESS_LAYER__LOVS = BUSINESS_LAYER__LOVS;

  /** The Constant RELATIONAL_BUSINESS_LAYER__PARAMETERS. */
  public static final int RELATIONAL_BUSINESS_LAYER__PARAMETERS = BUSINESS_LAYER__PARAMETERS;

  /** The Constant RELATIONAL_BUSINESS_LAYER__MASTER_VIEW_HIDDEN. */
  public static final int RELATIONAL_BUSINESS_LAYER__MASTER_VIEW_HIDDEN = BUSINESS_LAYER__MASTER_VIEW_HIDDEN;

  /** The Constant RELATIONAL_BUSINESS_LAYER__RESULT_SET_SIZE_LIMITED. */
  public static final int RELATIONAL_BUSINESS_LAYER__RESULT_SET_SIZE_LIMITED = BUSINESS_LAYER__RESULT_SET_SIZE_LIMITED;

  /** The Constant RELATIONAL_BUSINESS_LAYER__RESULT_SET_SIZE_LIMIT. */
  public static final int RELATIONAL_BUSINESS_LAYER__RESULT_SET_SIZE_LIMIT = BUSINESS_LAYER__RESULT_SET_SIZE_LIMIT;

  /** The Constant RELATIONAL_BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMITED. */
  public static final int RELATIONAL_BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMITED = BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMITED;

  /** The Constant RELATIONAL_BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMIT. */
  public static final int RELATIONAL_BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMIT = BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMIT;

  /** The Constant RELATIONAL_BUSINESS_LAYER__USE_OF_SUBQUERIES_ALLOWED. */
  public static final int RELATIONAL_BUSINESS_LAYER__USE_OF_SUBQUERIES_ALLOWED = BUSINESS_LAYER__USE_OF_SUBQUERIES_ALLOWED;

  /** The Constant RELATIONAL_BUSINESS_LAYER__USE_OF_COMBINED_QUERIES_ALLOWED. */
  public static final int RELATIONAL_BUSINESS_LAYER__USE_OF_COMBINED_QUERIES_ALLOWED = BUSINESS_LAYER__USE_OF_COMBINED_QUERIES_ALLOWED;

  /** The Constant RELATIONAL_BUSINESS_LAYER__QUERY_STRIPPING_ALLOWED. */
  public static final int RELATIONAL_BUSINESS_LAYER__QUERY_STRIPPING_ALLOWED = BUSINESS_LAYER__QUERY_STRIPPING_ALLOWED;

  /** The Constant RELATIONAL_BUSINESS_LAYER__COMPLEX_OPERANDS_IN_FILTER_ALLOWED. */
  public static final int RELATIONAL_BUSINESS_LAYER__COMPLEX_OPERANDS_IN_FILTER_ALLOWED = BUSINESS_LAYER__COMPLEX_OPERANDS_IN_FILTER_ALLOWED;

  /** The Constant RELATIONAL_BUSINESS_LAYER__MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED. */
  public static final int RELATIONAL_BUSINESS_LAYER__MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED = BUSINESS_LAYER__MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED;

  /** The Constant RELATIONAL_BUSINESS_LAYER__COST_ESTIMATE_WARNING_ENABLED. */
  public static final int RELATIONAL_BUSINESS_LAYER__COST_ESTIMATE_WARNING_ENABLED = BUSINESS_LAYER__COST_ESTIMATE_WARNING_ENABLED;

  /** The Constant RELATIONAL_BUSINESS_LAYER__COST_ESTIMATE_EXCESS_TIME. */
  public static final int RELATIONAL_BUSINESS_LAYER__COST_ESTIMATE_EXCESS_TIME = BUSINESS_LAYER__COST_ESTIMATE_EXCESS_TIME;

  /** The Constant RELATIONAL_BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS. */
  public static final int RELATIONAL_BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS = BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS;

  /** The Constant RELATIONAL_BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES. */
  public static final int RELATIONAL_BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES = BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES;

  /** The Constant RELATIONAL_BUSINESS_LAYER__COMMENTS. */
  public static final int RELATIONAL_BUSINESS_LAYER__COMMENTS = BUSINESS_LAYER__COMMENTS;

  /** The Constant RELATIONAL_BUSINESS_LAYER__NAVIGATION_PATH_MODE. */
  public static final int RELATIONAL_BUSINESS_LAYER__NAVIGATION_PATH_MODE = BUSINESS_LAYER__NAVIGATION_PATH_MODE;

  /** The Constant RELATIONAL_BUSINESS_LAYER__DATA_FOUNDATION_PATH. */
  public static final int RELATIONAL_BUSINESS_LAYER__DATA_FOUNDATION_PATH = BUSINESS_LAYER_FEATURE_COUNT;

  /** The Constant RELATIONAL_BUSINESS_LAYER__AGGREGATE_INCOMPATIBILITIES. */
  public static final int RELATIONAL_BUSINESS_LAYER__AGGREGATE_INCOMPATIBILITIES = BUSINESS_LAYER_FEATURE_COUNT + 1;

  /** The Constant RELATIONAL_BUSINESS_LAYER_FEATURE_COUNT. */
  public static final int RELATIONAL_BUSINESS_LAYER_FEATURE_COUNT = BUSINESS_LAYER_FEATURE_COUNT + 2;

  /** The Constant OLAP_BUSINESS_LAYER. */
  public static final int OLAP_BUSINESS_LAYER = 2;

  /** The Constant OLAP_BUSINESS_LAYER__RESOURCE_PATH. */
  public static final int OLAP_BUSINESS_LAYER__RESOURCE_PATH = BUSINESS_LAYER__RESOURCE_PATH;

  /** The Constant OLAP_BUSINESS_LAYER__NAME. */
  public static final int OLAP_BUSINESS_LAYER__NAME = BUSINESS_LAYER__NAME;

  /** The Constant OLAP_BUSINESS_LAYER__CUSTOM_PROPERTIES. */
  public static final int OLAP_BUSINESS_LAYER__CUSTOM_PROPERTIES = BUSINESS_LAYER__CUSTOM_PROPERTIES;

  /** The Constant OLAP_BUSINESS_LAYER__QUERY_SCRIPT_PROPERTIES. */
  public static final int OLAP_BUSINESS_LAYER__QUERY_SCRIPT_PROPERTIES = BUSINESS_LAYER__QUERY_SCRIPT_PROPERTIES;

  /** The Constant OLAP_BUSINESS_LAYER__ORIGINAL_QUERY_SCRIPT_PROPERTIES. */
  public static final int OLAP_BUSINESS_LAYER__ORIGINAL_QUERY_SCRIPT_PROPERTIES = BUSINESS_LAYER__ORIGINAL_QUERY_SCRIPT_PROPERTIES;

  /** The Constant OLAP_BUSINESS_LAYER__DESCRIPTION. */
  public static final int OLAP_BUSINESS_LAYER__DESCRIPTION = BUSINESS_LAYER__DESCRIPTION;

  /** The Constant OLAP_BUSINESS_LAYER__ROOT_FOLDER. */
  public static final int OLAP_BUSINESS_LAYER__ROOT_FOLDER = BUSINESS_LAYER__ROOT_FOLDER;

  /** The Constant OLAP_BUSINESS_LAYER__BUSINESS_LAYER_VIEWS. */
  public static final int OLAP_BUSINESS_LAYER__BUSINESS_LAYER_VIEWS = BUSINESS_LAYER__BUSINESS_LAYER_VIEWS;

  /** The Constant OLAP_BUSINESS_LAYER__LOVS. */
  public static final int OLAP_BUSINESS_LAYER__LOVS = BUSINESS_LAYER__LOVS;

  /** The Constant OLAP_BUSINESS_LAYER__PARAMETERS. */
  public static final int OLAP_BUSINESS_LAYER__PARAMETERS = BUSINESS_LAYER__PARAMETERS;

  /** The Constant OLAP_BUSINESS_LAYER__MASTER_VIEW_HIDDEN. */
  public static final int OLAP_BUSINESS_LAYER__MASTER_VIEW_HIDDEN = BUSINESS_LAYER__MASTER_VIEW_HIDDEN;

  /** The Constant OLAP_BUSINESS_LAYER__RESULT_SET_SIZE_LIMITED. */
  public static final int OLAP_BUSINESS_LAYER__RESULT_SET_SIZE_LIMITED = BUSINESS_LAYER__RESULT_SET_SIZE_LIMITED;

  /** The Constant OLAP_BUSINESS_LAYER__RESULT_SET_SIZE_LIMIT. */
  public static final int OLAP_BUSINESS_LAYER__RESULT_SET_SIZE_LIMIT = BUSINESS_LAYER__RESULT_SET_SIZE_LIMIT;

  /** The Constant OLAP_BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMITED. */
  public static final int OLAP_BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMITED = BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMITED;

  /** The Constant OLAP_BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMIT. */
  public static final int OLAP_BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMIT = BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMIT;

  /** The Constant OLAP_BUSINESS_LAYER__USE_OF_SUBQUERIES_ALLOWED. */
  public static final int OLAP_BUSINESS_LAYER__USE_OF_SUBQUERIES_ALLOWED = BUSINESS_LAYER__USE_OF_SUBQUERIES_ALLOWED;

  /** The Constant OLAP_BUSINESS_LAYER__USE_OF_COMBINED_QUERIES_ALLOWED. */
  public static final int OLAP_BUSINESS_LAYER__USE_OF_COMBINED_QUERIES_ALLOWED = BUSINESS_LAYER__USE_OF_COMBINED_QUERIES_ALLOWED;

  /** The Constant OLAP_BUSINESS_LAYER__QUERY_STRIPPING_ALLOWED. */
  public static final int OLAP_BUSINESS_LAYER__QUERY_STRIPPING_ALLOWED = BUSINESS_LAYER__QUERY_STRIPPING_ALLOWED;

  /** The Constant OLAP_BUSINESS_LAYER__COMPLEX_OPERANDS_IN_FILTER_ALLOWED. */
  public static final int OLAP_BUSINESS_LAYER__COMPLEX_OPERANDS_IN_FILTER_ALLOWED = BUSINESS_LAYER__COMPLEX_OPERANDS_IN_FILTER_ALLOWED;

  /** The Constant OLAP_BUSINESS_LAYER__MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED. */
  public static final int OLAP_BUSINESS_LAYER__MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED = BUSINESS_LAYER__MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED;

  /** The Constant OLAP_BUSINESS_LAYER__COST_ESTIMATE_WARNING_ENABLED. */
  public static final int OLAP_BUSINESS_LAYER__COST_ESTIMATE_WARNING_ENABLED = BUSINESS_LAYER__COST_ESTIMATE_WARNING_ENABLED;

  /** The Constant OLAP_BUSINESS_LAYER__COST_ESTIMATE_EXCESS_TIME. */
  public static final int OLAP_BUSINESS_LAYER__COST_ESTIMATE_EXCESS_TIME = BUSINESS_LAYER__COST_ESTIMATE_EXCESS_TIME;

  /** The Constant OLAP_BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS. */
  public static final int OLAP_BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS = BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS;

  /** The Constant OLAP_BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES. */
  public static final int OLAP_BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES = BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES;

  /** The Constant OLAP_BUSINESS_LAYER__COMMENTS. */
  public static final int OLAP_BUSINESS_LAYER__COMMENTS = BUSINESS_LAYER__COMMENTS;

  /** The Constant OLAP_BUSINESS_LAYER__NAVIGATION_PATH_MODE. */
  public static final int OLAP_BUSINESS_LAYER__NAVIGATION_PATH_MODE = BUSINESS_LAYER__NAVIGATION_PATH_MODE;

  /** The Constant OLAP_BUSINESS_LAYER__CONNECTION_PATH. */
  public static final int OLAP_BUSINESS_LAYER__CONNECTION_PATH = BUSINESS_LAYER_FEATURE_COUNT;

  /** The Constant OLAP_BUSINESS_LAYER_FEATURE_COUNT. */
  public static final int OLAP_BUSINESS_LAYER_FEATURE_COUNT = BUSINESS_LAYER_FEATURE_COUNT + 1;

  /** The Constant BL_ITEM. */
  public static final int BL_ITEM = 3;

  /** The Constant BL_ITEM__IDENTIFIER. */
  public static final int BL_ITEM__IDENTIFIER = 0;

  /** The Constant BL_ITEM__NAME. */
  public static final int BL_ITEM__NAME = 1;

  /** The Constant BL_ITEM__CUSTOM_PROPERTIES. */
  public static final int BL_ITEM__CUSTOM_PROPERTIES = 2;

  /** The Constant BL_ITEM__INHERITED_DATA. */
  public static final int BL_ITEM__INHERITED_DATA = 3;

  /** The Constant BL_ITEM__DESCRIPTION. */
  public static final int BL_ITEM__DESCRIPTION = 4;

  /** The Constant BL_ITEM__PARENT. */
  public static final int BL_ITEM__PARENT = 5;

  /** The Constant BL_ITEM__STATE. */
  public static final int BL_ITEM__STATE = 6;

  /** The Constant BL_ITEM_FEATURE_COUNT. */
  public static final int BL_ITEM_FEATURE_COUNT = 7;

  /** The Constant BL_CONTAINER. */
  public static final int BL_CONTAINER = 4;

  /** The Constant BL_CONTAINER__IDENTIFIER. */
  public static final int BL_CONTAINER__IDENTIFIER = BL_ITEM__IDENTIFIER;

  /** The Constant BL_CONTAINER__NAME. */
  public static final int BL_CONTAINER__NAME = BL_ITEM__NAME;

  /** The Constant BL_CONTAINER__CUSTOM_PROPERTIES. */
  public static final int BL_CONTAINER__CUSTOM_PROPERTIES = BL_ITEM__CUSTOM_PROPERTIES;

  /** The Constant BL_CONTAINER__INHERITED_DATA. */
  public static final int BL_CONTAINER__INHERITED_DATA = BL_ITEM__INHERITED_DATA;

  /** The Constant BL_CONTAINER__DESCRIPTION. */
  public static final int BL_CONTAINER__DESCRIPTION = BL_ITEM__DESCRIPTION;

  /** The Constant BL_CONTAINER__PARENT. */
  public static final int BL_CONTAINER__PARENT = BL_ITEM__PARENT;

  /** The Constant BL_CONTAINER__STATE. */
  public static final int BL_CONTAINER__STATE = BL_ITEM__STATE;

  /** The Constant BL_CONTAINER__CHILDREN. */
  public static final int BL_CONTAINER__CHILDREN = BL_ITEM_FEATURE_COUNT;

  /** The Constant BL_CONTAINER_FEATURE_COUNT. */
  public static final int BL_CONTAINER_FEATURE_COUNT = BL_ITEM_FEATURE_COUNT + 1;

  /** The Constant FOLDER. */
  public static final int FOLDER = 5;

  /** The Constant FOLDER__IDENTIFIER. */
  public static final int FOLDER__IDENTIFIER = BL_CONTAINER__IDENTIFIER;

  /** The Constant FOLDER__NAME. */
  public static final int FOLDER__NAME = BL_CONTAINER__NAME;

  /** The Constant FOLDER__CUSTOM_PROPERTIES. */
  public static final int FOLDER__CUSTOM_PROPERTIES = BL_CONTAINER__CUSTOM_PROPERTIES;

  /** The Constant FOLDER__INHERITED_DATA. */
  public static final int FOLDER__INHERITED_DATA = BL_CONTAINER__INHERITED_DATA;

  /** The Constant FOLDER__DESCRIPTION. */
  public static final int FOLDER__DESCRIPTION = BL_CONTAINER__DESCRIPTION;

  /** The Constant FOLDER__PARENT. */
  public static final int FOLDER__PARENT = BL_CONTAINER__PARENT;

  /** The Constant FOLDER__STATE. */
  public static final int FOLDER__STATE = BL_CONTAINER__STATE;

  /** The Constant FOLDER__CHILDREN. */
  public static final int FOLDER__CHILDREN = BL_CONTAINER__CHILDREN;

  /** The Constant FOLDER_FEATURE_COUNT. */
  public static final int FOLDER_FEATURE_COUNT = BL_CONTAINER_FEATURE_COUNT;

  /** The Constant BUSINESS_OBJECT. */
  public static final int BUSINESS_OBJECT = 6;

  /** The Constant BUSINESS_OBJECT__IDENTIFIER. */
  public static final int BUSINESS_OBJECT__IDENTIFIER = BL_ITEM__IDENTIFIER;

  /** The Constant BUSINESS_OBJECT__NAME. */
  public static final int BUSINESS_OBJECT__NAME = BL_ITEM__NAME;

  /** The Constant BUSINESS_OBJECT__CUSTOM_PROPERTIES. */
  public static final int BUSINESS_OBJECT__CUSTOM_PROPERTIES = BL_ITEM__CUSTOM_PROPERTIES;

  /** The Constant BUSINESS_OBJECT__INHERITED_DATA. */
  public static final int BUSINESS_OBJECT__INHERITED_DATA = BL_ITEM__INHERITED_DATA;

  /** The Constant BUSINESS_OBJECT__DESCRIPTION. */
  public static final int BUSINESS_OBJECT__DESCRIPTION = BL_ITEM__DESCRIPTION;

  /** The Constant BUSINESS_OBJECT__PARENT. */
  public static final int BUSINESS_OBJECT__PARENT = BL_ITEM__PARENT;

  /** The Constant BUSINESS_OBJECT__STATE. */
  public static final int BUSINESS_OBJECT__STATE = BL_ITEM__STATE;

  /** The Constant BUSINESS_OBJECT__ACCESS_LEVEL. */
  public static final int BUSINESS_OBJECT__ACCESS_LEVEL = BL_ITEM_FEATURE_COUNT;

  /** The Constant BUSINESS_OBJECT__BINDING. */
  public static final int BUSINESS_OBJECT__BINDING = BL_ITEM_FEATURE_COUNT + 1;

  /** The Constant BUSINESS_OBJECT__DATA_TYPE. */
  public static final int BUSINESS_OBJECT__DATA_TYPE = BL_ITEM_FEATURE_COUNT + 2;

  /** The Constant BUSINESS_OBJECT__USABLE_IN_RESULTS. */
  public static final int BUSINESS_OBJECT__USABLE_IN_RESULTS = BL_ITEM_FEATURE_COUNT + 3;

  /** The Constant BUSINESS_OBJECT__USABLE_IN_CONDITIONS. */
  public static final int BUSINESS_OBJECT__USABLE_IN_CONDITIONS = BL_ITEM_FEATURE_COUNT + 4;

  /** The Constant BUSINESS_OBJECT__USABLE_IN_SORT. */
  public static final int BUSINESS_OBJECT__USABLE_IN_SORT = BL_ITEM_FEATURE_COUNT + 5;

  /** The Constant BUSINESS_OBJECT__ASSOCIATED_LOV. */
  public static final int BUSINESS_OBJECT__ASSOCIATED_LOV = BL_ITEM_FEATURE_COUNT + 6;

  /** The Constant BUSINESS_OBJECT__ASSOCIATED_LOV_ENABLED. */
  public static final int BUSINESS_OBJECT__ASSOCIATED_LOV_ENABLED = BL_ITEM_FEATURE_COUNT + 7;

  /** The Constant BUSINESS_OBJECT__DISPLAY_FORMAT. */
  public static final int BUSINESS_OBJECT__DISPLAY_FORMAT = BL_ITEM_FEATURE_COUNT + 8;

  /** The Constant BUSINESS_OBJECT__TECHNICAL_INFORMATION. */
  public static final int BUSINESS_OBJECT__TECHNICAL_INFORMATION = BL_ITEM_FEATURE_COUNT + 9;

  /** The Constant BUSINESS_OBJECT__MAPPING. */
  public static final int BUSINESS_OBJECT__MAPPING = BL_ITEM_FEATURE_COUNT + 10;

  /** The Constant BUSINESS_OBJECT__LINEAGE. */
  public static final int BUSINESS_OBJECT__LINEAGE = BL_ITEM_FEATURE_COUNT + 11;

  /** The Constant BUSINESS_OBJECT_FEATURE_COUNT. */
  public static final int BUSINESS_OBJECT_FEATURE_COUNT = BL_ITEM_FEATURE_COUNT + 12;

  /** The Constant DIMENSION. */
  public static final int DIMENSION = 7;

  /** The Constant DIMENSION__IDENTIFIER. */
  public static final int DIMENSION__IDENTIFIER = BUSINESS_OBJECT__IDENTIFIER;

  /** The Constant DIMENSION__NAME. */
  public static final int DIMENSION__NAME = BUSINESS_OBJECT__NAME;

  /** The Constant DIMENSION__CUSTOM_PROPERTIES. */
  public static final int DIMENSION__CUSTOM_PROPERTIES = BUSINESS_OBJECT__CUSTOM_PROPERTIES;

  /** The Constant DIMENSION__INHERITED_DATA. */
  public static final int DIMENSION__INHERITED_DATA = BUSINESS_OBJECT__INHERITED_DATA;

  /** The Constant DIMENSION__DESCRIPTION. */
  public static final int DIMENSION__DESCRIPTION = BUSINESS_OBJECT__DESCRIPTION;

  /** The Constant DIMENSION__PARENT. */
  public static final int DIMENSION__PARENT = BUSINESS_OBJECT__PARENT;

  /** The Constant DIMENSION__STATE. */
  public static final int DIMENSION__STATE = BUSINESS_OBJECT__STATE;

  /** The Constant DIMENSION__ACCESS_LEVEL. */
  public static final int DIMENSION__ACCESS_LEVEL = BUSINESS_OBJECT__ACCESS_LEVEL;

  /** The Constant DIMENSION__BINDING. */
  public static final int DIMENSION__BINDING = BUSINESS_OBJECT__BINDING;

  /** The Constant DIMENSION__DATA_TYPE. */
  public static final int DIMENSION__DATA_TYPE = BUSINESS_OBJECT__DATA_TYPE;

  /** The Constant DIMENSION__USABLE_IN_RESULTS. */
  public static final int DIMENSION__USABLE_IN_RESULTS = BUSINESS_OBJECT__USABLE_IN_RESULTS;

  /** The Constant DIMENSION__USABLE_IN_CONDITIONS. */
  public static final int DIMENSION__USABLE_IN_CONDITIONS = BUSINESS_OBJECT__USABLE_IN_CONDITIONS;

  /** The Constant DIMENSION__USABLE_IN_SORT. */
  public static final int DIMENSION__USABLE_IN_SORT = BUSINESS_OBJECT__USABLE_IN_SORT;

  /** The Constant DIMENSION__ASSOCIATED_LOV. */
  public static final int DIMENSION__ASSOCIATED_LOV = BUSINESS_OBJECT__ASSOCIATED_LOV;

  /** The Constant DIMENSION__ASSOCIATED_LOV_ENABLED. */
  public static final int DIMENSION__ASSOCIATED_LOV_ENABLED = BUSINESS_OBJECT__ASSOCIATED_LOV_ENABLED;

  /** The Constant DIMENSION__DISPLAY_FORMAT. */
  public static final int DIMENSION__DISPLAY_FORMAT = BUSINESS_OBJECT__DISPLAY_FORMAT;

  /** The Constant DIMENSION__TECHNICAL_INFORMATION. */
  public static final int DIMENSION__TECHNICAL_INFORMATION = BUSINESS_OBJECT__TECHNICAL_INFORMATION;

  /** The Constant DIMENSION__MAPPING. */
  public static final int DIMENSION__MAPPING = BUSINESS_OBJECT__MAPPING;

  /** The Constant DIMENSION__LINEAGE. */
  public static final int DIMENSION__LINEAGE = BUSINESS_OBJECT__LINEAGE;

  /** The Constant DIMENSION__CHILDREN. */
  public static final int DIMENSION__CHILDREN = BUSINESS_OBJECT_FEATURE_COUNT;

  /** The Constant DIMENSION_FEATURE_COUNT. */
  public static final int DIMENSION_FEATURE_COUNT = BUSINESS_OBJECT_FEATURE_COUNT + 1;

  /** The Constant MEASURE. */
  public static final int MEASURE = 8;

  /** The Constant MEASURE__IDENTIFIER. */
  public static final int MEASURE__IDENTIFIER = BUSINESS_OBJECT__IDENTIFIER;

  /** The Constant MEASURE__NAME. */
  public static final int MEASURE__NAME = BUSINESS_OBJECT__NAME;

  /** The Constant MEASURE__CUSTOM_PROPERTIES. */
  public static final int MEASURE__CUSTOM_PROPERTIES = BUSINESS_OBJECT__CUSTOM_PROPERTIES;

  /** The Constant MEASURE__INHERITED_DATA. */
  public static final int MEASURE__INHERITED_DATA = BUSINESS_OBJECT__INHERITED_DATA;

  /** The Constant MEASURE__DESCRIPTION. */
  public static final int MEASURE__DESCRIPTION = BUSINESS_OBJECT__DESCRIPTION;

  /** The Constant MEASURE__PARENT. */
  public static final int MEASURE__PARENT = BUSINESS_OBJECT__PARENT;

  /** The Constant MEASURE__STATE. */
  public static final int MEASURE__STATE = BUSINESS_OBJECT__STATE;

  /** The Constant MEASURE__ACCESS_LEVEL. */
  public static final int MEASURE__ACCESS_LEVEL = BUSINESS_OBJECT__ACCESS_LEVEL;

  /** The Constant MEASURE__BINDING. */
  public static final int MEASURE__BINDING = BUSINESS_OBJECT__BINDING;

  /** The Constant MEASURE__DATA_TYPE. */
  public static final int MEASURE__DATA_TYPE = BUSINESS_OBJECT__DATA_TYPE;

  /** The Constant MEASURE__USABLE_IN_RESULTS. */
  public static final int MEASURE__USABLE_IN_RESULTS = BUSINESS_OBJECT__USABLE_IN_RESULTS;

  /** The Constant MEASURE__USABLE_IN_CONDITIONS. */
  public static final int MEASURE__USABLE_IN_CONDITIONS = BUSINESS_OBJECT__USABLE_IN_CONDITIONS;

  /** The Constant MEASURE__USABLE_IN_SORT. */
  public static final int MEASURE__USABLE_IN_SORT = BUSINESS_OBJECT__USABLE_IN_SORT;

  /** The Constant MEASURE__ASSOCIATED_LOV. */
  public static final int MEASURE__ASSOCIATED_LOV = BUSINESS_OBJECT__ASSOCIATED_LOV;

  /** The Constant MEASURE__ASSOCIATED_LOV_ENABLED. */
  public static final int MEASURE__ASSOCIATED_LOV_ENABLED = BUSINESS_OBJECT__ASSOCIATED_LOV_ENABLED;

  /** The Constant MEASURE__DISPLAY_FORMAT. */
  public static final int MEASURE__DISPLAY_FORMAT = BUSINESS_OBJECT__DISPLAY_FORMAT;

  /** The Constant MEASURE__TECHNICAL_INFORMATION. */
  public static final int MEASURE__TECHNICAL_INFORMATION = BUSINESS_OBJECT__TECHNICAL_INFORMATION;

  /** The Constant MEASURE__MAPPING. */
  public static final int MEASURE__MAPPING = BUSINESS_OBJECT__MAPPING;

  /** The Constant MEASURE__LINEAGE. */
  public static final int MEASURE__LINEAGE = BUSINESS_OBJECT__LINEAGE;

  /** The Constant MEASURE__CHILDREN. */
  public static final int MEASURE__CHILDREN = BUSINESS_OBJECT_FEATURE_COUNT;

  /** The Constant MEASURE__PROJECTION_FUNCTION. */
  public static final int MEASURE__PROJECTION_FUNCTION = BUSINESS_OBJECT_FEATURE_COUNT + 1;

  /** The Constant MEASURE__HIGH_PRECISION. */
  public static final int MEASURE__HIGH_PRECISION = BUSINESS_OBJECT_FEATURE_COUNT + 2;

  /** The Constant MEASURE_FEATURE_COUNT. */
  public static final int MEASURE_FEATURE_COUNT = BUSINESS_OBJECT_FEATURE_COUNT + 3;

  /** The Constant ATTRIBUTE. */
  public static final int ATTRIBUTE = 9;

  /** The Constant ATTRIBUTE__IDENTIFIER. */
  public static final int ATTRIBUTE__IDENTIFIER = BUSINESS_OBJECT__IDENTIFIER;

  /** The Constant ATTRIBUTE__NAME. */
  public static final int ATTRIBUTE__NAME = BUSINESS_OBJECT__NAME;

  /** The Constant ATTRIBUTE__CUSTOM_PROPERTIES. */
  public static final int ATTRIBUTE__CUSTOM_PROPERTIES = BUSINESS_OBJECT__CUSTOM_PROPERTIES;

  /** The Constant ATTRIBUTE__INHERITED_DATA. */
  public static final int ATTRIBUTE__INHERITED_DATA = BUSINESS_OBJECT__INHERITED_DATA;

  /** The Constant ATTRIBUTE__DESCRIPTION. */
  public static final int ATTRIBUTE__DESCRIPTION = BUSINESS_OBJECT__DESCRIPTION;

  /** The Constant ATTRIBUTE__PARENT. */
  public static final int ATTRIBUTE__PARENT = BUSINESS_OBJECT__PARENT;

  /** The Constant ATTRIBUTE__STATE. */
  public static final int ATTRIBUTE__STATE = BUSINESS_OBJECT__STATE;

  /** The Constant ATTRIBUTE__ACCESS_LEVEL. */
  public static final int ATTRIBUTE__ACCESS_LEVEL = BUSINESS_OBJECT__ACCESS_LEVEL;

  /** The Constant ATTRIBUTE__BINDING. */
  public static final int ATTRIBUTE__BINDING = BUSINESS_OBJECT__BINDING;

  /** The Constant ATTRIBUTE__DATA_TYPE. */
  public static final int ATTRIBUTE__DATA_TYPE = BUSINESS_OBJECT__DATA_TYPE;

  /** The Constant ATTRIBUTE__USABLE_IN_RESULTS. */
  public static final int ATTRIBUTE__USABLE_IN_RESULTS = BUSINESS_OBJECT__USABLE_IN_RESULTS;

  /** The Constant ATTRIBUTE__USABLE_IN_CONDITIONS. */
  public static final int ATTRIBUTE__USABLE_IN_CONDITIONS = BUSINESS_OBJECT__USABLE_IN_CONDITIONS;

  /** The Constant ATTRIBUTE__USABLE_IN_SORT. */
  public static final int ATTRIBUTE__USABLE_IN_SORT = BUSINESS_OBJECT__USABLE_IN_SORT;

  /** The Constant ATTRIBUTE__ASSOCIATED_LOV. */
  public static final int ATTRIBUTE__ASSOCIATED_LOV = BUSINESS_OBJECT__ASSOCIATED_LOV;

  /** The Constant ATTRIBUTE__ASSOCIATED_LOV_ENABLED. */
  public static final int ATTRIBUTE__ASSOCIATED_LOV_ENABLED = BUSINESS_OBJECT__ASSOCIATED_LOV_ENABLED;

  /** The Constant ATTRIBUTE__DISPLAY_FORMAT. */
  public static final int ATTRIBUTE__DISPLAY_FORMAT = BUSINESS_OBJECT__DISPLAY_FORMAT;

  /** The Constant ATTRIBUTE__TECHNICAL_INFORMATION. */
  public static final int ATTRIBUTE__TECHNICAL_INFORMATION = BUSINESS_OBJECT__TECHNICAL_INFORMATION;

  /** The Constant ATTRIBUTE__MAPPING. */
  public static final int ATTRIBUTE__MAPPING = BUSINESS_OBJECT__MAPPING;

  /** The Constant ATTRIBUTE__LINEAGE. */
  public static final int ATTRIBUTE__LINEAGE = BUSINESS_OBJECT__LINEAGE;

  /** The Constant ATTRIBUTE_FEATURE_COUNT. */
  public static final int ATTRIBUTE_FEATURE_COUNT = BUSINESS_OBJECT_FEATURE_COUNT;

  /** The Constant ROOT_FOLDER. */
  public static final int ROOT_FOLDER = 10;

  /** The Constant ROOT_FOLDER__IDENTIFIER. */
  public static final int ROOT_FOLDER__IDENTIFIER = FOLDER__IDENTIFIER;

  /** The Constant ROOT_FOLDER__NAME. */
  public static final int ROOT_FOLDER__NAME = FOLDER__NAME;

  /** The Constant ROOT_FOLDER__CUSTOM_PROPERTIES. */
  public static final int ROOT_FOLDER__CUSTOM_PROPERTIES = FOLDER__CUSTOM_PROPERTIES;

  /** The Constant ROOT_FOLDER__INHERITED_DATA. */
  public static final int ROOT_FOLDER__INHERITED_DATA = FOLDER__INHERITED_DATA;

  /** The Constant ROOT_FOLDER__DESCRIPTION. */
  public static final int ROOT_FOLDER__DESCRIPTION = FOLDER__DESCRIPTION;

  /** The Constant ROOT_FOLDER__PARENT. */
  public static final int ROOT_FOLDER__PARENT = FOLDER__PARENT;

  /** The Constant ROOT_FOLDER__STATE. */
  public static final int ROOT_FOLDER__STATE = FOLDER__STATE;

  /** The Constant ROOT_FOLDER__CHILDREN. */
  public static final int ROOT_FOLDER__CHILDREN = FOLDER__CHILDREN;

  /** The Constant ROOT_FOLDER__BUSINESS_LAYER. */
  public static final int ROOT_FOLDER__BUSINESS_LAYER = FOLDER_FEATURE_COUNT;

  /** The Constant ROOT_FOLDER_FEATURE_COUNT. */
  public static final int ROOT_FOLDER_FEATURE_COUNT = FOLDER_FEATURE_COUNT + 1;

  /** The Constant BINDING. */
  public static final int BINDING = 11;

  /** The Constant BINDING_FEATURE_COUNT. */
  public static final int BINDING_FEATURE_COUNT = 0;

  /** The Constant RELATIONAL_BINDING. */
  public static final int RELATIONAL_BINDING = 12;

  /** The Constant RELATIONAL_BINDING__SELECT. */
  public static final int RELATIONAL_BINDING__SELECT = BINDING_FEATURE_COUNT;

  /** The Constant RELATIONAL_BINDING__WHERE. */
  public static final int RELATIONAL_BINDING__WHERE = BINDING_FEATURE_COUNT + 1;

  /** The Constant RELATIONAL_BINDING__EXTRA_TABLES. */
  public static final int RELATIONAL_BINDING__EXTRA_TABLES = BINDING_FEATURE_COUNT + 2;

  /** The Constant RELATIONAL_BINDING_FEATURE_COUNT. */
  public static final int RELATIONAL_BINDING_FEATURE_COUNT = BINDING_FEATURE_COUNT + 3;

  /** The Constant FILTER. */
  public static final int FILTER = 13;

  /** The Constant FILTER__IDENTIFIER. */
  public static final int FILTER__IDENTIFIER = BL_ITEM__IDENTIFIER;

  /** The Constant FILTER__NAME. */
  public static final int FILTER__NAME = BL_ITEM__NAME;

  /** The Constant FILTER__CUSTOM_PROPERTIES. */
  public static final int FILTER__CUSTOM_PROPERTIES = BL_ITEM__CUSTOM_PROPERTIES;

  /** The Constant FILTER__INHERITED_DATA. */
  public static final int FILTER__INHERITED_DATA = BL_ITEM__INHERITED_DATA;

  /** The Constant FILTER__DESCRIPTION. */
  public static final int FILTER__DESCRIPTION = BL_ITEM__DESCRIPTION;

  /** The Constant FILTER__PARENT. */
  public static final int FILTER__PARENT = BL_ITEM__PARENT;

  /** The Constant FILTER__STATE. */
  public static final int FILTER__STATE = BL_ITEM__STATE;

  /** The Constant FILTER__MANDATORY. */
  public static final int FILTER__MANDATORY = BL_ITEM_FEATURE_COUNT;

  /** The Constant FILTER__APPLIED_ON_UNIVERSE. */
  public static final int FILTER__APPLIED_ON_UNIVERSE = BL_ITEM_FEATURE_COUNT + 1;

  /** The Constant FILTER__APPLIED_ON_LOV. */
  public static final int FILTER__APPLIED_ON_LOV = BL_ITEM_FEATURE_COUNT + 2;

  /** The Constant FILTER_FEATURE_COUNT. */
  public static final int FILTER_FEATURE_COUNT = BL_ITEM_FEATURE_COUNT + 3;

  /** The Constant NATIVE_RELATIONAL_FILTER. */
  public static final int NATIVE_RELATIONAL_FILTER = 14;

  /** The Constant NATIVE_RELATIONAL_FILTER__IDENTIFIER. */
  public static final int NATIVE_RELATIONAL_FILTER__IDENTIFIER = FILTER__IDENTIFIER;

  /** The Constant NATIVE_RELATIONAL_FILTER__NAME. */
  public static final int NATIVE_RELATIONAL_FILTER__NAME = FILTER__NAME;

  /** The Constant NATIVE_RELATIONAL_FILTER__CUSTOM_PROPERTIES. */
  public static final int NATIVE_RELATIONAL_FILTER__CUSTOM_PROPERTIES = FILTER__CUSTOM_PROPERTIES;

  /** The Constant NATIVE_RELATIONAL_FILTER__INHERITED_DATA. */
  public static final int NATIVE_RELATIONAL_FILTER__INHERITED_DATA = FILTER__INHERITED_DATA;

  /** The Constant NATIVE_RELATIONAL_FILTER__DESCRIPTION. */
  public static final int NATIVE_RELATIONAL_FILTER__DESCRIPTION = FILTER__DESCRIPTION;

  /** The Constant NATIVE_RELATIONAL_FILTER__PARENT. */
  public static final int NATIVE_RELATIONAL_FILTER__PARENT = FILTER__PARENT;

  /** The Constant NATIVE_RELATIONAL_FILTER__STATE. */
  public static final int NATIVE_RELATIONAL_FILTER__STATE = FILTER__STATE;

  /** The Constant NATIVE_RELATIONAL_FILTER__MANDATORY. */
  public static final int NATIVE_RELATIONAL_FILTER__MANDATORY = FILTER__MANDATORY;

  /** The Constant NATIVE_RELATIONAL_FILTER__APPLIED_ON_UNIVERSE. */
  public static final int NATIVE_RELATIONAL_FILTER__APPLIED_ON_UNIVERSE = FILTER__APPLIED_ON_UNIVERSE;

  /** The Constant NATIVE_RELATIONAL_FILTER__APPLIED_ON_LOV. */
  public static final int NATIVE_RELATIONAL_FILTER__APPLIED_ON_LOV = FILTER__APPLIED_ON_LOV;

  /** The Constant NATIVE_RELATIONAL_FILTER__BINDING. */
  public static final int NATIVE_RELATIONAL_FILTER__BINDING = FILTER_FEATURE_COUNT;

  /** The Constant NATIVE_RELATIONAL_FILTER_FEATURE_COUNT. */
  public static final int NATIVE_RELATIONAL_FILTER_FEATURE_COUNT = FILTER_FEATURE_COUNT + 1;

  /** The Constant BUSINESS_LAYER_VIEW. */
  public static final int BUSINESS_LAYER_VIEW = 15;

  /** The Constant BUSINESS_LAYER_VIEW__IDENTIFIER. */
  public static final int BUSINESS_LAYER_VIEW__IDENTIFIER = 0;

  /** The Constant BUSINESS_LAYER_VIEW__NAME. */
  public static final int BUSINESS_LAYER_VIEW__NAME = 1;

  /** The Constant BUSINESS_LAYER_VIEW__DESCRIPTION. */
  public static final int BUSINESS_LAYER_VIEW__DESCRIPTION = 2;

  /** The Constant BUSINESS_LAYER_VIEW__OBJECTS. */
  public static final int BUSINESS_LAYER_VIEW__OBJECTS = 3;

  /** The Constant BUSINESS_LAYER_VIEW_FEATURE_COUNT. */
  public static final int BUSINESS_LAYER_VIEW_FEATURE_COUNT = 4;

  /** The Constant BUSINESS_HIERARCHICAL_LOV. */
  public static final int BUSINESS_HIERARCHICAL_LOV = 16;

  /** The Constant BUSINESS_HIERARCHICAL_LOV__IDENTIFIER. */
  public static final int BUSINESS_HIERARCHICAL_LOV__IDENTIFIER = 0;

  /** The Constant BUSINESS_HIERARCHICAL_LOV__NAME. */
  public static final int BUSINESS_HIERARCHICAL_LOV__NAME = 1;

  /** The Constant BUSINESS_HIERARCHICAL_LOV__INHERITED_DATA. */
  public static final int BUSINESS_HIERARCHICAL_LOV__INHERITED_DATA = 2;

  /** The Constant BUSINESS_HIERARCHICAL_LOV__DESCRIPTION. */
  public static final int BUSINESS_HIERARCHICAL_LOV__DESCRIPTION = 3;

  /** The Constant BUSINESS_HIERARCHICAL_LOV__HIDDEN. */
  public static final int BUSINESS_HIERARCHICAL_LOV__HIDDEN = 4;

  /** The Constant BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED. */
  public static final int BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED = 5;

  /** The Constant BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT. */
  public static final int BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT = 6;

  /** The Constant BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT_ENABLED. */
  public static final int BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT_ENABLED = 7;

  /** The Constant BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT. */
  public static final int BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT = 8;

  /** The Constant BUSINESS_HIERARCHICAL_LOV__COLUMNS. */
  public static final int BUSINESS_HIERARCHICAL_LOV__COLUMNS = 9;

  /** The Constant BUSINESS_HIERARCHICAL_LOV_FEATURE_COUNT. */
  public static final int BUSINESS_HIERARCHICAL_LOV_FEATURE_COUNT = 10;

  /** The Constant BUSINESS_HIERARCHICAL_LOV_COLUMN. */
  public static final int BUSINESS_HIERARCHICAL_LOV_COLUMN = 17;

  /** The Constant BUSINESS_HIERARCHICAL_LOV_COLUMN__NAME. */
  public static final int BUSINESS_HIERARCHICAL_LOV_COLUMN__NAME = 0;

  /** The Constant BUSINESS_HIERARCHICAL_LOV_COLUMN__BUSINESS_HIERARCHICAL_LOV. */
  public static final int BUSINESS_HIERARCHICAL_LOV_COLUMN__BUSINESS_HIERARCHICAL_LOV = 1;

  /** The Constant BUSINESS_HIERARCHICAL_LOV_COLUMN__DATA_TYPE. */
  public static final int BUSINESS_HIERARCHICAL_LOV_COLUMN__DATA_TYPE = 2;

  /** The Constant BUSINESS_HIERARCHICAL_LOV_COLUMN__DIMENSION. */
  public static final int BUSINESS_HIERARCHICAL_LOV_COLUMN__DIMENSION = 3;

  /** The Constant BUSINESS_HIERARCHICAL_LOV_COLUMN_FEATURE_COUNT. */
  public static final int BUSINESS_HIERARCHICAL_LOV_COLUMN_FEATURE_COUNT = 4;

  /** The Constant BUSINESS_QUERY_LOV. */
  public static final int BUSINESS_QUERY_LOV = 18;

  /** The Constant BUSINESS_QUERY_LOV__IDENTIFIER. */
  public static final int BUSINESS_QUERY_LOV__IDENTIFIER = 0;

  /** The Constant BUSINESS_QUERY_LOV__NAME. */
  public static final int BUSINESS_QUERY_LOV__NAME = 1;

  /** The Constant BUSINESS_QUERY_LOV__INHERITED_DATA. */
  public static final int BUSINESS_QUERY_LOV__INHERITED_DATA = 2;

  /** The Constant BUSINESS_QUERY_LOV__DESCRIPTION. */
  public static final int BUSINESS_QUERY_LOV__DESCRIPTION = 3;

  /** The Constant BUSINESS_QUERY_LOV__HIDDEN. */
  public static final int BUSINESS_QUERY_LOV__HIDDEN = 4;

  /** The Constant BUSINESS_QUERY_LOV__FILTER_FORCED_BEFORE_USE. */
  public static final int BUSINESS_QUERY_LOV__FILTER_FORCED_BEFORE_USE = 5;

  /** The Constant BUSINESS_QUERY_LOV__SEARCH_IN_DATABASE_ALLOWED. */
  public static final int BUSINESS_QUERY_LOV__SEARCH_IN_DATABASE_ALLOWED = 6;

  /** The Constant BUSINESS_QUERY_LOV__INTERNAL_COLUMNS. */
  public static final int BUSINESS_QUERY_LOV__INTERNAL_COLUMNS = 7;

  /** The Constant BUSINESS_QUERY_LOV__EXPRESSION. */
  public static final int BUSINESS_QUERY_LOV__EXPRESSION = 8;

  /** The Constant BUSINESS_QUERY_LOV_FEATURE_COUNT. */
  public static final int BUSINESS_QUERY_LOV_FEATURE_COUNT = 9;

  /** The Constant BUSINESS_QUERY_LOV_COLUMN. */
  public static final int BUSINESS_QUERY_LOV_COLUMN = 19;

  /** The Constant BUSINESS_QUERY_LOV_COLUMN__NAME. */
  public static final int BUSINESS_QUERY_LOV_COLUMN__NAME = 0;

  /** The Constant BUSINESS_QUERY_LOV_COLUMN__BUSINESS_QUERY_LOV. */
  public static final int BUSINESS_QUERY_LOV_COLUMN__BUSINESS_QUERY_LOV = 1;

  /** The Constant BUSINESS_QUERY_LOV_COLUMN__DATA_TYPE. */
  public static final int BUSINESS_QUERY_LOV_COLUMN__DATA_TYPE = 2;

  /** The Constant BUSINESS_QUERY_LOV_COLUMN__IDENTIFIER. */
  public static final int BUSINESS_QUERY_LOV_COLUMN__IDENTIFIER = 3;

  /** The Constant BUSINESS_QUERY_LOV_COLUMN_FEATURE_COUNT. */
  public static final int BUSINESS_QUERY_LOV_COLUMN_FEATURE_COUNT = 4;

  /** The Constant AGGREGATE_INCOMPATIBILITY. */
  public static final int AGGREGATE_INCOMPATIBILITY = 20;

  /** The Constant AGGREGATE_INCOMPATIBILITY__TABLE_NAME. */
  public static final int AGGREGATE_INCOMPATIBILITY__TABLE_NAME = 0;

  /** The Constant AGGREGATE_INCOMPATIBILITY__INCOMPATIBLE_OBJECTS. */
  public static final int AGGREGATE_INCOMPATIBILITY__INCOMPATIBLE_OBJECTS = 1;

  /** The Constant AGGREGATE_INCOMPATIBILITY_FEATURE_COUNT. */
  public static final int AGGREGATE_INCOMPATIBILITY_FEATURE_COUNT = 2;

  /** The Constant BUSINESS_FILTER. */
  public static final int BUSINESS_FILTER = 21;

  /** The Constant BUSINESS_FILTER__IDENTIFIER. */
  public static final int BUSINESS_FILTER__IDENTIFIER = FILTER__IDENTIFIER;

  /** The Constant BUSINESS_FILTER__NAME. */
  public static final int BUSINESS_FILTER__NAME = FILTER__NAME;

  /** The Constant BUSINESS_FILTER__CUSTOM_PROPERTIES. */
  public static final int BUSINESS_FILTER__CUSTOM_PROPERTIES = FILTER__CUSTOM_PROPERTIES;

  /** The Constant BUSINESS_FILTER__INHERITED_DATA. */
  public static final int BUSINESS_FILTER__INHERITED_DATA = FILTER__INHERITED_DATA;

  /** The Constant BUSINESS_FILTER__DESCRIPTION. */
  public static final int BUSINESS_FILTER__DESCRIPTION = FILTER__DESCRIPTION;

  /** The Constant BUSINESS_FILTER__PARENT. */
  public static final int BUSINESS_FILTER__PARENT = FILTER__PARENT;

  /** The Constant BUSINESS_FILTER__STATE. */
  public static final int BUSINESS_FILTER__STATE = FILTER__STATE;

  /** The Constant BUSINESS_FILTER__MANDATORY. */
  public static final int BUSINESS_FILTER__MANDATORY = FILTER__MANDATORY;

  /** The Constant BUSINESS_FILTER__APPLIED_ON_UNIVERSE. */
  public static final int BUSINESS_FILTER__APPLIED_ON_UNIVERSE = FILTER__APPLIED_ON_UNIVERSE;

  /** The Constant BUSINESS_FILTER__APPLIED_ON_LOV. */
  public static final int BUSINESS_FILTER__APPLIED_ON_LOV = FILTER__APPLIED_ON_LOV;

  /** The Constant BUSINESS_FILTER__EXPRESSION. */
  public static final int BUSINESS_FILTER__EXPRESSION = FILTER_FEATURE_COUNT;

  /** The Constant BUSINESS_FILTER_FEATURE_COUNT. */
  public static final int BUSINESS_FILTER_FEATURE_COUNT = FILTER_FEATURE_COUNT + 1;

  /** The Constant NAVIGATION_PATH. */
  public static final int NAVIGATION_PATH = 22;

  /** The Constant NAVIGATION_PATH__IDENTIFIER. */
  public static final int NAVIGATION_PATH__IDENTIFIER = 0;

  /** The Constant NAVIGATION_PATH__NAME. */
  public static final int NAVIGATION_PATH__NAME = 1;

  /** The Constant NAVIGATION_PATH__DESCRIPTION. */
  public static final int NAVIGATION_PATH__DESCRIPTION = 2;

  /** The Constant NAVIGATION_PATH__DIMENSIONS. */
  public static final int NAVIGATION_PATH__DIMENSIONS = 3;

  /** The Constant NAVIGATION_PATH_FEATURE_COUNT. */
  public static final int NAVIGATION_PATH_FEATURE_COUNT = 4;

  /** The Constant VALUE_FORMAT. */
  public static final int VALUE_FORMAT = 23;

  /** The Constant VALUE_FORMAT__FORMAT. */
  public static final int VALUE_FORMAT__FORMAT = 0;

  /** The Constant VALUE_FORMAT__COLOR. */
  public static final int VALUE_FORMAT__COLOR = 1;

  /** The Constant VALUE_FORMAT_FEATURE_COUNT. */
  public static final int VALUE_FORMAT_FEATURE_COUNT = 2;

  /** The Constant DISPLAY_FORMAT. */
  public static final int DISPLAY_FORMAT = 24;

  /** The Constant DISPLAY_FORMAT__DATA_FORMAT. */
  public static final int DISPLAY_FORMAT__DATA_FORMAT = 0;

  /** The Constant DISPLAY_FORMAT_FEATURE_COUNT. */
  public static final int DISPLAY_FORMAT_FEATURE_COUNT = 1;

  /** The Constant DATA_FORMAT. */
  public static final int DATA_FORMAT = 25;

  /** The Constant DATA_FORMAT_FEATURE_COUNT. */
  public static final int DATA_FORMAT_FEATURE_COUNT = 0;

  /** The Constant DATE_TIME_FORMAT. */
  public static final int DATE_TIME_FORMAT = 26;

  /** The Constant DATE_TIME_FORMAT_FEATURE_COUNT. */
  public static final int DATE_TIME_FORMAT_FEATURE_COUNT = 0;

  /** The Constant CUSTOM_DATE_TIME_FORMAT. */
  public static final int CUSTOM_DATE_TIME_FORMAT = 27;

  /** The Constant CUSTOM_DATE_TIME_FORMAT__DATE_TIME_FORMAT. */
  public static final int CUSTOM_DATE_TIME_FORMAT__DATE_TIME_FORMAT = 0;

  /** The Constant CUSTOM_DATE_TIME_FORMAT__UNDEFINED_FORMAT. */
  public static final int CUSTOM_DATE_TIME_FORMAT__UNDEFINED_FORMAT = 1;

  /** The Constant CUSTOM_DATE_TIME_FORMAT_FEATURE_COUNT. */
  public static final int CUSTOM_DATE_TIME_FORMAT_FEATURE_COUNT = 2;

  /** The Constant PREDEFINED_DATE_TIME_FORMAT. */
  public static final int PREDEFINED_DATE_TIME_FORMAT = 28;

  /** The Constant PREDEFINED_DATE_TIME_FORMAT__FORMAT. */
  public static final int PREDEFINED_DATE_TIME_FORMAT__FORMAT = 0;

  /** The Constant PREDEFINED_DATE_TIME_FORMAT_FEATURE_COUNT. */
  public static final int PREDEFINED_DATE_TIME_FORMAT_FEATURE_COUNT = 1;

  /** The Constant NUMBER_FORMAT. */
  public static final int NUMBER_FORMAT = 29;

  /** The Constant NUMBER_FORMAT_FEATURE_COUNT. */
  public static final int NUMBER_FORMAT_FEATURE_COUNT = 0;

  /** The Constant CUSTOM_NUMBER_FORMAT. */
  public static final int CUSTOM_NUMBER_FORMAT = 30;

  /** The Constant CUSTOM_NUMBER_FORMAT__POSITIVE_FORMAT. */
  public static final int CUSTOM_NUMBER_FORMAT__POSITIVE_FORMAT = 0;

  /** The Constant CUSTOM_NUMBER_FORMAT__NEGATIVE_FORMAT. */
  public static final int CUSTOM_NUMBER_FORMAT__NEGATIVE_FORMAT = 1;

  /** The Constant CUSTOM_NUMBER_FORMAT__ZERO_FORMAT. */
  public static final int CUSTOM_NUMBER_FORMAT__ZERO_FORMAT = 2;

  /** The Constant CUSTOM_NUMBER_FORMAT__UNDEFINED_FORMAT. */
  public static final int CUSTOM_NUMBER_FORMAT__UNDEFINED_FORMAT = 3;

  /** The Constant CUSTOM_NUMBER_FORMAT_FEATURE_COUNT. */
  public static final int CUSTOM_NUMBER_FORMAT_FEATURE_COUNT = 4;

  /** The Constant PREDEFINED_NUMBER_FORMAT. */
  public static final int PREDEFINED_NUMBER_FORMAT = 31;

  /** The Constant PREDEFINED_NUMBER_FORMAT__FORMAT. */
  public static final int PREDEFINED_NUMBER_FORMAT__FORMAT = 0;

  /** The Constant PREDEFINED_NUMBER_FORMAT_FEATURE_COUNT. */
  public static final int PREDEFINED_NUMBER_FORMAT_FEATURE_COUNT = 1;

  /** The Constant CONVERSION_OPTIONS. */
  public static final int CONVERSION_OPTIONS = 32;

  /** The Constant CONVERSION_OPTIONS__PROMPT_CONVERTED. */
  public static final int CONVERSION_OPTIONS__PROMPT_CONVERTED = 0;

  /** The Constant CONVERSION_OPTIONS__DATE_CONVERSION_TYPE. */
  public static final int CONVERSION_OPTIONS__DATE_CONVERSION_TYPE = 1;

  /** The Constant CONVERSION_OPTIONS__CORE_UNIVERSES_INCLUDED. */
  public static final int CONVERSION_OPTIONS__CORE_UNIVERSES_INCLUDED = 2;

  /** The Constant CONVERSION_OPTIONS__OVERWRITTEN. */
  public static final int CONVERSION_OPTIONS__OVERWRITTEN = 3;

  /** The Constant CONVERSION_OPTIONS_FEATURE_COUNT. */
  public static final int CONVERSION_OPTIONS_FEATURE_COUNT = 4;

  /** The Constant ITEM_STATE. */
  public static final int ITEM_STATE = 33;

  /** The Constant ACCESS_LEVEL. */
  public static final int ACCESS_LEVEL = 34;

  /** The Constant DATA_TYPE. */
  public static final int DATA_TYPE = 35;

  /** The Constant PROJECTION_FUNCTION. */
  public static final int PROJECTION_FUNCTION = 36;

  /** The Constant FORMAT_COLOR. */
  public static final int FORMAT_COLOR = 37;

  /** The Constant PREDEFINED_NUMBER_FORMAT_TYPE. */
  public static final int PREDEFINED_NUMBER_FORMAT_TYPE = 38;

  /** The Constant PREDEFINED_DATE_TIME_FORMAT_TYPE. */
  public static final int PREDEFINED_DATE_TIME_FORMAT_TYPE = 39;

  /** The Constant NAVIGATION_PATH_MODE. */
  public static final int NAVIGATION_PATH_MODE = 40;

  /** The BUSINESS_LAYER EClass. */
  /*
   * reference to all EClasses and EEnums
   */
  private EClass BUSINESS_LAYER_E_CLASS = null;

  /** The RELATIONAL_BUSINESS_LAYER EClass. */
  private EClass RELATIONAL_BUSINESS_LAYER_E_CLASS = null;

  /** The OLAP_BUSINESS_LAYER EClass. */
  private EClass OLAP_BUSINESS_LAYER_E_CLASS = null;

  /** The BL_ITEM EClass. */
  private EClass BL_ITEM_E_CLASS = null;

  /** The BL_CONTAINER EClass. */
  private EClass BL_CONTAINER_E_CLASS = null;

  /** The FOLDER EClass. */
  private EClass FOLDER_E_CLASS = null;

  /** The BUSINESS_OBJECT EClass. */
  private EClass BUSINESS_OBJECT_E_CLASS = null;

  /** The DIMENSION EClass. */
  private EClass DIMENSION_E_CLASS = null;

  /** The MEASURE EClass. */
  private EClass MEASURE_E_CLASS = null;

  /** The ATTRIBUTE EClass. */
  private EClass ATTRIBUTE_E_CLASS = null;

  /** The ROOT_FOLDER EClass. */
  private EClass ROOT_FOLDER_E_CLASS = null;

  /** The BINDING EClass. */
  private EClass BINDING_E_CLASS = null;

  /** The RELATIONAL_BINDING EClass. */
  private EClass RELATIONAL_BINDING_E_CLASS = null;

  /** The FILTER EClass. */
  private EClass FILTER_E_CLASS = null;

  /** The NATIVE_RELATIONAL_FILTER EClass. */
  private EClass NATIVE_RELATIONAL_FILTER_E_CLASS = null;

  /** The BUSINESS_LAYER_VIEW EClass. */
  private EClass BUSINESS_LAYER_VIEW_E_CLASS = null;

  /** The BUSINESS_HIERARCHICAL_LOV EClass. */
  private EClass BUSINESS_HIERARCHICAL_LOV_E_CLASS = null;

  /** The BUSINESS_HIERARCHICAL_LOV_COLUMN EClass. */
  private EClass BUSINESS_HIERARCHICAL_LOV_COLUMN_E_CLASS = null;

  /** The BUSINESS_QUERY_LOV EClass. */
  private EClass BUSINESS_QUERY_LOV_E_CLASS = null;

  /** The BUSINESS_QUERY_LOV_COLUMN EClass. */
  private EClass BUSINESS_QUERY_LOV_COLUMN_E_CLASS = null;

  /** The AGGREGATE_INCOMPATIBILITY EClass. */
  private EClass AGGREGATE_INCOMPATIBILITY_E_CLASS = null;

  /** The BUSINESS_FILTER EClass. */
  private EClass BUSINESS_FILTER_E_CLASS = null;

  /** The NAVIGATION_PATH EClass. */
  private EClass NAVIGATION_PATH_E_CLASS = null;

  /** The VALUE_FORMAT EClass. */
  private EClass VALUE_FORMAT_E_CLASS = null;

  /** The DISPLAY_FORMAT EClass. */
  private EClass DISPLAY_FORMAT_E_CLASS = null;

  /** The DATA_FORMAT EClass. */
  private EClass DATA_FORMAT_E_CLASS = null;

  /** The DATE_TIME_FORMAT EClass. */
  private EClass DATE_TIME_FORMAT_E_CLASS = null;

  /** The CUSTOM_DATE_TIME_FORMAT EClass. */
  private EClass CUSTOM_DATE_TIME_FORMAT_E_CLASS = null;

  /** The PREDEFINED_DATE_TIME_FORMAT EClass. */
  private EClass PREDEFINED_DATE_TIME_FORMAT_E_CLASS = null;

  /** The NUMBER_FORMAT EClass. */
  private EClass NUMBER_FORMAT_E_CLASS = null;

  /** The CUSTOM_NUMBER_FORMAT EClass. */
  private EClass CUSTOM_NUMBER_FORMAT_E_CLASS = null;

  /** The PREDEFINED_NUMBER_FORMAT EClass. */
  private EClass PREDEFINED_NUMBER_FORMAT_E_CLASS = null;

  /** The CONVERSION_OPTIONS EClass. */
  private EClass CONVERSION_OPTIONS_E_CLASS = null;

  /** The ITEM_STATE EEnum. */
  private EEnum ITEM_STATE_E_ENUM = null;

  /** The ACCESS_LEVEL EEnum. */
  private EEnum ACCESS_LEVEL_E_ENUM = null;

  /** The DATA_TYPE EEnum. */
  private EEnum DATA_TYPE_E_ENUM = null;

  /** The PROJECTION_FUNCTION EEnum. */
  private EEnum PROJECTION_FUNCTION_E_ENUM = null;

  /** The FORMAT_COLOR EEnum. */
  private EEnum FORMAT_COLOR_E_ENUM = null;

  /** The PREDEFINED_NUMBER_FORMAT_TYPE EEnum. */
  private EEnum PREDEFINED_NUMBER_FORMAT_TYPE_E_ENUM = null;

  /** The PREDEFINED_DATE_TIME_FORMAT_TYPE EEnum. */
  private EEnum PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM = null;

  /** The NAVIGATION_PATH_MODE EEnum. */
  private EEnum NAVIGATION_PATH_MODE_E_ENUM = null;

  /** The is inited. */
  private static boolean isInited = false;

  /** The is created. */
  private boolean isCreated = false;

  /** The is initialized. */
  private boolean isInitialized = false;

  /**
   * Instantiates a new business layer package impl.
   */
  private BusinessLayerPackageImpl() {
    // The namespace URI and the factory are bound at construction. getBusinessLayerFactory later
    // casts getEFactoryInstance() back to BusinessLayerFactory, so the factory passed here must
    // stay of that type.
    super(BusinessLayerPackageImpl.eNS_URI, (EFactory) BusinessLayerFactory.INSTANCE);
  }

  /**
   * Initializes the package.
   * 
   * @return the business layer package impl
   */
  public static BusinessLayerPackageImpl init() {
    // Once initialisation has started, later calls return whatever the global registry holds for
    // eNS_URI. They do not return a field of this class, so the registry entry is the single
    // source of truth for the instance.
    if (isInited) {
      // The cast assumes the registry entry for eNS_URI is this class. Something else registered
      // under the same URI would make this throw a ClassCastException.
      return (BusinessLayerPackageImpl) EPackage.Registry.INSTANCE.getEPackage(BusinessLayerPackageImpl.eNS_URI);
    }

    // Reuses an instance already registered under eNS_URI only when it is of this exact class. Any
    // other registered object is ignored and a fresh package is built. The cast is safe because
    // the ternary only yields an instance of this class.
    BusinessLayerPackageImpl theBusinessLayerPackage = (BusinessLayerPackageImpl) (EPackage.Registry.INSTANCE
        .getEPackage(BusinessLayerPackageImpl.eNS_URI) instanceof BusinessLayerPackageImpl ? EPackage.Registry.INSTANCE
        .getEPackage(BusinessLayerPackageImpl.eNS_URI) : new BusinessLayerPackageImpl());

    // The flag is raised before any package contents exist. If a dependent package calls init()
    // again during the steps below, it gets the registry entry instead of recursing. A caller
    // re-entering at that point may therefore see a package that is not fully built yet.
    isInited = true;

    // Touching eINSTANCE forces the data foundation package's static initialisation. This must
    // happen before initializePackageContents runs, because that method fetches the data
    // foundation package from the global registry and uses its classifiers as supertypes and
    // feature types.
    DataFoundationPackageImpl.eINSTANCE.eClass();

    // Creation must come before initialisation. Every getter used in initializePackageContents
    // reads a field or a feature list that createPackageContents fills.
    theBusinessLayerPackage.createPackageContents();

    // This sets supertypes, names, types, multiplicities, defaults, operations and enum literals
    // on the objects created above. It also turns the package into a resource under eNS_URI.
    theBusinessLayerPackage.initializePackageContents();

    // After freezing, the metamodel is treated as final. Nothing further may be added to or
    // changed in these classifiers or features.
    theBusinessLayerPackage.freeze();

    return theBusinessLayerPackage;
  }

  /**
   * Gets the business layer.
   * 
   * @return the business layer
   */
  public EClass getBusinessLayer() {
    return BUSINESS_LAYER_E_CLASS;
  }

  /**
   * Gets the business layer_ description.
   * 
   * @return the business layer_ description
   */
  public EAttribute getBusinessLayer_Description() {
    // Getters read by position in the class's own feature list, not by feature ID. Index 0 is
    // DESCRIPTION because it was created first, while its ID constant is 5.
    return (EAttribute) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the business layer_ root folder.
   * 
   * @return the business layer_ root folder
   */
  public EReference getBusinessLayer_RootFolder() {
    return (EReference) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the business layer_ business layer views.
   * 
   * @return the business layer_ business layer views
   */
  public EReference getBusinessLayer_BusinessLayerViews() {
    return (EReference) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(2);
  }

  /**
   * Gets the business layer_ lovs.
   * 
   * @return the business layer_ lovs
   */
  public EReference getBusinessLayer_Lovs() {
    return (EReference) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(3);
  }

  /**
   * Gets the business layer_ parameters.
   * 
   * @return the business layer_ parameters
   */
  public EReference getBusinessLayer_Parameters() {
    return (EReference) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(4);
  }

  /**
   * Gets the business layer_ master view hidden.
   * 
   * @return the business layer_ master view hidden
   */
  public EAttribute getBusinessLayer_MasterViewHidden() {
    return (EAttribute) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(5);
  }

  /**
   * Gets the business layer_ result set size limited.
   * 
   * @return the business layer_ result set size limited
   */
  public EAttribute getBusinessLayer_ResultSetSizeLimited() {
    return (EAttribute) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(6);
  }

  /**
   * Gets the business layer_ result set size limit.
   * 
   * @return the business layer_ result set size limit
   */
  public EAttribute getBusinessLayer_ResultSetSizeLimit() {
    return (EAttribute) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(7);
  }

  /**
   * Gets the business layer_ query execution time limited.
   * 
   * @return the business layer_ query execution time limited
   */
  public EAttribute getBusinessLayer_QueryExecutionTimeLimited() {
    return (EAttribute) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(8);
  }

  /**
   * Gets the business layer_ query execution time limit.
   * 
   * @return the business layer_ query execution time limit
   */
  public EAttribute getBusinessLayer_QueryExecutionTimeLimit() {
    return (EAttribute) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(9);
  }

  /**
   * Gets the business layer_ use of subqueries allowed.
   * 
   * @return the business layer_ use of subqueries allowed
   */
  public EAttribute getBusinessLayer_UseOfSubqueriesAllowed() {
    return (EAttribute) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(10);
  }

  /**
   * Gets the business layer_ use of combined queries allowed.
   * 
   * @return the business layer_ use of combined queries allowed
   */
  public EAttribute getBusinessLayer_UseOfCombinedQueriesAllowed() {
    return (EAttribute) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(11);
  }

  /**
   * Gets the business layer_ query stripping allowed.
   * 
   * @return the business layer_ query stripping allowed
   */
  public EAttribute getBusinessLayer_QueryStrippingAllowed() {
    return (EAttribute) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(12);
  }

  /**
   * Gets the business layer_ complex operands in filter allowed.
   * 
   * @return the business layer_ complex operands in filter allowed
   */
  public EAttribute getBusinessLayer_ComplexOperandsInFilterAllowed() {
    return (EAttribute) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(13);
  }

  /**
   * Gets the business layer_ multiple sql statements per measure allowed.
   * 
   * @return the business layer_ multiple sql statements per measure allowed
   */
  public EAttribute getBusinessLayer_MultipleSQLStatementsPerMeasureAllowed() {
    return (EAttribute) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(14);
  }

  /**
   * Gets the business layer_ cost estimate warning enabled.
   * 
   * @return the business layer_ cost estimate warning enabled
   */
  public EAttribute getBusinessLayer_CostEstimateWarningEnabled() {
    return (EAttribute) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(15);
  }

  /**
   * Gets the business layer_ cost estimate excess time.
   * 
   * @return the business layer_ cost estimate excess time
   */
  public EAttribute getBusinessLayer_CostEstimateExcessTime() {
    return (EAttribute) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(16);
  }

  /**
   * Gets the business layer_ custom navigation paths.
   * 
   * @return the business layer_ custom navigation paths
   */
  public EReference getBusinessLayer_CustomNavigationPaths() {
    return (EReference) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(17);
  }

  /**
   * Gets the business layer_ core universe references.
   * 
   * @return the business layer_ core universe references
   */
  public EReference getBusinessLayer_CoreUniverseReferences() {
    return (EReference) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(18);
  }

  /**
   * Gets the business layer_ comments.
   * 
   * @return the business layer_ comments
   */
  public EAttribute getBusinessLayer_Comments() {
    return (EAttribute) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(19);
  }

  /**
   * Gets the business layer_ navigation path mode.
   * 
   * @return the business layer_ navigation path mode
   */
  public EAttribute getBusinessLayer_NavigationPathMode() {
    // Index 20 is the last of the 21 local features created for BusinessLayer.
    return (EAttribute) BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(20);
  }

  /**
   * Gets the relational business layer.
   * 
   * @return the relational business layer
   */
  public EClass getRelationalBusinessLayer() {
    return RELATIONAL_BUSINESS_LAYER_E_CLASS;
  }

  /**
   * Gets the relational business layer_ data foundation path.
   * 
   * @return the relational business layer_ data foundation path
   */
  public EAttribute getRelationalBusinessLayer_DataFoundationPath() {
    // Index 0 in the subclass's own list; its feature ID is 26 in the full class.
    return (EAttribute) RELATIONAL_BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the relational business layer_ aggregate incompatibilities.
   * 
   * @return the relational business layer_ aggregate incompatibilities
   */
  public EReference getRelationalBusinessLayer_AggregateIncompatibilities() {
    return (EReference) RELATIONAL_BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the olap business layer.
   * 
   * @return the olap business layer
   */
  public EClass getOlapBusinessLayer() {
    return OLAP_BUSINESS_LAYER_E_CLASS;
  }

  /**
   * Gets the olap business layer_ connection path.
   * 
   * @return the olap business layer_ connection path
   */
  public EAttribute getOlapBusinessLayer_ConnectionPath() {
    return (EAttribute) OLAP_BUSINESS_LAYER_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the bl item.
   * 
   * @return the bl item
   */
  public EClass getBlItem() {
    return BL_ITEM_E_CLASS;
  }

  /**
   * Gets the bl item_ description.
   * 
   * @return the bl item_ description
   */
  public EAttribute getBlItem_Description() {
    // Local index 0, while the feature ID constant BL_ITEM__DESCRIPTION is 4.
    return (EAttribute) BL_ITEM_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the bl item_ parent.
   * 
   * @return the bl item_ parent
   */
  public EReference getBlItem_Parent() {
    return (EReference) BL_ITEM_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the bl item_ state.
   * 
   * @return the bl item_ state
   */
  public EAttribute getBlItem_State() {
    return (EAttribute) BL_ITEM_E_CLASS.getEStructuralFeatures().get(2);
  }

  /**
   * Gets the bl container.
   * 
   * @return the bl container
   */
  public EClass getBlContainer() {
    return BL_CONTAINER_E_CLASS;
  }

  /**
   * Gets the bl container_ children.
   * 
   * @return the bl container_ children
   */
  public EReference getBlContainer_Children() {
    // children is the only local feature of BlContainer.
    return (EReference) BL_CONTAINER_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the folder.
   * 
   * @return the folder
   */
  public EClass getFolder() {
    return FOLDER_E_CLASS;
  }

  /**
   * Gets the business object.
   * 
   * @return the business object
   */
  public EClass getBusinessObject() {
    return BUSINESS_OBJECT_E_CLASS;
  }

  /**
   * Gets the business object_ access level.
   * 
   * @return the business object_ access level
   */
  public EAttribute getBusinessObject_AccessLevel() {
    // Local indices 0 to 11 follow the creation order of the business object features.
    return (EAttribute) BUSINESS_OBJECT_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the business object_ binding.
   * 
   * @return the business object_ binding
   */
  public EReference getBusinessObject_Binding() {
    return (EReference) BUSINESS_OBJECT_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the business object_ data type.
   * 
   * @return the business object_ data type
   */
  public EAttribute getBusinessObject_DataType() {
    return (EAttribute) BUSINESS_OBJECT_E_CLASS.getEStructuralFeatures().get(2);
  }

  /**
   * Gets the business object_ usable in results.
   * 
   * @return the business object_ usable in results
   */
  public EAttribute getBusinessObject_UsableInResults() {
    return (EAttribute) BUSINESS_OBJECT_E_CLASS.getEStructuralFeatures().get(3);
  }

  /**
   * Gets the business object_ usable in conditions.
   * 
   * @return the business object_ usable in conditions
   */
  public EAttribute getBusinessObject_UsableInConditions() {
    return (EAttribute) BUSINESS_OBJECT_E_CLASS.getEStructuralFeatures().get(4);
  }

  /**
   * Gets the business object_ usable in sort.
   * 
   * @return the business object_ usable in sort
   */
  public EAttribute getBusinessObject_UsableInSort() {
    return (EAttribute) BUSINESS_OBJECT_E_CLASS.getEStructuralFeatures().get(5);
  }

  /**
   * Gets the business object_ associated lov.
   * 
   * @return the business object_ associated lov
   */
  public EReference getBusinessObject_AssociatedLov() {
    return (EReference) BUSINESS_OBJECT_E_CLASS.getEStructuralFeatures().get(6);
  }

  /**
   * Gets the business object_ associated lov enabled.
   * 
   * @return the business object_ associated lov enabled
   */
  public EAttribute getBusinessObject_AssociatedLovEnabled() {
    return (EAttribute) BUSINESS_OBJECT_E_CLASS.getEStructuralFeatures().get(7);
  }

  /**
   * Gets the business object_ display format.
   * 
   * @return the business object_ display format
   */
  public EReference getBusinessObject_DisplayFormat() {
    return (EReference) BUSINESS_OBJECT_E_CLASS.getEStructuralFeatures().get(8);
  }

  /**
   * Gets the business object_ technical information.
   * 
   * @return the business object_ technical information
   */
  public EAttribute getBusinessObject_TechnicalInformation() {
    return (EAttribute) BUSINESS_OBJECT_E_CLASS.getEStructuralFeatures().get(9);
  }

  /**
   * Gets the business object_ mapping.
   * 
   * @return the business object_ mapping
   */
  public EAttribute getBusinessObject_Mapping() {
    return (EAttribute) BUSINESS_OBJECT_E_CLASS.getEStructuralFeatures().get(10);
  }

  /**
   * Gets the business object_ lineage.
   * 
   * @return the business object_ lineage
   */
  public EAttribute getBusinessObject_Lineage() {
    return (EAttribute) BUSINESS_OBJECT_E_CLASS.getEStructuralFeatures().get(11);
  }

  /**
   * Gets the dimension.
   * 
   * @return the dimension
   */
  public EClass getDimension() {
    return DIMENSION_E_CLASS;
  }

  /**
   * Gets the measure.
   * 
   * @return the measure
   */
  public EClass getMeasure() {
    return MEASURE_E_CLASS;
  }

  /**
   * Gets the measure_ projection function.
   * 
   * @return the measure_ projection function
   */
  public EAttribute getMeasure_ProjectionFunction() {
    // Local index 0 of Measure, which is feature ID 20 in a measure.
    return (EAttribute) MEASURE_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the measure_ high precision.
   * 
   * @return the measure_ high precision
   */
  public EAttribute getMeasure_HighPrecision() {
    return (EAttribute) MEASURE_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the attribute.
   * 
   * @return the attribute
   */
  public EClass getAttribute() {
    return ATTRIBUTE_E_CLASS;
  }

  /**
   * Gets the root folder.
   * 
   * @return the root folder
   */
  public EClass getRootFolder() {
    return ROOT_FOLDER_E_CLASS;
  }

  /**
   * Gets the root folder_ business layer.
   * 
   * @return the root folder_ business layer
   */
  public EReference getRootFolder_BusinessLayer() {
    return (EReference) ROOT_FOLDER_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the binding.
   * 
   * @return the binding
   */
  public EClass getBinding() {
    return BINDING_E_CLASS;
  }

  /**
   * Gets the relational binding.
   * 
   * @return the relational binding
   */
  public EClass getRelationalBinding() {
    return RELATIONAL_BINDING_E_CLASS;
  }

  /**
   * Gets the relational binding_ select.
   * 
   * @return the relational binding_ select
   */
  public EAttribute getRelationalBinding_Select() {
    return (EAttribute) RELATIONAL_BINDING_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the relational binding_ where.
   * 
   * @return the relational binding_ where
   */
  public EAttribute getRelationalBinding_Where() {
    return (EAttribute) RELATIONAL_BINDING_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the relational binding_ extra tables.
   * 
   * @return the relational binding_ extra tables
   */
  public EAttribute getRelationalBinding_ExtraTables() {
    return (EAttribute) RELATIONAL_BINDING_E_CLASS.getEStructuralFeatures().get(2);
  }

  /**
   * Gets the filter.
   * 
   * @return the filter
   */
  public EClass getFilter() {
    return FILTER_E_CLASS;
  }

  /**
   * Gets the filter_ mandatory.
   * 
   * @return the filter_ mandatory
   */
  public EAttribute getFilter_Mandatory() {
    return (EAttribute) FILTER_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the filter_ applied on universe.
   * 
   * @return the filter_ applied on universe
   */
  public EAttribute getFilter_AppliedOnUniverse() {
    return (EAttribute) FILTER_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the filter_ applied on lov.
   * 
   * @return the filter_ applied on lov
   */
  public EAttribute getFilter_AppliedOnLOV() {
    return (EAttribute) FILTER_E_CLASS.getEStructuralFeatures().get(2);
  }

  /**
   * Gets the native relational filter.
   * 
   * @return the native relational filter
   */
  public EClass getNativeRelationalFilter() {
    return NATIVE_RELATIONAL_FILTER_E_CLASS;
  }

  /**
   * Gets the native relational filter_ binding.
   * 
   * @return the native relational filter_ binding
   */
  public EReference getNativeRelationalFilter_Binding() {
    return (EReference) NATIVE_RELATIONAL_FILTER_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the business layer view.
   * 
   * @return the business layer view
   */
  public EClass getBusinessLayerView() {
    return BUSINESS_LAYER_VIEW_E_CLASS;
  }

  /**
   * Gets the business layer view_ description.
   * 
   * @return the business layer view_ description
   */
  public EAttribute getBusinessLayerView_Description() {
    return (EAttribute) BUSINESS_LAYER_VIEW_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the business layer view_ objects.
   * 
   * @return the business layer view_ objects
   */
  public EReference getBusinessLayerView_Objects() {
    return (EReference) BUSINESS_LAYER_VIEW_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the business hierarchical lov.
   * 
   * @return the business hierarchical lov
   */
  public EClass getBusinessHierarchicalLov() {
    return BUSINESS_HIERARCHICAL_LOV_E_CLASS;
  }

  /**
   * Gets the business hierarchical lov_ query execution timeout enabled.
   * 
   * @return the business hierarchical lov_ query execution timeout enabled
   */
  public EAttribute getBusinessHierarchicalLov_QueryExecutionTimeoutEnabled() {
    // Local index 0, which is feature ID 5 in the hierarchical LOV.
    return (EAttribute) BUSINESS_HIERARCHICAL_LOV_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the business hierarchical lov_ query execution timeout.
   * 
   * @return the business hierarchical lov_ query execution timeout
   */
  public EAttribute getBusinessHierarchicalLov_QueryExecutionTimeout() {
    return (EAttribute) BUSINESS_HIERARCHICAL_LOV_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the business hierarchical lov_ max row count enabled.
   * 
   * @return the business hierarchical lov_ max row count enabled
   */
  public EAttribute getBusinessHierarchicalLov_MaxRowCountEnabled() {
    return (EAttribute) BUSINESS_HIERARCHICAL_LOV_E_CLASS.getEStructuralFeatures().get(2);
  }

  /**
   * Gets the business hierarchical lov_ max row count.
   * 
   * @return the business hierarchical lov_ max row count
   */
  public EAttribute getBusinessHierarchicalLov_MaxRowCount() {
    return (EAttribute) BUSINESS_HIERARCHICAL_LOV_E_CLASS.getEStructuralFeatures().get(3);
  }

  /**
   * Gets the business hierarchical lov_ columns.
   * 
   * @return the business hierarchical lov_ columns
   */
  public EReference getBusinessHierarchicalLov_Columns() {
    return (EReference) BUSINESS_HIERARCHICAL_LOV_E_CLASS.getEStructuralFeatures().get(4);
  }

  /**
   * Gets the business hierarchical lov column.
   * 
   * @return the business hierarchical lov column
   */
  public EClass getBusinessHierarchicalLovColumn() {
    return BUSINESS_HIERARCHICAL_LOV_COLUMN_E_CLASS;
  }

  /**
   * Gets the business hierarchical lov column_ business hierarchical lov.
   * 
   * @return the business hierarchical lov column_ business hierarchical lov
   */
  public EReference getBusinessHierarchicalLovColumn_BusinessHierarchicalLov() {
    return (EReference) BUSINESS_HIERARCHICAL_LOV_COLUMN_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the business hierarchical lov column_ data type.
   * 
   * @return the business hierarchical lov column_ data type
   */
  public EAttribute getBusinessHierarchicalLovColumn_DataType() {
    return (EAttribute) BUSINESS_HIERARCHICAL_LOV_COLUMN_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the business hierarchical lov column_ dimension.
   * 
   * @return the business hierarchical lov column_ dimension
   */
  public EReference getBusinessHierarchicalLovColumn_Dimension() {
    return (EReference) BUSINESS_HIERARCHICAL_LOV_COLUMN_E_CLASS.getEStructuralFeatures().get(2);
  }

  /**
   * Gets the business query lov.
   * 
   * @return the business query lov
   */
  public EClass getBusinessQueryLov() {
    return BUSINESS_QUERY_LOV_E_CLASS;
  }

  /**
   * Gets the business query lov_ filter forced before use.
   * 
   * @return the business query lov_ filter forced before use
   */
  public EAttribute getBusinessQueryLov_FilterForcedBeforeUse() {
    // Local index 0, which is feature ID 5 in the query LOV.
    return (EAttribute) BUSINESS_QUERY_LOV_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the business query lov_ search in database allowed.
   * 
   * @return the business query lov_ search in database allowed
   */
  public EAttribute getBusinessQueryLov_SearchInDatabaseAllowed() {
    return (EAttribute) BUSINESS_QUERY_LOV_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the business query lov_ internal columns.
   * 
   * @return the business query lov_ internal columns
   */
  public EReference getBusinessQueryLov_InternalColumns() {
    return (EReference) BUSINESS_QUERY_LOV_E_CLASS.getEStructuralFeatures().get(2);
  }

  /**
   * Gets the business query lov_ expression.
   * 
   * @return the business query lov_ expression
   */
  public EAttribute getBusinessQueryLov_Expression() {
    return (EAttribute) BUSINESS_QUERY_LOV_E_CLASS.getEStructuralFeatures().get(3);
  }

  /**
   * Gets the business query lov column.
   * 
   * @return the business query lov column
   */
  public EClass getBusinessQueryLovColumn() {
    return BUSINESS_QUERY_LOV_COLUMN_E_CLASS;
  }

  /**
   * Gets the business query lov column_ business query lov.
   * 
   * @return the business query lov column_ business query lov
   */
  public EReference getBusinessQueryLovColumn_BusinessQueryLov() {
    return (EReference) BUSINESS_QUERY_LOV_COLUMN_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the business query lov column_ data type.
   * 
   * @return the business query lov column_ data type
   */
  public EAttribute getBusinessQueryLovColumn_DataType() {
    return (EAttribute) BUSINESS_QUERY_LOV_COLUMN_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the business query lov column_ identifier.
   * 
   * @return the business query lov column_ identifier
   */
  public EAttribute getBusinessQueryLovColumn_Identifier() {
    return (EAttribute) BUSINESS_QUERY_LOV_COLUMN_E_CLASS.getEStructuralFeatures().get(2);
  }

  /**
   * Gets the aggregate incompatibility.
   * 
   * @return the aggregate incompatibility
   */
  public EClass getAggregateIncompatibility() {
    return AGGREGATE_INCOMPATIBILITY_E_CLASS;
  }

  /**
   * Gets the aggregate incompatibility_ table name.
   * 
   * @return the aggregate incompatibility_ table name
   */
  public EAttribute getAggregateIncompatibility_TableName() {
    return (EAttribute) AGGREGATE_INCOMPATIBILITY_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the aggregate incompatibility_ incompatible objects.
   * 
   * @return the aggregate incompatibility_ incompatible objects
   */
  public EReference getAggregateIncompatibility_IncompatibleObjects() {
    return (EReference) AGGREGATE_INCOMPATIBILITY_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the business filter.
   * 
   * @return the business filter
   */
  public EClass getBusinessFilter() {
    return BUSINESS_FILTER_E_CLASS;
  }

  /**
   * Gets the business filter_ expression.
   * 
   * @return the business filter_ expression
   */
  public EAttribute getBusinessFilter_Expression() {
    return (EAttribute) BUSINESS_FILTER_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the navigation path.
   * 
   * @return the navigation path
   */
  public EClass getNavigationPath() {
    return NAVIGATION_PATH_E_CLASS;
  }

  /**
   * Gets the navigation path_ description.
   * 
   * @return the navigation path_ description
   */
  public EAttribute getNavigationPath_Description() {
    return (EAttribute) NAVIGATION_PATH_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the navigation path_ dimensions.
   * 
   * @return the navigation path_ dimensions
   */
  public EReference getNavigationPath_Dimensions() {
    return (EReference) NAVIGATION_PATH_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the value format.
   * 
   * @return the value format
   */
  public EClass getValueFormat() {
    return VALUE_FORMAT_E_CLASS;
  }

  /**
   * Gets the value format_ format.
   * 
   * @return the value format_ format
   */
  public EAttribute getValueFormat_Format() {
    return (EAttribute) VALUE_FORMAT_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the value format_ color.
   * 
   * @return the value format_ color
   */
  public EAttribute getValueFormat_Color() {
    return (EAttribute) VALUE_FORMAT_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the display format.
   * 
   * @return the display format
   */
  public EClass getDisplayFormat() {
    return DISPLAY_FORMAT_E_CLASS;
  }

  /**
   * Gets the display format_ data format.
   * 
   * @return the display format_ data format
   */
  public EReference getDisplayFormat_DataFormat() {
    return (EReference) DISPLAY_FORMAT_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the data format.
   * 
   * @return the data format
   */
  public EClass getDataFormat() {
    return DATA_FORMAT_E_CLASS;
  }

  /**
   * Gets the date time format.
   * 
   * @return the date time format
   */
  public EClass getDateTimeFormat() {
    return DATE_TIME_FORMAT_E_CLASS;
  }

  /**
   * Gets the custom date time format.
   * 
   * @return the custom date time format
   */
  public EClass getCustomDateTimeFormat() {
    return CUSTOM_DATE_TIME_FORMAT_E_CLASS;
  }

  /**
   * Gets the custom date time format_ date time format.
   * 
   * @return the custom date time format_ date time format
   */
  public EReference getCustomDateTimeFormat_DateTimeFormat() {
    return (EReference) CUSTOM_DATE_TIME_FORMAT_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the custom date time format_ undefined format.
   * 
   * @return the custom date time format_ undefined format
   */
  public EReference getCustomDateTimeFormat_UndefinedFormat() {
    return (EReference) CUSTOM_DATE_TIME_FORMAT_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the predefined date time format.
   * 
   * @return the predefined date time format
   */
  public EClass getPredefinedDateTimeFormat() {
    return PREDEFINED_DATE_TIME_FORMAT_E_CLASS;
  }

  /**
   * Gets the predefined date time format_ format.
   * 
   * @return the predefined date time format_ format
   */
  public EAttribute getPredefinedDateTimeFormat_Format() {
    return (EAttribute) PREDEFINED_DATE_TIME_FORMAT_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the number format.
   * 
   * @return the number format
   */
  public EClass getNumberFormat() {
    return NUMBER_FORMAT_E_CLASS;
  }

  /**
   * Gets the custom number format.
   * 
   * @return the custom number format
   */
  public EClass getCustomNumberFormat() {
    return CUSTOM_NUMBER_FORMAT_E_CLASS;
  }

  /**
   * Gets the custom number format_ positive format.
   * 
   * @return the custom number format_ positive format
   */
  public EReference getCustomNumberFormat_PositiveFormat() {
    return (EReference) CUSTOM_NUMBER_FORMAT_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the custom number format_ negative format.
   * 
   * @return the custom number format_ negative format
   */
  public EReference getCustomNumberFormat_NegativeFormat() {
    return (EReference) CUSTOM_NUMBER_FORMAT_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the custom number format_ zero format.
   * 
   * @return the custom number format_ zero format
   */
  public EReference getCustomNumberFormat_ZeroFormat() {
    return (EReference) CUSTOM_NUMBER_FORMAT_E_CLASS.getEStructuralFeatures().get(2);
  }

  /**
   * Gets the custom number format_ undefined format.
   * 
   * @return the custom number format_ undefined format
   */
  public EReference getCustomNumberFormat_UndefinedFormat() {
    return (EReference) CUSTOM_NUMBER_FORMAT_E_CLASS.getEStructuralFeatures().get(3);
  }

  /**
   * Gets the predefined number format.
   * 
   * @return the predefined number format
   */
  public EClass getPredefinedNumberFormat() {
    return PREDEFINED_NUMBER_FORMAT_E_CLASS;
  }

  /**
   * Gets the predefined number format_ format.
   * 
   * @return the predefined number format_ format
   */
  public EAttribute getPredefinedNumberFormat_Format() {
    return (EAttribute) PREDEFINED_NUMBER_FORMAT_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the conversion options.
   * 
   * @return the conversion options
   */
  public EClass getConversionOptions() {
    return CONVERSION_OPTIONS_E_CLASS;
  }

  /**
   * Gets the conversion options_ prompt converted.
   * 
   * @return the conversion options_ prompt converted
   */
  public EAttribute getConversionOptions_PromptConverted() {
    return (EAttribute) CONVERSION_OPTIONS_E_CLASS.getEStructuralFeatures().get(0);
  }

  /**
   * Gets the conversion options_ date conversion type.
   * 
   * @return the conversion options_ date conversion type
   */
  public EAttribute getConversionOptions_DateConversionType() {
    return (EAttribute) CONVERSION_OPTIONS_E_CLASS.getEStructuralFeatures().get(1);
  }

  /**
   * Gets the conversion options_ core universes included.
   * 
   * @return the conversion options_ core universes included
   */
  public EAttribute getConversionOptions_CoreUniversesIncluded() {
    return (EAttribute) CONVERSION_OPTIONS_E_CLASS.getEStructuralFeatures().get(2);
  }

  /**
   * Gets the conversion options_ overwritten.
   * 
   * @return the conversion options_ overwritten
   */
  public EAttribute getConversionOptions_Overwritten() {
    return (EAttribute) CONVERSION_OPTIONS_E_CLASS.getEStructuralFeatures().get(3);
  }

  /**
   * Gets the item state.
   * 
   * @return the item state
   */
  public EEnum getItemState() {
    return ITEM_STATE_E_ENUM;
  }

  /**
   * Gets the access level.
   * 
   * @return the access level
   */
  public EEnum getAccessLevel() {
    return ACCESS_LEVEL_E_ENUM;
  }

  /**
   * Gets the data type.
   * 
   * @return the data type
   */
  public EEnum getDataType() {
    return DATA_TYPE_E_ENUM;
  }

  /**
   * Gets the projection function.
   * 
   * @return the projection function
   */
  public EEnum getProjectionFunction() {
    return PROJECTION_FUNCTION_E_ENUM;
  }

  /**
   * Gets the format color.
   * 
   * @return the format color
   */
  public EEnum getFormatColor() {
    return FORMAT_COLOR_E_ENUM;
  }

  /**
   * Gets the predefined number format type.
   * 
   * @return the predefined number format type
   */
  public EEnum getPredefinedNumberFormatType() {
    return PREDEFINED_NUMBER_FORMAT_TYPE_E_ENUM;
  }

  /**
   * Gets the predefined date time format type.
   * 
   * @return the predefined date time format type
   */
  public EEnum getPredefinedDateTimeFormatType() {
    return PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM;
  }

  /**
   * Gets the navigation path mode.
   * 
   * @return the navigation path mode
   */
  public EEnum getNavigationPathMode() {
    return NAVIGATION_PATH_MODE_E_ENUM;
  }

  /**
   * Gets the business layer factory.
   * 
   * @return the business layer factory
   */
  public BusinessLayerFactory getBusinessLayerFactory() {
    // The cast holds because the constructor installs BusinessLayerFactory.INSTANCE as this
    // package's factory.
    return (BusinessLayerFactory) getEFactoryInstance();
  }

  /**
   * Creates the package contents.
   */
  public void createPackageContents() {
    // Guarded so that a second call leaves the already built classifiers untouched. Rebuilding
    // would append duplicate features to each class and shift every positional index the getters
    // rely on.
    if (isCreated) {
      return;
    }
    // The flag is set before any work is done. A re-entrant call during creation returns
    // immediately rather than creating a second set of classifiers.
    isCreated = true;

    // Classes are created in ascending classifier ID order, 0 through 32, followed by the enums 33
    // through 40. createEClass and createEEnum append to the package's classifier list, so each
    // list position matches its constant.
    BUSINESS_LAYER_E_CLASS = createEClass(BUSINESS_LAYER);
    // Only the features declared by a class itself are created here; inherited ones come from
    // supertypes set later. The order of these calls fixes the local index that each getter reads
    // with get(n). For example, DESCRIPTION is created first and so is get(0), although its
    // feature ID constant is 5. Reordering these lines without updating the getters returns the
    // wrong feature or fails the cast.
    createEAttribute(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__DESCRIPTION);
    // Local index 1 is read by getBusinessLayer_RootFolder. The feature ID constant for this
    // feature is 6, because the five commons features occupy IDs 0 to 4 in the derived class.
    createEReference(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__ROOT_FOLDER);
    createEReference(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__BUSINESS_LAYER_VIEWS);
    createEReference(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__LOVS);
    createEReference(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__PARAMETERS);
    createEAttribute(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__MASTER_VIEW_HIDDEN);
    createEAttribute(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__RESULT_SET_SIZE_LIMITED);
    createEAttribute(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__RESULT_SET_SIZE_LIMIT);
    createEAttribute(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMITED);
    createEAttribute(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMIT);
    createEAttribute(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__USE_OF_SUBQUERIES_ALLOWED);
    createEAttribute(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__USE_OF_COMBINED_QUERIES_ALLOWED);
    createEAttribute(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__QUERY_STRIPPING_ALLOWED);
    createEAttribute(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__COMPLEX_OPERANDS_IN_FILTER_ALLOWED);
    // Local index 14 backs getBusinessLayer_MultipleSQLStatementsPerMeasureAllowed; the feature ID
    // constant is 19.
    createEAttribute(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED);
    createEAttribute(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__COST_ESTIMATE_WARNING_ENABLED);
    createEAttribute(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__COST_ESTIMATE_EXCESS_TIME);
    createEReference(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS);
    createEReference(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES);
    createEAttribute(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__COMMENTS);
    // This is the twenty-first local feature, index 20. Together with the five features inherited
    // from the commons supertypes it gives BUSINESS_LAYER_FEATURE_COUNT = 26.
    createEAttribute(BUSINESS_LAYER_E_CLASS, BUSINESS_LAYER__NAVIGATION_PATH_MODE);

    // The relational layer declares only its two own features. They take feature IDs 26 and 27
    // after the 26 inherited ones, and local indices 0 and 1.
    RELATIONAL_BUSINESS_LAYER_E_CLASS = createEClass(RELATIONAL_BUSINESS_LAYER);
    createEAttribute(RELATIONAL_BUSINESS_LAYER_E_CLASS, RELATIONAL_BUSINESS_LAYER__DATA_FOUNDATION_PATH);
    createEReference(RELATIONAL_BUSINESS_LAYER_E_CLASS, RELATIONAL_BUSINESS_LAYER__AGGREGATE_INCOMPATIBILITIES);

    // The OLAP layer adds one feature with feature ID 26 and local index 0, so its feature count
    // is 27.
    OLAP_BUSINESS_LAYER_E_CLASS = createEClass(OLAP_BUSINESS_LAYER);
    createEAttribute(OLAP_BUSINESS_LAYER_E_CLASS, OLAP_BUSINESS_LAYER__CONNECTION_PATH);

    // BlItem declares three features locally. Identifier, name, custom properties and inherited
    // data come from commons supertypes and occupy feature IDs 0 to 3. That is why DESCRIPTION is
    // ID 4 but local index 0.
    BL_ITEM_E_CLASS = createEClass(BL_ITEM);
    createEAttribute(BL_ITEM_E_CLASS, BL_ITEM__DESCRIPTION);
    createEReference(BL_ITEM_E_CLASS, BL_ITEM__PARENT);
    createEAttribute(BL_ITEM_E_CLASS, BL_ITEM__STATE);

    // The container adds only children. It has ID 7 right after the seven BlItem features, and
    // local index 0.
    BL_CONTAINER_E_CLASS = createEClass(BL_CONTAINER);
    createEReference(BL_CONTAINER_E_CLASS, BL_CONTAINER__CHILDREN);

    // Folder declares nothing of its own. Its feature count equals the container's, 8.
    FOLDER_E_CLASS = createEClass(FOLDER);

    // Twelve own features are created here, with feature IDs 7 to 18 after the seven BlItem
    // features and local indices 0 to 11. BUSINESS_OBJECT_FEATURE_COUNT is therefore 7 + 12 = 19.
    BUSINESS_OBJECT_E_CLASS = createEClass(BUSINESS_OBJECT);
    createEAttribute(BUSINESS_OBJECT_E_CLASS, BUSINESS_OBJECT__ACCESS_LEVEL);
    createEReference(BUSINESS_OBJECT_E_CLASS, BUSINESS_OBJECT__BINDING);
    createEAttribute(BUSINESS_OBJECT_E_CLASS, BUSINESS_OBJECT__DATA_TYPE);
    createEAttribute(BUSINESS_OBJECT_E_CLASS, BUSINESS_OBJECT__USABLE_IN_RESULTS);
    createEAttribute(BUSINESS_OBJECT_E_CLASS, BUSINESS_OBJECT__USABLE_IN_CONDITIONS);
    createEAttribute(BUSINESS_OBJECT_E_CLASS, BUSINESS_OBJECT__USABLE_IN_SORT);
    createEReference(BUSINESS_OBJECT_E_CLASS, BUSINESS_OBJECT__ASSOCIATED_LOV);
    createEAttribute(BUSINESS_OBJECT_E_CLASS, BUSINESS_OBJECT__ASSOCIATED_LOV_ENABLED);
    createEReference(BUSINESS_OBJECT_E_CLASS, BUSINESS_OBJECT__DISPLAY_FORMAT);
    createEAttribute(BUSINESS_OBJECT_E_CLASS, BUSINESS_OBJECT__TECHNICAL_INFORMATION);
    createEAttribute(BUSINESS_OBJECT_E_CLASS, BUSINESS_OBJECT__MAPPING);
    createEAttribute(BUSINESS_OBJECT_E_CLASS, BUSINESS_OBJECT__LINEAGE);

    // Dimension declares nothing itself. It picks up children from its second supertype,
    // BlContainer, so children has feature ID 19 in a dimension but 7 in a plain container. Code
    // must not assume a feature has the same ID across both hierarchies.
    DIMENSION_E_CLASS = createEClass(DIMENSION);

    // Measure's own features have local indices 0 and 1. In the full class, children is 19,
    // projection function 20 and high precision 21, giving a count of 22.
    MEASURE_E_CLASS = createEClass(MEASURE);
    createEAttribute(MEASURE_E_CLASS, MEASURE__PROJECTION_FUNCTION);
    createEAttribute(MEASURE_E_CLASS, MEASURE__HIGH_PRECISION);

    // Attribute has only BusinessObject as supertype. It gets no children feature, and its count
    // stays at 19.
    ATTRIBUTE_E_CLASS = createEClass(ATTRIBUTE);

    // The back reference to the layer is the only local feature, with ID 8 after the eight folder
    // features.
    ROOT_FOLDER_E_CLASS = createEClass(ROOT_FOLDER);
    createEReference(ROOT_FOLDER_E_CLASS, ROOT_FOLDER__BUSINESS_LAYER);

    // Binding has no features. RelationalBinding's feature IDs therefore start at 0.
    BINDING_E_CLASS = createEClass(BINDING);

    RELATIONAL_BINDING_E_CLASS = createEClass(RELATIONAL_BINDING);
    createEAttribute(RELATIONAL_BINDING_E_CLASS, RELATIONAL_BINDING__SELECT);
    createEAttribute(RELATIONAL_BINDING_E_CLASS, RELATIONAL_BINDING__WHERE);
    createEAttribute(RELATIONAL_BINDING_E_CLASS, RELATIONAL_BINDING__EXTRA_TABLES);

    // The filter's three features follow the seven BlItem features with IDs 7 to 9. Both filter
    // subclasses append exactly one feature at ID 10.
    FILTER_E_CLASS = createEClass(FILTER);
    createEAttribute(FILTER_E_CLASS, FILTER__MANDATORY);
    createEAttribute(FILTER_E_CLASS, FILTER__APPLIED_ON_UNIVERSE);
    createEAttribute(FILTER_E_CLASS, FILTER__APPLIED_ON_LOV);

    NATIVE_RELATIONAL_FILTER_E_CLASS = createEClass(NATIVE_RELATIONAL_FILTER);
    createEReference(NATIVE_RELATIONAL_FILTER_E_CLASS, NATIVE_RELATIONAL_FILTER__BINDING);

    // The view does not extend BlItem. Its IDs 0 and 1 come from the identifiable and nameable
    // supertypes, and its own features take IDs 2 and 3.
    BUSINESS_LAYER_VIEW_E_CLASS = createEClass(BUSINESS_LAYER_VIEW);
    createEAttribute(BUSINESS_LAYER_VIEW_E_CLASS, BUSINESS_LAYER_VIEW__DESCRIPTION);
    createEReference(BUSINESS_LAYER_VIEW_E_CLASS, BUSINESS_LAYER_VIEW__OBJECTS);

    // The hierarchical LOV's feature IDs 0 to 3 come from the data foundation Lov supertype. Its
    // own five features take IDs 4 to 8 and local indices 0 to 4; note that the feature ID
    // constants start counting at 4, not 5.
    BUSINESS_HIERARCHICAL_LOV_E_CLASS = createEClass(BUSINESS_HIERARCHICAL_LOV);
    createEAttribute(BUSINESS_HIERARCHICAL_LOV_E_CLASS, BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED);
    createEAttribute(BUSINESS_HIERARCHICAL_LOV_E_CLASS, BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT);
    createEAttribute(BUSINESS_HIERARCHICAL_LOV_E_CLASS, BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT_ENABLED);
    createEAttribute(BUSINESS_HIERARCHICAL_LOV_E_CLASS, BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT);
    createEReference(BUSINESS_HIERARCHICAL_LOV_E_CLASS, BUSINESS_HIERARCHICAL_LOV__COLUMNS);

    // Local indices here are 0 to 2 for the owner reference, data type and dimension. The column
    // name at feature ID 0 is inherited from LovColumn.
    BUSINESS_HIERARCHICAL_LOV_COLUMN_E_CLASS = createEClass(BUSINESS_HIERARCHICAL_LOV_COLUMN);
    createEReference(BUSINESS_HIERARCHICAL_LOV_COLUMN_E_CLASS,
        BUSINESS_HIERARCHICAL_LOV_COLUMN__BUSINESS_HIERARCHICAL_LOV);
    createEAttribute(BUSINESS_HIERARCHICAL_LOV_COLUMN_E_CLASS, BUSINESS_HIERARCHICAL_LOV_COLUMN__DATA_TYPE);
    createEReference(BUSINESS_HIERARCHICAL_LOV_COLUMN_E_CLASS, BUSINESS_HIERARCHICAL_LOV_COLUMN__DIMENSION);

    // Local indices are 0 to 3 while the feature IDs run from 5 to 8. The features before them are
    // inherited from the data foundation Lov class.
    BUSINESS_QUERY_LOV_E_CLASS = createEClass(BUSINESS_QUERY_LOV);
    createEAttribute(BUSINESS_QUERY_LOV_E_CLASS, BUSINESS_QUERY_LOV__FILTER_FORCED_BEFORE_USE);
    createEAttribute(BUSINESS_QUERY_LOV_E_CLASS, BUSINESS_QUERY_LOV__SEARCH_IN_DATABASE_ALLOWED);
    createEReference(BUSINESS_QUERY_LOV_E_CLASS, BUSINESS_QUERY_LOV__INTERNAL_COLUMNS);
    createEAttribute(BUSINESS_QUERY_LOV_E_CLASS, BUSINESS_QUERY_LOV__EXPRESSION);

    BUSINESS_QUERY_LOV_COLUMN_E_CLASS = createEClass(BUSINESS_QUERY_LOV_COLUMN);
    createEReference(BUSINESS_QUERY_LOV_COLUMN_E_CLASS, BUSINESS_QUERY_LOV_COLUMN__BUSINESS_QUERY_LOV);
    createEAttribute(BUSINESS_QUERY_LOV_COLUMN_E_CLASS, BUSINESS_QUERY_LOV_COLUMN__DATA_TYPE);
    createEAttribute(BUSINESS_QUERY_LOV_COLUMN_E_CLASS, BUSINESS_QUERY_LOV_COLUMN__IDENTIFIER);

    AGGREGATE_INCOMPATIBILITY_E_CLASS = createEClass(AGGREGATE_INCOMPATIBILITY);
    createEAttribute(AGGREGATE_INCOMPATIBILITY_E_CLASS, AGGREGATE_INCOMPATIBILITY__TABLE_NAME);
    createEReference(AGGREGATE_INCOMPATIBILITY_E_CLASS, AGGREGATE_INCOMPATIBILITY__INCOMPATIBLE_OBJECTS);

    BUSINESS_FILTER_E_CLASS = createEClass(BUSINESS_FILTER);
    createEAttribute(BUSINESS_FILTER_E_CLASS, BUSINESS_FILTER__EXPRESSION);

    NAVIGATION_PATH_E_CLASS = createEClass(NAVIGATION_PATH);
    createEAttribute(NAVIGATION_PATH_E_CLASS, NAVIGATION_PATH__DESCRIPTION);
    createEReference(NAVIGATION_PATH_E_CLASS, NAVIGATION_PATH__DIMENSIONS);

    VALUE_FORMAT_E_CLASS = createEClass(VALUE_FORMAT);
    createEAttribute(VALUE_FORMAT_E_CLASS, VALUE_FORMAT__FORMAT);
    createEAttribute(VALUE_FORMAT_E_CLASS, VALUE_FORMAT__COLOR);

    DISPLAY_FORMAT_E_CLASS = createEClass(DISPLAY_FORMAT);
    createEReference(DISPLAY_FORMAT_E_CLASS, DISPLAY_FORMAT__DATA_FORMAT);

    // DataFormat and its two abstract-looking subclasses create no features. Only the custom and
    // predefined formats carry data.
    DATA_FORMAT_E_CLASS = createEClass(DATA_FORMAT);

    DATE_TIME_FORMAT_E_CLASS = createEClass(DATE_TIME_FORMAT);

    CUSTOM_DATE_TIME_FORMAT_E_CLASS = createEClass(CUSTOM_DATE_TIME_FORMAT);
    createEReference(CUSTOM_DATE_TIME_FORMAT_E_CLASS, CUSTOM_DATE_TIME_FORMAT__DATE_TIME_FORMAT);
    createEReference(CUSTOM_DATE_TIME_FORMAT_E_CLASS, CUSTOM_DATE_TIME_FORMAT__UNDEFINED_FORMAT);

    PREDEFINED_DATE_TIME_FORMAT_E_CLASS = createEClass(PREDEFINED_DATE_TIME_FORMAT);
    createEAttribute(PREDEFINED_DATE_TIME_FORMAT_E_CLASS, PREDEFINED_DATE_TIME_FORMAT__FORMAT);

    NUMBER_FORMAT_E_CLASS = createEClass(NUMBER_FORMAT);

    CUSTOM_NUMBER_FORMAT_E_CLASS = createEClass(CUSTOM_NUMBER_FORMAT);
    createEReference(CUSTOM_NUMBER_FORMAT_E_CLASS, CUSTOM_NUMBER_FORMAT__POSITIVE_FORMAT);
    createEReference(CUSTOM_NUMBER_FORMAT_E_CLASS, CUSTOM_NUMBER_FORMAT__NEGATIVE_FORMAT);
    createEReference(CUSTOM_NUMBER_FORMAT_E_CLASS, CUSTOM_NUMBER_FORMAT__ZERO_FORMAT);
    createEReference(CUSTOM_NUMBER_FORMAT_E_CLASS, CUSTOM_NUMBER_FORMAT__UNDEFINED_FORMAT);

    PREDEFINED_NUMBER_FORMAT_E_CLASS = createEClass(PREDEFINED_NUMBER_FORMAT);
    createEAttribute(PREDEFINED_NUMBER_FORMAT_E_CLASS, PREDEFINED_NUMBER_FORMAT__FORMAT);

    CONVERSION_OPTIONS_E_CLASS = createEClass(CONVERSION_OPTIONS);
    createEAttribute(CONVERSION_OPTIONS_E_CLASS, CONVERSION_OPTIONS__PROMPT_CONVERTED);
    createEAttribute(CONVERSION_OPTIONS_E_CLASS, CONVERSION_OPTIONS__DATE_CONVERSION_TYPE);
    createEAttribute(CONVERSION_OPTIONS_E_CLASS, CONVERSION_OPTIONS__CORE_UNIVERSES_INCLUDED);
    createEAttribute(CONVERSION_OPTIONS_E_CLASS, CONVERSION_OPTIONS__OVERWRITTEN);

    // Enums are created after all classes so their classifier IDs, 33 to 40, follow the last class
    // ID, 32.
    ITEM_STATE_E_ENUM = createEEnum(ITEM_STATE);
    ACCESS_LEVEL_E_ENUM = createEEnum(ACCESS_LEVEL);
    DATA_TYPE_E_ENUM = createEEnum(DATA_TYPE);
    PROJECTION_FUNCTION_E_ENUM = createEEnum(PROJECTION_FUNCTION);
    FORMAT_COLOR_E_ENUM = createEEnum(FORMAT_COLOR);
    PREDEFINED_NUMBER_FORMAT_TYPE_E_ENUM = createEEnum(PREDEFINED_NUMBER_FORMAT_TYPE);
    PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM = createEEnum(PREDEFINED_DATE_TIME_FORMAT_TYPE);
    NAVIGATION_PATH_MODE_E_ENUM = createEEnum(NAVIGATION_PATH_MODE);
  }

  /**
   * Initialize package contents.
   */
  public void initializePackageContents() {
    // Guarded like createPackageContents. Running it twice would add every supertype, operation
    // and enum literal a second time.
    if (isInitialized) {
      return;
    }
    isInitialized = true;

    setName(eNAME);
    setNsPrefix(eNS_PREFIX);
    setNsURI(eNS_URI);

    // The commons package is looked up purely by namespace URI. It must already be registered when
    // this runs, because its classifiers are used below as supertypes and feature types.
    CommonsPackageImpl theCommonsPackage = (CommonsPackageImpl) EPackage.Registry.INSTANCE
        .getEPackage("http://com.sap.sl.sdk.authoring.commons"); //$NON-NLS-1$
    // The same applies to the data foundation package. init() makes sure it is loaded before this
    // method is reached.
    DataFoundationPackageImpl theDataFoundationPackage = (DataFoundationPackageImpl) EPackage.Registry.INSTANCE
        .getEPackage("http://com.sap.sl.sdk.authoring.datafoundation"); //$NON-NLS-1$

    // Supertypes must be attached before the features are initialised. Inherited feature IDs are
    // computed from the supertype list, and the numbering in the constants assumes this exact
    // order: SlResource, Nameable, Customizable, QueryScriptCustomizable.
    BUSINESS_LAYER_E_CLASS.getESuperTypes().add(theCommonsPackage.getSlResource());
    BUSINESS_LAYER_E_CLASS.getESuperTypes().add(theCommonsPackage.getNameable());
    BUSINESS_LAYER_E_CLASS.getESuperTypes().add(theCommonsPackage.getCustomizable());
    BUSINESS_LAYER_E_CLASS.getESuperTypes().add(theCommonsPackage.getQueryScriptCustomizable());
    RELATIONAL_BUSINESS_LAYER_E_CLASS.getESuperTypes().add(getBusinessLayer());
    OLAP_BUSINESS_LAYER_E_CLASS.getESuperTypes().add(getBusinessLayer());
    // The order Identifiable, Nameable, Customizable, Inheritable yields feature IDs 0 to 3 for
    // identifier, name, custom properties and inherited data. Changing the order renumbers them.
    BL_ITEM_E_CLASS.getESuperTypes().add(theCommonsPackage.getIdentifiable());
    BL_ITEM_E_CLASS.getESuperTypes().add(theCommonsPackage.getNameable());
    BL_ITEM_E_CLASS.getESuperTypes().add(theCommonsPackage.getCustomizable());
    BL_ITEM_E_CLASS.getESuperTypes().add(theCommonsPackage.getInheritable());
    BL_CONTAINER_E_CLASS.getESuperTypes().add(getBlItem());
    FOLDER_E_CLASS.getESuperTypes().add(getBlContainer());
    BUSINESS_OBJECT_E_CLASS.getESuperTypes().add(getBlItem());
    // Dimension has two supertypes. BusinessObject is listed first so its 19 features keep IDs 0
    // to 18, and the container's children follows at 19.
    DIMENSION_E_CLASS.getESuperTypes().add(getBusinessObject());
    DIMENSION_E_CLASS.getESuperTypes().add(getBlContainer());
    // The same order as Dimension, so a measure's first 20 feature IDs match a dimension's.
    MEASURE_E_CLASS.getESuperTypes().add(getBusinessObject());
    MEASURE_E_CLASS.getESuperTypes().add(getBlContainer());
    ATTRIBUTE_E_CLASS.getESuperTypes().add(getBusinessObject());
    ROOT_FOLDER_E_CLASS.getESuperTypes().add(getFolder());
    RELATIONAL_BINDING_E_CLASS.getESuperTypes().add(getBinding());
    FILTER_E_CLASS.getESuperTypes().add(getBlItem());
    NATIVE_RELATIONAL_FILTER_E_CLASS.getESuperTypes().add(getFilter());
    BUSINESS_LAYER_VIEW_E_CLASS.getESuperTypes().add(theCommonsPackage.getIdentifiable());
    BUSINESS_LAYER_VIEW_E_CLASS.getESuperTypes().add(theCommonsPackage.getNameable());
    BUSINESS_HIERARCHICAL_LOV_E_CLASS.getESuperTypes().add(theDataFoundationPackage.getLov());
    BUSINESS_HIERARCHICAL_LOV_COLUMN_E_CLASS.getESuperTypes().add(theDataFoundationPackage.getLovColumn());
    BUSINESS_QUERY_LOV_E_CLASS.getESuperTypes().add(theDataFoundationPackage.getLov());
    BUSINESS_QUERY_LOV_COLUMN_E_CLASS.getESuperTypes().add(theDataFoundationPackage.getLovColumn());
    BUSINESS_FILTER_E_CLASS.getESuperTypes().add(getFilter());
    NAVIGATION_PATH_E_CLASS.getESuperTypes().add(theCommonsPackage.getIdentifiable());
    NAVIGATION_PATH_E_CLASS.getESuperTypes().add(theCommonsPackage.getNameable());
    DATE_TIME_FORMAT_E_CLASS.getESuperTypes().add(getDataFormat());
    CUSTOM_DATE_TIME_FORMAT_E_CLASS.getESuperTypes().add(getDateTimeFormat());
    PREDEFINED_DATE_TIME_FORMAT_E_CLASS.getESuperTypes().add(getDateTimeFormat());
    NUMBER_FORMAT_E_CLASS.getESuperTypes().add(getDataFormat());
    CUSTOM_NUMBER_FORMAT_E_CLASS.getESuperTypes().add(getNumberFormat());
    PREDEFINED_NUMBER_FORMAT_E_CLASS.getESuperTypes().add(getNumberFormat());

    // The three flags are abstract, interface and generated-instance-class. BusinessLayer is
    // abstract, so only the relational or OLAP subclasses can be instantiated.
    initEClass(BUSINESS_LAYER_E_CLASS, BusinessLayer.class, "BusinessLayer", true, false, true); //$NON-NLS-1$
    // The trailing flags for attributes are transient, volatile, changeable, unsettable, ID,
    // unique, derived and ordered. The default is the empty string and the multiplicity is 0 to 1.
    initEAttribute(getBusinessLayer_Description(), ecorePackage.getEString(), "description", "", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
        BusinessLayer.class, false, false, true, false, false, true, false, true);
    // The reference flags after the container class are transient, volatile, changeable,
    // containment, resolve-proxies, unsettable, unique, derived and ordered. Here containment is
    // true and the opposite is RootFolder.businessLayer, so setting a root folder also sets its
    // owner.
    initEReference(getBusinessLayer_RootFolder(), getRootFolder(), getRootFolder_BusinessLayer(), "rootFolder", null, //$NON-NLS-1$
        0, 1, BusinessLayer.class, false, false, true, true, false, false, true, false, true);
    // An upper bound of -1 means unbounded. Views, LOVs, parameters, custom navigation paths and
    // core universe references are all contained many-valued lists.
    initEReference(getBusinessLayer_BusinessLayerViews(), getBusinessLayerView(), null, "businessLayerViews", null, 0, //$NON-NLS-1$
        -1, BusinessLayer.class, false, false, true, true, false, false, true, false, true);
    initEReference(getBusinessLayer_Lovs(), theDataFoundationPackage.getLov(), null, "lovs", null, 0, -1, //$NON-NLS-1$
        BusinessLayer.class, false, false, true, true, false, false, true, false, true);
    initEReference(getBusinessLayer_Parameters(), theDataFoundationPackage.getParameter(), null, "parameters", null, 0, //$NON-NLS-1$
        -1, BusinessLayer.class, false, false, true, true, false, false, true, false, true);
    initEAttribute(getBusinessLayer_MasterViewHidden(), ecorePackage.getEBoolean(), "masterViewHidden", null, 0, 1, //$NON-NLS-1$
        BusinessLayer.class, false, false, true, false, false, true, false, true);
    // This default is given as a literal string and converted through EBoolean, so unset layers
    // report true.
    initEAttribute(getBusinessLayer_ResultSetSizeLimited(), ecorePackage.getEBoolean(), "resultSetSizeLimited", //$NON-NLS-1$
        "true", 0, 1, BusinessLayer.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    // ELong with default 5000. The value only applies while resultSetSizeLimited is set, and the
    // flag itself defaults to true.
    initEAttribute(getBusinessLayer_ResultSetSizeLimit(), ecorePackage.getELong(), "resultSetSizeLimit", "5000", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
        BusinessLayer.class, false, false, true, false, false, true, false, true);
    initEAttribute(getBusinessLayer_QueryExecutionTimeLimited(), ecorePackage.getEBoolean(),
        "queryExecutionTimeLimited", "true", 0, 1, BusinessLayer.class, false, false, true, false, false, true, //$NON-NLS-1$ //$NON-NLS-2$
        false, true);
    // ELong with default 600, paired with queryExecutionTimeLimited, which also defaults to true.
    initEAttribute(getBusinessLayer_QueryExecutionTimeLimit(), ecorePackage.getELong(), "queryExecutionTimeLimit", //$NON-NLS-1$
        "600", 0, 1, BusinessLayer.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEAttribute(getBusinessLayer_UseOfSubqueriesAllowed(), ecorePackage.getEBoolean(), "useOfSubqueriesAllowed", //$NON-NLS-1$
        "true", 0, 1, BusinessLayer.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEAttribute(getBusinessLayer_UseOfCombinedQueriesAllowed(), ecorePackage.getEBoolean(),
        "useOfCombinedQueriesAllowed", "true", 0, 1, BusinessLayer.class, false, false, true, false, //$NON-NLS-1$ //$NON-NLS-2$
        false, true, false, true);
    // The stripping and cost-estimate warning flags default to false, unlike the other query
    // permissions, which default to true.
    initEAttribute(getBusinessLayer_QueryStrippingAllowed(), ecorePackage.getEBoolean(), "queryStrippingAllowed", //$NON-NLS-1$
        "false", 0, 1, BusinessLayer.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEAttribute(getBusinessLayer_ComplexOperandsInFilterAllowed(), ecorePackage.getEBoolean(),
        "complexOperandsInFilterAllowed", "true", 0, 1, BusinessLayer.class, false, //$NON-NLS-1$ //$NON-NLS-2$
        false, true, false, false, true, false, true);
    initEAttribute(getBusinessLayer_MultipleSQLStatementsPerMeasureAllowed(), ecorePackage.getEBoolean(),
        "multipleSQLStatementsPerMeasureAllowed", "true", 0, 1, BusinessLayer.class, false, //$NON-NLS-1$ //$NON-NLS-2$
        false, true, false, false, true, false, true);
    initEAttribute(getBusinessLayer_CostEstimateWarningEnabled(), ecorePackage.getEBoolean(),
        "costEstimateWarningEnabled", "false", 0, 1, BusinessLayer.class, false, false, true, //$NON-NLS-1$ //$NON-NLS-2$
        false, false, true, false, true);
    // This is EInt rather than ELong like the other two limits; its default is 300.
    initEAttribute(getBusinessLayer_CostEstimateExcessTime(), ecorePackage.getEInt(), "costEstimateExcessTime", "300", //$NON-NLS-1$ //$NON-NLS-2$
        0, 1, BusinessLayer.class, false, false, true, false, false, true, false, true);
    initEReference(getBusinessLayer_CustomNavigationPaths(), getNavigationPath(), null, "customNavigationPaths", null, //$NON-NLS-1$
        0, -1, BusinessLayer.class, false, false, true, true, false, false, true, false, true);
    initEReference(getBusinessLayer_CoreUniverseReferences(), theCommonsPackage.getUniverseReference(), null,
        "coreUniverseReferences", null, 0, -1, BusinessLayer.class, false, false, true, true, //$NON-NLS-1$
        false, false, true, false, true);
    initEAttribute(getBusinessLayer_Comments(), ecorePackage.getEString(), "comments", null, 0, 1, BusinessLayer.class, //$NON-NLS-1$
        false, false, true, false, false, true, false, true);
    // The default is given by the literal name "Default". It must match a literal of
    // NavigationPathMode registered further below, or it cannot be converted.
    initEAttribute(getBusinessLayer_NavigationPathMode(), getNavigationPathMode(), "navigationPathMode", "Default", //$NON-NLS-1$ //$NON-NLS-2$
        0, 1, BusinessLayer.class, false, false, true, false, false, true, false, true);

    // This declares a reflective operation getBlItem(path, failed) returning a BlItem. Only the
    // signature is declared here; the implementation lives in the model class.
    EOperation op = addEOperation(BUSINESS_LAYER_E_CLASS, getBlItem(), "getBlItem", 0, 1, IS_UNIQUE, IS_ORDERED);//$NON-NLS-1$
    addEParameter(op, ecorePackage.getEString(), "path", 0, 1, IS_UNIQUE, IS_ORDERED);//$NON-NLS-1$
    addEParameter(op, ecorePackage.getEBoolean(), "failed", 0, 1, IS_UNIQUE, IS_ORDERED);//$NON-NLS-1$

    initEClass(RELATIONAL_BUSINESS_LAYER_E_CLASS, RelationalBusinessLayer.class, "RelationalBusinessLayer", false, //$NON-NLS-1$
        false, true);
    initEAttribute(getRelationalBusinessLayer_DataFoundationPath(), ecorePackage.getEString(), "dataFoundationPath", //$NON-NLS-1$
        null, 0, 1, RelationalBusinessLayer.class, false, false, true, false, false, true, false, true);
    // Unlike the other lists on the layer, aggregate incompatibilities are not contained; they are
    // a plain reference list with proxy resolution on.
    initEReference(getRelationalBusinessLayer_AggregateIncompatibilities(), getAggregateIncompatibility(), null,
        "aggregateIncompatibilities", null, 0, -1, RelationalBusinessLayer.class, false, false, true, //$NON-NLS-1$
        false, true, false, true, false, true);

    initEClass(OLAP_BUSINESS_LAYER_E_CLASS, OlapBusinessLayer.class, "OlapBusinessLayer", false, false, true); //$NON-NLS-1$
    initEAttribute(getOlapBusinessLayer_ConnectionPath(), ecorePackage.getEString(), "connectionPath", null, 0, 1, //$NON-NLS-1$
        OlapBusinessLayer.class, false, false, true, false, false, true, false, true);

    initEClass(BL_ITEM_E_CLASS, BlItem.class, "BlItem", true, false, true); //$NON-NLS-1$
    initEAttribute(getBlItem_Description(), ecorePackage.getEString(), "description", "", 0, 1, BlItem.class, false, //$NON-NLS-1$ //$NON-NLS-2$
        false, true, false, false, true, false, true);
    // parent is neither changeable nor containment. It is the container side of
    // BlContainer.children, so it changes only by moving an item into or out of a container's
    // children.
    initEReference(getBlItem_Parent(), getBlContainer(), getBlContainer_Children(), "parent", null, 0, 1, BlItem.class, //$NON-NLS-1$
        false, false, false, false, false, false, true, false, true);
    initEAttribute(getBlItem_State(), getItemState(), "state", null, 0, 1, BlItem.class, false, false, true, false, false, //$NON-NLS-1$
        true, false, true);

    // These are declared operations only, with no features behind them. getInheritedData returns
    // the commons BlItemInheritedData type.
    addEOperation(BL_ITEM_E_CLASS, ecorePackage.getEString(), "getPath", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
    addEOperation(BL_ITEM_E_CLASS, theCommonsPackage.getBlItemInheritedData(), "getInheritedData", 0, 1, //$NON-NLS-1$
        IS_UNIQUE, IS_ORDERED);

    initEClass(BL_CONTAINER_E_CLASS, BlContainer.class, "BlContainer", false, false, true); //$NON-NLS-1$
    // children is containment with parent as its opposite. Adding an item to one container removes
    // it from its previous container.
    initEReference(getBlContainer_Children(), getBlItem(), getBlItem_Parent(), "children", null, 0, -1, //$NON-NLS-1$
        BlContainer.class, false, false, true, true, false, false, true, false, true);

    initEClass(FOLDER_E_CLASS, Folder.class, "Folder", false, false, true); //$NON-NLS-1$

    initEClass(BUSINESS_OBJECT_E_CLASS, BusinessObject.class, "BusinessObject", false, false, true); //$NON-NLS-1$
    initEAttribute(getBusinessObject_AccessLevel(), getAccessLevel(), "accessLevel", null, 0, 1, BusinessObject.class, //$NON-NLS-1$
        false, false, true, false, false, true, false, true);
    initEReference(getBusinessObject_Binding(), getBinding(), null, "binding", null, 0, 1, BusinessObject.class, false, //$NON-NLS-1$
        false, true, true, false, false, true, false, true);
    // The default is an empty literal for an enum type, so conversion of the default depends on
    // how DataType handles that literal.
    initEAttribute(getBusinessObject_DataType(), getDataType(), "dataType", "", 0, 1, BusinessObject.class, false, //$NON-NLS-1$ //$NON-NLS-2$
        false, true, false, false, true, false, true);
    initEAttribute(getBusinessObject_UsableInResults(), ecorePackage.getEBoolean(), "usableInResults", "true", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
        BusinessObject.class, false, false, true, false, false, true, false, true);
    initEAttribute(getBusinessObject_UsableInConditions(), ecorePackage.getEBoolean(), "usableInConditions", "true", 0, //$NON-NLS-1$ //$NON-NLS-2$
        1, BusinessObject.class, false, false, true, false, false, true, false, true);
    initEAttribute(getBusinessObject_UsableInSort(), ecorePackage.getEBoolean(), "usableInSort", "true", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
        BusinessObject.class, false, false, true, false, false, true, false, true);
    // associatedLov points to a data foundation LovColumn without containment, and proxies are
    // resolved.
    initEReference(getBusinessObject_AssociatedLov(), theDataFoundationPackage.getLovColumn(), null, "associatedLov", //$NON-NLS-1$
        null, 0, 1, BusinessObject.class, false, false, true, false, true, false, true, false, true);
    initEAttribute(getBusinessObject_AssociatedLovEnabled(), ecorePackage.getEBoolean(), "associatedLovEnabled", //$NON-NLS-1$
        "true", 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    // The display format is also referenced, not contained, so its owner must keep it elsewhere.
    initEReference(getBusinessObject_DisplayFormat(), getDisplayFormat(), null, "displayFormat", null, 0, 1, //$NON-NLS-1$
        BusinessObject.class, false, false, true, false, true, false, true, false, true);
    initEAttribute(getBusinessObject_TechnicalInformation(), ecorePackage.getEString(), "technicalInformation", "", 0, //$NON-NLS-1$ //$NON-NLS-2$
        1, BusinessObject.class, false, false, true, false, false, true, false, true);
    initEAttribute(getBusinessObject_Mapping(), ecorePackage.getEString(), "mapping", "", 0, 1, BusinessObject.class, //$NON-NLS-1$ //$NON-NLS-2$
        false, false, true, false, false, true, false, true);
    initEAttribute(getBusinessObject_Lineage(), ecorePackage.getEString(), "lineage", "", 0, 1, BusinessObject.class, //$NON-NLS-1$ //$NON-NLS-2$
        false, false, true, false, false, true, false, true);

    // The select and where accessors are operations on BusinessObject, not attributes. They mirror
    // RelationalBinding's select and where features.
    addEOperation(BUSINESS_OBJECT_E_CLASS, ecorePackage.getEString(), "getSelect", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
    op = addEOperation(BUSINESS_OBJECT_E_CLASS, null, "setSelect", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
    addEParameter(op, ecorePackage.getEString(), "value", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
    addEOperation(BUSINESS_OBJECT_E_CLASS, ecorePackage.getEString(), "getWhere", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
    op = addEOperation(BUSINESS_OBJECT_E_CLASS, null, "setWhere", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
    addEParameter(op, ecorePackage.getEString(), "value", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

    initEClass(DIMENSION_E_CLASS, Dimension.class, "Dimension", false, false, true); //$NON-NLS-1$

    initEClass(MEASURE_E_CLASS, Measure.class, "Measure", false, false, true); //$NON-NLS-1$
    // The default projection is SUM, given by its literal name and looked up in
    // ProjectionFunction.
    initEAttribute(getMeasure_ProjectionFunction(), getProjectionFunction(), "projectionFunction", "SUM", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
        Measure.class, false, false, true, false, false, true, false, true);
    initEAttribute(getMeasure_HighPrecision(), ecorePackage.getEBoolean(), "highPrecision", "false", 0, 1, Measure.class, //$NON-NLS-1$ //$NON-NLS-2$
        false, false, true, false, false, true, false, true);

    initEClass(ATTRIBUTE_E_CLASS, Attribute.class, "Attribute", false, false, true); //$NON-NLS-1$

    initEClass(ROOT_FOLDER_E_CLASS, RootFolder.class, "RootFolder", false, false, true); //$NON-NLS-1$
    // The back reference to the layer is not changeable. It is maintained only from the
    // BusinessLayer.rootFolder side.
    initEReference(getRootFolder_BusinessLayer(), getBusinessLayer(), getBusinessLayer_RootFolder(), "businessLayer", //$NON-NLS-1$
        null, 0, 1, RootFolder.class, false, false, false, false, false, false, true, false, true);

    // Binding is abstract; RelationalBinding is the concrete subclass registered here.
    initEClass(BINDING_E_CLASS, Binding.class, "Binding", true, false, true); //$NON-NLS-1$

    initEClass(RELATIONAL_BINDING_E_CLASS, RelationalBinding.class, "RelationalBinding", false, false, true); //$NON-NLS-1$
    initEAttribute(getRelationalBinding_Select(), ecorePackage.getEString(), "select", "", 0, 1, RelationalBinding.class, //$NON-NLS-1$ //$NON-NLS-2$
        false, false, true, false, false, true, false, true);
    initEAttribute(getRelationalBinding_Where(), ecorePackage.getEString(), "where", "", 0, 1, RelationalBinding.class, //$NON-NLS-1$ //$NON-NLS-2$
        false, false, true, false, false, true, false, true);
    // extraTables is a many-valued string list with unique set to false, so the same table name
    // may appear more than once.
    initEAttribute(getRelationalBinding_ExtraTables(), ecorePackage.getEString(), "extraTables", null, 0, -1, //$NON-NLS-1$
        RelationalBinding.class, false, false, true, false, false, false, false, true);

    initEClass(FILTER_E_CLASS, Filter.class, "Filter", false, false, true); //$NON-NLS-1$
    // mandatory and appliedOnLOV have no default and fall back to the EBoolean default, while
    // appliedOnUniverse defaults to true.
    initEAttribute(getFilter_Mandatory(), ecorePackage.getEBoolean(), "mandatory", null, 0, 1, Filter.class, false, //$NON-NLS-1$
        false, true, false, false, true, false, true);
    initEAttribute(getFilter_AppliedOnUniverse(), ecorePackage.getEBoolean(), "appliedOnUniverse", "true", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
        Filter.class, false, false, true, false, false, true, false, true);
    initEAttribute(getFilter_AppliedOnLOV(), ecorePackage.getEBoolean(), "appliedOnLOV", null, 0, 1, Filter.class, false, //$NON-NLS-1$
        false, true, false, false, true, false, true);

    initEClass(NATIVE_RELATIONAL_FILTER_E_CLASS, NativeRelationalFilter.class, "NativeRelationalFilter", false, false, //$NON-NLS-1$
        true);
    // The native filter's binding is typed as RelationalBinding, not the abstract Binding, and is
    // contained.
    initEReference(getNativeRelationalFilter_Binding(), getRelationalBinding(), null, "binding", null, 0, 1, //$NON-NLS-1$
        NativeRelationalFilter.class, false, false, true, true, false, false, true, false, true);

    initEClass(BUSINESS_LAYER_VIEW_E_CLASS, BusinessLayerView.class, "BusinessLayerView", false, false, true); //$NON-NLS-1$
    initEAttribute(getBusinessLayerView_Description(), ecorePackage.getEString(), "description", null, 0, 1, //$NON-NLS-1$
        BusinessLayerView.class, false, false, true, false, false, true, false, true);
    // The view lists existing items by reference only. An item removed from its container can
    // therefore remain listed here.
    initEReference(getBusinessLayerView_Objects(), getBlItem(), null, "objects", null, 0, -1, BusinessLayerView.class, //$NON-NLS-1$
        false, false, true, false, true, false, true, false, true);

    initEClass(BUSINESS_HIERARCHICAL_LOV_E_CLASS, BusinessHierarchicalLov.class, "BusinessHierarchicalLov", false, //$NON-NLS-1$
        false, true);
    initEAttribute(getBusinessHierarchicalLov_QueryExecutionTimeoutEnabled(), ecorePackage.getEBoolean(),
        "queryExecutionTimeoutEnabled", "false", 0, 1, BusinessHierarchicalLov.class, false, //$NON-NLS-1$ //$NON-NLS-2$
        false, true, false, false, true, false, true);
    // The timeout and the row count are both EInt with default 0, gated by flags that default to
    // false.
    initEAttribute(getBusinessHierarchicalLov_QueryExecutionTimeout(), ecorePackage.getEInt(),
        "queryExecutionTimeout", "0", 0, 1, BusinessHierarchicalLov.class, false, false, true, false, //$NON-NLS-1$ //$NON-NLS-2$
        false, true, false, true);
    initEAttribute(getBusinessHierarchicalLov_MaxRowCountEnabled(), ecorePackage.getEBoolean(), "maxRowCountEnabled", //$NON-NLS-1$
        "false", 0, 1, BusinessHierarchicalLov.class, false, false, true, false, false, true, false, //$NON-NLS-1$ 
        true);
    initEAttribute(getBusinessHierarchicalLov_MaxRowCount(), ecorePackage.getEInt(), "maxRowCount", "0", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
        BusinessHierarchicalLov.class, false, false, true, false, false, true, false, true);
    initEReference(getBusinessHierarchicalLov_Columns(), getBusinessHierarchicalLovColumn(), null, "columns", null, 0, //$NON-NLS-1$
        -1, BusinessHierarchicalLov.class, false, false, true, true, false, false, true, false, true);

    initEClass(BUSINESS_HIERARCHICAL_LOV_COLUMN_E_CLASS, BusinessHierarchicalLovColumn.class,
        "BusinessHierarchicalLovColumn", false, false, true); //$NON-NLS-1$
    // This is the column's reference to its LOV. It has no declared opposite, so it is not kept in
    // sync with the LOV's columns list.
    initEReference(getBusinessHierarchicalLovColumn_BusinessHierarchicalLov(), getBusinessHierarchicalLov(), null,
        "businessHierarchicalLov", null, 0, 1, BusinessHierarchicalLovColumn.class, false, false, true, //$NON-NLS-1$
        false, true, false, true, false, true);
    initEAttribute(getBusinessHierarchicalLovColumn_DataType(), theDataFoundationPackage.getLovParameterDataType(),
        "dataType", null, 0, 1, BusinessHierarchicalLovColumn.class, false, false, true, false, //$NON-NLS-1$
        false, true, false, true);
    initEReference(getBusinessHierarchicalLovColumn_Dimension(), getDimension(), null, "dimension", null, 0, 1, //$NON-NLS-1$
        BusinessHierarchicalLovColumn.class, false, false, true, false, true, false, true, false, true);

    initEClass(BUSINESS_QUERY_LOV_E_CLASS, BusinessQueryLov.class, "BusinessQueryLov", false, false, true); //$NON-NLS-1$
    initEAttribute(getBusinessQueryLov_FilterForcedBeforeUse(), ecorePackage.getEBoolean(), "filterForcedBeforeUse", //$NON-NLS-1$
        "false", 0, 1, BusinessQueryLov.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEAttribute(getBusinessQueryLov_SearchInDatabaseAllowed(), ecorePackage.getEBoolean(),
        "searchInDatabaseAllowed", "false", 0, 1, BusinessQueryLov.class, false, false, true, false, //$NON-NLS-1$ //$NON-NLS-2$
        false, true, false, true);
    initEReference(getBusinessQueryLov_InternalColumns(), getBusinessQueryLovColumn(), null, "internalColumns", null, //$NON-NLS-1$
        0, -1, BusinessQueryLov.class, false, false, true, true, false, false, true, false, true);
    initEAttribute(getBusinessQueryLov_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, //$NON-NLS-1$
        BusinessQueryLov.class, false, false, true, false, false, true, false, true);

    // getColumns is an operation returning an unbounded list. The stored list is internalColumns.
    addEOperation(BUSINESS_QUERY_LOV_E_CLASS, getBusinessQueryLovColumn(), "getColumns", 0, -1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
    addEOperation(BUSINESS_QUERY_LOV_E_CLASS, theCommonsPackage.getIStatus(), "validateExpression", 0, 1, IS_UNIQUE,//$NON-NLS-1$ 
        IS_ORDERED);

    initEClass(BUSINESS_QUERY_LOV_COLUMN_E_CLASS, BusinessQueryLovColumn.class, "BusinessQueryLovColumn", false, //$NON-NLS-1$
        false, true);
    initEReference(getBusinessQueryLovColumn_BusinessQueryLov(), getBusinessQueryLov(), null, "businessQueryLov", null, //$NON-NLS-1$
        0, 1, BusinessQueryLovColumn.class, false, false, true, false, true, false, true, false, true);
    // The column data type uses the data foundation LovParameterDataType with default "STRING".
    initEAttribute(getBusinessQueryLovColumn_DataType(), theDataFoundationPackage.getLovParameterDataType(),
        "dataType", "STRING", 0, 1, BusinessQueryLovColumn.class, false, false, true, //$NON-NLS-1$ //$NON-NLS-2$
        false, false, true, false, true);
    initEAttribute(getBusinessQueryLovColumn_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1,//$NON-NLS-1$
        BusinessQueryLovColumn.class, false, false, true, false, false, true, false, true);

    initEClass(AGGREGATE_INCOMPATIBILITY_E_CLASS, AggregateIncompatibility.class, "AggregateIncompatibility", false, //$NON-NLS-1$
        false, true);
    initEAttribute(getAggregateIncompatibility_TableName(), ecorePackage.getEString(), "tableName", null, 0, 1, //$NON-NLS-1$
        AggregateIncompatibility.class, false, false, true, false, false, true, false, true);
    // Incompatible objects are referenced BlItems with no containment.
    initEReference(getAggregateIncompatibility_IncompatibleObjects(), getBlItem(), null, "incompatibleObjects", null, //$NON-NLS-1$
        0, -1, AggregateIncompatibility.class, false, false, true, false, true, false, true, false, true);

    initEClass(BUSINESS_FILTER_E_CLASS, BusinessFilter.class, "BusinessFilter", false, false, true); //$NON-NLS-1$
    initEAttribute(getBusinessFilter_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, BusinessFilter.class, //$NON-NLS-1$
        false, false, true, false, false, true, false, true);

    addEOperation(BUSINESS_FILTER_E_CLASS, theCommonsPackage.getIStatus(), "validateExpression", 0, 1, IS_UNIQUE, //$NON-NLS-1$
        IS_ORDERED);

    initEClass(NAVIGATION_PATH_E_CLASS, NavigationPath.class, "NavigationPath", false, false, true); //$NON-NLS-1$
    initEAttribute(getNavigationPath_Description(), ecorePackage.getEString(), "description", "", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
        NavigationPath.class, false, false, true, false, false, true, false, true);
    initEReference(getNavigationPath_Dimensions(), getDimension(), null, "dimensions", null, 0, -1, //$NON-NLS-1$
        NavigationPath.class, false, false, true, false, true, false, true, false, true);

    initEClass(VALUE_FORMAT_E_CLASS, ValueFormat.class, "ValueFormat", false, false, true); //$NON-NLS-1$
    initEAttribute(getValueFormat_Format(), ecorePackage.getEString(), "format", "", 0, 1, ValueFormat.class, false, //$NON-NLS-1$ //$NON-NLS-2$
        false, true, false, false, true, false, true);
    initEAttribute(getValueFormat_Color(), getFormatColor(), "color", "", 0, 1, ValueFormat.class, false, false, true, //$NON-NLS-1$ //$NON-NLS-2$
        false, false, true, false, true);

    initEClass(DISPLAY_FORMAT_E_CLASS, DisplayFormat.class, "DisplayFormat", false, false, true); //$NON-NLS-1$
    initEReference(getDisplayFormat_DataFormat(), getDataFormat(), null, "dataFormat", null, 0, 1, DisplayFormat.class, //$NON-NLS-1$
        false, false, true, false, true, false, true, false, true);

    initEClass(DATA_FORMAT_E_CLASS, DataFormat.class, "DataFormat", false, false, true); //$NON-NLS-1$

    initEClass(DATE_TIME_FORMAT_E_CLASS, DateTimeFormat.class, "DateTimeFormat", false, false, true); //$NON-NLS-1$

    initEClass(CUSTOM_DATE_TIME_FORMAT_E_CLASS, CustomDateTimeFormat.class, "CustomDateTimeFormat", false, false, true); //$NON-NLS-1$
    // Both custom date time format references are contained but not changeable through the
    // reflective API. They have no setter exposed as changeable.
    initEReference(getCustomDateTimeFormat_DateTimeFormat(), getValueFormat(), null, "dateTimeFormat", null, 0, 1, //$NON-NLS-1$
        CustomDateTimeFormat.class, false, false, false, true, false, false, true, false, true);
    initEReference(getCustomDateTimeFormat_UndefinedFormat(), getValueFormat(), null, "undefinedFormat", null, //$NON-NLS-1$
        0, 1, CustomDateTimeFormat.class, false, false, false, true, false, false, true, false, true);

    initEClass(PREDEFINED_DATE_TIME_FORMAT_E_CLASS, PredefinedDateTimeFormat.class, "PredefinedDateTimeFormat", //$NON-NLS-1$
        false, false, true);
    initEAttribute(getPredefinedDateTimeFormat_Format(), getPredefinedDateTimeFormatType(), "format", null, 0, 1, //$NON-NLS-1$
        PredefinedDateTimeFormat.class, false, false, true, false, false, true, false, true);

    initEClass(NUMBER_FORMAT_E_CLASS, NumberFormat.class, "NumberFormat", false, false, true); //$NON-NLS-1$

    initEClass(CUSTOM_NUMBER_FORMAT_E_CLASS, CustomNumberFormat.class, "CustomNumberFormat", false, false, true); //$NON-NLS-1$
    // The number format references carry an empty string as default value. The default has no
    // effect on references.
    initEReference(getCustomNumberFormat_PositiveFormat(), getValueFormat(), null, "positiveFormat", "", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
        CustomNumberFormat.class, false, false, false, true, false, false, true, false, true);
    initEReference(getCustomNumberFormat_NegativeFormat(), getValueFormat(), null, "negativeFormat", "", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
        CustomNumberFormat.class, false, false, false, true, false, false, true, false, true);
    initEReference(getCustomNumberFormat_ZeroFormat(), getValueFormat(), null, "zeroFormat", "", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
        CustomNumberFormat.class, false, false, false, true, false, false, true, false, true);
    initEReference(getCustomNumberFormat_UndefinedFormat(), getValueFormat(), null, "undefinedFormat", "", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
        CustomNumberFormat.class, false, false, false, true, false, false, true, false, true);

    initEClass(PREDEFINED_NUMBER_FORMAT_E_CLASS, PredefinedNumberFormat.class, "PredefinedNumberFormat", false, //$NON-NLS-1$
        false, true);
    initEAttribute(getPredefinedNumberFormat_Format(), getPredefinedNumberFormatType(), "format", null, 0, 1, //$NON-NLS-1$
        PredefinedNumberFormat.class, false, false, true, false, false, true, false, true);

    initEClass(CONVERSION_OPTIONS_E_CLASS, ConversionOptions.class, "ConversionOptions", false, false, true); //$NON-NLS-1$
    initEAttribute(getConversionOptions_PromptConverted(), ecorePackage.getEBoolean(), "promptConverted", "false", //$NON-NLS-1$ //$NON-NLS-2$
        0, 1, ConversionOptions.class, false, false, true, false, false, true, false, true);
    // The date conversion type uses the data foundation DataType enum, not this package's
    // DataType; its default is "DateTime".
    initEAttribute(getConversionOptions_DateConversionType(), theDataFoundationPackage.getDataType(),
        "dateConversionType", "DateTime", 0, 1, ConversionOptions.class, false, false, true, //$NON-NLS-1$//$NON-NLS-2$
        false, false, true, false, true);
    initEAttribute(getConversionOptions_CoreUniversesIncluded(), ecorePackage.getEBoolean(),
        "coreUniversesIncluded", "true", 0, 1, ConversionOptions.class, false, false, //$NON-NLS-1$ //$NON-NLS-2$
        true, false, false, true, false, true);
    initEAttribute(getConversionOptions_Overwritten(), ecorePackage.getEBoolean(), "overwritten", "true", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
        ConversionOptions.class, false, false, true, false, false, true, false, true);

    // The order of enum literals is the order they are added here. Literal lookup by name, such as
    // the defaults above, needs each named literal to be present.
    initEEnum(ITEM_STATE_E_ENUM, ItemState.class, "ItemState"); //$NON-NLS-1$
    addEEnumLiteral(ITEM_STATE_E_ENUM, ItemState.ACTIVE);
    addEEnumLiteral(ITEM_STATE_E_ENUM, ItemState.HIDDEN);
    addEEnumLiteral(ITEM_STATE_E_ENUM, ItemState.DEPRECATED);

    initEEnum(ACCESS_LEVEL_E_ENUM, AccessLevel.class, "AccessLevel"); //$NON-NLS-1$
    addEEnumLiteral(ACCESS_LEVEL_E_ENUM, AccessLevel.PUBLIC);
    addEEnumLiteral(ACCESS_LEVEL_E_ENUM, AccessLevel.CONTROLLED);
    addEEnumLiteral(ACCESS_LEVEL_E_ENUM, AccessLevel.RESTRICTED);
    addEEnumLiteral(ACCESS_LEVEL_E_ENUM, AccessLevel.CONFIDENTIAL);
    addEEnumLiteral(ACCESS_LEVEL_E_ENUM, AccessLevel.PRIVATE);

    initEEnum(DATA_TYPE_E_ENUM, DataType.class, "DataType"); //$NON-NLS-1$
    addEEnumLiteral(DATA_TYPE_E_ENUM, DataType.NUMERIC);
    addEEnumLiteral(DATA_TYPE_E_ENUM, DataType.STRING);
    addEEnumLiteral(DATA_TYPE_E_ENUM, DataType.DATE);
    addEEnumLiteral(DATA_TYPE_E_ENUM, DataType.DATE_TIME);
    addEEnumLiteral(DATA_TYPE_E_ENUM, DataType.LONG_TEXT);
    addEEnumLiteral(DATA_TYPE_E_ENUM, DataType.BLOB);
    addEEnumLiteral(DATA_TYPE_E_ENUM, DataType.BOOLEAN);

    // SUM is added here and is the projectionFunction default.
    initEEnum(PROJECTION_FUNCTION_E_ENUM, ProjectionFunction.class, "ProjectionFunction"); //$NON-NLS-1$
    addEEnumLiteral(PROJECTION_FUNCTION_E_ENUM, ProjectionFunction.NONE);
    addEEnumLiteral(PROJECTION_FUNCTION_E_ENUM, ProjectionFunction.DELEGATED);
    addEEnumLiteral(PROJECTION_FUNCTION_E_ENUM, ProjectionFunction.SUM);
    addEEnumLiteral(PROJECTION_FUNCTION_E_ENUM, ProjectionFunction.COUNT);
    addEEnumLiteral(PROJECTION_FUNCTION_E_ENUM, ProjectionFunction.MIN);
    addEEnumLiteral(PROJECTION_FUNCTION_E_ENUM, ProjectionFunction.MAX);
    addEEnumLiteral(PROJECTION_FUNCTION_E_ENUM, ProjectionFunction.AVERAGE);
    addEEnumLiteral(PROJECTION_FUNCTION_E_ENUM, ProjectionFunction.FIRST);
    addEEnumLiteral(PROJECTION_FUNCTION_E_ENUM, ProjectionFunction.LAST);
    addEEnumLiteral(PROJECTION_FUNCTION_E_ENUM, ProjectionFunction.COUNT_WITHOUT_EMPTY);

    initEEnum(FORMAT_COLOR_E_ENUM, FormatColor.class, "FormatColor"); //$NON-NLS-1$
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.AUTOMATIC);
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.BLACK);
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.WHITE);
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.RED);
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.GREEN);
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.BLUE);
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.YELLOW);
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.MAGENTA);
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.CYAN);
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.DARK_RED);
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.DARK_GREEN);
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.DARK_BLUE);
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.DARK_YELLOW);
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.DARK_MAGENTA);
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.DARK_CYAN);
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.LIGHT_GRAY);
    addEEnumLiteral(FORMAT_COLOR_E_ENUM, FormatColor.GRAY);

    initEEnum(PREDEFINED_NUMBER_FORMAT_TYPE_E_ENUM, PredefinedNumberFormatType.class, "PredefinedNumberFormatType"); //$NON-NLS-1$
    addEEnumLiteral(PREDEFINED_NUMBER_FORMAT_TYPE_E_ENUM, PredefinedNumberFormatType.NUMERIC);
    addEEnumLiteral(PREDEFINED_NUMBER_FORMAT_TYPE_E_ENUM, PredefinedNumberFormatType.PERCENT);
    addEEnumLiteral(PREDEFINED_NUMBER_FORMAT_TYPE_E_ENUM, PredefinedNumberFormatType.SCIENTIFIC);
    addEEnumLiteral(PREDEFINED_NUMBER_FORMAT_TYPE_E_ENUM, PredefinedNumberFormatType.BOOLEAN);

    initEEnum(PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM, PredefinedDateTimeFormatType.class,
        "PredefinedDateTimeFormatType"); //$NON-NLS-1$
    addEEnumLiteral(PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM, PredefinedDateTimeFormatType.FULL_DATE);
    addEEnumLiteral(PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM, PredefinedDateTimeFormatType.LONG_DATE);
    addEEnumLiteral(PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM, PredefinedDateTimeFormatType.MEDIUM_DATE);
    addEEnumLiteral(PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM, PredefinedDateTimeFormatType.SHORT_DATE);
    addEEnumLiteral(PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM, PredefinedDateTimeFormatType.FULL_TIME);
    addEEnumLiteral(PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM, PredefinedDateTimeFormatType.LONG_TIME);
    addEEnumLiteral(PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM, PredefinedDateTimeFormatType.MEDIUM_TIME);
    addEEnumLiteral(PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM, PredefinedDateTimeFormatType.SHORT_TIME);
    addEEnumLiteral(PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM, PredefinedDateTimeFormatType.FULL_DATE_TIME);
    addEEnumLiteral(PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM, PredefinedDateTimeFormatType.LONG_DATE_TIME);
    addEEnumLiteral(PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM, PredefinedDateTimeFormatType.MEDIUM_DATE_TIME);
    addEEnumLiteral(PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM, PredefinedDateTimeFormatType.SHORT_DATE_TIME);
    addEEnumLiteral(PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM, PredefinedDateTimeFormatType.INPUT_DATE);
    addEEnumLiteral(PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM, PredefinedDateTimeFormatType.INPUT_TIME);
    addEEnumLiteral(PREDEFINED_DATE_TIME_FORMAT_TYPE_E_ENUM, PredefinedDateTimeFormatType.INPUT_DATE_TIME);

    initEEnum(NAVIGATION_PATH_MODE_E_ENUM, NavigationPathMode.class, "NavigationPathMode"); //$NON-NLS-1$
    // DEFAULT must stay registered because navigationPathMode's default is looked up by the name
    // "Default".
    addEEnumLiteral(NAVIGATION_PATH_MODE_E_ENUM, NavigationPathMode.DEFAULT);
    addEEnumLiteral(NAVIGATION_PATH_MODE_E_ENUM, NavigationPathMode.CUSTOM);

    // The package is placed in its own resource under eNS_URI. This lets references to its
    // classifiers be serialised by namespace URI.
    createResource(eNS_URI);
  }

  /**
   * The Interface Literals.
   */
  public static interface Literals {

    /** The BUSINESS_LAYER literal. */
    public static final EClass BUSINESS_LAYER = eINSTANCE.getBusinessLayer();

    /** The BUSINESS_LAYER__DESCRIPTION literal. */
    public static final EAttribute BUSINESS_LAYER__DESCRIPTION = eINSTANCE.getBusinessLayer_Description();

    /** The BUSINESS_LAYER__ROOT_FOLDER literal. */
    public static final EReference BUSINESS_LAYER__ROOT_FOLDER = eINSTANCE.getBusinessLayer_RootFolder();

    /** The BUSINESS_LAYER__BUSINESS_LAYER_VIEWS literal. */
    public static final EReference BUSINESS_LAYER__BUSINESS_LAYER_VIEWS = eINSTANCE.getBusinessLayer_BusinessLayerViews();

    /** The BUSINESS_LAYER__LOVS literal. */
    public static final EReference BUSINESS_LAYER__LOVS = eINSTANCE.getBusinessLayer_Lovs();

    /** The BUSINESS_LAYER__PARAMETERS literal. */
    public static final EReference BUSINESS_LAYER__PARAMETERS = eINSTANCE.getBusinessLayer_Parameters();

    /** The BUSINESS_LAYER__MASTER_VIEW_HIDDEN literal. */
    public static final EAttribute BUSINESS_LAYER__MASTER_VIEW_HIDDEN = eINSTANCE.getBusinessLayer_MasterViewHidden();

    /** The BUSINESS_LAYER__RESULT_SET_SIZE_LIMITED literal. */
    public static final EAttribute BUSINESS_LAYER__RESULT_SET_SIZE_LIMITED = eINSTANCE
        .getBusinessLayer_ResultSetSizeLimited();

    /** The BUSINESS_LAYER__RESULT_SET_SIZE_LIMIT literal. */
    public static final EAttribute BUSINESS_LAYER__RESULT_SET_SIZE_LIMIT = eINSTANCE.getBusinessLayer_ResultSetSizeLimit();

    /** The BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMITED literal. */
    public static final EAttribute BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMITED = eINSTANCE
        .getBusinessLayer_QueryExecutionTimeLimited();

    /** The BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMIT literal. */
    public static final EAttribute BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMIT = eINSTANCE
        .getBusinessLayer_QueryExecutionTimeLimit();

    /** The BUSINESS_LAYER__USE_OF_SUBQUERIES_ALLOWED literal. */
    public static final EAttribute BUSINESS_LAYER__USE_OF_SUBQUERIES_ALLOWED = eINSTANCE
        .getBusinessLayer_UseOfSubqueriesAllowed();

    /** The BUSINESS_LAYER__USE_OF_COMBINED_QUERIES_ALLOWED literal. */
    public static final EAttribute BUSINESS_LAYER__USE_OF_COMBINED_QUERIES_ALLOWED = eINSTANCE
        .getBusinessLayer_UseOfCombinedQueriesAllowed();

    /** The BUSINESS_LAYER__QUERY_STRIPPING_ALLOWED literal. */
    public static final EAttribute BUSINESS_LAYER__QUERY_STRIPPING_ALLOWED = eINSTANCE
        .getBusinessLayer_QueryStrippingAllowed();

    /** The BUSINESS_LAYER__COMPLEX_OPERANDS_IN_FILTER_ALLOWED literal. */
    public static final EAttribute BUSINESS_LAYER__COMPLEX_OPERANDS_IN_FILTER_ALLOWED = eINSTANCE
        .getBusinessLayer_ComplexOperandsInFilterAllowed();

    /** The BUSINESS_LAYER__MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED literal. */
    public static final EAttribute BUSINESS_LAYER__MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED = eINSTANCE
        .getBusinessLayer_MultipleSQLStatementsPerMeasureAllowed();

    /** The BUSINESS_LAYER__COST_ESTIMATE_WARNING_ENABLED literal. */
    public static final EAttribute BUSINESS_LAYER__COST_ESTIMATE_WARNING_ENABLED = eINSTANCE
        .getBusinessLayer_CostEstimateWarningEnabled();

    /** The BUSINESS_LAYER__COST_ESTIMATE_EXCESS_TIME literal. */
    public static final EAttribute BUSINESS_LAYER__COST_ESTIMATE_EXCESS_TIME = eINSTANCE
        .getBusinessLayer_CostEstimateExcessTime();

    /** The BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS literal. */
    public static final EReference BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS = eINSTANCE
        .getBusinessLayer_CustomNavigationPaths();

    /** The BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES literal. */
    public static final EReference BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES = eINSTANCE
        .getBusinessLayer_CoreUniverseReferences();

    /** The BUSINESS_LAYER__COMMENTS literal. */
    public static final EAttribute BUSINESS_LAYER__COMMENTS = eINSTANCE.getBusinessLayer_Comments();

    /** The BUSINESS_LAYER__NAVIGATION_PATH_MODE literal. */
    public static final EAttribute BUSINESS_LAYER__NAVIGATION_PATH_MODE = eINSTANCE.getBusinessLayer_NavigationPathMode();

    /** The RELATIONAL_BUSINESS_LAYER literal. */
    public static final EClass RELATIONAL_BUSINESS_LAYER = eINSTANCE.getRelationalBusinessLayer();

    /** The RELATIONAL_BUSINESS_LAYER__DATA_FOUNDATION_PATH literal. */
    public static final EAttribute RELATIONAL_BUSINESS_LAYER__DATA_FOUNDATION_PATH = eINSTANCE
        .getRelationalBusinessLayer_DataFoundationPath();

    /** The RELATIONAL_BUSINESS_LAYER__AGGREGATE_INCOMPATIBILITIES literal. */
    public static final EReference RELATIONAL_BUSINESS_LAYER__AGGREGATE_INCOMPATIBILITIES = eINSTANCE
        .getRelationalBusinessLayer_AggregateIncompatibilities();

    /** The OLAP_BUSINESS_LAYER literal. */
    public static final EClass OLAP_BUSINESS_LAYER = eINSTANCE.getOlapBusinessLayer();

    /** The OLAP_BUSINESS_LAYER__CONNECTION_PATH literal. */
    public static final EAttribute OLAP_BUSINESS_LAYER__CONNECTION_PATH = eINSTANCE.getOlapBusinessLayer_ConnectionPath();

    /** The BL_ITEM literal. */
    public static final EClass BL_ITEM = eINSTANCE.getBlItem();

    /** The BL_ITEM__DESCRIPTION literal. */
    public static final EAttribute BL_ITEM__DESCRIPTION = eINSTANCE.getBlItem_Description();

    /** The BL_ITEM__PARENT literal. */
    public static final EReference BL_ITEM__PARENT = eINSTANCE.getBlItem_Parent();

    /** The BL_ITEM__STATE literal. */
    public static final EAttribute BL_ITEM__STATE = eINSTANCE.getBlItem_State();

    /** The BL_CONTAINER literal. */
    public static final EClass BL_CONTAINER = eINSTANCE.getBlContainer();

    /** The BL_CONTAINER__CHILDREN literal. */
    public static final EReference BL_CONTAINER__CHILDREN = eINSTANCE.getBlContainer_Children();

    /** The FOLDER literal. */
    public static final EClass FOLDER = eINSTANCE.getFolder();

    /** The BUSINESS_OBJECT literal. */
    public static final EClass BUSINESS_OBJECT = eINSTANCE.getBusinessObject();

    /** The BUSINESS_OBJECT__ACCESS_LEVEL literal. */
    public static final EAttribute BUSINESS_OBJECT__ACCESS_LEVEL = eINSTANCE.getBusinessObject_AccessLevel();

    /** The BUSINESS_OBJECT__BINDING literal. */
    public static final EReference BUSINESS_OBJECT__BINDING = eINSTANCE.getBusinessObject_Binding();

    /** The BUSINESS_OBJECT__DATA_TYPE literal. */
    public static final EAttribute BUSINESS_OBJECT__DATA_TYPE = eINSTANCE.getBusinessObject_DataType();

    /** The BUSINESS_OBJECT__USABLE_IN_RESULTS literal. */
    public static final EAttribute BUSINESS_OBJECT__USABLE_IN_RESULTS = eINSTANCE.getBusinessObject_UsableInResults();

    /** The BUSINESS_OBJECT__USABLE_IN_CONDITIONS literal. */
    public static final EAttribute BUSINESS_OBJECT__USABLE_IN_CONDITIONS = eINSTANCE.getBusinessObject_UsableInConditions();

    /** The BUSINESS_OBJECT__USABLE_IN_SORT literal. */
    public static final EAttribute BUSINESS_OBJECT__USABLE_IN_SORT = eINSTANCE.getBusinessObject_UsableInSort();

    /** The BUSINESS_OBJECT__ASSOCIATED_LOV literal. */
    public static final EReference BUSINESS_OBJECT__ASSOCIATED_LOV = eINSTANCE.getBusinessObject_AssociatedLov();

    /** The BUSINESS_OBJECT__ASSOCIATED_LOV_ENABLED literal. */
    public static final EAttribute BUSINESS_OBJECT__ASSOCIATED_LOV_ENABLED = eINSTANCE.getBusinessObject_AssociatedLovEnabled();

    /** The BUSINESS_OBJECT__DISPLAY_FORMAT literal. */
    public static final EReference BUSINESS_OBJECT__DISPLAY_FORMAT = eINSTANCE.getBusinessObject_DisplayFormat();

    /** The BUSINESS_OBJECT__TECHNICAL_INFORMATION literal. */
    public static final EAttribute BUSINESS_OBJECT__TECHNICAL_INFORMATION = eINSTANCE.getBusinessObject_TechnicalInformation();

    /** The BUSINESS_OBJECT__MAPPING literal. */
    public static final EAttribute BUSINESS_OBJECT__MAPPING = eINSTANCE.getBusinessObject_Mapping();

    /** The BUSINESS_OBJECT__LINEAGE literal. */
    public static final EAttribute BUSINESS_OBJECT__LINEAGE = eINSTANCE.getBusinessObject_Lineage();

    /** The DIMENSION literal. */
    public static final EClass DIMENSION = eINSTANCE.getDimension();

    /** The MEASURE literal. */
    public static final EClass MEASURE = eINSTANCE.getMeasure();

    /** The MEASURE__PROJECTION_FUNCTION literal. */
    public static final EAttribute MEASURE__PROJECTION_FUNCTION = eINSTANCE.getMeasure_ProjectionFunction();

    /** The MEASURE__HIGH_PRECISION literal. */
    public static final EAttribute MEASURE__HIGH_PRECISION = eINSTANCE.getMeasure_HighPrecision();

    /** The ATTRIBUTE literal. */
    public static final EClass ATTRIBUTE = eINSTANCE.getAttribute();

    /** The ROOT_FOLDER literal. */
    public static final EClass ROOT_FOLDER = eINSTANCE.getRootFolder();

    /** The ROOT_FOLDER__BUSINESS_LAYER literal. */
    public static final EReference ROOT_FOLDER__BUSINESS_LAYER = eINSTANCE.getRootFolder_BusinessLayer();

    /** The BINDING literal. */
    public static final EClass BINDING = eINSTANCE.getBinding();

    /** The RELATIONAL_BINDING literal. */
    public static final EClass RELATIONAL_BINDING = eINSTANCE.getRelationalBinding();

    /** The RELATIONAL_BINDING__EXTRA_TABLES literal. */
    public static final EAttribute RELATIONAL_BINDING__EXTRA_TABLES = eINSTANCE.getRelationalBinding_ExtraTables();

    /** The FILTER literal. */
    public static final EClass FILTER = eINSTANCE.getFilter();

    /** The FILTER__MANDATORY literal. */
    public static final EAttribute FILTER__MANDATORY = eINSTANCE.getFilter_Mandatory();

    /** The FILTER__APPLIED_ON_UNIVERSE literal. */
    public static final EAttribute FILTER__APPLIED_ON_UNIVERSE = eINSTANCE.getFilter_AppliedOnUniverse();

    /** The FILTER__APPLIED_ON_LOV literal. */
    public static final EAttribute FILTER__APPLIED_ON_LOV = eINSTANCE.getFilter_AppliedOnLOV();

    /** The NATIVE_RELATIONAL_FILTER literal. */
    public static final EClass NATIVE_RELATIONAL_FILTER = eINSTANCE.getNativeRelationalFilter();

    /** The NATIVE_RELATIONAL_FILTER__BINDING literal. */
    public static final EReference NATIVE_RELATIONAL_FILTER__BINDING = eINSTANCE.getNativeRelationalFilter_Binding();

    /** The BUSINESS_LAYER_VIEW literal. */
    public static final EClass BUSINESS_LAYER_VIEW = eINSTANCE.getBusinessLayerView();

    /** The BUSINESS_LAYER_VIEW__DESCRIPTION literal. */
    public static final EAttribute BUSINESS_LAYER_VIEW__DESCRIPTION = eINSTANCE.getBusinessLayerView_Description();

    /** The BUSINESS_LAYER_VIEW__OBJECTS literal. */
    public static final EReference BUSINESS_LAYER_VIEW__OBJECTS = eINSTANCE.getBusinessLayerView_Objects();

    /** The BUSINESS_HIERARCHICAL_LOV literal. */
    public static final EClass BUSINESS_HIERARCHICAL_LOV = eINSTANCE.getBusinessHierarchicalLov();

    /** The BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED literal. */
    public static final EAttribute BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED = eINSTANCE
        .getBusinessHierarchicalLov_QueryExecutionTimeoutEnabled();

    /** The BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT literal. */
    public static final EAttribute BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT = eINSTANCE
        .getBusinessHierarchicalLov_QueryExecutionTimeout();

    /** The BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT_ENABLED literal. */
    public static final EAttribute BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT_ENABLED = eINSTANCE
        .getBusinessHierarchicalLov_MaxRowCountEnabled();

    /** The BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT literal. */
    public static final EAttribute BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT = eINSTANCE.getBusinessHierarchicalLov_MaxRowCount();

    /** The BUSINESS_HIERARCHICAL_LOV__COLUMNS literal. */
    public static final EReference BUSINESS_HIERARCHICAL_LOV__COLUMNS = eINSTANCE.getBusinessHierarchicalLov_Columns();

    /** The BUSINESS_HIERARCHICAL_LOV_COLUMN literal. */
    public static final EClass BUSINESS_HIERARCHICAL_LOV_COLUMN = eINSTANCE.getBusinessHierarchicalLovColumn();

    /** The BUSINESS_HIERARCHICAL_LOV_COLUMN__BUSINESS_HIERARCHICAL_LOV literal. */
    public static final EReference BUSINESS_HIERARCHICAL_LOV_COLUMN__BUSINESS_HIERARCHICAL_LOV = eINSTANCE
        .getBusinessHierarchicalLovColumn_BusinessHierarchicalLov();

    /** The BUSINESS_HIERARCHICAL_LOV_COLUMN__DATA_TYPE literal. */
    public static final EAttribute BUSINESS_HIERARCHICAL_LOV_COLUMN__DATA_TYPE = eINSTANCE
        .getBusinessHierarchicalLovColumn_DataType();

    /** The BUSINESS_HIERARCHICAL_LOV_COLUMN__DIMENSION literal. */
    public static final EReference BUSINESS_HIERARCHICAL_LOV_COLUMN__DIMENSION = eINSTANCE
        .getBusinessHierarchicalLovColumn_Dimension();

    /** The BUSINESS_QUERY_LOV literal. */
    public static final EClass BUSINESS_QUERY_LOV = eINSTANCE.getBusinessQueryLov();

    /** The BUSINESS_QUERY_LOV__FILTER_FORCED_BEFORE_USE literal. */
    public static final EAttribute BUSINESS_QUERY_LOV__FILTER_FORCED_BEFORE_USE = eINSTANCE
        .getBusinessQueryLov_FilterForcedBeforeUse();

    /** The BUSINESS_QUERY_LOV__SEARCH_IN_DATABASE_ALLOWED literal. */
    public static final EAttribute BUSINESS_QUERY_LOV__SEARCH_IN_DATABASE_ALLOWED = eINSTANCE
        .getBusinessQueryLov_SearchInDatabaseAllowed();

    /** The BUSINESS_QUERY_LOV__INTERNAL_COLUMNS literal. */
    public static final EReference BUSINESS_QUERY_LOV__INTERNAL_COLUMNS = eINSTANCE.getBusinessQueryLov_InternalColumns();

    /** The BUSINESS_QUERY_LOV__EXPRESSION literal. */
    public static final EAttribute BUSINESS_QUERY_LOV__EXPRESSION = eINSTANCE.getBusinessQueryLov_Expression();

    /** The BUSINESS_QUERY_LOV_COLUMN literal. */
    public static final EClass BUSINESS_QUERY_LOV_COLUMN = eINSTANCE.getBusinessQueryLovColumn();

    /** The BUSINESS_QUERY_LOV_COLUMN__BUSINESS_QUERY_LOV literal. */
    public static final EReference BUSINESS_QUERY_LOV_COLUMN__BUSINESS_QUERY_LOV = eINSTANCE
        .getBusinessQueryLovColumn_BusinessQueryLov();

    /** The BUSINESS_QUERY_LOV_COLUMN__DATA_TYPE literal. */
    public static final EAttribute BUSINESS_QUERY_LOV_COLUMN__DATA_TYPE = eINSTANCE.getBusinessQueryLovColumn_DataType();

    /** The BUSINESS_QUERY_LOV_COLUMN__IDENTIFIER literal. */
    public static final EAttribute BUSINESS_QUERY_LOV_COLUMN__IDENTIFIER = eINSTANCE.getBusinessQueryLovColumn_Identifier();

    /** The AGGREGATE_INCOMPATIBILITY literal. */
    public static final EClass AGGREGATE_INCOMPATIBILITY = eINSTANCE.getAggregateIncompatibility();

    /** The AGGREGATE_INCOMPATIBILITY__TABLE_NAME literal. */
    public static final EAttribute AGGREGATE_INCOMPATIBILITY__TABLE_NAME = eINSTANCE.getAggregateIncompatibility_TableName();

    /** The AGGREGATE_INCOMPATIBILITY__INCOMPATIBLE_OBJECTS literal. */
    public static final EReference AGGREGATE_INCOMPATIBILITY__INCOMPATIBLE_OBJECTS = eINSTANCE
        .getAggregateIncompatibility_IncompatibleObjects();

    /** The BUSINESS_FILTER literal. */
    public static final EClass BUSINESS_FILTER = eINSTANCE.getBusinessFilter();

    /** The BUSINESS_FILTER__EXPRESSION literal. */
    public static final EAttribute BUSINESS_FILTER__EXPRESSION = eINSTANCE.getBusinessFilter_Expression();

    /** The NAVIGATION_PATH literal. */
    public static final EClass NAVIGATION_PATH = eINSTANCE.getNavigationPath();

    /** The NAVIGATION_PATH__DESCRIPTION literal. */
    public static final EAttribute NAVIGATION_PATH__DESCRIPTION = eINSTANCE.getNavigationPath_Description();

    /** The NAVIGATION_PATH__DIMENSIONS literal. */
    public static final EReference NAVIGATION_PATH__DIMENSIONS = eINSTANCE.getNavigationPath_Dimensions();

    /** The VALUE_FORMAT literal. */
    public static final EClass VALUE_FORMAT = eINSTANCE.getValueFormat();

    /** The VALUE_FORMAT__FORMAT literal. */
    public static final EAttribute VALUE_FORMAT__FORMAT = eINSTANCE.getValueFormat_Format();

    /** The VALUE_FORMAT__COLOR literal. */
    public static final EAttribute VALUE_FORMAT__COLOR = eINSTANCE.getValueFormat_Color();

    /** The DISPLAY_FORMAT literal. */
    public static final EClass DISPLAY_FORMAT = eINSTANCE.getDisplayFormat();

    /** The DISPLAY_FORMAT__DATA_FORMAT literal. */
    public static final EReference DISPLAY_FORMAT__DATA_FORMAT = eINSTANCE.getDisplayFormat_DataFormat();

    /** The DATA_FORMAT literal. */
    public static final EClass DATA_FORMAT = eINSTANCE.getDataFormat();

    /** The DATE_TIME_FORMAT literal. */
    public static final EClass DATE_TIME_FORMAT = eINSTANCE.getDateTimeFormat();

    /** The CUSTOM_DATE_TIME_FORMAT literal. */
    public static final EClass CUSTOM_DATE_TIME_FORMAT = eINSTANCE.getCustomDateTimeFormat();

    /** The CUSTOM_DATE_TIME_FORMAT__DATE_TIME_FORMAT literal. */
    public static final EReference CUSTOM_DATE_TIME_FORMAT__DATE_TIME_FORMAT = eINSTANCE
        .getCustomDateTimeFormat_DateTimeFormat();

    /** The CUSTOM_DATE_TIME_FORMAT__UNDEFINED_FORMAT literal. */
    public static final EReference CUSTOM_DATE_TIME_FORMAT__UNDEFINED_FORMAT = eINSTANCE
        .getCustomDateTimeFormat_UndefinedFormat();

    /** The PREDEFINED_DATE_TIME_FORMAT literal. */
    public static final EClass PREDEFINED_DATE_TIME_FORMAT = eINSTANCE.getPredefinedDateTimeFormat();

    /** The PREDEFINED_DATE_TIME_FORMAT__FORMAT literal. */
    public static final EAttribute PREDEFINED_DATE_TIME_FORMAT__FORMAT = eINSTANCE.getPredefinedDateTimeFormat_Format();

    /** The NUMBER_FORMAT literal. */
    public static final EClass NUMBER_FORMAT = eINSTANCE.getNumberFormat();

    /** The CUSTOM_NUMBER_FORMAT literal. */
    public static final EClass CUSTOM_NUMBER_FORMAT = eINSTANCE.getCustomNumberFormat();

    /** The CUSTOM_NUMBER_FORMAT__POSITIVE_FORMAT literal. */
    public static final EReference CUSTOM_NUMBER_FORMAT__POSITIVE_FORMAT = eINSTANCE
        .getCustomNumberFormat_PositiveFormat();

    /** The CUSTOM_NUMBER_FORMAT__NEGATIVE_FORMAT literal. */
    public static final EReference CUSTOM_NUMBER_FORMAT__NEGATIVE_FORMAT = eINSTANCE
        .getCustomNumberFormat_NegativeFormat();

    /** The CUSTOM_NUMBER_FORMAT__ZERO_FORMAT literal. */
    public static final EReference CUSTOM_NUMBER_FORMAT__ZERO_FORMAT = eINSTANCE.getCustomNumberFormat_ZeroFormat();

    /** The CUSTOM_NUMBER_FORMAT__UNDEFINED_FORMAT literal. */
    public static final EReference CUSTOM_NUMBER_FORMAT__UNDEFINED_FORMAT = eINSTANCE
        .getCustomNumberFormat_UndefinedFormat();

    /** The PREDEFINED_NUMBER_FORMAT literal. */
    public static final EClass PREDEFINED_NUMBER_FORMAT = eINSTANCE.getPredefinedNumberFormat();

    /** The PREDEFINED_NUMBER_FORMAT__FORMAT literal. */
    public static final EAttribute PREDEFINED_NUMBER_FORMAT__FORMAT = eINSTANCE.getPredefinedNumberFormat_Format();

    /** The CONVERSION_OPTIONS literal. */
    public static final EClass CONVERSION_OPTIONS = eINSTANCE.getConversionOptions();

    /** The CONVERSION_OPTIONS__PROMPT_CONVERTED literal. */
    public static final EAttribute CONVERSION_OPTIONS__PROMPT_CONVERTED = eINSTANCE.getConversionOptions_PromptConverted();

    /** The CONVERSION_OPTIONS__DATE_CONVERSION_TYPE literal. */
    public static final EAttribute CONVERSION_OPTIONS__DATE_CONVERSION_TYPE = eINSTANCE
        .getConversionOptions_DateConversionType();

    /** The CONVERSION_OPTIONS__CORE_UNIVERSES_INCLUDED literal. */
    public static final EAttribute CONVERSION_OPTIONS__CORE_UNIVERSES_INCLUDED = eINSTANCE
        .getConversionOptions_CoreUniversesIncluded();

    /** The CONVERSION_OPTIONS__OVERWRITTEN literal. */
    public static final EAttribute CONVERSION_OPTIONS__OVERWRITTEN = eINSTANCE.getConversionOptions_Overwritten();

    /** The RELATIONAL_BINDING__SELECT literal. */
    public static final EAttribute RELATIONAL_BINDING__SELECT = eINSTANCE.getRelationalBinding_Select();

    /** The RELATIONAL_BINDING__WHERE literal. */
    public static final EAttribute RELATIONAL_BINDING__WHERE = eINSTANCE.getRelationalBinding_Where();

    /** The ITEM_STATE literal. */
    public static final EEnum ITEM_STATE = eINSTANCE.getItemState();

    /** The ACCESS_LEVEL literal. */
    public static final EEnum ACCESS_LEVEL = eINSTANCE.getAccessLevel();

    /** The DATA_TYPE literal. */
    public static final EEnum DATA_TYPE = eINSTANCE.getDataType();

    /** The PROJECTION_FUNCTION literal. */
    public static final EEnum PROJECTION_FUNCTION = eINSTANCE.getProjectionFunction();

    /** The FORMAT_COLOR literal. */
    public static final EEnum FORMAT_COLOR = eINSTANCE.getFormatColor();

    /** The PREDEFINED_NUMBER_FORMAT_TYPE literal. */
    public static final EEnum PREDEFINED_NUMBER_FORMAT_TYPE = eINSTANCE.getPredefinedNumberFormatType();

    /** The PREDEFINED_DATE_TIME_FORMAT_TYPE literal. */
    public static final EEnum PREDEFINED_DATE_TIME_FORMAT_TYPE = eINSTANCE.getPredefinedDateTimeFormatType();

    /** The NAVIGATION_PATH_MODE literal. */
    public static final EEnum NAVIGATION_PATH_MODE = eINSTANCE.getNavigationPathMode();

  }

} //BusinessLayerPackageImpl
