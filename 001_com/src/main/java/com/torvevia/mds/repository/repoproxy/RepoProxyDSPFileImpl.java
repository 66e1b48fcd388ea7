/*
 * Exposes a security-profile file obtained from the repository proxy as a DSPFile, adding two read
 * operations that query the proxy to the file accessors it inherits. Both queries take the proxy
 * and the logon token from the shared RepoProxyRepositoryImpl, and both identify this file by the
 * CUID of the dslFile the superclass stores. Each result element is copied into a new
 * CMSConnection or CMSPrincipal. A RepoAccessException is logged and rethrown as a
 * RepositoryException that carries that CUID. The operations that create or delete links throw
 * UnsupportedOperationException.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.dsl.DSLFile;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.CMSConnection;
import com.torvevia.mds.repository.cms.CMSPrincipal;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RepoProxyDSPFileImpl extends RepoProxyFileImpl implements DSPFile {
  private static final ILogger LOGGER =
      LoggerManager.getLogger(RepoProxyDSPFileImpl.class);

  /**
   * Both constructors hand the proxy object to the superclass, which keeps it as dslFile: this one
   * accepts the proxy's DSPFile type, and the next accepts a general DSLFile.
   */
  public RepoProxyDSPFileImpl(com.bo.repo_proxy.dsl.DSPFile repoProxyFile,
      RepoProxyRepositoryImpl repository) {
    super(repoProxyFile, repository);
  }

  public RepoProxyDSPFileImpl(DSLFile repoProxyFile,
      RepoProxyRepositoryImpl repository) {
    super(repoProxyFile, repository);
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.DSPFile#getConnectionChildren(com.torvevia.mds
   * .repository.ConnectionKind)
   */
  public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind) {
    if (LOGGER.isDebugEnabled())
      LOGGER.debug("UniverseFileImpl.getConnectionChildren()");

    List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();
    if (LOGGER.isDebugEnabled())
      LOGGER.debug("UniverseFileImpl.getConnectionChildren()");

    boolean withACL = false;
    // Stays -1 when connectionKind matches none of the three checked kinds, and that -1 is then
    // passed to the proxy unchanged; for ConnectionKind.OLAP, for example, the proxy receives
    // 131072. A null connectionKind throws NullPointerException on the first equals call.
    int selectConnection = -1;
    if (connectionKind.equals(ConnectionKind.RDBMS))
      selectConnection = 1048576;
    else if (connectionKind.equals(ConnectionKind.OLAP))
      selectConnection = 131072;
    else if (connectionKind.equals(ConnectionKind.MSU))
      selectConnection = 262144;

    try {
      // A single proxy call returns every connection linked to this profile, and the withACL flag
      // is passed as false.
      com.bo.repo_proxy.serialization.ConnectionList repoProxyConectionList =
          repository.getRepoProxy().getDataSecurityProfileConnections(repository.getLogonToken(),
              dslFile.getCuid(), selectConnection, withACL);
      Iterator it = repoProxyConectionList.getIterator();
      while (it.hasNext()) {
        com.bo.repo_proxy.serialization.Connection repoProxyConnection =
            (com.bo.repo_proxy.serialization.Connection) it.next();
        // The connection's numeric type is turned into a string through RepoProxyConstants.progId
        // and kept as the CMSConnection kind.
        String kind = RepoProxyConstants.progId(repoProxyConnection.type());
        CMSConnection connection = new CMSConnection(repoProxyConnection.getName(),
            repoProxyConnection.getCuid(), repoProxyConnection.getId(),
            repoProxyConnection.getDescription(), kind);
        // The list keeps the proxy iterator's order, and an empty proxy list yields an empty,
        // non-null result.
        result.add(connection);
      }
      return result;
    } catch (RepoAccessException e) {
      LOGGER.error("UniverseFileImpl.getConnectionChildren()", e);
      // The profile's CUID goes into the message arguments so that the error names the file whose
      // connections could not be read.
      throw new RepositoryException(Messages.GET_CONNECTIONS_LINKED_TO_DSP_EXCEPTION,
          new Serializable[] {dslFile.getCuid()}, e);
    }

  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.DSPFile#getAssignedPrincipals()
   */
  public List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException {
    List<ImmutablePrincipal> result = new ArrayList<ImmutablePrincipal>();
    try {
      boolean withACL = false;
      // Asks the proxy for the principals assigned to this file, again by CUID and with withACL
      // passed as false.
      com.bo.repo_proxy.dsl.DSLPrincipalList repoProxyPrincipalList =
          repository.getRepoProxy().getPrincipalsByFile(repository.getLogonToken(),
              dslFile.getCuid(), withACL);
      Iterator it = repoProxyPrincipalList.getIterator();
      while (it.hasNext()) {
        com.bo.repo_proxy.dsl.DSLPrincipal repoProxyPrincipal =
            (com.bo.repo_proxy.dsl.DSLPrincipal) it.next();
        // The proxy principal's name fills two argument positions of the CMSPrincipal constructor,
        // alongside its CUID, numeric id and kind.
        CMSPrincipal principal = new CMSPrincipal(repoProxyPrincipal.getName(),
            repoProxyPrincipal.getCuid(), repoProxyPrincipal.getId(), repoProxyPrincipal.getName(),
            repoProxyPrincipal.getKind());

        result.add(principal);
      }
      return result;
    } catch (RepoAccessException e) {
      LOGGER.error("UniverseFileImpl.getAssignedPrincipals()", e);
      throw new RepositoryException(Messages.RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION_EXCEPTION,
          new Serializable[] {dslFile.getCuid()}, e);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.DSPFile#getUniverses()
   */
  public List<UniverseFile> getUniverses() throws RepositoryException {
    throw new UnsupportedOperationException("getUniverses");
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.torvevia.mds.repository.DSPFile#createConnectionLinksTo(java.util.List, boolean)
   */
  public void createConnectionLinksTo(List<ResourceID> resIDEndLinks,
      boolean replaceExistingLinks) {
    throw new UnsupportedOperationException("createConnectionLinksTo");

  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.DSPFile#deleteAllConnectionLink()
   */
  public void deleteAllConnectionLink() {
    throw new UnsupportedOperationException("deleteAllConnectionLink");

  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.torvevia.mds.repository.DSPFile#deleteConnectionLinksTo(java.util.List)
   */
  public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks) {
    throw new UnsupportedOperationException("deleteConnectionLinksTo");
  }

  public void deletePrincipalLinksTo(List<ImmutablePrincipal> endLinks) {
    throw new UnsupportedOperationException("deletePrincipalLinksTo");

  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.DSPFile#deleteAllPrincipalLink()
   */
  public void deleteAllPrincipalLink() {
    throw new UnsupportedOperationException("deleteAllPrincipalLink");
  }


  public void createPrincipalLinksTo(List<ImmutablePrincipal> endLinks, boolean replaceExistingLinks) {
    throw new UnsupportedOperationException("createPrincipalLinksTo");
  }


  /**
   * Returns null rather than a list, so callers must check for null before iterating.
   */
  public List<Principal> getPrincipalsOptim() {
    return null;
  }

}
