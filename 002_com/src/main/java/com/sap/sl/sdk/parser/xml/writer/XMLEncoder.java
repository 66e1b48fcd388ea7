package com.sap.sl.sdk.parser.xml.writer;

/**
 * Static helpers that escape text for XML attributes and content, or wrap it in CDATA sections.
 */
public class XMLEncoder {
    /**
     * Write a string to a StringBuffer, substituting reserved XML characters.
     * The substite strings should have been verified to be valid XML.
     *
     * Control characters below 0x20, other than tab, line feed and carriage return,
     * are replaced with the substitute char U+FFFD.
     *
     * @param buf the StringBuffer to write to
     * @param raw String to be substituted if necessary
     * @return the StringBuffer for convenience
     */
    public static StringBuffer writeXML(StringBuffer buf, String raw) {
        // Null input appends nothing and returns the buffer unchanged.
        if (raw == null) return buf;
        int strLen = raw.length();
        char ch;
        for (int ix = 0; ix < strLen; ++ix) {
            ch = raw.charAt(ix);
            switch (ch) {
                case '<':
                    buf.append("&lt;");
                    break;

                case '>':
                    buf.append("&gt;");
                    break;

                case '&':
                    buf.append("&amp;");
                    break;

                case '"':
                    buf.append("&quot;");
                    break;

                // CR and LF are written as character references so that attribute value
                // normalization does not turn them into spaces.
                case '\r':
                    buf.append("&#xD;");
                    break;

                case '\n':
                    buf.append("&#xA;");
                    break;

                // Apostrophe is not escaped, so output is only safe inside double-quoted
                // attributes or text.
                default:
                    // For small values, make sure it isn't one of the
                    // characters that are illegal in XML 1.x files
                    if ((ch < 0x20) &&
                            ((ch != 0x0A) && (ch != 0x09)))
                        ch = 0xfffd;   // substitue char, for now
                    buf.append(ch);
                    break;
            }
        }
        return buf;
    }


    /**
     * Returns the string with reserved XML characters substituted and
     * illegal control characters replaced.
     * @param text
     * @return
     */
    public static String toXML(String text) {
        if (text == null) {
            return null;

        }
        // The extra 50 chars leave room for entity expansion and avoid an early regrowth for short
        // strings.
        StringBuffer b = new StringBuffer(text.length() + 50); // 50 for the surplus
        writeXML(b, text);
        return b.toString();

    }
    /**
     * Alias method of the toXML() used to encode the string value
     * @param text
     * @return
     */
    public static String encode(String text) {
        return toXML(text);
    }
    // dispatch value to CDATA containers (as may be necessary)
    public static StringBuffer writeCDATA(StringBuffer buf, String raw) {
        if (raw == null) return buf;
        String CDATA_START = "<![CDATA[";
        String CDATA_END = "]]>";

        buf.append(CDATA_START);
        int startIx = 0;

        // first see if there are any embedded CDATA_END markers; if
        // so, they have to be broken up into multiple blocks...

        int endIx = raw.indexOf(CDATA_END);
        // lastIx is the start index a "]]>" would have if it ended the string; e.g. length 10
        // gives 7.
        int lastIx = raw.length() - 3;
        while (endIx != -1) {
            // Emits the text up to and including "]]", then closes the section and opens a new one
            // that starts with ">", so "a]]>b" becomes "<![CDATA[a]]]]><![CDATA[>b]]>".
            buf.append(raw.substring(startIx, endIx + 2));
            buf.append(CDATA_END).append(CDATA_START).append('>');

            if (endIx >= lastIx) {
                break;  // marker ends the string
            }
            else {
                // An extra close and reopen is appended before scanning resumes after the marker.
                buf.append(CDATA_END).append(CDATA_START);
                endIx = raw.indexOf(CDATA_END, startIx = endIx + 3);
            }
        }

        // When the loop broke on a trailing marker, endIx is not -1 and no tail is appended, since
        // the marker was the last text.
        if (endIx == -1) {
            buf.append(raw.substring(startIx));
        }

        buf.append(CDATA_END);
        return buf;
    }

    public static String toCDATA(String text) {
        if (text == null) {
            return null;

        }
        StringBuffer b = new StringBuffer(text.length() + 50); // 50 for the surplus
        writeCDATA(b, text);
        return b.toString();

    }
}
