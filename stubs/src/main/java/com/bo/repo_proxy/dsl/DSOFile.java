// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.dsl;

/**
 * A data security options file kept in the repository.
 */
public class DSOFile extends DSLFile {

    public DSOFile(DSLFile file) {
        super(file);
    }
}
