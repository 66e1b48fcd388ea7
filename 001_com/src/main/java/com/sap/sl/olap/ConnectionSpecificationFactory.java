package com.sap.sl.olap;

import com.sap.sl.olap.impl.ConnectionSpecificationFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for connection specifications.
 * <!-- end-user-doc -->
 */
public interface ConnectionSpecificationFactory
{
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    ConnectionSpecificationFactory INSTANCE = ConnectionSpecificationFactoryImpl.init();

    /**
     * Creates a new instance of the specified connection string.
     */
    ConnectionSpecification createConnectionSpecification(String connectionString);

    /**
     * Creates a new instance as clone of an existed one.
     */
    ConnectionSpecification createConnectionSpecification(ConnectionSpecification cs);

    /**
     * Creates a new instance as clone of an existed one, with the given catalog and cube name.
     */
    ConnectionSpecification createConnectionSpecification(ConnectionSpecification cs, String catalogName, String cubeName);

    /**
     * Creates a new instance with specified connection string, catalog and cubeName.
     */
    ConnectionSpecification createConnectionSpecification(String connectionString, String catalogName, String cubeName);

    ConnectionSpecification createConnectionSpecification(String connectionString, String catalogName, String cubeName,
            String networkLayerLiteral, String providerTypeLiteral, String language, String server, String userName,
            String userPassword);
}
