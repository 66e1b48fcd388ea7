/*
 * A Condition carrying a list of Operand values and a ComparisonOperator whose set state is
 * tracked separately.
 */
package com.sap.sl.queryspec;

import java.util.List;

public interface ComparisonCondition extends Condition {
    List<Operand> getOperands();

    ComparisonOperator getComparisonOperator();

    void setComparisonOperator(ComparisonOperator value);

    void unsetComparisonOperator();

    boolean isSetComparisonOperator();
} // ComparisonCondition
