/*
 * Pairs a file version number with its last update time.
 */
package com.torvevia.mds.repository;

import java.util.Date;

public interface FileVersion {
	public int getVersionNumber();

	public Date getLastUpdateTime();
}
