/*
 * Declares one callback, checkUniverse, which is handed an XIUniverse to inspect.
 */
package com.torvevia.xi.sdk.io.loader;

import com.torvevia.xi.sdk.universe.XIUniverse;

public interface IXILoaderHandler {
	void checkUniverse(XIUniverse universe);
}
