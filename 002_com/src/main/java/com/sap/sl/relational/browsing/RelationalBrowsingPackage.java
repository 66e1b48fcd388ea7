package com.sap.sl.relational.browsing;

import com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.sl.relational.browsing.RelationalBrowsingFactory
 * @model kind="package"
 * @generated
 */
public interface RelationalBrowsingPackage extends EPackage
{
  /**
   * The package name.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
	String eNAME = "browsing";

  /**
   * The package namespace URI.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
	String eNS_URI = "http://com.sap.sl.relational.browsing";

  /**
   * The package namespace name.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
	String eNS_PREFIX = "browsing";

  /**
   * The singleton instance of the package.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  RelationalBrowsingPackage eINSTANCE = RelationalBrowsingPackageImpl.init();

  /**
   * The meta object id for the '{@link com.sap.sl.relational.browsing.impl.NodeImpl <em>Node</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.relational.browsing.impl.NodeImpl
   * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getNode()
   * @generated
   */
	int NODE = 0;

	/**
   * The feature id for the '<em><b>Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int NODE__NAME = 0;

	/**
   * The feature id for the '<em><b>Description</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int NODE__DESCRIPTION = 1;

	/**
   * The feature id for the '<em><b>Folder</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int NODE__FOLDER = 2;

	/**
   * The feature id for the '<em><b>Source</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int NODE__SOURCE = 3;

	/**
   * The feature id for the '<em><b>Property Bag</b></em>' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int NODE__PROPERTY_BAG = 4;

	/**
   * The number of structural features of the '<em>Node</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int NODE_FEATURE_COUNT = 5;

	/**
   * The meta object id for the '{@link com.sap.sl.relational.browsing.impl.CatalogImpl <em>Catalog</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.relational.browsing.impl.CatalogImpl
   * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getCatalog()
   * @generated
   */
	int CATALOG = 1;

	/**
   * The feature id for the '<em><b>Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int CATALOG__NAME = NODE__NAME;

	/**
   * The feature id for the '<em><b>Description</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int CATALOG__DESCRIPTION = NODE__DESCRIPTION;

	/**
   * The feature id for the '<em><b>Folder</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int CATALOG__FOLDER = NODE__FOLDER;

	/**
   * The feature id for the '<em><b>Source</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int CATALOG__SOURCE = NODE__SOURCE;

	/**
   * The feature id for the '<em><b>Property Bag</b></em>' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int CATALOG__PROPERTY_BAG = NODE__PROPERTY_BAG;

	/**
   * The number of structural features of the '<em>Catalog</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int CATALOG_FEATURE_COUNT = NODE_FEATURE_COUNT + 0;

	/**
   * The meta object id for the '{@link com.sap.sl.relational.browsing.impl.SchemaImpl <em>Schema</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.relational.browsing.impl.SchemaImpl
   * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getSchema()
   * @generated
   */
	int SCHEMA = 2;

	/**
   * The feature id for the '<em><b>Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int SCHEMA__NAME = NODE__NAME;

	/**
   * The feature id for the '<em><b>Description</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int SCHEMA__DESCRIPTION = NODE__DESCRIPTION;

	/**
   * The feature id for the '<em><b>Folder</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int SCHEMA__FOLDER = NODE__FOLDER;

	/**
   * The feature id for the '<em><b>Source</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int SCHEMA__SOURCE = NODE__SOURCE;

	/**
   * The feature id for the '<em><b>Property Bag</b></em>' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int SCHEMA__PROPERTY_BAG = NODE__PROPERTY_BAG;

	/**
   * The feature id for the '<em><b>Catalog Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int SCHEMA__CATALOG_NAME = NODE_FEATURE_COUNT + 0;

	/**
   * The number of structural features of the '<em>Schema</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int SCHEMA_FEATURE_COUNT = NODE_FEATURE_COUNT + 1;

	/**
   * The meta object id for the '{@link com.sap.sl.relational.browsing.impl.TableImpl <em>Table</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.relational.browsing.impl.TableImpl
   * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getTable()
   * @generated
   */
	int TABLE = 3;

