package com.torvevia.mds.connection;

import com.torvevia.mds.connection.impl.ConnectionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create
 * method for each non-abstract class of the model. <!-- end-user-doc -->
 * @see com.torvevia.mds.connection.ConnectionPackage
 *
 */
public interface ConnectionFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	ConnectionFactory eINSTANCE = ConnectionFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Relational Connection</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Relational Connection</em>'.
	 */
	RelationalConnection createRelationalConnection();

	/**
	 * Returns a new object of class '<em>Olap Connection</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Olap Connection</em>'.
	 */
	OlapConnection createOlapConnection();

	/**
	 * Returns a new object of class '<em>Secured Connection Proxy</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Secured Connection Proxy</em>'.
	 */
	SecuredConnectionProxy createSecuredConnectionProxy();

	/**
	 * Returns a new object of class '<em>Secured Df Native Connection</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Secured Df Native Connection</em>'.
	 */
	SecuredDfNativeConnection createSecuredDfNativeConnection();

	/**
	 * Returns a new object of class '<em>Secured Olap Connection Proxy</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Secured Olap Connection Proxy</em>'.
	 */
	SecuredOlapConnectionProxy createSecuredOlapConnectionProxy();

	/**
	 * Returns a new object of class '<em>Secured Relational Connection Proxy</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Secured Relational Connection Proxy</em>'.
	 */
	SecuredRelationalConnectionProxy createSecuredRelationalConnectionProxy();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	ConnectionPackage getConnectionPackage();

} // ConnectionFactory
