package com.sap.sl.olap.regular;

import com.sap.sl.olap.regular.impl.RegularPackageImpl;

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
 * <!-- begin-model-doc -->
 * The RegularPackage contains types defined in Regular Olap.
 * <!-- end-model-doc -->
 *
 * @see com.sap.sl.olap.regular.RegularFactory
 * @model kind="package"
 * @generated
 */
public interface RegularPackage extends EPackage {
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	String eNAME = "regular";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	String eNS_URI = "http://com.sap.sl.olap.generic";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	String eNS_PREFIX = "regular";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 */
	RegularPackage eINSTANCE = RegularPackageImpl
			.init();

	/**
	 * The meta object id for the '
	 * {@link com.sap.sl.olap.regular.impl.RegularOlapCatalogImpl
	 * <em>Olap Catalog</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @see com.sap.sl.olap.regular.impl.RegularOlapCatalogImpl
	 * @see com.sap.sl.olap.regular.impl.RegularPackageImpl#getRegularOlapCatalog()
	 * @generated
	 */
	int REGULAR_OLAP_CATALOG = 0;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_CATALOG__CAPTION = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_CATALOG__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Unique Name</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_CATALOG__UNIQUE_NAME = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_CATALOG__NAME = 3;

	/**
	 * The feature id for the '<em><b>Folder</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_CATALOG__FOLDER = 4;

	/**
	 * The feature id for the '<em><b>Source</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_CATALOG__SOURCE = 5;

	/**
	 * The feature id for the '<em><b>Parent Unique Name</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_CATALOG__PARENT_UNIQUE_NAME = 6;

	/**
	 * The number of structural features of the '<em>Olap Catalog</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_CATALOG_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '
	 * {@link com.sap.sl.olap.regular.impl.RegularOlapNodeImpl
	 * <em>Olap Node</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @see com.sap.sl.olap.regular.impl.RegularOlapNodeImpl
	 * @see com.sap.sl.olap.regular.impl.RegularPackageImpl#getRegularOlapNode()
	 * @generated
	 */
	int REGULAR_OLAP_NODE = 1;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_NODE__CAPTION = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_NODE__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Unique Name</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_NODE__UNIQUE_NAME = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_NODE__NAME = 3;

	/**
	 * The feature id for the '<em><b>Folder</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_NODE__FOLDER = 4;

	/**
	 * The feature id for the '<em><b>Source</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_NODE__SOURCE = 5;

	/**
	 * The feature id for the '<em><b>Parent Unique Name</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_NODE__PARENT_UNIQUE_NAME = 6;

	/**
	 * The number of structural features of the '<em>Olap Node</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_NODE_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '
	 * {@link com.sap.sl.olap.regular.impl.RegularOlapSourceImpl
	 * <em>Olap Source</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @see com.sap.sl.olap.regular.impl.RegularOlapSourceImpl
	 * @see com.sap.sl.olap.regular.impl.RegularPackageImpl#getRegularOlapSource()
	 * @generated
	 */
	int REGULAR_OLAP_SOURCE = 2;
	
	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_SOURCE__CAPTION = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_SOURCE__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Unique Name</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_SOURCE__UNIQUE_NAME = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_SOURCE__NAME = 3;

	/**
	 * The feature id for the '<em><b>Folder</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_SOURCE__FOLDER = 4;

	/**
	 * The feature id for the '<em><b>Source</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_SOURCE__SOURCE = 5;

	/**
	 * The feature id for the '<em><b>Parent Unique Name</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_SOURCE__PARENT_UNIQUE_NAME = 6;

	/**
	 * The feature id for the '<em><b>Connection Specification</b></em>' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION = 7;

	/**
	 * The feature id for the '<em><b>Olap Source Type</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_SOURCE__OLAP_SOURCE_TYPE = 8;

	/**
	 * The number of structural features of the '<em>Olap Source</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_SOURCE_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '
	 * {@link com.sap.sl.olap.regular.impl.RegularOlapBrowsingSessionImpl
	 * <em>Olap Browsing Session</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see com.sap.sl.olap.regular.impl.RegularOlapBrowsingSessionImpl
	 * @see com.sap.sl.olap.regular.impl.RegularPackageImpl#getRegularOlapBrowsingSession()
	 * @generated
	 */
	int REGULAR_OLAP_BROWSING_SESSION = 3;

