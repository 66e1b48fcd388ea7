package com.torvevia.mds.olap.util;

import com.torvevia.mds.olap.OlapException;

/** All the tools to manipulate a String 
 * 
 */
public final class StringHelper {

    /**
     * Checks that specified string is <c>null</c> or is empty (""). Nothing
     * else is considered empty.
     * 
     * @param s
     *            String to check.
     * @return <c>true</c> if specified string is <c>null</c> or is empty (""),
     *         <c>false</c> otherwise.
     */
    public static Boolean StringIsNullOrEmpty(String s) {
        // Returns a boxed Boolean, so callers that unbox it get plain true or false; a null
        // argument never reaches length().
        return (s == null) || (s.length() == 0);
    }

    /**
     * Checks that specified string is <c>null</c> or is empty (""). Empty is
     * considered to be made only of whitespaces.
     * 
     * @param s
     *            String to check.
     * @return <c>true</c> if specified string is <c>null</c> or is empty (""),
     *         or is made only of whitespaces, <c>false</c> otherwise.
     */
    public static Boolean StringIsNullOrEmptyTrim(String s) {
        // Whitespace here means what String.trim() strips, every char at or below U+0020, so "\t
        // \n" counts as empty.
        return (s == null) || (s.trim().length() == 0);
    }

    /**
     * Convert a string, hexadecimal or decimal, to a long
     * 
     * @param value
     *            input string
     * @return the value in long
     */
    public static long toLong(String value) {
        // The prefix needs at least one digit after it: "0x" alone is not over 2 chars and falls
        // through to parseLong, which throws. "0x1F" gives 31.
        if ((value.length() > 2) && value.substring(0, 2).equalsIgnoreCase("0x")) {
            // A leading minus is only accepted after the prefix ("0x-1F" gives -31); "-0x1F" goes
            // to parseLong and throws.
            return Long.valueOf(value.substring(2), 16);
        }
        // Null input throws NullPointerException from length(); any other non-numeric text throws
        // NumberFormatException.
        return Long.parseLong(value);
    }

    /**
     * Convert a string to a boolean with a default result
     * 
     * @param value
     *            input string
     * @param defaultValue
     *            default value returned if the value is <c>null</c> or is
     *            empty.
     * @return the bool result
     */
    public static boolean toBool(String value, boolean defaultValue) {
        if (StringIsNullOrEmpty(value)) {
            return defaultValue;
        }
        // Only "true" in any letter case gives true; every other non-empty text, such as "1" or
        // "yes", gives false rather than the default.
        return Boolean.parseBoolean(value);
    }


    /**
     * check that a string is a string made of characters and digits, so
     * alphanumeric. 
     * 
     * @param input
     *            the string to check
     * @return true if string is a string made only of character and digits
     */
    public static boolean isAlphaNumericString(String input) {
        // The empty string passes with true; null throws NullPointerException.
        int i = input.length();
        while (i-- > 0) {
            // Scans from the last char back; any letter or digit from any script is accepted, not
            // only ASCII.
            if (!Character.isLetterOrDigit(input.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * check that a string is a string made of digit, so numeric.
     * 
     * @param input
     *            the string to check
     * @return true if string is a string made only of digit
     * @throws OlapException
     *             the input string is null or empty
     */
    public static boolean isNumericString(String input) throws OlapException {
        // Unlike isAlphaNumericString, empty input is an error here rather than a true result.
        if (StringHelper.StringIsNullOrEmpty(input)) {
            throw new OlapException("[Internal] Null parameter for isNumericString");
        }
        int i = input.length();
        while (i-- > 0) {
            // Character.isDigit accepts non-ASCII digits too, so a true result does not promise
            // Long.parseLong will succeed.
            if (!java.lang.Character.isDigit(input.charAt(i))) {
                return false;
            }
        }
        return true;
    }

}
