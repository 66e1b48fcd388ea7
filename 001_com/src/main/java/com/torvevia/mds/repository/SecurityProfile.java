package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.util.List;

/**
 * A security profile file linked to universes and principals. The read methods declare
 * RepositoryException; the link and unlink methods declare no checked exception.
 */
public interface SecurityProfile
{ 
  /**
   * Return <code>List</code> of universe linked to security file.
   * @return <code>List</code> of <code>UniverseFile</code> the universe linked to security file   
   * @throws <code>RepositoryException</code> if there is a content failure
   */
     List<UniverseFile> getUniverses() throws RepositoryException; 
  
  /**
   * Returns <code>List</code> of <code>Principal</code> that has security profile on the current universe
   * @return list of assigned <code>Principal</code> 
   * @throws <code>RepositoryException</code> if there is a connection failure
   */
  List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException;
  
  
  /** Creates links between profiles and principals.
   * @param principals A list of principals
   * @param deleteExplicitPrincipalLink A boolean indicatting whether or not to delete explicit principal links.*/
  void createPrincipalLinksTo(List<ImmutablePrincipal> principals, boolean deleteExplicitPrincipalLink);

  /** Deletes links between profiles and principals.
   * @param principals A list of principals
   */
  void deletePrincipalLinksTo(List<ImmutablePrincipal> principals);
  
  /**
   * Deletes all links to principals 
   */
  void deleteAllPrincipalLink();
}
