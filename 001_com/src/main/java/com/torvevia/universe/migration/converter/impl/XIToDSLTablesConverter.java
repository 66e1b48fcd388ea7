/*
 * Builds data foundation tables, columns, keys and table views from the tables of an XIUniverse.
 * migrate resets the per-run maps and indexes input columns by their column. It then calls
 * createTable for each XI table, adds the result together with a TableView placed at the source
 * position, and links alias tables to their targets once every table exists. createTable chooses
 * an alias, derived or SQL table, strips delimiters from column names and builds keys. For SQL
 * tables it splits the name into qualifier, owner and table name using the connection's PRM
 * properties. The qualifier, owner and tableName fields are scratch state shared by several
 * private methods, so calls on one instance must not overlap.
 */
package com.torvevia.universe.migration.converter.impl;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Behavior;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.ConnectionSolverException;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XIToDSLTablesConverter
{
    private static ILogger LOGGER = LoggerManager.getLogger(XIToDSLTablesConverter.class);

    /**
     * Optional sink for counters and messages; while it is null, no statistics or error messages
     * are recorded.
     */
    private XIStatistics stats = null;
    /**
     * Alias tables created during the table loop, keyed by their source table. They are resolved
     * only after the loop because the aliased table may come later in the list.
     */
    private Map<XITable, AliasTable> aliasTables = new HashMap<XITable, AliasTable>();
    /**
     * Maps a source column to its input-column definition. migrateColumn uses it to decide whether
     * a plain Column or an InputColumn is created.
     */
    private Map<XIColumn, XIInputColumn> inputColumns = new HashMap<XIColumn, XIInputColumn>();

    /**
     * Scratch results of splitting a table name. updateQualifierOwnerAndBusinessName resets them,
     * and createTable also reuses tableName for non-SQL tables.
     */
    private String qualifier = null;
    private String owner = null;
    private String tableName = null;

    /**
     * Supplies the relational connection, the CS service and the data foundation service used
     * while building tables.
     */
    IConnectionSolver solver = null;

    public XIToDSLTablesConverter(IConnectionSolver solver) {
        this.solver = solver;
    }

    public void setStatsLogger(XIStatistics value) {
        stats = value;
    }

    public void migrate(XIUniverse universe, DataFoundation dataFoundation)
    {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("migrate");
        }

        initialize(universe);

        List<XITable> xiTables = universe.getTables();

        // Only the first view receives table views; a data foundation with no view makes get(0)
        // throw IndexOutOfBoundsException.
        AbstractDataFoundationView dataFoundationView = dataFoundation.getDataFoundationViews().get(0);
        TableView tableView = null;
        Table dslTable;

        for (XITable xiTable : xiTables)
        {
            dslTable = createTable(dataFoundation, universe, xiTable);

            // The table must be in getTables() before migrateAliasTable runs, because findTable
            // searches that list.
            dataFoundation.getTables().add(dslTable);

            // add table view
            tableView = ViewFactory.eINSTANCE.createTableView();
            tableView.setTable(dslTable);
            tableView.setTableState(XIToDSLConverterHelper.getTableState(xiTable.getTableState()));
            // Only the position is taken from the source; width and height are passed as -1.
            tableView.setBounds(new Rectangle(xiTable.getLeftPosition(), xiTable.getTopPosition(), -1, -1));
            dataFoundationView.getTableViews().add(tableView);

            if(stats != null)
            {
                stats.increment(IXIStatistic.Topic.Table);
            }
        }

        // Runs after the loop so that every possible aliased table has already been added and can
        // be found by identifier.
        migrateAliasTable(universe, dataFoundation);
    }

    private void initialize(XIUniverse universe) {

        // Clearing lets one instance migrate several universes without keeping entries from an
        // earlier run.
        aliasTables.clear();
        inputColumns.clear();

        for (XIInputColumn inputColumn : universe.getInputColumns())
        {
            // If two input columns refer to the same column, the later one replaces the earlier in
            // the map.
            inputColumns.put(inputColumn.getColumn(), inputColumn);
        }
}

    private Table createTable(DataFoundation dataFoundation, XIUniverse universe, XITable xiTable)
    {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("createTable");
        }

        // Single quote is the fallback delimiter when the connection or its PRM properties cannot
        // be read.
        String tableDelimiter = "\'";
        try {
            RelationalConnection connection = solver.solveRelational(dataFoundation.getDataSource(), false);
            CsService csService = solver.getCSService();
            PrmProperties prms = csService.getPRMProperties(connection);
            // The delimiter is turned into a String so the startsWith and endsWith tests below can
            // use it.
            tableDelimiter = prms != null ? String.valueOf(prms.getTableDelimiter()) : "\'";
        } catch (Exception e) {
             // A lookup failure does not stop the conversion: it is logged, recorded with the
             // table name, and the default delimiter is kept.
             LOGGER.error(e);
             if ((xiTable != null) && (stats != null)) {
                 stats.getMessages().add("table " + xiTable.getName() + " : " + e.getLocalizedMessage());
             }
        }

        Table dslTable = null;

        // An alias id of 0 marks an ordinary table. Any other value is the id of the aliased
        // table, which migrateAliasTable resolves later; alias tables get no columns or keys here.
        if(xiTable.getAliasId() == 0)
        {
            if(xiTable.isDerived())
            {
                dslTable = DatafoundationFactory.eINSTANCE.createDerivedTable();
                
                DataFoundationService dataFoundationService = solver.getDataFoundationService();
                // The derived table's SQL is tokenized against this data foundation before it is
                // stored as the expression.
                String sql = dataFoundationService.getDerivedTableTokenizedSQL(xiTable.getDerivedTableSQL(), dataFoundation);
                
                ((DerivedTable)dslTable).setExpression(sql);
            }
            else
            {
                dslTable = DatafoundationFactory.eINSTANCE.createSQLTable();
            }
            Column dslColumn;

            List<Column> dslColumnsPrimaryKey = new ArrayList<Column>();
            List<XIColumn> xiColumnsPrimaryKey = new ArrayList<XIColumn>();

            List<Column> dslColumnsForeignKey = new ArrayList<Column>();
            List<XIColumn> xiColumnsForeignKey = new ArrayList<XIColumn>();

            for (XIColumn xiColumn : xiTable.getColumns())
            {
                // removed " or ' of the xiColumn name
                String xiColumnName = xiColumn.getName();
                String fullColumnNameTrimed = xiColumnName;
                boolean isColumnDelimited = false;
                // One delimiter is removed from each end only when both ends carry it. With
                // delimiter ' the name 'Order Id' becomes Order Id and is marked delimited, while
                // 'Order Id stays unchanged and is marked undelimited.
                if (xiColumnName.startsWith(tableDelimiter) && xiColumnName.endsWith(tableDelimiter)) {
                    fullColumnNameTrimed = xiColumnName.substring(1, xiColumnName.length()-1);
                    isColumnDelimited = true;
                }
                // The trimmed name is written back into the source column, and migrateColumn reads
                // it from there, so this must come before that call.
                xiColumn.setName(fullColumnNameTrimed);

                dslColumn = migrateColumn(xiColumn);
                if (isColumnDelimited) {
                    DelimitationHelper.setColumnDelimitation(dslColumn, true);
                } else {
                    DelimitationHelper.setColumnDelimitation(dslColumn, false);
                }

                dslTable.getColumns().add(dslColumn);

                // Columns of any other key type fall through the switch and are only added as
                // plain columns.
                AttributeType keyType = XIToDSLConverterHelper.getPropertyType(xiColumn.getKeyType());
                switch (keyType)
                {
                    case PRIMARY_KEY:
                        dslColumnsPrimaryKey.add(dslColumn);
                        xiColumnsPrimaryKey.add(xiColumn);
                        break;

                    case FOREIGN_KEY:
                        dslColumnsForeignKey.add(dslColumn);
                        xiColumnsForeignKey.add(xiColumn);
                        break;
                }
            }

            // Primary-key and foreign-key columns go to migrateKeys in separate, index-aligned
            // lists: primary columns form one composite key, and each foreign column gets its own
            // key.
            if (xiColumnsPrimaryKey.size() > 0)
            {
                migrateKeys(dslTable, dslColumnsPrimaryKey, xiColumnsPrimaryKey);
            }

            if (xiColumnsForeignKey.size() > 0)
            {
                migrateKeys(dslTable, dslColumnsForeignKey, xiColumnsForeignKey);
            }
        }
        else
        {
            // The alias table is only registered here; its target is set in migrateAliasTable once
            // all tables exist.
            dslTable = DatafoundationFactory.eINSTANCE.createAliasTable();
            aliasTables.put(xiTable, (AliasTable) dslTable);
        }

        // Tables that are SQLTable instances get their names split into qualifier, owner and name.
        // Other tables take the whole source name as their business name.
        if (dslTable instanceof SQLTable)
        {
            updateQualifierOwnerAndBusinessName(dataFoundation, (SQLTable) dslTable, xiTable, universe);
        }
        else
        {
            // Only the leading delimiter is tested, and then one character is removed from each
            // end: with delimiter ' the name 'T' becomes T and is marked delimited. A null name
            // leaves the business name unset.
            tableName = xiTable.getName();
            if (xiTable.getName() != null) {
                if (tableName.startsWith(tableDelimiter)) {
                    DelimitationHelper.setTableDelimitation(dslTable, true);
                    tableName = tableName.substring(1, tableName.length()-1);
                } else {
                    DelimitationHelper.setTableDelimitation(dslTable, false);
                }
                dslTable.setBusinessName(tableName);
            }
        }
        // The identifier is derived from the source id with IDConverter, the same conversion
        // findTable applies to alias ids, so alias lookups can match.
        dslTable.setIdentifier(IDConverter.getTableIdentifier(xiTable.getId()));
        dslTable.setWeight(xiTable.getWeight());
        dslTable.setDataSource(dataFoundation.getDataSource());

        return dslTable;
    }

    private Column migrateColumn(XIColumn xiColumn)
    {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("migrateColumn");
        }

        Column dslColumn;

        // The lookup uses the column object itself, as stored by initialize.
        XIInputColumn inputColumn = inputColumns.get(xiColumn);
        if (inputColumn != null)
        {
            InputColumn dslInputColumn = DatafoundationFactory.eINSTANCE.createInputColumn();

            dslInputColumn.setQuestion(inputColumn.getQuestion());
            dslInputColumn.getValues().addAll(inputColumn.getFixedValues());

            int behaviorValue = inputColumn.getBehavior();
            // The stored integer is used as an ordinal index into Behavior.values(); a value
            // outside that range throws ArrayIndexOutOfBoundsException.
            Behavior behavior = Behavior.values()[behaviorValue];
            dslInputColumn.setBehavior(behavior);

            dslColumn = dslInputColumn;
        }
        else
        {
            dslColumn = DatafoundationFactory.eINSTANCE.createColumn();
        }

        dslColumn.setBusinessName(xiColumn.getName());
        // The SQL data type is mapped from the source data type by XIToDSLConverterHelper.
        dslColumn.setDataType(XIToDSLConverterHelper.getSQLDataType(xiColumn.getDataType()));

        return dslColumn;
    }

    /**
     * Builds a key for a single column. A primary key replaces the table's current primary key,
     * while a foreign key is appended to the table's list.
     */
    private void migrateKey(Table dslTable, Column dslColumn, XIColumn xiColumn)
    {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("migrateKey");
        }

        AttributeType keyType = XIToDSLConverterHelper.getPropertyType(xiColumn.getKeyType());
        switch (keyType)
        {
            case PRIMARY_KEY:
                Key primaryKey = DatafoundationFactory.eINSTANCE.createKey();
                primaryKey.setKeyType(KeyType.PRIMARY);
                migrateKeyProperties(primaryKey, dslColumn, xiColumn);
                dslTable.setPrimaryKey(primaryKey);
                break;

            case FOREIGN_KEY:
                Key foreignKey = DatafoundationFactory.eINSTANCE.createKey();
                foreignKey.setKeyType(KeyType.FOREIGN);
                migrateKeyProperties(foreignKey, dslColumn, xiColumn);
                dslTable.getForeignKeys().add(foreignKey);
                break;
        }
    }

    /**
     * Both lists must be index-aligned, so entry i of dslColumns is the converted form of entry i
     * of xiColumns. Every PRIMARY_KEY column joins one shared key, and each FOREIGN_KEY column
     * gets a separate key.
     */
    private void migrateKeys(Table dslTable, List<Column> dslColumns, List<XIColumn> xiColumns)
    {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("migrateKeys");
        }


        // An empty list on either side leaves the table without new keys.
        if ((dslColumns.size() < 1) || (xiColumns.size() < 1)) {
            return;
        }

        Key primaryKey = null;
        XIColumn xiColumn = null;
        Column dslColumn = null;

        for (int i=0; i < xiColumns.size(); i++) {
            xiColumn = xiColumns.get(i);
            dslColumn = dslColumns.get(i);

            // The key type is read again from each column, so a list that mixes primary and
            // foreign columns is still split correctly.
            AttributeType keyType = XIToDSLConverterHelper.getPropertyType(xiColumns.get(i).getKeyType());
            switch (keyType)
            {
                case PRIMARY_KEY:
                    if (primaryKey == null) {
                        primaryKey = DatafoundationFactory.eINSTANCE.createKey();
                        primaryKey.setKeyType(KeyType.PRIMARY);
                    }
                    migrateKeyProperties(primaryKey, dslColumn, xiColumn);

                    break;

                case FOREIGN_KEY:
                    Key foreignKey = DatafoundationFactory.eINSTANCE.createKey();
                    foreignKey.setKeyType(KeyType.FOREIGN);
                    migrateKeyProperties(foreignKey, dslColumn, xiColumn);
                    dslTable.getForeignKeys().add(foreignKey);
                    break;
            }
        }

        // The primary key is set once, after all its columns are collected. For columns A and B it
        // therefore holds both, in list order.
        if(primaryKey != null)
        {
            dslTable.setPrimaryKey(primaryKey);
        }
    }

    private void migrateKeyProperties(Key dslKey, Column dslColumn, XIColumn xiColumn)
    {
        // Each call adds one column. The name is overwritten every time, so a multi-column key
        // ends up with the primary key name of its last column.
        dslKey.getColumns().add(dslColumn);

        dslKey.setName(xiColumn.getPrimaryKeyName());
    }

    private void migrateAliasTable(XIUniverse universe, DataFoundation dataFoundation)
    {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("migrateAliasTable");
        }

        AliasTable dslAliasTable = null;
        Table dslAliasedTable = null;

        // The map is a HashMap, so aliases are resolved in no defined order. An alias whose target
        // is not found keeps no aliased table and is neither registered nor counted.
        for (XITable xiTable : aliasTables.keySet())
        {
            dslAliasTable = aliasTables.get(xiTable);
            dslAliasedTable = findTable(universe, dataFoundation, xiTable.getAliasId());
            if(dslAliasedTable != null)
            {
                dslAliasTable.setAliasedTable(dslAliasedTable);
                AliasHelper.registerAliasTable(dslAliasTable);

                if(stats != null)
                {
                    stats.increment(IXIStatistic.Topic.AliasTable);
                }
            }
        }
    }

    /**
     * Find a table in data foundation with a identifier
     *
     * @param xiTableId Identifier to use to find in the data foundation
     *
     * @return the matching Table of the data foundation or null if the identifier is not found
     */
    public Table findTable(XIUniverse universe, DataFoundation dataFoundation, int xiTableId)
    {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("findTable");
        }

        // This is a linear scan that returns the first table whose identifier matches; every table
        // in the list is expected to have a non-null identifier.
        String tableIdentifier = IDConverter.getTableIdentifier(xiTableId);

        for (Table table : dataFoundation.getTables()) {
            if(table.getIdentifier().equals(tableIdentifier)) {
                return table;
            }
        }

        return null;
    }


    private void updateQualifierOwnerAndBusinessName(DataFoundation dataFoundation, SQLTable dslTable, XITable xiTable, XIUniverse universe)
    {
        // The fields are reset first so values left over from the previous table cannot leak into
        // this one.
        qualifier = null;
        owner = null;
        tableName = null;

        String xiTableName = xiTable.getName();

        try
        {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("updateQualifierOwnerAndBusinessName");
            }

            // Get informations from DS
            RelationalConnection connection = this.solver.solveRelational(dataFoundation.getDataSource(), false);
            try
            {

                CsService csService = this.solver.getCSService();
                PrmProperties prms = csService.getPRMProperties(connection);
                // Without PRM properties, qualifiers and owners count as unsupported and the
                // delimiter falls back to a single quote.
                boolean qualifiersSupported = (prms != null) ? prms.isQualifiersSupported() : false;
                boolean ownersSupported = (prms != null) ? prms.isOwnersSupported() : false;
                String tableDelimiter = (prms != null) ? String.valueOf(prms.getTableDelimiter()) : "\'";

                String fullTableNameTrimed = xiTableName;
                boolean hasADotInName = false;

                // 1- Look up the universe's table name containing dots and extract owner and qualifier from it
                String nameWithDot = getTableWithDotInName(universe, xiTable.getId());
                if (nameWithDot != null) {
                    hasADotInName = extractOwnerAndQualifierForTableWithDot(fullTableNameTrimed, nameWithDot, ownersSupported, tableDelimiter);
                }

                // 2- no name with dot matched
                // so check dots in fullTableNameTrimed
                if (!hasADotInName) {
                     if (fullTableNameTrimed.indexOf('.') != -1)
                     {
                         // The character class "[.]" splits on literal dots. For example,
                         // SALES.ORDERS with owners supported and qualifiers unsupported gives
                         // owner SALES and table ORDERS, and A.B.C.D gives owner A and table
                         // B.C.D.
                         String[] split = fullTableNameTrimed.split("[" + String.valueOf('.') + "]");

                         int nParts = split.length;
                         // Exactly three parts always go to the qualifier, owner and name branch,
                         // even when qualifiers are reported as unsupported. Without owner
                         // support, any other count keeps the whole name as the table name.
                         if (!qualifiersSupported && nParts !=3)
                         {
                             if (!ownersSupported || split.length < 2)
                             {
                                 // checkDelimitor only balances a delimiter that appears on one
                                 // end, so names without delimiters pass through unchanged.
                                 tableName = checkDelimitor(fullTableNameTrimed, tableDelimiter);
                             }
                             else
                             {
                                 owner = checkDelimitor(split[0], tableDelimiter);
                                 tableName = split[1];
                                 for(int i=2; i<split.length; i++) {
                                     tableName += String.valueOf('.') + split[i];
                                 }
                                 tableName = checkDelimitor(tableName, tableDelimiter);
                             }
                         }
                         else
                         {
                             // If qualifiers are supported but owners are not, a two-part name is
                             // read as qualifier and name, so DB.T gives qualifier DB and table T.
                             if (ownersSupported || nParts==3)
                             {
                                 if(split.length >= 3)
                                 {
                                     qualifier = checkDelimitor(split[0], tableDelimiter);
                                     owner = checkDelimitor(split[1], tableDelimiter);
                                     tableName = split[2];
                                     for(int i=3; i<split.length; i++) {
                                         tableName += String.valueOf('.') + split[i];
                                     }
                                     tableName = checkDelimitor(tableName, tableDelimiter);
                                 }
                                 else if(split.length == 2)
                                 {
                                     owner = checkDelimitor(split[0], tableDelimiter);
                                     tableName = checkDelimitor(split[1], tableDelimiter);
                                 }
                                 else {
                                     tableName = checkDelimitor(fullTableNameTrimed, tableDelimiter);
                                 }
                             }
                             else
                             {
                                 if(split.length >= 2)
                                 {
                                     qualifier = checkDelimitor(split[0], tableDelimiter);
                                     tableName = split[1];
                                     for(int i=2; i<split.length; i++) {
                                         tableName += String.valueOf('.') + split[i];
                                     }
                                     tableName = checkDelimitor(tableName, tableDelimiter);
                                 }
                                 else {
                                     tableName = checkDelimitor(fullTableNameTrimed, tableDelimiter);
                                 }
                             }
                         }
                     } else {
                         tableName = checkDelimitor(fullTableNameTrimed, tableDelimiter);                                  
                     }
                }


                //  Update the DSL Table with delimitation info
                if(owner != null)
                {
                    // After checkDelimitor or addDelimitor, a name that starts with the delimiter
                    // also ends with it. That is why stripping one character from each end is
                    // consistent here.
                    if (owner.startsWith(tableDelimiter)) {
                        DelimitationHelper.setOwnerDelimitation(dslTable, true);
                        owner = owner.substring(1, owner.length()-1);
                    } else {
                        DelimitationHelper.setOwnerDelimitation(dslTable, false);
                    }
                    dslTable.setOwner(owner);
                }

                if(qualifier != null)
                {
                    if (qualifier.startsWith(tableDelimiter)) {
                        DelimitationHelper.setQualifierDelimitation(dslTable, true);
                        qualifier = qualifier.substring(1, qualifier.length()-1);
                    } else {
                        DelimitationHelper.setQualifierDelimitation(dslTable, false);
                    }
                    dslTable.setQualifier(qualifier);
                }

                if(tableName != null)
                {
                    if (tableName.startsWith(tableDelimiter)) {
                        DelimitationHelper.setTableDelimitation(dslTable, true);
                        tableName = tableName.substring(1, tableName.length()-1);
                    } else {
                        DelimitationHelper.setTableDelimitation(dslTable, false);
                    }
                    dslTable.setBusinessName(tableName);
                }
                // The type is set only on this successful path; the exception paths below set just
                // the business name.
                dslTable.setType("TABLE");
            }
            catch(CSException e)
            {
                // On a CS failure any partly computed qualifier or owner is discarded, and the raw
                // source name is used as the business name.
                LOGGER.error(e);
                if(stats != null)
                {
                    stats.getMessages().add("table " + xiTableName + " : " + e.getLocalizedMessage());
                }
                dslTable.setBusinessName(xiTableName);
            }

        } catch (ConnectionSolverException e) {
             LOGGER.error(e);
             dslTable.setBusinessName(xiTableName);
             if(stats != null)
             {
                 stats.getMessages().add("table " + xiTableName + " : " + e.getLocalizedMessage());
             }
        }
    }

    /**
     * Returns the name of the first dotted-name entry with a matching id, or null when the table
     * has no such entry.
     */
    private String getTableWithDotInName(XIUniverse universe, int id) {

        for (XIEntity entity : universe.getDotTables()) {
            if (entity.getId().intValue() == id) {
                return entity.getName();
            }
        }
        return null;
    }

    /**
     * Sets tableName, and possibly qualifier and owner, with delimiters added. Example: fullName
     * DB.OWN.my.table with nameWithDot my.table gives nTable 15-8=7, so the first part is
     * substring(0,6)=DB.OWN, the last part is my.table, the qualifier is DB and the owner is OWN.
     * Returns false when the tail does not match, so the caller falls back to splitting on dots.
     */
    private boolean extractOwnerAndQualifierForTableWithDot(String fullName, String nameWithDot, boolean isOwnersSupported, String tableDelimiter)
    {


        // Remove first and last delimiter
        if (fullName.charAt(0) == tableDelimiter.charAt(0)) {
            fullName = fullName.substring(1);
        }
        if (fullName.charAt(fullName.length() - 1) == tableDelimiter.charAt(0)) {
            fullName = fullName.substring(0, fullName.length() - 1);
        }

        // remove tableDotName
        int nTable = fullName.length() - nameWithDot.length();
        // A full name shorter than the dotted name cannot end with it.
        if ( nTable < 0 ) {
            return false;
        }

        // Equal lengths are taken to mean the whole name is the dotted name, without comparing the
        // characters.
        if ( nTable == 0) {
            tableName = addDelimitor(nameWithDot, tableDelimiter);
            return true;
        }

        // nTable - 1 skips the dot that separates the prefix from the dotted table name.
        String firstPartOfTheFullName = fullName.substring(0, nTable -1);
        String lastPartOfTheFulleName = fullName.substring(nTable);

        if (!lastPartOfTheFulleName.equals(nameWithDot)) {
            return false;
        }
        tableName = addDelimitor(nameWithDot, tableDelimiter);

        List<String> parts = new ArrayList<String>();
        int fromIndex = 0;
        int nextIndex = firstPartOfTheFullName.indexOf('.', fromIndex);
        // The prefix is split on dots by hand, collecting each part between dots and then adding
        // the remainder after the loop.
        while (nextIndex > 0) {
            String part = firstPartOfTheFullName.substring(fromIndex, nextIndex);
            parts.add(part);
            fromIndex = nextIndex + 1;
            nextIndex = firstPartOfTheFullName.indexOf('.', fromIndex);
        }
        parts.add(firstPartOfTheFullName.substring(fromIndex));
        // Two parts become qualifier and owner. One part becomes the owner when owners are
        // supported and the qualifier otherwise, and three or more parts leave both unset while
        // still returning true.
        if (parts.size() == 2) {
            qualifier = addDelimitor(parts.get(0), tableDelimiter);
            owner = addDelimitor(parts.get(1), tableDelimiter);
        } else if (parts.size() == 1) {
            if (!isOwnersSupported) {
               qualifier = addDelimitor(parts.get(0), tableDelimiter);
            }
            else {
               owner = addDelimitor(parts.get(0), tableDelimiter);
            }
        }
        return true;
     }

     /**
      * Adds the delimiter to whichever end lacks it. With delimiter ' the name abc becomes 'abc',
      * the name 'abc becomes 'abc', and 'abc' is unchanged.
      */
     private String addDelimitor(String name, String tableDelimiter) {
        String nameDelimited = "";
        if (!name.startsWith(tableDelimiter)) {
            nameDelimited = tableDelimiter;
        }
        nameDelimited += name;
        if (!name.endsWith(tableDelimiter)) {
            nameDelimited += tableDelimiter;
        }
        return nameDelimited;
     }

     /**
      * Only an unbalanced name is changed. With delimiter ' the name 'abc becomes 'abc', while abc
      * and 'abc' are returned unchanged.
      */
     private String checkDelimitor(String name, String tableDelimiter) {
        String nameDelimited = "";

        boolean beginWithDelimitor = name.startsWith(tableDelimiter);
        boolean endWithDelimitor = name.endsWith(tableDelimiter);

        if (beginWithDelimitor != endWithDelimitor) {
            nameDelimited = addDelimitor(name, tableDelimiter);
        } else {
            nameDelimited = name;
        }
        return nameDelimited;
     }
}
