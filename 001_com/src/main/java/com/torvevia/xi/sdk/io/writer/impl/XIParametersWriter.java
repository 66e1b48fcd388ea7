/*
 * Writes the universe parameters as one length-prefixed object. It holds identity and repository
 * fields, authors, query limits, qualifier and owner, the next free ids, the dynamic parameters as
 * string pairs, and two counted lists of nested objects for universe references and core ids. The
 * write order here is the stream layout, so reordering or dropping a field changes the file.
 */
package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import com.torvevia.xi.sdk.universe.XIUniverseReference;

import java.io.IOException;
import java.util.Properties;

/**
 * XIParametersWriter.
 */
public class XIParametersWriter extends XIBaseWriter
{
    /**
     * Constructor.
     */
    public XIParametersWriter()
    {
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(XIUniverse universe, XIOutputStream outStream) throws IOException
    {
        // Used without a null check, so a universe with no parameters fails at the first getter.
        XIParameters parameters = universe.getParameters();

        // Opened here and closed at the end. The nested reference and core-id objects are buffered
        // inside it, so their prefixes count toward its size.
        outStream.beginObject();

        outStream.writeULong(parameters.getInternalVersion());
        outStream.writeUTF8String(parameters.getFileName());
        outStream.writeULong(parameters.getServerId());

        outStream.writeUTF8String(parameters.getLongName());
        outStream.writeUTF8String(parameters.getDescription());
        outStream.writeUTF8String(parameters.getUniqueId());

        outStream.writeULong(parameters.getRevisionNumber());

        // A boolean takes one byte, 1 or 0.
        outStream.writeBoolean(parameters.isLight());
        outStream.writeULong(parameters.getRepositoryDocumentId());
        outStream.writeULong(parameters.getRepositoryUniverseId());
        outStream.writeUTF8String(parameters.getRepositoryName());

        outStream.writeUTF8String(parameters.getFirstAuthor());
        outStream.writeUTF8String(parameters.getLastAuthor());
        outStream.writeUTF8String(parameters.getLastComment());

        outStream.writeULong(parameters.getMaxLines());
        outStream.writeULong(parameters.getMaxTime());
        outStream.writeULong(parameters.getCostEstimate());
        outStream.writeULong(parameters.getMaxItemLength());

        outStream.writeULong(parameters.getParam());

        // Weight table.
        outStream.writeULong(parameters.getWeightTable());

        outStream.writeUTF8String(parameters.getQualifier());
        outStream.writeUTF8String(parameters.getOwner());

        // Next available ids.
        outStream.writeULong(parameters.getAvailableClassId());
        outStream.writeULong(parameters.getAvailablePropertyId());
        outStream.writeULong(parameters.getAvailableObjectId());
        outStream.writeULong(parameters.getAvailableLinkId());
        outStream.writeULong(parameters.getAvailableContextId());
        outStream.writeULong(parameters.getAvailableTableId());
        outStream.writeULong(parameters.getAvailableDimensionId());

        // writeUByte keeps only the low 8 bits of the value.
        outStream.writeUByte(parameters.getShortcutBehavior());

        // Dynamic parameters.
        Properties dynParameters = parameters.getDynamicParameters();
        int size = dynParameters.size();

        outStream.writeULong(size);

        // Properties does not specify an iteration order for its keys, so the order of the pairs
        // can vary. A key or value that is not a String throws ClassCastException at the casts
        // below.
        for (Object key : dynParameters.keySet())
        {
            Object value = dynParameters.get(key);
            outStream.writeUTF8String((String) key);
            outStream.writeUTF8String((String) value);
        }

        // Reference of Universe.
        size = parameters.getUniverseReferences().size();
        outStream.writeULong(size);

        for (XIUniverseReference universeReference : parameters.getUniverseReferences())
        {
            // A reference named "R" with an empty path has 4+5+4=13 body bytes and is prefixed
            // with 17.
            outStream.beginObject();

            outStream.writeULong((int) universeReference.getId());
            outStream.writeUTF8String(universeReference.getName());
            outStream.writeUTF8String(universeReference.getPath());

            outStream.nextObject();
        }

        // Core ids.
        size = parameters.getUniverseCoreIds().size();
        outStream.writeULong(size);

        for (XIUniverseCoreIDInfo coreIdInfo : parameters.getUniverseCoreIds())
        {
            // Two 4-byte ids make an 8-byte body, which is written after a prefix of 12.
            outStream.beginObject();
            outStream.writeULong(coreIdInfo.getOriginalUniverseId());
            outStream.writeULong(coreIdInfo.getCurrentUniverseId());
            outStream.nextObject();
        }

        outStream.nextObject();
    }
}
