package com.torvevia.mds.services.alias;

import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.Table;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;

/**
 * This helper class is responsible for registering [existing] and newly created AliasTable instances.
 * It maintains the references of all registered AliasTable instances. A Hashtable is used to hold the AliasTable
 * instances, each stored in the list of aliases of its source table. The corresponding keys are the source tables.
 */
public final class AliasHelper {

    private AliasHelper() {
    }

    // All the alias tables registered through registerAliasTable.
    private static List<AliasTable> registeredTables = new ArrayList<AliasTable>();

    private static AliasesAdapter aliasesAdapter = new AliasesAdapter();
    private static LifeCycleAdapter lifeCycleAdapter = new LifeCycleAdapter();

    // Map of "source" table to list of aliases
    private static Hashtable<Table, List<AliasTable>> mapSource2Aliases = new Hashtable<Table, List<AliasTable>>();

    /**
     * Create and prepare an AliasTable instance for the specified Table instance.
     *
     * @param aliasedTable
     *           the Table on which to create an alias.
     *
     * @return the new AliasTable instance.
     */
    public static AliasTable createReflectiveAliasTable(Table aliasedTable) {
        // In case an alias is created from an alias,
        // we always start from the source table
        if (aliasedTable instanceof AliasTable) {
            // Only one level is unwrapped: an alias of an alias always points at a real table,
            // because every alias is created through this path.
            aliasedTable = ((AliasTable) aliasedTable).getAliasedTable();
        }

        AliasTable aliasTable = DatafoundationFactory.eINSTANCE.createAliasTable();
        // A null source gives an unbound alias; attach then skips column population and the
        // source-to-alias map.
        if (aliasedTable != null) {
            aliasTable.setAliasedTable(aliasedTable);
        }

        // Registration attaches the life-cycle adapter at once, so the alias gets the source
        // columns before it is returned.
        registerAliasTable(aliasTable);

        return aliasTable;
    }

    /**
     * Registers the specified new AliasTable instance
     *
     * @param aliasTable
     *           the AliasTable instance
     *
     */
    public static void registerAliasTable(AliasTable aliasTable) {
        // Duplicate or null registrations are ignored, so the life-cycle adapter is never attached
        // twice to the same alias.
        if ((aliasTable == null) || registeredTables.contains(aliasTable)) {
            return;
        }

        lifeCycleAdapter.attach(aliasTable);
        registeredTables.add(aliasTable);
    }


    /**
     * Get the list of alias tables for this table.
     *
     * @param aliasedTable
     *           the specified table.
     *
     * @return the list of AliasTables instances.
     */
    public static List<AliasTable> getAliases(Table aliasedTable) {
        // Returns null, not an empty list, when the table is null or has no registered aliases.
        return (aliasedTable != null) ? mapSource2Aliases.get(aliasedTable) : null;
    }

    /**
     * Unregister a AliasTable previously registered.
     * @param aliasTable
     */
    private static void unregisterAliasTable(AliasTable aliasTable) {
        if ((aliasTable == null) || !registeredTables.contains(aliasTable)) {
            return;
        }

        // The source must still be the table the alias was attached with; if it changed, the map
        // lookup misses and the alias stays in the old list.
        Table aliasedTable = aliasTable.getAliasedTable();
        List<AliasTable> aliases = mapSource2Aliases.get(aliasedTable);

        if (aliases != null) {
            aliases.remove(aliasTable);
            if (aliases.size() == 0) {
                // The adapter is removed only when no alias remains, because one shared adapter
                // serves all aliases of this source table.
                unhook(aliasedTable);
                mapSource2Aliases.remove(aliasedTable);
            }
        }

        registeredTables.remove(aliasTable);
    }

    private static void hook(Table aliasedTable) {
        aliasedTable.eAdapters().add(aliasesAdapter);
        for (Column column : aliasedTable.getColumns()) {
            column.eAdapters().add(aliasesAdapter);
        }
    }

    private static void unhook(Table aliasedTable) {
        aliasedTable.eAdapters().remove(aliasesAdapter);
        for (Column column : aliasedTable.getColumns()) {
            column.eAdapters().remove(aliasesAdapter);
        }
    }

    /**
     * AliasesAdapter notifies and updates all the impacted (registered) AliasTable instances.
     */
    private static class AliasesAdapter implements Adapter {
        /**
         * The adapter is shared across many notifiers, so this field holds only the last target
         * set and is not used by the alias logic.
         */
        private Notifier _target = null;

        @Override
        public Notifier getTarget() {
            return _target;
        }

        @Override
        public void setTarget(Notifier newTarget) {
            _target = newTarget;
        }

