package com.torvevia.xi.sdk.io.writer;

import com.torvevia.xi.sdk.io.common.Checksum;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Simple ZIP InputStream reader. Uses the standard java zip APIs to read the data. Then passes the
 * ZipEntries and their corresponding ZipFile back to a user specified handler, which will copy
 * them to a write stream.
 */
public class UnvStreamCopier {

    /**
     * StreamCopyHandler is useful for handling the zip stream copy.
     *
     * For example, user may implement it to modify the content of some entries.
     */
    public static interface StreamCopyHandler {

        /**
         * Called when copy start.
         */
        public void streamCopyStart(ZipFile zipFile, ZipOutputStream newOutputStream)
                                        throws IOException;

        /**
         * Returns true if the handler has written the entry itself; returns false to let the entry be
         * copied unchanged.
         *
         * @param zipFile the input zip file
         * @param zipEntry current zip entry
         * @param newOutputStream output stream
         */
        public boolean copy(final ZipFile zipFile, final ZipEntry zipEntry, ZipOutputStream newOutputStream)
                            throws IOException;

        /**
         * Called when copy finished
         */
        public void streamCopyFinished(ZipFile zipFile, ZipOutputStream newOutputStream) throws IOException;
    }

    private Checksum checksum;

    /**
     * Creates an instance of UnvStreamCopier
     */
    public UnvStreamCopier() {
        checksum = new Checksum();
    }

