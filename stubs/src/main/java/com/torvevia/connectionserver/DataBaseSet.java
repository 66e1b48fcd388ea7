// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The databases of a network layer.
 */
public class DataBaseSet extends ArrayList<DataBase> {

    private static final long serialVersionUID = 1L;

    DataBaseSet(Collection<DataBase> databases) {
        super(databases);
    }
}
