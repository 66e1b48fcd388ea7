/*
 * Immutable FileInfo holding the eight values passed to its constructor and returning them
 * unchanged.
 */
package com.torvevia.mds.repository;

import java.util.Date;

public class FileInfoImpl implements FileInfo {
	private String name;
	private String description;
	private Date lastUpdateTime;
	private String lastSubmitter;
	private String digest;
	private int version;
	private ResourceID resourceID;
	private RepositoryFileType fileType;

	public FileInfoImpl(String name, String description, Date lastUpdateTime, String lastSubmitter, String digest,
			int version, ResourceID resourceID, RepositoryFileType fileType) {
		this.name = name;
		this.description = description;
		this.lastSubmitter = lastSubmitter;
		this.lastUpdateTime = lastUpdateTime;
		this.digest = digest;
		this.version = version;
		this.resourceID = resourceID;
		this.fileType = fileType;
	}

	public String getDescription() {
		return description;
	}

	public String getDigest() {
		return digest;
	}

	public String getLastSubmitter() {
		return lastSubmitter;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public String getName() {
		return name;
	}

	public int getVersion() {
		return version;
	}

	public ResourceID getResourceID() {
		return resourceID;
	}

	public RepositoryFileType getType() {
		return fileType;
	}

	/**
	 * Lists only name, description, update time, digest and version; submitter, resource ID and
	 * type are left out. Every value goes through %s, so the int version prints as text and null
	 * fields print as null. For example, a file with no description gives Name='a'
	 * Description='null' UpdateTime='…' Digest='x' Version='3'.
	 */
	@Override
	public String toString() {
		String format = "Name='%s' Description='%s' UpdateTime='%s' Digest='%s' Version='%s'";
		return String.format(format, getName(), getDescription(), getLastUpdateTime(), getDigest(), getVersion());
	}

}
