// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.dsl;

/**
 * A business security options file kept in the repository.
 */
public class BSOFile extends DSLFile {

    public BSOFile(DSLFile file) {
        super(file);
    }
}
