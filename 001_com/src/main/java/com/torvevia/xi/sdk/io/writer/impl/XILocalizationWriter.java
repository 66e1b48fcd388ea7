package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

/**
 * XILocalizationWriter.
 */
public class XILocalizationWriter extends XIBaseWriter
{
    /**
     * Constructor.
     */
    public XILocalizationWriter()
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
