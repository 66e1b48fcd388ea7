// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.serialization;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A list of Connections.
 */
public class ConnectionList extends ArrayList<Connection> {

    private static final long serialVersionUID = 1L;

    public ConnectionList() {
    }

    @SuppressWarnings("rawtypes")
    public Iterator getIterator() {
        return iterator();
    }
}
