// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * A column of a table as the database catalog describes it.
 */
public class ColumnInfo extends FieldInfo {

    String description;

    ColumnInfo() {
    }

    public String Description() {
        return this.description;
    }
}