        @Override
        public boolean isAdapterForType(Object type) {
            return false;
        }

        /**
         * Reflects the changes to all the AliasTable instances that use the changed table or column as their source.
         *
         * @param notification
         */
        @Override
        public void notifyChanged(Notification notification) {
            if (notification.getNotifier() instanceof Table) {
                reflectTableChange((Table) notification.getNotifier(), notification);
            } else if (notification.getNotifier() instanceof Column) {
                reflectColumnChange((Column) notification.getNotifier(), notification);
            }
        }

        /**
         * Reflects the changes to all the alias tables instances that use this table as their source.
         *
         * @param table
         *           the table that was changed
         *
         * @param notification
         *           the notification to reflect in every impacted alias tables
         */
        private void reflectTableChange(Table table, Notification notification) {
            // Feature IDs are compared as raw numbers, so they must match the Table feature
            // numbering of the data foundation model.
            int featureID = notification.getFeatureID(Table.class);

            switch (notification.getEventType()) {
            case Notification.ADD:
            case Notification.ADD_MANY:
                if (featureID == DatafoundationPackage.TABLE__COLUMNS) { // columns
                    // For ADD_MANY the new value is a list of columns; each added column gets the
                    // adapter here so later edits to it reach the aliases.
                    for (Column newColumn : toColumns(notification.getNewValue())) {
                        for (AliasTable aliasTable : getImpactedTables(table)) {
                            createColumn(aliasTable, newColumn);
                        }
                        // will make sure that even added columns will be registered
                        newColumn.eAdapters().add(aliasesAdapter);
                    }
                } else if (featureID == DatafoundationPackage.TABLE__FOREIGN_KEYS) { // foreign keys
                    for (AliasTable aliasTable : getImpactedTables(table)) {
                        updateForeignKeys(aliasTable, table);
                    }
                }
                break;

            case Notification.REMOVE:
            case Notification.REMOVE_MANY:
                if (featureID == DatafoundationPackage.TABLE__COLUMNS) { // columns
                    for (Column oldColumn : toColumns(notification.getOldValue())) {
                        for (AliasTable aliasTable : getImpactedTables(table)) {
                            removeColumn(aliasTable, oldColumn);
                        }
                        // The removed column no longer reports changes, since it has no aliases left
                        // to update.
                        oldColumn.eAdapters().remove(aliasesAdapter);
                    }
                } else if (featureID == DatafoundationPackage.TABLE__FOREIGN_KEYS) { // foreign keys
                    for (AliasTable aliasTable : getImpactedTables(table)) {
                        updateForeignKeys(aliasTable, table);
                    }
                }
                break;

            case Notification.SET:
                if (featureID == DatafoundationPackage.TABLE__PRIMARY_KEY) { // primary key
                    for (AliasTable aliasTable : getImpactedTables(table)) {
                        // A null new key clears the primary key of every alias.
                        updatePrimaryKey(aliasTable, (Key) notification.getNewValue());
                    }
                } else if (featureID == DatafoundationPackage.TABLE__DATA_SOURCE) { // data source
                    for (AliasTable aliasTable : getImpactedTables(table)) {
                        aliasTable.setDataSource((DataSource) notification.getNewValue());
                    }
                }
                break;
            case Notification.UNSET:
            default:
                break;
            }
        }

        private List<Column> toColumns(Object value) {
            List<Column> columns = new ArrayList<Column>();
            if (value instanceof List) {
                for (Object item : (List<?>) value) {
                    columns.add((Column) item);
                }
            } else {
                columns.add((Column) value);
            }
            return columns;
        }

        /**
         * Create a new alias column inside the specified alias table.
         *
         * @param aliasTable
         *           the table where to create the alias.
         *
         * @param newColumn
         *           the source of the alias.
         */
        private void createColumn(AliasTable aliasTable, Column newColumn) {
            // A second add for the same source column is ignored, so each source column has at
            // most one alias column per alias table.
            AliasColumn aliasColumn = findAliasColumn(aliasTable, newColumn);
            if (aliasColumn != null) {
                return;
            }

            aliasColumn = DatafoundationFactory.eINSTANCE.createAliasColumn();
            aliasColumn.setBusinessName(newColumn.getBusinessName());
            aliasColumn.setAliasedColumn(newColumn);
            aliasColumn.setDataType(newColumn.getDataType());

            aliasColumn.setDecimalDigits(newColumn.getDecimalDigits());
            aliasColumn.setDisplaySize(newColumn.getDisplaySize());
            aliasColumn.setUnsigned(newColumn.isUnsigned());
            aliasColumn.setNullable(newColumn.isNullable());
            aliasColumn.setDescription(newColumn.getDescription());
            aliasColumn.setDelimitation(newColumn.getDelimitation());

            aliasTable.getColumns().add(aliasColumn);
            // Keys are refreshed after each added column, so a key column that had no alias column
            // before now joins the alias key.
            updatePrimaryKey(aliasTable, newColumn.getTable().getPrimaryKey());
            updateForeignKeys(aliasTable, newColumn.getTable());
        }

