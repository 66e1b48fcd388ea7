/*
 * Validates the structure of a data foundation as one integrity rule. A nested rule class tells
 * the framework the rule applies to DataFoundation objects and creates a fresh executor. That
 * executor's doExecute checks tables, then views, joins and contexts in turn, and finally adds the
 * statuses returned for query script properties. Every check reports through the inherited
 * addError, addWarning and addStatus calls instead of stopping, so one run collects every problem,
 * and doExecute itself returns null. Table uniqueness uses TableKey, which compares name,
 * qualifier and owner with nulls folded to empty strings, while messages use getName to build a
 * qualified display name.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.validation;

import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.Rule;
import com.sap.sl.sdk.authoring.checkintegrity.internal.AbstractSdkRuleExecutor;
import com.sap.sl.sdk.authoring.datafoundation.AliasTable;
import com.sap.sl.sdk.authoring.datafoundation.CalculatedColumn;
import com.sap.sl.sdk.authoring.datafoundation.Column;
import com.sap.sl.sdk.authoring.datafoundation.Context;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationView;
import com.sap.sl.sdk.authoring.datafoundation.DatabaseColumn;
import com.sap.sl.sdk.authoring.datafoundation.DatabaseTable;
import com.sap.sl.sdk.authoring.datafoundation.DerivedTable;
import com.sap.sl.sdk.authoring.datafoundation.Join;
import com.sap.sl.sdk.authoring.datafoundation.PrimaryKey;
import com.sap.sl.sdk.authoring.datafoundation.SQLJoin;
import com.sap.sl.sdk.authoring.datafoundation.Table;
import com.sap.sl.sdk.authoring.datafoundation.TableView;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.NamingHelper;
import com.sap.sl.sdk.authoring.internal.QueryScriptPropertyHelper;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * DataFoundation content check.
 */
public class CheckDataFoundationContent extends AbstractSdkRuleExecutor {

    /**
     * Registers the content check with the integrity framework at low cost; isFor accepts only
     * DataFoundation instances, and createExecutor builds a new CheckDataFoundationContent on
     * every call.
     */
    private static class CheckDataFoundationContentRule extends Rule {

        public static final String RULE_ID = "sl.sdk.df.checkDataFoundationContent";

        public CheckDataFoundationContentRule() {
            super(RULE_ID, "Data Foundation contents check", null, Cost.LOW, null);
        }

        @Override
        /** {@inheritDoc} */
        public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
            return checkedObject instanceof DataFoundation;
        }