	/**
	 * The feature id for the '<em><b>Token</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_BROWSING_SESSION__TOKEN = 0;

	/**
	 * The feature id for the '<em><b>State</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_BROWSING_SESSION__STATE = 1;

	/**
	 * The number of structural features of the '<em>Olap Browsing Session</em>'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_BROWSING_SESSION_FEATURE_COUNT = 2;
	
	/**
	 * The meta object id for the '
	 * {@link com.sap.sl.olap.regular.impl.ComparableImpl <em>Comparable</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see com.sap.sl.olap.regular.impl.ComparableImpl
	 * @see com.sap.sl.olap.regular.impl.RegularPackageImpl#getComparable()
	 * @generated
	 */
	int COMPARABLE = 4;

	/**
	 * The number of structural features of the '<em>Comparable</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int COMPARABLE_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '
	 * {@link com.sap.sl.olap.regular.impl.ObjectImpl <em>Object</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see com.sap.sl.olap.regular.impl.ObjectImpl
	 * @see com.sap.sl.olap.regular.impl.RegularPackageImpl#getObject()
	 * @generated
	 */
	int OBJECT = 5;

	/**
	 * The number of structural features of the '<em>Object</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int OBJECT_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '
	 * {@link com.sap.sl.olap.regular.impl.RegularOlapBrowsingCriterionImpl <em>Olap Browsing Criterion</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see com.sap.sl.olap.regular.impl.RegularOlapBrowsingCriterionImpl
	 * @see com.sap.sl.olap.regular.impl.RegularPackageImpl#getRegularOlapBrowsingCriterion()
	 * @generated
	 */
	int REGULAR_OLAP_BROWSING_CRITERION = 6;

	/**
	 * The feature id for the '<em><b>Regular Olap Browsing Session</b></em>' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_BROWSING_CRITERION__REGULAR_OLAP_BROWSING_SESSION = 0;

	/**
	 * The number of structural features of the '<em>Olap Browsing Criterion</em>'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_BROWSING_CRITERION_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '
	 * {@link com.sap.sl.olap.regular.impl.RegularOlapBrowsingGetChildNodesCriterionImpl <em>Olap Browsing Get Child Nodes Criterion</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see com.sap.sl.olap.regular.impl.RegularOlapBrowsingGetChildNodesCriterionImpl
	 * @see com.sap.sl.olap.regular.impl.RegularPackageImpl#getRegularOlapBrowsingGetChildNodesCriterion()
	 * @generated
	 */
	int REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION = 7;

	/**
	 * The feature id for the '<em><b>Regular Olap Browsing Session</b></em>' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__REGULAR_OLAP_BROWSING_SESSION = REGULAR_OLAP_BROWSING_CRITERION__REGULAR_OLAP_BROWSING_SESSION;

	/**
	 * The feature id for the '<em><b>Parent Node</b></em>' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE = REGULAR_OLAP_BROWSING_CRITERION_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Olap Browsing Get Child Nodes Criterion</em>'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION_FEATURE_COUNT = REGULAR_OLAP_BROWSING_CRITERION_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '
	 * {@link com.sap.sl.olap.regular.impl.RegularOlapBrowsingFindCriterionImpl <em>Olap Browsing Find Criterion</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see com.sap.sl.olap.regular.impl.RegularOlapBrowsingFindCriterionImpl
	 * @see com.sap.sl.olap.regular.impl.RegularPackageImpl#getRegularOlapBrowsingFindCriterion()
	 * @generated
	 */
	int REGULAR_OLAP_BROWSING_FIND_CRITERION = 8;

