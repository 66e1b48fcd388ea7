/*
 * Reads a list of object ids, each paired with a compulsory-type byte, and applies the type to the
 * matching condition in the universe's global map. The universe's global map must already be
 * filled, because ids are looked up in it, not created.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XICompulsoryType;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.util.Map;

public class CompulsoryTypesLoader extends XIBaseLoader {

	public void load(XIUniverse universe, XIInputStream inputStream)
	throws IOException {
		setUniverse(universe);
		
		Map<Integer,XIBOObjectItem> dico;
		dico = universe.getUniverseGlobalMap();
		long objectCount;
		objectCount = inputStream.readULong();
		
		for (int i = 0; i < objectCount; i++) {
			int objectId;
			objectId = inputStream.readULong();
			int value;
			value = inputStream.readUByte();
			
			XICompulsoryType type;
			// An unknown byte value falls back to NORMAL rather than leaving the condition
			// untyped.
			type = XICompulsoryType.get(value);
			if (type == null) {
				type = XICompulsoryType.NORMAL;
			}
			
			XIBOObjectItem object;
			object = dico.get(objectId);
			// Ids that are missing from the map, or that belong to anything other than a
			// condition, are still read from the stream so the next entry lines up, but are
			// otherwise ignored.
			if (object instanceof XIBOCondition) {
				XIBOCondition boCondition;
				boCondition = (XIBOCondition) object;
				
				boCondition.setCompulsoryType(type);
			}
		}
	}

}
