/*
 * Checks each alias table in scope: the one passed in, or every alias table of the data foundation
 * passed in. For each one, it reports an error when no aliased table is set, or when the aliased
 * table belongs to a different data foundation than the alias. doExecute builds the list, reports
 * progress per table and checks for cancellation. checkAliasTable records findings through
 * addError, and the status returned is null.
 */
package com.torvevia.mds.integrity.rules.table.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.table.AliasTableValidityRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Executor for the alias table validity rule.
 */
public class AliasTableValidityExecutor extends AbstractDBRuleExecutor {
    /**
     * Constructor.
     * @param rule the rule owning the executor
     */
    public AliasTableValidityExecutor(AliasTableValidityRule rule) {
        super(rule);
    }

    /*
     * (non-javadoc)
     * @see com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor#doExecute(java.lang.Object,
     * com.torvevia.dsl.commons.monitor.ITaskMonitor)
     */
    @Override
    protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
        String taskName = getRule().getName();
        monitor.beginTask(taskName, -1);
        // compute list of alias tables to check
        boolean searchInDataFoundation = false;
        List<AliasTable> aliasTables;
        // An object that adapts to an alias table limits the check to that table; otherwise the
        // object is treated as a data foundation and scanned.
        AliasTable table = getAdapter(checkedObject, AliasTable.class);
        if (table != null) {
            aliasTables = Collections.singletonList(table);
            searchInDataFoundation = true;
        } else {
            DataFoundation dataFoundation = getAdapter(
                    checkedObject, DataFoundation.class);
            List<Table> tables = dataFoundation.getTables();
            aliasTables = new ArrayList<AliasTable>(tables.size());
            // Filtering by instanceof keeps the data foundation's table order; for example, tables
            // [A, alias B, C, alias D] yield [B, D].
            for (Table t : tables) {
                if (t instanceof AliasTable) {
                    aliasTables.add((AliasTable) t);
                }
            }
        }
        // run check
        if (!aliasTables.isEmpty()) {
            // The task is begun again with one work unit per alias table, so two alias tables give
            // a total of 2, matched by one worked(1) per loop pass.
            monitor.beginTask(taskName, aliasTables.size());
            for (AliasTable aliasTable : aliasTables) {
                // Called before each table, so cancellation is checked between tables.
                checkCanceled();
                monitor.subTask(aliasTable.getBusinessName());
                checkAliasTable(aliasTable, searchInDataFoundation);
                monitor.worked(1);
            }
        }
        return null;
    }

    /**
     * Check alias table consistency.
     * @param aliasTable target alias table
     * @param searchInDataFoundation search or not in DF if aliased table not found
     */
    private void checkAliasTable(final AliasTable aliasTable,
            final boolean searchInDataFoundation) {
        Table aliasedTable = aliasTable.getAliasedTable();
        if (aliasedTable != null) {
            // check data foundation
            DataFoundation dataFoundation = aliasTable.getDataFoundation();
            // This is a reference comparison: the aliased table must sit in the very same data
            // foundation object as the alias.
            if (dataFoundation != aliasedTable.getDataFoundation()) {
                addError(
                        aliasTable,
                        null,
                        "RULE_TABLE_ALIAS_INVALID_ALIASED_TABLE_MSG", aliasedTable.getBusinessName(), //$NON-NLS-1$
                        aliasTable.getBusinessName(),
                        dataFoundation.getBusinessName());
            }
        } else {
            // problem: no aliased table
            addError(
                    aliasTable,
                    null,
                    "RULE_TABLE_ALIAS_UNDEFINED_ALIASED_TABLE_MSG", "Alias of [" //$NON-NLS-1$ //$NON-NLS-2$
                            + aliasTable.getBusinessName() + ']',
                    getDataFoundation().getBusinessName());
        }
    }
}
