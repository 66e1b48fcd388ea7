package com.torvevia.mds.publishing;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.universe.Universe;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Publishing capabilities for universes, their security and other objects, to the repository or to local files.
 */
public interface PublishingService extends ManagedService {

	/**
	 * Publish a Universe to the repository in one call. To publish a {@link Universe} in one call, follow the steps
	 * below:
	 * <li>publish the {@link DataFoundation} linked to the Universe
	 * <li>for each {@link Connection} linked to this {@link DataFoundation} publish it to the repository. Note that this
	 * step will publish the connections structure to the repository, but not security options or data.
	 * <li>publish the {@link Universe}
	 * <li>set the data foundation and universe attributes with repository resource ID (real ressource ID for published
	 * universe)
	 * 
	 * @param universe the universe to publish
	 * @param destinationFolderPath the repository path as URI for publication
	 * @return a universe file <code>(resource)</code> corresponding to published universe
	 */
	UniverseFile publishUniverseToRepository(Universe universe, URI destinationFolderPath);

	/**
	 * Publish a Universe to a local directory. To publish a {@link Universe} to a directory in one call, follow the
	 * steps below:
	 * <li>publish the {@link DataFoundation} linked to the Universe
	 * <li>for each {@link Connection} linked to this {@link DataFoundation} publish it.
	 * <li>publish the Universe
	 * <li>set the data foundation and universe attributes with repository resource ID (real ressource ID for published
	 * universe)
	 * 
	 * @param universe the universe to publish
	 * @param folderPath the local path for publication
	 * @return a Universe file <code>(resource)</code> corresponding to published universe
	 */
	UniverseFile publishUniverseToLocalFile(Universe universe, String folderPath);

	/**
	 * Publish an EObject to the repository.
	 * 
	 * @param resourceToPublish the object to publish
	 * @return the repository file on which this object has been published
	 */
	RepositoryFile publishToRepository(EObject resourceToPublish);

	/**
	 * To publish an EObject to the CMS repository.
	 * 
	 * @param resourceToPublish the object to publish
	 * @param destinationFolderPath the repository destination path, for example :
	 *            URI.create("/Universes/Business_Objects_Supplied_Universes")
	 * @return the repository file (resource) on which this object has been published, <code>RepositoryFile</code>
	 */
	RepositoryFile publishToRepository(EObject resourceToPublish, URI destinationFolderPath);

	/**
	 * To publish an EObject to the CMS repository.
	 * 
	 * @param resourceToPublish the object to publish
	 * @param destinationFolderPath the repository destination path, for example: /Universes/Business_Objects_Supplied_Universes
	 * @return the repository file (resource) on which this object has been published, <code>RepositoryFile</code>
	 */
	RepositoryFile publishToRepository(EObject resourceToPublish, String destinationFolderPath);

	/**
	 * To publish an EObject to a local directory or file. To access to this publication later use the
	 * {@link #extractLocalPublishedResource(URI, URI)} method.
	 * 
	 * @param resourceToPublish the object to publish
	 * @param folderPath published object directory path
	 * @return a resource corresponding to published EObject now stored in a file.
	 */
	RepositoryFile publishToLocalFile(EObject resourceToPublish, URI folderPath);

	/**
	 * To load a published (a simple publication without extraction) resource from its resource ID.
	 * 
	 * @param resourceid the resource ID of the published resource
	 * @return the content of the published resource
	 */
	List<EObject> loadPublishedResource(ResourceID resourceid);

	/**
	 * To load a published (a simple publication without extraction) resource from its path.
	 * 
	 * @param resourcePath the path of the published resource
	 * @return the content of the published resource
	 */
	List<EObject> loadPublishedResource(final URI resourcePath);

	/**
	 * To load a published object from its resource ID.
	 * 
	 * @param resourceid the resource ID of the published resource
	 * @param clazz the expected type of the object
	 * @return the published object
	 */
	<T extends Identifiable> T loadPublishedObject(ResourceID resourceid, Class<T> clazz);

	/**
	 * To load a published object from its resource path.
	 * 
	 * @param resourcePath the path of the published resource
	 * @param clazz the expected type of the object
	 * @return the published object
	 */
	<T extends Identifiable> T loadPublishedObject(URI resourcePath, Class<T> clazz);

