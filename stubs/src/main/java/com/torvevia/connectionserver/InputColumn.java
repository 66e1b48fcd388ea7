// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * Whether a column of a table function takes an input value.
 */
public enum InputColumn {
    NOINPUT, OPTIONAL, MANDATORY
}
