package com.sap.sl.sdk.dictionary.service;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.sap.sl.util.Cmp;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helper methods that doing something useful around {@link java.lang.String} objects.
 */
public final class Strings {
    
    /**
     * Used only for debug messages when a name does not parse as an indexed name.
     */
    private static final ILogger LOGGER = LoggerFactory.getLogger(Strings.class);
    
    
    /** The empty string (""). */
    public static final String EMPTY = "";
    
    
    private Strings() {
        // not instantiable
    }
    
    
    /** Performs a null-safe check for an empty strings. */
    public static boolean isEmpty(String s) {
        // A null string counts as empty, so callers need no separate null check.
        return s == null || s.length() == 0;
    }
    
    
    /** Returns {@code null} if the given string is {@code null} or empty string, otherwise returns the given string. */
    public static String nullForEmpty(String s) {
        // Null passes through unchanged and non-empty strings come back as they are; only ""
        // becomes null.
        return (s == null || s.length() != 0) ? s : null;
    }
    
    /** Returns the empty string if the given string is {@code null}, otherwise returns the given string. */
    public static String emptyForNull(String s) {
        return (s == null) ? EMPTY : s;
    }
    
    
    /**
     * Builds the same text as Object.toString() would by default, but with the name taken from the
     * given class. The hash part is the identity hash, so the result never depends on an
     * overridden hashCode().
     */
    public static String toStandardString(Object obj, Class<?> cl) {
        final StringBuffer b = new StringBuffer();
        b.append(cl.getName());
        b.append('@');
        b.append(Integer.toHexString(System.identityHashCode(obj)));
        return b.toString();
    }

    
    /**
     * Joins the elements in order with the separator between them. Null elements become "null". A
     * null or empty separator joins with nothing in between, and a null or empty array gives
     * EMPTY.
     */
    public static String toString(Object[] array, String separator) {
        if (array == null || array.length == 0) {
            return EMPTY;
        }
        final StringBuffer buffer = new StringBuffer();
        final boolean useSep = !isEmpty(separator);
        for (int i=0; i<array.length; i++) {
            if (useSep && i > 0) {
                buffer.append(separator);
            }
            buffer.append(String.valueOf(array[i]));
        }
        return buffer.toString();
    }
    

    /**
     * Compares strings character by character from the end. This comparator is what lets
     * contains() and getUniqueName() use reverseEquals.
     */
    private static final class ReverseStringComparator implements IComparator {

        public static final IComparator INSTANCE = new ReverseStringComparator();
        
        @Override
        public boolean equals(Object object1, Object object2) {
            return reverseEquals((String) object1, (String) object2);
        }
    }

    /**
     * The default comparator in indexOf() when none is passed.
     */
    private static final class BasicComparator implements IComparator {
        public static final IComparator INSTANCE = new BasicComparator();
        @Override
        public boolean equals(Object object1, Object object2) {
            return Cmp.equals(object1, object2);
        }
    }

    
    /**
     * An equality test that can be swapped out, so the list search can use either comparison.
     */
    private interface IComparator {
        boolean equals(Object object1, Object object2);
    }


