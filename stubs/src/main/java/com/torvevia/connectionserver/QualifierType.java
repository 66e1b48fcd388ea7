// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * Name of a qualifier (catalog); an empty name stands for none.
 */
public class QualifierType {

    private final String name;

    public QualifierType(String name) {
        this.name = name == null ? "" : name;
    }

    public static QualifierType getInstance(String name) {
        return new QualifierType(name);
    }

    public int length() {
        return this.name.length();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof QualifierType) && this.name.equals(((QualifierType) obj).name);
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
