package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.sql.enums.internal.BORelationState;
import com.torvevia.semanticlayer.qt.sql.enums.internal.OuterTableType;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This is a class which helps to build outer joins. It's represents a level in an outer join (this level of outer joins
 * contains a "table sisters group" and equivalen retaltions). Each table group is the result of the domain tables which
 * are not outer joined, linked by relations that are not outer joined All domain tables from DFrom which are not in any
 * group are built on a level to 0. For each outer join, from a table in a group, a new level is created and tables
 * linked to this table are added in the same group of the current level. Outer table that are already used can't be
 * part of the two differents groups. This situation will created cycles in our global structure and BO doesn't support
 * that.
 */
public class OuterTree
{
    // Logger
    private static final ILogger LOGGER = LoggerManager.getLogger(OuterTree.class.getCanonicalName());

    // Level in the tree
    private final int level;

    // List of tables in the current level
    private final ArrayList<Table> sisters = new ArrayList<Table>();

    // Children of the level.
    private final ArrayList<OuterTree> children = new ArrayList<OuterTree>();

    // Leaf
    private final SQLQueryTreeNode leaf;

    // List of useful joins (containing useful tables)
    private final List<SQLJoin> usefulJoins;

    public OuterTree(int level, SQLQueryTreeNode leaf, List<SQLJoin> usefulJoins)
    {
        // Set the level
        this.level = level;

        // Set leaf node
        this.leaf = leaf;

        // Keep list of usefulJoins (as it is used at the building of each sisters.
        this.usefulJoins = usefulJoins;
    }

    /**
     * Return the count of sisters contained in the node.
     * 
     * @return int
     */
    public int getSisterCount()
    {
        return sisters.size();
    }

    /**
     * Return table sister used for the index.
     * 
     * @param sisterIndex table index.
     * @return table
     */
    public Table getSister(int sisterIndex)
    {
        return sisters.get(sisterIndex);
    }

    /**
     * Return the count of OuterTree children.
     * 
     * @return int
     */
    public int getCountChild()
    {
        return children.size();
    }

    /**
     * Return the child with the index 'Index'
     * 
     * @param childIndex child index
     * @return OuterTree The child
     */
    public OuterTree getChild(int childIndex)
    {
        return children.get(childIndex);
    }

    /**
     * Get the level in the tree
     * 
     * @return level
     */
    public int getLevel()
    {
        return level;
    }

    /**
     * Returns OuterTree children.
     * 
     * @return List<OuterTree> OuterTree of children
     */
    public List<OuterTree> getChildren()
    {
        return children;
    }

    /**
     * Returns sisters' tables
     * 
     * @return List of Table
     */
    public List<Table> getSisters()
    {
        return sisters;
    }

    /**
     * Add an sister tables to the level
     * 
     * @param table The table that you want to add in the node
     * @param outerTableStates Map of table to outertable state
     */
    public void addSister(Table table, Map<Table, OuterTableType> outerTableStates)
    {
        // Each table may sit in one group only; a second placement would form a cycle between
        // levels, so it fails instead of being added twice.
        if (outerTableStates.get(table) == OuterTableType.USED)
        {
            LOGGER.error("Incoherent outer level - table " + table + " is already used");
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncoherentOuterLevel);
        }
        sisters.add(table);
        // Marking the table here is what makes a later addSister for the same table throw,
        // whichever level asks for it.
        outerTableStates.put(table, OuterTableType.USED);
    }

    /**
     * Add a child OuterTree.
     * 
     * @return newly created child
     */
    public OuterTree newChild()
    {
        // The child shares this node's leaf and the same usefulJoins list, and is one level
        // deeper.
        OuterTree ChildTree = new OuterTree(level + 1, leaf, usefulJoins);
        children.add(ChildTree);
        return ChildTree;
    }

    /**
     * Initialization of the group sister (the current object).
     * 
     * @param table Current table
     * @param joinStates Map of join to relation state
     * @param outerTableStates Map of table to outertable state
     */
    void InitSisters(Table table, Map<SQLJoin, BORelationState> joinStates, Map<Table, OuterTableType> outerTableStates)
    {
        // At first, we add the table in the list of sisters.
        int start = sisters.size();
        addSister(table, outerTableStates);

        // Now look if we need to add other tables
        // For every still available non outer join linked to a table of the group, add the other table to the node
        for (int i = start; i < sisters.size(); i++)
        {
            Table current = sisters.get(i);
            for (SQLJoin join : usefulJoins)
            {
                // Only joins that are not left or right outer pull a table into the same group; outer
                // joins are left for a new child level.
                if (join.getOuterType() != Outer.OUTER_LEFT && join.getOuterType() != Outer.OUTER_RIGHT)
                {
                    // A join marked NOT_AVAILABLE was already consumed, so one join never adds its
                    // other table twice.
                    if (joinStates.get(join) != BORelationState.NOT_AVAILABLE)
                    {
                        if (join.getLeftTable() == current || join.getRightTable() == current)
                        {
                            // The partner table is whichever side is not the current table; a self
                            // join adds the same table again and throws.
                            Table nextTable = join.getLeftTable() == current ? join.getRightTable() : join.getLeftTable();
                            // A partner already in this group is only linked again, not added.
                            if (nextTable == current || !sisters.contains(nextTable))
                            {
                                addSister(nextTable, outerTableStates);
                            }
                            // The join is marked only after addSister succeeds, so a throw leaves it
                            // available.
                            joinStates.put(join, BORelationState.NOT_AVAILABLE);
                        }
                    }
                }
            }
        }
    }
}