        /**
         * Remove an alias column from the specified alias table based on the given source column.
         *
         * @param aliasTable
         *           the alias table where to remove the alias column.
         *
         * @param oldColumn
         *           the source column of the alias column to delete.
         */
        private void removeColumn(AliasTable aliasTable, Column oldColumn) {
            AliasColumn aliasColumn = findAliasColumn(aliasTable, oldColumn);
            if (aliasColumn != null) {
                aliasTable.getColumns().remove(aliasColumn);
            }
        }

        /**
         * Reflects the changes to all the alias columns instances (in all impacted alias tables)
         * that use this column as their source.
         *
         * @param column
         *           the column that was changed
         *
         * @param notification
         *           the notification to reflect in every impacted alias columns
         */
        private void reflectColumnChange(Column column, Notification notification) {
            // Only SET events are copied to alias columns; other event types on a column are
            // ignored.
            if (notification.getEventType() != Notification.SET) {
                return;
            }
            Object newValue = notification.getNewValue();
            // Cases are ordered by behaviour, not by number; each ID must match the Column feature
            // numbering, and the casts assume the boxed type of that feature.
            switch (notification.getFeatureID(Column.class)) {
            case DatafoundationPackage.COLUMN__BUSINESS_NAME: // business name
                for (Column aliasColumn : getImpactedColumns(column)) {
                    aliasColumn.setBusinessName((String) newValue);
                }
                break;
            case DatafoundationPackage.COLUMN__DATA_TYPE: // data type
                for (Column aliasColumn : getImpactedColumns(column)) {
                    aliasColumn.setDataType((SQLDataType) newValue);
                }
                break;
            case DatafoundationPackage.COLUMN__DECIMAL_DIGITS: // decimal digits
                for (Column aliasColumn : getImpactedColumns(column)) {
                    aliasColumn.setDecimalDigits((Integer) newValue);
                }
                break;
            case DatafoundationPackage.COLUMN__DISPLAY_SIZE: // display size
                for (Column aliasColumn : getImpactedColumns(column)) {
                    aliasColumn.setDisplaySize((Long) newValue);
                }
                break;
            case DatafoundationPackage.COLUMN__NULLABLE: // nullable
                for (Column aliasColumn : getImpactedColumns(column)) {
                    aliasColumn.setNullable((Boolean) newValue);
                }
                break;
            case DatafoundationPackage.COLUMN__UNSIGNED: // unsigned
                for (Column aliasColumn : getImpactedColumns(column)) {
                    aliasColumn.setUnsigned((Boolean) newValue);
                }
                break;
            case DatafoundationPackage.COLUMN__DELIMITATION: // delimitation
                for (Column aliasColumn : getImpactedColumns(column)) {
                    aliasColumn.setDelimitation((Byte) newValue);
                }
                break;
            default:
                break;
            }
        }

        /**
         * Get a list of all the table aliases based on the given source table.
         *
         * @param aliasedTable
         *           the source table.
         *
         * @return the list of impacted table aliases.
         */
        private List<AliasTable> getImpactedTables(Table aliasedTable) {
            return mapSource2Aliases.get(aliasedTable);
        }

        /**
         * Get a list of all the columns aliases based on the given source column.
         *
         * @param aliasedColumn
         *           the source column.
         *
         * @return the list of impacted columns aliases.
         */
        private List<Column> getImpactedColumns(Column aliasedColumn) {
            List<Column> aliasColumns = new ArrayList<Column>();
            // getImpactedTables returns null when the table has no registered aliases, and
            // iterating it then throws; this path is reached only through the adapter, which is
            // hooked only on tables with a list.
            for (AliasTable aliasTable : getImpactedTables(aliasedColumn.getTable())) {
                for (Column aliasColumn : aliasTable.getColumns()) {
                    if (aliasColumn instanceof AliasColumn) {
                        if (((AliasColumn) aliasColumn).getAliasedColumn() == aliasedColumn) {
                            aliasColumns.add(aliasColumn);
                        }
                    } else {
                        // an alias table is expected to hold only alias columns
                        throw new AssertionError("Expected an alias column");
                    }
                }
            }
            return aliasColumns;
        }

