// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public final class Selection {
    private Selection() {
    }

    public enum ComponentType {
        SINGLE_MEMBER, RANGE, INTERVAL, CHARACTERISTIC_SELECTION;

        public String getName() {
            return name();
        }
    }

    public enum RangeOperator {
        EQUAL, BETWEEN, LESS_THAN, LESS_EQUAL, GREATER_THAN, GREATER_EQUAL, CONTAINS_PATTERN;

        public String getName() {
            return name();
        }

        /** The number of members the operator takes: two for BETWEEN, else one. */
        public int getNumberOfParameters() {
            return this == BETWEEN ? 2 : 1;
        }
    }

    public enum RangeSign {
        INCLUDING, EXCLUDING;

        public String getName() {
            return name();
        }
    }
}
