// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * A table or view of the database: qualifier, owner, name, type and remarks.
 */
public class Table {

    private final QualifierType qualifier;
    private final OwnerType owner;
    private final String name;
    private final String type;
    private final String description;

    Table(QualifierType qualifier, OwnerType owner, String name, String type, String description) {
        this.qualifier = qualifier == null ? new QualifierType("") : qualifier;
        this.owner = owner == null ? new OwnerType("") : owner;
        this.name = name;
        this.type = type;
        this.description = description;
    }

    public static Table getInstance(QualifierType qualifier, OwnerType owner, String name) {
        return new Table(qualifier, owner, name, "TABLE", null);
    }

    public String Name() {
        return this.name;
    }

    public QualifierType Qualifier() {
        return this.qualifier;
    }

    public OwnerType Owner() {
        return this.owner;
    }

    /** "TABLE", "VIEW" or another kind the database reports. */
    public String Type() {
        return this.type;
    }

    public String Description() {
        return this.description;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
