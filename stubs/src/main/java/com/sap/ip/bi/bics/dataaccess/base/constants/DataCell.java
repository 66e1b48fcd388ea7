// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public final class DataCell {
    private DataCell() {
    }

    public enum AggregationMode {
        SUM, COUNT, MIN, MAX, AVERAGE, VARIANCE, DEVIATION, NO_AGGREGATION;

        public String getName() {
            return name();
        }
    }

    public enum DetailCalculation {
        NONE, HIDE, SUMMATION;

        public String getName() {
            return name();
        }
    }

    public enum ResultCalculation {
        NONE, SUMMATION;

        public String getName() {
            return name();
        }
    }
}
