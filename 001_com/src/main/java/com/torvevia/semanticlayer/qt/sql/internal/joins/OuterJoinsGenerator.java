package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.sql.internal.InputColumnResolutionMode;
import com.torvevia.semanticlayer.qt.sql.internal.QueryColumn;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;
import com.torvevia.semanticlayer.qt.util.TraceUtil;
import com.sap.tracelog.TraceLog;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Base for the per-database outer join writers. It holds the leaf being built and reads its FROM
 * buffer, WHERE buffer, final tables and useful joins. Subclasses decide how joins become SQL in
 * buildFromPartAndJoins.
 */
public abstract class OuterJoinsGenerator {
    private static final ILogger LOGGER = LoggerManager.getLogger(OuterJoinsGenerator.class.getCanonicalName());

    protected final QueryUniverseImpl queryUniverse;

    protected final SQLQueryTreeNode leaf;

    protected final ReferenceAnalyzer referenceAnalyzer;

    protected final OuterBehavior outerBehavior;

    /**
     * The reference analyzer and query universe are taken from the leaf once here, so the leaf
     * must already carry both when a generator is created.
     */
    OuterJoinsGenerator(SQLQueryTreeNode leaf, OuterBehavior outerBehavior) {
        this.leaf = leaf;
        this.outerBehavior = outerBehavior;
        referenceAnalyzer = leaf.getReferenceAnalyzer();
        queryUniverse = leaf.getQueryUniverse();
    }

    /**
     * Generate the From part and the joins.
     */
    public abstract void buildFromPartAndJoins() throws QTException;

    /**
     * build from part of SQL statement.
     */
    protected void buildFromPart() {

        // prepare for building from part
        sortFinalTablesFromWeight();
        // The FROM buffer is cleared first, so calling this twice rewrites the clause rather than
        // appending a second one.
        leaf.getFrom().setLength(0);
        leaf.getFrom().append(leaf.getTabulation());
        leaf.getFrom().append("FROM");
        leaf.getFrom().append("\n");

        // and we go through all FinalTables
        boolean isFirst = true;
        // Tables are listed in weight order, comma separated, which gives a plain cross product.
        // Join conditions must come from the WHERE part or from a subclass.
        for (Table pTable : leaf.getFinalTables()) {
            // -- prepare appending

            if (isFirst) {
                isFirst = false;
            } else {
                // separation only if not the first one.
                leaf.getFrom().append(",");
                leaf.getFrom().append("\n");
            }
            leaf.getFrom().append("  ");
            leaf.getFrom().append(leaf.getTabulation());

            // put the table
            leaf.writeTableDeclaration(pTable, leaf.getFrom());

            // InputColumnContainer feature: isolate resolving links between
            // input
            // columns
            resolveInputColumnTableByJoins(pTable, null);

        }
        leaf.getFrom().append("\n");

        // The collected query input columns are only traced for input column universes, and only
        // at debug level.
        if (queryUniverse.isInputColumnUniverse()) {
            if (LOGGER.isDebugEnabled()) {
                String qColString = TraceUtil.buildList("QueryColumn", leaf.getQueryColumnContainer().getQueryInputColumns());
                LOGGER.logReturn(this.getClass().getName(), "buildFromPart()", qColString);
            }
        }

    }

    /**
     * Sort the final table from the weight.
     */
    protected void sortFinalTablesFromWeight() {

        // Sorting happens in place on the leaf's own list, so later steps see the same order as
        // the FROM clause.
        if (leaf.isReverseTableWeight()) {
            Collections.sort(leaf.getFinalTables(), TableReverseComparator.INSTANCE);
        } else {
            Collections.sort(leaf.getFinalTables(), TableComparator.INSTANCE);
        }

    }

    /**
     * Build the joins of the where part
     * 
     * @param withOuterJoins
     *            filter on outer joins
     * 
     */
    void buildJoinsPart(boolean withOuterJoins) {

        {
            // Each kept join becomes one parenthesised condition. The first one opens the WHERE
            // clause and later ones are chained with AND. If the WHERE buffer already holds text,
            // the joins are appended to it with AND.
            for (Join join : leaf.getUsefulJoins()) {

                SQLJoin sqlJoin = (SQLJoin) join;

                // Depending on withOuterJoins, Use ALL or just NON-OUTER
                // joins.
                if ((withOuterJoins == false) && sqlJoin.getOuterType() != Outer.OUTER_NONE) {
                    continue;
                }

                // Place the AND Operator between the last string and the new
                // one
                if (leaf.getWhere().length() == 0) {

                    // separation with FROM
                    leaf.getWhere().append(leaf.getTabulation());
                    leaf.getWhere().append("WHERE");
                    leaf.getWhere().append("\n");
                    leaf.getWhere().append("  ");
                    leaf.getWhere().append(leaf.getTabulation());
                } else {
                    leaf.getWhere().append(leaf.getTabulation());
                    leaf.getWhere().append("  AND  ");
                }

                // Add the next Join
                String sql = getJoinSql(sqlJoin, leaf.getTableMapping(), true);
                leaf.getWhere().append("( ");
                leaf.getWhere().append(sql);
                leaf.getWhere().append("  )");
                leaf.getWhere().append("\n");
            }
        }
    }

