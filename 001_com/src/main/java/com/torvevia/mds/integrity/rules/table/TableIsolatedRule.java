/*
 * Declares the integrity rule for tables that have no relationship with another table, applying to
 * a single table or a data foundation and delegating the check to a TableIsolatedExecutor. It has
 * low cost, sits in the table category and does not override the dependency methods.
 */
package com.torvevia.mds.integrity.rules.table;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.integrity.rules.table.internal.TableIsolatedExecutor;

/**
 * The checker of table alone in a data foundation <li/>a table without any
 * relationship
 */
public class TableIsolatedRule extends MdsRule {
    /**
     * Rule identifier.
     */
    public static final String RULE_ID = "CIR 01101"; //$NON-NLS-1$

    /**
     * The class constructor.
     */
    public TableIsolatedRule() {
        super(RULE_ID,
                Messages.getString("RULE_TABLE_IS_NOT_LINKED_TO_ANOTHER_TABLE_NAME"), //$NON-NLS-1$
                Messages.getString("RULE_TABLE_IS_NOT_LINKED_TO_ANOTHER_TABLE_DESC"), //$NON-NLS-1$
                Cost.LOW, RuleCategory.Tables);
    }

    @Override
    public IRuleExecutor createExecutor() {
        return new TableIsolatedExecutor(this);
    }

    @Override
    public boolean isFor(Object checkedObject) {
        // Any kind of table is accepted, derived and alias tables included, since only the Table
        // adapter is tried before the data foundation.
        return ((getAdapter(checkedObject, Table.class) != null) ? true
                : (getAdapter(checkedObject, DataFoundation.class) != null) ? true
                        : false);
    }
}
