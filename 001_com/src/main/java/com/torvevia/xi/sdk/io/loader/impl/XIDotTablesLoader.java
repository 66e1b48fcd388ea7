/*
 * Reads a count of dot tables, then for each one a 4-byte id and a cached UTF-8 name, and appends
 * one XIEntity per entry to the universe's dot table list in stream order. Entries carry no size
 * prefix, so every field must be read in exactly this order.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class XIDotTablesLoader extends XIBaseLoader {

	private Map<Integer, String> dotTables;

	public void load(XIUniverse universe, XIInputStream inputStream)
			throws IOException {
		int dotTableCount = inputStream.readULong();
		dotTables = new HashMap<Integer, String>(dotTableCount);
		for (int i = 0; i < dotTableCount; i++) {
			int tableId = inputStream.readULong();
			String name = inputStream.readUTF8String(true);
			dotTables.put(tableId, name);
			XIEntity xiEntity = UniverseFactory.eINSTANCE.createXIEntity();
			xiEntity.setId(tableId);
			xiEntity.setName(name);
			universe.getDotTables().add(xiEntity);
		}
		// The id-to-name map lives only for the duration of this call.
		if (dotTables != null) {
			dotTables.clear();
			dotTables = null;
		}
	}
}
