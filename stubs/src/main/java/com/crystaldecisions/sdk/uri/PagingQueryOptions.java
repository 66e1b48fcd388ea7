// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.uri;

/**
 * Options of a paged query.
 */
public class PagingQueryOptions {

    private int pageSize = 100;

    public PagingQueryOptions() {
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return this.pageSize;
    }
}
