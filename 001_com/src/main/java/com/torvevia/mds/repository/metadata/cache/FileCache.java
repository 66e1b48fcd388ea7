/*
 * Defines cache operations on entries addressed by id or by path: version lookup, creation,
 * deletion, existence check and typed retrieval through a ResourceBinder.
 */
package com.torvevia.mds.repository.metadata.cache;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.repository.metadata.ResourceBinder;

import java.io.InputStream;
import java.util.Locale;

// Required structure for Cache implementation

public interface FileCache {
	
	public int getCacheVersion(String id_);

	public boolean createCacheEntry(String id_, InputStream content_, CacheInfo cacheInfo_);
	
	public boolean deleteCacheEntry(String id_);
	
	/**
	 * SimpleCacheRepositoryImpl returns the binder's context cast to entityClazz_, provided the
	 * cache file for id_ exists.
	 */
	public <T extends Entity> T getResource(String id_, Locale locale_, ResourceBinder binder_, Class<T> entityClazz_);
	
	public boolean exists(String id_);
	
	public int getCacheVersionByPath(String path_);
	
	public boolean deleteCacheEntryByPath(String path_);
	
	public <T extends Entity> T getResourceByPath(String path_, Locale locale_, ResourceBinder binder_, Class<T> entityClazz_);
}
