package com.torvevia.mds.consumption;

import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.List;

/**
 * The RepositoryConsumer is the main access point for accessing data from any
 * repository. 
 *
 */
public interface RepositoryConsumer
{
	/**
	 * Retrieves a resource from the repository identified by the given URI and 
	 * casted into the given resourceType in combination of the given RepositoryConsumer.
	 * @param <T> the clazz that represents the code of the resource type.
	 * @param resourcePath
	 * 		the location of the resource.
	 * @param resourceClass
	 * 		the class type of the resource.
	 * @return 
	 * 		the resource casted into the given resourceClass object or null if
	 * 		it could not be found.
	 */
    <T extends Identifiable> T getResource(URI resourcePath, Class<T> resourceClass);
    
    /**
	 * Retrieves a resource from the repository identified by the given id and 
	 * casted into the given resourceType in combination of the given RepositoryConsumer.
	 * @param <T> the clazz that represents the code of the resource type.
	 * @param id
	 * 		the identifier of the resource.
	 * @param resourceClass
	 * 		the class type of the resource.
	 * @return 
	 * 		the resource casted into the given resourceClass object or null if
	 * 		it could not be found.
	 */
    <T extends Identifiable> T getResource(ResourceID id, Class<T> resourceClass);
    
    /**
     * Retrieves a resource from the repository identified by the given id and 
     * casted into the given resourceType in combination of the given RepositoryConsumer.
     * 
     * The resource will be retrieved using the ResourceLoaderServices configured for the 
     * RepositoryFile. The RepositoryFile needs to have values set in all of given policies.
     * The Java class instance which will be created to represent the resource will be
	 * of the type given as param.
     * 
	 * @param id
	 * 		the identifier of the resource.
     * @param repositoryFile
     *      the RepositoryFile used in order to get the resource.
	 * @param resourceClass
	 * 		the class type of the resource.
	 * @return 
	 * 		the resource casted into the given resourceClass object or null if
	 * 		it could not be found.
     */
    <T extends Identifiable> T getResource(ResourceID id, RepositoryFile repositoryFile, Class<T> resourceClass);
    
    <T extends Identifiable> RepositoryFile getRepositoryFile(ResourceID id, Class<T> resourceClass);

    /**
     * Retrieves a draft resource from the repository identified by the given URI and 
     * casted into the given resourceType in combination of the given RepositoryConsumer.
     * 
     * If there is no draft copy for this resource, the most recently published one will 
     * be returned. This call can cause errors if the authoring part is not available.
     * 
     * Draft resources should never be published in a productive service.
     * @param <T> the clazz that represents the code of the resource type.
     * @param resourcePath
     *      the location of the resource.
     * @param resourceClass
     *      the class type of the resource.
     * @return 
     *      the resource casted into the given resourceClass object or null if
     *      it could not be found.
     */
	<T extends Identifiable> T getAuthoringResource(URI resourcePath, Class<T> resourceClass);
    
    <T extends Identifiable> ResourceInfo getResourceInfo(URI resourcePath, Class<T> resourceClass);
    
    <T extends Identifiable> ResourceInfo getResourceInfo(ResourceID resourceId, Class<T> resourceClass);
    
    /**
     * The four list methods filter by resource class, so only resources of that type come back.
     */
    List<URI> listResourcePaths(URI rootFolderPath, Class<? extends Identifiable> resourceClass);
    
    List<URI> listResourcePaths(Class<? extends Identifiable> resourceClass);

    List<ResourceInfo> listResources(URI rootFolderPath, Class<? extends Identifiable> resourceClass);
    
    List<ResourceInfo> listResources(Class<? extends Identifiable> resourceClass);

    /**
     * Loads designtime first level inforrmation from inputStream and saves it in a Repository with the root folder.
     * 
     * <b>Designtime saving methods are provided to install universes or archive it. They will not work on
     * 			  productive engines since there is no concept of folders in productive engines being
     * 			  supplied by the relational Services.</b>
     * 
     * @param lcmID the ID that will be used internally as reference to this resource.
     * @param resourcePath the location where the resource shall be saved
     * @param inputStream an inputStream to the resource.
     */
    public void lcmSaveFirstLevelResource(String lcmID, URI resourcePath, OutputStream inputStream) throws IOException ;
    
    /**
     * Copies the original input stream of a repository entry to an output stream. This might be either the 
     * original file or the content of a web edit session.  
     * @param resourcePath The URI that resembles this resource.
     * @param inputStream
     */
    public void saveFirstLevelResource(URI resourcePath, OutputStream inputStream) throws IOException ;
    
    /**
     * Loads designtime first level inforrmation from inputStream and saves it in a Repository 
     * 
     * <b>Designtime saving methods are provided to install universes or archive it. They will not work on
     * 			  productive engines since there is no concept of folders in productive engines being
     * 			  supplied by the relational Services.</b>
     * 
     * @param resourcePath the location of this resource.
     * @param resourceClass the Java class that shall be returned.
     * @param is an inputStream to the resource.
     */
    public <T extends Identifiable> T loadFirstLevelResource(URI resourcePath, Class<T> resourceClass, InputStream is) throws IOException ;

    /**
     * Called by the file system provider's disconnect; what it releases depends on the
     * implementation.
     */
    void disconnect();

	
	<T extends Identifiable> T getTransientResourceInCache(ResourceID resourcePath,
			Class<T> resultClass);
	
	/**
	 * Lets a caller check for an entry before getting it, so a stored null can be told apart from
	 * a missing one.
	 */
	boolean containsTransientResourceInCache(ResourceID resourcePath);
	
	<T extends Identifiable> void putTransientResourceInCache(
			ResourceID resourcePath, T transientResource);

	/**
	 * Also used to force a reload in FSUniverseProviderService when refresh is requested.
	 */
	void clearCaches();
}
