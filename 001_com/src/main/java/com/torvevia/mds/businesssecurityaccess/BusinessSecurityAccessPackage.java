package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors
 * for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * 
 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory
 * @model kind="package"
 * @generated
 */
public interface BusinessSecurityAccessPackage extends EPackage {
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNAME = "businesssecurityaccess";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_URI = "http://com.torvevia.mds.businesssecurityaccess";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_PREFIX = "businesssecurityaccess";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	BusinessSecurityAccessPackage eINSTANCE = BusinessSecurityAccessPackageImpl.init();

	/**
	 * The meta object id for the '
	 * {@link com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessImpl
	 * <em>Business Security Access</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessImpl
	 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl#getBusinessSecurityAccess()
	 * @generated
	 */
	int BUSINESS_SECURITY_ACCESS = 0;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SECURITY_ACCESS__IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Business Name</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SECURITY_ACCESS__BUSINESS_NAME = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SECURITY_ACCESS__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>Universe</b></em>' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SECURITY_ACCESS__UNIVERSE = 3;

	/**
	 * The feature id for the '<em><b>Principals</b></em>' reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SECURITY_ACCESS__PRINCIPALS = 4;

	/**
	 * The feature id for the '<em><b>Metadata Control</b></em>' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SECURITY_ACCESS__METADATA_CONTROL = 5;

	/**
	 * The feature id for the '<em><b>Data Control</b></em>' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SECURITY_ACCESS__DATA_CONTROL = 6;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SECURITY_ACCESS__FILTER = 7;

	/**
	 * The feature id for the '<em><b>Security Named Set</b></em>' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET = 8;

	/**
	 * The number of structural features of the '
	 * <em>Business Security Access</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SECURITY_ACCESS_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '
	 * {@link com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl
	 * <em>Business Control</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl
	 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl#getBusinessControl()
	 * @generated
	 */
	int BUSINESS_CONTROL = 1;

	/**
	 * The feature id for the '<em><b>Denied Business Items</b></em>'
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS = 0;

	/**
	 * The feature id for the '<em><b>Granted Business Items</b></em>'
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS = 1;

	/**
	 * The feature id for the '<em><b>Denied Perspectives</b></em>' reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_CONTROL__DENIED_PERSPECTIVES = 2;

	/**
	 * The feature id for the '<em><b>Granted Perspectives</b></em>' reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_CONTROL__GRANTED_PERSPECTIVES = 3;

	/**
	 * The feature id for the '<em><b>Perspective Status</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_CONTROL__PERSPECTIVE_STATUS = 4;

	/**
	 * The feature id for the '<em><b>Business Item Status</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_CONTROL__BUSINESS_ITEM_STATUS = 5;

	/**
	 * The feature id for the '<em><b>Master View Status</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_CONTROL__MASTER_VIEW_STATUS = 6;

	/**
	 * The number of structural features of the '<em>Business Control</em>'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int BUSINESS_CONTROL_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '
	 * {@link com.torvevia.mds.businesssecurityaccess.impl.QueryControlImpl
	 * <em>Query Control</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see com.torvevia.mds.businesssecurityaccess.impl.QueryControlImpl
	 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl#getQueryControl()
	 * @generated
	 */
	int QUERY_CONTROL = 2;

	/**
	 * The feature id for the '<em><b>Query Time</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int QUERY_CONTROL__QUERY_TIME = 0;

	/**
	 * The number of structural features of the '<em>Query Control</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int QUERY_CONTROL_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '
	 * {@link com.torvevia.mds.businesssecurityaccess.impl.FilterImpl
	 * <em>Filter</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.torvevia.mds.businesssecurityaccess.impl.FilterImpl
	 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl#getFilter()
	 * @generated
	 */
	int FILTER = 3;

