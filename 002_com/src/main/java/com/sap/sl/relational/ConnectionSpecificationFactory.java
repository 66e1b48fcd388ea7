package com.sap.sl.relational;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.relational.impl.ConnectionSpecificationFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * A factory for creating connection specifications.
 * <!-- end-user-doc -->
 * @generated
 */
public interface ConnectionSpecificationFactory {
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    ConnectionSpecificationFactory INSTANCE = ConnectionSpecificationFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Connection Specification</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Connection Specification</em>'.
     * @generated
     */
    ConnectionSpecification createConnectionSpecification(String networkLayer, String database,
            String connectionString, String parameterString, String connectionUri,
            PropertyBag clientParams, String userName, String userPassword, boolean connectionAvailable);

} //ConnectionSpecificationFactory