	/**
	 * The feature id for the '<em><b>Regular Olap Browsing Session</b></em>' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_BROWSING_FIND_CRITERION__REGULAR_OLAP_BROWSING_SESSION = REGULAR_OLAP_BROWSING_CRITERION__REGULAR_OLAP_BROWSING_SESSION;

	/**
	 * The feature id for the '<em><b>Name Pattern</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_BROWSING_FIND_CRITERION__NAME_PATTERN = REGULAR_OLAP_BROWSING_CRITERION_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Description Pattern</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN = REGULAR_OLAP_BROWSING_CRITERION_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>And Between Criterion</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION = REGULAR_OLAP_BROWSING_CRITERION_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>Olap Browsing Find Criterion</em>'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int REGULAR_OLAP_BROWSING_FIND_CRITERION_FEATURE_COUNT = REGULAR_OLAP_BROWSING_CRITERION_FEATURE_COUNT + 3;

	/**
	 * The meta object id for the '
	 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingSessionState}' enum.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see com.sap.sl.olap.regular.RegularOlapBrowsingSessionState
	 * @see com.sap.sl.olap.regular.impl.RegularPackageImpl#getRegularOlapBrowsingSessionState()
	 * @generated
	 */
	int REGULAR_OLAP_BROWSING_SESSION_STATE = 9;

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.sl.olap.regular.RegularOlapCatalog
	 * <em>Olap Catalog</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Olap Catalog</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapCatalog
	 * @generated
	 */
	EClass getRegularOlapCatalog();

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.sl.olap.regular.RegularOlapNode <em>Olap Node</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Olap Node</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapNode
	 * @generated
	 */
	EClass getRegularOlapNode();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.olap.regular.RegularOlapNode#getCaption
	 * <em>Caption</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Caption</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapNode#getCaption()
	 * @see #getRegularOlapNode()
	 * @generated
	 */
	EAttribute getRegularOlapNode_Caption();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.olap.regular.RegularOlapNode#getDescription
	 * <em>Description</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapNode#getDescription()
	 * @see #getRegularOlapNode()
	 * @generated
	 */
	EAttribute getRegularOlapNode_Description();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.olap.regular.RegularOlapNode#getUniqueName
	 * <em>Unique Name</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Unique Name</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapNode#getUniqueName()
	 * @see #getRegularOlapNode()
	 * @generated
	 */
	EAttribute getRegularOlapNode_UniqueName();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.olap.regular.RegularOlapNode#getName
	 * <em>Name</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapNode#getName()
	 * @see #getRegularOlapNode()
	 * @generated
	 */
	EAttribute getRegularOlapNode_Name();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.olap.regular.RegularOlapNode#isFolder
	 * <em>Folder</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Folder</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapNode#isFolder()
	 * @see #getRegularOlapNode()
	 * @generated
	 */
	EAttribute getRegularOlapNode_Folder();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.olap.regular.RegularOlapNode#isSource
	 * <em>Source</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Source</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapNode#isSource()
	 * @see #getRegularOlapNode()
	 * @generated
	 */
	EAttribute getRegularOlapNode_Source();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.olap.regular.RegularOlapNode#getParentUniqueName <em>Parent Unique Name</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Parent Unique Name</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapNode#getParentUniqueName()
	 * @see #getRegularOlapNode()
	 * @generated
	 */
	EAttribute getRegularOlapNode_ParentUniqueName();

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.sl.olap.regular.RegularOlapSource <em>Olap Source</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Olap Source</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapSource
	 * @generated
	 */
	EClass getRegularOlapSource();

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingSession
	 * <em>Olap Browsing Session</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return the meta object for class '<em>Olap Browsing Session</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapBrowsingSession
	 * @generated
	 */
	EClass getRegularOlapBrowsingSession();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingSession#getToken <em>Token</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Token</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapBrowsingSession#getToken()
	 * @see #getRegularOlapBrowsingSession()
	 * @generated
	 */
	EAttribute getRegularOlapBrowsingSession_Token();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingSession#getState
	 * <em>State</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>State</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapBrowsingSession#getState()
	 * @see #getRegularOlapBrowsingSession()
	 * @generated
	 */
	EAttribute getRegularOlapBrowsingSession_State();
	