	/**
	 * To extract a repository resource linked to a resource ID.
	 * 
	 * @param resourceid a string containing the resource id
	 * @param destinationFolderPath the location where the archive will be extracted
	 * @return a list containing all extracted files
	 */
	List<File> extractPublishedResource(String resourceid, File destinationFolderPath);

	/**
	 * To extract a resource published to a local directory.
	 * 
	 * @param loacleResourceAbsolutePath a URI
	 * @param destinationFolderPath a URI
	 * @return a list of extracted files
	 */
	List<File> extractLocalPublishedResource(URI loacleResourceAbsolutePath, URI destinationFolderPath);

	/**
	 * List resource top levels.
	 * 
	 * @param resourceToListPath an absolute resource path
	 * @return a list of the top levels of the resource
	 */
	List<String> listResourceTopLevels(URI resourceToListPath);

	/**
	 * Publishes a copy of the list of business views to the repository.
	 * 
	 * @param businessSecurityAccess the list of business views
	 * @param universeResourceId the resource associated with the universe
	 * @param destinationFolderPath a domain absolute path
	 * @return true if the publish check succeeded
	 */
	boolean publishBusinessSecurityAccessList(List<BusinessSecurityAccess> businessSecurityAccess,
			ResourceID universeResourceId, URI destinationFolderPath);

	/**
	 * Publishes a copy of a business view to the repository.
	 * 
	 * @param businessSecurityAccess the business view
	 * @param universeResourceId the resource associated with the universe
	 * @param destinationFolderPath a domain absolute path
	 * @return true if the publish check succeeded
	 */
	boolean publishBusinessSecurityAccess(BusinessSecurityAccess businessSecurityAccess, ResourceID universeResourceId,
			URI destinationFolderPath);

	/**
	 * Publishes a copy of business security options to the repository.
	 * 
	 * @param businessSecurityOptions the business security options
	 * @param universeResourceId the id of the resource associated with the universe
	 * @param destinationFolderPath the destination directory
	 * @return true if the publish check succeeded
	 */
	boolean publishBusinessSecurityOptions(BusinessSecurityOptions businessSecurityOptions,
			ResourceID universeResourceId, URI destinationFolderPath);

	/**
	 * Publishes a copy of a row-level security access list to the repository.
	 * 
	 * @param dfSecurityAccessSet the row-level security access list
	 * @param universeResourceId the resource associated with the universe
	 * @param destinationFolderPath a domain absolute path
	 * @return true if the publish check succeeded
	 */
	boolean publishDataFoundationSecurityAccessList(List<DataFoundationSecurityAccess> dfSecurityAccessSet,
			ResourceID universeResourceId, URI destinationFolderPath);

	/**
	 * Publishes a copy of a row-level security access to the repository.
	 * 
	 * @param dfSecurityAccess the row-level security access
	 * @param universeResourceId the resource associated with the universe
	 * @param destinationFolderPath the destination directory
	 * @return true if the publish check succeeded
	 */
	boolean publishDataFoundationSecurityAccess(DataFoundationSecurityAccess dfSecurityAccess,
			ResourceID universeResourceId, URI destinationFolderPath);

	/**
	 * Publishes row-level security options to the repository.
	 * 
	 * @param dfSecurityOptions the row-level security options
	 * @param universeResourceId the resource associated with the universe
	 * @param destinationFolderPath the destination directory
	 * @return true when publication is successful
	 */
	boolean publishDataSecurityOptions(DataSecurityOptions dfSecurityOptions, ResourceID universeResourceId,
			URI destinationFolderPath);

	/**
	 * Assigns a DataFoundationSecurityAccess to a universe.
	 * 
	 * @param securityAccessId the resource id of the DataFoundationSecurityAccess
	 * @param universeResourceId the resource id of the universe
	 * @return true when assignment is successful, false otherwise
	 */
	boolean assignDataFoundationSecurityAccessToUniverse(ResourceID securityAccessId, ResourceID universeResourceId);

	/**
	 * Assigns row-level security options to a universe.
	 * 
	 * @param securityAccessId the resource id of the row-level security options
	 * @param universeResourceId the resource id of the universe
	 * @return true when assignment is successful, false otherwise
	 */
	boolean assignDataSecurityOptionsToUniverse(ResourceID securityAccessId, ResourceID universeResourceId);

	/**
	 * Loads all security objects associated with a universe.
	 * 
	 * @param universeResourceId the resource id of the universe
	 * @return the loaded universe security
	 */
	UniverseSecurity loadUniverseSecurity(ResourceID universeResourceId);

