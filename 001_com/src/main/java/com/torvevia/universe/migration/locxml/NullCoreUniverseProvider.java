/*
 * Supplies a core universe provider that never locates a file: every universe core name resolves
 * to no file.
 */
package com.torvevia.universe.migration.locxml;

import com.torvevia.xi.sdk.io.loader.IXICoreUniverseProvider;

import java.io.File;
import java.io.IOException;

public class NullCoreUniverseProvider implements IXICoreUniverseProvider {

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.xi.sdk.io.loader.IXICoreUniverseProvider#getCoreUniverseFile(java.lang.String)
     */
    public File getCoreUniverseFile(String universeCoreName)
            throws IOException {
        // Returns null for any name, without touching the file system.
        return null;
    }

}
