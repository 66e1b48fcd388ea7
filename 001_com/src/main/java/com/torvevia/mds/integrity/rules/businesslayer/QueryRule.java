/*
 * Declares integrity rule CIR 01700, a medium-cost business-layer check on query validity. It
 * applies to a single query or to a universe, and the checking is done by an executor built from
 * this rule.
 */
package com.torvevia.mds.integrity.rules.businesslayer;

import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.businesslayer.internal.QueryExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;

public class QueryRule extends MdsRule {

    public static final String RULE_ID = "CIR 01700"; //$NON-NLS-1$

    public QueryRule() {
        super(RULE_ID, Messages.getString("RULE_QUERY_VALIDITY_NAME"), Messages.getString("RULE_QUERY_VALIDITY_DESC"), Cost.MEDIUM, RuleCategory.BusinessLayer); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public IRuleExecutor createExecutor() {
        return new QueryExecutor(this);
    }

    /**
     * True if the object adapts to Query or to Universe; checking a universe gives the executor a
     * universe rather than one query.
     */
    @Override
    public boolean isFor(Object object) {
        if (getAdapter(object, Query.class) != null) {
            return true;
        }

        if (getAdapter(object, Universe.class) != null) {
            return true;
        }

        return false;
    }
}