	/**
	 * The feature id for the '<em><b>Query Time</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FILTER__QUERY_TIME = QUERY_CONTROL__QUERY_TIME;

	/**
	 * The feature id for the '<em><b>Filters</b></em>' reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FILTER__FILTERS = QUERY_CONTROL_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Internal Filters</b></em>' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FILTER__INTERNAL_FILTERS = QUERY_CONTROL_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Filter</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FILTER_FEATURE_COUNT = QUERY_CONTROL_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the '
	 * {@link com.torvevia.mds.businesssecurityaccess.impl.SecurityNamedSetImpl
	 * <em>Security Named Set</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see com.torvevia.mds.businesssecurityaccess.impl.SecurityNamedSetImpl
	 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl#getSecurityNamedSet()
	 * @generated
	 */
	int SECURITY_NAMED_SET = 4;

	/**
	 * The feature id for the '<em><b>Query Time</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int SECURITY_NAMED_SET__QUERY_TIME = QUERY_CONTROL__QUERY_TIME;

	/**
	 * The feature id for the '<em><b>Named Sets</b></em>' reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int SECURITY_NAMED_SET__NAMED_SETS = QUERY_CONTROL_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Internal Named Sets</b></em>' reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int SECURITY_NAMED_SET__INTERNAL_NAMED_SETS = QUERY_CONTROL_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Security Named Set</em>'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int SECURITY_NAMED_SET_FEATURE_COUNT = QUERY_CONTROL_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the '
	 * {@link com.torvevia.mds.businesssecurityaccess.impl.DataControlImpl
	 * <em>Data Control</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see com.torvevia.mds.businesssecurityaccess.impl.DataControlImpl
	 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl#getDataControl()
	 * @generated
	 */
	int DATA_CONTROL = 5;

	/**
	 * The feature id for the '<em><b>Denied Business Items</b></em>' reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DATA_CONTROL__DENIED_BUSINESS_ITEMS = 0;

	/**
	 * The feature id for the '<em><b>Granted Business Items</b></em>' reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DATA_CONTROL__GRANTED_BUSINESS_ITEMS = 1;

	/**
	 * The feature id for the '<em><b>Business Item Status</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DATA_CONTROL__BUSINESS_ITEM_STATUS = 2;

	/**
	 * The number of structural features of the '<em>Data Control</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DATA_CONTROL_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em>EString To String Map Entry</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see java.util.Map.Entry
	 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl#getEStringToStringMapEntry()
	 * @generated
	 */
	int ESTRING_TO_STRING_MAP_ENTRY = 6;

	/**
	 * The feature id for the '<em><b>Key</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int ESTRING_TO_STRING_MAP_ENTRY__KEY = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int ESTRING_TO_STRING_MAP_ENTRY__VALUE = 1;

	/**
	 * The number of structural features of the '<em>EString To String Map
	 * Entry</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int ESTRING_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;

	/**
	 * Returns the meta object for class '
	 * {@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess
	 * <em>Business Security Access</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Business Security Access</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess
	 * @generated
	 */
	EClass getBusinessSecurityAccess();

	/**
	 * Returns the meta object for the reference '
	 * {@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getUniverse
	 * <em>Universe</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Universe</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getUniverse()
	 * @see #getBusinessSecurityAccess()
	 * @generated
	 */
	EReference getBusinessSecurityAccess_Universe();

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getPrincipals
	 * <em>Principals</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference list '<em>Principals</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getPrincipals()
	 * @see #getBusinessSecurityAccess()
	 * @generated
	 */
	EReference getBusinessSecurityAccess_Principals();

	/**
	 * Returns the meta object for the containment reference '
	 * {@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getMetadataControl
	 * <em>Metadata Control</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '
	 *         <em>Metadata Control</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getMetadataControl()
	 * @see #getBusinessSecurityAccess()
	 * @generated
	 */
	EReference getBusinessSecurityAccess_MetadataControl();

