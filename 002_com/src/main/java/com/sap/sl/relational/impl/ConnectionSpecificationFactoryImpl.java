/*
 * Turns raw connection arguments into a ConnectionSpecification model object.
 * createConnectionSpecification gets an empty instance from the RelationalFactory singleton and
 * copies each argument onto it through its setters. The database literal is mapped to a
 * DatabaseType by translateDatabaseType.
 */
package com.sap.sl.relational.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.ConnectionSpecificationFactory;
import com.sap.sl.relational.DatabaseType;
import com.sap.sl.relational.RelationalFactory;

/**
 * Implementation of the ConnectionSpecificationFactory interface.
 */
public class ConnectionSpecificationFactoryImpl implements
        ConnectionSpecificationFactory {
    /**
     * This is the only literal that translateDatabaseType maps to a specific type, and it must
     * match exactly, case included.
     */
    private static final String DATABASE_TYPE_HANA1X = "SAP HANA database 1.0"; //$NON-NLS-1$

    /**
     * Creates a new ConnectionSpecificationFactoryImpl object.
     * 
     * @return A new ConnectionSpecificationFactoryImpl object.
     */
    public static ConnectionSpecificationFactoryImpl init() {
        // Each call builds a new factory, and nothing is cached.
        return new ConnectionSpecificationFactoryImpl();
    }

    @Override
    public ConnectionSpecification createConnectionSpecification(
            String connectionString, String connectionUri,
            String networkLayer, String databaseLiteral,
            String parameterString, PropertyBag clientParams,
            String userName, String userPassword, boolean connectionAvailable) {
        // The cast throws ClassCastException if the factory returns some other implementation of
        // ConnectionSpecification.
        ConnectionSpecificationImpl retVal = (ConnectionSpecificationImpl) RelationalFactory.eINSTANCE
                .createConnectionSpecification();
        retVal.setConnectionString(connectionString);
        retVal.setConnectionUri(connectionUri);
        retVal.setNetworkLayer(networkLayer);
        // setDatabase would replace a null with SAP_HANA1X, but this translation never yields
        // null.
        final DatabaseType databaseType = translateDatabaseType(databaseLiteral);
        retVal.setDatabase(databaseType);
        retVal.setParameterString(parameterString);
        retVal.setClientParams(clientParams);
        retVal.setUserName(userName);
        retVal.setUserPassword(userPassword);
        retVal.setConnectionAvailable(connectionAvailable);
        return retVal;
    }

    private static DatabaseType translateDatabaseType(String databaseLiteral) {
        DatabaseType retVal;
        // A null literal throws NullPointerException here. Any other text, such as "sap hana
        // database 1.0" in lower case, falls to UNCLASSIFIED.
        if (databaseLiteral.equals(DATABASE_TYPE_HANA1X)) {
            retVal = DatabaseType.SAP_HANA1X;
        } else {
            retVal = DatabaseType.UNCLASSIFIED;
        }
        return retVal;
    }

}
