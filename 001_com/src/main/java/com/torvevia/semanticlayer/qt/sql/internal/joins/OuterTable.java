package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.mds.datafoundation.Table;

/**
 * Class which contains all needed informations for storing a table and its weight.
 */
public class OuterTable {
    
    Table table;

    /**
     * This is the weight counter, and it starts at zero.
     */
    int count = 0;

    OuterTable(Table table) {
        this.table = table;
    }
}
