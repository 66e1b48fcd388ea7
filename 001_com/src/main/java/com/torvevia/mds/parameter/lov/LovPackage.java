package com.torvevia.mds.parameter.lov;

import com.torvevia.mds.parameter.lov.impl.LovPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** 
 * @generated
 */
public interface LovPackage extends EPackage 
{
	/**
	 * The package name.
	 * 
	 * @generated
	 */
	public static final String eNAME = "lov";

	/**
	 * The package namespace URI.
	 * 
	 * @generated
	 */
	public static final String eNS_URI = "http://com.torvevia.mds.parameter.lov";

	/**
	 * The package namespace name.
	 * 
	 * @generated
	 */
	public static final String eNS_PREFIX = "lov";

	/**
	 * The singleton instance of the package.
	 * 
	 * @generated
	 */
	public static final LovPackage eINSTANCE = LovPackageImpl.init();
	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.lov.impl.LovColumnImpl <em>Lov Column</em>}' class.
	 * 
	 * @generated
	 * @see com.torvevia.mds.parameter.lov.impl.LovColumnImpl
	 * @see com.torvevia.mds.parameter.lov.impl.LovPackageImpl#getLovColumn()
	 */
	public static final int LOV_COLUMN = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV_COLUMN__NAME = 0;

	/**
	 * The feature id for the '<em><b>Technical Name</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV_COLUMN__TECHNICAL_NAME = 1;

	/**
	 * The feature id for the '<em><b>Key Column</b></em>' reference.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV_COLUMN__KEY_COLUMN = 2;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV_COLUMN__TYPE = 3;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV_COLUMN__HIDDEN = 4;

	/**
	 * The number of structural features of the '<em>Lov Column</em>' class.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV_COLUMN_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.lov.impl.StaticLovColumnImpl <em>Static Lov Column</em>}' class.
	 * 
	 * @generated
	 * @see com.torvevia.mds.parameter.lov.impl.StaticLovColumnImpl
	 * @see com.torvevia.mds.parameter.lov.impl.LovPackageImpl#getStaticLovColumn()
	 */
	public static final int STATIC_LOV_COLUMN = 2;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.lov.impl.LovImpl <em>Lov</em>}' class.
	 * 
	 * @generated
	 * @see com.torvevia.mds.parameter.lov.impl.LovImpl
	 * @see com.torvevia.mds.parameter.lov.impl.LovPackageImpl#getLov()
	 */
	public static final int LOV = 1;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Business Name</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__BUSINESS_NAME = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>Property Bag</b></em>' reference.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__PROPERTY_BAG = 3;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__HIDDEN = 4;

	/**
	 * The feature id for the '<em><b>Columns</b></em>' containment reference list.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__COLUMNS = 5;

	/**
	 * The feature id for the '<em><b>Allow Edit</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__ALLOW_EDIT = 6;

	/**
	 * The feature id for the '<em><b>Automatic Refresh</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__AUTOMATIC_REFRESH = 7;

	/**
	 * The feature id for the '<em><b>Search On Database</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__SEARCH_ON_DATABASE = 8;

	/**
	 * The feature id for the '<em><b>Filter Before Use</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__FILTER_BEFORE_USE = 9;

	/**
	 * The feature id for the '<em><b>Max Rows Enabled</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__MAX_ROWS_ENABLED = 10;

	/**
	 * The feature id for the '<em><b>Max Rows</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__MAX_ROWS = 11;

	/**
	 * The feature id for the '<em><b>Max Retrieval Time Enabled</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__MAX_RETRIEVAL_TIME_ENABLED = 12;

	/**
	 * The feature id for the '<em><b>Max Retrieval Time</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__MAX_RETRIEVAL_TIME = 13;

	/**
	 * The feature id for the '<em><b>Hierarchical</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__HIERARCHICAL = 14;

	/**
	 * The feature id for the '<em><b>Core Reference</b></em>' reference.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__CORE_REFERENCE = 15;

	/**
	 * The feature id for the '<em><b>Core Item Identifier</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV__CORE_ITEM_IDENTIFIER = 16;

	/**
	 * The number of structural features of the '<em>Lov</em>' class.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int LOV_FEATURE_COUNT = 17;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV_COLUMN__NAME = LOV_COLUMN__NAME;

	/**
	 * The feature id for the '<em><b>Technical Name</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV_COLUMN__TECHNICAL_NAME = LOV_COLUMN__TECHNICAL_NAME;

	/**
	 * The feature id for the '<em><b>Key Column</b></em>' reference.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV_COLUMN__KEY_COLUMN = LOV_COLUMN__KEY_COLUMN;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV_COLUMN__TYPE = LOV_COLUMN__TYPE;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV_COLUMN__HIDDEN = LOV_COLUMN__HIDDEN;

	/**
	 * The feature id for the '<em><b>Data</b></em>' map.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV_COLUMN__DATA = LOV_COLUMN_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Static Lov Column</em>' class.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV_COLUMN_FEATURE_COUNT = LOV_COLUMN_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.lov.impl.StaticLovRowImpl <em>Static Lov Row</em>}' class.
	 * 
	 * @generated
	 * @see com.torvevia.mds.parameter.lov.impl.StaticLovRowImpl
	 * @see com.torvevia.mds.parameter.lov.impl.LovPackageImpl#getStaticLovRow()
	 */
	public static final int STATIC_LOV_ROW = 3;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV_ROW__ID = 0;

	/**
	 * The number of structural features of the '<em>Static Lov Row</em>' class.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV_ROW_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.lov.impl.StaticLovImpl <em>Static Lov</em>}' class.
	 * 
	 * @generated
	 * @see com.torvevia.mds.parameter.lov.impl.StaticLovImpl
	 * @see com.torvevia.mds.parameter.lov.impl.LovPackageImpl#getStaticLov()
	 */
	public static final int STATIC_LOV = 4;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__IDENTIFIER = LOV__IDENTIFIER;

	/**
	 * The feature id for the '<em><b>Business Name</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__BUSINESS_NAME = LOV__BUSINESS_NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__DESCRIPTION = LOV__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Property Bag</b></em>' reference.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__PROPERTY_BAG = LOV__PROPERTY_BAG;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__HIDDEN = LOV__HIDDEN;

	/**
	 * The feature id for the '<em><b>Columns</b></em>' containment reference list.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__COLUMNS = LOV__COLUMNS;

	/**
	 * The feature id for the '<em><b>Allow Edit</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__ALLOW_EDIT = LOV__ALLOW_EDIT;

	/**
	 * The feature id for the '<em><b>Automatic Refresh</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__AUTOMATIC_REFRESH = LOV__AUTOMATIC_REFRESH;

	/**
	 * The feature id for the '<em><b>Search On Database</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__SEARCH_ON_DATABASE = LOV__SEARCH_ON_DATABASE;

	/**
	 * The feature id for the '<em><b>Filter Before Use</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__FILTER_BEFORE_USE = LOV__FILTER_BEFORE_USE;

	/**
	 * The feature id for the '<em><b>Max Rows Enabled</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__MAX_ROWS_ENABLED = LOV__MAX_ROWS_ENABLED;

	/**
	 * The feature id for the '<em><b>Max Rows</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__MAX_ROWS = LOV__MAX_ROWS;

	/**
	 * The feature id for the '<em><b>Max Retrieval Time Enabled</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__MAX_RETRIEVAL_TIME_ENABLED = LOV__MAX_RETRIEVAL_TIME_ENABLED;

	/**
	 * The feature id for the '<em><b>Max Retrieval Time</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__MAX_RETRIEVAL_TIME = LOV__MAX_RETRIEVAL_TIME;

	/**
	 * The feature id for the '<em><b>Hierarchical</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__HIERARCHICAL = LOV__HIERARCHICAL;

	/**
	 * The feature id for the '<em><b>Core Reference</b></em>' reference.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__CORE_REFERENCE = LOV__CORE_REFERENCE;

	/**
	 * The feature id for the '<em><b>Core Item Identifier</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__CORE_ITEM_IDENTIFIER = LOV__CORE_ITEM_IDENTIFIER;

	/**
	 * The feature id for the '<em><b>Values</b></em>' reference list.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__VALUES = LOV_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Rows</b></em>' containment reference list.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV__ROWS = LOV_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Static Lov</em>' class.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_LOV_FEATURE_COUNT = LOV_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.lov.impl.FileLovImpl <em>File Lov</em>}' class.
	 * 
	 * @generated
	 * @see com.torvevia.mds.parameter.lov.impl.FileLovImpl
	 * @see com.torvevia.mds.parameter.lov.impl.LovPackageImpl#getFileLov()
	 */
	public static final int FILE_LOV = 5;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__IDENTIFIER = LOV__IDENTIFIER;

	/**
	 * The feature id for the '<em><b>Business Name</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__BUSINESS_NAME = LOV__BUSINESS_NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__DESCRIPTION = LOV__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Property Bag</b></em>' reference.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__PROPERTY_BAG = LOV__PROPERTY_BAG;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__HIDDEN = LOV__HIDDEN;

	/**
	 * The feature id for the '<em><b>Columns</b></em>' containment reference list.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__COLUMNS = LOV__COLUMNS;

	/**
	 * The feature id for the '<em><b>Allow Edit</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__ALLOW_EDIT = LOV__ALLOW_EDIT;

	/**
	 * The feature id for the '<em><b>Automatic Refresh</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__AUTOMATIC_REFRESH = LOV__AUTOMATIC_REFRESH;

	/**
	 * The feature id for the '<em><b>Search On Database</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__SEARCH_ON_DATABASE = LOV__SEARCH_ON_DATABASE;

	/**
	 * The feature id for the '<em><b>Filter Before Use</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__FILTER_BEFORE_USE = LOV__FILTER_BEFORE_USE;

	/**
	 * The feature id for the '<em><b>Max Rows Enabled</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__MAX_ROWS_ENABLED = LOV__MAX_ROWS_ENABLED;

	/**
	 * The feature id for the '<em><b>Max Rows</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__MAX_ROWS = LOV__MAX_ROWS;

	/**
	 * The feature id for the '<em><b>Max Retrieval Time Enabled</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__MAX_RETRIEVAL_TIME_ENABLED = LOV__MAX_RETRIEVAL_TIME_ENABLED;

	/**
	 * The feature id for the '<em><b>Max Retrieval Time</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__MAX_RETRIEVAL_TIME = LOV__MAX_RETRIEVAL_TIME;

	/**
	 * The feature id for the '<em><b>Hierarchical</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__HIERARCHICAL = LOV__HIERARCHICAL;

	/**
	 * The feature id for the '<em><b>Core Reference</b></em>' reference.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__CORE_REFERENCE = LOV__CORE_REFERENCE;

	/**
	 * The feature id for the '<em><b>Core Item Identifier</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__CORE_ITEM_IDENTIFIER = LOV__CORE_ITEM_IDENTIFIER;

	/**
	 * The feature id for the '<em><b>File Path</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__FILE_PATH = LOV_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Delimiter</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__DELIMITER = LOV_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Separator</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__SEPARATOR = LOV_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Custom Separator</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__CUSTOM_SEPARATOR = LOV_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>First Row Header</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__FIRST_ROW_HEADER = LOV_FEATURE_COUNT + 4;

	/**
	 * The feature id for the '<em><b>Date Format</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__DATE_FORMAT = LOV_FEATURE_COUNT + 5;

	/**
	 * The feature id for the '<em><b>Decimal Symbol</b></em>' attribute.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV__DECIMAL_SYMBOL = LOV_FEATURE_COUNT + 6;

	/**
	 * The number of structural features of the '<em>File Lov</em>' class.
	 * 
	 * @generated
	 * @ordered
	 */
	public static final int FILE_LOV_FEATURE_COUNT = LOV_FEATURE_COUNT + 7;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.lov.FileLovSeparator <em>File Lov Separator</em>}' enum.
	 * 
	 * @generated
	 * @see com.torvevia.mds.parameter.lov.FileLovSeparator
	 * @see com.torvevia.mds.parameter.lov.impl.LovPackageImpl#getFileLovSeparator()
	 */
	public static final int FILE_LOV_SEPARATOR = 6;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.lov.FileLovDelimiter <em>File Lov Delimiter</em>}' enum.
	 * 
	 * @generated
	 * @see com.torvevia.mds.parameter.lov.FileLovDelimiter
	 * @see com.torvevia.mds.parameter.lov.impl.LovPackageImpl#getFileLovDelimiter()
	 */
	public static final int FILE_LOV_DELIMITER = 7;

	/** 
	 * Returns the meta object for class '{@link com.torvevia.mds.parameter.lov.LovColumn <em>Lov Column</em>}'.
	 * 
	 * @generated
	 */
	public EClass getLovColumn();

	/** 
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.LovColumn#getName <em>Name</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getLovColumn_Name();

	/** 
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.LovColumn#getTechnicalName <em>Technical Name</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getLovColumn_TechnicalName();

	/** 
	 * Returns the meta object for the reference '{@link com.torvevia.mds.parameter.lov.LovColumn#getKeyColumn <em>Key Column</em>}'.
	 * 
	 * @generated
	 */
	public EReference getLovColumn_KeyColumn();

	/** 
	 * Returns the meta object for class '{@link com.torvevia.mds.parameter.lov.StaticLovColumn <em>Static Lov Column</em>}'.
	 * 
	 * @generated
	 */
	public EClass getStaticLovColumn();

	/** 
	 * Returns the meta object for the map '{@link com.torvevia.mds.parameter.lov.StaticLovColumn#getData <em>Data</em>}'.
	 * 
	 * @generated
	 */
	public EReference getStaticLovColumn_Data();

	/** 
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.LovColumn#getType <em>Type</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getLovColumn_Type();

	/** 
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.LovColumn#isHidden <em>Hidden</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getLovColumn_Hidden();

	/** 
	 * Returns the meta object for class '{@link com.torvevia.mds.parameter.lov.Lov <em>Lov</em>}'.
	 * 
	 * @generated
	 */
	public EClass getLov();

	/**
	 * Returns the meta object for the containment reference list '{@link com.torvevia.mds.parameter.lov.Lov#getColumns <em>Columns</em>}'.
	 * 
	 * @generated
	 */
	public EReference getLov_Columns();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.Lov#isAllowEdit <em>Allow Edit</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getLov_AllowEdit();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.Lov#isAutomaticRefresh <em>Automatic Refresh</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getLov_AutomaticRefresh();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.Lov#isSearchOnDatabase <em>Search On Database</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getLov_SearchOnDatabase();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.Lov#isFilterBeforeUse <em>Filter Before Use</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getLov_FilterBeforeUse();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.Lov#isMaxRowsEnabled <em>Max Rows Enabled</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getLov_MaxRowsEnabled();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.Lov#getMaxRows <em>Max Rows</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getLov_MaxRows();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.Lov#isMaxRetrievalTimeEnabled <em>Max Retrieval Time Enabled</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getLov_MaxRetrievalTimeEnabled();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.Lov#getMaxRetrievalTime <em>Max Retrieval Time</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getLov_MaxRetrievalTime();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.Lov#isHierarchical <em>Hierarchical</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getLov_Hierarchical();

	public EReference getLov_CoreReference();

	public EAttribute getLov_CoreItemIdentifier();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.parameter.lov.StaticLovRow <em>Static Lov Row</em>}'.
	 * 
	 * @generated
	 */
	public EClass getStaticLovRow();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.StaticLovRow#getId <em>Id</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getStaticLovRow_Id();

	/** 
	 * Returns the meta object for class '{@link com.torvevia.mds.parameter.lov.StaticLov <em>Static Lov</em>}'.
	 * 
	 * @generated
	 */
	public EClass getStaticLov();

	/** 
	 * Returns the meta object for the reference list '{@link com.torvevia.mds.parameter.lov.StaticLov#getValues <em>Values</em>}'.
	 * 
	 * @generated
	 */
	public EReference getStaticLov_Values();

	/** 
	 * Returns the meta object for the containment reference list '{@link com.torvevia.mds.parameter.lov.StaticLov#getRows <em>Rows</em>}'.
	 * 
	 * @generated
	 */
	public EReference getStaticLov_Rows();

	/** 
	 * Returns the meta object for class '{@link com.torvevia.mds.parameter.lov.FileLov <em>File Lov</em>}'.
	 * 
	 * @generated
	 */
	public EClass getFileLov();

	/** 
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.FileLov#getFilePath <em>File Path</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getFileLov_FilePath();

	/** 
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.FileLov#getDelimiter <em>Delimiter</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getFileLov_Delimiter();

	/** 
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.FileLov#getSeparator <em>Separator</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getFileLov_Separator();

	/** 
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.FileLov#getCustomSeparator <em>Custom Separator</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getFileLov_CustomSeparator();

	/** 
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.FileLov#isFirstRowHeader <em>First Row Header</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getFileLov_FirstRowHeader();

	/** 
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.FileLov#getDateFormat <em>Date Format</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getFileLov_DateFormat();

	/** 
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.lov.FileLov#getDecimalSymbol <em>Decimal Symbol</em>}'.
	 * 
	 * @generated
	 */
	public EAttribute getFileLov_DecimalSymbol();

	/** 
	 * Returns the meta object for enum '{@link com.torvevia.mds.parameter.lov.FileLovSeparator <em>File Lov Separator</em>}'.
	 * 
	 * @generated
	 */
	public EEnum getFileLovSeparator();

	/** 
	 * Returns the meta object for enum '{@link com.torvevia.mds.parameter.lov.FileLovDelimiter <em>File Lov Delimiter</em>}'.
	 * 
	 * @generated
	 */
	public EEnum getFileLovDelimiter();

	/** 
	 * Returns the factory that creates the instances of the model.
	 * 
	 * @generated
	 */
	public LovFactory getLovFactory();

	/**
	 * @generated
	 */
	public interface Literals 
	{
		/**
		 * The meta object literal for the '{@link com.torvevia.mds.parameter.lov.impl.LovColumnImpl <em>Lov Column</em>}' class.
		 * @generated
		 */
		public static final EClass LOV_COLUMN = eINSTANCE.getLovColumn();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute LOV_COLUMN__NAME = eINSTANCE.getLovColumn_Name();

		/**
		 * The meta object literal for the '<em><b>Technical Name</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute LOV_COLUMN__TECHNICAL_NAME = eINSTANCE.getLovColumn_TechnicalName();

		/**
		 * The meta object literal for the '<em><b>Key Column</b></em>' reference feature.
		 * 
		 * @generated
		 */
		public static final EReference LOV_COLUMN__KEY_COLUMN = eINSTANCE.getLovColumn_KeyColumn();

		/** 
		 * The meta object literal for the '{@link com.torvevia.mds.parameter.lov.impl.StaticLovColumnImpl <em>Static Lov Column</em>}' class.
		 * 
		 * @generated
		 */
		public static final EClass STATIC_LOV_COLUMN = eINSTANCE.getStaticLovColumn();

		/**
		 * The meta object literal for the '<em><b>Data</b></em>' map feature.
		 * 
		 * @generated
		 */
		public static final EReference STATIC_LOV_COLUMN__DATA = eINSTANCE.getStaticLovColumn_Data();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute LOV_COLUMN__TYPE = eINSTANCE.getLovColumn_Type();

		/**
		 * The meta object literal for the '<em><b>Hidden</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute LOV_COLUMN__HIDDEN = eINSTANCE.getLovColumn_Hidden();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.parameter.lov.impl.LovImpl <em>Lov</em>}' class.
		 * @generated
		 */
		public static final EClass LOV = eINSTANCE.getLov();

		/**
		 * The meta object literal for the '<em><b>Columns</b></em>' containment reference list feature.
		 * 
		 * @generated
		 */
		public static final EReference LOV__COLUMNS = eINSTANCE.getLov_Columns();

		/**
		 * The meta object literal for the '<em><b>Allow Edit</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute LOV__ALLOW_EDIT = eINSTANCE.getLov_AllowEdit();

		/**
		 * The meta object literal for the '<em><b>Automatic Refresh</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute LOV__AUTOMATIC_REFRESH = eINSTANCE.getLov_AutomaticRefresh();

		/**
		 * The meta object literal for the '<em><b>Search On Database</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute LOV__SEARCH_ON_DATABASE = eINSTANCE.getLov_SearchOnDatabase();

		/**
		 * The meta object literal for the '<em><b>Filter Before Use</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute LOV__FILTER_BEFORE_USE = eINSTANCE.getLov_FilterBeforeUse();

		/**
		 * The meta object literal for the '<em><b>Max Rows Enabled</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute LOV__MAX_ROWS_ENABLED = eINSTANCE.getLov_MaxRowsEnabled();

		/**
		 * The meta object literal for the '<em><b>Max Rows</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute LOV__MAX_ROWS = eINSTANCE.getLov_MaxRows();

		/**
		 * The meta object literal for the '<em><b>Max Retrieval Time Enabled</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute LOV__MAX_RETRIEVAL_TIME_ENABLED = eINSTANCE.getLov_MaxRetrievalTimeEnabled();

		/**
		 * The meta object literal for the '<em><b>Max Retrieval Time</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute LOV__MAX_RETRIEVAL_TIME = eINSTANCE.getLov_MaxRetrievalTime();

		/**
		 * The meta object literal for the '<em><b>Hierarchical</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute LOV__HIERARCHICAL = eINSTANCE.getLov_Hierarchical();

		public static final EReference LOV__CORE_REFERENCE = eINSTANCE.getLov_CoreReference();

		public static final EAttribute LOV__CORE_ITEM_IDENTIFIER = eINSTANCE.getLov_CoreItemIdentifier();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.parameter.lov.impl.StaticLovRowImpl <em>Static Lov Row</em>}' class.
		 * @generated
		 */
		public static final EClass STATIC_LOV_ROW = eINSTANCE.getStaticLovRow();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute STATIC_LOV_ROW__ID = eINSTANCE.getStaticLovRow_Id();

		/** 
		 * The meta object literal for the '{@link com.torvevia.mds.parameter.lov.impl.StaticLovImpl <em>Static Lov</em>}' class.
		 * 
		 * @generated
		 */
		public static final EClass STATIC_LOV = eINSTANCE.getStaticLov();

		/**
		 * The meta object literal for the '<em><b>Values</b></em>' reference list feature.
		 * 
		 * @generated
		 */
		public static final EReference STATIC_LOV__VALUES = eINSTANCE.getStaticLov_Values();

		/**
		 * The meta object literal for the '<em><b>Rows</b></em>' containment reference list feature.
		 * 
		 * @generated
		 */
		public static final EReference STATIC_LOV__ROWS = eINSTANCE.getStaticLov_Rows();

		/** 
		 * The meta object literal for the '{@link com.torvevia.mds.parameter.lov.impl.FileLovImpl <em>File Lov</em>}' class.
		 * 
		 * @generated
		 */
		public static final EClass FILE_LOV = eINSTANCE.getFileLov();

		/**
		 * The meta object literal for the '<em><b>File Path</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute FILE_LOV__FILE_PATH = eINSTANCE.getFileLov_FilePath();

		/**
		 * The meta object literal for the '<em><b>Delimiter</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute FILE_LOV__DELIMITER = eINSTANCE.getFileLov_Delimiter();

		/**
		 * The meta object literal for the '<em><b>Separator</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute FILE_LOV__SEPARATOR = eINSTANCE.getFileLov_Separator();

		/**
		 * The meta object literal for the '<em><b>Custom Separator</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute FILE_LOV__CUSTOM_SEPARATOR = eINSTANCE.getFileLov_CustomSeparator();

		/**
		 * The meta object literal for the '<em><b>First Row Header</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute FILE_LOV__FIRST_ROW_HEADER = eINSTANCE.getFileLov_FirstRowHeader();

		/**
		 * The meta object literal for the '<em><b>Date Format</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute FILE_LOV__DATE_FORMAT = eINSTANCE.getFileLov_DateFormat();

		/**
		 * The meta object literal for the '<em><b>Decimal Symbol</b></em>' attribute feature.
		 * 
		 * @generated
		 */
		public static final EAttribute FILE_LOV__DECIMAL_SYMBOL = eINSTANCE.getFileLov_DecimalSymbol();

		/** 
		 * The meta object literal for the '{@link com.torvevia.mds.parameter.lov.FileLovSeparator <em>File Lov Separator</em>}' enum.
		 * 
		 * @generated
		 */
		public static final EEnum FILE_LOV_SEPARATOR = eINSTANCE.getFileLovSeparator();

		/** 
		 * The meta object literal for the '{@link com.torvevia.mds.parameter.lov.FileLovDelimiter <em>File Lov Delimiter</em>}' enum.
		 * 
		 * @generated
		 */
		public static final EEnum FILE_LOV_DELIMITER = eINSTANCE.getFileLovDelimiter();

	}

} //LovPackage
