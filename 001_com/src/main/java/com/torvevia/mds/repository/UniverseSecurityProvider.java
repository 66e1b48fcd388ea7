package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Security lookups by universe id. "Explicit" methods return lists; "inherited" ones map each
 * profile to index lists.
 */
public interface UniverseSecurityProvider
{
	List<FileInfo> getBusinessProfileInfos(ResourceID pUniverseID) throws RepositoryException;
	
	List<FileInfo> getDataFoundationProfileInfos(ResourceID pUniverseID) throws RepositoryException;
	
	List<Principal> getAssignedPrincipals(ResourceID universeID) throws RepositoryException;
	
	/**
	 * Explicit lookups are scoped to the connected client id.
	 */
	List<FileInfo> getExplicitDataFoundationProfileInfos(ResourceID universeID, int connectedClientId) throws RepositoryException;
	
    List<FileInfo> getExplicitBusinessProfileInfos(ResourceID universeID, int connectedClientId) throws RepositoryException;
    
    /**
     * Return the list of inherited data foundation, ordered in security file index order, by the user identified by <code>clientId</code>
     * 
     * @param universeID the id of the universe
     * @param clientId the id of the user
     * @return a list of data foundation
     * @throws RepositoryException Any business error during the transaction.
     */
    Map<FileInfo, List<Integer>> getInheritedDataFoundationProfileInfos(ResourceID universeID, int clientId) throws RepositoryException;
    
    /**
     * Return the list of inherited business layer, ordered in security file index order, by the user identified by <code>clientId</code>
     * 
     * @param universeID the id of the universe
     * @param clientId the id of the user
     * @return a list of business layer
     * @throws RepositoryException Any error during the transaction.
     */
    Map<FileInfo, List<Integer>> getInheritedBusinessProfileInfos(ResourceID universeID, int clientId) throws RepositoryException;
    
    /**
     * Unlike the methods above, this one and hasSecurityProfiles declare no checked exception.
     */
    public Map<Integer, Set<Integer>> getUserSecurityProfiles(ResourceID universeID, int userID);
    
    boolean hasSecurityProfiles(ResourceID universeID);
}
