package com.torvevia.mds.connection;

import com.torvevia.mds.connection.impl.ConnectionPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each operation of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.connection.ConnectionFactory
 *
 */
public interface ConnectionPackage extends EPackage {
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "connection";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://com.torvevia.mds.connection";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "connection";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	ConnectionPackage eINSTANCE = ConnectionPackageImpl.init();

	/**
	 * The meta object id for the '{@link ConnectionImpl
	 * <em>Connection</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see ConnectionImpl
	 * @see ConnectionPackageImpl#getConnection()
	 * @generated
	 */
	int CONNECTION = 0;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONNECTION__IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Business Name</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONNECTION__BUSINESS_NAME = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONNECTION__DESCRIPTION = 2;

	/**
	 * The number of structural features of the the '<em>Connection</em>'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONNECTION_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link RelationalConnectionImpl
	 * <em>Relational Connection</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see RelationalConnectionImpl
	 * @see ConnectionPackageImpl#getRelationalConnection()
	 * @generated
	 */
	int RELATIONAL_CONNECTION = 2;

	/**
	 * The meta object id for the '{@link OlapConnectionImpl
	 * <em>Olap Connection</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see OlapConnectionImpl
	 * @see ConnectionPackageImpl#getOlapConnection()
	 * @generated
	 */
	int OLAP_CONNECTION = 1;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION__IDENTIFIER = CONNECTION__IDENTIFIER;

	/**
	 * The feature id for the '<em><b>Business Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION__BUSINESS_NAME = CONNECTION__BUSINESS_NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION__DESCRIPTION = CONNECTION__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Network Layer</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION__NETWORK_LAYER = CONNECTION_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Data Base</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION__DATA_BASE = CONNECTION_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Connection String</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION__CONNECTION_STRING = CONNECTION_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Cube</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION__CUBE = CONNECTION_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Catalog</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION__CATALOG = CONNECTION_FEATURE_COUNT + 4;

	/**
	 * The number of structural features of the the '<em>Olap Connection</em>'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OLAP_CONNECTION_FEATURE_COUNT = CONNECTION_FEATURE_COUNT + 5;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATIONAL_CONNECTION__IDENTIFIER = CONNECTION__IDENTIFIER;

	/**
	 * The feature id for the '<em><b>Business Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATIONAL_CONNECTION__BUSINESS_NAME = CONNECTION__BUSINESS_NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATIONAL_CONNECTION__DESCRIPTION = CONNECTION__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Network Layer</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATIONAL_CONNECTION__NETWORK_LAYER = CONNECTION_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Data Base</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATIONAL_CONNECTION__DATA_BASE = CONNECTION_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Connection String</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATIONAL_CONNECTION__CONNECTION_STRING = CONNECTION_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Parameter String</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATIONAL_CONNECTION__PARAMETER_STRING = CONNECTION_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Connection Available</b></em>'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATIONAL_CONNECTION__CONNECTION_AVAILABLE = CONNECTION_FEATURE_COUNT + 4;

	/**
	 * The feature id for the '<em><b>Connection Uri</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATIONAL_CONNECTION__CONNECTION_URI = CONNECTION_FEATURE_COUNT + 5;

	/**
	 * The feature id for the '<em><b>Internal Client Params</b></em>'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATIONAL_CONNECTION__INTERNAL_CLIENT_PARAMS = CONNECTION_FEATURE_COUNT + 6;

	/**
	 * The number of structural features of the the '
	 * <em>Relational Connection</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATIONAL_CONNECTION_FEATURE_COUNT = CONNECTION_FEATURE_COUNT + 7;

	/**
	 * The meta object id for the '{@link SecuredConnectionProxyImpl
	 * <em>Secured Connection Proxy</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see SecuredConnectionProxyImpl
	 * @see ConnectionPackageImpl#getSecuredConnectionProxy()
	 * @generated
	 */
	int SECURED_CONNECTION_PROXY = 3;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_CONNECTION_PROXY__IDENTIFIER = CONNECTION__IDENTIFIER;

