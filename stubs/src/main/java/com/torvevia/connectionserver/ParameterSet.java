// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import java.util.ArrayList;

/**
 * The parameter values of a statement, in marker order.
 */
public class ParameterSet extends ArrayList<Parameter> {

    private static final long serialVersionUID = 1L;

    private ParameterSet(int capacity) {
        super(capacity);
    }

    public static ParameterSet getInstance() {
        return new ParameterSet(10);
    }

    public static ParameterSet getInstance(int capacity) {
        return new ParameterSet(capacity);
    }
}
