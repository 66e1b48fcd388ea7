// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import java.util.ArrayList;

/**
 * The columns of a table.
 */
public class ColumnSet extends ArrayList<ColumnInfo> {

    private static final long serialVersionUID = 1L;

    ColumnSet() {
    }

    /** The columns are read when the set is made, so closing only empties it. */
    public void close() {
        clear();
    }
}
