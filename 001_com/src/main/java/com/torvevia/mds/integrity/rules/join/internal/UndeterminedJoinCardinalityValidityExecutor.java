/*
 * Reports an error for each SQL join that has an empty expression, or an undetermined cardinality
 * between two different tables; no connection test runs first.
 */
package com.torvevia.mds.integrity.rules.join.internal;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.rules.join.UndeterminedJoinCardinalityValidityRule;

public class UndeterminedJoinCardinalityValidityExecutor extends AbstractJoinExecutor
{
    public UndeterminedJoinCardinalityValidityExecutor(UndeterminedJoinCardinalityValidityRule rule)
    {
        super(rule);
    }
    
    @Override
    protected boolean doTestConnection()
    {
        return false;
    }
    
    @Override
    protected void validate(SQLJoin join)
    {
        // Where the error can be :
        // - a missing expression
        // - or an undetermined cardinality while the tables of the join are different 
        Cardinality cardinality = join.getCardinality();
        Table leftTable = join.getLeftTable();
        Table rightTable = join.getRightTable();
        String expr = join.getExpression();
        // Tables are compared by reference: a self-join with CUNKNOWN passes, while a CUNKNOWN
        // join with left table T and a null right side is reported.
        if (expr.length() == 0
        || ((cardinality == Cardinality.CUNKNOWN) && (leftTable != rightTable)))
        {
            String dfName = join.getDataFoundation().getBusinessName();
            addError(join, null, "RULE_UNDETERMINED_JOIN_CARDINALITY_VALIDITY_MSG", expr, dfName);
        }
    }
}
