// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.dsl;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A list of semantic layer files.
 */
public class DSLFileList extends ArrayList<DSLFile> {

    private static final long serialVersionUID = 1L;

    public DSLFileList() {
    }

    @SuppressWarnings("rawtypes")
    public Iterator getIterator() {
        return iterator();
    }
}
