/*
 * Writes the number of graphical comments, then each comment as a length-prefixed object holding
 * its id, its text and its X and Y position.
 */
package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

/**
 * XIGraphicalCommentsWriter.
 */
public class XIGraphicalCommentsWriter extends XIBaseWriter
{
    /**
     * Constructor.
     */
    public XIGraphicalCommentsWriter()
    {
        // Writes each graphical comment with its position.
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(XIUniverse universe, XIOutputStream outStream) throws IOException
    {
        outStream.writeULong(universe.getGraphicalComments().size());
        for (XIGraphicalComment graphicalComment : universe.getGraphicalComments())
        {
            // The object holds 4 bytes of id, the comment's length and UTF-8 bytes, and 8 bytes of
            // position. For example, the comment "ab" gives 18 body bytes and a prefix of 22.
            outStream.beginObject();
            outStream.writeULong(graphicalComment.getId());
            outStream.writeUTF8String(graphicalComment.getComment());
            outStream.writeULong(graphicalComment.getX());
            outStream.writeULong(graphicalComment.getY());
            outStream.nextObject();
        }
    }
}
