package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.localisation.UnvLocXmlWriter;
import com.torvevia.xi.sdk.localisation.UnvLocalizer;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.ByteArrayOutputStream;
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
        // Writes the localization document the loader reads with UnvLocXmlReader. The universe
        // holds no translations, so the document carries the document locale and no supported
        // locale.
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(XIUniverse universe, XIOutputStream outStream) throws IOException
    {
        UnvLocalizer unvLocalizer = new UnvLocalizer();
        unvLocalizer.setSourceLocale(universe.getDocumentLocale());

        ByteArrayOutputStream document = new ByteArrayOutputStream();
        new UnvLocXmlWriter().write(unvLocalizer, document, "UTF-8");
        for (byte b : document.toByteArray())
        {
            outStream.writeUByte(b);
        }
    }
}
