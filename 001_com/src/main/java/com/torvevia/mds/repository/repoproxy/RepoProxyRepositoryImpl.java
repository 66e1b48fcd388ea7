/*
 * Acts as the repository handle for the proxy back end, taking the proxy interface, the session
 * identifier and the session info from the RepoProxyRepositoryService given at construction.
 * getFile fetches a file by CUID and turns it into a typed file through RepositoryFileFactory. It
 * passes itself to the factory, so the file objects can reuse getRepoProxy and getLogonToken for
 * later calls. getInternalResourceID resolves a CUID to its numeric id, and disconnect closes the
 * proxy session. In these three methods, proxy failures are logged and rethrown as
 * RepositoryException.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.dsl.DSLFile;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.cms.LocalRepositoryKeyProvider;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

public class RepoProxyRepositoryImpl extends RepoProxyAbstractRepositoryIml {

  /**
   * Holds the session state; every proxy call in this class reads the interface and the identifier
   * through it.
   */
  protected RepoProxyRepositoryService repositoryService = null;

  private static final ILogger LOGGER = LoggerManager.getLogger(RepoProxyRepositoryImpl.class);

  public RepoProxyRepositoryImpl(RepoProxyRepositoryService repositoryService) {
    if (LOGGER.isDebugEnabled())
      LOGGER.debug("RepoProxyRepositoryImpl(ManagedSession,SessionInfo)");
    this.repositoryService = repositoryService;
  }

  public void disconnect() throws RepositoryException {
    try {
      // The session identifier is fetched before closing, and if closing fails the session's
      // connection mode is put into the error message.
      String sessionIdentifier = this.repositoryService.getSessionIdentifer();
      this.repositoryService.repoProxyInterface.closeSession(sessionIdentifier);
    } catch (RepoAccessException e) {
      LOGGER.error("RepoProxyRepositoryImpl.disconnect()", e);
      throw new RepositoryException(Messages.CLOSE_REPOSITORY_SESSION_EXCEPTION,
          new Serializable[] {this.repositoryService.session.getConnectionMode()}, e);
    }
  }

  public RepositoryProxyInterface getRepoProxy() {
    return this.repositoryService.repoProxyInterface;
  }


  /**
   * The logon token passed to proxy calls is the service's session identifier, read from the
   * service again on each call.
   */
  public String getLogonToken() {
    return this.repositoryService.getSessionIdentifer();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.Repository#getUniverseSecurityProvider()
   */
  public UniverseSecurityProvider getUniverseSecurityProvider() {
    throw new UnsupportedOperationException();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.Repository#createFile(java.net.URI,
   * com.torvevia.mds.repository.RepositoryFileType)
   */
  @Override
  public RepositoryFile createFile(URI fileUri, RepositoryFileType fileType)
      throws RepositoryException, InvalidUriException {
    throw new UnsupportedOperationException("createFile");
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.Repository#searchForFiles(com.torvevia.mds
   * .repository.RepositoryFileType)
   */
  public List<ResourceID> searchForFiles(RepositoryFileType fileType) {
    throw new UnsupportedOperationException("searchForFiles");
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.Repository#getKeyProvider()
   */
  public RepositoryKeyProvider getKeyProvider() {
    return null;
  }

  public RepositoryFolder getFolderForUniqueID(String cuid) {
    throw new UnsupportedOperationException("To implement");
  }

  @Override
  public RepositoryFile getFile(ResourceID resourceID) throws RepositoryException {
    RepositoryFile result = null;
    DSLFile repoProxyFile = null;
    try {
      boolean withACL = false;
      // withACL is passed as false. A null reply from the proxy is not turned into an exception:
      // it is logged and null is returned, so callers must check the result.
      repoProxyFile = this.getRepoProxy().getDSLFile(getLogonToken(), resourceID.value(), withACL);
      if (repoProxyFile != null)
        result = RepositoryFileFactory.create(this, repoProxyFile);
      else
        LOGGER.error("UniverseFileImpl.getFile(ResourceID): can't find file: " + resourceID.value());
      return result;
    } catch (RepoAccessException e) {
      LOGGER.error("UniverseFileImpl.getFile(ResourceID)", e);
      // The CUID that was looked up goes into the message arguments so the error names the missing
      // file.
      throw new RepositoryException(Messages.UNABLE_TO_FIND_FILE_IN_REPOSITORY_EXCEPTION,
          new Serializable[] {resourceID.value()}, e);
    }
  }

  public RepositoryKeyProvider getConsumptionKeyProvider() {
    return null;
  }

  public RepositoryKeyProvider getKeyProvider(RepositoryKeyProvider.KeyProviderAction action) {
    // Ignores the requested action and builds a new LocalRepositoryKeyProvider for the session's
    // cluster name on every call.
    String clusterName = this.repositoryService.sessionInfo.clusterName();
    return new LocalRepositoryKeyProvider(clusterName);
  }

  public SystemInfo getSystemInfo() {
    return null;
  }

  public int getInternalResourceID(ResourceID resourceID) throws RepositoryException {
    int result = 0;
    try {
      // The third argument, -1, goes to the proxy unchanged. A failure is reported with the same
      // message key as getFile, and the message names the CUID.
      result = this.getRepoProxy().getIdFromCuid(this.getLogonToken(), resourceID.value(), -1);
      return result;
    } catch (RepoAccessException e) {
      LOGGER.error("UniverseFileImpl.getInternalResourceID(ResourceID)", e);
      throw new RepositoryException(Messages.UNABLE_TO_FIND_FILE_IN_REPOSITORY_EXCEPTION,
          new Serializable[] {resourceID.value()}, e);
    }
  }
}
