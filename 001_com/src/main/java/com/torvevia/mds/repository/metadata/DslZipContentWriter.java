/*
 * Builds an in-memory zip archive with two entries, "Emf" then "I18n", holding the given texts
 * encoded as UTF-8; DslZipContentReader later reads back the "Emf" entry. createDslZipContentInCms
 * opens each entry, writes its text through copyEntry, and closes it before opening the next.
 */
package com.torvevia.mds.repository.metadata;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class DslZipContentWriter
{
    private static String EMF_ENTRY = "Emf";
    private static String I18N_ENTRY = "I18n";
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(DslZipContentWriter.class);
    
    /**
     * A null text yields an empty entry, since copyEntry writes nothing for it.
     */
    public static ByteArrayOutputStream createDslZipContentInCms(String emfContent, String i18nContent)
    {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        ZipOutputStream zipOut = null;
        try
        {   
            zipOut = new ZipOutputStream(new BufferedOutputStream(result));
            //default compression
            zipOut.setLevel(-1);
            //add the emf entry
            ZipEntry emfEntry = new ZipEntry(EMF_ENTRY);
            zipOut.putNextEntry(emfEntry);
            copyEntry(emfContent, zipOut);
            zipOut.closeEntry();
            
            //add the i18n entry
            ZipEntry i18nEntry = new ZipEntry(I18N_ENTRY);
            zipOut.putNextEntry(i18nEntry);
             copyEntry(i18nContent, zipOut);
            zipOut.closeEntry();
            
            // The archive must be closed before the buffer is read, because closing writes the zip
            // central directory and flushes the buffered stream into result.
            zipOut.close();
        }
        catch(Exception e)
        {
            // On failure the error is logged only when debug is on, and result is returned holding
            // the bytes written so far.
            if(LOGGER.isDebug())
                LOGGER.logError(e);
        }
        finally
        {
            if(zipOut != null)
            {
                try
                {
                    zipOut.close();
                }
                catch (IOException e)
                {
                    if(LOGGER.isDebug())
                        LOGGER.logError(e);
                }
            }
        }
        return result;
    }
    
    protected static boolean copyEntry(String entryContent, OutputStream zipOut)
    {
        boolean result = false;
        try
        {
            if( entryContent != null)
            {
                // Encoding explicitly as UTF-8 keeps the entry bytes independent of the platform
                // default charset.
                byte[] bytes = entryContent.getBytes("utf-8");
                zipOut.write(bytes, 0, bytes.length);
            }
        }
        catch(Exception e)
        {
            LOGGER.logError(e);
        }
        return result;
    }
}
