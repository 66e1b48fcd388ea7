package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.util.List;

/**
 * XIBaseWriter
 */
public abstract class XIBaseWriter
{
    /**
     * Write universe instance into the universe file.
     *
     * @param universe The XIUniverse instance to be serialized.
     * @param outStream The XIOutputStream.
     * @throws IOException
     */
    public abstract void write(XIUniverse universe, XIOutputStream outStream) throws IOException;

    /**
     * Writes a list of ids: its size, then each id.
     */
    protected static void writeIds(List<Integer> ids, XIOutputStream outStream) throws IOException
    {
        outStream.writeULong(ids.size());
        for (Integer id : ids)
        {
            outStream.writeULong(id);
        }
    }

    /**
     * The loader always builds a fragment from the encoded SQL, so a missing one is written empty.
     */
    protected static void writeSQL(XISQLFragment fragment, XIOutputStream outStream) throws IOException
    {
        String encodedSQL = fragment == null ? null : fragment.getEncodedSQL();
        outStream.writeUTF8String(encodedSQL == null ? "" : encodedSQL);
    }
}
