package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.util.Locale;

/**
 * XIDocumentLocaleWriter.
 */
public class XIDocumentLocaleWriter extends XIBaseWriter
{
    /**
     * Constructor.
     */
    public XIDocumentLocaleWriter()
    {
        // Writes the document locale as the loader reads it: the language in bytes 0-1 and the
        // country in bytes 3-4; a universe without a document locale gets an empty entry.
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(XIUniverse universe, XIOutputStream outStream) throws IOException
    {
        Locale documentLocale = universe.getDocumentLocale();
        if (documentLocale == null)
        {
            return;
        }
        byte[] bytes = (documentLocale.getLanguage() + "_" + documentLocale.getCountry()).getBytes("UTF-8");
        for (byte b : bytes)
        {
            outStream.writeUByte(b);
        }
    }
}
