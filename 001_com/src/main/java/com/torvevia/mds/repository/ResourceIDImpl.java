/*
 * Identifies a resource by a non-empty native ID string. Its value, string form, equality and hash
 * all come from that single string.
 */
package com.torvevia.mds.repository;

public final class ResourceIDImpl implements ResourceID {
    private static final long serialVersionUID = 1785499720370222283L;
    
    /**
     * Refuses null or an empty string with IllegalArgumentException, so every instance holds at
     * least one character.
     */
    public static ResourceID create(final String nativeResourceID) {
        if ((nativeResourceID == null) || (nativeResourceID.length() == 0)) {
            throw new IllegalArgumentException();
        }
        return new ResourceIDImpl(nativeResourceID);
    }

    private ResourceIDImpl(final String nativeResourceID) {
        this.nativeResourceID = nativeResourceID;
    }

    public String value() {
        return nativeResourceID;
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof ResourceIDImpl) {
            final ResourceIDImpl id = (ResourceIDImpl) obj;
            // compareTo returning 0 matches String equality, so this agrees with hashCode. Objects
            // of any other ResourceID class never count as equal.
            return nativeResourceID.compareTo(id.nativeResourceID) == 0;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return nativeResourceID.hashCode();
    }

    public String toString() {
        return nativeResourceID;
    }
    
    private final String nativeResourceID;
}