	/**
	 * Returns the meta object for class '
	 * {@link com.sap.sl.olap.regular.impl.ComparableImpl <em>Comparable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Comparable</em>'.
	 * @see com.sap.sl.olap.regular.impl.ComparableImpl 
	 * @generated
	 */
	EClass getComparable();

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.sl.olap.regular.impl.ObjectImpl <em>Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Object</em>'.
	 * @see com.sap.sl.olap.regular.impl.ObjectImpl 
	 * @generated
	 */
	EClass getObject();

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.sl.olap.regular.impl.RegularOlapBrowsingCriterionImpl <em>Olap Browsing Criterion</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Olap Browsing Criterion</em>'.
	 * @see com.sap.sl.olap.regular.impl.RegularOlapBrowsingCriterionImpl 
	 * @generated
	 */
	EClass getRegularOlapBrowsingCriterion();

	/**
	 * Returns the meta object for the reference '
	 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingCriterion#getRegularOlapBrowsingSession <em>Regular Olap Browsing Session</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the reference '<em>Regular Olap Browsing Session</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapBrowsingCriterion#getRegularOlapBrowsingSession()
	 * @see #getRegularOlapBrowsingCriterion()
	 * @generated
	 */
	EReference getRegularOlapBrowsingCriterion_RegularOlapBrowsingSession();
	
	/**
	 * Returns the meta object for class '
	 * {@link com.sap.sl.olap.regular.impl.RegularOlapBrowsingGetChildNodesCriterionImpl <em>Olap Browsing Get Child Nodes Criterion</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Olap Browsing Get Child Nodes Criterion</em>'.
	 * @see com.sap.sl.olap.regular.impl.RegularOlapBrowsingGetChildNodesCriterionImpl 
	 * @generated
	 */
	EClass getRegularOlapBrowsingGetChildNodesCriterion();

	/**
	 * Returns the meta object for the reference '
	 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion#getParentNode <em>Parent Node</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the reference '<em>Parent Node</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion#getParentNode()
	 * @see #getRegularOlapBrowsingGetChildNodesCriterion()
	 * @generated
	 */
	EReference getRegularOlapBrowsingGetChildNodesCriterion_ParentNode();
	
	/**
	 * Returns the meta object for class '
	 * {@link com.sap.sl.olap.regular.impl.RegularOlapBrowsingFindCriterionImpl <em>Olap Browsing Find Criterion</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Olap Browsing Find Criterion</em>'.
	 * @see com.sap.sl.olap.regular.impl.RegularOlapBrowsingFindCriterionImpl 
	 * @generated
	 */
	EClass getRegularOlapBrowsingFindCriterion();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion#getNamePattern <em>Name Pattern</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Name Pattern</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion#getNamePattern()
	 * @see #getRegularOlapBrowsingFindCriterion()
	 * @generated
	 */
	EAttribute getRegularOlapBrowsingFindCriterion_NamePattern();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion#getDescriptionPattern <em>Description Pattern</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Description Pattern</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion#getDescriptionPattern()
	 * @see #getRegularOlapBrowsingFindCriterion()
	 * @generated
	 */
	EAttribute getRegularOlapBrowsingFindCriterion_DescriptionPattern();
	
	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion#isAndBetweenCriterion <em>And Between Criterion</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>And Between Criterion</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion#isAndBetweenCriterion()
	 * @see #getRegularOlapBrowsingFindCriterion()
	 * @generated
	 */
	EAttribute getRegularOlapBrowsingFindCriterion_AndBetweenCriterion();

