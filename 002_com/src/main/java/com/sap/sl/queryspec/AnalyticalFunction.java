/*
 * Models an analytical function as an EMF object: an AnalyticalFunctionType, an alias, one
 * order-by identifier and a list of partition-by identifiers.
 */
package com.sap.sl.queryspec;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface AnalyticalFunction extends EObject {
    List<String> getPartitionByIdentifiers();

    String getAlias();

    void setAlias(String value);

    String getOrderByIdentifier();

    void setOrderByIdentifier(String value);

    AnalyticalFunctionType getFunctionType();

    void setFunctionType(AnalyticalFunctionType value);
} // AnalyticalFunction
