package com.sap.sl.sdk.dictionary.service;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.sap.sl.util.Cmp;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A set of utility for strings manipulation.
 * 
 * 
 */
public final class Strings
{
    private static final ILogger LOGGER = LoggerFactory.getLogger(Strings.class);
    private Strings()
    {
        // Nothing to do! no instantiation is allowed.
    }

    public static boolean isEmpty(String str)
    {
        return (str == null) || (str.length() == 0);
    }

    public static String nullForEmpty(String str)
    {
        return (str != null) && (str.length() == 0) ? null : str;
    }

    public static String emptyForNull(String str)
    {
        return str == null ? EMPTY : str;
    }
    
    public static final String EMPTY = "";

    /**
     * Builds the same form as Object.toString, e.g. "java.lang.String@1b6d3586", using the
     * identity hash even if the class overrides hashCode.
     */
    public static String toStandardString(Object o, Class<?> clz)
    {
        StringBuffer b = new StringBuffer();
        b.append(clz.getName()).append('@').append(Integer.toHexString(System.identityHashCode(o)));
        return b.toString();
    }

    /**
     * Returns a string representation of the array supplied with the separator provided. <br>
     * For [1,2,3] and the string ';' separator, returns '1;2;3'. <br>
     * For [] and the string '-' separator, returns ''. <br>
     * For null, returns ''. <br>
     * 
     * @param array an array of objects
     * @param separator string separator between elements
     * @return a string representation
     */
    public static String toString(Object[] array, String separator)
    {
        String result;

        if ((array == null) || (array.length == 0))
        {
            result = EMPTY;
        }
        else
        {
            StringBuffer buffer = new StringBuffer();
            // A null or empty separator joins the elements with nothing between them.
            boolean useSep = !isEmpty(separator);

            for (int i = 0; i < array.length; i++)
            {
                if (useSep && (i > 0))
                {
                    buffer.append(separator);
                }
                buffer.append(String.valueOf(array[i]));
            }
            result = buffer.toString();
        }

        return result;
    }

    /**
     * Gives the new name to use.
     * 
     * Rule: New Name (X) <br>
     * New Name (X+1) <br>
     * ...
     * 
     * @param newName the new name
     * @param names the list of existing names
     * @return a string name to use
     */
    public static String getUniqueName(String newName, List<String> names, String format, Locale locale,
            Pattern alternativeRegex)
    {
        // Handle possible null format
        if (format == null)
        {
            format = "{0} ({1,number,###})";
        }

        if (locale == null)
        {
            locale = Locale.getDefault();
        }

        MessageFormat mf = new MessageFormat(format, locale);
        String baseName = newName;

        // parse the new name to check if is already a name with an index
        ParsedName parsedName = parseName(newName, mf, alternativeRegex);
        if (parsedName != null)
        {
            baseName = parsedName.getBaseName();
        }

        // -1 means no clash yet; 0 means the bare base name is taken; a positive value is the
        // highest index seen.
        long lastIndex = -1;
        for (String nm : names)
        {
            if (nm == null)
                continue;

            // Base names compare case-sensitively; reverseEquals is plain equality checked from
            // the end.
            if (reverseEquals(baseName, nm))
            {
                lastIndex = Math.max(0, lastIndex);
            }
            else
            {
                ParsedName name = parseName(nm, mf, alternativeRegex);
                // a). do the names match?
                // b). is the current index higher?
                if ((name != null) && (name.getIndex() > lastIndex) && (reverseEquals(baseName, name.getBaseName())))
                {
                    lastIndex = name.getIndex();
                }
            }
        }

        String name = baseName;

        // c) compute the first unused name
        boolean needNewName = (lastIndex > -1) || contains(names, name, ReverseStringComparator.INSTANCE);
        // Loops from the highest index plus one until the name is unused, since a lower index may
        // be free but higher ones are not reused.
        while (needNewName)
        {
            // On reaching Long.MAX_VALUE the index overflows, so the formatted max name becomes a
            // new base and counting restarts at 1.
            if (lastIndex == Long.MAX_VALUE) // we ran in overflow
            {
                lastIndex = 0;
                baseName = mf.format(new Object[] { baseName, new Long(Long.MAX_VALUE) });
            }
            name = mf.format(new Object[] { baseName, new Long(++lastIndex) });
            needNewName = contains(names, name, ReverseStringComparator.INSTANCE);
        }

        return name;
    }

    /**
     * Linear scan; a null list counts as not containing the item.
     */
    private static boolean contains(List<? extends Object> list, Object item, IComparator comparator)
    {
        return indexOf(list, item, comparator) != -1;
    }

