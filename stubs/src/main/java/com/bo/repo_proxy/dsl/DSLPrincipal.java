// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.dsl;

/**
 * A user or group, with the groups it is in and, for a group, the groups in it.
 */
public class DSLPrincipal {

    private final int id;
    private final String cuid;
    private final String name;
    private final String kind;
    private final int[] userGroups;
    private final int[] subGroups;

    public DSLPrincipal(int id, String cuid, String name, String kind, int[] userGroups, int[] subGroups) {
        this.id = id;
        this.cuid = cuid;
        this.name = name;
        this.kind = kind;
        this.userGroups = userGroups;
        this.subGroups = subGroups;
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

    public boolean isUser() {
        return "User".equals(this.kind);
    }

    public int[] getUserGroups() {
        return this.userGroups.clone();
    }

    public int[] getSubGroups() {
        return this.subGroups.clone();
    }
}
