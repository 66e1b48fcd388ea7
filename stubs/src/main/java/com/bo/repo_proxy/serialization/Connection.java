// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.serialization;

/**
 * A connection kept in the repository.
 */
public class Connection {

    private final int id;
    private final String cuid;
    private final String name;
    private final String description;
    private final int type;

    public Connection(int id, String cuid, String name, String description, int type) {
        this.id = id;
        this.cuid = cuid;
        this.name = name;
        this.description = description;
        this.type = type;
    }

    public int getId() {
        return this.id;
    }

    public String getCuid() {
        return this.cuid;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    /** The item type number of the connection's kind. */
    public int type() {
        return this.type;
    }
}