	/**
	 * The feature id for the '<em><b>Business Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_CONNECTION_PROXY__BUSINESS_NAME = CONNECTION__BUSINESS_NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_CONNECTION_PROXY__DESCRIPTION = CONNECTION__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Server Name</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_CONNECTION_PROXY__SERVER_NAME = CONNECTION_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Uid</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_CONNECTION_PROXY__UID = CONNECTION_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Path</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_CONNECTION_PROXY__PATH = CONNECTION_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Server Type</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_CONNECTION_PROXY__SERVER_TYPE = CONNECTION_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Cluster Guid</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_CONNECTION_PROXY__CLUSTER_GUID = CONNECTION_FEATURE_COUNT + 4;

	/**
	 * The number of structural features of the the '
	 * <em>Secured Connection Proxy</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_CONNECTION_PROXY_FEATURE_COUNT = CONNECTION_FEATURE_COUNT + 5;

	/**
	 * The meta object id for the '{@link SecuredDfNativeConnectionImpl
	 * <em>Secured Df Native Connection</em>}' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see SecuredDfNativeConnectionImpl
	 * @see ConnectionPackageImpl#getSecuredDfNativeConnection()
	 * @generated
	 */
	int SECURED_DF_NATIVE_CONNECTION = 4;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_DF_NATIVE_CONNECTION__IDENTIFIER = SECURED_CONNECTION_PROXY__IDENTIFIER;

	/**
	 * The feature id for the '<em><b>Business Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_DF_NATIVE_CONNECTION__BUSINESS_NAME = SECURED_CONNECTION_PROXY__BUSINESS_NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_DF_NATIVE_CONNECTION__DESCRIPTION = SECURED_CONNECTION_PROXY__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Server Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_DF_NATIVE_CONNECTION__SERVER_NAME = SECURED_CONNECTION_PROXY__SERVER_NAME;

	/**
	 * The feature id for the '<em><b>Uid</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_DF_NATIVE_CONNECTION__UID = SECURED_CONNECTION_PROXY__UID;

	/**
	 * The feature id for the '<em><b>Path</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_DF_NATIVE_CONNECTION__PATH = SECURED_CONNECTION_PROXY__PATH;

	/**
	 * The feature id for the '<em><b>Server Type</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_DF_NATIVE_CONNECTION__SERVER_TYPE = SECURED_CONNECTION_PROXY__SERVER_TYPE;

	/**
	 * The feature id for the '<em><b>Cluster Guid</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_DF_NATIVE_CONNECTION__CLUSTER_GUID = SECURED_CONNECTION_PROXY__CLUSTER_GUID;

	/**
	 * The number of structural features of the the '
	 * <em>Secured Df Native Connection</em>' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_DF_NATIVE_CONNECTION_FEATURE_COUNT = SECURED_CONNECTION_PROXY_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link SecuredOlapConnectionProxyImpl
	 * <em>Secured Olap Connection Proxy</em>}' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see SecuredOlapConnectionProxyImpl
	 * @see ConnectionPackageImpl#getSecuredOlapConnectionProxy()
	 * @generated
	 */
	int SECURED_OLAP_CONNECTION_PROXY = 5;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_OLAP_CONNECTION_PROXY__IDENTIFIER = SECURED_CONNECTION_PROXY__IDENTIFIER;

	/**
	 * The feature id for the '<em><b>Business Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_OLAP_CONNECTION_PROXY__BUSINESS_NAME = SECURED_CONNECTION_PROXY__BUSINESS_NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_OLAP_CONNECTION_PROXY__DESCRIPTION = SECURED_CONNECTION_PROXY__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Server Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_OLAP_CONNECTION_PROXY__SERVER_NAME = SECURED_CONNECTION_PROXY__SERVER_NAME;

	/**
	 * The feature id for the '<em><b>Uid</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_OLAP_CONNECTION_PROXY__UID = SECURED_CONNECTION_PROXY__UID;

	/**
	 * The feature id for the '<em><b>Path</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_OLAP_CONNECTION_PROXY__PATH = SECURED_CONNECTION_PROXY__PATH;

	/**
	 * The feature id for the '<em><b>Server Type</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_OLAP_CONNECTION_PROXY__SERVER_TYPE = SECURED_CONNECTION_PROXY__SERVER_TYPE;

	/**
	 * The feature id for the '<em><b>Cluster Guid</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_OLAP_CONNECTION_PROXY__CLUSTER_GUID = SECURED_CONNECTION_PROXY__CLUSTER_GUID;

	/**
	 * The number of structural features of the the '
	 * <em>Secured Olap Connection Proxy</em>' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_OLAP_CONNECTION_PROXY_FEATURE_COUNT = SECURED_CONNECTION_PROXY_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link SecuredRelationalConnectionProxyImpl
	 * <em>Secured Relational Connection Proxy</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see SecuredRelationalConnectionProxyImpl
	 * @see ConnectionPackageImpl#getSecuredRelationalConnectionProxy()
	 * @generated
	 */
	int SECURED_RELATIONAL_CONNECTION_PROXY = 6;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_RELATIONAL_CONNECTION_PROXY__IDENTIFIER = SECURED_CONNECTION_PROXY__IDENTIFIER;

