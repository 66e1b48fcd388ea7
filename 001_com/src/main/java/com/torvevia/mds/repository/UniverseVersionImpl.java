/*
 * Holds a universe's version number, last update time and security profile flag, all passed to the
 * constructor. No setter exists, so the values stay as given.
 */
package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.util.Date;

public class UniverseVersionImpl implements UniverseVersion
{
	private int versionNumber;
	private Date lastUpdateTime;
	private boolean hasSecurityProfile;
	
	public UniverseVersionImpl(int versionNumber, Date lastUpdateTime, boolean hasSecurityProfile)
	{
		this.versionNumber = versionNumber;
		// May be null. The UNDEFINED constant builds version 1 with a null time.
		this.lastUpdateTime = lastUpdateTime;
		this.hasSecurityProfile = hasSecurityProfile;
	}
	
	public Date getLastUpdateTime()
	{
		return lastUpdateTime;
	}
	
	public int getVersionNumber()
	{
		return versionNumber;
	}
	
	/**
	 * Only returns the stored flag; it does not throw the declared RepositoryException.
	 */
	public boolean hasSecurityProfile() throws RepositoryException
	{
		return hasSecurityProfile;
	}
	
}
