/*
 * Declares the integrity rule that checks SQL table structure, applying to an SQL table or a whole
 * data foundation and delegating to a TableStructureExecutor. It is marked high cost in the table
 * category and reports one connection dependency, which is built by the base class.
 */
package com.torvevia.mds.integrity.rules.table;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.RuleDependency;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.integrity.rules.table.internal.TableStructureExecutor;

/**
 * Rule for SQL table structure.
 * <br/>A SQL table must have a valid table column mapping (still exists & same data type)
 */
public class TableStructureRule extends MdsRule {
    /**
     * Rule identifier.
     */
    public static final String RULE_ID = "CIR 01102"; //$NON-NLS-1$

    /**
     * The class constructor.
     */
    public TableStructureRule() {
        super(RULE_ID,
                Messages.getString("RULE_TABLE_STRUCTURE_NAME"), //$NON-NLS-1$
                Messages.getString("RULE_TABLE_STRUCTURE_DESC"), //$NON-NLS-1$
                Cost.HIGH, RuleCategory.Tables);
    }

    @Override
    public boolean isFor(Object checkedObject) {
        // A table that does not adapt to SQLTable is rejected unless the object also adapts to a
        // data foundation.
        return ((getAdapter(checkedObject, SQLTable.class) != null) ? true
                : (getAdapter(checkedObject, DataFoundation.class) != null) ? true
                        : false);
    }

    @Override
    public IRuleExecutor createExecutor() {
        return new TableStructureExecutor(this);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.integrity.rules.internal.MdsRule#hasDependencies()
     */
    @Override
    public boolean hasDependencies() {
        // Returning true makes the dependency list below apply.
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.integrity.rules.internal.MdsRule#getDependencies()
     */
    @Override
    public RuleDependency[] getDependencies() {
        // A fresh one-element array is built on each call.
        return new RuleDependency[] { super.createConnectionDependency() };
    }
}
