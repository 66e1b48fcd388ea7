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
        // Writes the ids of the hidden classes, objects, filters and joins.
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(XIUniverse universe, XIOutputStream outStream) throws IOException
    {
        // The four lists in the order the loader reads them: classes, objects, filters, joins.
        writeIds(universe.getHiddenClasseIds(), outStream);
        writeIds(universe.getHiddenObjectIds(), outStream);
        writeIds(universe.getHiddenFilterIds(), outStream);
        writeIds(universe.getHiddenJoinIds(), outStream);
    }
}
