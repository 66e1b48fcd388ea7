/*
 * Serves model resources stored in a DSLRepository to callers, loading them through a
 * MetaDataRepository and keeping loaded entities in caches keyed by repository version. Lookups by
 * URI or by ResourceID first fetch the RepositoryFile, compare its version number with the cached
 * entry, and reload only when there is no entry or the entry is older. Listing methods either use
 * the repository's file search or walk the folder tree depth-first, keeping files whose names end
 * with the extension mapped to the entity class. The path cache, the cuid cache and a transient
 * cache filled only by callers are shared by all methods, and clearCaches empties all three. Save
 * and load methods URL-decode the URI path as UTF-8 before delegating.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.commons.resource.ExtensionTypes;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.repository.resources.Messages;
import com.torvevia.mds.universe.Universe;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class DefaultRepositoryConsumer implements RepositoryConsumer
{
    private static final GenericLogger LOGGER = LoggingHelper.getLogger( DefaultRepositoryConsumer.class );

    /**
     * Charset name handed to URLDecoder.decode; UTF-8 is one of the charsets every Java platform
     * must support, so the UnsupportedEncodingException handlers below are not reached with this
     * value.
     */
    private static final String ENCODING = "UTF-8";

    /** The repository. */
    private final transient com.torvevia.mds.repository.DSLRepository repository;

    /** The extension between entities and repository files. */
    private static final Map<Class<? extends Identifiable>, String> RESOURCES_EXTENSIONS =
            new HashMap<Class<? extends Identifiable>, String>();
    /**
     * Fills the class-to-extension map used as a file name filter. HashMap.get matches Class keys
     * by equality only, so a subclass of Universe or DataFoundation finds no extension and gets
     * null.
     */
    static
    {
        RESOURCES_EXTENSIONS.put( Universe.class, ExtensionTypes.getDottedExtension( "unx" ) );
        RESOURCES_EXTENSIONS.put( DataFoundation.class, ExtensionTypes.getDottedExtension( "dfx" ) );
    }

    /** The persistent resource cache by cuid.*/
    private final transient ConcurrentMap<String, ResourceCacheEntry> persistentResourceCacheByCuid =
            new ConcurrentHashMap<String, ResourceCacheEntry>();

    /** The persistent resource cache by path. */
    private final transient ConcurrentMap<String, ResourceCacheEntry> persistentResourceCacheByPath =
            new ConcurrentHashMap<String, ResourceCacheEntry>();

    /** The transient resource cache. */
    private final transient ConcurrentMap<String, Identifiable> transientResourceCache =
            new ConcurrentHashMap<String, Identifiable>();

    /** The metadata repository used to load and save the resources. */
    private MetaDataRepository metadataRepository = null;

    /**
     * Instantiates a new default repository consumer.
     *
     * @param session the session
     * @param repository the repository
     */
    public DefaultRepositoryConsumer( ManagedSession session, DSLRepository repository )
    {
        this.repository = repository;
        // Built once per consumer around the same repository; every load, save and file type
        // lookup in this class goes through this instance.
        metadataRepository = new MetaDataRepository( repository, new DefaultModelMediator() );
    }

    /**
     * Throws RepositoryException when no file exists at the URI. Otherwise the entry cached under
     * the URI path is returned unless the file's version number is higher. Example: cached version
     * 3 and file version 4 means the file is reloaded and stored as version 4, while cached 4 and
     * file 4 returns the cached object.
     */
    @Override
    public <T extends Identifiable> T getResource( URI resourcePath, final Class<T> entityClazz )
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "getResource(URI, Class<T>) - start" );
        }
        T result = null;
        // Retrieve the repository file corresponding to the entity
        RepositoryFile file = repository.getFile( resourcePath );

        if ( file == null )
        {
            if ( LOGGER.isDebug() )
            {
                LOGGER.logDebug( "DefaultRepositoryConsumer.getResource(URI, Class<T>) : can't find file: "
                        + resourcePath );
            }
            throw new RepositoryException( Messages.UNABLE_TO_FIND_FILE_IN_REPOSITORY_EXCEPTION, null, resourcePath );
        }

        // The version is read before loading, so the cache entry records the version seen at
        // lookup time.
        final int versionFileInRepository = file.getVersionNumber();
        // The key is only the path part of the URI, so two URIs that differ only in scheme,
        // authority or query share one entry.
        final ResourceCacheEntry cacheEntry = persistentResourceCacheByPath.get( resourcePath.getPath() );
        // Entity in cache not found or not in correct version
        if ( cacheEntry == null )
        {
            // Create new instance of the repository file content  
            result = metadataRepository.loadObjectFromFileExt( file, entityClazz );
            persistentResourceCacheByPath.put( resourcePath.getPath(),
                    new ResourceCacheEntry( versionFileInRepository, result ) );
        }
        else if ( cacheEntry.getVersion() < versionFileInRepository )
        {
            // Create new instance of the repository file content
            result = metadataRepository.loadObjectFromFileExt( file, entityClazz );
            // Put in cache
            persistentResourceCacheByPath.put( resourcePath.getPath(),
                    new ResourceCacheEntry( versionFileInRepository, result ) );
        }
        else
        {
            // The entity in cache is the good (latest) version
            result = entityClazz.cast( cacheEntry.getResource() );
        }

        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "getResource(URI, Class<T>) - end" );
        }
        return result;
    }

    /**
     * getRepositoryFile throws when the file is missing, so the three-argument overload is only
     * reached with a non-null file.
     */
    @Override
    public <T extends Identifiable> T getResource( ResourceID resourceID, final Class<T> entityClazz )
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "getResource(" + resourceID.value() + ", " + entityClazz + " ) - start" );
        }

        final RepositoryFile repositoryFile = getRepositoryFile( resourceID, entityClazz );
        final T resource = getResource( resourceID, repositoryFile, entityClazz );

        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "getResource(ResourceID, Class<T>) - end" );
        }
        return resource;
    }

    /**
     * Caches by the ResourceID value in a map separate from the path cache, so the same resource
     * fetched once by URI and once by ID is loaded twice and held in two entries. A cached object
     * stored for one class and requested with an unrelated class makes cast throw
     * ClassCastException.
     */
    @Override
    public <T extends Identifiable> T getResource( ResourceID resourceID, RepositoryFile repositoryFile,
            final Class<T> entityClazz )
    {
        long t1 = System.currentTimeMillis();
        T resource;

        final String cuid = resourceID.value();
        final int versionFileInRepository = repositoryFile.getVersionNumber();
        final ResourceCacheEntry cacheEntry = persistentResourceCacheByCuid.get( cuid );

        // A hit needs a cached version at least as high as the file's. Example: cached 5 and file
        // 5 is a hit, cached 5 and file 6 reloads.
        if ( cacheEntry != null && cacheEntry.getVersion() >= versionFileInRepository )
        {
            if ( LOGGER.isDebug() )
            {
                LOGGER.logDebug( "DefaultRepositoryConsumer.getResource(ResourceID, RepositoryFile, Class<T>) : Universe : "
                        + resourceID.value() + " found in cache" );
            }
            resource = entityClazz.cast( cacheEntry.getResource() );
        }
        else
        {
            if ( LOGGER.isDebug() )
            {
                LOGGER.logDebug( "DefaultRepositoryConsumer.getResource(ResourceID, RepositoryFile, Class<T>) : Universe : "
                        + resourceID.value() + " not found in cache or found in cache with an outdated version" );
            }
            RepositoryFileType repositoryFileType = repositoryFile.getType();
            // The file type's extension is compared without a leading dot. Files of this type are
            // read with loadMDResource, and all others with loadObjectFromFileExt.
            if ( "cnx".equals( repositoryFileType.getExtension() ) )
            {
                resource = metadataRepository.loadMDResource( repositoryFile, entityClazz );
            }
            else
            {
                resource = metadataRepository.loadObjectFromFileExt( repositoryFile, entityClazz );
            }
            // Replaces any outdated entry for this cuid, using the version read before the load.
            persistentResourceCacheByCuid.put( cuid, new ResourceCacheEntry( versionFileInRepository, resource ) );
        }

        if ( LOGGER.isDebug() )
        {
            long t2 = System.currentTimeMillis();
            long duration = ( t2 - t1 ) / 10;
            LOGGER.logDebug( "DefaultRepositoryConsumer.getResource(ResourceID, RepositoryFile, Class<T>) - end. "
                    + "Duration = " + duration );
        }

        return resource;
    }

    /**
     * isAssignableFrom sends Universe and any subclass of it to getUniverseFile, and every other
     * class to the generic getFile. A null result from either becomes a RepositoryException
     * instead of being returned.
     */
    @Override
    public <T extends Identifiable> RepositoryFile getRepositoryFile( ResourceID resourceID, Class<T> entityClass )
    {
        RepositoryFile repositoryFile;

        if ( Universe.class.isAssignableFrom( entityClass ) )
        {
            repositoryFile = repository.getUniverseFile( resourceID );
        }
        else
        {
            repositoryFile = repository.getFile( resourceID );
        }

        if ( repositoryFile == null )
        {
            if ( LOGGER.isDebug() )
            {
                LOGGER.logDebug( "DefaultRepositoryConsumer.getRepositoryFile(ResourceID, Class<T>) : can't find file: "
                        + resourceID.value() );
            }
            throw new RepositoryException( Messages.UNABLE_TO_FIND_FILE_IN_REPOSITORY_EXCEPTION, null, resourceID );
        }

        return repositoryFile;
    }

    /**
     * Reads the file with loadMDResource on every call and never reads or writes either persistent
     * cache, so each call returns a newly loaded object.
     */
    @Override
    public <T extends Identifiable> T getAuthoringResource( URI resourcePathUri, final Class<T> entityClazz )
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "getAuthoringResource(" + resourcePathUri.toString() + ", " + entityClazz + " ) - start" );
        }
        T result = null;
        RepositoryFile file = repository.getFile( resourcePathUri );
        result = metadataRepository.loadMDResource( file, entityClazz );

        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "getAuthoringResource(URI, Class<T>) - end" );
        }
        return result;
    }

    /**
     * Builds the info from the file's unique identifier, its path and its description, with
     * identifier and path passed through PathEncodeDecode. Returns null when no file exists at the
     * URI or when any step throws; the exception is logged, not rethrown. The class argument plays
     * no part in the lookup.
     */
    @Override
    public <T extends Identifiable> ResourceInfo getResourceInfo( URI resourcePath, final Class<T> entityClazz )
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "getResourceInfo(URI, Class<T>) - start" );
        }
        ResourceInfo info;
        ResourceInfo result = null;
        try
        {
            RepositoryFile resource = repository.getFile( resourcePath );
            if ( resource != null )
            {
                ResourceID rid = ResourceIDImpl.create( PathEncodeDecode.encodePath( resource.getUniqueIdentifier() ) );
                URI pathUri = PathEncodeDecode.encodePathInUri( resource.getPath() );
                info = ResourceInfoImpl.create( rid, pathUri, resource.getDescription() );
                result = info;
            }
        }
        catch ( Exception e )
        {
            LOGGER.logError( "getResourceInfo(URI, Class<T>)", e );
        }
        return result;
    }

    /**
     * Same steps and null cases as the URI overload, but the file is looked up by ResourceID.
     */
    @Override
    public <T extends Identifiable> ResourceInfo getResourceInfo( ResourceID resourceID, final Class<T> entityClazz )
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "getResourceInfo(ResourceID, Class<T>) - start" );
        }
        ResourceInfo info;
        ResourceInfo result = null;
        try
        {
            RepositoryFile resource = repository.getFile( resourceID );
            if ( resource != null )
            {
                ResourceID rid = ResourceIDImpl.create( PathEncodeDecode.encodePath( resource.getUniqueIdentifier() ) );
                URI pathUri = PathEncodeDecode.encodePathInUri( resource.getPath() );
                info = ResourceInfoImpl.create( rid, pathUri, resource.getDescription() );
                result = info;
            }
        }
        catch ( Exception e )
        {
            LOGGER.logError( "getResourceInfo(ResourceID, Class<T>)", e );
        }
        return result;
    }

    /**
     * Percent-decodes the URI path as UTF-8 before saving. Example: "/Sales%20Data/a.unx" becomes
     * "/Sales Data/a.unx"; URLDecoder also turns each '+' into a space.
     */
    @Override
    public void saveFirstLevelResource( URI resourceUri, OutputStream outputStream ) throws IOException
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "saveFirstLevelResource(URI, OutputStream) - start" );
        }
        String decodedUniversePath = null;
        String encodedUniversePath = resourceUri.getPath();
        try
        {
            decodedUniversePath = URLDecoder.decode( encodedUniversePath, ENCODING );
        }
        catch ( UnsupportedEncodingException e )
        {
            LOGGER.logError( "saveFirstLevelResource(URI, OutputStream)", e );
        }
        metadataRepository.saveToOutputStream( decodedUniversePath, outputStream );
    }

    @Override
    public void lcmSaveFirstLevelResource( String target, URI resourceUri, OutputStream outputStream )
            throws IOException
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "saveFirstLevelResource(URI, OutputStream) - start" );
        }

        String encodedUniversePath = resourceUri.getPath();
        try
        {
            URLDecoder.decode( encodedUniversePath, ENCODING );
        }
        catch ( UnsupportedEncodingException e )
        {
            LOGGER.logError( "saveFirstLevelResource(URI, OutputStream)", e );
        }
    }

    /**
     * A new ResourceSetAdapter is created for each call. The path is decoded the same way as in
     * saveFirstLevelResource, and the returned entity is not added to any cache.
     */
    @Override
    public <T extends Identifiable> T loadFirstLevelResource( URI resourceUri, Class<T> clazz, InputStream inputStream )
            throws IOException
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "loadFirstLevelResource(URI, Class<T>, InputStream) - start" );
        }
        ResourceSetAdapter adapter = new ResourceSetAdapter( repository );
        String decodedUniversePath = null;
        String encodedUniversePath = resourceUri.getPath();
        try
        {
            decodedUniversePath = URLDecoder.decode( encodedUniversePath, ENCODING );
        }
        catch ( UnsupportedEncodingException e )
        {
            LOGGER.logError( "loadFirstLevelResource(URI, Class<T>, InputStream)", e );
        }
        return adapter.loadFirstLevelResource( decodedUniversePath, clazz, inputStream );
    }

    /**
     * A URI that names no folder yields an empty list, not an exception.
     */
    @Override
    public List<ResourceInfo> listResources( URI rootFolderPath, Class<? extends Identifiable> entityClazz )
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "listResources(URI, Class<? extends Entity>) - start" );
        }
        List<ResourceInfo> result = new ArrayList<ResourceInfo>();
        // Only Universe and DataFoundation have extensions; any other class yields null here, and
        // getFolderResourceInfo then logs the failure and adds nothing to the list.
        String extension = RESOURCES_EXTENSIONS.get( entityClazz );
        RepositoryFolder parentFolder = repository.getFolder( rootFolderPath );
        if ( parentFolder != null )
        {
            getFolderResourceInfo( parentFolder, extension, result );
        }
        return result;
    }

    /**
     * Walks depth-first: files of the current folder are added before any child folder is visited,
     * so results come folder by folder. Each recursive call catches its own exceptions, so a
     * failing subfolder is logged and skipped while its siblings are still visited and entries
     * already added stay in the list.
     */
    protected void getFolderResourceInfo( RepositoryFolder currentFolder, String fileType, List<ResourceInfo> infos )
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "getFolderResourceInfo(RepositoryFolder, String, List<ResourceInfo>) - start" );
        }
        boolean isUniverse = false;
        // The folder exclusion below applies only when the filter string is exactly ".unx".
        if ( ".unx".equals( fileType ) )
        {
            isUniverse = true;
        }

        try
        {
            // For universes, a folder named exactly "SecurityProfiles" is left out together with
            // its whole subtree.
            if ( isUniverse && currentFolder.getName().equals( "SecurityProfiles" ) )
            {
                return;
            }
            // Retrieve all the files in the current repository folder
            List<RepositoryFile> files = currentFolder.getChildFiles();
            for ( RepositoryFile file : files )
            {
                // Filter on file name extension
                if ( file.getName().endsWith( fileType ) )
                {
                    ResourceID rid =
                            ResourceIDImpl.create( PathEncodeDecode.encodePath( file.getUniqueIdentifier() ) );
                    URI pathUri = PathEncodeDecode.encodePathInUri( file.getPath() );
                    ResourceInfo info = ResourceInfoImpl.create( rid, pathUri, file.getDescription() );
                    infos.add( info );
                }
            }
            // Then recursively navigate through the child folders
            List<RepositoryFolder> folders = currentFolder.getChildFolders();
            for ( RepositoryFolder folder : folders )
            {
                getFolderResourceInfo( folder, fileType, infos );
            }
        }
        catch ( Exception e )
        {
            LOGGER.logError( "getFolderResourceInfo(RepositoryFolder, String, List<ResourceInfo>)", e );
        }
    }

    /**
     * Tries the repository's search by file type first. If getResourceFileType or searchForFiles
     * throws UnsupportedOperationException, the method walks the whole tree from the root folder,
     * filtering file names by the mapped extension. Any other exception reaches the caller.
     */
    @Override
    public List<ResourceInfo> listResources( Class<? extends Identifiable> entityClazz )
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "listResources(Class<? extends Entity>) - start" );
        }
        List<ResourceInfo> result = new ArrayList<ResourceInfo>();
        String extension = RESOURCES_EXTENSIONS.get( entityClazz );
        try
        {
            // Get FileType
            RepositoryFileType fileType = metadataRepository.getResourceFileType( entityClazz );
            List<ResourceID> files = repository.searchForFiles( fileType );
            for ( ResourceID resourceID : files )
            {
                // getResourceInfo does not use its class argument, so each entry is built from the
                // file found for the ID, whatever entityClazz is.
                ResourceInfo tmp = getResourceInfo( resourceID, Universe.class );
                result.add( tmp );
            }
        }
        catch ( UnsupportedOperationException ex )
        {
            // Search not supported: browse the repository from its root folder instead
            RepositoryFolder parentFolder = repository.getRootFolder();
            if ( parentFolder != null )
            {
                getFolderResourceInfo( parentFolder, extension, result );
            }
        }

        return result;
    }

    /**
     * Same walk as listResources(URI, Class), but collects only the encoded path URIs, and no
     * folder is excluded.
     */
    @Override
    public List<URI> listResourcePaths( URI rootFolderPath, Class<? extends Identifiable> entityClazz )
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "listResourcePaths(URI, Class<? extends Entity>) - start" );
        }
        List<URI> result = new ArrayList<URI>();
        String fileType = RESOURCES_EXTENSIONS.get( entityClazz );
        RepositoryFolder parentFolder = repository.getFolder( rootFolderPath );
        if ( parentFolder != null )
        {
            getFolderResourcePath( parentFolder, fileType, result );
        }
        return result;
    }

    /**
     * Follows the same depth-first order and per-folder exception handling as
     * getFolderResourceInfo, but it has no "SecurityProfiles" exclusion.
     */
    protected void getFolderResourcePath( RepositoryFolder currentFolder, String fileType, List<URI> listPaths )
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "getFolderResourcePath(RepositoryFolder, String, List<URI>) - start" );
            LOGGER.logDebug( currentFolder + " " + fileType + " " + listPaths );
        }

        try
        {
            // Retrieve all the files in the current repository folder
            List<RepositoryFile> files = currentFolder.getChildFiles();
            for ( RepositoryFile file : files )
            {
                // Filter on file name extension
                if ( file.getName().endsWith( fileType ) )
                {
                    URI pathUri = PathEncodeDecode.encodePathInUri( file.getPath() );
                    listPaths.add( pathUri );
                }
            }
            // Then recursively navigate through the child folders
            List<RepositoryFolder> folders = currentFolder.getChildFolders();
            for ( RepositoryFolder folder : folders )
            {
                getFolderResourcePath( folder, fileType, listPaths );
            }
        }
        catch ( Exception e )
        {
            LOGGER.logError( "getFolderResourcePath(RepositoryFolder, String, List<URI>)", e );
        }
    }

    /**
     * Starts from the repository's root folder; a null root yields an empty list.
     */
    @Override
    public List<URI> listResourcePaths( Class<? extends Identifiable> entityClazz )
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "listResourcePaths(Class<? extends Entity>) - start" );
        }
        List<URI> result = new ArrayList<URI>();
        String fileType = RESOURCES_EXTENSIONS.get( entityClazz );
        RepositoryFolder parentFolder = repository.getRootFolder();
        if ( parentFolder != null )
        {
            getFolderResourcePath( parentFolder, fileType, result );
        }
        return result;
    }

    /**
     * Only the repository is disconnected; all three caches keep their entries until clearCaches
     * is called.
     */
    @Override
    public void disconnect()
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "disconnect() - start" );
        }

        repository.disconnect();
    }

    /**
     * Returns null when nothing is stored under the ID's value. A stored entity of another class
     * makes cast throw ClassCastException.
     */
    @Override
    public <T extends Identifiable> T getTransientResourceInCache( ResourceID resourceID, Class<T> entityClazz )
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "getTransientResourceInCache(ResourceID) - start" );
        }

        T result = null;
        final String cuid = resourceID.value();
        final Identifiable entity = transientResourceCache.get( cuid );
        if ( entity != null )
        {
            result = entityClazz.cast( entity );
        }

        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "getTransientResourceInCache(ResourceID) - end" );
        }
        return result;
    }

    @Override
    public boolean containsTransientResourceInCache( ResourceID resourceID )
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "containsTransientResourceInCache(ResourceID) - start" );
        }
        // The key is the ID's value, the same key putTransientResourceInCache stores under.
        boolean returnboolean = transientResourceCache.containsKey( resourceID.value() );
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "containsTransientResourceInCache(ResourceID) - end" );
        }
        return returnboolean;
    }

    @Override
    public <T extends Identifiable> void putTransientResourceInCache( ResourceID resourceID, T resource )
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "putTransientResourceInCache(ResourceID, T) - start" );
        }
        // Replaces any entity already stored under the same ID value. ConcurrentHashMap rejects
        // null values, so a null resource throws NullPointerException.
        transientResourceCache.put( resourceID.value(), resource );
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "putTransientResourceInCache(ResourceID, T) - end" );
        }
    }

    @Override
    public void clearCaches()
    {
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "clearCaches() - start" );
        }
        // After clearing, the next getResource call for any path or ID loads from the repository
        // again, whatever the file versions are.
        this.transientResourceCache.clear();
        this.persistentResourceCacheByCuid.clear();
        this.persistentResourceCacheByPath.clear();
        if ( LOGGER.isDebug() )
        {
            LOGGER.logDebug( "clearCaches() - end" );
        }
    }

    /**
     * Immutable pair of the repository version seen when the entity was loaded and the entity
     * itself. Both persistent caches store these entries and compare the stored version with the
     * file's current version number.
     */
    private static final class ResourceCacheEntry
    {
        private final int version;

        private final Identifiable resource;

        protected ResourceCacheEntry( int version, Identifiable resource )
        {
            this.version = version;
            this.resource = resource;
        }

        public final int getVersion()
        {
            return version;
        }

        public final Identifiable getResource()
        {
            return resource;
        }
    }
}
