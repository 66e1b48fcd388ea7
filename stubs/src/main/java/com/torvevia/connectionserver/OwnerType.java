// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * Name of an owner (schema); an empty name stands for none.
 */
public class OwnerType {

    private final String name;

    public OwnerType(String name) {
        this.name = name == null ? "" : name;
    }

    public static OwnerType getInstance(String name) {
        return new OwnerType(name);
    }

    public int length() {
        return this.name.length();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof OwnerType) && this.name.equals(((OwnerType) obj).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
