/*
 * Presents a proxy Folder record as a RepositoryFolder by reading its public fields directly, and
 * hands back the owning repository so callers can move from the folder to it. The folder exposes
 * no children: getChildFiles returns a new empty list for any file type, while createFile and
 * getChildFolder throw UnsupportedOperationException.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.serialization.Folder;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RepoProxyFolderImpl extends RepoProxyAbstractFolderImpl {

  private Folder repoProxyFolder = null;
  private RepoProxyRepositoryImpl repository = null;

  public RepoProxyFolderImpl(Folder repoProxyFolder, RepoProxyRepositoryImpl repository) {
    this.repoProxyFolder = repoProxyFolder;
    this.repository = repository;
  }

  public Date getLastUpdateTime() throws RepositoryException {
    // The Date constructor reads lastUpdateDate as milliseconds since the epoch, so a value of 0
    // yields the epoch itself.
    return new Date(this.repoProxyFolder.lastUpdateDate);
  }

  @Override
  public String getDescription() throws RepositoryException {
    return this.repoProxyFolder.description;
  }

  @Override
  public String getName() throws RepositoryException {
    return this.repoProxyFolder.folderName;
  }

  @Override
  public String getPath() throws RepositoryException {
    return this.repoProxyFolder.folderPath;
  }

  public RepositoryFile createFile(String fileName, RepositoryFileType fileType)
      throws RepositoryException {
    throw new UnsupportedOperationException("createFile");
  }

  public List<RepositoryFile> getChildFiles(RepositoryFileType fileType) throws RepositoryException {
    // Builds a new empty list on each call, whatever fileType is given, so callers can add to it
    // without touching the folder.
    return new ArrayList<RepositoryFile>();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.RepositoryFolder#getRepository()
   */
  public Repository getRepository() throws RepositoryException {
    return this.repository;
  }




  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.RepositoryFolder#getChildFolder(java.lang.String)
   */
  @Override
  public RepositoryFolder getChildFolder(String folderName) throws RepositoryException {
    throw new UnsupportedOperationException("getChildFolder");
  }

}
