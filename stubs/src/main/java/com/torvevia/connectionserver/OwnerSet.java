// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import java.util.ArrayList;

/**
 * The owners (schemas) of a database or qualifier.
 */
public class OwnerSet extends ArrayList<OwnerType> {

    private static final long serialVersionUID = 1L;

    OwnerSet() {
    }
}
