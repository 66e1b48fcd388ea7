/*
 * Gives callers a loader through the interface; each call returns a new XIUniverseLoader.
 */
package com.torvevia.xi.sdk.io.loader;

import com.torvevia.xi.sdk.io.loader.impl.XIUniverseLoader;

public class XIUniverseLoaderFactory {
	public static IXIUniverseLoader createXIUniverseLoader() {
		return new XIUniverseLoader();
	}
}