	/**
	 * Returns the meta object for the containment reference '
	 * {@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getDataControl
	 * <em>Data Control</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '
	 *         <em>Data Control</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getDataControl()
	 * @see #getBusinessSecurityAccess()
	 * @generated
	 */
	EReference getBusinessSecurityAccess_DataControl();

	/**
	 * Returns the meta object for the containment reference '
	 * {@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getFilter
	 * <em>Filter</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '<em>Filter</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getFilter()
	 * @see #getBusinessSecurityAccess()
	 * @generated
	 */
	EReference getBusinessSecurityAccess_Filter();

	/**
	 * Returns the meta object for the containment reference '
	 * {@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getSecurityNamedSet
	 * <em>Security Named Set</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '
	 *         <em>Security Named Set</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getSecurityNamedSet()
	 * @see #getBusinessSecurityAccess()
	 * @generated
	 */
	EReference getBusinessSecurityAccess_SecurityNamedSet();

	/**
	 * Returns the meta object for class '
	 * {@link com.torvevia.mds.businesssecurityaccess.BusinessControl
	 * <em>Business Control</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return the meta object for class '<em>Business Control</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessControl
	 * @generated
	 */
	EClass getBusinessControl();

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.torvevia.mds.businesssecurityaccess.BusinessControl#getDeniedBusinessItems
	 * <em>Denied Business Items</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference list '
	 *         <em>Denied Business Items</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessControl#getDeniedBusinessItems()
	 * @see #getBusinessControl()
	 * @generated
	 */
	EReference getBusinessControl_DeniedBusinessItems();

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.torvevia.mds.businesssecurityaccess.BusinessControl#getGrantedBusinessItems
	 * <em>Granted Business Items</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference list '
	 *         <em>Granted Business Items</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessControl#getGrantedBusinessItems()
	 * @see #getBusinessControl()
	 * @generated
	 */
	EReference getBusinessControl_GrantedBusinessItems();

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.torvevia.mds.businesssecurityaccess.BusinessControl#getDeniedPerspectives
	 * <em>Denied Perspectives</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference list '
	 *         <em>Denied Perspectives</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessControl#getDeniedPerspectives()
	 * @see #getBusinessControl()
	 * @generated
	 */
	EReference getBusinessControl_DeniedPerspectives();

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.torvevia.mds.businesssecurityaccess.BusinessControl#getGrantedPerspectives
	 * <em>Granted Perspectives</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference list '
	 *         <em>Granted Perspectives</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessControl#getGrantedPerspectives()
	 * @see #getBusinessControl()
	 * @generated
	 */
	EReference getBusinessControl_GrantedPerspectives();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.businesssecurityaccess.BusinessControl#getPerspectiveStatus
	 * <em>Perspective Status</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Perspective Status</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessControl#getPerspectiveStatus()
	 * @see #getBusinessControl()
	 * @generated
	 */
	EAttribute getBusinessControl_PerspectiveStatus();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.businesssecurityaccess.BusinessControl#getBusinessItemStatus
	 * <em>Business Item Status</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the attribute '
	 *         <em>Business Item Status</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessControl#getBusinessItemStatus()
	 * @see #getBusinessControl()
	 * @generated
	 */
	EAttribute getBusinessControl_BusinessItemStatus();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.businesssecurityaccess.BusinessControl#getMasterViewStatus
	 * <em>Master View Status</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Master View Status</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessControl#getMasterViewStatus()
	 * @see #getBusinessControl()
	 * @generated
	 */
	EAttribute getBusinessControl_MasterViewStatus();

	/**
	 * Returns the meta object for class '
	 * {@link com.torvevia.mds.businesssecurityaccess.QueryControl
	 * <em>Query Control</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Query Control</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.QueryControl
	 * @generated
	 */
	EClass getQueryControl();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.businesssecurityaccess.QueryControl#isQueryTime
	 * <em>Query Time</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Query Time</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.QueryControl#isQueryTime()
	 * @see #getQueryControl()
	 * @generated
	 */
	EAttribute getQueryControl_QueryTime();

