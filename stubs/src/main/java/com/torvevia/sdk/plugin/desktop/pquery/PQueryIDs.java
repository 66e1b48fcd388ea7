// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.pquery;

import com.crystaldecisions.sdk.properties.internal.PropertyNames;

/**
 * Numbers of the properties of published queries (kind pQuery): SI_CONNECTION holds a bag whose
 * SI_VALUE is the CUID of the connection, SI_QUERIES a bag of queries with SI_TYPE and SI_VALUE.
 */
public final class PQueryIDs {

    public static final Integer SI_CONNECTION = PropertyNames.idOf("SI_CONNECTION");
    public static final Integer SI_QUERIES = PropertyNames.idOf("SI_QUERIES");
    public static final Integer SI_TYPE = PropertyNames.idOf("SI_TYPE");
    public static final Integer SI_VALUE = PropertyNames.idOf("SI_VALUE");

    private PQueryIDs() {
    }
}
