/*
 * Writes the number of hierarchies, then each hierarchy as a length-prefixed object with its id,
 * name, description and object-id list.
 */
package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

/**
 * XIHierarchiesWriter.
 */
public class XIHierarchiesWriter extends XIBaseWriter
{
    /**
     * Constructor.
     */
    public XIHierarchiesWriter()
    {
        // Writes each hierarchy with the ids of its objects.
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(XIUniverse universe, XIOutputStream outStream) throws IOException
    {
        outStream.writeULong(universe.getHierarchies().size());
        for (XIHierarchy hierarchy : universe.getHierarchies())
        {
            // Opened for each hierarchy so that its byte size can be written ahead of it.
            outStream.beginObject();
            outStream.writeULong(hierarchy.getId());
            outStream.writeUTF8String(hierarchy.getName());
            outStream.writeUTF8String(hierarchy.getDescription());
            // writeIds writes the count before the ids, 4 bytes each, so a hierarchy with three
            // objects adds 16 bytes to its object.
            writeIds(hierarchy.getObjectIds(), outStream);
            outStream.nextObject();
        }
    }
}
