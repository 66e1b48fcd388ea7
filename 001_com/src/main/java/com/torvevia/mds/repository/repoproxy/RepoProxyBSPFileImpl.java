/*
 * Wraps a proxy file as a BSPFile whose only working query lists the principals assigned to it.
 * getAssignedPrincipals asks the repository's proxy for those principals, using the repository
 * logon token and the inherited dslFile's cuid, then converts each one into a CMSPrincipal.
 * getUniverses and the three principal-link methods throw UnsupportedOperationException, while
 * getPrincipalsOptim returns null.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.dsl.DSLPrincipal;
import com.bo.repo_proxy.dsl.DSLPrincipalList;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.CMSPrincipal;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RepoProxyBSPFileImpl extends RepoProxyFileImpl implements BSPFile
{

    private static final ILogger LOGGER = LoggerManager.getLogger(RepoProxyBSPFileImpl.class);

    public RepoProxyBSPFileImpl(com.bo.repo_proxy.dsl.BSPFile repoProxyFile, RepoProxyRepositoryImpl repository)
    {
        super(repoProxyFile, repository);
    }

    public RepoProxyBSPFileImpl(DSLFile dslUniverse, RepoProxyRepositoryImpl repository)
    {
        super(dslUniverse, repository);
    }

    /**
     * A fresh ArrayList is built on each call, so callers may modify it; when the proxy returns no
     * principals, the list is empty rather than null.
     */
    @Override
    public List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException
    {
        List<ImmutablePrincipal> result = new ArrayList<ImmutablePrincipal>();
        try
        {
            // The lookup is made without ACL data; only name, cuid, id and kind are read below.
            boolean withACL = false;
            DSLPrincipalList repoProxyPrincipalList = repository.getRepoProxy().getPrincipalsByFile(
                    repository.getLogonToken(), dslFile.getCuid(), withACL);
            // The proxy list exposes a raw iterator, so each element is cast to DSLPrincipal; an
            // element of any other type ends the loop with a ClassCastException, which is not
            // caught here.
            @SuppressWarnings("rawtypes")
			Iterator it = repoProxyPrincipalList.getIterator();
            while (it.hasNext())
            {
                DSLPrincipal repoProxyPrincipal = (DSLPrincipal) it.next();
                // The principal's name fills both the first and the fourth CMSPrincipal arguments,
                // while cuid, id and kind pass straight through.
                CMSPrincipal principal = new CMSPrincipal(repoProxyPrincipal.getName(), repoProxyPrincipal.getCuid(),
                        repoProxyPrincipal.getId(), repoProxyPrincipal.getName(), repoProxyPrincipal.getKind());
                result.add(principal);
            }
            return result;
        }
        catch (RepoAccessException e)
        {
            // A RepoAccessException from the lookup is logged and rethrown as a
            // RepositoryException that carries the file cuid as its message argument.
            LOGGER.error("UniverseFileImpl.getAssignedPrincipals()", e);
            throw new RepositoryException(Messages.RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION_EXCEPTION,
                    new Serializable[] { dslFile.getCuid() }, e);
        }
    }

    @Override
    public List<UniverseFile> getUniverses() throws RepositoryException
    {
        throw new UnsupportedOperationException("getUniverses");
    }

    @Override
    public void createPrincipalLinksTo(List<ImmutablePrincipal> endLinks, boolean replaceExistingLinks)
    {
        throw new UnsupportedOperationException("createPrincipalLinksTo");
    }

    @Override
    public void deletePrincipalLinksTo(List<ImmutablePrincipal> endLinks)
    {
        throw new UnsupportedOperationException("deletePrincipalLinksTo");
    }

    @Override
    public void deleteAllPrincipalLink()
    {
        throw new UnsupportedOperationException("deleteAllPrincipalLink");
    }

	@Override
	public List<Principal> getPrincipalsOptim() {
		return null;
	}
}
