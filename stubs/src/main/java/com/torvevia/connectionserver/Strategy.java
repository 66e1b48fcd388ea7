// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * A strategy of a driver: an SQL statement whose result proposes joins or other objects.
 */
public class Strategy {

    private final String name;
    private final String type;
    private final String sql;

    Strategy(String name, String type, String sql) {
        this.name = name;
        this.type = type;
        this.sql = sql;
    }

    public String Name() {
        return this.name;
    }

    /** The kind of the strategy, such as "JOIN". */
    public String Type() {
        return this.type;
    }

    public String Sql() {
        return this.sql;
    }
}
