// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public final class ResultSet {
    private ResultSet() {
    }

    public enum State {
        DATA_AVAILABLE, NO_DATA_AVAILABLE, SIZE_LIMIT_EXCEEDED, ERROR;

        public String getName() {
            return name();
        }
    }

    public enum ValueException {
        NORMAL, ZERO, NULL, ERROR;

        public String getName() {
            return name();
        }
    }
}
