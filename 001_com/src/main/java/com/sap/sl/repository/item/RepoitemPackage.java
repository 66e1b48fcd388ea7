package com.sap.sl.repository.item;

import com.sap.sl.repository.item.impl.RepoitemPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * 
 * @see com.sap.sl.repository.item.RepoitemFactory
 * @model kind="package"
 * @generated
 */
public interface RepoitemPackage extends EPackage
{

	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNAME = "item";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_URI = "http://com.sap.sl.repository.item";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_PREFIX = "item";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	RepoitemPackage eINSTANCE = RepoitemPackageImpl.init();

	/**
	 * The meta object id for the
	 * '{@link com.sap.sl.repository.item.impl.RepositoryNodeImpl <em>Repository Node</em>}' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see com.sap.sl.repository.item.impl.RepositoryNodeImpl
	 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getRepositoryNode()
	 * @generated
	 */
	int REPOSITORY_NODE = 0;

	/**
	 * The feature id for the '<em><b>Expandable</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_NODE__EXPANDABLE = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_NODE__NAME = 1;

	/**
	 * The feature id for the '<em><b>Children</b></em>' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_NODE__CHILDREN = 2;

	/**
	 * The number of structural features of the '<em>Repository Node</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_NODE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the
	 * '{@link com.sap.sl.repository.item.impl.RepositoryItemImpl <em>Repository Item</em>}' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see com.sap.sl.repository.item.impl.RepositoryItemImpl
	 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getRepositoryItem()
	 * @generated
	 */
	int REPOSITORY_ITEM = 1;

	/**
	 * The feature id for the '<em><b>Expandable</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_ITEM__EXPANDABLE = REPOSITORY_NODE__EXPANDABLE;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_ITEM__NAME = REPOSITORY_NODE__NAME;

	/**
	 * The feature id for the '<em><b>Children</b></em>' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_ITEM__CHILDREN = REPOSITORY_NODE__CHILDREN;

	/**
	 * The feature id for the '<em><b>Item Type</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_ITEM__ITEM_TYPE = REPOSITORY_NODE_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Repository Item Info</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_ITEM__REPOSITORY_ITEM_INFO = REPOSITORY_NODE_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Repository Item</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_ITEM_FEATURE_COUNT = REPOSITORY_NODE_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the
	 * '{@link com.sap.sl.repository.item.impl.RepositoryFolderImpl <em>Repository Folder</em>}' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see com.sap.sl.repository.item.impl.RepositoryFolderImpl
	 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getRepositoryFolder()
	 * @generated
	 */
	int REPOSITORY_FOLDER = 2;

	/**
	 * The feature id for the '<em><b>Expandable</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_FOLDER__EXPANDABLE = REPOSITORY_NODE__EXPANDABLE;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_FOLDER__NAME = REPOSITORY_NODE__NAME;

	/**
	 * The feature id for the '<em><b>Children</b></em>' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_FOLDER__CHILDREN = REPOSITORY_NODE__CHILDREN;

	/**
	 * The number of structural features of the '<em>Repository Folder</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_FOLDER_FEATURE_COUNT = REPOSITORY_NODE_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the
	 * '{@link com.sap.sl.repository.item.impl.DslUniverseItemImpl <em>Dsl Universe Item</em>}' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see com.sap.sl.repository.item.impl.DslUniverseItemImpl
	 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getDslUniverseItem()
	 * @generated
	 */
	int DSL_UNIVERSE_ITEM = 3;