	/**
	 * Returns the meta object for class '
	 * {@link com.torvevia.mds.businesssecurityaccess.Filter
	 * <em>Filter</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Filter</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.Filter
	 * @generated
	 */
	EClass getFilter();

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.torvevia.mds.businesssecurityaccess.Filter#getFilters
	 * <em>Filters</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference list '<em>Filters</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.Filter#getFilters()
	 * @see #getFilter()
	 * @generated
	 */
	EReference getFilter_Filters();

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.torvevia.mds.businesssecurityaccess.Filter#getInternalFilters
	 * <em>Internal Filters</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference list '
	 *         <em>Internal Filters</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.Filter#getInternalFilters()
	 * @see #getFilter()
	 * @generated
	 */
	EReference getFilter_InternalFilters();

	/**
	 * Returns the meta object for class '
	 * {@link com.torvevia.mds.businesssecurityaccess.SecurityNamedSet
	 * <em>Security Named Set</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Security Named Set</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.SecurityNamedSet
	 * @generated
	 */
	EClass getSecurityNamedSet();

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.torvevia.mds.businesssecurityaccess.SecurityNamedSet#getNamedSets
	 * <em>Named Sets</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference list '<em>Named Sets</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.SecurityNamedSet#getNamedSets()
	 * @see #getSecurityNamedSet()
	 * @generated
	 */
	EReference getSecurityNamedSet_NamedSets();

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.torvevia.mds.businesssecurityaccess.SecurityNamedSet#getInternalNamedSets
	 * <em>Internal Named Sets</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference list '
	 *         <em>Internal Named Sets</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.SecurityNamedSet#getInternalNamedSets()
	 * @see #getSecurityNamedSet()
	 * @generated
	 */
	EReference getSecurityNamedSet_InternalNamedSets();

	/**
	 * Returns the meta object for class '
	 * {@link com.torvevia.mds.businesssecurityaccess.DataControl
	 * <em>Data Control</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Data Control</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.DataControl
	 * @generated
	 */
	EClass getDataControl();

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.torvevia.mds.businesssecurityaccess.DataControl#getDeniedBusinessItems
	 * <em>Denied Business Items</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference list '
	 *         <em>Denied Business Items</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.DataControl#getDeniedBusinessItems()
	 * @see #getDataControl()
	 * @generated
	 */
	EReference getDataControl_DeniedBusinessItems();

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.torvevia.mds.businesssecurityaccess.DataControl#getGrantedBusinessItems
	 * <em>Granted Business Items</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference list '
	 *         <em>Granted Business Items</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.DataControl#getGrantedBusinessItems()
	 * @see #getDataControl()
	 * @generated
	 */
	EReference getDataControl_GrantedBusinessItems();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.businesssecurityaccess.DataControl#getBusinessItemStatus
	 * <em>Business Item Status</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the attribute '
	 *         <em>Business Item Status</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.DataControl#getBusinessItemStatus()
	 * @see #getDataControl()
	 * @generated
	 */
	EAttribute getDataControl_BusinessItemStatus();

	/**
	 * Returns the meta object for class '<em>EString To String Map Entry</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>EString To String Map Entry</em>'.
	 * @see java.util.Map.Entry
	 * @generated
	 */
	EClass getEStringToStringMapEntry();

	/**
	 * Returns the meta object for the attribute '
	 * {@link java.util.Map.Entry <em>Key</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Key</em>'.
	 * @see java.util.Map.Entry
	 * @see #getEStringToStringMapEntry()
	 * @generated
	 */
	EAttribute getEStringToStringMapEntry_Key();

	/**
	 * Returns the meta object for the attribute '
	 * {@link java.util.Map.Entry <em>Value</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see java.util.Map.Entry
	 * @see #getEStringToStringMapEntry()
	 * @generated
	 */
	EAttribute getEStringToStringMapEntry_Value();