	/**
	 * Get a list of SecurityAccessInfo objects that can be used to load the DataFoundationSecurityAccess
	 * assigned to a universe.
	 * 
	 * @param universeResourceId the resource Id pointing to the universe
	 * @return the list of SecurityAccessInfo objects
	 * @see PublishingService#loadUniverseSecurity(ResourceID)
	 */
	List<SecurityAccessInfo> getDataFoundationSecurityAccessInfo(ResourceID universeResourceId);

	/**
	 * Get a list of SecurityOptionsInfo objects that can be used to load the DataSecurityOptions assigned to a
	 * universe.
	 * 
	 * @param universeResourceId the resource Id pointing to the universe
	 * @return the list of SecurityOptionsInfo objects
	 * @see PublishingService#loadUniverseSecurity(ResourceID)
	 */
	List<SecurityOptionsInfo> getDataSecurityOptionsInfo(ResourceID universeResourceId);

	/**
	 * Get a list of SecurityAccessInfo objects that can be used to load the BusinessSecurityAccess assigned to
	 * a universe.
	 * 
	 * @param universeResourceId the resource Id pointing to the universe
	 * @return the list of SecurityAccessInfo objects
	 * @see PublishingService#loadUniverseSecurity(ResourceID)
	 */
	List<SecurityAccessInfo> getBusinessSecurityAccessInfo(ResourceID universeResourceId);

	/**
	 * Get a list of SecurityOptionsInfo objects that can be used to load the BusinessSecurityOptions assigned
	 * to a universe.
	 * 
	 * @param universeResourceId the resource Id pointing to the universe
	 * @return the list of SecurityOptionsInfo objects
	 * @see PublishingService#loadUniverseSecurity(ResourceID)
	 */
	List<SecurityOptionsInfo> getBusinessSecurityOptionsInfo(ResourceID universeResourceId);

	/**
	 * Assigns a list of ImmutablePrincipal to a security access.
	 * 
	 * @param securityAccessID the resource Id of the security access to which the new principals will be assigned
	 * @param principals the list of principals
	 * @param replaceExistingAssignments true to replace existing assignments
	 * @return the list of assigned principals
	 */
	List<ImmutablePrincipal> assignPrincipalsToSecurityAccess(ResourceID securityAccessID,
			List<ImmutablePrincipal> principals, boolean replaceExistingAssignments);

	/**
	 * Get a list of the principals that are assigned to a specific security access.
	 * 
	 * @param targetResourceID the resource Id pointing to the security access
	 * @return the list of assigned principals
	 */
	List<ImmutablePrincipal> getAssignedPrincipals(ResourceID targetResourceID);

	/**
	 * Returns a list of SecurityAccessInfo objects of the DataFoundationSecurityAccess that refer to the same Data
	 * Foundation.
	 * 
	 * @param dfUuid the UUID of the referred Data Foundation
	 * @param destinationFolderPath the folder to search
	 * @return the list of security access information corresponding to the referred Data Foundation
	 */
	List<SecurityAccessInfo> listDataFoundationSecurityAccessMatchingDataFoundation(String dfUuid,
			URI destinationFolderPath);

	/**
	 * Returns a list of SecurityOptionsInfo objects of the DataSecurityOptions that refer to the same Data Foundation.
	 * 
	 * @param dfUuid the UUID of the referred Data Foundation
	 * @param destinationFolderPath the folder to search
	 * @return the list of security options information corresponding to the referred Data Foundation
	 */
	List<SecurityOptionsInfo> listDataSecurityOptionsMatchingDataFoundation(String dfUuid, URI destinationFolderPath);

	/***
	 * Util to retrieve an {@link UniverseSecurityProvider}
	 * 
	 * @return an {@link UniverseSecurityProvider}
	 */
	UniverseSecurityProvider getUniverseSecurityProvider();

	/**
	 * Changes the connections used by a universe.
	 * 
	 * @param universeResourceId the resource id of the universe
	 * @param connectionsMap the replacement connection for each connection
	 */
	void changeConnectionFromUniverse(ResourceID universeResourceId, Map<ResourceID, ResourceID> connectionsMap);

	/**
	 * Updates the CMS information of a universe.
	 * 
	 * @param universeCuid the CUID of the universe
	 */
	void updateCmsInfos(String universeCuid);

