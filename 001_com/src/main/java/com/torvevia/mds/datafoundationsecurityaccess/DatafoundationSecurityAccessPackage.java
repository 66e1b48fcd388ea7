package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory
 * @model kind="package"
 * @generated
 */
public interface DatafoundationSecurityAccessPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "datafoundationsecurityaccess";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://com.torvevia.mds.datafoundationsecurityaccess";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "datafoundationsecurityaccess";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DatafoundationSecurityAccessPackage eINSTANCE = DatafoundationSecurityAccessPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl <em>Data Foundation Security Access</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl
	 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl#getDataFoundationSecurityAccess()
	 * @generated
	 */
	int DATA_FOUNDATION_SECURITY_ACCESS = 0;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FOUNDATION_SECURITY_ACCESS__IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Business Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FOUNDATION_SECURITY_ACCESS__BUSINESS_NAME = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FOUNDATION_SECURITY_ACCESS__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>Row Restrictions</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FOUNDATION_SECURITY_ACCESS__ROW_RESTRICTIONS = 3;

	/**
	 * The feature id for the '<em><b>Table Mapping</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING = 4;

	/**
	 * The feature id for the '<em><b>Connection Mapping</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING = 5;

	/**
	 * The feature id for the '<em><b>Sql Control</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL = 6;

	/**
	 * The feature id for the '<em><b>Connection Control</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL = 7;

	/**
	 * The feature id for the '<em><b>Principals</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FOUNDATION_SECURITY_ACCESS__PRINCIPALS = 8;

	/**
	 * The feature id for the '<em><b>Data Foundation Uuid</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION_UUID = 9;

	/**
	 * The feature id for the '<em><b>Priority</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FOUNDATION_SECURITY_ACCESS__PRIORITY = 10;

	/**
	 * The feature id for the '<em><b>Data Foundation</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION = 11;

	/**
	 * The number of structural features of the '<em>Data Foundation Security Access</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FOUNDATION_SECURITY_ACCESS_FEATURE_COUNT = 12;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.datafoundationsecurityaccess.impl.RowRestrictionImpl <em>Row Restriction</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.RowRestrictionImpl
	 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl#getRowRestriction()
	 * @generated
	 */
	int ROW_RESTRICTION = 1;

	/**
	 * The feature id for the '<em><b>Sql Condition</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ROW_RESTRICTION__SQL_CONDITION = 0;

	/**
	 * The feature id for the '<em><b>Restricted Table</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ROW_RESTRICTION__RESTRICTED_TABLE = 1;

	/**
	 * The number of structural features of the '<em>Row Restriction</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ROW_RESTRICTION_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.datafoundationsecurityaccess.impl.TableMappingImpl <em>Table Mapping</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.TableMappingImpl
	 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl#getTableMapping()
	 * @generated
	 */
	int TABLE_MAPPING = 2;

	/**
	 * The feature id for the '<em><b>Swapped Tables Map</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_MAPPING__SWAPPED_TABLES_MAP = 0;

	/**
	 * The number of structural features of the '<em>Table Mapping</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_MAPPING_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.datafoundationsecurityaccess.impl.ConnectionMappingImpl <em>Connection Mapping</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.ConnectionMappingImpl
	 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl#getConnectionMapping()
	 * @generated
	 */
	int CONNECTION_MAPPING = 3;

	/**
	 * The feature id for the '<em><b>Swapped Connections</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONNECTION_MAPPING__SWAPPED_CONNECTIONS = 0;

	/**
	 * The number of structural features of the '<em>Connection Mapping</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONNECTION_MAPPING_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.datafoundationsecurityaccess.impl.ConnectionSwapImpl <em>Connection Swap</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.ConnectionSwapImpl
	 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl#getConnectionSwap()
	 * @generated
	 */
	int CONNECTION_SWAP = 4;

	/**
	 * The feature id for the '<em><b>Original Connection</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONNECTION_SWAP__ORIGINAL_CONNECTION = 0;

	/**
	 * The feature id for the '<em><b>Replacement Connection</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONNECTION_SWAP__REPLACEMENT_CONNECTION = 1;

	/**
	 * The number of structural features of the '<em>Connection Swap</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONNECTION_SWAP_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.datafoundationsecurityaccess.impl.ETableToStringMapEntryImpl <em>ETable To String Map Entry</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.ETableToStringMapEntryImpl
	 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl#getETableToStringMapEntry()
	 * @generated
	 */
	int ETABLE_TO_STRING_MAP_ENTRY = 5;

	/**
	 * The feature id for the '<em><b>Key</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ETABLE_TO_STRING_MAP_ENTRY__KEY = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ETABLE_TO_STRING_MAP_ENTRY__VALUE = 1;

	/**
	 * The number of structural features of the '<em>ETable To String Map Entry</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ETABLE_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;


	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess <em>Data Foundation Security Access</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Data Foundation Security Access</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess
	 * @generated
	 */
	EClass getDataFoundationSecurityAccess();

	/**
	 * Returns the meta object for the containment reference list '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getRowRestrictions <em>Row Restrictions</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Row Restrictions</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getRowRestrictions()
	 * @see #getDataFoundationSecurityAccess()
	 * @generated
	 */
	EReference getDataFoundationSecurityAccess_RowRestrictions();

	/**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getTableMapping <em>Table Mapping</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Table Mapping</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getTableMapping()
	 * @see #getDataFoundationSecurityAccess()
	 * @generated
	 */
	EReference getDataFoundationSecurityAccess_TableMapping();

	/**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getConnectionMapping <em>Connection Mapping</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Connection Mapping</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getConnectionMapping()
	 * @see #getDataFoundationSecurityAccess()
	 * @generated
	 */
	EReference getDataFoundationSecurityAccess_ConnectionMapping();

	/**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getSqlControl <em>Sql Control</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Sql Control</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getSqlControl()
	 * @see #getDataFoundationSecurityAccess()
	 * @generated
	 */
	EReference getDataFoundationSecurityAccess_SqlControl();

	/**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getConnectionControl <em>Connection Control</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Connection Control</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getConnectionControl()
	 * @see #getDataFoundationSecurityAccess()
	 * @generated
	 */
	EReference getDataFoundationSecurityAccess_ConnectionControl();

	/**
	 * Returns the meta object for the reference list '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getPrincipals <em>Principals</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Principals</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getPrincipals()
	 * @see #getDataFoundationSecurityAccess()
	 * @generated
	 */
	EReference getDataFoundationSecurityAccess_Principals();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getDataFoundationUuid <em>Data Foundation Uuid</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Data Foundation Uuid</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getDataFoundationUuid()
	 * @see #getDataFoundationSecurityAccess()
	 * @generated
	 */
	EAttribute getDataFoundationSecurityAccess_DataFoundationUuid();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getPriority <em>Priority</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Priority</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getPriority()
	 * @see #getDataFoundationSecurityAccess()
	 * @generated
	 */
	EAttribute getDataFoundationSecurityAccess_Priority();

	/**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getDataFoundation <em>Data Foundation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Data Foundation</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getDataFoundation()
	 * @see #getDataFoundationSecurityAccess()
	 * @generated
	 */
	EReference getDataFoundationSecurityAccess_DataFoundation();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.datafoundationsecurityaccess.RowRestriction <em>Row Restriction</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Row Restriction</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.RowRestriction
	 * @generated
	 */
	EClass getRowRestriction();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundationsecurityaccess.RowRestriction#getSqlCondition <em>Sql Condition</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Sql Condition</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.RowRestriction#getSqlCondition()
	 * @see #getRowRestriction()
	 * @generated
	 */
	EAttribute getRowRestriction_SqlCondition();

	/**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.datafoundationsecurityaccess.RowRestriction#getRestrictedTable <em>Restricted Table</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Restricted Table</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.RowRestriction#getRestrictedTable()
	 * @see #getRowRestriction()
	 * @generated
	 */
	EReference getRowRestriction_RestrictedTable();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.datafoundationsecurityaccess.TableMapping <em>Table Mapping</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Table Mapping</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.TableMapping
	 * @generated
	 */
	EClass getTableMapping();

	/**
	 * Returns the meta object for the map '{@link com.torvevia.mds.datafoundationsecurityaccess.TableMapping#getSwappedTablesMap <em>Swapped Tables Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>Swapped Tables Map</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.TableMapping#getSwappedTablesMap()
	 * @see #getTableMapping()
	 * @generated
	 */
	EReference getTableMapping_SwappedTablesMap();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping <em>Connection Mapping</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Connection Mapping</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping
	 * @generated
	 */
	EClass getConnectionMapping();

	/**
	 * Returns the meta object for the containment reference list '{@link com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping#getSwappedConnections <em>Swapped Connections</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Swapped Connections</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping#getSwappedConnections()
	 * @see #getConnectionMapping()
	 * @generated
	 */
	EReference getConnectionMapping_SwappedConnections();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap <em>Connection Swap</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Connection Swap</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap
	 * @generated
	 */
	EClass getConnectionSwap();

	/**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap#getOriginalConnection <em>Original Connection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Original Connection</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap#getOriginalConnection()
	 * @see #getConnectionSwap()
	 * @generated
	 */
	EReference getConnectionSwap_OriginalConnection();

	/**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap#getReplacementConnection <em>Replacement Connection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Replacement Connection</em>'.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap#getReplacementConnection()
	 * @see #getConnectionSwap()
	 * @generated
	 */
	EReference getConnectionSwap_ReplacementConnection();

	/**
	 * Returns the meta object for class '{@link java.util.Map.Entry <em>ETable To String Map Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ETable To String Map Entry</em>'.
	 * @see java.util.Map.Entry
	 * @model keyType="com.torvevia.mds.datafoundation.Table"
	 *        valueDataType="ecore.EString" valueMany="false" valueContainment="false"
	 * @generated
	 */
	EClass getETableToStringMapEntry();

	/**
	 * Returns the meta object for the reference '{@link java.util.Map.Entry <em>Key</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Key</em>'.
	 * @see java.util.Map.Entry
	 * @see #getETableToStringMapEntry()
	 * @generated
	 */
	EReference getETableToStringMapEntry_Key();

	/**
	 * Returns the meta object for the attribute '{@link java.util.Map.Entry <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see java.util.Map.Entry
	 * @see #getETableToStringMapEntry()
	 * @generated
	 */
	EAttribute getETableToStringMapEntry_Value();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	DatafoundationSecurityAccessFactory getDatafoundationSecurityAccessFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl <em>Data Foundation Security Access</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl
		 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl#getDataFoundationSecurityAccess()
		 * @generated
		 */
		EClass DATA_FOUNDATION_SECURITY_ACCESS = eINSTANCE.getDataFoundationSecurityAccess();

		/**
		 * The meta object literal for the '<em><b>Row Restrictions</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_FOUNDATION_SECURITY_ACCESS__ROW_RESTRICTIONS = eINSTANCE.getDataFoundationSecurityAccess_RowRestrictions();

		/**
		 * The meta object literal for the '<em><b>Table Mapping</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING = eINSTANCE.getDataFoundationSecurityAccess_TableMapping();

		/**
		 * The meta object literal for the '<em><b>Connection Mapping</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING = eINSTANCE.getDataFoundationSecurityAccess_ConnectionMapping();

		/**
		 * The meta object literal for the '<em><b>Sql Control</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL = eINSTANCE.getDataFoundationSecurityAccess_SqlControl();

		/**
		 * The meta object literal for the '<em><b>Connection Control</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL = eINSTANCE.getDataFoundationSecurityAccess_ConnectionControl();

		/**
		 * The meta object literal for the '<em><b>Principals</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_FOUNDATION_SECURITY_ACCESS__PRINCIPALS = eINSTANCE.getDataFoundationSecurityAccess_Principals();

		/**
		 * The meta object literal for the '<em><b>Data Foundation Uuid</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION_UUID = eINSTANCE.getDataFoundationSecurityAccess_DataFoundationUuid();

		/**
		 * The meta object literal for the '<em><b>Priority</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_FOUNDATION_SECURITY_ACCESS__PRIORITY = eINSTANCE.getDataFoundationSecurityAccess_Priority();

		/**
		 * The meta object literal for the '<em><b>Data Foundation</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION = eINSTANCE.getDataFoundationSecurityAccess_DataFoundation();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.datafoundationsecurityaccess.impl.RowRestrictionImpl <em>Row Restriction</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.RowRestrictionImpl
		 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl#getRowRestriction()
		 * @generated
		 */
		EClass ROW_RESTRICTION = eINSTANCE.getRowRestriction();

		/**
		 * The meta object literal for the '<em><b>Sql Condition</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ROW_RESTRICTION__SQL_CONDITION = eINSTANCE.getRowRestriction_SqlCondition();

		/**
		 * The meta object literal for the '<em><b>Restricted Table</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ROW_RESTRICTION__RESTRICTED_TABLE = eINSTANCE.getRowRestriction_RestrictedTable();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.datafoundationsecurityaccess.impl.TableMappingImpl <em>Table Mapping</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.TableMappingImpl
		 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl#getTableMapping()
		 * @generated
		 */
		EClass TABLE_MAPPING = eINSTANCE.getTableMapping();

		/**
		 * The meta object literal for the '<em><b>Swapped Tables Map</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_MAPPING__SWAPPED_TABLES_MAP = eINSTANCE.getTableMapping_SwappedTablesMap();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.datafoundationsecurityaccess.impl.ConnectionMappingImpl <em>Connection Mapping</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.ConnectionMappingImpl
		 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl#getConnectionMapping()
		 * @generated
		 */
		EClass CONNECTION_MAPPING = eINSTANCE.getConnectionMapping();

		/**
		 * The meta object literal for the '<em><b>Swapped Connections</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CONNECTION_MAPPING__SWAPPED_CONNECTIONS = eINSTANCE.getConnectionMapping_SwappedConnections();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.datafoundationsecurityaccess.impl.ConnectionSwapImpl <em>Connection Swap</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.ConnectionSwapImpl
		 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl#getConnectionSwap()
		 * @generated
		 */
		EClass CONNECTION_SWAP = eINSTANCE.getConnectionSwap();

		/**
		 * The meta object literal for the '<em><b>Original Connection</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CONNECTION_SWAP__ORIGINAL_CONNECTION = eINSTANCE.getConnectionSwap_OriginalConnection();

		/**
		 * The meta object literal for the '<em><b>Replacement Connection</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CONNECTION_SWAP__REPLACEMENT_CONNECTION = eINSTANCE.getConnectionSwap_ReplacementConnection();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.datafoundationsecurityaccess.impl.ETableToStringMapEntryImpl <em>ETable To String Map Entry</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.ETableToStringMapEntryImpl
		 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl#getETableToStringMapEntry()
		 * @generated
		 */
		EClass ETABLE_TO_STRING_MAP_ENTRY = eINSTANCE.getETableToStringMapEntry();

		/**
		 * The meta object literal for the '<em><b>Key</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ETABLE_TO_STRING_MAP_ENTRY__KEY = eINSTANCE.getETableToStringMapEntry_Key();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ETABLE_TO_STRING_MAP_ENTRY__VALUE = eINSTANCE.getETableToStringMapEntry_Value();

	}

} // DatafoundationSecurityAccessPackage
