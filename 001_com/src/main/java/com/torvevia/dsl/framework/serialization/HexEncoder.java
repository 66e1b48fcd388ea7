package com.torvevia.dsl.framework.serialization;

import java.util.Locale;

/**
 * Utility class for Hex encoding
 */
@SuppressWarnings("PMD.ShortClassName")
public final class HexEncoder
{
    /** Hexadecimal digits */
    private static final String HEX_DIGITS = "0123456789abcdef";

    /**
     * Make Util class non instanciable
     */
    private HexEncoder()
    {
        // This class should not be instantiated
    }

    /**
     * Hex-encode a byte array and return the encoded data as a string. Output is in network byte order.
     * 
     * @param block
     *            block to encode
     * @return encoded block
     */
    public static String encode(final byte[] block)
    {
        StringBuilder buf = new StringBuilder();

        for (int i = 0; i < block.length; i++)
        {
            // The unsigned shift and mask keep only the high nybble, so a negative byte still
            // indexes 0..15. For 0xA7 this appends 'a', then the low nybble appends '7'.
            buf.append(HEX_DIGITS.charAt((block[i] >>> 4) & 0xF));
            buf.append(HEX_DIGITS.charAt(block[i] & 0xF));
        }

        return buf.toString();
    }

    /**
     * Decode the string encoding of a byte array. Output is in network byte order.
     * 
     * @param hexString
     *            encoded block
     * @return decoded block
     */
    public static byte[] decode(final String hexString)
    {
        int nybble = -1;
        int outPos = 0;
        // use lower case for decode because encode forces it
        String lowerCaseHexString = hexString.toLowerCase(Locale.ENGLISH);

        // Sized for the case where every character is a hex digit. An odd count rounds up, so 5
        // digits need 3 bytes.
        byte[] bytes = new byte[(lowerCaseHexString.length() + 1) / 2];

        for (int i = 0; i < lowerCaseHexString.length(); i++)
        {
            int hexValue = HEX_DIGITS.indexOf(lowerCaseHexString.charAt(i));

            if (hexValue < 0)
            {
                // extra characters ignored
                continue;
            }

            if (nybble < 0)
            {
                nybble = hexValue;
            }
            else
            {
                bytes[outPos++] = (byte) ((nybble << 4) + hexValue);
                nybble = -1;
            }
        }

        // A trailing unpaired digit becomes the high nybble of a last byte, so "abc" decodes to
        // 0xAB, 0xC0.
        if (nybble >= 0)
        {
            bytes[outPos++] = (byte) (nybble << 4);
        }

        // Skipped characters mean fewer bytes may have been written than allocated, so the unused
        // tail is trimmed.
        if (outPos < bytes.length)
        {
            byte[] tmp = new byte[outPos];

            System.arraycopy(bytes, 0, tmp, 0, outPos);

            bytes = tmp;
        }

        return bytes;
    }
}