	/**
	 * Returns the meta object for enum '
	 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingSessionState
	 * <em>Olap Browsing Session State</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return the meta object for enum '<em>Olap Browsing Session State</em>'.
	 * @see com.sap.sl.olap.regular.RegularOlapBrowsingSessionState
	 * @generated
	 */
	EEnum getRegularOlapBrowsingSessionState();

	/**
	 * Returns the factory that creates the instances of the model. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	RegularFactory getRegularFactory();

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
		 * {@link com.sap.sl.olap.regular.impl.RegularOlapCatalogImpl
		 * <em>Olap Catalog</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 *
		 * @see com.sap.sl.olap.regular.impl.RegularOlapCatalogImpl
		 * @see com.sap.sl.olap.regular.impl.RegularPackageImpl#getRegularOlapCatalog()
		 * @generated
		 */
		EClass REGULAR_OLAP_CATALOG = eINSTANCE.getRegularOlapCatalog();

		/**
		 * The meta object literal for the '
		 * {@link com.sap.sl.olap.regular.impl.RegularOlapNodeImpl
		 * <em>Olap Node</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 *
		 * @see com.sap.sl.olap.regular.impl.RegularOlapNodeImpl
		 * @see com.sap.sl.olap.regular.impl.RegularPackageImpl#getRegularOlapNode()
		 * @generated
		 */
		EClass REGULAR_OLAP_NODE = eINSTANCE.getRegularOlapNode();

		/**
		 * The meta object literal for the '<em><b>Caption</b></em>' attribute
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute REGULAR_OLAP_NODE__CAPTION = eINSTANCE
				.getRegularOlapNode_Caption();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute REGULAR_OLAP_NODE__DESCRIPTION = eINSTANCE
				.getRegularOlapNode_Description();

		/**
		 * The meta object literal for the '<em><b>Unique Name</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute REGULAR_OLAP_NODE__UNIQUE_NAME = eINSTANCE
				.getRegularOlapNode_UniqueName();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute REGULAR_OLAP_NODE__NAME = eINSTANCE.getRegularOlapNode_Name();

		/**
		 * The meta object literal for the '<em><b>Folder</b></em>' attribute
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute REGULAR_OLAP_NODE__FOLDER = eINSTANCE
				.getRegularOlapNode_Folder();

		/**
		 * The meta object literal for the '<em><b>Source</b></em>' attribute
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute REGULAR_OLAP_NODE__SOURCE = eINSTANCE
				.getRegularOlapNode_Source();

		/**
		 * The meta object literal for the '<em><b>Parent Unique Name</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute REGULAR_OLAP_NODE__PARENT_UNIQUE_NAME = eINSTANCE
				.getRegularOlapNode_ParentUniqueName();

		/**
		 * The meta object literal for the '
		 * {@link com.sap.sl.olap.regular.impl.RegularOlapSourceImpl
		 * <em>Olap Source</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 *
		 * @see com.sap.sl.olap.regular.impl.RegularOlapSourceImpl
		 * @see com.sap.sl.olap.regular.impl.RegularPackageImpl#getRegularOlapSource()
		 * @generated
		 */
		EClass REGULAR_OLAP_SOURCE = eINSTANCE.getRegularOlapSource();

		/**
		 * The meta object literal for the '
		 * {@link com.sap.sl.olap.regular.impl.RegularOlapBrowsingSessionImpl
		 * <em>Olap Browsing Session</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 *
		 * @see com.sap.sl.olap.regular.impl.RegularOlapBrowsingSessionImpl
		 * @see com.sap.sl.olap.regular.impl.RegularPackageImpl#getRegularOlapBrowsingSession()
		 * @generated
		 */
		EClass REGULAR_OLAP_BROWSING_SESSION = eINSTANCE
				.getRegularOlapBrowsingSession();

