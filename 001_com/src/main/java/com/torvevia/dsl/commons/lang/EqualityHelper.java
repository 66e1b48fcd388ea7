package com.torvevia.dsl.commons.lang;

import java.lang.reflect.Method;

/**
 * A helper class with methods dealing with object equality in a variety of circumstances.
 */
public class EqualityHelper
{
    /** Private constructor for static utility class. */
    private EqualityHelper() {}

    /**
     * Test two objects for equality. Both, either or neither can be null. Two objects compare equal
     * if:
     * <ul>
     * <li>they are both null</li>
     * <li>neither is null and <code>object1.equals(object2)</code> returns true</li>
     * </ul>
     * 
     * @param object1 First object to compare
     * @param object2 Second object to compare
     * @return Return true if the two objects compare equal.
     */
    public static boolean equals(Object object1, Object object2) {
        // A null first argument equals only null; otherwise the result depends on object1's own
        // equals, which need not be symmetric.
        return (object1 == null) ? (object2 == null) : object1.equals(object2);
    }

    /**
     * compare two methods to see if they are pretty much the "same". They are the same if their
     * names, return types and argument types all match.
     * 
     * @param m1 first method to compare
     * @param m2 second method to compare
     * @return true if the names, return types and argument types match
     */
    public static boolean methodEquals(Method m1, Method m2) {
        // Declaring classes are ignored, so the same signature on two unrelated interfaces counts
        // as equal. Either argument being null throws NullPointerException.
        if (m1.getName().equals(m2.getName())) {
            if (m1.getReturnType().equals(m2.getReturnType())) {
                return typesEqual(m1.getParameterTypes(), m2.getParameterTypes());
            }
        }
        return false;

    }

    /**
     * Test for the equality of the argument type arrays
     * 
     * @param types1 the first type array
     * @param types2 the second type array
     * @return true if the argument arrays are the same, false otherwise
     */
    private static boolean typesEqual(Class<?>[] types1, Class<?>[] types2) {
        boolean equality = false;

        // A null array and an empty array are treated alike, since both have length 0.
        int nb1 = types1 == null ? 0 : types1.length;
        int nb2 = types2 == null ? 0 : types2.length;
        if (nb1 == nb2) {
            equality = true;
            for (int i = 0; i < nb1; i++) {
                // Parameter types are compared by identity; types of the same name loaded by
                // different loaders differ.
                if (types1[i] != types2[i]) {
                    equality = false;
                    break;
                }
            }
        }
        return equality;
    }
}
