package com.sap.sl.datasourceinfo;

import com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl;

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
 * @see com.sap.sl.datasourceinfo.DatasourceinfoFactory
 * @model kind="package"
 * @generated
 */
public interface DatasourceinfoPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "datasourceinfo";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://com.sap.sl.datasourceinfo";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "datasourceinfo";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DatasourceinfoPackage eINSTANCE = DatasourceinfoPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.DataSourceInfo <em>Data Source Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.datasourceinfo.DataSourceInfo
	 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getDataSourceInfo()
	 * @generated
	 */
	int DATA_SOURCE_INFO = 0;

	/**
	 * The feature id for the '<em><b>Data Source Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_INFO__DATA_SOURCE_TYPE = 0;

	/**
	 * The feature id for the '<em><b>Data Source Sub Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = 1;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_INFO__CAPTION = 2;

	/**
	 * The number of structural features of the '<em>Data Source Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_INFO_FEATURE_COUNT = 3;


	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.RepositoryDataSourceInfo <em>Repository Data Source Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.datasourceinfo.RepositoryDataSourceInfo
	 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getRepositoryDataSourceInfo()
	 * @generated
	 */
	int REPOSITORY_DATA_SOURCE_INFO = 1;

	/**
	 * The feature id for the '<em><b>Data Source Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = DATA_SOURCE_INFO__DATA_SOURCE_TYPE;

	/**
	 * The feature id for the '<em><b>Data Source Sub Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_DATA_SOURCE_INFO__CAPTION = DATA_SOURCE_INFO__CAPTION;

	/**
	 * The feature id for the '<em><b>Resource Info</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO = DATA_SOURCE_INFO_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Repository Data Source Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_DATA_SOURCE_INFO_FEATURE_COUNT = DATA_SOURCE_INFO_FEATURE_COUNT + 1;


	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.UniverseDataSourceInfo <em>Universe Data Source Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.datasourceinfo.UniverseDataSourceInfo
	 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getUniverseDataSourceInfo()
	 * @generated
	 */
	int UNIVERSE_DATA_SOURCE_INFO = 2;

	/**
	 * The feature id for the '<em><b>Data Source Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = REPOSITORY_DATA_SOURCE_INFO__DATA_SOURCE_TYPE;

	/**
	 * The feature id for the '<em><b>Data Source Sub Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = REPOSITORY_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_DATA_SOURCE_INFO__CAPTION = REPOSITORY_DATA_SOURCE_INFO__CAPTION;

	/**
	 * The feature id for the '<em><b>Resource Info</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_DATA_SOURCE_INFO__RESOURCE_INFO = REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO;

	/**
	 * The feature id for the '<em><b>Universe Meta Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_DATA_SOURCE_INFO__UNIVERSE_META_VERSION = REPOSITORY_DATA_SOURCE_INFO_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Universe Data Source Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_DATA_SOURCE_INFO_FEATURE_COUNT = REPOSITORY_DATA_SOURCE_INFO_FEATURE_COUNT + 1;


	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo <em>Xi Universe Data Source Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo
	 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getXiUniverseDataSourceInfo()
	 * @generated
	 */
	int XI_UNIVERSE_DATA_SOURCE_INFO = 3;

	/**
	 * The feature id for the '<em><b>Data Source Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int XI_UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_TYPE;

	/**
	 * The feature id for the '<em><b>Data Source Sub Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int XI_UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int XI_UNIVERSE_DATA_SOURCE_INFO__CAPTION = UNIVERSE_DATA_SOURCE_INFO__CAPTION;

	/**
	 * The feature id for the '<em><b>Resource Info</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int XI_UNIVERSE_DATA_SOURCE_INFO__RESOURCE_INFO = UNIVERSE_DATA_SOURCE_INFO__RESOURCE_INFO;

	/**
	 * The feature id for the '<em><b>Universe Meta Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int XI_UNIVERSE_DATA_SOURCE_INFO__UNIVERSE_META_VERSION = UNIVERSE_DATA_SOURCE_INFO__UNIVERSE_META_VERSION;

	/**
	 * The number of structural features of the '<em>Xi Universe Data Source Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int XI_UNIVERSE_DATA_SOURCE_INFO_FEATURE_COUNT = UNIVERSE_DATA_SOURCE_INFO_FEATURE_COUNT + 0;


	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo <em>Dsl Universe Data Source Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo
	 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getDslUniverseDataSourceInfo()
	 * @generated
	 */
	int DSL_UNIVERSE_DATA_SOURCE_INFO = 4;

	/**
	 * The feature id for the '<em><b>Data Source Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DSL_UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_TYPE;

	/**
	 * The feature id for the '<em><b>Data Source Sub Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DSL_UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DSL_UNIVERSE_DATA_SOURCE_INFO__CAPTION = UNIVERSE_DATA_SOURCE_INFO__CAPTION;

	/**
	 * The feature id for the '<em><b>Resource Info</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DSL_UNIVERSE_DATA_SOURCE_INFO__RESOURCE_INFO = UNIVERSE_DATA_SOURCE_INFO__RESOURCE_INFO;

	/**
	 * The feature id for the '<em><b>Universe Meta Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DSL_UNIVERSE_DATA_SOURCE_INFO__UNIVERSE_META_VERSION = UNIVERSE_DATA_SOURCE_INFO__UNIVERSE_META_VERSION;

	/**
	 * The number of structural features of the '<em>Dsl Universe Data Source Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DSL_UNIVERSE_DATA_SOURCE_INFO_FEATURE_COUNT = UNIVERSE_DATA_SOURCE_INFO_FEATURE_COUNT + 0;


	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo <em>Direct Olap Access Data Source Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo
	 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getDirectOlapAccessDataSourceInfo()
	 * @generated
	 */
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO = 5;

	/**
	 * The feature id for the '<em><b>Data Source Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = REPOSITORY_DATA_SOURCE_INFO__DATA_SOURCE_TYPE;

	/**
	 * The feature id for the '<em><b>Data Source Sub Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = REPOSITORY_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CAPTION = REPOSITORY_DATA_SOURCE_INFO__CAPTION;

	/**
	 * The feature id for the '<em><b>Resource Info</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__RESOURCE_INFO = REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO;

	/**
	 * The feature id for the '<em><b>Inline Connection</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION = REPOSITORY_DATA_SOURCE_INFO_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Catalog Name Override</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE = REPOSITORY_DATA_SOURCE_INFO_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Cube Name Override</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE = REPOSITORY_DATA_SOURCE_INFO_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>Direct Olap Access Data Source Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO_FEATURE_COUNT = REPOSITORY_DATA_SOURCE_INFO_FEATURE_COUNT + 3;


	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.PQueryDataSourceInfo <em>PQuery Data Source Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.datasourceinfo.PQueryDataSourceInfo
	 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getPQueryDataSourceInfo()
	 * @generated
	 */
	int PQUERY_DATA_SOURCE_INFO = 6;

	/**
	 * The feature id for the '<em><b>Data Source Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PQUERY_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = REPOSITORY_DATA_SOURCE_INFO__DATA_SOURCE_TYPE;

	/**
	 * The feature id for the '<em><b>Data Source Sub Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PQUERY_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = REPOSITORY_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PQUERY_DATA_SOURCE_INFO__CAPTION = REPOSITORY_DATA_SOURCE_INFO__CAPTION;

	/**
	 * The feature id for the '<em><b>Resource Info</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PQUERY_DATA_SOURCE_INFO__RESOURCE_INFO = REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO;

	/**
	 * The feature id for the '<em><b>Inline PQuery</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY = REPOSITORY_DATA_SOURCE_INFO_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>PQuery Data Source Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PQUERY_DATA_SOURCE_INFO_FEATURE_COUNT = REPOSITORY_DATA_SOURCE_INFO_FEATURE_COUNT + 1;


	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.OpenDataSourceInfo <em>Open Data Source Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.datasourceinfo.OpenDataSourceInfo
	 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getOpenDataSourceInfo()
	 * @generated
	 */
	int OPEN_DATA_SOURCE_INFO = 7;

	/**
	 * The feature id for the '<em><b>Data Source Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPEN_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = DATA_SOURCE_INFO__DATA_SOURCE_TYPE;

	/**
	 * The feature id for the '<em><b>Data Source Sub Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPEN_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPEN_DATA_SOURCE_INFO__CAPTION = DATA_SOURCE_INFO__CAPTION;

	/**
	 * The feature id for the '<em><b>Property Bag</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPEN_DATA_SOURCE_INFO__PROPERTY_BAG = DATA_SOURCE_INFO_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Open Data Source Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPEN_DATA_SOURCE_INFO_FEATURE_COUNT = DATA_SOURCE_INFO_FEATURE_COUNT + 1;


	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.DataConnector <em>Data Connector</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.datasourceinfo.DataConnector
	 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getDataConnector()
	 * @generated
	 */
	int DATA_CONNECTOR = 8;

	/**
	 * The feature id for the '<em><b>Data Source Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_CONNECTOR__DATA_SOURCE_TYPE = 0;

	/**
	 * The feature id for the '<em><b>Data Source Sub Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_CONNECTOR__DATA_SOURCE_SUB_TYPE = 1;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_CONNECTOR__CAPTION = 2;

	/**
	 * The feature id for the '<em><b>Technical Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_CONNECTOR__TECHNICAL_IDENTIFIER = 3;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_CONNECTOR__DESCRIPTION = 4;

	/**
	 * The feature id for the '<em><b>Data Connector Properties</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_CONNECTOR__DATA_CONNECTOR_PROPERTIES = 5;

	/**
	 * The number of structural features of the '<em>Data Connector</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_CONNECTOR_FEATURE_COUNT = 6;


	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.DataConnectorProperty <em>Data Connector Property</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.datasourceinfo.DataConnectorProperty
	 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getDataConnectorProperty()
	 * @generated
	 */
	int DATA_CONNECTOR_PROPERTY = 9;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_CONNECTOR_PROPERTY__CAPTION = 0;

	/**
	 * The feature id for the '<em><b>Key</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_CONNECTOR_PROPERTY__KEY = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_CONNECTOR_PROPERTY__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_CONNECTOR_PROPERTY__DEFAULT_VALUE = 3;

	/**
	 * The feature id for the '<em><b>Optional</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_CONNECTOR_PROPERTY__OPTIONAL = 4;

	/**
	 * The number of structural features of the '<em>Data Connector Property</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_CONNECTOR_PROPERTY_FEATURE_COUNT = 5;


	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.DataSourceType <em>Data Source Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.datasourceinfo.DataSourceType
	 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getDataSourceType()
	 * @generated
	 */
	int DATA_SOURCE_TYPE = 10;


	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.UniverseMetaVersion <em>Universe Meta Version</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.datasourceinfo.UniverseMetaVersion
	 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getUniverseMetaVersion()
	 * @generated
	 */
	int UNIVERSE_META_VERSION = 11;


	/**
	 * Returns the meta object for class '{@link com.sap.sl.datasourceinfo.DataSourceInfo <em>Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Data Source Info</em>'.
	 * @see com.sap.sl.datasourceinfo.DataSourceInfo
	 * @generated
	 */
	EClass getDataSourceInfo();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.datasourceinfo.DataSourceInfo#getDataSourceType <em>Data Source Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Data Source Type</em>'.
	 * @see com.sap.sl.datasourceinfo.DataSourceInfo#getDataSourceType()
	 * @see #getDataSourceInfo()
	 * @generated
	 */
	EAttribute getDataSourceInfo_DataSourceType();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.datasourceinfo.DataSourceInfo#getDataSourceSubType <em>Data Source Sub Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Data Source Sub Type</em>'.
	 * @see com.sap.sl.datasourceinfo.DataSourceInfo#getDataSourceSubType()
	 * @see #getDataSourceInfo()
	 * @generated
	 */
	EAttribute getDataSourceInfo_DataSourceSubType();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.datasourceinfo.DataSourceInfo#getCaption <em>Caption</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Caption</em>'.
	 * @see com.sap.sl.datasourceinfo.DataSourceInfo#getCaption()
	 * @see #getDataSourceInfo()
	 * @generated
	 */
	EAttribute getDataSourceInfo_Caption();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.datasourceinfo.RepositoryDataSourceInfo <em>Repository Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Repository Data Source Info</em>'.
	 * @see com.sap.sl.datasourceinfo.RepositoryDataSourceInfo
	 * @generated
	 */
	EClass getRepositoryDataSourceInfo();

	/**
	 * Returns the meta object for the reference '{@link com.sap.sl.datasourceinfo.RepositoryDataSourceInfo#getResourceInfo <em>Resource Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Resource Info</em>'.
	 * @see com.sap.sl.datasourceinfo.RepositoryDataSourceInfo#getResourceInfo()
	 * @see #getRepositoryDataSourceInfo()
	 * @generated
	 */
	EReference getRepositoryDataSourceInfo_ResourceInfo();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.datasourceinfo.UniverseDataSourceInfo <em>Universe Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Universe Data Source Info</em>'.
	 * @see com.sap.sl.datasourceinfo.UniverseDataSourceInfo
	 * @generated
	 */
	EClass getUniverseDataSourceInfo();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.datasourceinfo.UniverseDataSourceInfo#getUniverseMetaVersion <em>Universe Meta Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Universe Meta Version</em>'.
	 * @see com.sap.sl.datasourceinfo.UniverseDataSourceInfo#getUniverseMetaVersion()
	 * @see #getUniverseDataSourceInfo()
	 * @generated
	 */
	EAttribute getUniverseDataSourceInfo_UniverseMetaVersion();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo <em>Xi Universe Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Xi Universe Data Source Info</em>'.
	 * @see com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo
	 * @generated
	 */
	EClass getXiUniverseDataSourceInfo();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo <em>Dsl Universe Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Dsl Universe Data Source Info</em>'.
	 * @see com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo
	 * @generated
	 */
	EClass getDslUniverseDataSourceInfo();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo <em>Direct Olap Access Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Direct Olap Access Data Source Info</em>'.
	 * @see com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo
	 * @generated
	 */
	EClass getDirectOlapAccessDataSourceInfo();

	/**
	 * Returns the meta object for the reference '{@link com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo#getInlineConnection <em>Inline Connection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Inline Connection</em>'.
	 * @see com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo#getInlineConnection()
	 * @see #getDirectOlapAccessDataSourceInfo()
	 * @generated
	 */
	EReference getDirectOlapAccessDataSourceInfo_InlineConnection();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo#getCatalogNameOverride <em>Catalog Name Override</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Catalog Name Override</em>'.
	 * @see com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo#getCatalogNameOverride()
	 * @see #getDirectOlapAccessDataSourceInfo()
	 * @generated
	 */
	EAttribute getDirectOlapAccessDataSourceInfo_CatalogNameOverride();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo#getCubeNameOverride <em>Cube Name Override</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Cube Name Override</em>'.
	 * @see com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo#getCubeNameOverride()
	 * @see #getDirectOlapAccessDataSourceInfo()
	 * @generated
	 */
	EAttribute getDirectOlapAccessDataSourceInfo_CubeNameOverride();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.datasourceinfo.PQueryDataSourceInfo <em>PQuery Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>PQuery Data Source Info</em>'.
	 * @see com.sap.sl.datasourceinfo.PQueryDataSourceInfo
	 * @generated
	 */
	EClass getPQueryDataSourceInfo();

	/**
	 * Returns the meta object for the reference '{@link com.sap.sl.datasourceinfo.PQueryDataSourceInfo#getInlinePQuery <em>Inline PQuery</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Inline PQuery</em>'.
	 * @see com.sap.sl.datasourceinfo.PQueryDataSourceInfo#getInlinePQuery()
	 * @see #getPQueryDataSourceInfo()
	 * @generated
	 */
	EReference getPQueryDataSourceInfo_InlinePQuery();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.datasourceinfo.OpenDataSourceInfo <em>Open Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Open Data Source Info</em>'.
	 * @see com.sap.sl.datasourceinfo.OpenDataSourceInfo
	 * @generated
	 */
	EClass getOpenDataSourceInfo();

	/**
	 * Returns the meta object for the reference '{@link com.sap.sl.datasourceinfo.OpenDataSourceInfo#getPropertyBag <em>Property Bag</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Property Bag</em>'.
	 * @see com.sap.sl.datasourceinfo.OpenDataSourceInfo#getPropertyBag()
	 * @see #getOpenDataSourceInfo()
	 * @generated
	 */
	EReference getOpenDataSourceInfo_PropertyBag();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.datasourceinfo.DataConnector <em>Data Connector</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Data Connector</em>'.
	 * @see com.sap.sl.datasourceinfo.DataConnector
	 * @generated
	 */
	EClass getDataConnector();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.datasourceinfo.DataConnector#getDataSourceType <em>Data Source Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Data Source Type</em>'.
	 * @see com.sap.sl.datasourceinfo.DataConnector#getDataSourceType()
	 * @see #getDataConnector()
	 * @generated
	 */
	EAttribute getDataConnector_DataSourceType();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.datasourceinfo.DataConnector#getDataSourceSubType <em>Data Source Sub Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Data Source Sub Type</em>'.
	 * @see com.sap.sl.datasourceinfo.DataConnector#getDataSourceSubType()
	 * @see #getDataConnector()
	 * @generated
	 */
	EAttribute getDataConnector_DataSourceSubType();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.datasourceinfo.DataConnector#getCaption <em>Caption</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Caption</em>'.
	 * @see com.sap.sl.datasourceinfo.DataConnector#getCaption()
	 * @see #getDataConnector()
	 * @generated
	 */
	EAttribute getDataConnector_Caption();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.datasourceinfo.DataConnector#getTechnicalIdentifier <em>Technical Identifier</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Technical Identifier</em>'.
	 * @see com.sap.sl.datasourceinfo.DataConnector#getTechnicalIdentifier()
	 * @see #getDataConnector()
	 * @generated
	 */
	EAttribute getDataConnector_TechnicalIdentifier();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.datasourceinfo.DataConnector#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.sap.sl.datasourceinfo.DataConnector#getDescription()
	 * @see #getDataConnector()
	 * @generated
	 */
	EAttribute getDataConnector_Description();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.sl.datasourceinfo.DataConnector#getDataConnectorProperties <em>Data Connector Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Data Connector Properties</em>'.
	 * @see com.sap.sl.datasourceinfo.DataConnector#getDataConnectorProperties()
	 * @see #getDataConnector()
	 * @generated
	 */
	EReference getDataConnector_DataConnectorProperties();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.datasourceinfo.DataConnectorProperty <em>Data Connector Property</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Data Connector Property</em>'.
	 * @see com.sap.sl.datasourceinfo.DataConnectorProperty
	 * @generated
	 */
	EClass getDataConnectorProperty();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.datasourceinfo.DataConnectorProperty#getCaption <em>Caption</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Caption</em>'.
	 * @see com.sap.sl.datasourceinfo.DataConnectorProperty#getCaption()
	 * @see #getDataConnectorProperty()
	 * @generated
	 */
	EAttribute getDataConnectorProperty_Caption();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.datasourceinfo.DataConnectorProperty#getKey <em>Key</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Key</em>'.
	 * @see com.sap.sl.datasourceinfo.DataConnectorProperty#getKey()
	 * @see #getDataConnectorProperty()
	 * @generated
	 */
	EAttribute getDataConnectorProperty_Key();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.datasourceinfo.DataConnectorProperty#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.sap.sl.datasourceinfo.DataConnectorProperty#getDescription()
	 * @see #getDataConnectorProperty()
	 * @generated
	 */
	EAttribute getDataConnectorProperty_Description();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.datasourceinfo.DataConnectorProperty#getDefaultValue <em>Default Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Default Value</em>'.
	 * @see com.sap.sl.datasourceinfo.DataConnectorProperty#getDefaultValue()
	 * @see #getDataConnectorProperty()
	 * @generated
	 */
	EAttribute getDataConnectorProperty_DefaultValue();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.datasourceinfo.DataConnectorProperty#isOptional <em>Optional</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Optional</em>'.
	 * @see com.sap.sl.datasourceinfo.DataConnectorProperty#isOptional()
	 * @see #getDataConnectorProperty()
	 * @generated
	 */
	EAttribute getDataConnectorProperty_Optional();

	/**
	 * Returns the meta object for enum '{@link com.sap.sl.datasourceinfo.DataSourceType <em>Data Source Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Data Source Type</em>'.
	 * @see com.sap.sl.datasourceinfo.DataSourceType
	 * @generated
	 */
	EEnum getDataSourceType();

	/**
	 * Returns the meta object for enum '{@link com.sap.sl.datasourceinfo.UniverseMetaVersion <em>Universe Meta Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Universe Meta Version</em>'.
	 * @see com.sap.sl.datasourceinfo.UniverseMetaVersion
	 * @generated
	 */
	EEnum getUniverseMetaVersion();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	DatasourceinfoFactory getDatasourceinfoFactory();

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
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.sl.datasourceinfo.DataSourceInfo <em>Data Source Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.datasourceinfo.DataSourceInfo
		 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getDataSourceInfo()
		 * @generated
		 */
		EClass DATA_SOURCE_INFO = eINSTANCE.getDataSourceInfo();

		/**
		 * The meta object literal for the '<em><b>Data Source Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_SOURCE_INFO__DATA_SOURCE_TYPE = eINSTANCE.getDataSourceInfo_DataSourceType();

		/**
		 * The meta object literal for the '<em><b>Data Source Sub Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = eINSTANCE.getDataSourceInfo_DataSourceSubType();

		/**
		 * The meta object literal for the '<em><b>Caption</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_SOURCE_INFO__CAPTION = eINSTANCE.getDataSourceInfo_Caption();

		/**
		 * The meta object literal for the '{@link com.sap.sl.datasourceinfo.RepositoryDataSourceInfo <em>Repository Data Source Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.datasourceinfo.RepositoryDataSourceInfo
		 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getRepositoryDataSourceInfo()
		 * @generated
		 */
		EClass REPOSITORY_DATA_SOURCE_INFO = eINSTANCE.getRepositoryDataSourceInfo();

		/**
		 * The meta object literal for the '<em><b>Resource Info</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO = eINSTANCE.getRepositoryDataSourceInfo_ResourceInfo();

		/**
		 * The meta object literal for the '{@link com.sap.sl.datasourceinfo.UniverseDataSourceInfo <em>Universe Data Source Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.datasourceinfo.UniverseDataSourceInfo
		 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getUniverseDataSourceInfo()
		 * @generated
		 */
		EClass UNIVERSE_DATA_SOURCE_INFO = eINSTANCE.getUniverseDataSourceInfo();

		/**
		 * The meta object literal for the '<em><b>Universe Meta Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute UNIVERSE_DATA_SOURCE_INFO__UNIVERSE_META_VERSION = eINSTANCE.getUniverseDataSourceInfo_UniverseMetaVersion();

		/**
		 * The meta object literal for the '{@link com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo <em>Xi Universe Data Source Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo
		 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getXiUniverseDataSourceInfo()
		 * @generated
		 */
		EClass XI_UNIVERSE_DATA_SOURCE_INFO = eINSTANCE.getXiUniverseDataSourceInfo();

		/**
		 * The meta object literal for the '{@link com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo <em>Dsl Universe Data Source Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo
		 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getDslUniverseDataSourceInfo()
		 * @generated
		 */
		EClass DSL_UNIVERSE_DATA_SOURCE_INFO = eINSTANCE.getDslUniverseDataSourceInfo();

		/**
		 * The meta object literal for the '{@link com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo <em>Direct Olap Access Data Source Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo
		 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getDirectOlapAccessDataSourceInfo()
		 * @generated
		 */
		EClass DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO = eINSTANCE.getDirectOlapAccessDataSourceInfo();

		/**
		 * The meta object literal for the '<em><b>Inline Connection</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION = eINSTANCE.getDirectOlapAccessDataSourceInfo_InlineConnection();

		/**
		 * The meta object literal for the '<em><b>Catalog Name Override</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE = eINSTANCE.getDirectOlapAccessDataSourceInfo_CatalogNameOverride();

		/**
		 * The meta object literal for the '<em><b>Cube Name Override</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE = eINSTANCE.getDirectOlapAccessDataSourceInfo_CubeNameOverride();

		/**
		 * The meta object literal for the '{@link com.sap.sl.datasourceinfo.PQueryDataSourceInfo <em>PQuery Data Source Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.datasourceinfo.PQueryDataSourceInfo
		 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getPQueryDataSourceInfo()
		 * @generated
		 */
		EClass PQUERY_DATA_SOURCE_INFO = eINSTANCE.getPQueryDataSourceInfo();

		/**
		 * The meta object literal for the '<em><b>Inline PQuery</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY = eINSTANCE.getPQueryDataSourceInfo_InlinePQuery();

		/**
		 * The meta object literal for the '{@link com.sap.sl.datasourceinfo.OpenDataSourceInfo <em>Open Data Source Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.datasourceinfo.OpenDataSourceInfo
		 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getOpenDataSourceInfo()
		 * @generated
		 */
		EClass OPEN_DATA_SOURCE_INFO = eINSTANCE.getOpenDataSourceInfo();

		/**
		 * The meta object literal for the '<em><b>Property Bag</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference OPEN_DATA_SOURCE_INFO__PROPERTY_BAG = eINSTANCE.getOpenDataSourceInfo_PropertyBag();

		/**
		 * The meta object literal for the '{@link com.sap.sl.datasourceinfo.DataConnector <em>Data Connector</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.datasourceinfo.DataConnector
		 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getDataConnector()
		 * @generated
		 */
		EClass DATA_CONNECTOR = eINSTANCE.getDataConnector();

		/**
		 * The meta object literal for the '<em><b>Data Source Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_CONNECTOR__DATA_SOURCE_TYPE = eINSTANCE.getDataConnector_DataSourceType();

		/**
		 * The meta object literal for the '<em><b>Data Source Sub Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_CONNECTOR__DATA_SOURCE_SUB_TYPE = eINSTANCE.getDataConnector_DataSourceSubType();

		/**
		 * The meta object literal for the '<em><b>Caption</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_CONNECTOR__CAPTION = eINSTANCE.getDataConnector_Caption();

		/**
		 * The meta object literal for the '<em><b>Technical Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_CONNECTOR__TECHNICAL_IDENTIFIER = eINSTANCE.getDataConnector_TechnicalIdentifier();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_CONNECTOR__DESCRIPTION = eINSTANCE.getDataConnector_Description();

		/**
		 * The meta object literal for the '<em><b>Data Connector Properties</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_CONNECTOR__DATA_CONNECTOR_PROPERTIES = eINSTANCE.getDataConnector_DataConnectorProperties();

		/**
		 * The meta object literal for the '{@link com.sap.sl.datasourceinfo.DataConnectorProperty <em>Data Connector Property</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.datasourceinfo.DataConnectorProperty
		 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getDataConnectorProperty()
		 * @generated
		 */
		EClass DATA_CONNECTOR_PROPERTY = eINSTANCE.getDataConnectorProperty();

		/**
		 * The meta object literal for the '<em><b>Caption</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_CONNECTOR_PROPERTY__CAPTION = eINSTANCE.getDataConnectorProperty_Caption();

		/**
		 * The meta object literal for the '<em><b>Key</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_CONNECTOR_PROPERTY__KEY = eINSTANCE.getDataConnectorProperty_Key();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_CONNECTOR_PROPERTY__DESCRIPTION = eINSTANCE.getDataConnectorProperty_Description();

		/**
		 * The meta object literal for the '<em><b>Default Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_CONNECTOR_PROPERTY__DEFAULT_VALUE = eINSTANCE.getDataConnectorProperty_DefaultValue();

		/**
		 * The meta object literal for the '<em><b>Optional</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_CONNECTOR_PROPERTY__OPTIONAL = eINSTANCE.getDataConnectorProperty_Optional();

		/**
		 * The meta object literal for the '{@link com.sap.sl.datasourceinfo.DataSourceType <em>Data Source Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.datasourceinfo.DataSourceType
		 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getDataSourceType()
		 * @generated
		 */
		EEnum DATA_SOURCE_TYPE = eINSTANCE.getDataSourceType();

		/**
		 * The meta object literal for the '{@link com.sap.sl.datasourceinfo.UniverseMetaVersion <em>Universe Meta Version</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.datasourceinfo.UniverseMetaVersion
		 * @see com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl#getUniverseMetaVersion()
		 * @generated
		 */
		EEnum UNIVERSE_META_VERSION = eINSTANCE.getUniverseMetaVersion();

	}

} //DatasourceinfoPackage
