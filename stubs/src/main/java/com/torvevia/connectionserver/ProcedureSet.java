// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import java.util.ArrayList;

/**
 * Stored procedures of a database, qualifier or owner.
 */
public class ProcedureSet extends ArrayList<Procedure> {

    private static final long serialVersionUID = 1L;

    ProcedureSet() {
    }
}