	/**
	 * The feature id for the '<em><b>Expandable</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DSL_UNIVERSE_ITEM__EXPANDABLE = REPOSITORY_ITEM__EXPANDABLE;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DSL_UNIVERSE_ITEM__NAME = REPOSITORY_ITEM__NAME;

	/**
	 * The feature id for the '<em><b>Children</b></em>' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DSL_UNIVERSE_ITEM__CHILDREN = REPOSITORY_ITEM__CHILDREN;

	/**
	 * The feature id for the '<em><b>Item Type</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DSL_UNIVERSE_ITEM__ITEM_TYPE = REPOSITORY_ITEM__ITEM_TYPE;

	/**
	 * The feature id for the '<em><b>Repository Item Info</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DSL_UNIVERSE_ITEM__REPOSITORY_ITEM_INFO = REPOSITORY_ITEM__REPOSITORY_ITEM_INFO;

	/**
	 * The number of structural features of the '<em>Dsl Universe Item</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DSL_UNIVERSE_ITEM_FEATURE_COUNT = REPOSITORY_ITEM_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the
	 * '{@link com.sap.sl.repository.item.impl.PQueryItemImpl <em>PQuery Item</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see com.sap.sl.repository.item.impl.PQueryItemImpl
	 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getPQueryItem()
	 * @generated
	 */
	int PQUERY_ITEM = 4;

	/**
	 * The feature id for the '<em><b>Expandable</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PQUERY_ITEM__EXPANDABLE = REPOSITORY_ITEM__EXPANDABLE;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PQUERY_ITEM__NAME = REPOSITORY_ITEM__NAME;

	/**
	 * The feature id for the '<em><b>Children</b></em>' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PQUERY_ITEM__CHILDREN = REPOSITORY_ITEM__CHILDREN;

	/**
	 * The feature id for the '<em><b>Item Type</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PQUERY_ITEM__ITEM_TYPE = REPOSITORY_ITEM__ITEM_TYPE;

	/**
	 * The feature id for the '<em><b>Repository Item Info</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PQUERY_ITEM__REPOSITORY_ITEM_INFO = REPOSITORY_ITEM__REPOSITORY_ITEM_INFO;

	/**
	 * The feature id for the '<em><b>PQuery Specification</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PQUERY_ITEM__PQUERY_SPECIFICATION = REPOSITORY_ITEM_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>PQuery Item</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PQUERY_ITEM_FEATURE_COUNT = REPOSITORY_ITEM_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the
	 * '{@link com.sap.sl.repository.item.impl.OlapConnectionItemImpl <em>Olap Connection Item</em>}' class. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see com.sap.sl.repository.item.impl.OlapConnectionItemImpl
	 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getOlapConnectionItem()
	 * @generated
	 */
	int OLAP_CONNECTION_ITEM = 5;

	/**
	 * The feature id for the '<em><b>Expandable</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION_ITEM__EXPANDABLE = REPOSITORY_ITEM__EXPANDABLE;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION_ITEM__NAME = REPOSITORY_ITEM__NAME;

	/**
	 * The feature id for the '<em><b>Children</b></em>' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION_ITEM__CHILDREN = REPOSITORY_ITEM__CHILDREN;

	/**
	 * The feature id for the '<em><b>Item Type</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION_ITEM__ITEM_TYPE = REPOSITORY_ITEM__ITEM_TYPE;

	/**
	 * The feature id for the '<em><b>Repository Item Info</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION_ITEM__REPOSITORY_ITEM_INFO = REPOSITORY_ITEM__REPOSITORY_ITEM_INFO;

	/**
	 * The feature id for the '<em><b>Connection Specification</b></em>' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION = REPOSITORY_ITEM_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Source Specified</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED = REPOSITORY_ITEM_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION_ITEM__TYPE = REPOSITORY_ITEM_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>Olap Connection Item</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION_ITEM_FEATURE_COUNT = REPOSITORY_ITEM_FEATURE_COUNT + 3;

	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.impl.RepositoryBrowsingCriterionImpl <em>Repository Browsing Criterion</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.sap.sl.repository.item.impl.RepositoryBrowsingCriterionImpl
	 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getRepositoryBrowsingCriterion()
	 * @generated
	 */
	int REPOSITORY_BROWSING_CRITERION = 6;

	/**
	 * The feature id for the '<em><b>Item Type</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_BROWSING_CRITERION__ITEM_TYPE = 0;

	/**
	 * The number of structural features of the '<em>Repository Browsing Criterion</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_BROWSING_CRITERION_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the
	 * '{@link com.sap.sl.repository.item.RepoItemType <em>Repo Item Type</em>}' enum. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.sap.sl.repository.item.RepoItemType
	 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getRepoItemType()
	 * @generated
	 */
	int REPO_ITEM_TYPE = 7;

