package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.mds.datafoundation.Table;

import java.util.Comparator;

/**
 * TableReverseComparator is the comparator class to sort in ascending order (from table with lowest weight to highest)
 */
class TableReverseComparator implements Comparator<Table>
{
    /**
     * Singleton Instance
     */
    public static final TableReverseComparator INSTANCE = new TableReverseComparator();

    /**
     * Comparer function
     * 
     * @param leftTable The first table.
     * @param rightTable The second table.
     * @return int
     */
    public int compare(Table leftTable, Table rightTable)
    {
        // Both weights are negated, so the result is leftWeight minus rightWeight, an ascending
        // order; e.g. 3 and 5 give -2, so 3 sorts first.
        int maxWeight1 = -leftTable.getWeight();
        int maxWeight2 = -rightTable.getWeight();
        return maxWeight2 - maxWeight1;
    }
}
