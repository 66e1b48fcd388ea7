/*
 * Supplies universes through the session's publishing consumer and, when that yields null, loads
 * them from a metadata repository built over the publishing repository. Both collaborators are
 * looked up from the current session on every call by two private helpers, which wrap a missing
 * service in an unchecked exception. OLAP-connection requests build a universe from the connection
 * string and store it in the consumer's transient cache under the resource ID, so later calls for
 * that ID return the cached instance. Version queries read the stored universe file's version, and
 * the security and data-right queries return constant results.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.UniverseVersionImpl;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;

import java.net.URI;
import java.util.List;
import java.util.Locale;

public class FSUniverseProviderService extends AbstractManagedService implements UniverseProviderService
{
	private static final long serialVersionUID = 2857265347743468043L;

	private static final GenericLogger
		LOGGER = LoggingHelper.getLogger(FSUniverseProviderService.class);

	
	public Universe getUniverse(ResourceID resourceId) throws SessionException, SecuredConnectionException
	{
		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("getUniverse(ResourceID) - start");
		}
	
		Universe result = null;
		
		// get universe from the consumer
		result = this.getConsumer().getResource(resourceId, Universe.class);
		
		// If the consumer does not return the universe then load it from the metadata repository. There is no fallback mechanism used
		// in the File System Universe Provider.
		if(result == null)
		{
			// A new MetaDataRepository is built for this single lookup, and a null from it is
			// returned as is.
			result = this.getMetadataRepository().loadObjectFromSingleResource(resourceId, Universe.class);
		}

		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("getUniverse(ResourceID) - end");
		}
		return result;
	}

	/**
	 * Wraps the raw string in a new OLAP connection from the factory singleton; the network layer
	 * and database are always the two constants below, whatever the string holds.
	 */
	private static OlapConnection createBicsConnection(String connectionStr)
	{
		OlapConnection connection = ConnectionFactory.eINSTANCE.createOlapConnection();
		connection.setConnectionString(connectionStr);
		
		connection.setNetworkLayer("SAPBW_BICS");
		connection.setDataBase("SAPNETWEAVER7X");
		
		return connection;
	}

	
	/**
	 * The ID's value serves both as the connection string and as the universe identifier. For
	 * example, an ID with value X gives connection string X and identifier X, cached under that
	 * ID. The solver is used only on the build path, and a cached instance is returned without it.
	 */
	public Universe getUniverseFromOlapConnection(ResourceID resourcePath, IConnectionSolver solver) throws RepositoryException, SessionException,
			SecuredConnectionException
	{
		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("getUniverseFromOlapConnection(ResourceID) - start");
		}

		Universe universe = null;

		RepositoryConsumer repositoryConsumer = this.getConsumer();

		if (repositoryConsumer.containsTransientResourceInCache(resourcePath))
		{
			universe = repositoryConsumer.getTransientResourceInCache(resourcePath, Universe.class);			
		}
		else
		{			
			// Build a BICS universe from the connection string and keep it in the transient cache
			OlapConnection connection = createBicsConnection(resourcePath.value());
			universe = OlapUniverseHelper.createOlapUniverse(connection, solver);
			// The identifier is set before the put so the cached instance already carries it.
			universe.setIdentifier(resourcePath.value()); // Fake universe cuid
			repositoryConsumer.putTransientResourceInCache(resourcePath, universe);
		}

		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("getUniverseFromOlapConnection(ResourceID) - end");
		}
		return universe;
	}

	
	/**
	 * Reads only the plain resource ID inside the fallback ID and goes straight to the metadata
	 * repository without asking the consumer; the locale is not read and no end message is logged.
	 */
	public Universe getUniverse(ResourceFallbackID resourceId, Locale locale) throws RepositoryException, SessionException,
			SecuredConnectionException
	{
		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("getUniverse(ResourceFallbackID, Locale) - start");
		}

		Universe result = null;
		
		result = this.getMetadataRepository().loadObjectFromSingleResource(resourceId.getResourceID(), Universe.class);
		
		return result;
	}
	
	
	/**
	 * Delegates to the consumer's URI lookup with no metadata-repository step, so a resource the
	 * consumer cannot find comes back as null per the consumer's contract.
	 */
	public Universe getUniverse(URI resourcePath) throws RepositoryException, SessionException,
			SecuredConnectionException
	{
		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("getUniverse(URI) - start");
		}

		return this.getConsumer().getResource(resourcePath, Universe.class);
	}
	
	
	/**
	 * All four listing methods delegate to the publishing consumer filtered by the universe class,
	 * and the folder variants restrict the listing to the given root path.
	 */
	@Deprecated
	public List<URI> listUniversePaths(URI rootFolderPath)
	{
		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("listUniversePaths(URI) - start");
		}

		return getConsumer().listResourcePaths(rootFolderPath, Universe.class);	
	}

	
	@Deprecated
	public List<URI> listUniversePaths()
	{
		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("listUniversePaths() - start");
		}

		return getConsumer().listResourcePaths(Universe.class);
	}

	
	@Deprecated
	public List<ResourceInfo> listUniverses(URI rootFolderPath)
	{
		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("listUniverses(URI) - start");
		}

		return getConsumer().listResources(rootFolderPath, Universe.class);		
	}

	
	@Deprecated
	public List<ResourceInfo> listUniverses()
	{
		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("listUniverses() - start");
		}

		return getConsumer().listResources(Universe.class);
	}

	
	/**
	 * Package-private; disconnects the consumer obtained from the current session.
	 */
	void disconnect()
	{
		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("disconnect() - start");
		}

		getConsumer().disconnect();
	}

	
	/**
	 * Returns null rather than an empty list for any ID, so callers have to check for null.
	 */
	public List<DataPrincipal> getDataPrincipals(ResourceID securityAccessID)
	{
		return null;
	}
	
	
	/**
	 * Returns the one-character string "." for every universe and user.
	 */
	@Deprecated
	public String getUserSecurityKey(ResourceID universeId, int userId) throws RepositoryException
	{
		//unsupported
		return ".";
	}
	
	
	@Deprecated
	public boolean hasSecurity(ResourceID universeId) throws RepositoryException
	{
		return false;
	}

	
	/**
	 * The caches are cleared before the lookup so that it runs against emptied caches; with
	 * refresh false the call is equal to getUniverse(ResourceID) plus logging.
	 */
	public Universe getUniverse(ResourceID resourceId, boolean refresh) throws SessionException, SecuredConnectionException
	{
		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("getUniverse(ResourceID, boolean) - start");
		}

        if(refresh)
        	getConsumer().clearCaches();
        
		Universe returnUniverse = getUniverse(resourceId);
		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("getUniverse(ResourceID, boolean) - end");
		}
		return returnUniverse;
	}

	

	/**
	 * Nothing is kept between calls: each call wraps the session's publishing repository with a
	 * fresh default model mediator.
	 */
	private MetaDataRepository getMetadataRepository(){
		return new MetaDataRepository(this.getPublishingRepository(), new DefaultModelMediator());
	}
	
    /**
     * Resolved anew from the current session on every call; ServiceNotFoundException is rethrown
     * inside a RuntimeException, so it never appears in the callers' declared exceptions.
     */
    private RepositoryConsumer getConsumer()
    {
        try
        {
            return getServiceContext().getSession().getService(ConsumptionService.class).getPublishingConsumer();
        }
        catch (ServiceNotFoundException e)
        {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Same lookup and wrapping as getConsumer, but it returns the publishing repository of the
     * repository service.
     */
    private Repository getPublishingRepository()
    {
    	try
    	{
    		return getServiceContext().getSession().getService(RepositoryService.class).getPublishingRepository();
    	}
        catch (ServiceNotFoundException e)
        {
            throw new RuntimeException(e);
        }
    }
    
	/**
	 * Returns null for any universe and object list.
	 */
	public List<String> checkDisplayDataRight(ResourceID universeId,
			List<String> objectIds) throws SessionException,
			SecuredConnectionException {
		return null;
	}
	
	/**
	 * This class declares no instance state, so there is nothing to reset.
	 */
	public void reset() {
	}
	
	
	/**
	 * Asks the consumer for the repository file and expects it to be a UniverseFile; the UNDEFINED
	 * default is always replaced once the cast and version read succeed.
	 */
	public UniverseVersion getUniverseVersion(ResourceID resourceId) throws SessionException, RepositoryException
	{
		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("getUniverseVersion(ResourceID) - start");
		}

		UniverseVersion result = UniverseVersion.UNDEFINED;
		
		RepositoryFile file = getConsumer().getRepositoryFile(resourceId, Universe.class);
		UniverseFile universeFile = (UniverseFile)file;
		FileVersion fileVersion = universeFile.getFileVersion();
		result = new UniverseVersionImpl(fileVersion.getVersionNumber(),fileVersion.getLastUpdateTime(), false);
		
		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("getUniverseVersion(ResourceID) - end");
		}
		return result;
	}

	
	/**
	 * Same as the ResourceID variant, but it reads the file by path directly from the publishing
	 * repository instead of through the consumer.
	 */
	public UniverseVersion getUniverseVersion(URI resourcePath) throws SessionException, RepositoryException
	{
		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("getUniverseVersion(URI) - start");
		}

		UniverseVersion result = UniverseVersion.UNDEFINED;
		
		RepositoryFile file = getPublishingRepository().getFile(resourcePath);
		UniverseFile universeFile = (UniverseFile)file;
		FileVersion fileVersion = universeFile.getFileVersion();
		result = new UniverseVersionImpl(fileVersion.getVersionNumber(),fileVersion.getLastUpdateTime(), false);
		
		if (LOGGER.isDebug())
		{
			LOGGER.logDebug("getUniverseVersion(URI) - end");
		}
		return result;
	}	
}