	/**
	 * The meta object id for the
	 * '{@link com.sap.sl.repository.item.OlapConnectionItemType <em>Olap Connection Item Type</em>}' enum. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.sap.sl.repository.item.OlapConnectionItemType
	 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getOlapConnectionItemType()
	 * @generated
	 */
	int OLAP_CONNECTION_ITEM_TYPE = 8;

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.sl.repository.item.RepositoryNode <em>Repository Node</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Repository Node</em>'.
	 * @see com.sap.sl.repository.item.RepositoryNode
	 * @generated
	 */
	EClass getRepositoryNode();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.repository.item.RepositoryNode#isExpandable <em>Expandable</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Expandable</em>'.
	 * @see com.sap.sl.repository.item.RepositoryNode#isExpandable()
	 * @see #getRepositoryNode()
	 * @generated
	 */
	EAttribute getRepositoryNode_Expandable();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.repository.item.RepositoryNode#getName <em>Name</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.sap.sl.repository.item.RepositoryNode#getName()
	 * @see #getRepositoryNode()
	 * @generated
	 */
	EAttribute getRepositoryNode_Name();

	/**
	 * Returns the meta object for the containment reference list '
	 * {@link com.sap.sl.repository.item.RepositoryNode#getChildren <em>Children</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '<em>Children</em>'.
	 * @see com.sap.sl.repository.item.RepositoryNode#getChildren()
	 * @see #getRepositoryNode()
	 * @generated
	 */
	EReference getRepositoryNode_Children();

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.sl.repository.item.RepositoryItem <em>Repository Item</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Repository Item</em>'.
	 * @see com.sap.sl.repository.item.RepositoryItem
	 * @generated
	 */
	EClass getRepositoryItem();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.repository.item.RepositoryItem#getItemType <em>Item Type</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Item Type</em>'.
	 * @see com.sap.sl.repository.item.RepositoryItem#getItemType()
	 * @see #getRepositoryItem()
	 * @generated
	 */
	EAttribute getRepositoryItem_ItemType();

	/**
	 * Returns the meta object for the containment reference '
	 * {@link com.sap.sl.repository.item.RepositoryItem#getRepositoryItemInfo <em>Repository Item Info</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '<em>Repository Item Info</em>'.
	 * @see com.sap.sl.repository.item.RepositoryItem#getRepositoryItemInfo()
	 * @see #getRepositoryItem()
	 * @generated
	 */
	EReference getRepositoryItem_RepositoryItemInfo();

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.sl.repository.item.RepositoryFolder <em>Repository Folder</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Repository Folder</em>'.
	 * @see com.sap.sl.repository.item.RepositoryFolder
	 * @generated
	 */
	EClass getRepositoryFolder();

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.sl.repository.item.DslUniverseItem <em>Dsl Universe Item</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Dsl Universe Item</em>'.
	 * @see com.sap.sl.repository.item.DslUniverseItem
	 * @generated
	 */
	EClass getDslUniverseItem();

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.sl.repository.item.PQueryItem <em>PQuery Item</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>PQuery Item</em>'.
	 * @see com.sap.sl.repository.item.PQueryItem
	 * @generated
	 */
	EClass getPQueryItem();

	/**
	 * Returns the meta object for the containment reference '
	 * {@link com.sap.sl.repository.item.PQueryItem#getPQuerySpecification <em>PQuery Specification</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '<em>PQuery Specification</em>'.
	 * @see com.sap.sl.repository.item.PQueryItem#getPQuerySpecification()
	 * @see #getPQueryItem()
	 * @generated
	 */
	EReference getPQueryItem_PQuerySpecification();

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.sl.repository.item.OlapConnectionItem <em>Olap Connection Item</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Olap Connection Item</em>'.
	 * @see com.sap.sl.repository.item.OlapConnectionItem
	 * @generated
	 */
	EClass getOlapConnectionItem();

