package com.sap.sl.edp.datasourceinfo;

import com.sap.sl.edp.datasourceinfo.impl.DatasourceinfoFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.edp.datasourceinfo.DatasourceinfoPackage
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
	 * Returns a new object of class '<em>Property Data Source Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Property Data Source Info</em>'.
	 * @generated
	 */
	PropertyDataSourceInfo createPropertyDataSourceInfo();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	DatasourceinfoPackage getDatasourceinfoPackage();

} //DatasourceinfoFactory
