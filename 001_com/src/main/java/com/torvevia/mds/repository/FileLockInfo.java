package com.torvevia.mds.repository;

import java.util.Date;

/**
 * Callers should check isLocked before relying on the owner or the timestamp.
 */
public interface FileLockInfo {
	/**
	 * Indicates wether a lock is true or not.
	 * 
	 * @return lock flag
	 */
	public boolean isLocked();

	/**
	 * @return the lock time stamp
	 */
	public Date getLockTimeStamp();

	/**
	 * Indicate by who the lock is taken.
	 * 
	 * @return the lock owner.
	 */
	public String getLockOwner();
}
