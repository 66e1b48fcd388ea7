/*
 * Declares the integrity rule for calculated column expressions. It applies to a single calculated
 * column, to an SQL table holding such columns, or to a whole data foundation. A
 * CalculatedColumnExecutor does the checking; the rule itself only fixes identity, high cost and
 * the table category, and declares that it needs a connection.
 */
package com.torvevia.mds.integrity.rules.table;

import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.RuleDependency;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.integrity.rules.table.internal.CalculatedColumnExecutor;

/**
 * The checker for column calculated column definition <li/>check the
 * calculated expression parsing and operator
 */
public class CalculatedColumnRule extends MdsRule {
    /**
     * Rule identifier.
     */
    public static final String RULE_ID = "CIR 01105"; //$NON-NLS-1$
    
    /**
     * The class constructor.
     */
    public CalculatedColumnRule() {
        super(RULE_ID,
                Messages.getString("RULE_CALCULATED_COLUMN_EXPRESSION_NAME"), //$NON-NLS-1$
                Messages.getString("RULE_CALCULATED_COLUMN_EXPRESSION_DESC"), //$NON-NLS-1$
                Cost.HIGH, RuleCategory.Tables);
    }

    @Override
    public boolean isFor(Object checkedObject) {
        // Adapters are tried in order: calculated column, then SQL table, then data foundation;
        // the first one that is not null makes the rule apply.
        return (getAdapter(checkedObject, CalculatedColumn.class) != null) ? true
                : (getAdapter(checkedObject, SQLTable.class) != null) ? true
                        : (getAdapter(checkedObject, DataFoundation.class) != null) ? true
                                : false;
    }

    @Override
    public IRuleExecutor createExecutor() {
        return new CalculatedColumnExecutor(this);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.integrity.rules.internal.MdsRule#hasDependencies()
     */
    @Override
    public boolean hasDependencies() {
        // Returning true makes callers that consult it go on to the dependency list below.
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.integrity.rules.internal.MdsRule#getDependencies()
     */
    @Override
    public RuleDependency[] getDependencies() {
        // The only dependency is the connection dependency built by the base class; the executor
        // also tests the connection before it parses any column.
        return new RuleDependency[] { super.createConnectionDependency() };
    }
}
