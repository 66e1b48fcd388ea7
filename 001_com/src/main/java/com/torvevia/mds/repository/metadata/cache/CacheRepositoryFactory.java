package com.torvevia.mds.repository.metadata.cache;

// Allow the factory to support several type of cache implementation
public class CacheRepositoryFactory {

	// List of types of cache available
	public enum CacheKind {		 	
		/**
		 * Names the kinds of cache the factory can create.
		 */
		CLUSTER_ID	,
		CLUSTER_SESSION_LOCALE_ID
	}
	
	// For each type, a specific singleton instance is kept since one type shall define a single instance in a VM
	static FileCache simpleCache = null;
	static FileCache sessionCache = null;
	
	/**
	 * Lazy singleton: rootDir_ is used only on the first call and ignored afterwards. The check is
	 * not synchronized.
	 */
	public static FileCache createSimpleCacheRepostory(String rootDir_) {
	
		if (simpleCache==null) {			
			
			simpleCache = new SimpleCacheRepositoryImpl(rootDir_);
		}
		
		return simpleCache;
	}
	
	/**
	 * Same lazy pattern with its own singleton, independent of the simple cache.
	 */
	public static FileCache createComplexCacheRepostory(String rootDir_) {
	
		if (sessionCache==null) {			
			
			sessionCache = new ComplexCacheRepositoryImpl(rootDir_);
		}
		
		return sessionCache;
	}

}
