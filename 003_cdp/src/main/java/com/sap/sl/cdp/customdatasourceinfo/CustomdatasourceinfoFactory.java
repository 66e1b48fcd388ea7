package com.sap.sl.cdp.customdatasourceinfo;

import com.sap.sl.cdp.customdatasourceinfo.impl.CustomdatasourceinfoFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for
 * each non-abstract class of the model. <!-- end-user-doc -->
 * @see com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoPackage
 * @generated
 */
public interface CustomdatasourceinfoFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    CustomdatasourceinfoFactory eINSTANCE = CustomdatasourceinfoFactoryImpl
            .init();

    /**
     * Returns a new object of class '<em>Custom Data Source Info</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Custom Data Source Info</em>'.
     * @generated
     */
    CustomDataSourceInfo createCustomDataSourceInfo();

    /**
     * Returns a new object of class '<em>FHSQL Data Source Info</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>FHSQL Data Source Info</em>'.
     * @generated
     */
    FHSQLDataSourceInfo createFHSQLDataSourceInfo();

    CustomDataSourceInfo createCustomDataSourceInfo(String dataSourceType, String dataSourceSubType);

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    CustomdatasourceinfoPackage getCustomdatasourceinfoPackage();

} //CustomdatasourceinfoFactory
