/*
 * Immutable FileVersion storing the number and update time passed to its constructor.
 */
package com.torvevia.mds.repository;

import java.util.Date;

public class FileVersionImpl implements FileVersion {
	private int versionNumber;
	private Date lastUpdateTime;

	public FileVersionImpl(int versionNumber, Date lastUpdateTime) {
		this.versionNumber = versionNumber;
		this.lastUpdateTime = lastUpdateTime;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public int getVersionNumber() {
		return versionNumber;
	}

}
