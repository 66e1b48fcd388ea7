// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * A value bound to a parameter marker (?) of a statement.
 */
public class Parameter {

    private final Object value;
    private final int size;

    private Parameter(Object value, int size) {
        this.value = value;
        this.size = size;
    }

    public static Parameter getInstance(Object value) {
        return new Parameter(value, 0);
    }

    /** A character value with the size of its buffer. */
    public static Parameter getInstance(String value, int size) {
        return new Parameter(value, size);
    }

    Object value() {
        return this.value;
    }
}
