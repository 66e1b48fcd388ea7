package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

public interface UniverseVersion extends FileVersion
{
	/**
	 * Version 1 with a null update time and no security profile, so callers must handle a null
	 * date.
	 */
	public UniverseVersion UNDEFINED = new UniverseVersionImpl(1, null, false);
	
	/**
	 * Tells whether the universe has a security profile.
	 */
	boolean hasSecurityProfile() throws RepositoryException;
}
