package com.torvevia.dsl.framework.session;

import java.io.Serializable;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Default implementation of a Session Type.
 * <p>
 * This class essentially holds a mapping between an attribute name and the attribute value.
 * </p>
 * 
 * @see SessionType
 */
public final class DefaultSessionType implements SessionType, Cloneable, Serializable {

    private static final long serialVersionUID = 1L;

    // //////////////////////////////////////////
    // Constants for default values
    // //////////////////////////////////////////

    /** Value used to indicate all possible values */
    public static final String VALUE_ALL = "*"; //$NON-NLS-1$

    /** Value used to indicate all possible value except the default one */
    public static final String VALUE_ALL_BUT_DEFAULT = "+"; //$NON-NLS-1$

    // //////////////////////////
    // Internal Implementation
    // //////////////////////////

    /** Map holding the association between an attribute name and its value. */
    private final Map<String, String> elements = new TreeMap<String, String>();

    // /////////////////////////////////
    // SessionType interface
    // /////////////////////////////////

    /**
     * @see SessionType#getValue(java.lang.String)
     */
    public String getValue(final String key) {
        return elements.get(key);
    }

    /**
     * Add new (key, value) association in this session type.
     * 
     * @param key
     *            the key associated to the value.
     * @param value
     *            the value associated to the key.
     * @return the previous value associated with <tt>key</tt>, or <tt>null</tt> if there was no mapping for <tt>key</tt>.
     */
    public String putValue(final String key, final String value) {
        return elements.put(key, value);
    }

    /**
     * @see SessionType#keySet()
     */
    public Set<String> keySet() {
        return elements.keySet();
    }

    /**
     * @see SessionType#compatibleWith(com.torvevia.dsl.framework.session.SessionType)
     */
    public boolean compatibleWith(final SessionType sessionType) {

        boolean compatible = true;

        final Set<String> keySetOne = keySet();
        final Iterator<String> keyIteratorOne = keySetOne.iterator();

        // Checks every key of this type against the other type; a key missing from the other type
        // counts as a default (null) value there.
        while (compatible && keyIteratorOne.hasNext()) {
            final String key = keyIteratorOne.next();
            final String valueOne = getValue(key);
            final String valueTwo = (sessionType == null) ? null : sessionType.getValue(key);
            compatible = isValueCompatible(valueOne, valueTwo);
        }

        // Keys found only in the other type are checked only where this type holds a default.
        // There, "+" on the other side is incompatible, as is any concrete value other than "*".
        if (compatible && sessionType != null) {
            final Set<String> keySetTwo = sessionType.keySet();
            final Iterator<String> keyIteratorTwo = keySetTwo.iterator();

            while (compatible && keyIteratorTwo.hasNext()) {
                final String key = keyIteratorTwo.next();
                final String valueOne = getValue(key);
                if (isDefault(valueOne)) {
                    final String valueTwo = sessionType.getValue(key);
                    compatible = isValueCompatible(valueOne, valueTwo);
                }
            }
        }

        return compatible;
    }

