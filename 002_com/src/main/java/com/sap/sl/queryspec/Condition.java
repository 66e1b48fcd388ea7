/*
 * Base model for a condition: the target item's identifier and name, secondary item identifiers,
 * correlated axes, aggregation levels, aggregate function, condition and correlation types, and a
 * negation flag.
 */
package com.sap.sl.queryspec;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface Condition extends EObject {
    List<String> getCorrelatedAxis();

    List<String> getAggregationLevels();

    AggregateFunctionType getAggregateFunctionType();

    void setAggregateFunctionType(AggregateFunctionType value);

    void unsetAggregateFunctionType();

    boolean isSetAggregateFunctionType();

    ConditionType getConditionType();

    void setConditionType(ConditionType value);

    void unsetConditionType();

    boolean isSetConditionType();

    CorrelationType getCorrelationType();

    void setCorrelationType(CorrelationType value);

    void unsetCorrelationType();

    boolean isSetCorrelationType();

    String getItemIdentifier();

    void setItemIdentifier(String value);

    /**
     * Like the three enum types, the negation flag has an unset/isSet pair separating an explicit
     * false from no value.
     */
    boolean isNot();

    void setNot(boolean value);

    void unsetNot();

    boolean isSetNot();

    String getItemName();

    void setItemName(String value);

    BOQuery getRequest();

    List<String> getSecondaryItemsIdentifiers();
} // Condition
