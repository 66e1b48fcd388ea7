/*
 * Reads a count, then for each list of values an object id and a cached definition string,
 * appending one XILov per entry to the universe. Entries carry no size prefix, so each must be
 * read in full.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

public class XILOVsLoader extends XIBaseLoader {

	public void load(XIUniverse universe, XIInputStream inputStream)
			throws IOException {
		load(universe, inputStream, false, 0);
	}

	public void load(XIUniverse universe, XIInputStream inputStream,
			boolean loadLovFromCoreReferenceUniverse, int universePosition)
			throws IOException {
		int nbLovs = inputStream.readULong();
		XILov lov = null;
		for (int i = 0; i < nbLovs; i++) {
			lov = UniverseFactory.eINSTANCE.createXILov();
			universe.getLovs().add(lov);
			int objectId = inputStream.readULong();
			// With the core-reference flag set, the object id is mapped through
			// XIUniverseHelper.getGlobalId using universePosition.
			if (loadLovFromCoreReferenceUniverse) {
				objectId = XIUniverseHelper.getGlobalId(objectId,
						universePosition);
			}
			lov.setObjectId(getInteger(objectId));
			lov.setDefinition(inputStream.readUTF8String(true));
		}
	}
}
