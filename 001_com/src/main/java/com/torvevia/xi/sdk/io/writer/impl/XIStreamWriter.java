package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.io.common.XIStreamId;
import com.torvevia.xi.sdk.io.writer.UnvOutputStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * XIStreamWriter
 */
public class XIStreamWriter
{
    /**
     * The stream for the open entry, or null when no entry is open; closeEntry relies on the null
     * to do nothing.
     */
    private XIOutputStream outputStream = null;
    private ZipOutputStream zout = null;

    /**
     * Constructor.
     *
     * @param universe A File Instance.
     * @throws FileNotFoundException if the file cannot be opened for writing.
     */
    public XIStreamWriter(File universe) throws FileNotFoundException
    {
        // All entries go into one zip file; the file is created or truncated at this point.
        zout = new UnvOutputStream(new FileOutputStream(universe));
    }

    /**
     * Creates a new Zip entry to a target file.
     *
     * @param streamName The id of the stream to create.
     * @return The XIOutputStream.
     * @throws IOException If an I/O error has occurred.
     */
    public XIOutputStream putNewEntry(XIStreamId streamName) throws IOException
    {
        if (outputStream != null)
        {
        }

        // The path is always built in universe form.
        boolean isUniverse = true;
        String fullPath = streamName.getFullPath(isUniverse);

        ZipEntry zentry = new ZipEntry(fullPath);
        // Opening a new entry makes the zip stream close the previous one.
        zout.putNextEntry(zentry);
        // Wraps the zip stream directly, so writes outside beginObject go straight into the entry.
        outputStream = new XIOutputStream(zout);
        return outputStream;
    }

    /**
     * Closes the current Zip entry and positions the stream
     * for writing the next entry.
     *
     * @throws IOException If an I/O error has occurred.
     */
    public void closeEntry() throws IOException
    {
        // Calling this twice is harmless; the second call returns at once.
        if (outputStream == null)
        {
            return;
        }
        // Flushes before closing the entry so that no buffered bytes are lost.
        outputStream.flush();
        zout.closeEntry();
        outputStream = null;
    }

    /**
     * Closes the ZIP output stream.
     *
     * @throws IOException
     */
    public void closeStream() throws IOException
    {
        // Safe to call again, because zout is set to null after closing.
        if (zout != null)
        {
            zout.close();
        }
        zout = null;
    }
}