	/**
   * The feature id for the '<em><b>Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int TABLE__NAME = NODE__NAME;

	/**
   * The feature id for the '<em><b>Description</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int TABLE__DESCRIPTION = NODE__DESCRIPTION;

	/**
   * The feature id for the '<em><b>Folder</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int TABLE__FOLDER = NODE__FOLDER;

	/**
   * The feature id for the '<em><b>Source</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int TABLE__SOURCE = NODE__SOURCE;

	/**
   * The feature id for the '<em><b>Property Bag</b></em>' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int TABLE__PROPERTY_BAG = NODE__PROPERTY_BAG;

	/**
   * The feature id for the '<em><b>Catalog Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int TABLE__CATALOG_NAME = NODE_FEATURE_COUNT + 0;

	/**
   * The feature id for the '<em><b>Schema Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int TABLE__SCHEMA_NAME = NODE_FEATURE_COUNT + 1;

	/**
   * The number of structural features of the '<em>Table</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int TABLE_FEATURE_COUNT = NODE_FEATURE_COUNT + 2;

	/**
   * The meta object id for the '{@link com.sap.sl.relational.browsing.impl.RelationalBrowsingSessionImpl <em>Session</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingSessionImpl
   * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getRelationalBrowsingSession()
   * @generated
   */
	int RELATIONAL_BROWSING_SESSION = 4;

	/**
   * The feature id for the '<em><b>Token</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int RELATIONAL_BROWSING_SESSION__TOKEN = 0;

	/**
   * The feature id for the '<em><b>State</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int RELATIONAL_BROWSING_SESSION__STATE = 1;

	/**
   * The number of structural features of the '<em>Session</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int RELATIONAL_BROWSING_SESSION_FEATURE_COUNT = 2;

	/**
   * The meta object id for the '<em>Comparable</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getComparable()
   * @generated
   */
	int COMPARABLE = 5;

	/**
   * The number of structural features of the '<em>Comparable</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int COMPARABLE_FEATURE_COUNT = 0;

	/**
   * The meta object id for the '<em>Object</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getObject()
   * @generated
   */
	int OBJECT = 6;

	/**
   * The number of structural features of the '<em>Object</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int OBJECT_FEATURE_COUNT = 0;

	/**
   * The meta object id for the '{@link com.sap.sl.relational.browsing.impl.RelationalBrowsingCriterionImpl <em>Criterion</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingCriterionImpl
   * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getRelationalBrowsingCriterion()
   * @generated
   */
	int RELATIONAL_BROWSING_CRITERION = 7;

	/**
   * The feature id for the '<em><b>Relational Browsing Session</b></em>' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int RELATIONAL_BROWSING_CRITERION__RELATIONAL_BROWSING_SESSION = 0;

	/**
   * The number of structural features of the '<em>Criterion</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int RELATIONAL_BROWSING_CRITERION_FEATURE_COUNT = 1;

	/**
   * The meta object id for the '{@link com.sap.sl.relational.browsing.impl.RelationalBrowsingGetChildNodesCriterionImpl <em>Get Child Nodes Criterion</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingGetChildNodesCriterionImpl
   * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getRelationalBrowsingGetChildNodesCriterion()
   * @generated
   */
	int RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION = 8;

	/**
   * The feature id for the '<em><b>Relational Browsing Session</b></em>' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__RELATIONAL_BROWSING_SESSION = RELATIONAL_BROWSING_CRITERION__RELATIONAL_BROWSING_SESSION;

	/**
   * The feature id for the '<em><b>Parent Node</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE = RELATIONAL_BROWSING_CRITERION_FEATURE_COUNT + 0;

	/**
   * The number of structural features of the '<em>Get Child Nodes Criterion</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION_FEATURE_COUNT = RELATIONAL_BROWSING_CRITERION_FEATURE_COUNT + 1;

	/**
   * The meta object id for the '{@link com.sap.sl.relational.browsing.impl.RelationalBrowsingFindCriterionImpl <em>Find Criterion</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingFindCriterionImpl
   * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getRelationalBrowsingFindCriterion()
   * @generated
   */
	int RELATIONAL_BROWSING_FIND_CRITERION = 9;

