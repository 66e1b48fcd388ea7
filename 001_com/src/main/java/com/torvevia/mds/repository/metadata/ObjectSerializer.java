package com.torvevia.mds.repository.metadata;

/**
 * The Class ObjectSerializer.
 */
public class ObjectSerializer {

    /** The late binding URI marker. */
    static String LATE_BINDING_URI = "LATE_BINDING_URI";

}
