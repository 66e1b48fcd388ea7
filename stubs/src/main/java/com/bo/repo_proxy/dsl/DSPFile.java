// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.dsl;

/**
 * A data security profile file kept in the repository.
 */
public class DSPFile extends DSLFile {

    public DSPFile(DSLFile file) {
        super(file);
    }
}
