/*
 * Holds a cache entry's version, path and resource name, set once by the constructor and only read
 * back through the getters afterwards.
 */
package com.torvevia.mds.repository.metadata.cache;

public class CacheInfo {
	
	private int version;
	private String path;
	private String resourceName;
	
	public CacheInfo(int version_, String path_, String resourceName_) {
		
		version = version_;
		path = path_;
		resourceName = resourceName_;
	}
	
	public int getVersion() {
		return this.version;
	}
	
	public String getPath() {
		return this.path;
	}
	
	public String getResourceName() {
		return this.resourceName;
	}
	

}