    // ///////////////////////
    // Object specialization
    // ///////////////////////

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object other) {
        // Equality goes through toString(), so default-valued entries are ignored: {a=""} equals
        // {}.
        return other instanceof DefaultSessionType ? compareTo((DefaultSessionType) other) == 0 : false;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {

        // Only non-default values are mixed in, so the hash stays consistent with equals, which
        // ignores them. The bitwise OR discards bits and many types collide, but equal types
        // always hash alike.
        final int shift = 3;
        int code = 1;

        final Collection<String> values = elements.values();
        final Iterator<String> iterator = values.iterator();
        while (iterator.hasNext()) {
            final String value = iterator.next();
            if (!isDefault(value)) {
                code = (code << shift) | value.hashCode();
            }
        }
        return code;
    }

    /**
     * Gets the string representation of this session type.
     * <p>
     * This string will have the following format: "k1=v1;k2=v2;... ;kn=vn" where couples (ki, vi) are associations in this session type.<br/>
     * Attributes with default value are not included in the returned string.
     * </p>
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        final Set<String> keySet = elements.keySet();
        final Iterator<String> keyIterator = keySet.iterator();
        while (keyIterator.hasNext()) {
            final String key = keyIterator.next();
            final String value = elements.get(key);
            if (!isDefault(value)) {
                if (builder.length() > 0) {
                    builder.append(';');
                }
                builder.append(key).append('=').append(value);
            }
        }
        return builder.toString();
    }

    /**
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(final SessionType other) {
        // This ordering is by the string form, "k1=v1;k2=v2" in key order, and is independent of
        // SessionTypeComparator.
        return other == null ? 1 : toString().compareTo(other.toString());
    }

    /**
     * Check if the given values are considered compatible based on the following rule:
     * <table border="1">
     * <tr>
     * <th width='20%'>Current Session Type</th>
     * <th width='20%'>New Session Type</th>
     * <th width='20%'>Compatible ?</th>
     * <tr>
     * <tr>
     * <td align="center">x</td>
     * <td align="center">x</td>
     * <td align="center"><font color="green"><b>true</b></font></td>
     * <tr>
     * <tr>
     * <td align="center">x</td>
     * <td align="center">*</td>
     * <td align="center"><font color="green"><b>true</b></font></td>
     * <tr>
     * <tr>
     * <td align="center">*</td>
     * <td align="center">v</td>
     * <td align="center"><font color="green"><b>true</b></font></td>
     * <tr>
     * <tr>
     * <td align="center">&nbsp;</td>
     * <td align="center">v</td>
     * <td align="center"><font color="red"><b>false</b></font></td>
     * <tr>
     * <tr>
     * <td align="center">v</td>
     * <td align="center">&nbsp;</td>
     * <td align="center"><font color="red"><b>false</b></font></td>
     * <tr>
     * <tr>
     * <td align="center">+</td>
     * <td align="center">v</td>
     * <td align="center"><font color="green"><b>true</b></font></td>
     * <tr>
     * <tr>
     * <td align="center">v</td>
     * <td align="center">+</td>
     * <td align="center"><font color="green"><b>true</b></font></td>
     * <tr>
     * <tr>
     * <td align="center">+</td>
     * <td align="center">*</td>
     * <td align="center"><font color="green"><b>true</b></font></td>
     * <tr>
     * <tr>
     * <td align="center">*</td>
     * <td align="center">+</td>
     * <td align="center"><font color="green"><b>true</b></font></td>
     * <tr>
     * <tr>
     * <td align="center">*</td>
     * <td align="center">*</td>
     * <td align="center"><font color="green"><b>true</b></font></td>
     * <tr>
     * <tr>
     * <td align="center">*</td>
     * <td align="center">&nbsp;</td>
     * <td align="center"><font color="green"><b>true</b></font></td>
     * <tr>
     * <tr>
     * <td align="center">&nbsp;</td>
     * <td align="center">*</td>
     * <td align="center"><font color="green"><b>true</b></font></td>
     * <tr>
     * <tr>
     * <td align="center">&nbsp;</td>
     * <td align="center">&nbsp;</td>
     * <td align="center"><font color="green"><b>true</b></font></td>
     * <tr>
     * <tr>
     * <td align="center">x</td>
     * <td align="center">y</td>
     * <td align="center"><font color="red"><b>false</b></font></td>
     * <tr>
     * 
     * </table>
     * <p>
     * This rule answers the question: <br/>
     * <b>May I use session S2 if elements are already opened with session S1 ?</b>
     * </p>
     */
    public static boolean isValueCompatible(final String valueOne, final String valueTwo) {

        boolean compatible = true;

        // "*" on either side matches anything, including a default. Otherwise the values must be
        // equal, with null and "" treated as equal.
        compatible = VALUE_ALL.equals(valueOne) || VALUE_ALL.equals(valueTwo) || compareValues(valueOne, valueTwo) == 0;

        if (!compatible) {
            // "+" matches any non-default value on the other side. For example, "+" against "v" is
            // compatible, but "+" against "" is not.
            if (VALUE_ALL_BUT_DEFAULT.equals(valueOne)) {
                compatible = !isDefault(valueTwo);
            }
        }

        if (!compatible) {
            if (VALUE_ALL_BUT_DEFAULT.equals(valueTwo)) {
                compatible = !isDefault(valueOne);
            }
        }

        return compatible;
    }

    /**
     * @param valueOne
     *            the first value to compare
     * @param valueTwo
     *            the second value to compare
     * @return the comparison result of the given value.
     */
    protected static int compareValues(final String valueOne, final String valueTwo) {
        // Default values sort before all others. For example, compareValues(null, "a") is -1 and
        // compareValues("", null) is 0.
        return isDefault(valueOne) ? (isDefault(valueTwo) ? 0 : -1) : (isDefault(valueTwo) ? 1 : valueOne.compareTo(valueTwo));
    }

    /**
     * @param value
     *            the value to look for.
     * @return {@code true} if this value matches a default value.
     */
    protected static boolean isDefault(final String value) {
        // Both null and the empty string count as the default value.
        return value == null || value.length() == 0;
    }

    /**
     * Comparator on session type based on the specificity of the session type.
     * <p>
     * A value is considered more specific than an other if:<br/>
     * - it describes one given value (internal use: no wildcard value used).<br/>
     * or<br/>
     * - it describes almost all value excepted the given one.<br/>
     * </p>
     */
    public static final class SessionTypeComparator implements Comparator<SessionType> {

        /**
         * @see Comparator#compare
         */
        public int compare(final SessionType sessionTypeOne, final SessionType sessionTypeTwo) {
            // Compares over the union of both key sets, in sorted order; the first key whose
            // values differ decides the result.
            int result = 0;
            final Set<String> keySet = new TreeSet<String>();
            keySet.addAll(sessionTypeOne.keySet());
            keySet.addAll(sessionTypeTwo.keySet());
            final Iterator<String> keyIterator = keySet.iterator();
            while (result == 0 && keyIterator.hasNext()) {
                final String key = keyIterator.next();
                final String valueOne = sessionTypeOne.getValue(key);
                final String valueTwo = sessionTypeTwo.getValue(key);
                result = compareValueSpecificity(valueOne, valueTwo);
            }
            return result;
        }

        /**
         * The ordering is concrete value, then "+", then "*". "+" is more specific only than "*";
         * a concrete value is more specific than either wildcard.
         */
        private static boolean isMoreSpecific(final String valueOne, final String valueTwo) {
            boolean result;
            if (VALUE_ALL.equals(valueOne)) {
                result = false;
            } else if (VALUE_ALL_BUT_DEFAULT.equals(valueOne)) {
                result = VALUE_ALL.equals(valueTwo);
            } else if (VALUE_ALL.equals(valueTwo) || VALUE_ALL_BUT_DEFAULT.equals(valueTwo)) {
                result = true;
            } else {
                result = false;
            }
            return result;
        }

        /**
         * Default values sort first, then the more specific value. Two values of equal specificity
         * fall back to string order, for example "a" before "b".
         */
        private static int compareValueSpecificity(final String valueOne, final String valueTwo) {
            int result;
            if (isDefault(valueOne)) {
                if (isDefault(valueTwo)) {
                    result = 0;
                } else {
                    result = -1;
                }
            } else if (isDefault(valueTwo)) {
                result = 1;
            } else if (isMoreSpecific(valueOne, valueTwo)) {
                result = -1;
            } else if (isMoreSpecific(valueTwo, valueOne)) {
                result = 1;
            } else {
                result = valueOne.compareTo(valueTwo);
            }
            return result;
        }
    };
}
