/*
 * Writes the number of contexts, then each context as a length-prefixed object with its id, name,
 * description and join-id list.
 */
package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

/**
 * XIContextsWriter.
 */
public class XIContextsWriter extends XIBaseWriter
{
    /**
     * Constructor.
     */
    public XIContextsWriter()
    {
        // Writes each context with the ids of its joins.
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(XIUniverse universe, XIOutputStream outStream) throws IOException
    {
        outStream.writeULong(universe.getContexts().size());
        for (XIContext context : universe.getContexts())
        {
            // Each context is buffered so that nextObject can write its size first. A context
            // named "A" with an empty description and no joins has 4+5+4+4=17 body bytes, so 21 is
            // written before them.
            outStream.beginObject();
            outStream.writeULong(context.getId());
            outStream.writeUTF8String(context.getName());
            outStream.writeUTF8String(context.getDescription());
            writeIds(context.getJoinIds(), outStream);
            outStream.nextObject();
        }
    }
}
