/*
 * Adapts a proxy BSOFile to the repository's BSOFile interface. Both constructors, one taking the
 * typed proxy file and one a generic DSLFile, pass it with the given repository to the superclass,
 * and no behaviour is added.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.dsl.DSLFile;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.BSOFile;

public class RepoProxyBSOFileImpl extends RepoProxyFileImpl implements BSOFile
{

    private static final ILogger LOGGER = LoggerManager.getLogger(RepoProxyBSOFileImpl.class);

    public RepoProxyBSOFileImpl(com.bo.repo_proxy.dsl.BSOFile repoProxyFile, RepoProxyRepositoryImpl repository)
    {
        super(repoProxyFile, repository);
    }

    public RepoProxyBSOFileImpl(DSLFile repoProxyFile, RepoProxyRepositoryImpl repository)
    {
        super(repoProxyFile, repository);
    }
}
