/*
 * Reads the universe's dynamic property definitions (key and label) and then, for each object, its
 * property values. The values go into per-object arrays indexed by property key. Both results are
 * written into maps owned by the universe, so entries are added to whatever those maps already
 * hold.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.util.Map;

public class DynamicPropertiesLoader extends XIBaseLoader {

	public static final String REVISION_NUMBER_POSITION = "RevisionNumberPosition";

	public void load(XIUniverse universe, XIInputStream inputStream)
			throws IOException {
		setUniverse(universe);
		
		// Load Properties
		Map<Integer,String> properties;
		properties = universe.getDynamicProperties();
		Map<Integer,String[]> objectProperties;
		objectProperties = universe.getDynamicObjectProperties();
		int propertyCount;
		propertyCount = inputStream.readULong();
		
		for (int i = 0; i < propertyCount; i++) {
			int key;
			key = inputStream.readULong();
			String label;
			label = inputStream.readUTF8String(true);
			properties.put(key, label);
		}
		
		// Load objects
		long objectCount;
		objectCount = inputStream.readULong();
		
		for (int i = 0; i < objectCount; i++) {
			int objectId;
			objectId = inputStream.readULong();
			int valueCount;
			valueCount = inputStream.readULong();
			
			String[] values;
			// The array length is the number of property definitions, so keys are expected to run
			// from 1 to propertyCount. Slots with no value stay null.
			values = new String[propertyCount];
			// Key Ids
			for (int j = 0; j < valueCount; j++) {
				int key;
				key = inputStream.readULong();
				String value;
				value = inputStream.readUTF8String(true);
				
				// A key outside 1..propertyCount is still read but dropped. For example, with
				// propertyCount 3, key 2 lands in values[1] and key 5 is discarded.
				if (key >= 1 && key <= propertyCount) {
					values[key - 1] = value;
				}
			}
			
			objectProperties.put(objectId, values);
		}
	}

}