	/**
	 * The feature id for the '<em><b>Business Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_RELATIONAL_CONNECTION_PROXY__BUSINESS_NAME = SECURED_CONNECTION_PROXY__BUSINESS_NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_RELATIONAL_CONNECTION_PROXY__DESCRIPTION = SECURED_CONNECTION_PROXY__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Server Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_RELATIONAL_CONNECTION_PROXY__SERVER_NAME = SECURED_CONNECTION_PROXY__SERVER_NAME;

	/**
	 * The feature id for the '<em><b>Uid</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_RELATIONAL_CONNECTION_PROXY__UID = SECURED_CONNECTION_PROXY__UID;

	/**
	 * The feature id for the '<em><b>Path</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_RELATIONAL_CONNECTION_PROXY__PATH = SECURED_CONNECTION_PROXY__PATH;

	/**
	 * The feature id for the '<em><b>Server Type</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_RELATIONAL_CONNECTION_PROXY__SERVER_TYPE = SECURED_CONNECTION_PROXY__SERVER_TYPE;

	/**
	 * The feature id for the '<em><b>Cluster Guid</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_RELATIONAL_CONNECTION_PROXY__CLUSTER_GUID = SECURED_CONNECTION_PROXY__CLUSTER_GUID;

	/**
	 * The number of structural features of the the '
	 * <em>Secured Relational Connection Proxy</em>' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECURED_RELATIONAL_CONNECTION_PROXY_FEATURE_COUNT = SECURED_CONNECTION_PROXY_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '<em>Map String String</em>' data type. <!--
	 * begin-user-doc --> This is the item id for the data type. <!--
	 * end-user-doc -->
	 * @see com.torvevia.mds.connection.impl.ConnectionPackageImpl#getMapStringString()
	 * @generated
	 */
	int MAP_STRING_STRING = 7;

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.connection.Connection <em>Connection</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Connection</em>'.
	 * @see com.torvevia.mds.connection.Connection
	 * @generated
	 */
	EClass getConnection();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.connection.RelationalConnection <em>Relational
	 * Connection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Relational Connection</em>'.
	 * @see com.torvevia.mds.connection.RelationalConnection
	 * @generated
	 */
	EClass getRelationalConnection();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.connection.OlapConnection <em>Olap Connection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Olap Connection</em>'.
	 * @see com.torvevia.mds.connection.OlapConnection
	 * @generated
	 */
	EClass getOlapConnection();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.connection.SecuredConnectionProxy <em>Secured Connection
	 * Proxy</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Secured Connection Proxy</em>'.
	 * @see com.torvevia.mds.connection.SecuredConnectionProxy
	 * @generated
	 */
	EClass getSecuredConnectionProxy();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.connection.SecuredDfNativeConnection <em>Secured Df Native
	 * Connection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Secured Df Native Connection</em>'.
	 * @see com.torvevia.mds.connection.SecuredDfNativeConnection
	 * @generated
	 */
	EClass getSecuredDfNativeConnection();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.connection.SecuredOlapConnectionProxy <em>Secured Olap
	 * Connection Proxy</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Secured Olap Connection Proxy</em>'.
	 * @see com.torvevia.mds.connection.SecuredOlapConnectionProxy
	 * @generated
	 */
	EClass getSecuredOlapConnectionProxy();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.connection.SecuredRelationalConnectionProxy <em>Secured
	 * Relational Connection Proxy</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Secured Relational Connection Proxy</em>'.
	 * @see com.torvevia.mds.connection.SecuredRelationalConnectionProxy
	 * @generated
	 */
	EClass getSecuredRelationalConnectionProxy();

