// Stand-in for the OLAP server's analysis client API (base services): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.shared;

public final class SharedText {
    private SharedText() {
    }

    /** Too much data selected: the result set has {0} cells, the limit is {1}. */
    public static final String _TOO_MUCH_DATA_SELECTED3 = "_TOO_MUCH_DATA_SELECTED3";
}
