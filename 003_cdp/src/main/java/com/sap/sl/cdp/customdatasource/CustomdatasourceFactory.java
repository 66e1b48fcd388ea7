package com.sap.sl.cdp.customdatasource;

import com.sap.sl.cdp.customdatasource.impl.CustomdatasourceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.cdp.customdatasource.CustomdatasourcePackage
 * @generated
 */
public interface CustomdatasourceFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	CustomdatasourceFactory eINSTANCE = CustomdatasourceFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>CDP Result Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>CDP Result Object</em>'.
	 * @generated
	 */
	CDPResultObject createCDPResultObject();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	CustomdatasourcePackage getCustomdatasourcePackage();

} //CustomdatasourceFactory
