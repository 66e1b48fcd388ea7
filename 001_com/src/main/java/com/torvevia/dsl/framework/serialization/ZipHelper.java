package com.torvevia.dsl.framework.serialization;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.internal.serialization.Messages;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Utility class to compress/decompress arrays
 * 
 */
public final class ZipHelper
{
    /** LOGGER for this class */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(ZipHelper.class);

    /** Template for compression message */
    private static final String COMPRESSION_MSG_FMT = "compression ratio is {0}/{1}";

    /** Template for decompression message */ 
    private static final String DECOMPRESSION_MSG_FMT = "decompression ratio is {0}/{1}";

    /** preferred encoding */
    private static final String PREFERRED_ENCODING = "UTF-8";

    /**
     * Hidden constructor for utility class
     * 
     */
    private ZipHelper()
    {
        // This class should not be instantiated
    }

    /**
     * Decompress an array of compressed data.
     * 
     * @param compressedData
     *            the compressed data
     * 
     * @return the decompressed data
     * 
     * @throws CompressionException if an error occurs during decompression
     */
    public static byte[] decompress(final byte[] compressedData) throws CompressionException
    {
        ByteArrayOutputStream bos = null;
        byte[] decompressedData = new byte[0];

        try
        {
            // allocate a output stream based upon the data len
            bos = new ByteArrayOutputStream(compressedData.length);

            Inflater decompressor = new Inflater();
            decompressor.setInput(compressedData);

            // Decompress the bytes
            byte[] buf = new byte[1024];

            // Output is pulled in 1024-byte chunks until the end of the deflate stream, so large
            // inputs take several passes.
            while (!decompressor.finished())
            {
                int count = decompressor.inflate(buf);
                // no progress possible on truncated or incomplete data
                if (count == 0 && (decompressor.needsInput() || decompressor.needsDictionary()))
                {
                    // Throwing here stops the loop from spinning forever when input runs out
                    // before the stream end or a preset dictionary is required.
                    throw new DataFormatException("incomplete compressed data");
                }
                bos.write(buf, 0, count);
            }

            // get the decompressed data
            decompressedData = bos.toByteArray();
        }
        catch (Exception e)
        {
            // Any failure, including a null input or corrupt data, surfaces as
            // CompressionException under the inflation key.
            throw new CompressionException(Messages.INFLATION_ERROR, e);
        }
        finally
        {
            // attempt closure of stream (yes - this should never fail)
            try
            {
                // bos is still null when the input was null, and that failure is absorbed by the
                // catch below.
                bos.close();
                bos = null;
            }
            catch (Exception e)
            {
                bos = null; // just in case
            }
        }

        // decompression done successfully
        // log the decompression ratio
        if (LOGGER.isDebug())
        {
            // Logged as compressed size over decompressed size, for example "decompression ratio
            // is 200/1000". Sizes are passed as strings so MessageFormat prints 1000, not a
            // locale-grouped 1,000.
            LOGGER.logDebug(MessageFormat.format(DECOMPRESSION_MSG_FMT, Integer.toString(compressedData.length), Integer.toString(decompressedData.length)));
        }

        // return it
        return decompressedData;
    }

    /**
     * Compress a given array of data.
     * 
     * @param decompressedData
     *            the decompressed data
     * 
     * @return the compressed data
     * @throws CompressionException if an error occurs during compression
     */
    public static byte[] compress(final byte[] decompressedData) throws CompressionException
    {
        ByteArrayOutputStream bos = null;
        byte[] compressedData = new byte[0];
        Deflater compressor = new Deflater();

        // set maximum compression level
        compressor.setLevel(Deflater.BEST_COMPRESSION);
        // setInput runs outside the try, so a null input throws NullPointerException rather than
        // CompressionException.
        compressor.setInput(decompressedData);
        // finish marks all input as supplied. Without it the deflater would never report finished
        // and the loop below would not end.
        compressor.finish();

        try
        {
            // allocate a output stream based upon the data len
            bos = new ByteArrayOutputStream(decompressedData.length);

            // Compress the data
            byte[] buf = new byte[1024];

            // Drains compressed output in 1024-byte chunks until the deflater has emitted the
            // complete stream.
            while (!compressor.finished())
            {
                int count = compressor.deflate(buf);
                bos.write(buf, 0, count);
            }

            // get the compressed data
            compressedData = bos.toByteArray();
        }
        catch (Exception e)
        {
            // Wrapped under the compression key, distinct from the inflation key that decompress
            // uses.
            throw new CompressionException(Messages.COMPRESSION_ERROR, e);
        }
        finally
        {
            // attempt closure of stream (yes - this should never fail)
            try
            {
                bos.close();
                bos = null;
            }
            catch (Exception e)
            {
                bos = null; // just in case
            }
        }

        // compression done successfully
        // log the compression ratio
        if (LOGGER.isDebug())
        {
            // Logged as original size over compressed size, the reverse order from decompress.
            LOGGER.logDebug(MessageFormat.format(COMPRESSION_MSG_FMT, Integer.toString(decompressedData.length), Integer.toString(compressedData.length)));
        }

        // return the data
        return compressedData;
    }

    /**
     * Simple method to compress a string. It uses the utf-8 character set
     * 
     * @return compressed data
     * @param content
     *            the content to compress
     * @throws CompressionException if an error occurs during compression
     */
    public static String compressString(final String content) throws CompressionException
    {
        // try to compress
        String result = null;

        try
        {
            // Only UnsupportedEncodingException is caught below, so a null content throws
            // NullPointerException unwrapped.
            byte[] inputBytes = content.toString().getBytes(PREFERRED_ENCODING);
            byte[] outputBytes = ZipHelper.compress(inputBytes);
            // ISO-8859-1 maps each byte to one char in 0..255, so getBytes("ISO-8859-1") recovers
            // the compressed bytes exactly.
            result = new String(outputBytes, 0, outputBytes.length, "ISO-8859-1");
        }
        catch (UnsupportedEncodingException e)
        {
            // shouldn't happen
            throw new CompressionException(Messages.COMPRESSION_ERROR, e);
        }

        return result;
    }

}