	/**
	 * Returns the meta object for the containment reference '
	 * {@link com.sap.sl.repository.item.OlapConnectionItem#getConnectionSpecification <em>Connection Specification</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '<em>Connection Specification</em>'.
	 * @see com.sap.sl.repository.item.OlapConnectionItem#getConnectionSpecification()
	 * @see #getOlapConnectionItem()
	 * @generated
	 */
	EReference getOlapConnectionItem_ConnectionSpecification();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.repository.item.OlapConnectionItem#isSourceSpecified <em>Source Specified</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Source Specified</em>'.
	 * @see com.sap.sl.repository.item.OlapConnectionItem#isSourceSpecified()
	 * @see #getOlapConnectionItem()
	 * @generated
	 */
	EAttribute getOlapConnectionItem_SourceSpecified();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.repository.item.OlapConnectionItem#getType <em>Type</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.sap.sl.repository.item.OlapConnectionItem#getType()
	 * @see #getOlapConnectionItem()
	 * @generated
	 */
	EAttribute getOlapConnectionItem_Type();

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.sl.repository.item.RepositoryBrowsingCriterion <em>Repository Browsing Criterion</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Repository Browsing Criterion</em>'.
	 * @see com.sap.sl.repository.item.RepositoryBrowsingCriterion
	 * @generated
	 */
	EClass getRepositoryBrowsingCriterion();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.repository.item.RepositoryBrowsingCriterion#getItemType <em>Item Type</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Item Type</em>'.
	 * @see com.sap.sl.repository.item.RepositoryBrowsingCriterion#getItemType()
	 * @see #getRepositoryBrowsingCriterion()
	 * @generated
	 */
	EAttribute getRepositoryBrowsingCriterion_ItemType();

	/**
	 * Returns the meta object for enum '
	 * {@link com.sap.sl.repository.item.RepoItemType <em>Repo Item Type</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for enum '<em>Repo Item Type</em>'.
	 * @see com.sap.sl.repository.item.RepoItemType
	 * @generated
	 */
	EEnum getRepoItemType();

	/**
	 * Returns the meta object for enum '
	 * {@link com.sap.sl.repository.item.OlapConnectionItemType <em>Olap Connection Item Type</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for enum '<em>Olap Connection Item Type</em>'.
	 * @see com.sap.sl.repository.item.OlapConnectionItemType
	 * @generated
	 */
	EEnum getOlapConnectionItemType();

	/**
	 * Returns the factory that creates the instances of the model. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	RepoitemFactory getRepoitemFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that represent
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
	interface Literals
	{

		/**
		 * The meta object literal for the
		 * '{@link com.sap.sl.repository.item.impl.RepositoryNodeImpl <em>Repository Node</em>}' class. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @see com.sap.sl.repository.item.impl.RepositoryNodeImpl
		 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getRepositoryNode()
		 * @generated
		 */
		EClass REPOSITORY_NODE = eINSTANCE.getRepositoryNode();

		/**
		 * The meta object literal for the '<em><b>Expandable</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute REPOSITORY_NODE__EXPANDABLE = eINSTANCE.getRepositoryNode_Expandable();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute REPOSITORY_NODE__NAME = eINSTANCE.getRepositoryNode_Name();

		/**
		 * The meta object literal for the '<em><b>Children</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference REPOSITORY_NODE__CHILDREN = eINSTANCE.getRepositoryNode_Children();

		/**
		 * The meta object literal for the
		 * '{@link com.sap.sl.repository.item.impl.RepositoryItemImpl <em>Repository Item</em>}' class. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @see com.sap.sl.repository.item.impl.RepositoryItemImpl
		 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getRepositoryItem()
		 * @generated
		 */
		EClass REPOSITORY_ITEM = eINSTANCE.getRepositoryItem();