        /**
         * Update all existing alias columns for the specified alias table using the source table.
         *
         * @param aliasTable
         *           the table to update.
         *
         * @param aliasedTable
         *           the source table.
         */
        private void updateColumns(AliasTable aliasTable, Table aliasedTable) {
            for (Column column : aliasedTable.getColumns()) {
                // Only missing columns are created; alias columns whose source column was removed
                // stay in place.
                if (findAliasColumn(aliasTable, column) == null) {
                    createColumn(aliasTable, column);
                }
            }
        }

        /**
         * Update the primary key of the specified alias table using the provided key.
         *
         * @param aliasTable
         *           the table to update.
         *
         * @param primaryKey
         *           the source primary key.
         */
        private void updatePrimaryKey(AliasTable aliasTable, Key primaryKey) {
            if (primaryKey == null) {
                aliasTable.setPrimaryKey(null);
            } else {
                // A new Key is built rather than sharing the source key, because its columns must
                // be the alias columns of this alias table.
                Key aliasPrimaryKey = DatafoundationFactory.eINSTANCE.createKey();
                aliasPrimaryKey.setKeyType(KeyType.PRIMARY);
                aliasPrimaryKey.setName(primaryKey.getName());
                for (Column column : primaryKey.getColumns()) {
                    AliasColumn aliasColumn = findAliasColumn(aliasTable, column);
                    if (aliasColumn != null) {
                        aliasPrimaryKey.getColumns().add(aliasColumn);
                    }
                }
                aliasTable.setPrimaryKey(aliasPrimaryKey);
            }
        }

        /**
         * Update all the foreign keys for the specified alias table using the source table.
         *
         * @param aliasTable
         *           the table to update.
         *
         * @param table
         *           the source table.
         */
        private void updateForeignKeys(AliasTable aliasTable, Table table) {
            // Foreign keys are rebuilt from scratch on every change, so alias keys never keep
            // stale columns; a source key column with no alias column is left out.
            aliasTable.getForeignKeys().clear();

            for (Key foreignKey : table.getForeignKeys()) {
                Key aliasForeignKey = DatafoundationFactory.eINSTANCE.createKey();
                aliasForeignKey.setKeyType(KeyType.FOREIGN);
                aliasForeignKey.setName(foreignKey.getName());
                aliasForeignKey.setOtherColumnName(foreignKey.getOtherColumnName());
                for (Column column : foreignKey.getColumns()) {
                    AliasColumn aliasColumn = findAliasColumn(aliasTable, column);
                    if (aliasColumn != null) {
                        aliasForeignKey.getColumns().add(aliasColumn);
                    }
                }
                aliasTable.getForeignKeys().add(aliasForeignKey);
            }
        }

