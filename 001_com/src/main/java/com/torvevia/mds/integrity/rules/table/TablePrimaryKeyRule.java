/*
 * Declares the integrity rule that checks tables for a primary key, delegating to a
 * TablePrimaryKeyExecutor, with low cost in the table category.
 */
package com.torvevia.mds.integrity.rules.table;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.integrity.rules.table.internal.TablePrimaryKeyExecutor;

/**
 * The checker for table primary key <li/>check that all tables have a primary
 * key
 */
public class TablePrimaryKeyRule extends MdsRule {
    /**
     * Rule identifier.
     */
    public static final String RULE_ID = "CIR 01100"; //$NON-NLS-1$

    /**
     * The class constructor.
     */
    public TablePrimaryKeyRule() {
        super(RULE_ID,
                Messages.getString("RULE_TABLE_HAS_NO_PRIMARYKEY_NAME"), //$NON-NLS-1$
                Messages.getString("RULE_TABLE_HAS_NO_PRIMARYKEY_DESC"), //$NON-NLS-1$
                Cost.LOW, RuleCategory.Tables);
    }

    @Override
    public IRuleExecutor createExecutor() {
        return new TablePrimaryKeyExecutor(this);
    }

    @Override
    public boolean isFor(Object checkedObject) {
        // The table adapter is tried first, so an object that adapts to a table is judged only as
        // a table and never falls through to the data foundation test.
        Table table = getAdapter(checkedObject, Table.class);
        if (table != null) {
            // Derived tables are excluded: a derived table returns false here, while any other
            // table returns true.
            return !(table instanceof DerivedTable);
        }
        if (getAdapter(checkedObject, DataFoundation.class) != null) {
            return true;
        }
        return false;
    }
}