    /**
     * Copies the content of a zip file into a specified file using the specified
     * StreamCopyHandler.
     *
     * @param zipFullName full path to the zip file.
     * @param destFile destination file.
     * @param streamCopyHandler handles the copy.
     */
    public void write(final File zipFullName, final File destFile, final StreamCopyHandler streamCopyHandler)
                    throws IOException {
        ZipFile zipFile = null;

        try {
            zipFile = new ZipFile(zipFullName);

            write(zipFile, destFile, streamCopyHandler);
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    // An IOException from close() replaces any exception already thrown by write.
                    throw e;
                }
            }
        }
    }

    /**
     * Copies the content of a zip file into a specified output stream using the specified
     * StreamCopyHandler.
     *
     * @param zipFullName full path to the zip file.
     * @param outputStream destination output stream.
     * @param streamCopyHandler handles the copy.
     */
    public void write(final File zipFullName, final OutputStream outputStream,
                    final StreamCopyHandler streamCopyHandler) throws IOException {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zipFullName);
            copyEntries(zipFile, outputStream, streamCopyHandler);
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    // Unlike the File overload, a close failure here is wrapped in
                    // RuntimeException.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Copies the content of a zip file into a specified file using the specified
     * StreamCopyHandler.
     *
     * @param zipFile source zip file.
     * @param outFile destination file.
     * @param streamCopyHandler handles the copy.
     */
    public void write(final ZipFile zipFile, final File outFile, final StreamCopyHandler streamCopyHandler)
                    throws IOException {
        OutputStream stream = null;
        File tmpFile = outFile;
        // If the target already exists, output goes to a temp file in the same directory first.
        // That way a failed copy does not truncate the existing file.
        boolean outExist = outFile.exists();

        try {
            if (outExist) {
                tmpFile = File.createTempFile(outFile.getName() + '.', ".tmp", outFile.getParentFile());
            }
            stream = new BufferedOutputStream(new FileOutputStream(tmpFile));
            copyEntries(zipFile, stream, streamCopyHandler);
        } catch (Exception e) {
            // Every failure, including IOException, is rethrown as RuntimeException with this
            // message.
            failed("Can't create temporary file \"" + tmpFile.getAbsoluteFile() + "\" from \""
                            + zipFile.getName() + '"', e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    failed("Can't close file (" + tmpFile.getAbsoluteFile() + ')', e);
                }
            }
        }
        // The temp file is copied over the target rather than renamed. The temp file is deleted
        // only after a successful copy.
        if (tmpFile != outFile) {
            try {
                copy(tmpFile, outFile);
            } catch (Exception e) {
                failed("Can't create new file (" + outFile.getAbsoluteFile() + ')', e);
            }
            tmpFile.delete();
        }
    }

    /**
     * Copies the content of a zip file into a specified output stream using the specified
     * StreamCopyHandler.
     *
     * @param zipFile source zip file.
     * @param outputStream destination output stream.
     * @param streamCopyHandler handles the copy.
     */
    public void write(final ZipFile zipFile, final OutputStream outputStream,
                    final StreamCopyHandler streamCopyHandler) throws IOException {
        copyEntries(zipFile, outputStream, streamCopyHandler);
    }

    /**
     * Helper method to return all ZIP file entries.
     *
     * @param zipFile Zip file
     * @return all current entries
     */
    protected Enumeration<? extends ZipEntry> getZipEntries(ZipFile zipFile) {
        return zipFile.entries();
    }

    /**
     * Helper method for copying all entries from a source zip file to the output stream.
     *
     * @param zipFile Source file
     * @param outputStream Destination stream
     * @param streamCopyHandler Optional handler
     * @throws IOException on error
     */
    private void copyEntries(ZipFile zipFile, OutputStream outputStream, StreamCopyHandler streamCopyHandler)
                    throws IOException {
        // The source is checked against its own BO_checksum before copying. A failure throws
        // RuntimeException.
        if (!checksum.checkFile(zipFile)) {
            failedInvalidUniverse(zipFile.getName(), null);
        }

        final UnvOutputStream zipOutputStream = new UnvOutputStream(outputStream);

        if (streamCopyHandler != null) {
            streamCopyHandler.streamCopyStart(zipFile, zipOutputStream);
        }

        Enumeration<? extends ZipEntry> entries = getZipEntries(zipFile);
        byte[] data = new byte[8192];

        while (entries.hasMoreElements()) {
            ZipEntry zipEntry = entries.nextElement();
            String entryName = zipEntry.getName();
            // The old BO_checksum is always dropped, and a fresh one is written by finish().
            boolean copy = !entryName.equals("BO_checksum");
            if (copy && streamCopyHandler != null) {
                // The handler returning true means it wrote the entry itself, so the default copy
                // is skipped.
                copy = !streamCopyHandler.copy(zipFile, zipEntry, zipOutputStream);
            }
            if (copy) {
                // This copies the source entry, whose size, CRC and method then apply to the copied
                // bytes; the compressed size is recomputed on write.
                ZipEntry outEntry = new ZipEntry(zipEntry);
                outEntry.setCompressedSize(-1);
                zipOutputStream.putNextEntry(outEntry);
                InputStream stream = zipFile.getInputStream(zipEntry);
                int count;
                while ((count = stream.read(data)) >= 0) {
                    zipOutputStream.write(data, 0, count);
                }
                stream.close();
                zipOutputStream.closeEntry();
            }
        }
        if (streamCopyHandler != null) {
            streamCopyHandler.streamCopyFinished(zipFile, zipOutputStream);
        }
        // The same Checksum instance both verified the input and now writes the output checksum.
        zipOutputStream.setUnvChecksum(checksum);
        // Only finish() is called, not close(), so the caller's outputStream stays open.
        zipOutputStream.finish();
    }

    private static void failed(String msg, Throwable t) {
        throw new RuntimeException(msg, t);
    }

    private static void failedInvalidUniverse(String name, Throwable t) {
        failed("Invalid universe \"" + name + "\"", t);
    }

    private static void copy(File src, File dest) throws IOException {
        InputStream istream = null;
        OutputStream ostream = null;
        try {
            istream = new FileInputStream(src);
            ostream = new FileOutputStream(dest);
            byte[] buff = new byte[8192];
            int size = 0;
            while ((size = istream.read(buff)) > 0) {
                ostream.write(buff, 0, size);
            }
        } finally {
            if (istream != null) {
                istream.close();
            }
            if (ostream != null) {
                ostream.close();
            }
        }
    }
}
