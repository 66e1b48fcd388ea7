// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * A stored procedure or function of the database.
 */
public class Procedure {

    private final QualifierType qualifier;
    private final OwnerType owner;
    private final String name;
    private final String type;

    Procedure(QualifierType qualifier, OwnerType owner, String name, String type) {
        this.qualifier = qualifier;
        this.owner = owner;
        this.name = name;
        this.type = type;
    }

    public String Name() {
        return this.name;
    }

    /** "PROCEDURE" or "FUNCTION". */
    public String Type() {
        return this.type;
    }

    QualifierType qualifier() {
        return this.qualifier;
    }

    OwnerType owner() {
        return this.owner;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
