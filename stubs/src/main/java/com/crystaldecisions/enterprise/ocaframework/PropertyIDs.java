// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.enterprise.ocaframework;

import com.crystaldecisions.sdk.properties.internal.PropertyNames;

/**
 * Numbers of the properties the repository defines.
 */
public final class PropertyIDs {

    public static final Integer SI_TOTAL = PropertyNames.idOf("SI_TOTAL");
    public static final Integer SI_NAME = PropertyNames.idOf("SI_NAME");
    public static final Integer SI_CUID = PropertyNames.idOf("SI_CUID");

    private PropertyIDs() {
    }
}