    /**
     * fill the list passed as Parameter by the useful joins, skipping self joins, inner joins (except for Informix) and joins
     * connecting the same tables as a join already kept
     * 
     * @param reductUsefulJoins
     */
    protected void getUsefulJoinsWithoutDouble(List<SQLJoin> reductUsefulJoins) {

        // The list is cleared on entry, so the result holds only the joins from this call.
        reductUsefulJoins.clear();
        Join join;
        Table tl, tr;

        boolean bEquivalent;

        for (Join aJoin : leaf.getUsefulJoins()) {
            join = aJoin;

            tl = join.getLeftTable();
            tr = join.getRightTable();

            // remove join(table) -> join(table)
            if (tl == tr)
                continue;

            // Informix keeps inner joins, the others only process outer joins
            if (outerBehavior != OuterBehavior.INFORMIX) {
                if (((SQLJoin) join).getOuterType() == Outer.OUTER_NONE)
                    continue;
            }

            // Only the first join found between a given pair of tables is kept. For example, with
            // two outer joins A–B and one B–A, only the first of them is added.
            bEquivalent = false;
            for (SQLJoin reductJoin : reductUsefulJoins) {
                if (ReferenceAnalyzer.joinsConnectSameTables(reductJoin, (SQLJoin) join) == true) {
                    bEquivalent = true;
                    break;
                }
            }

            if (bEquivalent == false)
                reductUsefulJoins.add((SQLJoin) join);
        }

    }

    /**
     * fill the list passed as Parameter by the tables connected to the given table through the useful joins
     * 
     * @param table
     * @param nextTables
     */
    void getNextTables(Table table, List<Table> nextTables) {

        // The output list is cleared first. Neighbours are added without duplicates, and self
        // joins are ignored.
        nextTables.clear();

        Table tl, tr;

        for (Join join : leaf.getUsefulJoins())
        {
            tl = join.getLeftTable();
            tr = join.getRightTable();

            if (tl == tr)
                continue;

            if (tl == table) {
                if (!nextTables.contains(tr))
                    nextTables.add(tr);
            } else {
                if (tr == table) {
                    if (!nextTables.contains(tl))
                        nextTables.add(tl);
                }
            }

        }
    }

