/*
 * Writes the number of customized lists of values, then each list's object id and definition
 * string.
 */
package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XILov;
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
        // Writes the customized lists of values, one per object.
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(XIUniverse universe, XIOutputStream outStream) throws IOException
    {
        outStream.writeULong(universe.getLovs().size());
        for (XILov lov : universe.getLovs())
        {
            // These entries are not wrapped in beginObject, so no size precedes them, and a reader
            // must parse each definition to reach the next.
            outStream.writeULong(lov.getObjectId());
            outStream.writeUTF8String(lov.getDefinition());
        }
    }
}
