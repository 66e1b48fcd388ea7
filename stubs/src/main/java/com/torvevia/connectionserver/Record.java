// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import java.util.ArrayList;

/**
 * One row of a result: a field per column.
 */
public class Record extends ArrayList<Field> {

    private static final long serialVersionUID = 1L;

    Record(int columns) {
        super(columns);
    }
}