		/**
		 * The meta object literal for the '<em><b>Token</b></em>' attribute
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute REGULAR_OLAP_BROWSING_SESSION__TOKEN = eINSTANCE
				.getRegularOlapBrowsingSession_Token();

		/**
		 * The meta object literal for the '<em><b>State</b></em>' attribute
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute REGULAR_OLAP_BROWSING_SESSION__STATE = eINSTANCE
				.getRegularOlapBrowsingSession_State();
		
		/**
		 * The meta object literal for the '
		 * {@link com.sap.sl.olap.regular.impl.ComparableImpl <em>Comparable</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.olap.regular.impl.ComparableImpl 
		 * @generated
		 */
		EClass COMPARABLE = eINSTANCE.getComparable();

		/**
		 * The meta object literal for the '
		 * {@link com.sap.sl.olap.regular.impl.ObjectImpl <em>Object</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.olap.regular.impl.ObjectImpl 
		 * @generated
		 */
		EClass OBJECT = eINSTANCE.getObject();

		/**
		 * The meta object literal for the '
		 * {@link com.sap.sl.olap.regular.impl.RegularOlapBrowsingCriterionImpl <em>Olap Browsing Criterion</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.olap.regular.impl.RegularOlapBrowsingCriterionImpl 
		 * @generated
		 */
		EClass REGULAR_OLAP_BROWSING_CRITERION = eINSTANCE.getRegularOlapBrowsingCriterion();

		/**
		 * The meta object literal for the '<em><b>Regular Olap Browsing Session</b></em>' reference
		 * feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference REGULAR_OLAP_BROWSING_CRITERION__REGULAR_OLAP_BROWSING_SESSION = eINSTANCE
				.getRegularOlapBrowsingCriterion_RegularOlapBrowsingSession();
		
		/**
		 * The meta object literal for the '
		 * {@link com.sap.sl.olap.regular.impl.RegularOlapBrowsingGetChildNodesCriterionImpl <em>Olap Browsing Get Child Nodes Criterion</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.olap.regular.impl.RegularOlapBrowsingGetChildNodesCriterionImpl 
		 * @generated
		 */
		EClass REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION = eINSTANCE.getRegularOlapBrowsingGetChildNodesCriterion();

		/**
		 * The meta object literal for the '<em><b>Parent Node</b></em>' reference
		 * feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE = eINSTANCE
				.getRegularOlapBrowsingGetChildNodesCriterion_ParentNode();
		
		/**
		 * The meta object literal for the '
		 * {@link com.sap.sl.olap.regular.impl.RegularOlapBrowsingFindCriterionImpl <em>Olap Browsing Find Criterion</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.olap.regular.impl.RegularOlapBrowsingFindCriterionImpl 
		 * @generated
		 */
		EClass REGULAR_OLAP_BROWSING_FIND_CRITERION = eINSTANCE.getRegularOlapBrowsingFindCriterion();

		/**
		 * The meta object literal for the '<em><b>Name Pattern</b></em>' attribute
		 * feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REGULAR_OLAP_BROWSING_FIND_CRITERION__NAME_PATTERN = eINSTANCE
				.getRegularOlapBrowsingFindCriterion_NamePattern();

		/**
		 * The meta object literal for the '<em><b>Description Pattern</b></em>' attribute
		 * feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REGULAR_OLAP_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN = eINSTANCE
				.getRegularOlapBrowsingFindCriterion_DescriptionPattern();
		
		/**
		 * The meta object literal for the '<em><b>And Between Criterion</b></em>' attribute
		 * feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REGULAR_OLAP_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION = eINSTANCE
				.getRegularOlapBrowsingFindCriterion_AndBetweenCriterion();

		/**
		 * The meta object literal for the '
		 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingSessionState
		 * <em>Olap Browsing Session State</em>}' enum. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 *
		 * @see com.sap.sl.olap.regular.RegularOlapBrowsingSessionState
		 * @see com.sap.sl.olap.regular.impl.RegularPackageImpl#getRegularOlapBrowsingSessionState()
		 * @generated
		 */
		EEnum REGULAR_OLAP_BROWSING_SESSION_STATE = eINSTANCE
				.getRegularOlapBrowsingSessionState();

	}

} // RegularPackage
