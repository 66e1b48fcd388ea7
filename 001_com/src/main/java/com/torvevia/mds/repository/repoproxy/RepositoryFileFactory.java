/*
 * Wraps a repo-proxy DSLFile in the repository file class that matches its type, with the type
 * code mapped through RepoProxyFileImpl.getFileType.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.dsl.DSLFile;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;

public class RepositoryFileFactory {

    /**
     * Each call creates a new wrapper tied to the given repository; the branches handle exactly
     * five file types: universe and four security profile or option kinds.
     */
    public static RepositoryFile create(RepoProxyRepositoryImpl repository, DSLFile dslFile) throws RepositoryException {

        RepositoryFileType fileType = RepoProxyFileImpl.getFileType(dslFile.type());
        RepositoryFile result = null;

        if (fileType == RepositoryFileType.UNIVERSE) {
            result = new UniverseFileImpl(dslFile, repository);
        } else if (fileType == RepositoryFileType.BUSINESS_SECURITY_PROFILE) {
            result = new RepoProxyBSPFileImpl(dslFile, repository);
        } else if (fileType == RepositoryFileType.DATA_SECURITY_PROFILE) {
            result = new RepoProxyDSPFileImpl(dslFile, repository);
        } else if (fileType == RepositoryFileType.BUSINESS_SECURITY_OPTIONS) {
            result = new RepoProxyBSOFileImpl(dslFile, repository);
        } else if (fileType == RepositoryFileType.DATA_SECURITY_OPTIONS) {
            result = new RepoProxyDSOFileImpl(dslFile, repository);
        } else {
            // Any other mapped type fails with a RepositoryException whose message carries the
            // type's string form, so the caller gets no wrapper.
            throw new RepositoryException(Messages.UNKNOWN_FILE_TYPE_EXCEPTION, fileType.toString());
        }
        return result;
    }
}