	/**
	 * Returns the meta object for data type '<em>Map String String</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Map String String</em>'.
	 * @generated
	 */
	EDataType getMapStringString();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.connection.RelationalConnection#getNetworkLayer <em>Network Layer</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Network Layer</em>'.
	 * @see com.torvevia.mds.connection.RelationalConnection#getNetworkLayer()
	 * @see #getRelationalConnection()
	 * @generated
	 */
	EAttribute getRelationalConnection_NetworkLayer();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.connection.RelationalConnection#getDataBase <em>Data Base</em>}'. <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Data Base</em>'.
	 * @see com.torvevia.mds.connection.RelationalConnection#getDataBase()
	 * @see #getRelationalConnection()
	 * @generated
	 */
	EAttribute getRelationalConnection_DataBase();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.connection.RelationalConnection#getConnectionString <em>Connection String</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @return the meta object for the attribute '<em>Connection String</em>'
	 * @see com.torvevia.mds.connection.RelationalConnection#getConnectionString()
	 * @see #getRelationalConnection()
	 * @generated
	 */
	EAttribute getRelationalConnection_ConnectionString();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.connection.RelationalConnection#getParameterString <em>Parameter String</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @return the meta object for the attribute '<em>Parameter String</em>'.
	 * @see com.torvevia.mds.connection.RelationalConnection#getParameterString()
	 * @see #getRelationalConnection()
	 * @generated
	 */
	EAttribute getRelationalConnection_ParameterString();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.connection.RelationalConnection#isConnectionAvailable <em>Connection Available</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Connection Available</em>'.
	 * @see com.torvevia.mds.connection.RelationalConnection#isConnectionAvailable()
	 * @see #getRelationalConnection()
	 * @generated
	 */
	EAttribute getRelationalConnection_ConnectionAvailable();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.connection.RelationalConnection#getConnectionUri <em>Connection Uri</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Connection Uri</em>'.
	 * @see com.torvevia.mds.connection.RelationalConnection#getConnectionUri()
	 * @see #getRelationalConnection()
	 * @generated
	 */
	EAttribute getRelationalConnection_ConnectionUri();

	/**
	 * Returns the meta object for the map '
	 * {@link com.torvevia.mds.connection.RelationalConnection#getClientParams <em>Client Params</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the map '<em>Client Params</em>'.
	 * @see com.torvevia.mds.connection.RelationalConnection#getClientParams()
	 * @see #getRelationalConnection()
	 * @generated
	 */
	EAttribute getRelationalConnection_InternalClientParams();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.connection.OlapConnection#getNetworkLayer <em>Network Layer</em>}'. <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Network Layer</em>'.
	 * @see com.torvevia.mds.connection.OlapConnection#getNetworkLayer()
	 * @see #getOlapConnection()
	 * @generated
	 */
	EAttribute getOlapConnection_NetworkLayer();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.connection.OlapConnection#getDataBase <em>Data Base</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Data Base</em>'.
	 * @see com.torvevia.mds.connection.OlapConnection#getDataBase()
	 * @see #getOlapConnection()
	 * @generated
	 */
	EAttribute getOlapConnection_DataBase();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.connection.OlapConnection#getConnectionString <em>Connection String</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Connection String</em>'.
	 * @see com.torvevia.mds.connection.OlapConnection#getConnectionString()
	 * @see #getOlapConnection()
	 * @generated
	 */
	EAttribute getOlapConnection_ConnectionString();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.connection.OlapConnection#getCube <em>Cube</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Cube</em>'.
	 * @see com.torvevia.mds.connection.OlapConnection#getCube()
	 * @see #getOlapConnection()
	 * @generated
	 */
	EAttribute getOlapConnection_Cube();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.connection.OlapConnection#getCatalog <em>Catalog</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Catalog</em>'.
	 * @see com.torvevia.mds.connection.OlapConnection#getCatalog()
	 * @see #getOlapConnection()
	 * @generated
	 */
	EAttribute getOlapConnection_Catalog();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.connection.SecuredConnectionProxy#getServerName <em>Server Name</em>}'. <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Server Name</em>'.
	 * @see com.torvevia.mds.connection.SecuredConnectionProxy#getServerName()
	 * @see #getSecuredConnectionProxy()
	 * @generated
	 */
	EAttribute getSecuredConnectionProxy_ServerName();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.connection.SecuredConnectionProxy#getUid <em>Uid</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Uid</em>'.
	 * @see com.torvevia.mds.connection.SecuredConnectionProxy#getUid()
	 * @see #getSecuredConnectionProxy()
	 * @generated
	 */
	EAttribute getSecuredConnectionProxy_Uid();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.connection.SecuredConnectionProxy#getPath <em>Path</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for the attribute '<em>Path</em>'.
	 * @see com.torvevia.mds.connection.SecuredConnectionProxy#getPath()
	 * @see #getSecuredConnectionProxy()
	 * @generated
	 */
	EAttribute getSecuredConnectionProxy_Path();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.connection.SecuredConnectionProxy#getServerType <em>Server Type</em>}'. <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Server Type</em>'.
	 * @see com.torvevia.mds.connection.SecuredConnectionProxy#getServerType()
	 * @see #getSecuredConnectionProxy()
	 * @generated
	 */
	EAttribute getSecuredConnectionProxy_ServerType();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.connection.SecuredConnectionProxy#getClusterGuid <em>Cluster Guid</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Cluster Guid</em>'.
	 * @see com.torvevia.mds.connection.SecuredConnectionProxy#getClusterGuid()
	 * @see #getSecuredConnectionProxy()
	 * @generated
	 */
	EAttribute getSecuredConnectionProxy_ClusterGuid();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	ConnectionFactory getConnectionFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that
	 * represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each operation of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 */
	public interface Literals {
		/**
		 * The meta object literal for the '{@link RelationalConnectionImpl
		 * <em>Relational Connection</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see RelationalConnectionImpl
		 * @see ConnectionPackageImpl#getRelationalConnection()
		 * @generated
		 */
		EClass RELATIONAL_CONNECTION = ConnectionPackage.eINSTANCE.getRelationalConnection();