    /**
     * Given the existing names and a new name, generates a name that is not already in use. The generated
     * name will be based on the new name but with an index added, i.e. <code>Revenue</code> becomes <code>Revenue (1)</code>.
     * Changing this format can be achieved by providing a {@link MessageFormat} pattern string.
     * 
     * <p>
     * Names are compared with {@link #reverseEquals(String, String)}, i.e. character by character from the end.
     * </p>
     * 
     * @param newName The name before the check for uniqueness is performed.
     * @param names The names in use at the same level.
     * @param format An optional format to use when creating unique names.<br>
     *            The parameters that are passed to the format are.<br>
     *            &nbsp;{0} - The base name.<br>
     *            &nbsp;{1} - The index, i.e. Name (1)<br>
     *            These can be positionally configured using index numbers in the <code>MessageFormat</code> fashion.
     * @param locale The locale to use in format generation. This is used to format the numeric. If this is <code>null</code> the default
     *            {@link Locale} will be used.
     * @param alternativeRegex An optional alternative regex that is used to try and process the index in a non-locale-aware fashion
     *            when the <code>MessageFormat</code> does not parse the name. If <code>null</code>, a default regex is used.
     *            It must contain exactly 2 groups:
     *            <ul>
     *            <li>The base name.</li>
     *            <li>Index information.</li>
     *            </ul>
     *            These will be processed in that order, i.e. the 1st group is the base name, the 2nd the index.
     * 
     * @return the base name of <code>newName</code> if it is not in use, otherwise the base name formatted with the next free index.
     */
    public static String getUniqueName(String newName, List<String> names, String format, Locale locale, Pattern alternativeRegex) {

        // Fall back to some internal defaults if required
        final String fmtPattern = (format == null ? "{0} ({1,number,###})" : format);
        // The locale affects how the index number is written and parsed, so parsing and formatting
        // must use the same MessageFormat instance for names to round trip.
        final Locale localeToUse = (locale == null ? Locale.getDefault() : locale);
        final MessageFormat mf = new MessageFormat(fmtPattern, localeToUse);

        long index;
        String noIndexComparisonName = newName;
        // If the new name already carries an index, only its base is compared. For example,
        // "Revenue (2)" is compared as "Revenue".
        final ParsedName parsedName = parseName(newName, mf, alternativeRegex);
        if (parsedName != null) {
            noIndexComparisonName = parsedName.getBaseName();
        }
        // -1 means the base name has not been seen yet. 0 means the base name itself is in use. A
        // larger value is the highest index found so far.
        index = -1;
      
        for (final String nm : names) {
            if (nm == null) {
                continue; // skip null entries
            }
            
            if (reverseEquals(noIndexComparisonName, nm)) {
                // The plain base name counts as index 0, so the first suggestion made from it is
                // "(1)".
                index = Math.max(0, index);
                continue;
            }
            
            final ParsedName name = parseName(nm, mf, alternativeRegex);
            // The cheap index test runs first, so the base-name comparison only happens for
            // candidates that would raise the maximum.
            if ((name != null) && (name.getIndex() > index)) {
                if (reverseEquals(noIndexComparisonName, name.getBaseName())) {
                    index = name.getIndex();
                }
            }
            
        }

        String result = noIndexComparisonName;
        // Example: with names ["Revenue", "Revenue (3)"] and newName "Revenue", index ends at 3
        // and the loop produces "Revenue (4)". If nothing matched, the base name is returned as it
        // is.
        boolean contains = ((index > -1) || contains(names, result, ReverseStringComparator.INSTANCE));
        while (contains) {
            // The check comes before the increment so that index += 1 can never overflow past
            // Long.MAX_VALUE.
            if (index == Long.MAX_VALUE) {
                // index exhausted: fold the maximum index into the base name and restart counting
                index = 0l;
                noIndexComparisonName = mf.format(new Object[] { noIndexComparisonName, Long.MAX_VALUE });
            }
            
            index += 1;
            result = mf.format(new Object[] { noIndexComparisonName, Long.valueOf(index) });
            // The list is checked again because a name in the list may already match the candidate
            // without having been recognised by parseName, for example because of a different
            // number format.
            contains = contains(names, result, ReverseStringComparator.INSTANCE);
        }

        return result;
    }

    
    /** Test if the passed list contains the passed object, using the passed IComparator to test for equality. */
    private static boolean contains(List<? extends Object> list, Object object, IComparator comparator) {
        return (indexOf(list, object, comparator) != -1);
    }
    
    /**
     * Returns true if the list contains aString (compared with {@link #reverseEquals(String, String)})
     */
    public static boolean contains(List<? extends String> list, String aString) {
        return contains(list, aString, ReverseStringComparator.INSTANCE);
    }
    
    
    
