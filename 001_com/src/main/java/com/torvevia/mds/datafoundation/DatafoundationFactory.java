package com.torvevia.mds.datafoundation;

import com.torvevia.mds.datafoundation.impl.DatafoundationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.datafoundation.DatafoundationPackage
 * @generated
 */
public interface DatafoundationFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DatafoundationFactory eINSTANCE = DatafoundationFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Table</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Table</em>'.
	 * @generated
	 */
	Table createTable();

	/**
	 * Returns a new object of class '<em>Column</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Column</em>'.
	 * @generated
	 */
	Column createColumn();

	/**
	 * Returns a new object of class '<em>Data Foundation</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Foundation</em>'.
	 * @generated
	 */
	DataFoundation createDataFoundation();

	/**
	 * Returns a new object of class '<em>Join</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Join</em>'.
	 * @generated
	 */
	Join createJoin();

	/**
	 * Returns a new object of class '<em>SQL Data Source</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>SQL Data Source</em>'.
	 * @generated
	 */
	SQLDataSource createSQLDataSource();

	/**
	 * Returns a new object of class '<em>Data Federator Data Source</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Federator Data Source</em>'.
	 * @generated
	 */
	DataFederatorDataSource createDataFederatorDataSource();

	/**
	 * Returns a new object of class '<em>Context</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Context</em>'.
	 * @generated
	 */
	Context createContext();

	/**
	 * Returns a new object of class '<em>Key</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Key</em>'.
	 * @generated
	 */
	Key createKey();

	/**
	 * Returns a new object of class '<em>Calculated Column</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Calculated Column</em>'.
	 * @generated
	 */
	CalculatedColumn createCalculatedColumn();

	/**
	 * Returns a new object of class '<em>Input Column</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Input Column</em>'.
	 * @generated
	 */
	InputColumn createInputColumn();

	/**
	 * Returns a new object of class '<em>SQL Table</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>SQL Table</em>'.
	 * @generated
	 */
	SQLTable createSQLTable();

	/**
	 * Returns a new object of class '<em>Family</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Family</em>'.
	 * @generated
	 */
	Family createFamily();

	/**
	 * Returns a new object of class '<em>Alias Table</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Alias Table</em>'.
	 * @generated
	 */
	AliasTable createAliasTable();

	/**
	 * Returns a new object of class '<em>Derived Table</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Derived Table</em>'.
	 * @generated
	 */
	DerivedTable createDerivedTable();

	/**
	 * Returns a new object of class '<em>SQL Join</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>SQL Join</em>'.
	 * @generated
	 */
	SQLJoin createSQLJoin();

	/**
	 * Returns a new object of class '<em>Alias Column</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Alias Column</em>'.
	 * @generated
	 */
	AliasColumn createAliasColumn();

	/**
	 * Returns a new object of class '<em>SQL Control</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>SQL Control</em>'.
	 * @generated
	 */
	SQLControl createSQLControl();

	/**
	 * Returns a new object of class '<em>Connection Control</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Connection Control</em>'.
	 * @generated
	 */
	ConnectionControl createConnectionControl();

	/**
	 * Returns a new object of class '<em>Federated Table</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Federated Table</em>'.
	 * @generated
	 */
	FederatedTable createFederatedTable();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	DatafoundationPackage getDatafoundationPackage();

} //DatafoundationFactory
