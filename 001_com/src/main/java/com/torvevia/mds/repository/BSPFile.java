package com.torvevia.mds.repository;

import java.util.List;

/**
 * Is both a repository file and a security profile.
 */
public interface BSPFile extends RepositoryFile, SecurityProfile {

	/**
	 * Retrieves the Principals of this security profile without the optimization applied.
	 * 
	 * @return the Principals with the optimization not applied in the case the optim is applicable.
	 */
	public List<Principal> getPrincipalsOptim();

}
