/*
 * Serves entities from a string-keyed map that the session's IdentifiedMap holder supplies, and
 * reads the map afresh on each call. Lookups by URI use the URI's toString() as the key, and
 * lookups by ResourceID use value(). listResources wraps each stored entity's identifier in a
 * ResourceInfo with an empty descriptor. Path listing, resource info and first-level load/save
 * throw UnsupportedOperationException. Repository-file and cache hooks return null or false, or do
 * nothing. clearCaches empties the map itself, so every later lookup misses.
 */
package com.torvevia.mds.consumption.memory;

import com.torvevia.mds.consumption.RepositoryConsumer;
import com.torvevia.mds.consumption.ResourceInfo;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.memory.MemorySessionManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MemoryRepositoryConsumer implements RepositoryConsumer {

	private final transient MemorySessionManager.IdentifiedMap<String, Identifiable> entityMapHolder;

	protected MemoryRepositoryConsumer(
			MemorySessionManager.IdentifiedMap<String, Identifiable> entityMapHolder) {
		this.entityMapHolder = entityMapHolder;
	}

	@Override
	public void disconnect() {
	}

	@Override
	// TODO : entityClazz parameter can be dropped
	public <T extends Identifiable> T getResource(URI resourcePath,
			Class<T> entityClazz) {
		Map<String, Identifiable> map = this.entityMapHolder.getMap();
		// The cast is unchecked, so an entity of the wrong type does not fail here; it fails with
		// a ClassCastException where the caller uses the result.
		return (T) map.get(resourcePath.toString());
	}

	@Override
	public <T extends Identifiable> T getResource(ResourceID resourceId,
			Class<T> entityClazz) {
		// The null repositoryFile is safe to pass, since the three-argument overload never reads
		// it.
		return getResource(resourceId, null, entityClazz);
	}

	@Override
	// TODO : repositoryFile parameter can be dropped
	public <T extends Identifiable> T getResource(ResourceID resourceId,
			RepositoryFile repositoryFile, Class<T> entityClazz) {
		Map<String, Identifiable> map = this.entityMapHolder.getMap();
		Identifiable e = map.get(resourceId.value());
		// Class.cast returns null for a missing key but throws ClassCastException when the stored
		// entity is not an entityClazz.
		return entityClazz.cast(e);
	}

	@Override
	public <T extends Identifiable> RepositoryFile getRepositoryFile(
			ResourceID resourceID, Class<T> entityClass) {
		// There are no repository files, so callers always get null.
		return null;
	}

	@Override
	public <T extends Identifiable> T getTransientResourceInCache(
			ResourceID resourceId, Class<T> entityClazz) {
		return null;
	}

	@Override
	public <T extends Identifiable> ResourceInfo getResourceInfo(URI resourcePath, Class<T> entityClazz) {
		throw new UnsupportedOperationException();
	}

	@Override
	public <T extends Identifiable> ResourceInfo getResourceInfo(ResourceID resourceID, Class<T> entityClazz) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<URI> listResourcePaths(URI rootFolderPath,
			Class<? extends Identifiable> entityClazz) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<URI> listResourcePaths(Class<? extends Identifiable> entityClazz) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<ResourceInfo> listResources(URI rootFolderPath,
			Class<? extends Identifiable> entityClazz) {
		// rootFolderPath is ignored, so every stored entity is listed whatever folder is asked
		// for.
		return listResources(entityClazz);
	}

	@Override
	public List<ResourceInfo> listResources(
			Class<? extends Identifiable> entityClazz) {
		// entityClazz is also ignored. The list follows the map's iteration order, and an empty
		// map gives an empty list.
		final Map<String, Identifiable> map = this.entityMapHolder.getMap();
		List<ResourceInfo> list = new ArrayList<ResourceInfo>(map.size());
		for(Identifiable e : map.values()) {
			// Rebuilds the ResourceID from the entity's own identifier rather than from the map
			// key.
			ResourceID resourceID = ResourceIDImpl.create(e.getIdentifier());
			ResourceInfo resInfo = new MemoryResourceInfo(resourceID,"");
			list.add(resInfo);
		}
		return list;
	}

	@Override
	public <T extends Identifiable> T loadFirstLevelResource(URI resourceUri,
			Class<T> clazz, InputStream is) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveFirstLevelResource(URI resourceUri, OutputStream os) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void lcmSaveFirstLevelResource(String originRepositoryAlias, URI resourceUri, OutputStream os) throws IOException {
	}

	@Override
	public <T extends Identifiable> T getAuthoringResource(URI resourcePath,
			Class<T> entityClazz) {
		return null;
	}


	@Override
	public boolean containsTransientResourceInCache(ResourceID resourceID) {
		// Transient resources are not kept in caches
		return false;
	}

	@Override
	public <T extends Identifiable> void putTransientResourceInCache(
			ResourceID resourceID, T resource) {
		// Transient resources are not kept in caches
	}

	@Override
	public void clearCaches() {
		// Clears the holder's map rather than a private copy, so getResource returns null for
		// every entry afterwards.
		if(this.entityMapHolder != null) {
			this.entityMapHolder.getMap().clear();
		}
	}
	
	/**
	 * Immutable pair of ResourceID and descriptor. It has no path, so getResourcePath throws
	 * UnsupportedOperationException.
	 */
	private static final class MemoryResourceInfo implements ResourceInfo {

		private final transient ResourceID resourceID;
		
		private final transient String descriptor;
		
		
		public MemoryResourceInfo(ResourceID resourceID, String descriptor) {
			this.resourceID = resourceID;
			this.descriptor = descriptor;
		}
		
		@Override
		public ResourceID getResourceID() {
			return resourceID;
		}

		@Override
		public String getDescriptor() {
			return descriptor;
		}

		@Override
		public URI getResourcePath() {
			throw new UnsupportedOperationException();
		}
		
	}


}
