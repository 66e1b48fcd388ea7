// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public final class Sorting {
    private Sorting() {
    }

    public enum Direction {
        ASCENDING, DESCENDING, NONE;

        public String getName() {
            return name();
        }
    }
}
