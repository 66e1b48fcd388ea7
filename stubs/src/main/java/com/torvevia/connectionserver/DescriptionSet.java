// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import java.util.ArrayList;

/**
 * The column descriptions of a result, in column order.
 */
public class DescriptionSet extends ArrayList<ColumnDescription> {

    private static final long serialVersionUID = 1L;

    /** The statement these descriptions were read from, if any. */
    String sql;

    DescriptionSet() {
    }

    public static DescriptionSet getInstance() {
        return new DescriptionSet();
    }
}