	/**
   * The feature id for the '<em><b>Relational Browsing Session</b></em>' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int RELATIONAL_BROWSING_FIND_CRITERION__RELATIONAL_BROWSING_SESSION = RELATIONAL_BROWSING_CRITERION__RELATIONAL_BROWSING_SESSION;

	/**
   * The feature id for the '<em><b>Name Pattern</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int RELATIONAL_BROWSING_FIND_CRITERION__NAME_PATTERN = RELATIONAL_BROWSING_CRITERION_FEATURE_COUNT + 0;

	/**
   * The feature id for the '<em><b>Description Pattern</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int RELATIONAL_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN = RELATIONAL_BROWSING_CRITERION_FEATURE_COUNT + 1;

	/**
   * The feature id for the '<em><b>And Between Criterion</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int RELATIONAL_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION = RELATIONAL_BROWSING_CRITERION_FEATURE_COUNT + 2;

	/**
   * The number of structural features of the '<em>Find Criterion</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	int RELATIONAL_BROWSING_FIND_CRITERION_FEATURE_COUNT = RELATIONAL_BROWSING_CRITERION_FEATURE_COUNT + 3;

	/**
   * The meta object id for the '{@link com.sap.sl.relational.browsing.RelationalBrowsingSessionState <em>Session State</em>}' enum.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.relational.browsing.RelationalBrowsingSessionState
   * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getRelationalBrowsingSessionState()
   * @generated
   */
  int RELATIONAL_BROWSING_SESSION_STATE = 10;

  /**
   * Returns the meta object for class '{@link com.sap.sl.relational.browsing.Node <em>Node</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Node</em>'.
   * @see com.sap.sl.relational.browsing.Node
   * @generated
   */
	EClass getNode();

	/**
   * Returns the meta object for the attribute '{@link com.sap.sl.relational.browsing.Node#getName <em>Name</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Name</em>'.
   * @see com.sap.sl.relational.browsing.Node#getName()
   * @see #getNode()
   * @generated
   */
	EAttribute getNode_Name();

	/**
   * Returns the meta object for the attribute '{@link com.sap.sl.relational.browsing.Node#getDescription <em>Description</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Description</em>'.
   * @see com.sap.sl.relational.browsing.Node#getDescription()
   * @see #getNode()
   * @generated
   */
	EAttribute getNode_Description();

	/**
   * Returns the meta object for the attribute '{@link com.sap.sl.relational.browsing.Node#isFolder <em>Folder</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Folder</em>'.
   * @see com.sap.sl.relational.browsing.Node#isFolder()
   * @see #getNode()
   * @generated
   */
	EAttribute getNode_Folder();

	/**
   * Returns the meta object for the attribute '{@link com.sap.sl.relational.browsing.Node#isSource <em>Source</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Source</em>'.
   * @see com.sap.sl.relational.browsing.Node#isSource()
   * @see #getNode()
   * @generated
   */
	EAttribute getNode_Source();

	/**
   * Returns the meta object for the reference '{@link com.sap.sl.relational.browsing.Node#getPropertyBag <em>Property Bag</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the reference '<em>Property Bag</em>'.
   * @see com.sap.sl.relational.browsing.Node#getPropertyBag()
   * @see #getNode()
   * @generated
   */
	EReference getNode_PropertyBag();

	/**
   * Returns the meta object for class '{@link com.sap.sl.relational.browsing.Catalog <em>Catalog</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Catalog</em>'.
   * @see com.sap.sl.relational.browsing.Catalog
   * @generated
   */
	EClass getCatalog();

	/**
   * Returns the meta object for class '{@link com.sap.sl.relational.browsing.Schema <em>Schema</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Schema</em>'.
   * @see com.sap.sl.relational.browsing.Schema
   * @generated
   */
	EClass getSchema();

	/**
   * Returns the meta object for the attribute '{@link com.sap.sl.relational.browsing.Schema#getCatalogName <em>Catalog Name</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Catalog Name</em>'.
   * @see com.sap.sl.relational.browsing.Schema#getCatalogName()
   * @see #getSchema()
   * @generated
   */
	EAttribute getSchema_CatalogName();

