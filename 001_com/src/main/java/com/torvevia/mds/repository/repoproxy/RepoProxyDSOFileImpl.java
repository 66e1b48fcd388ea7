/*
 * Adapts a proxy DSOFile to the repository's DSOFile interface. Both constructors, one taking the
 * typed proxy file and one a generic DSLFile, pass it with the given repository to the superclass,
 * and no behaviour is added.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.dsl.DSLFile;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.DSOFile;

public class RepoProxyDSOFileImpl extends RepoProxyFileImpl implements DSOFile
{

    private static final ILogger LOGGER = LoggerManager.getLogger(RepoProxyDSOFileImpl.class);

    public RepoProxyDSOFileImpl(com.bo.repo_proxy.dsl.DSOFile repoProxyFile, RepoProxyRepositoryImpl repository)
    {
        super(repoProxyFile, repository);
    }

    public RepoProxyDSOFileImpl(DSLFile repoProxyFile, RepoProxyRepositoryImpl repository)
    {
        super(repoProxyFile, repository);
    }
}
