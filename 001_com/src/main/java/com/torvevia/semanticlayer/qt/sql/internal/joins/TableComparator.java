package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.mds.datafoundation.Table;

import java.util.Comparator;

/**
 * TableComparator is the comparator class to sort in descending order (from table with heigher weight to the lowest)
 */
class TableComparator implements Comparator<Table>
{
    /**
     * Singleton Instance
     */
    public static final TableComparator INSTANCE = new TableComparator();

    /**
     * @param leftTable The first table.
     * @param rightTable The second table.
     * @return int value of the comparaison of the weight of the two tables
     */
    public int compare(Table leftTable, Table rightTable)
    {
        // Subtraction gives a descending order, e.g. weights 5 and 3 give -2, so 5 sorts first;
        // very large weights of opposite sign can overflow int and flip the result.
        return rightTable.getWeight() - leftTable.getWeight();
    }
}
