// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.serialization;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A list of QueryDescriptions.
 */
public class QueryDescriptionList extends ArrayList<QueryDescription> {

    private static final long serialVersionUID = 1L;

    public QueryDescriptionList() {
    }

    @SuppressWarnings("rawtypes")
    public Iterator getIterator() {
        return iterator();
    }
}
