/*
 * Reads a count, then one size-framed record per hierarchy with an id, a cached name and
 * description, and a counted list of object ids. Each hierarchy is appended to the universe before
 * its fields are filled.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

public class XIHierarchiesLoader extends XIBaseLoader {
	
	public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {
		int nbHierarchies = inputStream.readULong();
		XIHierarchy hierarchy = null;
		for(int i = 0 ; i < nbHierarchies ; i++) {
			hierarchy = UniverseFactory.eINSTANCE.createXIHierarchy();
			universe.getHierarchies().add(hierarchy);
			inputStream.beginObject();
			hierarchy.setId(getInteger(inputStream.readULong()));
			hierarchy.setName(inputStream.readUTF8String(true));
			hierarchy.setDescription(inputStream.readUTF8String(true));
			int nbObjectIds = inputStream.readULong();
			for (int j = 0; j < nbObjectIds ; j++) {
				hierarchy.getObjectIds().add(getInteger(inputStream.readULong()));
			}
			// Skips any bytes of the record left unread, so the next hierarchy starts at its own
			// boundary.
			inputStream.nextObject();
		}
	}
}