	/**
   * Returns the meta object for class '{@link com.sap.sl.relational.browsing.Table <em>Table</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Table</em>'.
   * @see com.sap.sl.relational.browsing.Table
   * @generated
   */
	EClass getTable();

	/**
   * Returns the meta object for the attribute '{@link com.sap.sl.relational.browsing.Table#getCatalogName <em>Catalog Name</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Catalog Name</em>'.
   * @see com.sap.sl.relational.browsing.Table#getCatalogName()
   * @see #getTable()
   * @generated
   */
	EAttribute getTable_CatalogName();

	/**
   * Returns the meta object for the attribute '{@link com.sap.sl.relational.browsing.Table#getSchemaName <em>Schema Name</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Schema Name</em>'.
   * @see com.sap.sl.relational.browsing.Table#getSchemaName()
   * @see #getTable()
   * @generated
   */
	EAttribute getTable_SchemaName();

	/**
   * Returns the meta object for class '{@link com.sap.sl.relational.browsing.RelationalBrowsingSession <em>Session</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Session</em>'.
   * @see com.sap.sl.relational.browsing.RelationalBrowsingSession
   * @generated
   */
	EClass getRelationalBrowsingSession();

	/**
   * Returns the meta object for the attribute '{@link com.sap.sl.relational.browsing.RelationalBrowsingSession#getToken <em>Token</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Token</em>'.
   * @see com.sap.sl.relational.browsing.RelationalBrowsingSession#getToken()
   * @see #getRelationalBrowsingSession()
   * @generated
   */
	EAttribute getRelationalBrowsingSession_Token();

	/**
   * Returns the meta object for the attribute '{@link com.sap.sl.relational.browsing.RelationalBrowsingSession#getState <em>State</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>State</em>'.
   * @see com.sap.sl.relational.browsing.RelationalBrowsingSession#getState()
   * @see #getRelationalBrowsingSession()
   * @generated
   */
	EAttribute getRelationalBrowsingSession_State();

	/**
   * Returns the meta object for class '<em>Comparable</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Comparable</em>'.
   * @generated
   */
	EClass getComparable();

	/**
   * Returns the meta object for class '<em>Object</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Object</em>'.
   * @generated
   */
	EClass getObject();

	/**
   * Returns the meta object for class '{@link com.sap.sl.relational.browsing.RelationalBrowsingCriterion <em>Criterion</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Criterion</em>'.
   * @see com.sap.sl.relational.browsing.RelationalBrowsingCriterion
   * @generated
   */
	EClass getRelationalBrowsingCriterion();

	/**
   * Returns the meta object for the reference '{@link com.sap.sl.relational.browsing.RelationalBrowsingCriterion#getRelationalBrowsingSession <em>Relational Browsing Session</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the reference '<em>Relational Browsing Session</em>'.
   * @see com.sap.sl.relational.browsing.RelationalBrowsingCriterion#getRelationalBrowsingSession()
   * @see #getRelationalBrowsingCriterion()
   * @generated
   */
	EReference getRelationalBrowsingCriterion_RelationalBrowsingSession();

	/**
   * Returns the meta object for class '{@link com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion <em>Get Child Nodes Criterion</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Get Child Nodes Criterion</em>'.
   * @see com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion
   * @generated
   */
	EClass getRelationalBrowsingGetChildNodesCriterion();

	/**
   * Returns the meta object for the containment reference '{@link com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion#getParentNode <em>Parent Node</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Parent Node</em>'.
   * @see com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion#getParentNode()
   * @see #getRelationalBrowsingGetChildNodesCriterion()
   * @generated
   */
	EReference getRelationalBrowsingGetChildNodesCriterion_ParentNode();

	/**
   * Returns the meta object for class '{@link com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion <em>Find Criterion</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Find Criterion</em>'.
   * @see com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion
   * @generated
   */
	EClass getRelationalBrowsingFindCriterion();

