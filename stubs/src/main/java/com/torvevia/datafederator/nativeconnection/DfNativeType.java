// Stand-in for the federation query server's source-definer library: see com.torvevia.datafederator.sourcedefiner.internal for the in-memory query server it deploys to.
package com.torvevia.datafederator.nativeconnection;

public enum DfNativeType {
    SAP_NW, SAS;

    /** The type of that name (case ignored), or null. */
    public static DfNativeType getType(String name) {
        for (DfNativeType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
