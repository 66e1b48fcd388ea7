package com.torvevia.xi.sdk.io.writer.impl;

import java.io.OutputStream;

/**
 * XIObjectMarker.
 */
public class XIObjectMarker
{
    /**
     * The stream that was current before beginObject redirected output into a buffer; nextObject
     * restores it.
     */
    OutputStream previous_ostream;

    /**
     * Constructor.
     *
     * @param outputStream The previous outputStream used.
     */
    public XIObjectMarker(OutputStream outputStream)
    {
        previous_ostream = outputStream;
    }

    /**
     * Return The previous outputStream used.
     *
     * @return The previous outputStream used.
     */
    public OutputStream getPreviousStream()
    {
        return previous_ostream;
    }
}