		/**
		 * The meta object literal for the '<em><b>Item Type</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute REPOSITORY_ITEM__ITEM_TYPE = eINSTANCE.getRepositoryItem_ItemType();

		/**
		 * The meta object literal for the '<em><b>Repository Item Info</b></em>' containment reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference REPOSITORY_ITEM__REPOSITORY_ITEM_INFO = eINSTANCE.getRepositoryItem_RepositoryItemInfo();

		/**
		 * The meta object literal for the
		 * '{@link com.sap.sl.repository.item.impl.RepositoryFolderImpl <em>Repository Folder</em>}' class. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @see com.sap.sl.repository.item.impl.RepositoryFolderImpl
		 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getRepositoryFolder()
		 * @generated
		 */
		EClass REPOSITORY_FOLDER = eINSTANCE.getRepositoryFolder();

		/**
		 * The meta object literal for the
		 * '{@link com.sap.sl.repository.item.impl.DslUniverseItemImpl <em>Dsl Universe Item</em>}' class. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @see com.sap.sl.repository.item.impl.DslUniverseItemImpl
		 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getDslUniverseItem()
		 * @generated
		 */
		EClass DSL_UNIVERSE_ITEM = eINSTANCE.getDslUniverseItem();

		/**
		 * The meta object literal for the
		 * '{@link com.sap.sl.repository.item.impl.PQueryItemImpl <em>PQuery Item</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see com.sap.sl.repository.item.impl.PQueryItemImpl
		 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getPQueryItem()
		 * @generated
		 */
		EClass PQUERY_ITEM = eINSTANCE.getPQueryItem();

		/**
		 * The meta object literal for the '<em><b>PQuery Specification</b></em>' containment reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference PQUERY_ITEM__PQUERY_SPECIFICATION = eINSTANCE.getPQueryItem_PQuerySpecification();

		/**
		 * The meta object literal for the
		 * '{@link com.sap.sl.repository.item.impl.OlapConnectionItemImpl <em>Olap Connection Item</em>}' class. <!-- begin-user-doc
		 * --> <!-- end-user-doc -->
		 * 
		 * @see com.sap.sl.repository.item.impl.OlapConnectionItemImpl
		 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getOlapConnectionItem()
		 * @generated
		 */
		EClass OLAP_CONNECTION_ITEM = eINSTANCE.getOlapConnectionItem();

		/**
		 * The meta object literal for the '<em><b>Connection Specification</b></em>' containment reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION = eINSTANCE.getOlapConnectionItem_ConnectionSpecification();

		/**
		 * The meta object literal for the '<em><b>Source Specified</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED = eINSTANCE.getOlapConnectionItem_SourceSpecified();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute OLAP_CONNECTION_ITEM__TYPE = eINSTANCE.getOlapConnectionItem_Type();

		/**
		 * The meta object literal for the '{@link com.sap.sl.repository.item.impl.RepositoryBrowsingCriterionImpl <em>Repository Browsing Criterion</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.sap.sl.repository.item.impl.RepositoryBrowsingCriterionImpl
		 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getRepositoryBrowsingCriterion()
		 * @generated
		 */
		EClass REPOSITORY_BROWSING_CRITERION = eINSTANCE.getRepositoryBrowsingCriterion();

		/**
		 * The meta object literal for the '<em><b>Item Type</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute REPOSITORY_BROWSING_CRITERION__ITEM_TYPE = eINSTANCE.getRepositoryBrowsingCriterion_ItemType();

		/**
		 * The meta object literal for the '{@link com.sap.sl.repository.item.RepoItemType <em>Repo Item Type</em>}' enum. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.sap.sl.repository.item.RepoItemType
		 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getRepoItemType()
		 * @generated
		 */
		EEnum REPO_ITEM_TYPE = eINSTANCE.getRepoItemType();

		/**
		 * The meta object literal for the '{@link com.sap.sl.repository.item.OlapConnectionItemType <em>Olap Connection Item Type</em>}' enum. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.sap.sl.repository.item.OlapConnectionItemType
		 * @see com.sap.sl.repository.item.impl.RepoitemPackageImpl#getOlapConnectionItemType()
		 * @generated
		 */
		EEnum OLAP_CONNECTION_ITEM_TYPE = eINSTANCE.getOlapConnectionItemType();

	}

} // RepoitemPackage
