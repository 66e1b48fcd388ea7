/*
 * Folder information carrying only the name given at construction.
 */
package com.torvevia.mds.repository;

public class FolderInfoImpl implements FileSystemObjectInfo {
	private String name;

	public FolderInfoImpl(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
