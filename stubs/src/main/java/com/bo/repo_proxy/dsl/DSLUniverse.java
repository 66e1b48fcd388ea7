// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.dsl;

/**
 * A universe file kept in the repository.
 */
public class DSLUniverse extends DSLFile {

    public DSLUniverse(DSLFile file) {
        super(file);
    }
}
