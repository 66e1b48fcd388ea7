package com.torvevia.mds.repository;

import java.util.Date;

/**
 * Lock snapshot built only through createLockInfo, since the constructor is private.
 */
public class DefaultFileLockInfo implements FileLockInfo {

	private String lockOwner = null;
	private Date lockStamp = null;

	public static FileLockInfo createLockInfo(String owner, Date timeStamp) {
		DefaultFileLockInfo result = new DefaultFileLockInfo();
		result.lockOwner = owner;
		result.lockStamp = timeStamp;
		return result;
	}

	private DefaultFileLockInfo() {
	}

	public String getLockOwner() {
		return lockOwner;
	}

	public Date getLockTimeStamp() {
		return lockStamp;
	}

	/**
	 * Only a non-null owner counts as locked, so a timestamp given with a null owner still reports
	 * unlocked.
	 */
	public boolean isLocked() {
		return lockOwner != null;
	}

}
