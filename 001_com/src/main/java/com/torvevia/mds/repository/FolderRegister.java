/*
 * Associates root folder entries, each a CUID plus a name, with RepositoryKind values. Entries are
 * added through addRootFolderEntry and read back with getRootFolderEntry.
 */
package com.torvevia.mds.repository;

public interface FolderRegister {
	public static class Entry {
		public String rootFolderCuid = null;
		public String rootFolderName = null;

		public Entry(String rootFolderCuid, String rootFolderName) {
			this.rootFolderCuid = rootFolderCuid;
			this.rootFolderName = rootFolderName;
		}
	}

	public void addRootFolderEntry(RepositoryKind repositoryKind, Entry entry);

	public Entry getRootFolderEntry(RepositoryKind repositoryKind);
}
