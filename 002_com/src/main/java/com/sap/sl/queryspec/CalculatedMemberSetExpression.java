/*
 * A SetExpression that refers to a calculated member by its identifier string.
 */
package com.sap.sl.queryspec;

public interface CalculatedMemberSetExpression extends SetExpression {

    String getCalculatedMemberIdentifier();

    void setCalculatedMemberIdentifier(String value);
}
