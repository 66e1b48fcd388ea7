/*
 * Reads four consecutive id lists: hidden classes, objects, filters and joins. Each is a count
 * followed by that many 4-byte ids, added to the universe's matching hidden-id list. The lists
 * carry no size prefix, so the sections must appear in exactly this order.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

public class XIHiddenItemsLoader extends XIBaseLoader {

	public void load(XIUniverse universe, XIInputStream inputStream)
			throws IOException {
		// The short form keeps ids as they are stored.
		load(universe, inputStream, false, 0);
	}
	
	public void load(XIUniverse universe, XIInputStream inputStream,
			boolean loadTableFromCoreReferenceUniverse,
			int universePosition) throws IOException {
		int id = -1;
		int nbHiddenClasses = inputStream.readULong();
		for (int i = 0; i < nbHiddenClasses; i++) {
			id = inputStream.readULong();
			// With the core-reference flag set, each id is passed with universePosition through
			// XIUniverseHelper.getGlobalId before it is stored; the same mapping applies in all
			// four sections.
			if (loadTableFromCoreReferenceUniverse) {
				id = XIUniverseHelper.getGlobalId(id, universePosition); 
			}
			universe.getHiddenClasseIds().add(getInteger(id));
		}
		
		int nbHiddenObjects = inputStream.readULong();
		id = -1;
		for (int i = 0; i < nbHiddenObjects; i++) {
			id = inputStream.readULong();
			if (loadTableFromCoreReferenceUniverse) {
				id = XIUniverseHelper.getGlobalId(id, universePosition); 
			}
			universe.getHiddenObjectIds().add(getInteger(id));
		}
		
		int nbHiddenFilters = inputStream.readULong();
		id = -1;
		for (int i = 0; i < nbHiddenFilters; i++) {
			id = inputStream.readULong();
			if (loadTableFromCoreReferenceUniverse) {
				id = XIUniverseHelper.getGlobalId(id, universePosition); 
			}
			universe.getHiddenFilterIds().add(getInteger(id));
		}
		
		int nbHiddenJoins = inputStream.readULong();
		id = -1;
		for (int i = 0; i < nbHiddenJoins; i++) {
			id = inputStream.readULong();
			if (loadTableFromCoreReferenceUniverse) {
				id = XIUniverseHelper.getGlobalId(id, universePosition); 
			}
			universe.getHiddenJoinIds().add(getInteger(id));
		}
	}
}
