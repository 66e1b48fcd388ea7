/*
 * Implements the cache hooks of AbstractUniverseProvider. It copies files from a remote repository
 * into a local file cache, keyed by the string value of the resource ID, and loads universes back
 * from that cache through the resource binder. The version hooks report the remote file's version
 * number and the cached entry's version. Four hooks catch any exception, log it and return null or
 * 0 instead of throwing, while refreshCache does nothing and existInCache lets exceptions through.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.metadata.ResourceBinder;
import com.torvevia.mds.repository.metadata.cache.CacheInfo;
import com.torvevia.mds.repository.metadata.cache.FileCache;
import com.torvevia.mds.universe.Universe;

import java.io.InputStream;
import java.util.Locale;

public class RepositoryUniverseProvider extends AbstractUniverseProvider {
	private static final GenericLogger logger = LoggingHelper.getLogger(RepositoryUniverseProvider.class);

	/**
	 * The collaborators are set once in the constructor and never null-checked, so a null argument
	 * leads to a NullPointerException in the hook that uses it, which the catching hooks log and
	 * swallow.
	 */
	private Repository remoteRepository = null;
	private FileCache localCache = null;
	private ResourceBinder binder = null;
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(RepositoryUniverseProvider.class);


	public RepositoryUniverseProvider(Repository remoteRepository, FileCache localCache, ResourceBinder binder) {
		this.remoteRepository = remoteRepository;
		this.localCache = localCache;
		this.binder = binder;
	}

	/**
	 * Copies the remote file's data stream into a cache entry together with a CacheInfo that holds
	 * the version, path and name; a missing remote file leaves the cache untouched. The result
	 * stays null on every path, so callers get no UniverseCacheInfo back.
	 */
	@Override
	protected UniverseCacheInfo updateCache(ResourceFallbackID resourceId, ManagedSession session, boolean delete) {
		if (logger.isDebug()) {
			logger.logDebug("updateCache(ResourceFallbackID, ManagedSession, boolean) - start");
		}

		UniverseCacheInfo result = null;

		// The delete parameter is ignored.
		try {
			RepositoryFile file = remoteRepository.getFile(resourceId.getResourceID());

			if (file != null) {
				CacheInfo info = new CacheInfo(file.getVersionNumber(), file.getPath(), file.getName());
				InputStream dataStream = file.getDataStream();

				// The key is the resource ID's string value, the same key used by the read,
				// version and exists hooks.
				localCache.createCacheEntry(resourceId.getResourceID().value(), dataStream, info);
			}
		} catch (Exception e) {
			logger.logError("updateCache(ResourceFallbackID, ManagedSession, boolean)", e);
			// When debug is on, the exception is logged a second time through LOGGER.
			if (LOGGER.isDebug()) {
				LOGGER.logError(e);
			}
		}

		if (logger.isDebug()) {
			logger.logDebug("updateCache(ResourceFallbackID, ManagedSession, boolean) - end");
		}
		return result;

	}

	/**
	 * Reads the entry stored under the ID's value and binds it into a Universe for the given
	 * locale; any failure yields null.
	 */
	@Override
	protected Universe getCachedUniverse(ResourceFallbackID resourceId, ManagedSession session, Locale locale) {
		if (logger.isDebug()) {
			logger.logDebug("getCachedUniverse(ResourceFallbackID, ManagedSession, Locale) - start");
		}
		Universe result = null;

		try {
			result = localCache.getResource(resourceId.getResourceID().value(), locale, binder, Universe.class);
		} catch (Exception e) {
			logger.logError("getCachedUniverse(ResourceFallbackID, ManagedSession, Locale)", e);
			if (LOGGER.isDebug()) {
				LOGGER.logError(e);
			}
		}

		if (logger.isDebug()) {
			logger.logDebug("getCachedUniverse(ResourceFallbackID, ManagedSession, Locale) - end");
		}
		return result;
	}

	/**
	 * Refreshing is a no-op; within this class, cache entries are written only by updateCache.
	 */
	@Override
	protected void refreshCache(ResourceFallbackID resourceId, ManagedSession session){
		// do nothing
	}
	
	/**
	 * Returns 0 when the lookup fails or the file is null, because the null dereference is caught
	 * as well. A result of 0 can therefore mean unknown as well as a real version 0.
	 */
	@Override
	protected int getRepositoryVersion(ResourceFallbackID resourceId, ManagedSession session) {
		if (logger.isDebug()) {
			logger.logDebug("getRepositoryVersion(ResourceFallbackID, ManagedSession) - start");
		}

		int result = 0;
		try {
			RepositoryFile file = remoteRepository.getFile(resourceId.getResourceID());
			result = file.getVersionNumber();
		} catch (Exception e) {
			logger.logError("getRepositoryVersion(ResourceFallbackID, ManagedSession)", e);
			if (LOGGER.isDebug()) {
				LOGGER.logError(e);
			}
		}

		if (logger.isDebug()) {
			logger.logDebug("getRepositoryVersion(ResourceFallbackID, ManagedSession) - end");
		}
		return result;
	}

	
	/**
	 * Also falls back to 0 on any failure. For example, if the remote version is 3 and the cache
	 * lookup throws, the two hooks report 3 and 0.
	 */
	@Override
	protected int getCacheVersion(ResourceFallbackID resourceId, ManagedSession session) {
		if (logger.isDebug()) {
			logger.logDebug("getCacheVersion(ResourceFallbackID, ManagedSession) - start");
		}

		int result = 0;
		try {
			result = localCache.getCacheVersion(resourceId.getResourceID().value());
		} catch (Exception e) {
			logger.logError("getCacheVersion(ResourceFallbackID, ManagedSession)", e);
			if (LOGGER.isDebug()) {
				LOGGER.logError(e);
			}
		}
		
		if (logger.isDebug()) {
			logger.logDebug("getCacheVersion(ResourceFallbackID, ManagedSession) - end");
		}
		return result;

	}

	/**
	 * This hook has no try/catch, so exceptions from the cache propagate to the caller.
	 */
	@Override
	protected boolean existInCache(ResourceFallbackID resourceId, ManagedSession session) {
		if (logger.isDebug()) {
			logger.logDebug("existInCache(ResourceFallbackID, ManagedSession) - start");
		}

		boolean returnboolean = localCache.exists(resourceId.getResourceID().value());
		if (logger.isDebug()) {
			logger.logDebug("existInCache(ResourceFallbackID, ManagedSession) - end");
		}
		return returnboolean;
	}

}
