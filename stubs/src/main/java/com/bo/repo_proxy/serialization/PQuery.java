// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.serialization;

/**
 * A published query: its connection and its queries.
 */
public class PQuery {

    private final String cuid;
    private final String name;
    private final String connectionCuid;
    private final QueryDescriptionList queries;

    public PQuery(String cuid, String name, String connectionCuid, QueryDescriptionList queries) {
        this.cuid = cuid;
        this.name = name;
        this.connectionCuid = connectionCuid;
        this.queries = queries;
    }

    public String getCuid() {
        return this.cuid;
    }

    public String getName() {
        return this.name;
    }

    public String getConnectionCuid() {
        return this.connectionCuid;
    }

    public QueryDescriptionList getQueries() {
        return this.queries;
    }
}
