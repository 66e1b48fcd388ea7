/*
 * Keeps a single shared map from repository kind to root folder entry, created on first
 * getInstance call and seeded with the authoring and publishing roots. Callers can add or replace
 * entries later, and lookups for an unregistered kind return null.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.FolderRegister;
import com.torvevia.mds.repository.RepositoryKind;

import java.util.HashMap;
import java.util.Map;

public class CMSFolderRegister implements FolderRegister {
  private static CMSFolderRegister instance = null;
  private Map<RepositoryKind, FolderRegister.Entry> folders = 
      new HashMap<RepositoryKind, FolderRegister.Entry>();

  public static CMSFolderRegister getInstance() {
    if (instance == null) {
      instance = new CMSFolderRegister();
    }

    return instance;
  }

  /**
   * Calling init here means both root entries are already registered when getInstance first
   * returns.
   */
  private CMSFolderRegister() {
    init();
  }

  /**
   * HashMap.put replaces any entry already registered for the same kind.
   */
  public void addRootFolderEntry(RepositoryKind repositoryKind, Entry entry) {
    folders.put(repositoryKind, entry);
  }

  public FolderRegister.Entry getRootFolderEntry(RepositoryKind repositoryKind) {
    return folders.get(repositoryKind);
  }

  // root folders are registered by hard-coded CUIDs
  protected void init() {
    // Projects
    addRootFolderEntry(RepositoryKind.AUTHORING, new FolderRegister.Entry("AQWf5xHleYhMtArmmG_7YUE","Projects"));
    // Root Folder 95
    addRootFolderEntry(RepositoryKind.PUBLISHING, new FolderRegister.Entry("AXvZXmnw0m5FlCfZzIxMzBI", "Root Folder 95"));
  }

}
