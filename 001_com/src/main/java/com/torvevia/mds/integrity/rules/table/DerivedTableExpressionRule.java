/*
 * Declares the integrity rule that checks derived table expressions, applying to one derived table
 * or to a data foundation and delegating to a DerivedTableExpressionExecutor. It is rated medium
 * cost and belongs to the table category. Like the calculated column rule, it reports a connection
 * dependency, and its executor sends SQL through the data source to learn the result columns.
 */
package com.torvevia.mds.integrity.rules.table;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.RuleDependency;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.integrity.rules.table.internal.DerivedTableExpressionExecutor;

/**
 * Rule for derived table definitions.
 * <br/>A derived table must have a valid and not empty expression (when possible).
 */
public class DerivedTableExpressionRule extends MdsRule {
    /**
     * Rule identifier.
     */
    public static final String RULE_ID = "CIR 01103"; //$NON-NLS-1$

    /**
     * The class constructor.
     */
    public DerivedTableExpressionRule() {
        super(RULE_ID,
                Messages.getString("RULE_TABLE_DERIVED_EXPRESSION_NAME"), //$NON-NLS-1$
                Messages.getString("RULE_TABLE_DERIVED_EXPRESSION_DESC"), //$NON-NLS-1$
                Cost.MEDIUM, RuleCategory.Tables);
    }

    @Override
    public boolean isFor(Object checkedObject) {
        // A derived table is tried first, then a data foundation; a table of any other kind is not
        // accepted.
        return (getAdapter(checkedObject, DerivedTable.class) != null) ? true
                : (getAdapter(checkedObject, DataFoundation.class) != null) ? true
                        : false;
    }

    @Override
    public IRuleExecutor createExecutor() {
        return new DerivedTableExpressionExecutor(this);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.integrity.rules.internal.MdsRule#hasDependencies()
     */
    @Override
    public boolean hasDependencies() {
        // Always true, so the dependency list below is taken into account.
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.integrity.rules.internal.MdsRule#getDependencies()
     */
    @Override
    public RuleDependency[] getDependencies() {
        // A new one-element array holding the connection dependency from the base class is built
        // on each call.
        return new RuleDependency[] { super.createConnectionDependency() };
    }
}
