package com.torvevia.xi.sdk.io.writer;

import com.torvevia.xi.sdk.io.common.Checksum;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Helper class for writing UNV format files. A BO_checksum entry is appended when the stream is
 * finished.
 */
public class UnvOutputStream extends ZipOutputStream {

    /**
     * Records every entry written, so the checksum can cover them in finish(). It is set to null
     * after finishing, which marks the stream as closed.
     */
    private List<ZipEntry> entries = new ArrayList<ZipEntry>();
    private Checksum userChecksum; // optional checksum object from user

    /**
     * Helper function to write a 32 bit number to an output buffer.
     *
     * @param val Value to write
     * @param arr Output buffer
     * @param pos Output position
     */
    public static void writeULong(int val, byte arr[], int pos) {
        // Writes the value little-endian, low byte first. The caller must supply at least four
        // bytes from pos.
        arr[pos + 0] = (byte) (val & 0xff);
        arr[pos + 1] = (byte) (val >>> 8 & 0xff);
        arr[pos + 2] = (byte) (val >>> 16 & 0xff);
        arr[pos + 3] = (byte) (val >>> 24 & 0xff);
    }

    public UnvOutputStream(OutputStream stream) {
        super(stream);
    }

    /**
     * {@inheritDoc}
     */
    public void putNextEntry(ZipEntry entry) throws IOException {
        // Once finish() has run, further entries are refused.
        if (entries == null) {
            throw new IOException("Stream closed");
        }
        // The name is reserved, because finish() appends this entry itself. A caller-supplied copy
        // would duplicate it.
        if ("BO_checksum".equals(entry.getName())) {
            throw new IllegalArgumentException("Invalid entry name BO_checksum");
        }
        entries.add(entry);
        super.putNextEntry(entry);
    }

    /**
     * {@inheritDoc}
     */
    public void finish() throws IOException {
        // This guard makes finish() run only once, since later calls (for example from close())
        // find entries null. The list is released even if computing or writing the checksum fails.
        if (entries != null) {
            try {
                Checksum checksum = getUnvChecksum();
                checksum.computeChecksum(entries);
                writeChecksum(checksum);
            } finally {
                entries.clear();
                entries = null;
                userChecksum = null;
            }
            super.finish();
        }
    }

    /**
     * Helper method to write checksum to the output stream.
     *
     * @param checksum Checksum
     * @throws IOException on error
     */
    private void writeChecksum(Checksum checksum) throws IOException {
        byte[] data = checksum.getChecksum();

        // Create a new stored entry for the output stream with only size and CRC set.
        ZipEntry ze = new ZipEntry("BO_checksum");
        // A STORED entry must have its size and CRC set before putNextEntry, or ZipOutputStream
        // rejects it.
        ze.setMethod(ZipOutputStream.STORED);
        ze.setSize(data.length);
        // Compute CRC32.
        CRC32 crc = new CRC32();
        crc.update(data);
        ze.setCrc(crc.getValue());

        // This calls super directly, to get past the BO_checksum name check in this class's own
        // putNextEntry.
        super.putNextEntry(ze);
        write(data);
        closeEntry();
    }

    /**
     * Returns an Checksum object to be written as BO_checksum. Could be overridden by customer specific
     * behaviour.
     *
     * @return Checksum
     */
    protected Checksum getUnvChecksum() {
        return userChecksum == null ? new Checksum() : userChecksum;
    }

    /**
     * Sets the checksum object to be written at the end of the output stream. If set by the user it is
     * written as BO_checksum.
     *
     * @param checksum Checksum object
     */
    public void setUnvChecksum(Checksum checksum) {
        userChecksum = checksum;
    }
}
