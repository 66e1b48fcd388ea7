/*
 * Declares the integrity rule that checks alias tables. It applies to one alias table or to a
 * whole data foundation, and hands the work to an AliasTableValidityExecutor. The constructor
 * fixes its identifier, localized name and description, low cost and the table category.
 */
package com.torvevia.mds.integrity.rules.table;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.integrity.rules.table.internal.AliasTableValidityExecutor;

/**
 * Rule for alias table definition.
 * <li/> An alias table must have a valid aliased table
 */
public class AliasTableValidityRule extends MdsRule {
    /**
     * Rule identifier.
     */
    public static final String RULE_ID = "CIR 01104"; //$NON-NLS-1$

    /**
     * The class constructor.
     */
    public AliasTableValidityRule() {
        super(RULE_ID,
                Messages.getString("RULE_TABLE_ALIAS_NAME"), //$NON-NLS-1$
                Messages.getString("RULE_TABLE_ALIAS_DESC"), //$NON-NLS-1$
                Cost.LOW, RuleCategory.Tables);
    }

    @Override
    public boolean isFor(Object checkedObject) {
        // Accepts the object when it adapts to an alias table or, failing that, to a data
        // foundation; anything else, such as a plain table, is rejected.
        return (getAdapter(checkedObject, AliasTable.class) != null) ? true
                : (getAdapter(checkedObject, DataFoundation.class) != null) ? true
                        : false;
    }

    @Override
    public IRuleExecutor createExecutor() {
        return new AliasTableValidityExecutor(this);
    }
}
