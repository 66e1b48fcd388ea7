package com.torvevia.mds.universe.binding;

import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;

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
 * @see com.torvevia.mds.universe.binding.BindingFactory
 * @model kind="package"
 * @generated
 */
public interface BindingPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "binding";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://com.torvevia.mds.universe.binding";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "binding";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	BindingPackage eINSTANCE = BindingPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.torvevia.mds.universe.binding.impl.BindingSetImpl <em>Binding Set</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.binding.impl.BindingSetImpl
	 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getBindingSet()
	 * @generated
	 */
	int BINDING_SET = 3;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.universe.binding.impl.EntityBindingImpl <em>Entity Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.binding.impl.EntityBindingImpl
	 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getEntityBinding()
	 * @generated
	 */
	int ENTITY_BINDING = 6;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.universe.binding.impl.SQLBindingSetImpl <em>SQL Binding Set</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.binding.impl.SQLBindingSetImpl
	 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getSQLBindingSet()
	 * @generated
	 */
	int SQL_BINDING_SET = 4;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.universe.binding.impl.OLAPBindingSetImpl <em>OLAP Binding Set</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.binding.impl.OLAPBindingSetImpl
	 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getOLAPBindingSet()
	 * @generated
	 */
	int OLAP_BINDING_SET = 5;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.universe.binding.impl.SQLBindingImpl <em>SQL Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.binding.impl.SQLBindingImpl
	 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getSQLBinding()
	 * @generated
	 */
	int SQL_BINDING = 7;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.universe.binding.impl.OLAPBindingImpl <em>OLAP Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.binding.impl.OLAPBindingImpl
	 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getOLAPBinding()
	 * @generated
	 */
	int OLAP_BINDING = 8;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.universe.binding.impl.BICSDataSourceImpl <em>BICS Data Source</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.binding.impl.BICSDataSourceImpl
	 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getBICSDataSource()
	 * @generated
	 */
	int BICS_DATA_SOURCE = 2;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.universe.binding.impl.OLAPDataSourceImpl <em>OLAP Data Source</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.binding.impl.OLAPDataSourceImpl
	 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getOLAPDataSource()
	 * @generated
	 */
	int OLAP_DATA_SOURCE = 0;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.universe.binding.impl.MDXDataSourceImpl <em>MDX Data Source</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.binding.impl.MDXDataSourceImpl
	 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getMDXDataSource()
	 * @generated
	 */
	int MDX_DATA_SOURCE = 1;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_DATA_SOURCE__IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Connection</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_DATA_SOURCE__CONNECTION = 1;

	/**
	 * The feature id for the '<em><b>Catalog</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_DATA_SOURCE__CATALOG = 2;

	/**
	 * The feature id for the '<em><b>Cube</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_DATA_SOURCE__CUBE = 3;

	/**
	 * The number of structural features of the '<em>OLAP Data Source</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_DATA_SOURCE_FEATURE_COUNT = 4;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MDX_DATA_SOURCE__IDENTIFIER = OLAP_DATA_SOURCE__IDENTIFIER;

	/**
	 * The feature id for the '<em><b>Connection</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MDX_DATA_SOURCE__CONNECTION = OLAP_DATA_SOURCE__CONNECTION;

	/**
	 * The feature id for the '<em><b>Catalog</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MDX_DATA_SOURCE__CATALOG = OLAP_DATA_SOURCE__CATALOG;

	/**
	 * The feature id for the '<em><b>Cube</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MDX_DATA_SOURCE__CUBE = OLAP_DATA_SOURCE__CUBE;

	/**
	 * The feature id for the '<em><b>End MDX</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MDX_DATA_SOURCE__END_MDX = OLAP_DATA_SOURCE_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Measures Hierarchy Unique Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MDX_DATA_SOURCE__MEASURES_HIERARCHY_UNIQUE_NAME = OLAP_DATA_SOURCE_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>MDX Data Source</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MDX_DATA_SOURCE_FEATURE_COUNT = OLAP_DATA_SOURCE_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BICS_DATA_SOURCE__IDENTIFIER = OLAP_DATA_SOURCE__IDENTIFIER;

	/**
	 * The feature id for the '<em><b>Connection</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BICS_DATA_SOURCE__CONNECTION = OLAP_DATA_SOURCE__CONNECTION;

	/**
	 * The feature id for the '<em><b>Catalog</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BICS_DATA_SOURCE__CATALOG = OLAP_DATA_SOURCE__CATALOG;

	/**
	 * The feature id for the '<em><b>Cube</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BICS_DATA_SOURCE__CUBE = OLAP_DATA_SOURCE__CUBE;

	/**
	 * The number of structural features of the '<em>BICS Data Source</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BICS_DATA_SOURCE_FEATURE_COUNT = OLAP_DATA_SOURCE_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BINDING_SET__IDENTIFIER = 0;

	/**
	 * The number of structural features of the '<em>Binding Set</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BINDING_SET_FEATURE_COUNT = 1;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SQL_BINDING_SET__IDENTIFIER = BINDING_SET__IDENTIFIER;

	/**
	 * The feature id for the '<em><b>Data Foundation</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SQL_BINDING_SET__DATA_FOUNDATION = BINDING_SET_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>SQL Binding Set</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SQL_BINDING_SET_FEATURE_COUNT = BINDING_SET_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_BINDING_SET__IDENTIFIER = BINDING_SET__IDENTIFIER;

	/**
	 * The feature id for the '<em><b>Data Source</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_BINDING_SET__DATA_SOURCE = BINDING_SET_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>OLAP Binding Set</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_BINDING_SET_FEATURE_COUNT = BINDING_SET_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Business Item</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY_BINDING__BUSINESS_ITEM = 0;

	/**
	 * The feature id for the '<em><b>Binding Set</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY_BINDING__BINDING_SET = 1;

	/**
	 * The number of structural features of the '<em>Entity Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY_BINDING_FEATURE_COUNT = 2;

	/**
	 * The feature id for the '<em><b>Business Item</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SQL_BINDING__BUSINESS_ITEM = ENTITY_BINDING__BUSINESS_ITEM;

	/**
	 * The feature id for the '<em><b>Binding Set</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SQL_BINDING__BINDING_SET = ENTITY_BINDING__BINDING_SET;

	/**
	 * The feature id for the '<em><b>Extra Tables</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SQL_BINDING__EXTRA_TABLES = ENTITY_BINDING_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Result</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SQL_BINDING__RESULT = ENTITY_BINDING_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SQL_BINDING__FILTER = ENTITY_BINDING_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>SQL Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SQL_BINDING_FEATURE_COUNT = ENTITY_BINDING_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Business Item</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_BINDING__BUSINESS_ITEM = ENTITY_BINDING__BUSINESS_ITEM;

	/**
	 * The feature id for the '<em><b>Binding Set</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_BINDING__BINDING_SET = ENTITY_BINDING__BINDING_SET;

	/**
	 * The feature id for the '<em><b>Expression</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_BINDING__EXPRESSION = ENTITY_BINDING_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Hierarchy Unique Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_BINDING__HIERARCHY_UNIQUE_NAME = ENTITY_BINDING_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Encoded Expression</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_BINDING__ENCODED_EXPRESSION = ENTITY_BINDING_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Custom</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_BINDING__CUSTOM = ENTITY_BINDING_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Solve Order</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_BINDING__SOLVE_ORDER = ENTITY_BINDING_FEATURE_COUNT + 4;

	/**
	 * The feature id for the '<em><b>Scope Isolation</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_BINDING__SCOPE_ISOLATION = ENTITY_BINDING_FEATURE_COUNT + 5;

	/**
	 * The feature id for the '<em><b>Format String</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_BINDING__FORMAT_STRING = ENTITY_BINDING_FEATURE_COUNT + 6;

	/**
	 * The feature id for the '<em><b>Language</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_BINDING__LANGUAGE = ENTITY_BINDING_FEATURE_COUNT + 7;

	/**
	 * The number of structural features of the '<em>OLAP Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_BINDING_FEATURE_COUNT = ENTITY_BINDING_FEATURE_COUNT + 8;


	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.binding.BindingSet <em>Binding Set</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Binding Set</em>'.
	 * @see com.torvevia.mds.universe.binding.BindingSet
	 * @generated
	 */
	EClass getBindingSet();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.binding.SQLBindingSet <em>SQL Binding Set</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>SQL Binding Set</em>'.
	 * @see com.torvevia.mds.universe.binding.SQLBindingSet
	 * @generated
	 */
	EClass getSQLBindingSet();

	/**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.universe.binding.SQLBindingSet#getDataFoundation <em>Data Foundation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Data Foundation</em>'.
	 * @see com.torvevia.mds.universe.binding.SQLBindingSet#getDataFoundation()
	 * @see #getSQLBindingSet()
	 * @generated
	 */
	EReference getSQLBindingSet_DataFoundation();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.binding.OLAPBindingSet <em>OLAP Binding Set</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>OLAP Binding Set</em>'.
	 * @see com.torvevia.mds.universe.binding.OLAPBindingSet
	 * @generated
	 */
	EClass getOLAPBindingSet();

	/**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.universe.binding.OLAPBindingSet#getDataSource <em>Data Source</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Data Source</em>'.
	 * @see com.torvevia.mds.universe.binding.OLAPBindingSet#getDataSource()
	 * @see #getOLAPBindingSet()
	 * @generated
	 */
	EReference getOLAPBindingSet_DataSource();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.binding.EntityBinding <em>Entity Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Entity Binding</em>'.
	 * @see com.torvevia.mds.universe.binding.EntityBinding
	 * @generated
	 */
	EClass getEntityBinding();

	/**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.universe.binding.EntityBinding#getBusinessItem <em>Business Item</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Business Item</em>'.
	 * @see com.torvevia.mds.universe.binding.EntityBinding#getBusinessItem()
	 * @see #getEntityBinding()
	 * @generated
	 */
	EReference getEntityBinding_BusinessItem();

	/**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.universe.binding.EntityBinding#getBindingSet <em>Binding Set</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Binding Set</em>'.
	 * @see com.torvevia.mds.universe.binding.EntityBinding#getBindingSet()
	 * @see #getEntityBinding()
	 * @generated
	 */
	EReference getEntityBinding_BindingSet();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.binding.SQLBinding <em>SQL Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>SQL Binding</em>'.
	 * @see com.torvevia.mds.universe.binding.SQLBinding
	 * @generated
	 */
	EClass getSQLBinding();

	/**
	 * Returns the meta object for the reference list '{@link com.torvevia.mds.universe.binding.SQLBinding#getExtraTables <em>Extra Tables</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Extra Tables</em>'.
	 * @see com.torvevia.mds.universe.binding.SQLBinding#getExtraTables()
	 * @see #getSQLBinding()
	 * @generated
	 */
	EReference getSQLBinding_ExtraTables();

	/**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.universe.binding.SQLBinding#getResult <em>Result</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Result</em>'.
	 * @see com.torvevia.mds.universe.binding.SQLBinding#getResult()
	 * @see #getSQLBinding()
	 * @generated
	 */
	EReference getSQLBinding_Result();

	/**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.universe.binding.SQLBinding#getFilter <em>Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Filter</em>'.
	 * @see com.torvevia.mds.universe.binding.SQLBinding#getFilter()
	 * @see #getSQLBinding()
	 * @generated
	 */
	EReference getSQLBinding_Filter();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.binding.OLAPBinding <em>OLAP Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>OLAP Binding</em>'.
	 * @see com.torvevia.mds.universe.binding.OLAPBinding
	 * @generated
	 */
	EClass getOLAPBinding();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.binding.OLAPBinding#getExpression <em>Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Expression</em>'.
	 * @see com.torvevia.mds.universe.binding.OLAPBinding#getExpression()
	 * @see #getOLAPBinding()
	 * @generated
	 */
	EAttribute getOLAPBinding_Expression();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.binding.OLAPBinding#getHierarchyUniqueName <em>Hierarchy Unique Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Hierarchy Unique Name</em>'.
	 * @see com.torvevia.mds.universe.binding.OLAPBinding#getHierarchyUniqueName()
	 * @see #getOLAPBinding()
	 * @generated
	 */
	EAttribute getOLAPBinding_HierarchyUniqueName();

	/**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.universe.binding.OLAPBinding#getEncodedExpression <em>Encoded Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Encoded Expression</em>'.
	 * @see com.torvevia.mds.universe.binding.OLAPBinding#getEncodedExpression()
	 * @see #getOLAPBinding()
	 * @generated
	 */
	EReference getOLAPBinding_EncodedExpression();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.binding.OLAPBinding#isCustom <em>Custom</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Custom</em>'.
	 * @see com.torvevia.mds.universe.binding.OLAPBinding#isCustom()
	 * @see #getOLAPBinding()
	 * @generated
	 */
	EAttribute getOLAPBinding_Custom();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.binding.OLAPBinding#getSolveOrder <em>Solve Order</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Solve Order</em>'.
	 * @see com.torvevia.mds.universe.binding.OLAPBinding#getSolveOrder()
	 * @see #getOLAPBinding()
	 * @generated
	 */
	EAttribute getOLAPBinding_SolveOrder();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.binding.OLAPBinding#getScopeIsolation <em>Scope Isolation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Scope Isolation</em>'.
	 * @see com.torvevia.mds.universe.binding.OLAPBinding#getScopeIsolation()
	 * @see #getOLAPBinding()
	 * @generated
	 */
	EAttribute getOLAPBinding_ScopeIsolation();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.binding.OLAPBinding#getFormatString <em>Format String</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Format String</em>'.
	 * @see com.torvevia.mds.universe.binding.OLAPBinding#getFormatString()
	 * @see #getOLAPBinding()
	 * @generated
	 */
	EAttribute getOLAPBinding_FormatString();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.binding.OLAPBinding#getLanguage <em>Language</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Language</em>'.
	 * @see com.torvevia.mds.universe.binding.OLAPBinding#getLanguage()
	 * @see #getOLAPBinding()
	 * @generated
	 */
	EAttribute getOLAPBinding_Language();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.binding.BICSDataSource <em>BICS Data Source</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>BICS Data Source</em>'.
	 * @see com.torvevia.mds.universe.binding.BICSDataSource
	 * @generated
	 */
	EClass getBICSDataSource();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.binding.OLAPDataSource <em>OLAP Data Source</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>OLAP Data Source</em>'.
	 * @see com.torvevia.mds.universe.binding.OLAPDataSource
	 * @generated
	 */
	EClass getOLAPDataSource();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.binding.OLAPDataSource#getCatalog <em>Catalog</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Catalog</em>'.
	 * @see com.torvevia.mds.universe.binding.OLAPDataSource#getCatalog()
	 * @see #getOLAPDataSource()
	 * @generated
	 */
	EAttribute getOLAPDataSource_Catalog();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.binding.OLAPDataSource#getCube <em>Cube</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Cube</em>'.
	 * @see com.torvevia.mds.universe.binding.OLAPDataSource#getCube()
	 * @see #getOLAPDataSource()
	 * @generated
	 */
	EAttribute getOLAPDataSource_Cube();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.binding.MDXDataSource <em>MDX Data Source</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>MDX Data Source</em>'.
	 * @see com.torvevia.mds.universe.binding.MDXDataSource
	 * @generated
	 */
	EClass getMDXDataSource();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.binding.MDXDataSource#getEndMDX <em>End MDX</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>End MDX</em>'.
	 * @see com.torvevia.mds.universe.binding.MDXDataSource#getEndMDX()
	 * @see #getMDXDataSource()
	 * @generated
	 */
	EAttribute getMDXDataSource_EndMDX();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.binding.MDXDataSource#getMeasuresHierarchyUniqueName <em>Measures Hierarchy Unique Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Measures Hierarchy Unique Name</em>'.
	 * @see com.torvevia.mds.universe.binding.MDXDataSource#getMeasuresHierarchyUniqueName()
	 * @see #getMDXDataSource()
	 * @generated
	 */
	EAttribute getMDXDataSource_MeasuresHierarchyUniqueName();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	BindingFactory getBindingFactory();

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
		 * The meta object literal for the '{@link com.torvevia.mds.universe.binding.impl.BindingSetImpl <em>Binding Set</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.binding.impl.BindingSetImpl
		 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getBindingSet()
		 * @generated
		 */
		EClass BINDING_SET = eINSTANCE.getBindingSet();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.binding.impl.SQLBindingSetImpl <em>SQL Binding Set</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.binding.impl.SQLBindingSetImpl
		 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getSQLBindingSet()
		 * @generated
		 */
		EClass SQL_BINDING_SET = eINSTANCE.getSQLBindingSet();

		/**
		 * The meta object literal for the '<em><b>Data Foundation</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SQL_BINDING_SET__DATA_FOUNDATION = eINSTANCE.getSQLBindingSet_DataFoundation();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.binding.impl.OLAPBindingSetImpl <em>OLAP Binding Set</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.binding.impl.OLAPBindingSetImpl
		 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getOLAPBindingSet()
		 * @generated
		 */
		EClass OLAP_BINDING_SET = eINSTANCE.getOLAPBindingSet();

		/**
		 * The meta object literal for the '<em><b>Data Source</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference OLAP_BINDING_SET__DATA_SOURCE = eINSTANCE.getOLAPBindingSet_DataSource();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.binding.impl.EntityBindingImpl <em>Entity Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.binding.impl.EntityBindingImpl
		 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getEntityBinding()
		 * @generated
		 */
		EClass ENTITY_BINDING = eINSTANCE.getEntityBinding();

		/**
		 * The meta object literal for the '<em><b>Business Item</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ENTITY_BINDING__BUSINESS_ITEM = eINSTANCE.getEntityBinding_BusinessItem();

		/**
		 * The meta object literal for the '<em><b>Binding Set</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ENTITY_BINDING__BINDING_SET = eINSTANCE.getEntityBinding_BindingSet();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.binding.impl.SQLBindingImpl <em>SQL Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.binding.impl.SQLBindingImpl
		 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getSQLBinding()
		 * @generated
		 */
		EClass SQL_BINDING = eINSTANCE.getSQLBinding();

		/**
		 * The meta object literal for the '<em><b>Extra Tables</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SQL_BINDING__EXTRA_TABLES = eINSTANCE.getSQLBinding_ExtraTables();

		/**
		 * The meta object literal for the '<em><b>Result</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SQL_BINDING__RESULT = eINSTANCE.getSQLBinding_Result();

		/**
		 * The meta object literal for the '<em><b>Filter</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SQL_BINDING__FILTER = eINSTANCE.getSQLBinding_Filter();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.binding.impl.OLAPBindingImpl <em>OLAP Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.binding.impl.OLAPBindingImpl
		 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getOLAPBinding()
		 * @generated
		 */
		EClass OLAP_BINDING = eINSTANCE.getOLAPBinding();

		/**
		 * The meta object literal for the '<em><b>Expression</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OLAP_BINDING__EXPRESSION = eINSTANCE.getOLAPBinding_Expression();

		/**
		 * The meta object literal for the '<em><b>Hierarchy Unique Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OLAP_BINDING__HIERARCHY_UNIQUE_NAME = eINSTANCE.getOLAPBinding_HierarchyUniqueName();

		/**
		 * The meta object literal for the '<em><b>Encoded Expression</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference OLAP_BINDING__ENCODED_EXPRESSION = eINSTANCE.getOLAPBinding_EncodedExpression();

		/**
		 * The meta object literal for the '<em><b>Custom</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OLAP_BINDING__CUSTOM = eINSTANCE.getOLAPBinding_Custom();

		/**
		 * The meta object literal for the '<em><b>Solve Order</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OLAP_BINDING__SOLVE_ORDER = eINSTANCE.getOLAPBinding_SolveOrder();

		/**
		 * The meta object literal for the '<em><b>Scope Isolation</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OLAP_BINDING__SCOPE_ISOLATION = eINSTANCE.getOLAPBinding_ScopeIsolation();

		/**
		 * The meta object literal for the '<em><b>Format String</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OLAP_BINDING__FORMAT_STRING = eINSTANCE.getOLAPBinding_FormatString();

		/**
		 * The meta object literal for the '<em><b>Language</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OLAP_BINDING__LANGUAGE = eINSTANCE.getOLAPBinding_Language();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.binding.impl.BICSDataSourceImpl <em>BICS Data Source</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.binding.impl.BICSDataSourceImpl
		 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getBICSDataSource()
		 * @generated
		 */
		EClass BICS_DATA_SOURCE = eINSTANCE.getBICSDataSource();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.binding.impl.OLAPDataSourceImpl <em>OLAP Data Source</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.binding.impl.OLAPDataSourceImpl
		 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getOLAPDataSource()
		 * @generated
		 */
		EClass OLAP_DATA_SOURCE = eINSTANCE.getOLAPDataSource();

		/**
		 * The meta object literal for the '<em><b>Catalog</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OLAP_DATA_SOURCE__CATALOG = eINSTANCE.getOLAPDataSource_Catalog();

		/**
		 * The meta object literal for the '<em><b>Cube</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OLAP_DATA_SOURCE__CUBE = eINSTANCE.getOLAPDataSource_Cube();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.binding.impl.MDXDataSourceImpl <em>MDX Data Source</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.binding.impl.MDXDataSourceImpl
		 * @see com.torvevia.mds.universe.binding.impl.BindingPackageImpl#getMDXDataSource()
		 * @generated
		 */
		EClass MDX_DATA_SOURCE = eINSTANCE.getMDXDataSource();

		/**
		 * The meta object literal for the '<em><b>End MDX</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute MDX_DATA_SOURCE__END_MDX = eINSTANCE.getMDXDataSource_EndMDX();

		/**
		 * The meta object literal for the '<em><b>Measures Hierarchy Unique Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute MDX_DATA_SOURCE__MEASURES_HIERARCHY_UNIQUE_NAME = eINSTANCE.getMDXDataSource_MeasuresHierarchyUniqueName();

	}

} //BindingPackage