	/**
	 * Searches the universes for a content ID of the given type.
	 * 
	 * @param contentType the content type
	 * @param valueID the searched ID
	 * @return the matching repository files
	 */
	List<RepositoryFile> searchForContentIDInUniverses(MDContentType contentType, String valueID);

	/**
	 * Renames a universe.
	 * 
	 * @param universeFile the universe file
	 * @param fileName the new file name
	 * @param universeBusinessName the new business name
	 * @return the renamed universe file
	 */
	UniverseFile renameUniverse(UniverseFile universeFile, String fileName, String universeBusinessName);

	/**
	 * Loads the object published in the given repository file; same as
	 * {@link #loadPublishedObject(ResourceID, Class)} with the identifier of the file.
	 */
	default <T extends Identifiable> T loadPublishedObject(RepositoryFile file, Class<T> clazz) {
		return loadPublishedObject(ResourceID.create(file.getUniqueIdentifier()), clazz);
	}

	/**
	 * Publishes a data foundation security access of the universe of the given file; same as
	 * {@link #publishDataFoundationSecurityAccess(DataFoundationSecurityAccess, ResourceID, URI)}
	 * with the identifier of the file.
	 */
	default boolean publishDataFoundationSecurityAccess(DataFoundationSecurityAccess dfSecurityAccess,
			UniverseFile universeFile, URI destinationFolderPath) {
		return publishDataFoundationSecurityAccess(dfSecurityAccess,
				ResourceID.create(universeFile.getUniqueIdentifier()), destinationFolderPath);
	}

	/**
	 * Tells whether the universe has a data or a business security profile of the given name.
	 */
	default boolean isProfileExisting(ResourceID universeResourceId, String profileName) {
		for (SecurityAccessInfo info : getDataFoundationSecurityAccessInfo(universeResourceId)) {
			if (profileName.equals(info.getSecurityAccessName())) {
				return true;
			}
		}
		for (SecurityAccessInfo info : getBusinessSecurityAccessInfo(universeResourceId)) {
			if (profileName.equals(info.getSecurityAccessName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets the operation the next universes are published by.
	 */
	void setSaveOperationType(MDContentType.SaveOperationType saveOperationType);

	/**
	 * Assigns connections to a universe.
	 * 
	 * @param universe the universe
	 * @param universeFile the universe file
	 * @param connectionsMap the connections to assign
	 */
	void assignConnectiontoUniverse(Universe universe, UniverseFile universeFile,
			Map<String, RepositoryFile> connectionsMap);

	/**
	 * Add a list of Principals to a profile associated with a universe
	 * 
	 * @param universeId : The Id of the universe associated with the profile
	 * @param profileName : The name of the profile to which we want to add(Attach) the user/group
	 * @param principals : The Principal list we want add (Attach)
	 * @return true if succeed, false otherwise
	 */
	boolean addPrincipalsToProfile(ResourceID universeId, String profileName, List<ImmutablePrincipal> principals);

	/**
	 * Remove a list of Principals from a profile associated with a universe
	 * 
	 * @param universeId : The Id of the universe associated with the profile
	 * @param profileName : The name of the profile from which we want to remove(Detach) the user/group
	 * @param principals : The Principal list we want to remove (Detach)
	 * @return true if succeed, false otherwise
	 */
	boolean removePrincipalsToProfile(ResourceID universeId, String profileName, List<ImmutablePrincipal> principals);

	/**
	 * The id, name and description of published security options.
	 */
	interface SecurityOptionsInfo {

		/**
		 * Returns the ID of the published security options.
		 */
		public ResourceID getSecurityOptionsID();

		/**
		 * Returns the resource name of the published security options
		 */
		public String getSecurityOptionsName();

		/**
		 * Returns the description of the published security options
		 */
		public String getSecurityOptionsDescription();

		/**
		 * Returns the resource path
		 */
		public String getResourcePath();

		/**
		 * @return the resource information and path to expose in the userInterface
		 */
		public String toString();
	}

	/**
	 * The resource id, name and description of a published security access.
	 */
	interface SecurityAccessInfo {

		/**
		 * Returns the ID of the published security access.
		 */
		public ResourceID getSecurityAccessID();

		/**
		 * Returns the resource name of the published security access
		 */
		public String getSecurityAccessName();

		/**
		 * Returns the description of the published security access
		 */
		public String getSecurityAccessDescription();

		/**
		 * Returns the resource path
		 */
		public String getResourcePath();

		/**
		 * @return the resource information and path to expose in the userInterface
		 */
		public String toString();

	}

}