	/**
   * Returns the meta object for the attribute '{@link com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion#getNamePattern <em>Name Pattern</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Name Pattern</em>'.
   * @see com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion#getNamePattern()
   * @see #getRelationalBrowsingFindCriterion()
   * @generated
   */
	EAttribute getRelationalBrowsingFindCriterion_NamePattern();

	/**
   * Returns the meta object for the attribute '{@link com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion#getDescriptionPattern <em>Description Pattern</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Description Pattern</em>'.
   * @see com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion#getDescriptionPattern()
   * @see #getRelationalBrowsingFindCriterion()
   * @generated
   */
	EAttribute getRelationalBrowsingFindCriterion_DescriptionPattern();

	/**
   * Returns the meta object for the attribute '{@link com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion#isAndBetweenCriterion <em>And Between Criterion</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>And Between Criterion</em>'.
   * @see com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion#isAndBetweenCriterion()
   * @see #getRelationalBrowsingFindCriterion()
   * @generated
   */
	EAttribute getRelationalBrowsingFindCriterion_AndBetweenCriterion();

	/**
   * Returns the meta object for enum '{@link com.sap.sl.relational.browsing.RelationalBrowsingSessionState <em>Session State</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for enum '<em>Session State</em>'.
   * @see com.sap.sl.relational.browsing.RelationalBrowsingSessionState
   * @generated
   */
  EEnum getRelationalBrowsingSessionState();

  /**
   * Returns the factory that creates the instances of the model.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the factory that creates the instances of the model.
   * @generated
   */
	RelationalBrowsingFactory getRelationalBrowsingFactory();

  /**
   * <!-- begin-user-doc -->
   * Defines literals for the meta objects that represent
   * <ul>
   *   <li>each class,</li>
   *   <li>each feature of each class,</li>
   *   <li>each enum,</li>
   *   <li>and each data type</li>
   * </ul>
   * <!-- end-user-doc -->
   * @generated
   */
	interface Literals
  {
    /**
     * The meta object literal for the '{@link com.sap.sl.relational.browsing.impl.NodeImpl <em>Node</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.sl.relational.browsing.impl.NodeImpl
     * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getNode()
     * @generated
     */
		EClass NODE = eINSTANCE.getNode();

		/**
     * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
		EAttribute NODE__NAME = eINSTANCE.getNode_Name();

		/**
     * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
		EAttribute NODE__DESCRIPTION = eINSTANCE.getNode_Description();

		/**
     * The meta object literal for the '<em><b>Folder</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
		EAttribute NODE__FOLDER = eINSTANCE.getNode_Folder();

		/**
     * The meta object literal for the '<em><b>Source</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
		EAttribute NODE__SOURCE = eINSTANCE.getNode_Source();

		/**
     * The meta object literal for the '<em><b>Property Bag</b></em>' reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
		EReference NODE__PROPERTY_BAG = eINSTANCE.getNode_PropertyBag();

		/**
     * The meta object literal for the '{@link com.sap.sl.relational.browsing.impl.CatalogImpl <em>Catalog</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.sl.relational.browsing.impl.CatalogImpl
     * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getCatalog()
     * @generated
     */
		EClass CATALOG = eINSTANCE.getCatalog();

		/**
     * The meta object literal for the '{@link com.sap.sl.relational.browsing.impl.SchemaImpl <em>Schema</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.sl.relational.browsing.impl.SchemaImpl
     * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getSchema()
     * @generated
     */
		EClass SCHEMA = eINSTANCE.getSchema();

		/**
     * The meta object literal for the '<em><b>Catalog Name</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
		EAttribute SCHEMA__CATALOG_NAME = eINSTANCE.getSchema_CatalogName();

		/**
     * The meta object literal for the '{@link com.sap.sl.relational.browsing.impl.TableImpl <em>Table</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.sl.relational.browsing.impl.TableImpl
     * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getTable()
     * @generated
     */
		EClass TABLE = eINSTANCE.getTable();

