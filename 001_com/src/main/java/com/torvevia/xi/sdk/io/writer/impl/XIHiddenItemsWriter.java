package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

/**
 * XIHiddenItemsWriter.
 */
public class XIHiddenItemsWriter extends XIBaseWriter
{
    /**
     * Constructor.
     */
    public XIHiddenItemsWriter()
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
