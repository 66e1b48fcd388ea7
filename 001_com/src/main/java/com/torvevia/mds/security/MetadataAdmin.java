package com.torvevia.mds.security;

import java.util.List;

/**
 * Changes to principals and rights are held until commit.
 */
public interface MetadataAdmin {

	/**
	 * get all existing metadata principals
	 */
	public List<MetadataPrincipal> getMetadataPrincipals();

	/**
	 * get a metadata principal from a user or a group
	 * 
	 * @param name
	 * @param isUser
	 */
	public MetadataPrincipal getMetadataPrincipal(String name, boolean isUser);

	/**
	 * add a metadata principal from existing user or group
	 * 
	 * @param userOrGroup
	 */
	public MetadataPrincipal addMetadataPrincipal(PrincipalInfo userOrGroup);

	/**
	 * remove a principal
	 * 
	 * @param mp
	 */
	public void removeMetadataPrincipal(MetadataPrincipal mp);

	/**
	 * Get a searcher to search groups and users.
	 */
	public PrincipalSearch getSearcher();

	/**
	 * Commit works. It is required when you call setRight or removeMetadataPrincipal
	 */
	public void commit();

	/**
	 * Check the effective right of a principal. Changes must be committed before the check.
	 * 
	 * @param right
	 * @param principal
	 */
	public boolean checkEffectiveRight(MetadataRight right, MetadataPrincipal principal);

}
