/*
 * Copies the entry named "Emf" from a zip archive stream into memory and returns it as a new input
 * stream, and separately tests whether a stream begins with a zip header. getEmfStream delegates
 * to getEmfStreamFromZipStream, which walks every entry and copies each one carrying exactly that
 * name. Archives built by DslZipContentWriter carry one such entry.
 */
package com.torvevia.mds.repository.metadata;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DslZipContentReader
{
    private static String EMF_ENTRY = "Emf";
    private static int BUFFER_SIZE = 2048;
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(DslZipContentReader.class);
    
    public static InputStream getEmfStream(InputStream stream)
    {
        InputStream result = null;
        result = getEmfStreamFromZipStream(stream);
        return result;
    }
    
    protected static InputStream getEmfStreamFromZipStream(InputStream stream)
    {
        
        InputStream result = null;
        ByteArrayOutputStream emfStream = null;
        ZipInputStream zin = null;
        byte[] readBuffer = new byte[BUFFER_SIZE];
        ZipEntry entry = null;
        int count = 0;
        try
        {
            emfStream = new ByteArrayOutputStream();
            zin = new ZipInputStream(new BufferedInputStream(stream));
            // Entries are visited in order; if several carry the name, their bytes are appended
            // one after another, and if none does, an empty stream is returned.
            while( (entry = zin.getNextEntry()) != null )
            {
                if( entry.getName().compareTo(EMF_ENTRY) == 0)
                {
                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so this inner loop copies just one entry.
                    while( (count = zin.read(readBuffer)) != -1)
                    {
                        emfStream.write(readBuffer, 0, count);
                    }
                }
            }
            
            
        }
        catch(Exception e)
        {
            // Read errors are logged and rethrown, so no partial content is returned.
            LOGGER.logError(e);
            throw new NestedException(e);
        }
        finally
        {
            try
            {
                // Closing the zip stream also closes the caller's stream, so the source cannot be
                // read again after this call.
                zin.close();
            }
            catch (IOException e)
            {
                if(LOGGER.isDebug())
                    LOGGER.logError(e);
            }
        }
        
        // The entry is fully buffered before returning, so the result does not depend on the
        // now-closed source stream.
        result = new ByteArrayInputStream(emfStream.toByteArray());
        return result;
    }
    
    public static boolean isAZipStream(InputStream in)
    {
        boolean result = false;
        byte[] readBuffer = new byte[2];
        try
        {
            // Compares the first two bytes with "PK", which begins every zip local file header; a
            // short read or an IOException leaves the result false.
            in.read(readBuffer, 0, 2);
            String header = new String(readBuffer, "utf-8");
            if( header.compareTo("PK") == 0)
            {
                result = true;
            }
            // The stream is closed here, so callers must open a fresh stream before reading its
            // content.
            in.close();
        }
        catch (IOException e)
        {
            if(LOGGER.isDebug())
                LOGGER.logError(e);
        }
        
        return result;
    }

}
