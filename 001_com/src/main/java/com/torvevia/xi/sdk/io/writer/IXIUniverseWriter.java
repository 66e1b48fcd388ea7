package com.torvevia.xi.sdk.io.writer;

import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;

/**
 * Contract for persisting a universe model to disk. Implementations come from
 * XIUniverseWriterFactory.
 */
public interface IXIUniverseWriter
{
    /**
     * Writes an XI universe to a file.
     * <p>
     * @param universe the XI universe object to write
     * @param outFile the target file
     */
    public void write(XIUniverse universe, File outFile);
}
