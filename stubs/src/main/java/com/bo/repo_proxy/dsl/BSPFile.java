// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.dsl;

/**
 * A business security profile file kept in the repository.
 */
public class BSPFile extends DSLFile {

    public BSPFile(DSLFile file) {
        super(file);
    }
}
