package com.torvevia.mds.repository;

import java.io.Serializable;

/** An identifier object that uniquely identifies, within the Resource Repository, a Resource. */
public interface ResourceID extends Serializable {
    /** Returns the textual representation of this resource ID. */
    String value();

    /**
     * Returns the identifier of the resource of the given native identifier (a CUID, a path).
     */
    static ResourceID create(final String nativeResourceID) {
        // Null or empty input throws IllegalArgumentException from ResourceIDImpl.create.
        return ResourceIDImpl.create(nativeResourceID);
    }
}
