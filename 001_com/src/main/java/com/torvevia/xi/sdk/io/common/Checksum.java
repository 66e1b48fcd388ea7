/*
 * Computes a 16-byte fingerprint of a zip archive's entries and checks it against the one stored
 * in the BO_checksum entry. Entries are sorted by descending CRC, and non-directory entries that
 * share a CRC form a group. Each group packs the CRC, compressed size, Adler sums of base names
 * and the entry count into one block, encrypts it with AES and XORs it into checksum. The stored
 * form adds the two version bytes 1 and 0. Instance fields hold the running state and buffer is
 * reused, so one computation must finish before another starts.
 */
package com.torvevia.xi.sdk.io.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public class Checksum 
{
    public final static String CHECKSUM = "BO_checksum";
    
    /**
     * Adler-32 constants: BASE is the largest prime below 65536, and NMAX is how many bytes can be
     * summed before a reduction is due.
     */
    final private static   int BASE = 65521; 
    final private static   int NMAX = 5552;

    final private static  int CKS_VERSION_SIZE = 2;
    final private static  int CKS_SIZE         = 16;
    final private static  int CKS_FULL_SIZE    = (CKS_VERSION_SIZE + CKS_SIZE);
                        
    final private static SecretKeySpec keySpec = new SecretKeySpec(new byte[] {
                    0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0}, "AES");
     
    private Cipher cipher = createCipher();
    private byte[] checksum;
    private long   previousKey;
    private long   compressedSize;
    private long   nameCrc;
    private int    entriesWithSameKey;
    
    byte[]  buffer = new byte[CKS_SIZE];

    /**
     * Writes the low 32 bits little-endian and returns the next index; four calls fill exactly the
     * 16 bytes of buffer. Example: 0x12345678 writes 78 56 34 12.
     */
    private static int copy(byte[] to, int index, long from) {
        to[index  ] = (byte)(from      );
        to[index+1] = (byte)(from >> 8 );
        to[index+2] = (byte)(from >> 16);
        to[index+3] = (byte)(from >> 24);
        return index + 4;
    }

    private Cipher createCipher() {
        try {
            // ECB with no padding needs whole 16-byte blocks, and buffer is exactly one block.
            Cipher cipher = Cipher.getInstance ("AES/ECB/NoPadding");
            cipher.init (Cipher.ENCRYPT_MODE, keySpec);
            return cipher;

        }
        catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    /**
     * buffer is not cleared here because each flush overwrites all 16 bytes.
     */
    private void init() {
        checksum = null;
        previousKey = 0;
        compressedSize = 0;
        nameCrc = 0;
        entriesWithSameKey = 0;
    }

    public boolean checkFile(ZipFile zipFile) throws IOException {
        boolean ok = false;
        ZipEntry checksumEntry = zipFile.getEntry(CHECKSUM);
        if (checksumEntry != null) {
            byte[] srcChecksum = new byte[CKS_FULL_SIZE];
            InputStream inputStream = zipFile.getInputStream(checksumEntry);
            // One read must return all 18 bytes with version 1, 0; otherwise the result is false.
            int size = inputStream.read(srcChecksum);
            if ((size == CKS_FULL_SIZE) && (srcChecksum[0] == 1) && (srcChecksum[1] == 0)) {
                List<ZipEntry> list = new ArrayList<ZipEntry>();
                for(Enumeration<? extends ZipEntry> enumeration = zipFile.entries(); enumeration.hasMoreElements();) {
                    ZipEntry zipEntry = enumeration.nextElement();
                    // The checksum entry is left out because it cannot cover its own contents.
                    if (!zipEntry.getName().equals(CHECKSUM))
                        list.add(zipEntry);
                }

                computeChecksum(list);

                // buffer is free for reuse once computeChecksum returns.
                System.arraycopy(srcChecksum, CKS_VERSION_SIZE, buffer, 0, CKS_SIZE);

                // If no non-directory entry was seen, checksum is still null and the comparison
                // fails.
                ok = Arrays.equals(checksum, buffer);
            }
        }
        return ok;
    }

    public void computeChecksum(List<ZipEntry> zipEntries) {

        init();

        // entries with the highest CRC first
        Collections.sort(zipEntries, new Comparator<ZipEntry>() {

            // Sorting puts equal CRCs next to each other so they form one group; it reorders the
            // caller's list.
            public int compare(ZipEntry o1, ZipEntry o2) {
                long crc1 = o1.getCrc();
                long crc2 = o2.getCrc();

                if (crc1 == crc2)
                    return 0;

                return (crc1 > crc2) ? -1 : 1;
            }
        });

        for(ZipEntry zipEntry : zipEntries) {
            updateChecksum(zipEntry);
        }
        // Flushes the last group, which no later CRC change would trigger.
        updateChecksum();
    }


    public byte[] getChecksum() {

        byte[] bs = new byte[CKS_FULL_SIZE];

        bs[0] = 1;
        bs[1] = 0;
        System.arraycopy(checksum, 0, bs, CKS_VERSION_SIZE, checksum.length);
        return bs;
    }


    private void updateChecksum(ZipEntry zipEntry) {
        if (!zipEntry.isDirectory()) {
            long key = zipEntry.getCrc();

            // The first entry only allocates checksum; later entries flush the previous group
            // whenever the CRC changes.
            if (checksum == null) {
                checksum = new byte[CKS_SIZE];
            }
            else {
                if (key != previousKey)
                    updateChecksum();
            }
            previousKey = key;
            // compressedSize and nameCrc are never reset between groups, so each block carries
            // running totals up to its group.
            compressedSize+= zipEntry.getCompressedSize();
            nameCrc+= adler32(getEntryFileName(zipEntry));
            entriesWithSameKey++;

        }
    }


    private void updateChecksum() {
        // The count is widened to long and written like the other three values.
        int index = copy(buffer, 0, previousKey);
        index     = copy(buffer, index, compressedSize);
        index     = copy(buffer, index, nameCrc);
        index     = copy(buffer, index, entriesWithSameKey);

        try {
            encrypt(buffer);
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

        // XOR folds each encrypted block into checksum, so a block's position does not matter to
        // the combination.
        for(int i = 0 ; i < CKS_SIZE ; i++) {
            checksum[i]= (byte)(checksum[i] ^ buffer[i]);
        }
        entriesWithSameKey = 0;
    }

    private void encrypt(byte[] data) throws IllegalBlockSizeException, BadPaddingException, ShortBufferException {
        // Encrypts in place, so the block overwrites the plain values in buffer.
        cipher.doFinal(data, 0, data.length, data, 0);
    }

    private String getEntryFileName(ZipEntry zipEntry) {

        String name =null;

        if (!zipEntry.isDirectory()) {
            name = zipEntry.getName();

            // Keeps only the text after the last '/': "a/b/c.txt" gives "c.txt".
            int index = name.lastIndexOf('/');

            if (index >= 0)
                name = name.substring(index+1);
        }

        return name;
    }


    private static long adler32(String value) {
        byte[] data=null;

        try {
            data = value.getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        // Seeded with 0, so s1 and s2 start at zero. Example: "a" (0x61) gives s1 = s2 = 97 and
        // returns 6357089.
        return adler32(0, data, 0, data.length);
    }

    private static long adler32(long adler, byte[] buf, int index, int len) {
        if (buf == null) {
            return 1L;
        }

        long s1 = adler  & 65535L;
        // Shift binds tighter than &, so this is the high 16 bits of adler.
        long s2 = adler >> 16 &65535L;

        while (len > 0) {

            // Reduces at least every NMAX bytes; the do-while runs at least once because len is
            // positive.
            int chunk = len< NMAX?len:NMAX;

            len-= chunk;
            do {
                s1+= (0xff & buf[index++]);
                s2+= s1;
            }
            while (-- chunk !=0);

            s1%= BASE;
            s2%= BASE;
        }

        return s2 << 16 | s1;
    }
}