        /**
         * Find the existing alias table column referencing the provided source column.
         *
         * @param aliasTable
         *           the alias table to search in.
         *
         * @param column
         *           the source column.
         *
         * @return the alias column found or null.
         */
        private AliasColumn findAliasColumn(AliasTable aliasTable, Column column) {
            for (Column aliasColumn : aliasTable.getColumns()) {
                if (aliasColumn instanceof AliasColumn) {
                    if (((AliasColumn) aliasColumn).getAliasedColumn() == column) {
                        return (AliasColumn) aliasColumn;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Attaches the AliasTable instance to the aliases adapter.
     *
     */
    private static class LifeCycleAdapter implements Adapter {
        @Override
        public Notifier getTarget() {
            // A null target is reported because this one adapter is attached to every registered
            // alias table.
            return null;
        }

        @Override
        public void setTarget(Notifier newTarget) {
        }

        @Override
        public boolean isAdapterForType(Object type) {
            return false;
        }

        @Override
        public void notifyChanged(Notification notification) {
            if (notification.getNotifier() instanceof AliasTable) {
                // feature 8: the data foundation containing the table
                if ((notification.getEventType() == Notification.SET) &&
                    (notification.getFeatureID(Table.class) == DatafoundationPackage.TABLE__DATA_FOUNDATION)) {
                    // Entering a data foundation (null to DataFoundation) re-attaches the alias,
                    // which rebuilds its columns and its entry in mapSource2Aliases.
                    if ((notification.getNewValue() instanceof DataFoundation) && (notification.getOldValue() == null)) {
                        attach((AliasTable) notification.getNotifier());
                    }
                    // Leaving a data foundation (DataFoundation to null) detaches the alias, and
                    // the source table is unhooked once its last alias is gone.
                    if ((notification.getNewValue() == null) && (notification.getOldValue() instanceof DataFoundation)) {
                        detach((AliasTable) notification.getNotifier());
                    }
                }
            }
        }

        /**
         * Attach the specified alias table as a registered alias.
         *
         * @param aliasTable
         *           the table to register.
         */
        public void attach(AliasTable aliasTable) {
            // The life-cycle adapter stays on the alias table so that moving it in or out of a
            // data foundation triggers attach or detach.
            aliasTable.eAdapters().add(this);

            Table aliasedTable = aliasTable.getAliasedTable();
            if (aliasedTable != null) {
                // populate the alias table with the source columns
                aliasesAdapter.updateColumns(aliasTable, aliasedTable);

                // build the source table -> alias table(s) bindings
                List<AliasTable> aliases = mapSource2Aliases.get(aliasedTable);
                // The first alias of a source table hooks the adapter onto the table and its
                // current columns; later aliases only join the list, so the adapter is added once
                // per source.
                if (aliases == null) {
                    aliases = new ArrayList<AliasTable>();
                    aliases.add(aliasTable);
                    mapSource2Aliases.put(aliasedTable, aliases);
                    hook(aliasedTable);
                } else if (!aliases.contains(aliasTable)) {
                    aliases.add(aliasTable);
                }
            }
        }

        /**
         * Detach/Unregister specified alias table from the aliases.
         *
         * @param aliasTable
         *           the alias table to detach.
         */
        private void detach(AliasTable aliasTable) {
            aliasTable.eAdapters().remove(this);
            // registeredTables loses the alias here, so a later registerAliasTable call accepts it
            // again.
            unregisterAliasTable(aliasTable);
        }
    }

    /**
     * Try to resolve the given column to a calculated column. If the provided column is not a calculated column (after
     * having been unaliased if needed), null is return.
     *
     * @param column
     *           the column to resolve.
     *
     * @return the CalculatedColumn instance if found or null.
     */
    public static CalculatedColumn getCalculatedColumn(Column column) {
        // Only one alias level is unwrapped, which is enough because aliases always point at real
        // tables.
        if (column instanceof AliasColumn) {
            column = ((AliasColumn) column).getAliasedColumn();
        }
        return (column instanceof CalculatedColumn) ? (CalculatedColumn) column : null;
    }

    /**
     * Return true if the given column is, or is an alias of, a calculated column.
     *
     * @param column
     *           the column to check.
     *
     * @return true is the column is aliased to a calculated column, otherwise return false.
     */
    public static boolean isCalculatedColumn(Column column) {
        return getCalculatedColumn(column) != null;
    }

    /**
     * Try to resolve the given column to an input column. If the provided column is not an input column (after having
     * been unaliased if needed), null is returned.
     *
     * @param column
     *           the column to resolve.
     *
     * @return the found input column or null.
     */
    public static InputColumn getInputColumn(Column column) {
        if (column instanceof AliasColumn) {
            column = ((AliasColumn) column).getAliasedColumn();
        }
        return (column instanceof InputColumn) ? (InputColumn) column : null;
    }

    /**
     * Return true if the given column is, or is an alias of, an input column.
     *
     * @param column
     *           the column to check.
     *
     * @return true if the column is aliased to an input column, otherwise false.
     */
    public static boolean isInputColumn(Column column) {
        return getInputColumn(column) != null;
    }

    /**
     * Find all the alias table column(s) that match the specified column.
     *
     * @param column
     *           the column to look for.
     *
     * @return the list of found columns.
     */
    public static List<AliasColumn> getAliasColumns(Column column) {
        if (column == null) {
            throw new IllegalArgumentException("Column cannot be null");
        }

        List<AliasTable> aliasTables = getAliases(column.getTable());
        if (aliasTables != null) {
            List<AliasColumn> aliasColumns = new ArrayList<AliasColumn>();
            for (AliasTable aliasTable : aliasTables) {
                for (Column aliasColumn : aliasTable.getColumns()) {
                    // The cast assumes alias tables hold only AliasColumn instances, as
                    // getImpactedColumns also requires; any other column throws
                    // ClassCastException.
                    if (((AliasColumn) aliasColumn).getAliasedColumn() == column) {
                        aliasColumns.add((AliasColumn) aliasColumn);
                        // Stops at the first match, since createColumn allows only one alias
                        // column per source column in a table.
                        break; // no need to continue, only one column may be referenced inside a table
                    }
                }
            }
            // An empty result becomes null, so callers test for null, not for an empty list.
            return aliasColumns.isEmpty() ? null : aliasColumns;
        }
        return null;
    }
}
