// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import java.util.ArrayList;

/**
 * The qualifiers (catalogs) of a database.
 */
public class QualifierSet extends ArrayList<QualifierType> {

    private static final long serialVersionUID = 1L;

    QualifierSet() {
    }

    /** The qualifiers are read when the set is made, so closing only empties it. */
    public void close() {
        clear();
    }
}