		/**
     * The meta object literal for the '<em><b>Catalog Name</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
		EAttribute TABLE__CATALOG_NAME = eINSTANCE.getTable_CatalogName();

		/**
     * The meta object literal for the '<em><b>Schema Name</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
		EAttribute TABLE__SCHEMA_NAME = eINSTANCE.getTable_SchemaName();

		/**
     * The meta object literal for the '{@link com.sap.sl.relational.browsing.impl.RelationalBrowsingSessionImpl <em>Session</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingSessionImpl
     * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getRelationalBrowsingSession()
     * @generated
     */
		EClass RELATIONAL_BROWSING_SESSION = eINSTANCE.getRelationalBrowsingSession();

		/**
     * The meta object literal for the '<em><b>Token</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
		EAttribute RELATIONAL_BROWSING_SESSION__TOKEN = eINSTANCE.getRelationalBrowsingSession_Token();

		/**
     * The meta object literal for the '<em><b>State</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
		EAttribute RELATIONAL_BROWSING_SESSION__STATE = eINSTANCE.getRelationalBrowsingSession_State();

		/**
     * The meta object literal for the '<em>Comparable</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getComparable()
     * @generated
     */
		EClass COMPARABLE = eINSTANCE.getComparable();

		/**
     * The meta object literal for the '<em>Object</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getObject()
     * @generated
     */
		EClass OBJECT = eINSTANCE.getObject();

		/**
     * The meta object literal for the '{@link com.sap.sl.relational.browsing.impl.RelationalBrowsingCriterionImpl <em>Criterion</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingCriterionImpl
     * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getRelationalBrowsingCriterion()
     * @generated
     */
		EClass RELATIONAL_BROWSING_CRITERION = eINSTANCE.getRelationalBrowsingCriterion();

		/**
     * The meta object literal for the '<em><b>Relational Browsing Session</b></em>' reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
		EReference RELATIONAL_BROWSING_CRITERION__RELATIONAL_BROWSING_SESSION = eINSTANCE.getRelationalBrowsingCriterion_RelationalBrowsingSession();

		/**
     * The meta object literal for the '{@link com.sap.sl.relational.browsing.impl.RelationalBrowsingGetChildNodesCriterionImpl <em>Get Child Nodes Criterion</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingGetChildNodesCriterionImpl
     * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getRelationalBrowsingGetChildNodesCriterion()
     * @generated
     */
		EClass RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION = eINSTANCE.getRelationalBrowsingGetChildNodesCriterion();

		/**
     * The meta object literal for the '<em><b>Parent Node</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
		EReference RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE = eINSTANCE.getRelationalBrowsingGetChildNodesCriterion_ParentNode();

		/**
     * The meta object literal for the '{@link com.sap.sl.relational.browsing.impl.RelationalBrowsingFindCriterionImpl <em>Find Criterion</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingFindCriterionImpl
     * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getRelationalBrowsingFindCriterion()
     * @generated
     */
		EClass RELATIONAL_BROWSING_FIND_CRITERION = eINSTANCE.getRelationalBrowsingFindCriterion();

		/**
     * The meta object literal for the '<em><b>Name Pattern</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
		EAttribute RELATIONAL_BROWSING_FIND_CRITERION__NAME_PATTERN = eINSTANCE.getRelationalBrowsingFindCriterion_NamePattern();

		/**
     * The meta object literal for the '<em><b>Description Pattern</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
		EAttribute RELATIONAL_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN = eINSTANCE.getRelationalBrowsingFindCriterion_DescriptionPattern();

		/**
     * The meta object literal for the '<em><b>And Between Criterion</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
		EAttribute RELATIONAL_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION = eINSTANCE.getRelationalBrowsingFindCriterion_AndBetweenCriterion();

		/**
     * The meta object literal for the '{@link com.sap.sl.relational.browsing.RelationalBrowsingSessionState <em>Session State</em>}' enum.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.sl.relational.browsing.RelationalBrowsingSessionState
     * @see com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl#getRelationalBrowsingSessionState()
     * @generated
     */
    EEnum RELATIONAL_BROWSING_SESSION_STATE = eINSTANCE.getRelationalBrowsingSessionState();

  }

} //RelationalBrowsingPackage
