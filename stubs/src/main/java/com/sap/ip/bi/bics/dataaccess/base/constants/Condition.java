// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public final class Condition {
    private Condition() {
    }

    public enum DrillContext {
        EACH_INDEPENDENT, ALL_CHARACTERISTICS;

        public String getName() {
            return name();
        }
    }
}
