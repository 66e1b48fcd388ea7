// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.pquery;

/**
 * Types of the queries a published query holds.
 */
public enum QueryTypeEnum {
    QueryView("QueryView");

    private final String type;

    private QueryTypeEnum(String type) {
        this.type = type;
    }

    /** The value of SI_TYPE for this type. */
    public String getType() {
        return this.type;
    }
}
