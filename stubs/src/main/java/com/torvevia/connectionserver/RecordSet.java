// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import java.util.ArrayList;

/**
 * The rows of a result.
 */
public class RecordSet extends ArrayList<Record> {

    private static final long serialVersionUID = 1L;

    RecordSet() {
    }
}
