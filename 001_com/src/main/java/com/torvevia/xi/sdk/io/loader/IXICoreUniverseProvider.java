package com.torvevia.xi.sdk.io.loader;

import java.io.File;
import java.io.IOException;

/**
 * Resolve universe dependency
 * Find a given universe file on a disk folder
 *
 */
public interface IXICoreUniverseProvider {

	/**
	 * Implementations map the named core universe to a file; IOException reports a failed lookup.
	 */
	File getCoreUniverseFile(String xiCoreUniverse) throws IOException;
}
