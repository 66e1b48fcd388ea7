package com.sap.sl.datasourceinfo;

import com.sap.sl.datasourceinfo.impl.DatasourceinfoFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage
 * @generated
 */
public interface DatasourceinfoFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DatasourceinfoFactory eINSTANCE = DatasourceinfoFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Data Source Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Source Info</em>'.
	 * @generated
	 */
	DataSourceInfo createDataSourceInfo();

	/**
	 * Returns a new object of class '<em>Repository Data Source Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Repository Data Source Info</em>'.
	 * @generated
	 */
	RepositoryDataSourceInfo createRepositoryDataSourceInfo();

	/**
	 * Returns a new object of class '<em>Universe Data Source Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Universe Data Source Info</em>'.
	 * @generated
	 */
	UniverseDataSourceInfo createUniverseDataSourceInfo();

	/**
	 * Returns a new object of class '<em>Xi Universe Data Source Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Xi Universe Data Source Info</em>'.
	 * @generated
	 */
	XiUniverseDataSourceInfo createXiUniverseDataSourceInfo();

	/**
	 * Returns a new object of class '<em>Dsl Universe Data Source Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dsl Universe Data Source Info</em>'.
	 * @generated
	 */
	DslUniverseDataSourceInfo createDslUniverseDataSourceInfo();

	/**
	 * Returns a new object of class '<em>Direct Olap Access Data Source Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Direct Olap Access Data Source Info</em>'.
	 * @generated
	 */
	DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo();

	/**
	 * Returns a new object of class '<em>PQuery Data Source Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>PQuery Data Source Info</em>'.
	 * @generated
	 */
	PQueryDataSourceInfo createPQueryDataSourceInfo();

	/**
	 * Returns a new object of class '<em>Open Data Source Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Open Data Source Info</em>'.
	 * @generated
	 */
	OpenDataSourceInfo createOpenDataSourceInfo();

	/**
	 * Returns a new object of class '<em>Data Connector</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Connector</em>'.
	 * @generated
	 */
	DataConnector createDataConnector();

	/**
	 * Returns a new object of class '<em>Data Connector Property</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Connector Property</em>'.
	 * @generated
	 */
	DataConnectorProperty createDataConnectorProperty();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	DatasourceinfoPackage getDatasourceinfoPackage();

} //DatasourceinfoFactory
