/*
 * Turns bracketed text such as "[10, 20, 300, 40]" into Rectangle, Point and Color values. Each
 * parser matches the whole string against its own pattern, copies the captured groups through
 * getGroups and converts them with Integer.parseInt. A string that does not match raises
 * IllegalArgumentException, while a match that fails a range check yields null.
 */
package com.torvevia.mds.toolkit.ui;

import java.util.IllegalFormatException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Deserializer
{
    private static final Pattern boundsPattern = Pattern.compile("\\s*\\[\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*]\\s*");
    /**
     * Unlike the other two patterns, no spaces are allowed inside the brackets, so "[1, 2]" is
     * rejected.
     */
    private static final Pattern pointPattern = Pattern.compile("\\s*\\[(-?\\d+),(-?\\d+)]\\s*");
    private static final Pattern colorPattern = Pattern.compile("\\s*\\[\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*]\\s*");

    public static Rectangle parseRectangle(String value) throws IllegalFormatException
    {
        Matcher m = boundsPattern.matcher(value);
        if(!m.matches()) throw new IllegalArgumentException("Invalid Rectangle " + value);
        String[] vals = getGroups(m);
        Rectangle r = new Rectangle();
        r.x = Integer.parseInt(vals[1]);
        r.y = Integer.parseInt(vals[2]);
        r.width = Integer.parseInt(vals[3]);
        r.height = Integer.parseInt(vals[4]);
        // A width or height of -1 is kept, but -2 or below gives null, e.g. "[0,0,-2,5]".
        return r.width >= -1 && r.height >= -1 ? r : null;
    }

    public static Point parsePoint(String value) throws IllegalFormatException
    {
        Matcher m = pointPattern.matcher(value);
        if (!m.matches()) throw new IllegalArgumentException("Invalid Point " + value);
        String[] vals = getGroups(m);
        Point p = new Point();
        p.x = Integer.parseInt(vals[1]);
        p.y = Integer.parseInt(vals[2]);
        return p;
    }

    public static Color parseColor(String value) throws IllegalFormatException
    {
        Matcher m = colorPattern.matcher(value);
        if (!m.matches()) throw new IllegalArgumentException("Invalid Color " + value);
        String[] vals = getGroups(m);
        int r = Integer.parseInt(vals[1]);
        int g = Integer.parseInt(vals[2]);
        int b = Integer.parseInt(vals[3]);
        int mask = 0xFFFFFF00;
        // Each component must lie in 0..255: for "[256,0,0]", 256 & mask is 256, so the result is
        // null.
        return (r & mask) == 0 && (g & mask) == 0 && (b & mask) == 0 ? new Color(r, g, b) : null;
    }

    private static String[] getGroups(Matcher m)
    {
        // Group 0 is the whole match, so the parsed numbers start at index 1.
        int nbGroup = m.groupCount() + 1;
        String[] groups = new String[nbGroup];
        for (int i = 0; i < nbGroup; i++)
        {
            groups[i] = m.group(i);
        }
        return groups;
    }
}
