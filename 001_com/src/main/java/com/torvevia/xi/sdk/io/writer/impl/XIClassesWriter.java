package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

/**
 * XIClassesWriter.
 */
public class XIClassesWriter extends XIBaseWriter
{
    /**
     * Constructor.
     */
    public XIClassesWriter()
    {
        // Writes nothing, so its zip entry is created empty; the universe writer still opens and
        // closes an entry for it.
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(XIUniverse universe, XIOutputStream outStream) throws IOException
    {
    }
}
