package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

/**
 * XILovsWriter.
 */
public class XILovsWriter extends XIBaseWriter
{
    /**
     * Constructor.
     */
    public XILovsWriter()
    {
        // Writes nothing, so its zip entry is created empty.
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