    public static boolean contains(List<? extends String> list, String aString)
    {
        return contains(list, aString, ReverseStringComparator.INSTANCE);
    }

    private static int indexOf(List<? extends Object> list, Object item, IComparator comparator)
    {
        if (list != null)
        {
            // A null comparator falls back to Cmp.equals.
            IComparator cmp = comparator == null ? BasicComparator.INSTANCE : comparator;
            int i = 0;
            for (Iterator<? extends Object> iter = list.iterator(); iter.hasNext(); i++)
            {
                if (cmp.equals(iter.next(), item))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Reverse comparison of strings go char by char from the end of strings.
     * 
     * @param s1
     * @param s2
     * @return true if equals, false otherwise.
     */
    public static boolean reverseEquals(String s1, String s2)
    {
        // short cuts
        if (s1 == s2)
        {
            return true;
        }

        if ((s1 == null) || (s2 == null))
        {
            return false;
        }

        int length = s1.length();
        if (length != s2.length())
        {
            return false;
        }

        // Scanning from the end finds a mismatch early when names share a long prefix and differ
        // only in their suffix.
        for (int i = length - 1; i >= 0; i--)
        {
            if (s1.charAt(i) != s2.charAt(i))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Default fallback form: "base (digits)", e.g. "Name (12)" gives base "Name" and index 12.
     */
    private static final Pattern UNIQUE_NAME_REGEX = Pattern.compile("^(.+) \\((\\d+)\\)$");

    /**
     * Returns null when the name has no recognizable base and index.
     */
    private static ParsedName parseName(String name, MessageFormat mf, Pattern alternativeRegex)
    {
        // 1. try to parse using parse
        try
        {
            Object[] obj = mf.parse(name);
            String result = mf.format(obj);

            // The name only counts as parsed if formatting the parsed parts rebuilds it exactly,
            // which rejects ambiguous or lossy parses.
            if (reverseEquals(name, result))
            {
                // we want either a string w/o arguments, or a
                // String with one Long argument
                if ((obj.length < 2) || (obj[1] instanceof Long))
                {
                    return new ParsedName((String) obj[0], obj.length < 2 ? 0L : (Long) obj[1]);
                }
            }

            // last argument is not a Long
        }
        catch (ParseException e)
        {
            LOGGER.log(Level.DEBUG,"Could not parse name (" + name + ")using MessageFormat, attempting regex.");
        }

        // 2. try to parse using a regex
        Matcher matcher;
        if (alternativeRegex == null)
        {
            matcher = UNIQUE_NAME_REGEX.matcher(name);
        }
        else
        {
            matcher = alternativeRegex.matcher(name);
        }

        // An alternative regex must have exactly two groups, base name then index, or the name is
        // treated as unparsed.
        if (matcher.matches() && (matcher.groupCount() == 2))
        {
            try
            {
                String baseName = matcher.group(1);
                String indexString = matcher.group(2);

                // if this is a number and if the reconstructed name is
                // the same as the initial one
                long index = Long.parseLong(indexString);
                // The regex result is still checked against the MessageFormat, so the regex only
                // helps where the format parse failed.
                if (reverseEquals(mf.format(new Object[] { baseName, new Long(index) }), name))
                {
                    return new ParsedName(baseName, index);
                }
                else
                {
                    return null;
                }
            }
            catch (NumberFormatException e)
            {
                // Digit strings too long for a long end up here and the name is treated as having
                // no index.
                LOGGER.log(Level.DEBUG, "Index does not go in a Long for " + name, e);
                return null;
            }
        }
        else
        {
            return null;
        }
    }

    private static class ParsedName
    {
        private final String baseName;
        private final long index;

        public ParsedName(String baseName, long index)
        {
            this.baseName = baseName;
            this.index = index;
        }

        public String getBaseName()
        {
            return baseName;
        }

        public long getIndex()
        {
            return index;
        }

    }

    /**
     * Equality strategy so lookups can swap between null-safe generic and reverse string
     * comparison.
     */
    private interface IComparator
    {
        public boolean equals(Object object1, Object object2);
    }

    private static final class BasicComparator implements IComparator
    {
        public static final IComparator INSTANCE = new BasicComparator();

        public boolean equals(Object object1, Object object2)
        {
            return Cmp.equals(object1, object2);
        }
    }

    private static final class ReverseStringComparator implements IComparator
    {
        public static final IComparator INSTANCE = new ReverseStringComparator();

        public boolean equals(Object object1, Object object2)
        {
            // Casts assume both arguments are strings; other types throw ClassCastException.
            return reverseEquals((String) object1, (String) object2);
        }
    }
}