    /**
     * Finds the passed object in the passed list, using the passed IComparator to test for equality.
     * 
     * @return the index of object in the list. -1 if the given object is not contained in the list.
     */
    private static int indexOf(List<? extends Object> aList, Object object, IComparator comparator) {
        // A null list contains nothing and gives -1.
        if (aList != null) {
            final IComparator cmp = (comparator == null) ? BasicComparator.INSTANCE : comparator;
            int i = 0;
            for (Object obj : aList) {
                // The list element is passed first and the searched object second.
                if (cmp.equals(obj, object)) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }
    
    
    /**
     * Case-sensitive, exact equality, with a null-safe result: two nulls are equal, one null is
     * not. Checking from the end finds a difference sooner in names that share a long common
     * prefix.
     */
    public static boolean reverseEquals(String s1, String s2) {
        if (s1 == s2) {
            return true;
        }
        if (s1 == null || s2 == null) {
            return false;
        }
        final int length;
        length = s1.length();
        if (length != s2.length()) {
            return false;
        }
        for (int i = length - 1; i >= 0; i--) {
            if (s1.charAt(i) != s2.charAt(i)) {
                return false;
            }
        }
        return true;
    }
    
    
    /**
     * Default fallback for names like "Name (12)": group 1 is the base name and group 2 is the
     * digits. It is anchored, so the whole name must match.
     */
    private static final Pattern UNIQUE_NAME_REGEX = Pattern.compile("^(.+) \\((\\d+)\\)$");

    private static ParsedName parseName(String name, MessageFormat mf, Pattern alternativeRegex) {
        // Try the MessageFormat first; the name is accepted if it survives a format round trip
        try {
            final Object[] obj = mf.parse(name);
            final String result = mf.format(obj);

            // A name counts as parsed only if formatting the parsed values again gives back
            // exactly the same text. This rejects names that the pattern reads only loosely.
            if (reverseEquals(name, result) && (obj.length < 2 || obj[1] instanceof Long)) {
                return new ParsedName((String) obj[0], obj.length < 2 ? 0L : (Long) obj[1]);
            }
        } catch (ParseException e) {
            LOGGER.log(Level.DEBUG, "Could not parse name (" + name + ")using MessageFormat, attempting regex.");
        }

        final Matcher matcher;
        if (alternativeRegex == null) {
            matcher = UNIQUE_NAME_REGEX.matcher(name);
        } else {
            matcher = alternativeRegex.matcher(name);
        }

        // A custom regex with a different number of groups is ignored, and the name is then
        // treated as having no index.
        if (matcher.matches() && matcher.groupCount() == 2) {
            try {
                final String baseName = matcher.group(1);
                String indexString = matcher.group(2);
                final long index = Long.parseLong(indexString);
                // We have to round trip this, to ensure that leading zero’s or some other local-specific rule isn’t abused.
                String rtStr = mf.format(new Object[] { baseName, Long.valueOf(index) });
                // Example: "Revenue (007)" parses to index 7 but formats back as "Revenue (7)", so
                // it is not accepted as an indexed name.
                if (!reverseEquals(rtStr, name)) {
                    return null;
                }
                return new ParsedName(baseName, index);
            } catch (NumberFormatException e) {
                // Index does not go in a long, so for our purposes it is not a valid number
                LOGGER.log(Level.DEBUG, "Index does not go in a Long for " + name, e);
            }
        }

        return null;
    }
    
    
    /**
     * Immutable result of splitting a name into its base and its numeric index.
     */
    private static class ParsedName {
        
        private final String baseName;
        private final long index;
        
        public ParsedName(String baseName, long index) {
            this.baseName = baseName;
            this.index = index;
        }
        
        public String getBaseName() {
            return this.baseName;
        }
        
        public long getIndex() {
            return this.index;
        }
    }

}
