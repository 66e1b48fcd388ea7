// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One value of a record, read as the Java type its column was bound to; the typed getters
 * convert where the value allows it.
 */
public class Field {

    private final Object value;

    Field(Object value) {
        this.value = value;
    }

    /** True when the value is SQL NULL. */
    public boolean NullData() {
        return this.value == null;
    }

    public Object getObject() throws CSException {
        return this.value;
    }

    public String getString() throws CSException {
        if (this.value == null) {
            return null;
        }
        if (this.value instanceof byte[]) {
            return new String((byte[]) this.value, java.nio.charset.StandardCharsets.UTF_8);
        }
        if (this.value instanceof BigDecimal) {
            return ((BigDecimal) this.value).toPlainString();
        }
        return this.value.toString();
    }

    public int getInt() throws CSException {
        return number().intValue();
    }

    public long getLong() throws CSException {
        return number().longValue();
    }

    public short getShort() throws CSException {
        return number().shortValue();
    }

    public float getFloat() throws CSException {
        return number().floatValue();
    }

    public double getDouble() throws CSException {
        return number().doubleValue();
    }

    public Timestamp getTimestamp() throws CSException {
        Date date = getStandardDate();
        if (date == null || date instanceof Timestamp) {
            return (Timestamp) date;
        }
        return new Timestamp(date.getTime());
    }

    /** The value as a date (dates, times and timestamps). */
    public Date getStandardDate() throws CSException {
        if (this.value == null) {
            return null;
        }
        if (this.value instanceof Date) {
            return (Date) this.value;
        }
        if (this.value instanceof String) {
            try {
                return Timestamp.valueOf((String) this.value);
            } catch (IllegalArgumentException e) {
                try {
                    return java.sql.Date.valueOf((String) this.value);
                } catch (IllegalArgumentException e2) {
                    throw conversion("date", e2);
                }
            }
        }
        throw conversion("date", null);
    }

    private Number number() throws CSException {
        if (this.value instanceof Number) {
            return (Number) this.value;
        }
        if (this.value instanceof Boolean) {
            return Integer.valueOf(((Boolean) this.value).booleanValue() ? 1 : 0);
        }
        if (this.value == null) {
            return Integer.valueOf(0);
        }
        try {
            return new BigDecimal(this.value.toString().trim());
        } catch (NumberFormatException e) {
            throw conversion("number", e);
        }
    }

    private CSException conversion(String type, Throwable cause) {
        return new CSException(ErrorID.E_CONVERSION, "Cannot read " + this.value + " as a " + type, cause);
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
