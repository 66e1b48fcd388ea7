/*
 * Loads a Universe for a resource and session through overridable hook steps: an access check, a
 * cache-freshness step, then a cache lookup, with exceptions caught so a failure yields null. The
 * base hooks grant access, report nothing cached, return version zero and no universe, so
 * loadUniverse returns null unless a subclass overrides them.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.universe.Universe;

import java.util.Locale;

public abstract class AbstractUniverseProvider implements UniverseProvider
{
  public Universe loadUniverse(ResourceFallbackID resourceId, ManagedSession session, Locale locale)
  {
    Universe                                result = null;    

    try
    {
      if (checkAccessRights(resourceId, session))
      {
        // updateCacheIfNeeded runs before getCachedUniverse so a subclass can refresh the cache
        // before the read; its boolean result is ignored here.
        updateCacheIfNeeded(resourceId, session);
        result = getCachedUniverse(resourceId, session, locale);
      }
    }
    catch (Exception e) 
    {
      // Exceptions are logged only when debug logging is on; otherwise they are dropped and the
      // method still returns null.
      if (LOGGER.isDebug())
      {
        LOGGER.logError(e);
      }
    }

    return result;
  }

  protected boolean checkAccessRights(ResourceFallbackID resourceId, ManagedSession session)
  {
    return true;
  }


  protected boolean updateCacheIfNeeded(ResourceFallbackID resourceId, ManagedSession session)
  {
    // Stays true in every path, including after a caught exception.
    boolean                                 result = true;    

    try
    {
      // Version reads happen only for resources the cache reports as present, which with the base
      // existInCache is never.
      if (existInCache(resourceId, session))
      {
        // Versions are read, but the cache itself is not updated here
        getCacheVersion(resourceId, session);
        getRepositoryVersion(resourceId, session);
      }
    }
    catch (Exception e) 
    {
      if (LOGGER.isDebug())
      {
        LOGGER.logError(e);
      }
    }

    return result;
  }


  protected boolean existInCache(ResourceFallbackID resourceId, ManagedSession session)
  {
    return false;
  }


  protected Universe getCachedUniverse(ResourceFallbackID resourceId, ManagedSession session, Locale locale)
  {
	  return null;
  }


  protected UniverseCacheInfo updateCache(ResourceFallbackID resourceId, ManagedSession session, boolean delete)
  {
    return null;
  }
 

  protected void refreshCache(ResourceFallbackID resourceId, ManagedSession session)
  {
  }


  protected int getRepositoryVersion(ResourceFallbackID resourceId, ManagedSession session)
  {
    return 0;
  }


  protected int getCacheVersion(ResourceFallbackID resourceId, ManagedSession session)
  {
    return 0;
  }

  private static final GenericLogger             LOGGER      = LoggingHelper.getLogger(AbstractUniverseProvider.class); 
  protected   String                             cacheDir    = null;
  protected   long                               cacheMaxSize;
}