        @Override
        /** {@inheritDoc} */
        public IRuleExecutor createExecutor() {
            return new CheckDataFoundationContent(this);
        }
    }

    /**
     * Identity of a table for conflict detection: two keys are equal only when name, qualifier and
     * owner all match as strings. Non-database tables and the name-only constructor use empty
     * qualifier and owner, so such a key equals the key of a database table whose qualifier and
     * owner are null or empty. The name must be non-null because equals and hashCode call methods
     * on it; checkTables skips tables without a name before building any key.
     */
    private static final class TableKey {
        private final String qualifier;
        private final String owner;
        private final String name;

        public TableKey(Table table) {
            this.name = table.getName();
            if (table instanceof DatabaseTable) {
                DatabaseTable databaseTable = (DatabaseTable) table;
                // Null qualifier and owner become empty strings so equals and hashCode can compare
                // them without null checks.
                this.qualifier = getNotNull(databaseTable.getQualifier());
                this.owner = getNotNull(databaseTable.getOwner());
            } else {
                this.qualifier = "";
                this.owner = "";
            }
        }

        private TableKey(String name) {
            this.name = name;
            this.qualifier = "";
            this.owner = "";
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof TableKey)) {
                return false;
            }
            TableKey key = (TableKey) obj;
            if (!this.qualifier.equals(key.qualifier)) {
                return false;
            }
            if (!this.owner.equals(key.owner)) {
                return false;
            }
            if (!this.name.equals(key.name)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the three string hashes, so keys that are equal under equals always hash
            // alike.
            return this.qualifier.hashCode() ^ this.owner.hashCode() ^ this.name.hashCode();
        }
    }

    /**
     * Folds null into an empty string for key comparison; getNullIfEmpty does the reverse for
     * display names.
     */
    private static String getNotNull(String string) {
        return string == null ? "" : string;
    }

    /**
     * Creates a new rule which checks DataFoundation contents.
     * @return new rule which checks DataFoundation contents
     */
    public static Rule createRule() {
        return new CheckDataFoundationContentRule();
    }

    /**
     * Constructor.
     * @param rule rule implemented by this executor
     */
    public CheckDataFoundationContent(CheckDataFoundationContentRule rule) {
        super(rule);
    }

    /**
     * Turns an empty string into null so DataFoundationHelper.getTableName receives null for a
     * qualifier or owner that is not set.
     */
    private static String getNullIfEmpty(String string) {
        return (string == null || string.isEmpty()) ? null : string;
    }

    /** {@inheritDoc} */
    @Override
    protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
        // The cast relies on the rule's isFor having accepted only DataFoundation objects.
        DataFoundation dataFoundation = (DataFoundation) checkedObject;
        checkTables(dataFoundation);
        checkDataFoundationViews(dataFoundation);
        checkJoins(dataFoundation);
        checkContexts(dataFoundation);

        // Query script properties are checked by a shared helper, given the data foundation name,
        // and every status it returns is recorded unchanged.
        for (IStatus status : QueryScriptPropertyHelper.checkQueryScriptProperties(dataFoundation, dataFoundation.getName())) {
            addStatus(status);
        }
        // Findings travel only through the added statuses; the returned rule status is null.
        return null;
    }

    /** check whether Table has correct column configuration **/
    private void checkTables(DataFoundation dataFoundation) {
        // The outer map is keyed by name only and groups every table sharing that name. The inner
        // map holds the name-only key plus one full key per distinct qualifier and owner pair
        // among database tables. A non-database table gets an immutable single-entry inner map;
        // any later table with its name is reported as a conflict before anything is put into that
        // map.
        Map<TableKey, Map<TableKey, Table>> tables = new HashMap<>(dataFoundation.getTables().size());
        for (Table table : dataFoundation.getTables()) {
            // The naming check runs before the null-name skip, so a table without a name still
            // gets its naming status but is then left out of the conflict, primary key and column
            // checks.
            IStatus status = NamingHelper.checkName(table.getName(), table.getClass(), table, false);
            if (status != Status.OK) {
                addStatus(status);
            }
            if (table.getName() == null) {
                continue;
            }
            TableKey tableNameKey = new TableKey(table.getName());

            Map<TableKey, Table> map = tables.get(tableNameKey);

            if (table instanceof DatabaseTable) {
                // When qualifier and owner are empty this equals tableNameKey and is replaced by
                // that same instance. That makes the identity test further down false, so only one
                // map entry is added.
                TableKey tableFullKey = new TableKey(table);
                if (tableFullKey.equals(tableNameKey)) {
                    tableFullKey = tableNameKey;
                }

                if (map != null) {
                    // Once a group exists, its name-only entry always holds a table: either a
                    // database table of that name or the non-database table. A non-database holder
                    // means no database table may share the name.
                    Table registeredNameTable = map.get(tableNameKey);
                    if (!(registeredNameTable instanceof DatabaseTable)) {
                        addError(table, AuthoringError.TABLE_NAME_CONFLICT, null, getName(table));
                        // Skipping ahead leaves a conflicting table out of the primary key and
                        // column checks.
                        continue;
                    }

                    Table registeredFullTable = map.get(tableFullKey);

                    // The full key is recomputed from the registered table because the name-only
                    // entry can hold a qualified table. Example: T with qualifier Q1 stores keys T
                    // and (Q1,,T). A later unqualified T looks up key T and finds the Q1 table,
                    // whose key differs, so there is no conflict and it takes over the name-only
                    // entry. A third unqualified T then finds the second one and is reported.
                    if (registeredFullTable != null && new TableKey(registeredFullTable).equals(tableFullKey)) {
                        addError(table, AuthoringError.TABLE_NAME_CONFLICT, null, getName(table));
                        continue;
                    }
                } else {
                    map = new HashMap<>();
                    tables.put(tableNameKey, map);

                    // For an unqualified table both keys are the same instance, so the single put
                    // below suffices. For a qualified one the name-only entry is added too, so
                    // later tables of that name find a database table under it.
                    if (tableFullKey != tableNameKey) {
                        map.put(tableNameKey, table);
                    }
                }
                map.put(tableFullKey, table);
            } else {
                if (map != null) {
                    addError(table, AuthoringError.TABLE_NAME_CONFLICT, null, getName(table));
                    continue;
                }
                // Immutable on purpose: the branch above always reports a conflict before any
                // later put could reach this map.
                map = Collections.singletonMap(tableNameKey, table);
                tables.put(tableNameKey, map);

                // An alias must point at a database or derived table of this same data foundation.
                // A null target fails the instanceof test first, so getDataFoundation is never
                // called on null, and the message then carries a null target name.
                if (table instanceof AliasTable) {
                    AliasTable aliasTable = (AliasTable) table;
                    Table aliasedTable = aliasTable.getAliasedTable();
                    if (!(aliasedTable instanceof DatabaseTable || aliasedTable instanceof DerivedTable)
                        || aliasedTable.getDataFoundation() != dataFoundation) {
                        String aliasedTableName = (aliasedTable == null) ? null : aliasedTable.getName();
                        addError(aliasTable, AuthoringError.WRONG_ALIASED_TABLE, null, aliasTable.getName(), aliasedTableName);
                    }

                }
            }

            // check primary key content
            if (table instanceof DatabaseTable) {
                // A missing primary key is allowed; an existing one must be non-empty and list
                // only columns of this table, matched with List.contains and hence equals.
                PrimaryKey primaryKey = ((DatabaseTable) table).getPrimaryKey();
                if (primaryKey != null) {
                    List<Column> tableColumns = table.getColumns();
                    List<Column> primaryKeyColumns = primaryKey.getColumns();
                    for (Column primaryKeyColumn : primaryKeyColumns) {
                        if (!tableColumns.contains(primaryKeyColumn)) {
                            addError(table, AuthoringError.PRIMARY_KEY_COLUMN_DOES_NOT_EXIST, null, primaryKeyColumn.getName(), table.getName());
                        }
                    }
                    // An empty key yields one error, and each listed column absent from the table
                    // yields its own.
                    if (primaryKeyColumns.isEmpty()) {
                        addError(table, AuthoringError.PRIMARY_KEY_CAN_NOT_BE_EMPTY, null, table.getName());
                    }
                }
            }

            // Column checks run only for tables with a non-null name that passed the name conflict
            // test.
            checkColumns(table);
        }
    }

    /** check whether DataFoundationView has correct configuration **/
    private void checkDataFoundationViews(DataFoundation dataFoundation) {
        // All tables of the data foundation, used to flag view entries that place tables from
        // elsewhere.
        Set<Table> tables = new HashSet<>(dataFoundation.getTables());
        DataFoundationView masterView = dataFoundation.getMasterView();
        // The master view's name and description must both be empty strings.
        if (masterView.getName().length() != 0) {
            addError(masterView, AuthoringError.MASTER_VIEW_NAME_UNSETTABLE, null, dataFoundation.getName());
        }

        if (masterView.getDescription().length() != 0) {
            addError(masterView, AuthoringError.MASTER_VIEW_DESCRIPTION_UNSETTABLE, null, dataFoundation.getName());
        }
        // The master view gets the same per-view checks but stays out of the duplicate view name
        // check below.
        checkDataFoundationView(masterView, tables, dataFoundation);

        Set<String> viewNames = new HashSet<>();
        for (DataFoundationView dataFoundationView : dataFoundation.getDataFoundationViews()) {
            // Set.add returns false on a repeated name, so every repeat after the first is
            // reported; the naming check still runs for duplicates.
            if (!viewNames.add(dataFoundationView.getName())) {
                addError(dataFoundationView, AuthoringError.DUPLICATED_VIEW, null, dataFoundation.getName(), dataFoundationView.getName());
            }
            IStatus status = NamingHelper.checkName(dataFoundationView.getName(), DataFoundationView.class, null, false);
            if (status != Status.OK) {
                addStatus(status);
            }

            checkDataFoundationView(dataFoundationView, tables, dataFoundation);
        }
    }

    /**
     * Checks one view's table placements. A null table is an error and ends that entry, tables
     * outside the data foundation and negative coordinates are only warnings, and a table placed
     * twice in the same view is an error. The seen set is local to one view, so the same table may
     * appear in several views.
     */
    private void checkDataFoundationView(DataFoundationView dataFoundationView, Set<Table> tables, DataFoundation dataFoundation) {
        Set<Table> dataFoundationViewTables = new HashSet<>();
        for (TableView tableView : dataFoundationView.getTableViews()) {

            Table table = tableView.getTable();
            if (table == null) {
                // The table is null here, so the error is attached to no object and names only the
                // view.
                addError(table, AuthoringError.DATA_FOUNDATION_VIEW_NULL_TABLE, null, dataFoundationView.getName());
                continue;
            }

            if (!tables.contains(table)) {
                // Not a skip: the coordinate and duplicate checks still run for such a table.
                addWarning(table, AuthoringError.INVALID_TABLE, null, table.getName(), dataFoundationView.getName(), dataFoundation.getName());
            }

            int x = tableView.getX();
            // Each negative coordinate is its own warning; a table at (-5, -3) gets two, one
            // reporting -5 and one -3.
            if (x < 0) {
                addWarning(table, AuthoringError.INVALID_TABLE_COORDINATE, null, x, table.getName(), dataFoundationView.getName(), dataFoundation.getName());
            }
            int y = tableView.getY();
            if (y < 0) {
                addWarning(table, AuthoringError.INVALID_TABLE_COORDINATE, null, y, table.getName(), dataFoundationView.getName(), dataFoundation.getName());
            }

            // Only the second and later placements of a table are reported.
            if (dataFoundationViewTables.contains(table)) {
                addError(table, AuthoringError.DUPLICATED_TABLE, null, dataFoundationView.getName(), table.getName());
                continue;
            }
            dataFoundationViewTables.add(table);
        }
    }

    /** check whether columns where defined properly and have correct names **/
    private void checkColumns(Table table) {
        // Alias tables must have no columns of their own, and one error covers any number of them;
        // other tables get per-column name, uniqueness and type checks.
        List<Column> columns = table.getColumns();
        if (!(table instanceof AliasTable)) {
            Set<String> names = new HashSet<>();
            for (Column column : columns) {
                String name = column.getName();
                IStatus status = NamingHelper.checkName(column.getName(), column.getClass(), column, false);
                if (status != Status.OK) {
                    addStatus(status);
                }
                // Names are unique per table only; a second null name also counts as a duplicate
                // because a HashSet holds one null.
                if (!names.add(name)) {
                    addError(column, AuthoringError.COLUMN_NAME_CONFLICT, null, getName(table), name);
                }

                // Calculated columns need a non-empty expression and database columns need a data
                // type; other column kinds get only the name checks.
                if (column instanceof CalculatedColumn) {
                    CalculatedColumn calculatedColumn = (CalculatedColumn) column;
                    String expression = calculatedColumn.getExpression();
                    if (expression == null || expression.length() == 0) {
                        addError(calculatedColumn, AuthoringError.EMPTY_CALCULATED_COLUMN_EXPRESSION, null, table.getName(), calculatedColumn.getName());
                    }
                } else if (column instanceof DatabaseColumn) {
                    DatabaseColumn databaseColumn = (DatabaseColumn) column;
                    if (databaseColumn.getDataType() == null) {
                        addError(databaseColumn, AuthoringError.NULL_COLUMN_DATA_TYPE, null);
                    }
                }
            }
        } else if (!columns.isEmpty()) {
            addError(table, AuthoringError.ALIAS_TABLE_CAN_NOT_CONTAINS_COLUMNS, null, getName(table));
        }
    }

    /**
     * Join expression uniqueness is checked in scope of data foundation.
     * @param dataFoundation Queried data foundation.
     */
    private void checkJoins(DataFoundation dataFoundation) {
        List<Join> joins = dataFoundation.getJoins();
        Set<String> expressions = new HashSet<>(joins.size());
        for (Join join : dataFoundation.getJoins()) {
            // Every join is cast to SQLJoin, so the check covers SQL joins only.
            SQLJoin sqlJoin = (SQLJoin) join;
            String expression = sqlJoin.getExpression();
            // Expressions are compared as exact strings across the whole data foundation. An empty
            // one is reported without being recorded; the first occurrence of any other text is
            // recorded, and every later join with identical text is reported.
            if (SdkHelper.isEmpty(expression) || !expressions.add(expression)) {
                addError(join, AuthoringError.INVALID_JOIN_EXPRESSION, null, expression);
            }
            // Left and right tables are checked separately, so a join whose two ends both belong
            // elsewhere gets two errors.
            if (!isTableExisting(dataFoundation, sqlJoin.getLeftTable())) {
                addError(join, AuthoringError.UNKNOWN_TABLE_NAME, null, getName(sqlJoin.getLeftTable()));
            }
            if (!isTableExisting(dataFoundation, sqlJoin.getRightTable())) {
                addError(join, AuthoringError.UNKNOWN_TABLE_NAME, null, getName(sqlJoin.getRightTable()));
            }
        }

    }

    /**
     * Context names must be non-empty and unique. A null or empty name is still recorded, so a
     * second such context gets both the empty-name and the duplicate error.
     */
    private void checkContexts(DataFoundation dataFoundation) {
        Set<String> contextNames = new HashSet<>();
        for (Context context : dataFoundation.getContexts()) {
            String contextName = context.getName();
            if (contextName == null || contextName.isEmpty()) {
                addError(context, AuthoringError.EMPTY_CONTEXT_NAME, null);
            }
            if (!contextNames.add(contextName)) {
                addError(context, AuthoringError.ALREADY_EXISTING_CONTEXT_NAME, null, contextName);
            }
        }
    }

    /**
     * Returns false only when the table is bound to another, non-null data foundation; a null
     * table or one without a data foundation counts as existing.
     */
    private boolean isTableExisting(DataFoundation dataFoundation, Table searchedTable) {
        if (searchedTable == null) {
            return true;
        }

        DataFoundation df = searchedTable.getDataFoundation();
        if (df != null && df != dataFoundation) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Display name for messages: database tables are qualified through DataFoundationHelper with
     * an empty qualifier or owner passed as null; other tables use their plain name.
     */
    private String getName(Table table) {
        if (table instanceof DatabaseTable) {
            DatabaseTable dbTable = (DatabaseTable) table;
            String owner = getNullIfEmpty(dbTable.getOwner());
            String qualifier = getNullIfEmpty(dbTable.getQualifier());
            return DataFoundationHelper.getTableName(qualifier, owner, table.getName());
        } else {
            return table.getName();
        }
    }
}
