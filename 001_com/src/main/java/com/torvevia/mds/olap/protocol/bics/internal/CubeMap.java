/*
 * Registry of ICube instances keyed by CubeKey, looked up either by exact key or by name plus
 * catalog.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.enums.CubeType;

import java.util.HashMap;
import java.util.Map;

final class CubeMap {
	private final Map<CubeKey, ICube> cubeMap = new HashMap<CubeKey, ICube>();

	public void put(CubeKey cubeKey, ICube cubeInstance) {
		cubeMap.put(cubeKey, cubeInstance);
	}

	/**
	 * A null key, or one that was never registered, gives null.
	 */
	public ICube get(CubeKey cubeKey) {
		ICube result = null;
		if (cubeKey != null) {
			ICube cubeFound = cubeMap.get(cubeKey);
			if (cubeFound != null) {
				result = cubeFound;
			}
		}
		return result;
	}

	/**
	 * Tries the query key before the cube key. A query found in another catalog does not stop the
	 * search, so a same-named cube in the requested catalog can still be returned; null is
	 * returned when neither matches.
	 */
	public ICube get(String cubeName, String catalogName) {
		ICube result = null;

		// try CubeType.Query
		CubeKey cubeKey = CubeKey.create(CubeType.Query, cubeName);
		ICube cubeFound = cubeMap.get(cubeKey);
		if (cubeFound != null && cubeFound.getCatalog().getName().equals(catalogName)) {
			result = cubeFound;
		} else {
			// try CubeType.Cube
			cubeKey = CubeKey.create(CubeType.Cube, cubeName);
			cubeFound = cubeMap.get(cubeKey);
			if (cubeFound != null && cubeFound.getCatalog().getName().equals(catalogName)) {
				result = cubeFound;
			}
		}
		return result;
	}

}