		/**
		 * The meta object literal for the '<em><b>Network Layer</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RELATIONAL_CONNECTION__NETWORK_LAYER = ConnectionPackage.eINSTANCE.getRelationalConnection_NetworkLayer();

		/**
		 * The meta object literal for the '<em><b>Data Base</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RELATIONAL_CONNECTION__DATA_BASE = ConnectionPackage.eINSTANCE.getRelationalConnection_DataBase();

		/**
		 * The meta object literal for the '<em><b>Connection String</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RELATIONAL_CONNECTION__CONNECTION_STRING = ConnectionPackage.eINSTANCE.getRelationalConnection_ConnectionString();

		/**
		 * The meta object literal for the '<em><b>Parameter String</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RELATIONAL_CONNECTION__PARAMETER_STRING = ConnectionPackage.eINSTANCE.getRelationalConnection_ParameterString();

		/**
		 * The meta object literal for the '<em><b>Connection Available</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RELATIONAL_CONNECTION__CONNECTION_AVAILABLE = ConnectionPackage.eINSTANCE.getRelationalConnection_ConnectionAvailable();

		/**
		 * The meta object literal for the '<em><b>Internal Client Params</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RELATIONAL_CONNECTION__INTERNAL_CLIENT_PARAMS = ConnectionPackage.eINSTANCE.getRelationalConnection_InternalClientParams();

		/**
		 * The meta object literal for the '<em><b>Connection Uri</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RELATIONAL_CONNECTION__CONNECTION_URI = ConnectionPackage.eINSTANCE.getRelationalConnection_ConnectionUri();

		/**
		 * The meta object literal for the '{@link ConnectionImpl
		 * <em>Connection</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see ConnectionImpl
		 * @see ConnectionPackageImpl#getConnection()
		 * @generated
		 */
		EClass CONNECTION = ConnectionPackage.eINSTANCE.getConnection();

		/**
		 * The meta object literal for the '{@link OlapConnectionImpl
		 * <em>Olap Connection</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see OlapConnectionImpl
		 * @see ConnectionPackageImpl#getOlapConnection()
		 * @generated
		 */
		EClass OLAP_CONNECTION = ConnectionPackage.eINSTANCE.getOlapConnection();

