package com.torvevia.mds.universe.binding;

import com.torvevia.mds.universe.binding.impl.BindingFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.universe.binding.BindingPackage
 * @generated
 */
public interface BindingFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	BindingFactory eINSTANCE = BindingFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>SQL Binding Set</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>SQL Binding Set</em>'.
	 * @generated
	 */
	SQLBindingSet createSQLBindingSet();

	/**
	 * Returns a new object of class '<em>OLAP Binding Set</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>OLAP Binding Set</em>'.
	 * @generated
	 */
	OLAPBindingSet createOLAPBindingSet();

	/**
	 * Returns a new object of class '<em>Entity Binding</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Entity Binding</em>'.
	 * @generated
	 */
	EntityBinding createEntityBinding();

	/**
	 * Returns a new object of class '<em>SQL Binding</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>SQL Binding</em>'.
	 * @generated
	 */
	SQLBinding createSQLBinding();

	/**
	 * Returns a new object of class '<em>OLAP Binding</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>OLAP Binding</em>'.
	 * @generated
	 */
	OLAPBinding createOLAPBinding();

	/**
	 * Returns a new object of class '<em>BICS Data Source</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>BICS Data Source</em>'.
	 * @generated
	 */
	BICSDataSource createBICSDataSource();

	/**
	 * Returns a new object of class '<em>OLAP Data Source</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>OLAP Data Source</em>'.
	 * @generated
	 */
	OLAPDataSource createOLAPDataSource();

	/**
	 * Returns a new object of class '<em>MDX Data Source</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>MDX Data Source</em>'.
	 * @generated
	 */
	MDXDataSource createMDXDataSource();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	BindingPackage getBindingPackage();

} //BindingFactory
