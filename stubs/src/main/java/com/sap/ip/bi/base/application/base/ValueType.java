// Stand-in for the OLAP server's analysis client API (application layer): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.application.base;

public enum ValueType {
    BOOLEAN, CALENDAR_DAY, DATE_TIME, DOUBLE, INTEGER, LOWER_CASE_STRING, PERCENT, STRING, TIMESPAN, UPPER_CASE_STRING;

    public String getName() {
        return name();
    }

    public boolean isBoolean() {
        return this == BOOLEAN;
    }

    public boolean isDateTime() {
        return this == CALENDAR_DAY || this == DATE_TIME;
    }

    public boolean isNumber() {
        return this == DOUBLE || this == INTEGER || this == PERCENT;
    }

    public boolean isString() {
        return this == STRING || this == LOWER_CASE_STRING || this == UPPER_CASE_STRING;
    }
}