		/**
		 * The meta object literal for the '<em><b>Network Layer</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OLAP_CONNECTION__NETWORK_LAYER = ConnectionPackage.eINSTANCE.getOlapConnection_NetworkLayer();

		/**
		 * The meta object literal for the '<em><b>Data Base</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OLAP_CONNECTION__DATA_BASE = ConnectionPackage.eINSTANCE.getOlapConnection_DataBase();

		/**
		 * The meta object literal for the '<em><b>Connection String</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OLAP_CONNECTION__CONNECTION_STRING = ConnectionPackage.eINSTANCE.getOlapConnection_ConnectionString();

		/**
		 * The meta object literal for the '<em><b>Cube</b></em>' attribute
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OLAP_CONNECTION__CUBE = ConnectionPackage.eINSTANCE.getOlapConnection_Cube();

		/**
		 * The meta object literal for the '<em><b>Catalog</b></em>' attribute
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OLAP_CONNECTION__CATALOG = ConnectionPackage.eINSTANCE.getOlapConnection_Catalog();

		/**
		 * The meta object literal for the '{@link SecuredConnectionProxyImpl
		 * <em>Secured Connection Proxy</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see SecuredConnectionProxyImpl
		 * @see ConnectionPackageImpl#getSecuredConnectionProxy()
		 * @generated
		 */
		EClass SECURED_CONNECTION_PROXY = ConnectionPackage.eINSTANCE.getSecuredConnectionProxy();

		/**
		 * The meta object literal for the '<em><b>Server Type</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECURED_CONNECTION_PROXY__SERVER_TYPE = ConnectionPackage.eINSTANCE.getSecuredConnectionProxy_ServerType();

		/**
		 * The meta object literal for the '<em><b>Cluster Guid</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECURED_CONNECTION_PROXY__CLUSTER_GUID = ConnectionPackage.eINSTANCE.getSecuredConnectionProxy_ClusterGuid();

		/**
		 * The meta object literal for the '{@link SecuredDfNativeConnectionImpl
		 * <em>Secured Df Native Connection</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see SecuredDfNativeConnectionImpl
		 * @see ConnectionPackageImpl#getSecuredDfNativeConnection()
		 * @generated
		 */
		EClass SECURED_DF_NATIVE_CONNECTION = ConnectionPackage.eINSTANCE.getSecuredDfNativeConnection();

		/**
		 * The meta object literal for the '<em><b>Server Name</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECURED_CONNECTION_PROXY__SERVER_NAME = ConnectionPackage.eINSTANCE.getSecuredConnectionProxy_ServerName();

		/**
		 * The meta object literal for the '<em><b>Uid</b></em>' attribute
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECURED_CONNECTION_PROXY__UID = ConnectionPackage.eINSTANCE.getSecuredConnectionProxy_Uid();

		/**
		 * The meta object literal for the '<em><b>Path</b></em>' attribute
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECURED_CONNECTION_PROXY__PATH = ConnectionPackage.eINSTANCE.getSecuredConnectionProxy_Path();

		/**
		 * The meta object literal for the '{@link SecuredOlapConnectionProxyImpl
		 * <em>Secured Olap Connection Proxy</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see SecuredOlapConnectionProxyImpl
		 * @see ConnectionPackageImpl#getSecuredOlapConnectionProxy()
		 * @generated
		 */
		EClass SECURED_OLAP_CONNECTION_PROXY = ConnectionPackage.eINSTANCE.getSecuredOlapConnectionProxy();

		/**
		 * The meta object literal for the '{@link SecuredRelationalConnectionProxyImpl
		 * <em>Secured Relational Connection Proxy</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc
		 * -->
		 * @see SecuredRelationalConnectionProxyImpl
		 * @see ConnectionPackageImpl#getSecuredRelationalConnectionProxy()
		 * @generated
		 */
		EClass SECURED_RELATIONAL_CONNECTION_PROXY = ConnectionPackage.eINSTANCE.getSecuredRelationalConnectionProxy();

		/**
		 * The meta object literal for the '<em>Map String String</em>'
		 * data type. <!-- begin-user-doc --> This is the item id for the data
		 * type. <!-- end-user-doc -->
		 * @see com.torvevia.mds.connection.impl.ConnectionPackageImpl#getMapStringString()
		 * @generated
		 */
		EDataType MAP_STRING_STRING = ConnectionPackage.eINSTANCE.getMapStringString();

	}

} // ConnectionPackage