	/**
	 * Returns the factory that creates the instances of the model. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	BusinessSecurityAccessFactory getBusinessSecurityAccessFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that
	 * represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '
		 * {@link com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessImpl
		 * <em>Business Security Access</em>}' class. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessImpl
		 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl#getBusinessSecurityAccess()
		 * @generated
		 */
		EClass BUSINESS_SECURITY_ACCESS = eINSTANCE.getBusinessSecurityAccess();

		/**
		 * The meta object literal for the '<em><b>Universe</b></em>' reference
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference BUSINESS_SECURITY_ACCESS__UNIVERSE = eINSTANCE
				.getBusinessSecurityAccess_Universe();

		/**
		 * The meta object literal for the '<em><b>Principals</b></em>'
		 * reference list feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference BUSINESS_SECURITY_ACCESS__PRINCIPALS = eINSTANCE
				.getBusinessSecurityAccess_Principals();

		/**
		 * The meta object literal for the '
		 * <em><b>Metadata Control</b></em>' containment reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference BUSINESS_SECURITY_ACCESS__METADATA_CONTROL = eINSTANCE
				.getBusinessSecurityAccess_MetadataControl();

		/**
		 * The meta object literal for the '<em><b>Data Control</b></em>'
		 * containment reference feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EReference BUSINESS_SECURITY_ACCESS__DATA_CONTROL = eINSTANCE
				.getBusinessSecurityAccess_DataControl();

		/**
		 * The meta object literal for the '<em><b>Filter</b></em>'
		 * containment reference feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EReference BUSINESS_SECURITY_ACCESS__FILTER = eINSTANCE
				.getBusinessSecurityAccess_Filter();

		/**
		 * The meta object literal for the '
		 * <em><b>Security Named Set</b></em>' containment reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET = eINSTANCE
				.getBusinessSecurityAccess_SecurityNamedSet();

		/**
		 * The meta object literal for the '
		 * {@link com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl
		 * <em>Business Control</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl
		 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl#getBusinessControl()
		 * @generated
		 */
		EClass BUSINESS_CONTROL = eINSTANCE.getBusinessControl();

		/**
		 * The meta object literal for the '
		 * <em><b>Denied Business Items</b></em>' reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS = eINSTANCE
				.getBusinessControl_DeniedBusinessItems();

		/**
		 * The meta object literal for the '
		 * <em><b>Granted Business Items</b></em>' reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS = eINSTANCE
				.getBusinessControl_GrantedBusinessItems();

		/**
		 * The meta object literal for the '
		 * <em><b>Denied Perspectives</b></em>' reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference BUSINESS_CONTROL__DENIED_PERSPECTIVES = eINSTANCE
				.getBusinessControl_DeniedPerspectives();

		/**
		 * The meta object literal for the '
		 * <em><b>Granted Perspectives</b></em>' reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference BUSINESS_CONTROL__GRANTED_PERSPECTIVES = eINSTANCE
				.getBusinessControl_GrantedPerspectives();

		/**
		 * The meta object literal for the '
		 * <em><b>Perspective Status</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute BUSINESS_CONTROL__PERSPECTIVE_STATUS = eINSTANCE
				.getBusinessControl_PerspectiveStatus();

		/**
		 * The meta object literal for the '
		 * <em><b>Business Item Status</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute BUSINESS_CONTROL__BUSINESS_ITEM_STATUS = eINSTANCE
				.getBusinessControl_BusinessItemStatus();

		/**
		 * The meta object literal for the '
		 * <em><b>Master View Status</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute BUSINESS_CONTROL__MASTER_VIEW_STATUS = eINSTANCE
				.getBusinessControl_MasterViewStatus();

		/**
		 * The meta object literal for the '
		 * {@link com.torvevia.mds.businesssecurityaccess.impl.QueryControlImpl
		 * <em>Query Control</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see com.torvevia.mds.businesssecurityaccess.impl.QueryControlImpl
		 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl#getQueryControl()
		 * @generated
		 */
		EClass QUERY_CONTROL = eINSTANCE.getQueryControl();

