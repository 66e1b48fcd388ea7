package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.util.List;

/**
 * A universe file and its links to security profiles, security options and connections. Getters
 * ending in ForSessionUser filter for the current user; the plain getters do not. The getters are
 * documented as not transactional. The link and unlink methods declare no checked exception,
 * unlike the getters. The deleteOld flags choose between adding to existing links and replacing
 * them.
 */
public interface UniverseFile extends RepositoryFile
{
	
	/**  <p>Returns the <code>List</code> of data security profile files linked to the universe, filtered for the current user.</p>
	 *
	 * <p>Not transactional operation.</p>
	 * @return <code>List</code> of data security profile file
	 * @throws <code>RepositoryException</code> if there is a connection failure
	 */
	List<DSPFile> getDataSecurityProfileForSessionUser() throws RepositoryException;
	
	/**  <p>Returns the <code>List</code> of business security profile files linked to the universe, filtered for the current user.</p>
	 *
	 * <p>Not transactional operation.</p>
	 * @return <code>List</code> of business security profile file
	 * @throws <code>RepositoryException</code> if there is a connection failure
	 */
	List<BSPFile> getBusinessSecurityProfileForSessionUser() throws RepositoryException;
	
	/**  <p>Returns the <code>List</code> of business security profile files linked to the universe.</p>
	 *
	 * <p>Not transactional operation.</p>
	 * @return <code>List</code> of business security profile file
	 * @throws <code>RepositoryException</code> if there is a connection failure
	 */
	List<BSPFile> getBusinessSecurityProfile() throws RepositoryException;
	
	/**  <p>Returns the <code>List</code> of data security profile files linked to the universe.</p>
	 *
	 * <p>Not transactional operation.</p>
	 * @return <code>List</code> of data security profile file
	 * @throws <code>RepositoryException</code> if there is a connection failure
	 */
	List<DSPFile> getDataSecurityProfile() throws RepositoryException;
	
	/**  <p>Returns the data security option file linked to the universe.</p>
	 *
	 * <p>Not transactional operation.</p>
	 * @return the data security option file
	 * @throws <code>RepositoryException</code> if there is a connection failure
	 */
	DSOFile getDataSecurityOption() throws RepositoryException;
	
	/**  <p>Returns the business security option file linked to the universe.</p>
	 *
	 * <p>Not transactional operation.</p>
	 * @return the business security option file
	 * @throws <code>RepositoryException</code> if there is a connection failure
	 */
	BSOFile getBusinessSecurityOption() throws RepositoryException;

	/**
	 * Links the universe to a list of data security profiles.
	 *
	 * @param dataSecurityProfileIDs a list of data security profiles
	 * @param deleteOldLinkedProfile a boolean indicating whether or not to delete previous linked profile(s).
	 */
	void linkToDataSecurityProfiles(List<DSPFile> dataSecurityProfileIDs, boolean deleteOldLinkedProfile);
	
	/**
	 * Links the universe to a list of business security profiles.
	 *
	 * @param businessSecurityProfileIDs a list of business security profiles
	 * @param deleteOldLinkedProfile a boolean indicating whether or not to delete previous linked profile(s).
	 */
	void linkToBusinessSecurityProfiles(List<BSPFile> businessSecurityProfileIDs, boolean deleteOldLinkedProfile);
	
	/**
	 * Links the universe to a data security option.
	 *
	 * @param dataSecurityOption the data security option
	 * @param deleteOldLinkedOption a boolean indicating whether or not to delete previous linked options.
	 */
	void linkToDataSecurityOptions(DSOFile dataSecurityOption, boolean deleteOldLinkedOption);

	/**
	 * Links the universe to a business security option.
	 *
	 * @param businessSecurityOption the business security option
	 * @param deleteOldLinkedOption a boolean indicating whether or not to delete previous linked options.
	 */
	void linkToBusinessSecurityOptions(BSOFile businessSecurityOption, boolean deleteOldLinkedOption);
		
	/** Delete links between the universe and a list of data security profile.
	* @param dataSecurityProfiles A list of data security profiles.
	*/
	void unLinkToDataSecurityProfiles(List<DSPFile> dataSecurityProfiles);
		
	/** Delete links between the universe and a list of business security profile.
		* @param businessSecurityProfiles A list of business security profiles.
		*/
	void unLinkToBusinessSecurityProfiles(List<BSPFile> businessSecurityProfiles);
		
	/** Delete links between the universe and a list of data security option.
		* @param dataSecurityOptions A list of data security options.
		*/
	void unLinkToDataSecurityOptions(List<DSOFile> dataSecurityOptions);
		
	/** Delete links between the universe and a list of business security option.
		* @param businessSecurityOptions A list of business security options.
		*/
	void unLinkToBusinessSecurityOptions(List<BSOFile> businessSecurityOptions);
		
	/** Delete links between the universe and All business security profile.
		*/
	void unLinkToAllBusinessSecurityProfiles();

	/** Delete links between the universe and All data security profile.
		*/
	void unLinkToAllDataSecurityProfiles();
		
	/** Delete links between the universe and All business security option.
	*/
	void unLinkToAllBusinessSecurityOptions();
		
	/** Delete links between the universe and All data security option.
	*/
	void unLinkToAllDataSecurityOptions();
	
	
	/**Creates links between the universe and the list of connections.
	* @param connectionsIds A list of connection IDs
	* @param deleteOldLinkedConnection indicates whether or not to delete previous connections linked to the universe
	*/
	public void createConnectionLinksTo(List<ResourceID> connectionsIds, boolean deleteOldLinkedConnection);
	
	/** Delete links between the universe and a list of connection.
	* @param immutableConnections A list of connection
	*/
	public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> immutableConnections);
	
	/** Delete all links between the universe and connection.
	*/
	public void deleteAllConnectionLink();
	
	/**
	 * Only connections of the given ConnectionKind are returned.
	 */
	public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind ck);
	
	public boolean isOlap();
	
    public boolean isRelational();
    
    public boolean isMultiSource();
    	
	/**
	 * Takes an explicit client id. The session variant below uses the current user instead.
	 */
	public SecurityProfiles getBusinessSecurityProfileForUserOptim(int clientId);
	
	public SecurityProfiles getDataSecurityProfileForSessionUserOptim();
	
	/**
	 * Parameter names and their string values. Compare them exactly as written: "Olap" and
	 * "Relational" for the type, and "true" or "false" as text, not parsed booleans, for
	 * MultiSource.
	 */
	public static final String UNIVERSE_TYPE_PARAMETER = "UniverseType"; 
	
	public static final String UNIVERSE_TYPE_OLAP_VALUE = "Olap";
	
	public static final String UNIVERSE_TYPE_RELATIONAL_VALUE = "Relational";
	
	public static final String UNIVERSE_MULTI_SOURCE_PARAMETER = "MultiSource";
	
	public static final String UNIVERSE_MULTI_SOURCE_VALUE = "true";
	
	public static final String UNIVERSE_MONO_SOURCE_VALUE = "false";
	
	/**
	 * Tells whether the universe has a security profile.
	 */
	boolean hasSecurityProfile();
}
