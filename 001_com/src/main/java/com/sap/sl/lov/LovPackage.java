package com.sap.sl.lov;

import com.sap.sl.lov.impl.LovPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package for the "lov" model. This defines all Lov related objects.
 * 
 * @see com.sap.sl.lov.LovFactory
 */
public interface LovPackage extends EPackage
{
	/**
	 * The package name.
	 * 
	 */
	String eNAME = "lov";

	/**
	 * The package namespace URI.
	 * 
	 */
	String eNS_URI = "http://com.sap.sl.lov";

	/**
	 * The package namespace name.
	 * 
	 */
	String eNS_PREFIX = "lov";

	/**
	 * The unique package instance.
	 * 
	 */
	LovPackage eINSTANCE = LovPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.lov.LovProviderSettings LovProviderSettings}' class.
	 * @see com.sap.sl.lov.LovProviderSettings
	 * @see com.sap.sl.lov.impl.LovPackageImpl#getLovProviderSettings()
	 */
	int LOV_PROVIDER_SETTINGS = 0;

	/**
	 * The feature id for the '<em><b>Search Settings</b></em>' containment reference.
	 */
	int LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS = 0;

	/**
	 * The feature id for the '<em><b>Sort Settings</b></em>' containment reference.
	 */
	int LOV_PROVIDER_SETTINGS__SORT_SETTINGS = 1;

	int LOV_PROVIDER_SETTINGS__FILTER_SETTINGS = 2;

	/**
	 * The feature id for the '<em><b>Force Refresh</b></em>' attribute.
	 */
	int LOV_PROVIDER_SETTINGS__FORCE_REFRESH = 3;

	/**
	 * The feature id for the '<em><b>Filter Context ID</b></em>' attribute.
	 */
	int LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID = 4;

	/**
	 * The feature id for the '<em><b>Object ID</b></em>' attribute.
	 */
	int LOV_PROVIDER_SETTINGS__OBJECT_ID = 5;

	/**
	 * The feature id for the '<em><b>Lov Type</b></em>' attribute.
	 */
	int LOV_PROVIDER_SETTINGS__LOV_TYPE = 6;

	/**
	 * The feature id for the '<em><b>Source ID</b></em>' attribute.
	 */
	int LOV_PROVIDER_SETTINGS__SOURCE_ID = 7;

	/**
	 * The number of structural features of the '<em>Provider Settings</em>' class.
	 */
	int LOV_PROVIDER_SETTINGS_FEATURE_COUNT = 8;
	
	/**
	 * The meta object id for the '{@link com.sap.sl.lov.SearchSettings SearchSettings}' class.
	 * @see com.sap.sl.lov.SearchSettings
	 * @see com.sap.sl.lov.impl.LovPackageImpl#getSearchSettings()
	 */
	int SEARCH_SETTINGS = 1;

	/**
	 * The feature id for the '<em><b>Search Pattern</b></em>' attribute.
	 */
	int SEARCH_SETTINGS__SEARCH_PATTERN = 0;

	/**
	 * The feature id for the '<em><b>Delegated Search</b></em>' attribute.
	 */
	int SEARCH_SETTINGS__DELEGATED_SEARCH = 1;

	/**
	 * The feature id for the '<em><b>Search In Key</b></em>' attribute.
	 */
	int SEARCH_SETTINGS__SEARCH_IN_KEY = 2;

	/**
	 * The feature id for the '<em><b>Match Case</b></em>' attribute.
	 */
	int SEARCH_SETTINGS__MATCH_CASE = 3;

	/**
	 * The feature id for the '<em><b>Case Sensitive</b></em>' attribute.
	 */
	int SEARCH_SETTINGS__CASE_SENSITIVE = 4;

	/**
	 * The feature id for the '<em><b>Search On Key</b></em>' attribute.
	 */
	int SEARCH_SETTINGS__SEARCH_ON_KEY = 5;

	/**
	 * The number of structural features of the '<em>Search Settings</em>' class.
	 */
	int SEARCH_SETTINGS_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '{@link com.sap.sl.lov.SortSettings SortSettings}' class.
	 * @see com.sap.sl.lov.SortSettings
	 * @see com.sap.sl.lov.impl.LovPackageImpl#getSortSettings()
	 */
	int SORT_SETTINGS = 2;

	/**
	 * The feature id for the '<em><b>Sort Order</b></em>' attribute.
	 */
	int SORT_SETTINGS__SORT_ORDER = 0;

	/**
	 * The feature id for the '<em><b>Sorted Column Index</b></em>' attribute.
	 */
	int SORT_SETTINGS__SORTED_COLUMN_INDEX = 1;

	/**
	 * The feature id for the '<em><b>Case Sensitive</b></em>' attribute.
	 */
	int SORT_SETTINGS__CASE_SENSITIVE = 2;

	/**
	 * The number of structural features of the '<em>Sort Settings</em>' class.
	 */
	int SORT_SETTINGS_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.sl.lov.LovInfo LovInfo}' class.
	 * @see com.sap.sl.lov.LovInfo
	 * @see com.sap.sl.lov.impl.LovPackageImpl#getLovInfo()
	 */
	int LOV_INFO = 3;

	/**
	 * The feature id for the '<em><b>Hierarchical</b></em>' attribute.
	 */
	int LOV_INFO__HIERARCHICAL = 0;

	/**
	 * The feature id for the '<em><b>Lov ID</b></em>' attribute.
	 */
	int LOV_INFO__LOV_ID = 1;

	/**
	 * The feature id for the '<em><b>Object ID</b></em>' attribute.
	 */
	int LOV_INFO__OBJECT_ID = 2;

	/**
	 * The feature id for the '<em><b>Lov Type</b></em>' attribute.
	 */
	int LOV_INFO__LOV_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Source ID</b></em>' attribute.
	 */
	int LOV_INFO__SOURCE_ID = 4;

	/**
	 * The feature id for the '<em><b>With Parameters</b></em>' attribute.
	 */
	int LOV_INFO__WITH_PARAMETERS = 5;

	/**
	 * The feature id for the '<em><b>Report ID</b></em>' attribute.
	 */
	int LOV_INFO__REPORT_ID = 6;

	int LOV_INFO__BLOCK_ID = 7;
	
	/**
	 * The feature id for the '<em><b>Lov Source Type</b></em>' attribute.
	 */
	int LOV_INFO__LOV_SOURCE_TYPE = 8;
	
	/**
	 * The number of structural features of the '<em>Lov Info</em>' class.
	 */
	int LOV_INFO_FEATURE_COUNT = 9;
	
	/**
	 * The meta object id for the '{@link com.sap.sl.lov.LovProperties LovProperties}' class.
	 * @see com.sap.sl.lov.LovProperties
	 * @see com.sap.sl.lov.impl.LovPackageImpl#getLovProperties()
	 */
	int LOV_PROPERTIES = 4;

	/**
	 * The feature id for the '<em><b>Hierarchical</b></em>' attribute.
	 */
	int LOV_PROPERTIES__HIERARCHICAL = 0;

	/**
	 * The feature id for the '<em><b>With Parameters</b></em>' attribute.
	 */
	int LOV_PROPERTIES__WITH_PARAMETERS = 1;

	/**
	 * The feature id for the '<em><b>With Key Values</b></em>' attribute.
	 */
	int LOV_PROPERTIES__WITH_KEY_VALUES = 2;

	/**
	 * The feature id for the '<em><b>Delegated Search Mandatory</b></em>' attribute.
	 */
	int LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY = 3;

	/**
	 * The feature id for the '<em><b>User Delegated Search Allowed</b></em>' attribute.
	 */
	int LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED = 4;

	/**
	 * The feature id for the '<em><b>Column Mapping Index</b></em>' attribute.
	 */
	int LOV_PROPERTIES__COLUMN_MAPPING_INDEX = 5;

	/**
	 * The feature id for the '<em><b>Level Count</b></em>' attribute.
	 */
	int LOV_PROPERTIES__LEVEL_COUNT = 6;

	/**
	 * The feature id for the '<em><b>User Search On Key Allowed</b></em>' attribute.
	 */
	int LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED = 7;

	/**
	 * The feature id for the '<em><b>Refreshable</b></em>' attribute.
	 */
	int LOV_PROPERTIES__REFRESHABLE = 8;

	/**
	 * The feature id for the '<em><b>Any Level Selection Supported</b></em>' attribute.
	 */
	int LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED = 9;

	/**
	 * The feature id for the '<em><b>Level Mapping Index</b></em>' attribute.
	 */
	int LOV_PROPERTIES__LEVEL_MAPPING_INDEX = 10;

	/**
	 * The number of structural features of the '<em>Lov Properties</em>' class.
	 */
	int LOV_PROPERTIES_FEATURE_COUNT = 11;

	int DATA_FILTER_SETTING = 5;

	int DATA_FILTER_SETTING__TYPE = 0;

	int DATA_FILTER_SETTING__IDENTIFIERS = 1;

	int DATA_FILTER_SETTING_FEATURE_COUNT = 2;

	int DATA_FILTER_SETTINGS = 6;

	int DATA_FILTER_SETTINGS__FILTERS = 0;

	int DATA_FILTER_SETTINGS_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.sl.lov.LovType Lov Type}' enum.
	 * @see com.sap.sl.lov.LovType
	 * @see com.sap.sl.lov.impl.LovPackageImpl#getLovType()
	 */
	int LOV_TYPE = 7;

	/**
	 * The meta object id for the '{@link com.sap.sl.lov.LovSourceType LovSourceType}' enum.
	 * @see com.sap.sl.lov.LovSourceType
	 * @see com.sap.sl.lov.impl.LovPackageImpl#getLovSourceType()
	 */
	int LOV_SOURCE_TYPE = 8;

	int DATA_FILTER_TYPE = 9;

	/**
	 * Returns the meta object for class '{@link com.sap.sl.lov.LovProviderSettings <em>Provider Settings</em>}'.
	 * 
	 * @return the meta object for class '<em>Provider Settings</em>'.
	 * @see com.sap.sl.lov.LovProviderSettings
	 */
	EClass getLovProviderSettings();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.sl.lov.LovProviderSettings#getSearchSettings <em>Search Settings</em>}'.
	 * 
	 * @return the meta object for the containment reference '<em>Search Settings</em>'.
	 * @see com.sap.sl.lov.LovProviderSettings#getSearchSettings()
	 * @see #getLovProviderSettings()
	 */
	EReference getLovProviderSettings_SearchSettings();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.sl.lov.LovProviderSettings#getSortSettings <em>Sort Settings</em>}'.
	 * 
	 * @return the meta object for the containment reference '<em>Sort Settings</em>'.
	 * @see com.sap.sl.lov.LovProviderSettings#getSortSettings()
	 * @see #getLovProviderSettings()
	 */
	EReference getLovProviderSettings_SortSettings();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovProviderSettings#isForceRefresh <em>Force Refresh</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Force Refresh</em>'.
	 * @see com.sap.sl.lov.LovProviderSettings#isForceRefresh()
	 * @see #getLovProviderSettings()
	 */
	EAttribute getLovProviderSettings_ForceRefresh();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovProviderSettings#getFilterContextID <em>Filter Context ID</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Filter Context ID</em>'.
	 * @see com.sap.sl.lov.LovProviderSettings#getFilterContextID()
	 * @see #getLovProviderSettings()
	 */
	EAttribute getLovProviderSettings_FilterContextID();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovProviderSettings#getObjectID <em>Object ID</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Object ID</em>'.
	 * @see com.sap.sl.lov.LovProviderSettings#getObjectID()
	 * @see #getLovProviderSettings()
	 */
	EAttribute getLovProviderSettings_ObjectID();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovProviderSettings#getLovType <em>Lov Type</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Lov Type</em>'.
	 * @see com.sap.sl.lov.LovProviderSettings#getLovType()
	 * @see #getLovProviderSettings()
	 */
	EAttribute getLovProviderSettings_LovType();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovProviderSettings#getSourceID <em>Source ID</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Source ID</em>'.
	 * @see com.sap.sl.lov.LovProviderSettings#getSourceID()
	 * @see #getLovProviderSettings()
	 */
	EAttribute getLovProviderSettings_SourceID();
	
	/**
	 * Returns the meta object for class '{@link com.sap.sl.lov.SearchSettings <em>Search Settings</em>}'.
	 * 
	 * @return the meta object for class '<em>Search Settings</em>'.
	 * @see com.sap.sl.lov.SearchSettings
	 */
	EClass getSearchSettings();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.SearchSettings#getSearchPattern <em>Search Pattern</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Search Pattern</em>'.
	 * @see com.sap.sl.lov.SearchSettings#getSearchPattern()
	 * @see #getSearchSettings()
	 */
	EAttribute getSearchSettings_SearchPattern();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.SearchSettings#isDelegatedSearch <em>Delegated Search</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Delegated Search</em>'.
	 * @see com.sap.sl.lov.SearchSettings#isDelegatedSearch()
	 * @see #getSearchSettings()
	 */
	EAttribute getSearchSettings_DelegatedSearch();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.SearchSettings#isSearchInKey <em>Search In Key</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Search In Key</em>'.
	 * @see com.sap.sl.lov.SearchSettings#isSearchInKey()
	 * @see #getSearchSettings()
	 */
	EAttribute getSearchSettings_SearchInKey();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.SearchSettings#isMatchCase <em>Match Case</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Match Case</em>'.
	 * @see com.sap.sl.lov.SearchSettings#isMatchCase()
	 * @see #getSearchSettings()
	 */
	EAttribute getSearchSettings_MatchCase();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.SearchSettings#isCaseSensitive <em>Case Sensitive</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Case Sensitive</em>'.
	 * @see com.sap.sl.lov.SearchSettings#isCaseSensitive()
	 * @see #getSearchSettings()
	 */
	EAttribute getSearchSettings_CaseSensitive();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.SearchSettings#isSearchOnKey <em>Search On Key</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Search On Key</em>'.
	 * @see com.sap.sl.lov.SearchSettings#isSearchOnKey()
	 * @see #getSearchSettings()
	 */
	EAttribute getSearchSettings_SearchOnKey();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.lov.SortSettings <em>Sort Settings</em>}'.
	 * 
	 * @return the meta object for class '<em>Sort Settings</em>'.
	 * @see com.sap.sl.lov.SortSettings
	 */
	EClass getSortSettings();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.SortSettings#getSortOrder <em>Sort Order</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Sort Order</em>'.
	 * @see com.sap.sl.lov.SortSettings#getSortOrder()
	 * @see #getSortSettings()
	 */
	EAttribute getSortSettings_SortOrder();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.SortSettings#getSortedColumnIndex <em>Sorted Column Index</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Sorted Column Index</em>'.
	 * @see com.sap.sl.lov.SortSettings#getSortedColumnIndex()
	 * @see #getSortSettings()
	 */
	EAttribute getSortSettings_SortedColumnIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.SortSettings#isCaseSensitive <em>Case Sensitive</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Case Sensitive</em>'.
	 * @see com.sap.sl.lov.SortSettings#isCaseSensitive()
	 * @see #getSortSettings()
	 */
	EAttribute getSortSettings_CaseSensitive();
	
	/**
	 * Returns the meta object for class '{@link com.sap.sl.lov.LovInfo <em>Lov Info</em>}'.
	 * 
	 * @return the meta object for class '<em>Lov Info</em>'.
	 * @see com.sap.sl.lov.LovInfo
	 */
	EClass getLovInfo();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovInfo#isHierarchical <em>Hierarchical</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Hierarchical</em>'.
	 * @see com.sap.sl.lov.LovInfo#isHierarchical()
	 * @see #getLovInfo()
	 */
	EAttribute getLovInfo_Hierarchical();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovInfo#getLovID() <em>Lov ID</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Lov ID</em>'.
	 * @see com.sap.sl.lov.LovInfo#getLovID()
	 * @see #getLovInfo()
	 */
	EAttribute getLovInfo_LovID();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovInfo#getObjectID <em>Object ID</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Object ID</em>'.
	 * @see com.sap.sl.lov.LovInfo#getObjectID()
	 * @see #getLovInfo()
	 */
	EAttribute getLovInfo_ObjectID();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovInfo#getLovType <em>Lov Type</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Lov Type</em>'.
	 * @see com.sap.sl.lov.LovInfo#getLovType()
	 * @see #getLovInfo()
	 */
	EAttribute getLovInfo_LovType();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovInfo#getSourceID <em>Source ID</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Source ID</em>'.
	 * @see com.sap.sl.lov.LovInfo#getSourceID()
	 * @see #getLovInfo()
	 */
	EAttribute getLovInfo_SourceID();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovInfo#isWithParameters <em>With Parameters</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>With Parameters</em>'.
	 * @see com.sap.sl.lov.LovInfo#isWithParameters()
	 * @see #getLovInfo()
	 */
	EAttribute getLovInfo_WithParameters();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovInfo#getReportID <em>Report ID</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Report ID</em>'.
	 * @see com.sap.sl.lov.LovInfo#getReportID()
	 * @see #getLovInfo()
	 */
	EAttribute getLovInfo_ReportID();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovInfo#getLovSourceType() <em>Lov Source Type</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Lov Source Type</em>'.
	 * @see com.sap.sl.lov.LovInfo#getLovSourceType()
	 * @see #getLovInfo()
	 */
	EAttribute getLovInfo_LovSourceType();
	
	/**
	 * Returns the meta object for class '{@link com.sap.sl.lov.LovProperties <em>Lov Properties</em>}'.
	 * 
	 * @return the meta object for class '<em>Lov Properties</em>'.
	 * @see com.sap.sl.lov.LovProperties
	 */
	EClass getLovProperties();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovProperties#isHierarchical <em>Hierarchical</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Hierarchical</em>'.
	 * @see com.sap.sl.lov.LovProperties#isHierarchical()
	 * @see #getLovProperties()
	 */
	EAttribute getLovProperties_Hierarchical();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovProperties#isWithParameters <em>With Parameters</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>With Parameters</em>'.
	 * @see com.sap.sl.lov.LovProperties#isWithParameters()
	 * @see #getLovProperties()
	 */
	EAttribute getLovProperties_WithParameters();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovProperties#isWithKeyValues <em>With Key Values</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>With Key Values</em>'.
	 * @see com.sap.sl.lov.LovProperties#isWithKeyValues()
	 * @see #getLovProperties()
	 */
	EAttribute getLovProperties_WithKeyValues();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovProperties#isDelegatedSearchMandatory <em>Delegated Search Mandatory</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Delegated Search Mandatory</em>'.
	 * @see com.sap.sl.lov.LovProperties#isDelegatedSearchMandatory()
	 * @see #getLovProperties()
	 */
	EAttribute getLovProperties_DelegatedSearchMandatory();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovProperties#isUserDelegatedSearchAllowed <em>User Delegated Search Allowed</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>User Delegated Search Allowed</em>'.
	 * @see com.sap.sl.lov.LovProperties#isUserDelegatedSearchAllowed()
	 * @see #getLovProperties()
	 */
	EAttribute getLovProperties_UserDelegatedSearchAllowed();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovProperties#getColumnMappingIndex <em>Column Mapping Index</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Column Mapping Index</em>'.
	 * @see com.sap.sl.lov.LovProperties#getColumnMappingIndex()
	 * @see #getLovProperties()
	 */
	EAttribute getLovProperties_ColumnMappingIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovProperties#getLevelCount <em>Level Count</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Level Count</em>'.
	 * @see com.sap.sl.lov.LovProperties#getLevelCount()
	 * @see #getLovProperties()
	 */
	EAttribute getLovProperties_LevelCount();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovProperties#isUserSearchOnKeyAllowed <em>User Search On Key Allowed</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>User Search On Key Allowed</em>'.
	 * @see com.sap.sl.lov.LovProperties#isUserSearchOnKeyAllowed()
	 * @see #getLovProperties()
	 */
	EAttribute getLovProperties_UserSearchOnKeyAllowed();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovProperties#isRefreshable <em>Refreshable</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Refreshable</em>'.
	 * @see com.sap.sl.lov.LovProperties#isRefreshable()
	 * @see #getLovProperties()
	 */
	EAttribute getLovProperties_Refreshable();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovProperties#isAnyLevelSelectionSupported <em>Any Level Selection Supported</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Any Level Selection Supported</em>'.
	 * @see com.sap.sl.lov.LovProperties#isAnyLevelSelectionSupported()
	 * @see #getLovProperties()
	 */
	EAttribute getLovProperties_AnyLevelSelectionSupported();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.lov.LovProperties#getLevelMappingIndex <em>Level Mapping Index</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Level Mapping Index</em>'.
	 * @see com.sap.sl.lov.LovProperties#getLevelMappingIndex()
	 * @see #getLovProperties()
	 */
	EAttribute getLovProperties_LevelMappingIndex();
	
	/**
	 * Returns the meta object for enum '{@link com.sap.sl.lov.LovType <em>Lov Type</em>}'.
	 * 
	 * @return the meta object for enum '<em>Lov Type</em>'.
	 * @see com.sap.sl.lov.LovType
	 */
	EEnum getLovType();

	/**
	 * Returns the meta object for enum '{@link com.sap.sl.lov.LovSourceType <em>Lov Source Type</em>}'.
	 * 
	 * @return the meta object for enum '<em>Lov Source Type</em>'.
	 * @see com.sap.sl.lov.LovSourceType
	 */
	EEnum getLovSourceType();
	
	/**
	 * Returns the factory that creates the instances of the model.
	 * 
	 */
	LovFactory getLovFactory();

	EReference getLovProviderSettings_FilterSettings();

	EAttribute getLovInfo_BlockID();

	EClass getDataFilterSetting();

	EAttribute getDataFilterSetting_Type();

	EAttribute getDataFilterSetting_Identifiers();

	EClass getDataFilterSettings();

	EReference getDataFilterSettings_Filters();

	EEnum getDataFilterType();


	/**
	 * Holds the meta objects themselves, not the numeric ids above. Each field is read once, when
	 * Literals is first used, through eINSTANCE. So using any field here first needs the outer
	 * package's LovPackageImpl.init() to have run. A later change to the package object is not
	 * picked up by these fields.
	 */
	interface Literals
	{
		/**
		 * Matches meta object id LOV_PROVIDER_SETTINGS = 0. The seven features below follow the
		 * feature ids 0 to 6 in the same order, so LOV_PROVIDER_SETTINGS_FEATURE_COUNT is 7.
		 * Adding a feature here means adding a matching id and raising the count.
		 */
		EClass LOV_PROVIDER_SETTINGS = eINSTANCE.getLovProviderSettings();
		/**
		 * Search settings and sort settings are the only containment references in the package.
		 * All other structural features here are attributes, so these two are typed EReference.
		 */
		EReference LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS = eINSTANCE.getLovProviderSettings_SearchSettings();
		EReference LOV_PROVIDER_SETTINGS__SORT_SETTINGS = eINSTANCE.getLovProviderSettings_SortSettings();
		EAttribute LOV_PROVIDER_SETTINGS__FORCE_REFRESH = eINSTANCE.getLovProviderSettings_ForceRefresh();
		EAttribute LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID = eINSTANCE.getLovProviderSettings_FilterContextID();
		EAttribute LOV_PROVIDER_SETTINGS__OBJECT_ID = eINSTANCE.getLovProviderSettings_ObjectID();
		EAttribute LOV_PROVIDER_SETTINGS__LOV_TYPE = eINSTANCE.getLovProviderSettings_LovType();
		/**
		 * Source ID has feature id 6, the last index below the count of 7.
		 */
		EAttribute LOV_PROVIDER_SETTINGS__SOURCE_ID = eINSTANCE.getLovProviderSettings_SourceID();
		
		/**
		 * Matches meta object id SEARCH_SETTINGS = 1. The six attributes below keep the order of
		 * ids 0 to 5, matching SEARCH_SETTINGS_FEATURE_COUNT = 6.
		 */
		EClass SEARCH_SETTINGS = eINSTANCE.getSearchSettings();
		EAttribute SEARCH_SETTINGS__SEARCH_PATTERN = eINSTANCE.getSearchSettings_SearchPattern();
		EAttribute SEARCH_SETTINGS__DELEGATED_SEARCH = eINSTANCE.getSearchSettings_DelegatedSearch();
		EAttribute SEARCH_SETTINGS__SEARCH_IN_KEY = eINSTANCE.getSearchSettings_SearchInKey();
		EAttribute SEARCH_SETTINGS__MATCH_CASE = eINSTANCE.getSearchSettings_MatchCase();
		/**
		 * Search settings has both a Match Case attribute (id 3) and a Case Sensitive attribute
		 * (id 4). Sort settings also has a Case Sensitive attribute. Each is a separate meta
		 * object and is not interchangeable with the others.
		 */
		EAttribute SEARCH_SETTINGS__CASE_SENSITIVE = eINSTANCE.getSearchSettings_CaseSensitive();
		EAttribute SEARCH_SETTINGS__SEARCH_ON_KEY = eINSTANCE.getSearchSettings_SearchOnKey();
		
		/**
		 * Matches meta object id SORT_SETTINGS = 2. Sort order, sorted column index and case
		 * sensitive are ids 0, 1 and 2, for a feature count of 3.
		 */
		EClass SORT_SETTINGS = eINSTANCE.getSortSettings();
		EAttribute SORT_SETTINGS__SORT_ORDER = eINSTANCE.getSortSettings_SortOrder();
		EAttribute SORT_SETTINGS__SORTED_COLUMN_INDEX = eINSTANCE.getSortSettings_SortedColumnIndex();
		EAttribute SORT_SETTINGS__CASE_SENSITIVE = eINSTANCE.getSortSettings_CaseSensitive();
		
		/**
		 * Matches meta object id LOV_INFO = 3. The eight attributes below are ids 0 to 7, matching
		 * LOV_INFO_FEATURE_COUNT = 8.
		 */
		EClass LOV_INFO = eINSTANCE.getLovInfo();
		EAttribute LOV_INFO__HIERARCHICAL = eINSTANCE.getLovInfo_Hierarchical();
		/**
		 * Object ID, Lov Type and Source ID also appear on LovProviderSettings, but under
		 * different ids (4, 5 and 6 there; 2, 3 and 4 here). Feature ids are only meaningful
		 * together with their owning class.
		 */
		EAttribute LOV_INFO__LOV_ID = eINSTANCE.getLovInfo_LovID();
		EAttribute LOV_INFO__OBJECT_ID = eINSTANCE.getLovInfo_ObjectID();
		EAttribute LOV_INFO__LOV_TYPE = eINSTANCE.getLovInfo_LovType();
		EAttribute LOV_INFO__SOURCE_ID = eINSTANCE.getLovInfo_SourceID();
		EAttribute LOV_INFO__WITH_PARAMETERS = eINSTANCE.getLovInfo_WithParameters();
		EAttribute LOV_INFO__REPORT_ID = eINSTANCE.getLovInfo_ReportID();
		/**
		 * Lov source type is the last LovInfo feature, id 7. It is typed by the enum at
		 * LOV_SOURCE_TYPE = 6, not by the LOV_TYPE enum.
		 */
		EAttribute LOV_INFO__LOV_SOURCE_TYPE = eINSTANCE.getLovInfo_LovSourceType();
		
		/**
		 * Matches meta object id LOV_PROPERTIES = 4. The eleven attributes below follow ids 0 to
		 * 10, matching LOV_PROPERTIES_FEATURE_COUNT = 11.
		 */
		EClass LOV_PROPERTIES = eINSTANCE.getLovProperties();
		/**
		 * Hierarchical and With Parameters share names with LovInfo attributes but are separate
		 * meta objects, with ids 0 and 1 here versus 0 and 5 on LovInfo.
		 */
		EAttribute LOV_PROPERTIES__HIERARCHICAL = eINSTANCE.getLovProperties_Hierarchical();
		EAttribute LOV_PROPERTIES__WITH_PARAMETERS = eINSTANCE.getLovProperties_WithParameters();
		EAttribute LOV_PROPERTIES__WITH_KEY_VALUES = eINSTANCE.getLovProperties_WithKeyValues();
		EAttribute LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY = eINSTANCE.getLovProperties_DelegatedSearchMandatory();
		EAttribute LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED = eINSTANCE.getLovProperties_UserDelegatedSearchAllowed();
		/**
		 * Column mapping index (id 5) and level mapping index (id 10) are two distinct attributes.
		 * The level count attribute (id 6) sits between them in id order.
		 */
		EAttribute LOV_PROPERTIES__COLUMN_MAPPING_INDEX = eINSTANCE.getLovProperties_ColumnMappingIndex();
		EAttribute LOV_PROPERTIES__LEVEL_COUNT = eINSTANCE.getLovProperties_LevelCount();
		EAttribute LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED = eINSTANCE.getLovProperties_UserSearchOnKeyAllowed();
		EAttribute LOV_PROPERTIES__REFRESHABLE = eINSTANCE.getLovProperties_Refreshable();
		EAttribute LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED = eINSTANCE.getLovProperties_AnyLevelSelectionSupported();
		/**
		 * Level mapping index is the last LovProperties feature, id 10, one below the count of 11.
		 */
		EAttribute LOV_PROPERTIES__LEVEL_MAPPING_INDEX = eINSTANCE.getLovProperties_LevelMappingIndex();
		
		/**
		 * The enums take the next meta object ids after the classes: LOV_TYPE = 5 and
		 * LOV_SOURCE_TYPE = 6. This keeps all ids in the package unique across 0 to 6. Enums have
		 * no feature ids, so no feature constants follow these two.
		 */
		EEnum LOV_TYPE = eINSTANCE.getLovType();
		EEnum LOV_SOURCE_TYPE = eINSTANCE.getLovSourceType();

		EReference LOV_PROVIDER_SETTINGS__FILTER_SETTINGS = eINSTANCE.getLovProviderSettings_FilterSettings();

		EAttribute LOV_INFO__BLOCK_ID = eINSTANCE.getLovInfo_BlockID();

		EClass DATA_FILTER_SETTING = eINSTANCE.getDataFilterSetting();

		EAttribute DATA_FILTER_SETTING__TYPE = eINSTANCE.getDataFilterSetting_Type();

		EAttribute DATA_FILTER_SETTING__IDENTIFIERS = eINSTANCE.getDataFilterSetting_Identifiers();

		EClass DATA_FILTER_SETTINGS = eINSTANCE.getDataFilterSettings();

		EReference DATA_FILTER_SETTINGS__FILTERS = eINSTANCE.getDataFilterSettings_Filters();

		EEnum DATA_FILTER_TYPE = eINSTANCE.getDataFilterType();

	}
	
} //LovPackage
