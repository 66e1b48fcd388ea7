/*
 * Serves universes only by resource ID through the session's publishing consumer. The URI lookup
 * turns the URI's text into a resource ID and reuses that path, and the refresh variant ignores
 * its flag. Nine operations log a start message and then throw UnsupportedOperationException.
 * Data-right checks return null, reset does nothing, and both version queries return
 * UniverseVersion.UNDEFINED.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;

import java.net.URI;
import java.util.List;
import java.util.Locale;

public class MemoryUniverseProviderService extends AbstractManagedService implements UniverseProviderService
{	
	private static final GenericLogger logger = LoggingHelper
			.getLogger(MemoryUniverseProviderService.class);
    
	private static final long serialVersionUID = 4976194745949324528L;
	
	
	/**
	 * Throws for any argument after the debug log, so this provider cannot supply data principals.
	 */
	public List<DataPrincipal> getDataPrincipals(ResourceID securityAccessID)
	{
		if (logger.isDebug())
		{
			logger.logDebug("getDataPrincipals(ResourceID) - start");
		}

        throw new UnsupportedOperationException("not implemented");
	}
	
	
	/**
	 * There is no metadata-repository fallback here, so whatever the consumer returns is passed
	 * back. A missing consumption service is logged and turned into a null result rather than an
	 * exception.
	 */
	public Universe getUniverse(ResourceID resourceId)
			throws SessionException, SecuredConnectionException
	{
		if (logger.isDebug())
		{
			logger.logDebug("getUniverse(ResourceID) - start");
		}
		
		try
		{
			// The service chain is resolved from the current session on every call; nothing is
			// cached in this instance.
			Universe returnUniverse = getServiceContext().getSession().getService(ConsumptionService.class).getPublishingConsumer().getResource(resourceId, Universe.class);		
			if (logger.isDebug())
			{
				logger.logDebug("getUniverse(ResourceID) - end");
			}
			return returnUniverse;			
		}
		catch (ServiceNotFoundException e)
		{
			logger.logError(e);
			if (logger.isDebug())
			{
				logger.logDebug("getUniverse(ResourceID) - end");
			}
			// The end message is logged on this path too, so start and end debug messages stay
			// paired.
			return null;
		}
	}

	/**
	 * Universes held in memory have no cache to refresh, so the flag changes nothing.
	 */
	public Universe getUniverse(ResourceID resourceId, boolean refresh)
			throws SessionException, SecuredConnectionException
	{
		return getUniverse(resourceId);
	}

	/**
	 * Throws for any input, so fallback IDs and locales are not supported by this provider.
	 */
	public Universe getUniverse(ResourceFallbackID resourceId, Locale locale)
			throws RepositoryException, SessionException,
			SecuredConnectionException
	{
		if (logger.isDebug())
		{
			logger.logDebug("getUniverse(ResourceFallbackID, Locale) - start");
		}

        throw new UnsupportedOperationException("not implemented");
	}

	public Universe getUniverse(URI resourcePath)
			throws RepositoryException, SessionException,
			SecuredConnectionException
	{
		if (logger.isDebug())
		{
			logger.logDebug("getUniverse(URI) - start");
		}

		// The URI's string form is used unchanged as the resource ID value, with no decoding; for
		// example, URI a/b becomes an ID with value a/b.
		return getUniverse(ResourceIDImpl.create(resourcePath.toString()));
	}

	/**
	 * Throws for any input, so this provider cannot build universes from OLAP connections.
	 */
	public Universe getUniverseFromOlapConnection(ResourceID resourcePath, IConnectionSolver solver) throws RepositoryException, SessionException, SecuredConnectionException
	{
		if (logger.isDebug())
		{
			logger.logDebug("getUniverseFromOlapConnection(ResourceID) - start");
		}

        throw new UnsupportedOperationException("not implemented");
	}
	
	/**
	 * Throws for any universe and user after the debug log.
	 */
	public String getUserSecurityKey(ResourceID universeId, int userId)
			throws RepositoryException
	{
		if (logger.isDebug())
		{
			logger.logDebug("getUserSecurityKey(ResourceID, int) - start");
		}

        throw new UnsupportedOperationException("not implemented");
	}

	public boolean hasSecurity(ResourceID universeId)
			throws RepositoryException
	{
		if (logger.isDebug())
		{
			logger.logDebug("hasSecurity(ResourceID) - start");
		}

        throw new UnsupportedOperationException("not implemented");
	}

	/**
	 * All four listing operations throw, so this provider offers no way to enumerate universes.
	 */
	public List<URI> listUniversePaths(URI rootFolderPath)
	{
		if (logger.isDebug())
		{
			logger.logDebug("listUniversePaths(URI) - start");
		}

        throw new UnsupportedOperationException("not implemented");
	}

	public List<URI> listUniversePaths()
	{
		if (logger.isDebug())
		{
			logger.logDebug("listUniversePaths() - start");
		}

        throw new UnsupportedOperationException("not implemented");
	}

	public List<ResourceInfo> listUniverses(URI rootFolderPath)
	{
		if (logger.isDebug())
		{
			logger.logDebug("listUniverses(URI) - start");
		}

        throw new UnsupportedOperationException("not implemented");
	}

	public List<ResourceInfo> listUniverses()
	{
		if (logger.isDebug())
		{
			logger.logDebug("listUniverses() - start");
		}

        throw new UnsupportedOperationException("not implemented");
	}

	/**
	 * Returns null for every universe and object list.
	 */
	public List<String> checkDisplayDataRight(ResourceID universeId, List<String> objectIds)
			throws SessionException, SecuredConnectionException
	{
		return null;
	}
	
	public void reset()
	{
    
	}
	
    /**
     * No version data is kept, so both version queries report UNDEFINED whatever the argument.
     */
    public UniverseVersion getUniverseVersion(ResourceID resourceId) throws SessionException, RepositoryException
    {
        return UniverseVersion.UNDEFINED;
    }

    public UniverseVersion getUniverseVersion(URI resourcePath) throws SessionException, RepositoryException
    {
        return UniverseVersion.UNDEFINED;
    }
}
