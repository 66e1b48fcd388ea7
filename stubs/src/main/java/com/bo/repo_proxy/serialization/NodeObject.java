// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.serialization;

/**
 * The object of a tree node.
 */
public class NodeObject {

    private final int id;
    private final String cuid;
    private final String name;
    private final String kind;

    public NodeObject(int id, String cuid, String name, String kind) {
        this.id = id;
        this.cuid = cuid;
        this.name = name;
        this.kind = kind;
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

    public String getKind() {
        return this.kind;
    }
}