    /**
     * Return outer join between two tables and accumulate them
     * 
     * @param table1
     *            first table
     * @param table2
     *            second table
     * @param joinBuffer
     *            buffer containing accumulated joins
     * @return outer join between two tables
     */
    protected Outer getJoinsBetweenTables(Table table1, Table table2, StringBuilder joinBuffer) {

        // The result stays OUTER_UNKNOWN when no useful join connects the two tables.
        Outer Orientation = Outer.OUTER_UNKNOWN;
        Outer LastOrientation = Outer.OUTER_UNKNOWN;
        // initialize the result
        joinBuffer.setLength(0);

        for (Join aJoin : leaf.getUsefulJoins()) {
            SQLJoin sqlJoin = (SQLJoin) aJoin;

            // testing if (table1 & table2) are both concerned
            if (ReferenceAnalyzer.joinConnectsTables(aJoin, table1, table2)) {

                Outer outerType = sqlJoin.getOuterType();
                if (outerType == Outer.OUTER_NONE) {
                    Orientation = Outer.OUTER_NONE;
                } else if (outerType == Outer.OUTER_FULL) {
                    Orientation = Outer.OUTER_FULL;
                } else {
                    Table left = aJoin.getLeftTable();
                    Table right = aJoin.getRightTable();

                    // The orientation is expressed relative to table1. A RIGHT join whose left
                    // side is table1, or a LEFT join whose right side is table1, counts as RIGHT
                    // from table1's point of view.
                    if (((outerType == Outer.OUTER_RIGHT) && (left == table1))
                            || ((outerType == Outer.OUTER_LEFT) && (right == table1))) {
                        Orientation = Outer.OUTER_RIGHT;
                    } else {
                        Orientation = Outer.OUTER_LEFT;
                    }
                }

                // Appending
                if (joinBuffer.length() > 0) {
                    joinBuffer.append("  AND  ");
                    // All joins between the same pair must agree on one orientation. A mix such as
                    // LEFT and NONE raises IncoherentOuterLevel.
                    if (LastOrientation != Orientation) {
                        LOGGER.error("incoherent outer join orientations: " + LastOrientation + " and " + Orientation);
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncoherentOuterLevel);
                    }
                }

                LastOrientation = Orientation;

                // The joins are written without outer symbols because the returned orientation
                // carries that information instead.
                String sJoin = getJoinSql(aJoin, leaf.getTableMapping(), false);
                joinBuffer.append(sJoin);
            }
        }
        return Orientation;
    }

    /**
     * Remove the joins concerning the two tables passed as parameters
     * 
     * @param table1
     *            the first table
     * @param table2
     *            the second table
     */
    void deleteJoinsBetweenTables(Table table1, Table table2) {

        int joinIndex = 0;
        Join join;
        // The index is stepped back after each removal so the element that shifts into the removed
        // slot is still examined.
        for (joinIndex = 0; joinIndex < leaf.getUsefulJoins().size(); joinIndex++
        ) {

            join = leaf.getUsefulJoins().get (joinIndex);
            if (ReferenceAnalyzer.joinConnectsTables(join, table1, table2)) {
                leaf.getUsefulJoins().remove (joinIndex );
                joinIndex--;
            }
        }

    }

    /**
     * internale method used to find a table in a group of table with its id. if the table it is undefined: a QT_EXC_EXCEPTION_INVALID_OBJECT exception will be generated.
     * 
     * @param uuid
     *            uuid of the searched object
     * @return the table matching the id.
     */
    public Table safeFindTable(String uuid) {
        // Only the tables of the data foundation in the first binding set are searched.
        Table table = findById(((SQLBindingSet) queryUniverse.getUniverse().getBindingSets().get (0)).getDataFoundation().getTables(), uuid);

        // A missing table is treated as an internal error and is never returned as null.
        if (table == null) {
            LOGGER.error("Failed to find required table in universe with uuid " + uuid);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject);
        }

        return table;
    }

    /**
     * Method : findById Purpose: This method looks for an object inside a specific List from its Persistent ID
     * 
     * @param list
     *            the list to look-in
     * @param uuid
     *            the persistent ID as a String
     * 
     * @return <T> the found object T : is a subclass of type Entity (ie not an external type)
     */
    public static <T extends Entity> T findById(EList<T> list, String uuid) {

        // This is a linear scan comparing encoded identifiers. It returns the first match, or null
        // when nothing matches.
        for (T entity : list) {
            if (EncodeDecodeHelper.getIdentifier(entity).equals(uuid)) {
                return entity;
            }
        }

        return null;
    }

    /**
     * The aggregate aware context is accepted but not passed on to the leaf.
     */
    protected String getWhereSql(BusinessObject obj, AggregateAwareContext awareContext, HashMap<Table, String> tableMapping) {
        return leaf.getWhereSql(obj, tableMapping);
    }

    protected String getJoinSql(Join join, HashMap<Table, String> tableMapping, boolean withOuterSymbols) {
        return leaf.getJoinSql(join, tableMapping, withOuterSymbols);
    }

    /**
     * Analyse the joins to resolve the Input Columns of a table by Joins
     * 
     * @param curTable
     *            : the next table icoming in the sorted table collection
     * @param theOtherTable
     *            : the previous table in the sorted table list(if any) NULL for the first on
     */
    protected void resolveInputColumnTableByJoins(Table curTable, Table theOtherTable) {
        LOGGER.logEntry(this.getClass().getSimpleName(), "resolveInputColumnTableByJoins()", new Object[] { curTable.getBusinessName() });
        // Nothing is done unless the universe uses input columns.
        if (!queryUniverse.isInputColumnUniverse()) {
            return;
        }

        for (Column curColumn : curTable.getColumns()) {
            InputColumnResolutionMode resMode = InputColumnResolutionMode.NOT_PROCESSED;
            QueryColumn queryColumn = new QueryColumn();
            queryColumn.setFirstColumn(curColumn);

            // The query column is marked as the last table only when no other table is given;
            // buildFromPart always passes null here.
            queryColumn.setLastTable(null == theOtherTable);

            AliasTable aliasTable = null;
            if (curTable instanceof AliasTable) {
                aliasTable = (AliasTable) curTable;
                // Store the parent table ( valid if not null)
                queryColumn.setAliasTable(aliasTable);

            }
            // testResolution may push its own entries into the container. The default filter entry
            // below is added only when no join gave a mode.
            resMode = testResolution(curColumn, queryColumn);

            // Add the efault binding
            if (isInputColumn(curColumn) && (resMode == InputColumnResolutionMode.NOT_PROCESSED)) {
                // avoid duplicates
                if (!leaf.getQueryColumnContainer().contains(curColumn, aliasTable)) {
                    QueryColumn newQueryColumn = null;
                    try {
                        newQueryColumn = (QueryColumn) queryColumn.clone();
                    } catch (CloneNotSupportedException e) {
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e.getMessage());
                    }

                    // An input column that no join resolves is recorded with FULL orientation and
                    // no counterpart, and it must be resolved by a filter.
                    newQueryColumn.setOuterType(Outer.OUTER_FULL);
                    newQueryColumn.setSecondColumn(null);
                    newQueryColumn.setResolutionMode(InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER);
                    TraceLog.M.fromHere().printf("InputColumn %s.%s is to be resolved by filter", new Object[] {
                        curColumn.getTable().getBusinessName(), curColumn.getBusinessName() });
                    leaf.getQueryColumnContainer().pushBack(newQueryColumn);
                }
            }
        }

    }

    /**
     * Test for link one column of the table to another one in thte other table by a join Test if the join link is well oriented. Computes conditional links between Table.column -> other.column
     * 
     * @param column
     *            : the column to test in the current table
     * @param queryColumn
     *            : the query column used as template for the results
     * @return the resolution mode
     */
    protected InputColumnResolutionMode testResolution(Column column, QueryColumn queryColumn) {
        LOGGER.logEntry(this.getClass().getName(), "testResolution", new Object[] { column.getBusinessName() });

        boolean mayBeResolved = false;
        InputColumnResolutionMode mode = InputColumnResolutionMode.NOT_PROCESSED;

        // We will browse the joins from testTable to find
        // column Name
        // among the join columns
        // If it is, we construct a tring with the other column
        // of join link and others join column of same table.

        for (Join join : leaf.getSavedUsefulJoins()) {
            SQLJoin sqlJoin = (SQLJoin) join;

            Column counterpartCol = null;

            if (sqlJoin.isAutoJoin()) {
                continue;
            }

            // The rank gives the join side that belongs to the column's table, and -1 means the
            // join does not touch that table. Columns are then matched by business name, not by
            // identity.
            int Rank = JoinHelper.isJoinRelatedtoTable(sqlJoin, column.getTable());
            mayBeResolved = (Rank != -1);
            if (!mayBeResolved) {
                continue;
            }

            mayBeResolved = false;
            List<Column> joinColumns = JoinHelper.getJoinColumns(sqlJoin, Rank);

            for (Column joinColumn : joinColumns) {
                if (null == joinColumn) {
                    continue;
                }

                // Test if this column of table is a column of join link
                if (joinColumn.getBusinessName().equals(column.getBusinessName())) {
                    mayBeResolved = true;
                    break;
                }
            }
            if (!mayBeResolved) {
                continue;
            }

            // Automatic verifications
            // Get the counterpart of the join corresponding to the
            // colum we want to test
            {
                AliasTable aliasTable = null;
                if (column.getTable() instanceof AliasTable) {
                    aliasTable = (AliasTable) column.getTable();
                }
                counterpartCol = JoinHelper.getCounterpartColumn(sqlJoin, column, aliasTable);
                if (null == counterpartCol) {
                    continue;
                }
            }
            {
                // Test the phrid table has the right Orientation
                Outer outerType;
                // This call casts this object to Ansi92OuterJoin, so it only works when the
                // generator is that type.
                outerType = getJoinOrientationForInputColumnResolution(sqlJoin, column.getTable(), leaf.getSavedUsefulJoins());

                mayBeResolved = JoinHelper.isJoinWellOrientedForInputColumnResolution(outerType, sqlJoin, column.getTable());
                // Add the InputColumn fro Filtering
                if (isInputColumn(column) && !mayBeResolved)
                {
                    QueryColumn newQueryColumn = null;
                    try {
                        newQueryColumn = (QueryColumn) queryColumn.clone();
                    } catch (CloneNotSupportedException e) {
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e.getMessage());
                    }

                    newQueryColumn.setOuterType(outerType);
                    newQueryColumn.setSecondColumn(counterpartCol);
                    // The returned mode reflects the last join that gave a mode, even though every
                    // qualifying join pushes its own entry.
                    mode = InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER;
                    newQueryColumn.setResolutionMode(mode);
                    leaf.getQueryColumnContainer().pushBack(newQueryColumn);
                    continue;
                }

                if (!isInputColumn(column)) {
                    mode = InputColumnResolutionMode.NEUTRAL_FOR_RESOLUTION;
                } else { // The column is resolved by the join
                    if (counterpartCol instanceof InputColumn) {
                        mode = InputColumnResolutionMode.RESOLVED_BY_JOIN_WITH_INPUT_COLUMN;
                    } else {
                        mode = InputColumnResolutionMode.RESOLVED_BY_JOIN;
                    }

                    TraceLog.M.fromHere().printf("InputColumn %s.%s is resolved by the join %s in %s Mode", new Object[] { column.getTable().getBusinessName(), column.getBusinessName(), sqlJoin.getExpression(), mode });
                }
                if (mode != InputColumnResolutionMode.NOT_PROCESSED) {
                    QueryColumn newQueryColumn = null;
                    try {
                        newQueryColumn = (QueryColumn) queryColumn.clone();
                    } catch (CloneNotSupportedException e) {
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e.getMessage());
                    }
                    newQueryColumn.setOuterType(outerType);
                    newQueryColumn.setSecondColumn(counterpartCol);
                    newQueryColumn.setResolutionMode(mode);
                    leaf.getQueryColumnContainer().pushBack(newQueryColumn);

                }
            }
        }

        LOGGER.logReturn(this.getClass().getName(), "testResolution(Column column, QueryColumn queryColumn)", mode);
        return mode;
    }

    /**
     * Test if an alias table is in the journey that is to be tested
     * 
     * @param join
     * @param tableToResolve
     * @return
     */
    boolean aliasTablesInLink(Join join, Table tableToResolve) {

        // If tableToResolve is on neither side of the join, the left table is used as the other
        // table.
        Table theOtherTable = (join.getLeftTable() == tableToResolve) ? join.getRightTable() : join
                .getLeftTable();

        // Alias table reference a table proceesed directly.
        // looking for A->B && B alias of A . If it is the case we don't
        // process the join
        if (null != theOtherTable) {
            if (theOtherTable instanceof AliasTable) {
                AliasTable aliasTable = (AliasTable) theOtherTable;
                Table aliasedTable = aliasTable.getAliasedTable();
                if (null != aliasedTable && aliasedTable == tableToResolve) {
                    return true;
                }
            }
        }
        // In case B->A We look for B that is an alias of A
        if (tableToResolve instanceof AliasTable) {
            AliasTable aliasTable = (AliasTable) tableToResolve;
            Table parentTable = aliasTable.getAliasedTable();
            if (null != parentTable && parentTable == theOtherTable) {
                return true;
            }
        }
        return false;

    }

    /**
     * Indicates if a column is an InputColumn or just an alias on it
     * 
     * @param column
     * @return
     */
    protected boolean isInputColumn(Column column) {

        boolean retVal = false;
        // Only one level of aliasing is followed. An alias of an alias column is not treated as an
        // input column.
        if (column instanceof InputColumn) {
            retVal = true;
        } else if (column instanceof AliasColumn) {
            AliasColumn aliasColumn = (AliasColumn) column;
            if (aliasColumn.getAliasedColumn() instanceof InputColumn) {
                retVal = true;
            }

        }
        return retVal;

    }

    /**
     * Couples the join orientation with the phrid table
     * 
     * @param join
     * @param table
     * @param joins
     * @return
     */
    protected Outer getJoinOrientationForInputColumnResolution(SQLJoin join, Table table, Collection<Join> joins) {

        Outer retVal = null;
        Outer orientation = null;

        StringBuilder joinExpression = new StringBuilder();

        // Set the Left or Right table according to the link
        Table theTable = (join.getLeftTable() == table) ? join.getLeftTable() : join.getRightTable();
        Table theOtherTable = (join.getLeftTable() == table) ? join.getRightTable() : join.getLeftTable();

        orientation = ((Ansi92OuterJoin) this).getJoinsBetweenTables(theTable, theOtherTable, joins, joinExpression);

        // A null orientation falls back to FULL, which is the most permissive orientation.
        if (null == orientation) {
            LOGGER.error("GetJoinsBetweenTables FAILED, returning UNV_OuterFull");
            return Outer.OUTER_FULL;
        }

        switch (orientation) {
        case OUTER_LEFT:  {
            retVal = Outer.OUTER_LEFT;
        }
            break;
        case OUTER_RIGHT:{
            retVal = Outer.OUTER_RIGHT;
        }
            break;
        // For NONE, FULL or UNKNOWN orientations, the join's own outer type is returned unchanged.
        default: {
            retVal = join.getOuterType();
        }
        }
        return retVal;

    }

}
