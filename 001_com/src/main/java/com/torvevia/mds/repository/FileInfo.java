/*
 * Repository file metadata adding digest, version, update details, resource ID and type to the
 * inherited name.
 */
package com.torvevia.mds.repository;

import java.util.Date;

public interface FileInfo extends FileSystemObjectInfo {
	public String getDigest();

	public String getDescription();

	public int getVersion();

	public Date getLastUpdateTime();

	public String getLastSubmitter();
	
	public ResourceID getResourceID();
	
	public RepositoryFileType getType();
}