		/**
		 * The meta object literal for the '<em><b>Query Time</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute QUERY_CONTROL__QUERY_TIME = eINSTANCE
				.getQueryControl_QueryTime();

		/**
		 * The meta object literal for the '
		 * {@link com.torvevia.mds.businesssecurityaccess.impl.FilterImpl
		 * <em>Filter</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc
		 * -->
		 * 
		 * @see com.torvevia.mds.businesssecurityaccess.impl.FilterImpl
		 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl#getFilter()
		 * @generated
		 */
		EClass FILTER = eINSTANCE.getFilter();

		/**
		 * The meta object literal for the '<em><b>Filters</b></em>' reference
		 * list feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FILTER__FILTERS = eINSTANCE.getFilter_Filters();

		/**
		 * The meta object literal for the '<em><b>Internal Filters</b></em>'
		 * reference list feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FILTER__INTERNAL_FILTERS = eINSTANCE
				.getFilter_InternalFilters();

		/**
		 * The meta object literal for the '
		 * {@link com.torvevia.mds.businesssecurityaccess.impl.SecurityNamedSetImpl
		 * <em>Security Named Set</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see com.torvevia.mds.businesssecurityaccess.impl.SecurityNamedSetImpl
		 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl#getSecurityNamedSet()
		 * @generated
		 */
		EClass SECURITY_NAMED_SET = eINSTANCE.getSecurityNamedSet();

		/**
		 * The meta object literal for the '<em><b>Named Sets</b></em>'
		 * reference list feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference SECURITY_NAMED_SET__NAMED_SETS = eINSTANCE
				.getSecurityNamedSet_NamedSets();

		/**
		 * The meta object literal for the '
		 * <em><b>Internal Named Sets</b></em>' reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference SECURITY_NAMED_SET__INTERNAL_NAMED_SETS = eINSTANCE
				.getSecurityNamedSet_InternalNamedSets();

		/**
		 * The meta object literal for the '
		 * {@link com.torvevia.mds.businesssecurityaccess.impl.DataControlImpl
		 * <em>Data Control</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see com.torvevia.mds.businesssecurityaccess.impl.DataControlImpl
		 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl#getDataControl()
		 * @generated
		 */
		EClass DATA_CONTROL = eINSTANCE.getDataControl();

		/**
		 * The meta object literal for the '
		 * <em><b>Denied Business Items</b></em>' reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DATA_CONTROL__DENIED_BUSINESS_ITEMS = eINSTANCE
				.getDataControl_DeniedBusinessItems();

		/**
		 * The meta object literal for the '
		 * <em><b>Granted Business Items</b></em>' reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DATA_CONTROL__GRANTED_BUSINESS_ITEMS = eINSTANCE
				.getDataControl_GrantedBusinessItems();

		/**
		 * The meta object literal for the '
		 * <em><b>Business Item Status</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute DATA_CONTROL__BUSINESS_ITEM_STATUS = eINSTANCE
				.getDataControl_BusinessItemStatus();

		/**
		 * The meta object literal for the '<em>EString To String Map Entry</em>'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see java.util.Map.Entry
		 * @see com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl#getEStringToStringMapEntry()
		 * @generated
		 */
		EClass ESTRING_TO_STRING_MAP_ENTRY = eINSTANCE
				.getEStringToStringMapEntry();

		/**
		 * The meta object literal for the '<em><b>Key</b></em>' attribute
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute ESTRING_TO_STRING_MAP_ENTRY__KEY = eINSTANCE
				.getEStringToStringMapEntry_Key();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute ESTRING_TO_STRING_MAP_ENTRY__VALUE = eINSTANCE
				.getEStringToStringMapEntry_Value();

	}

} // BusinessSecurityAccessPackage
