// Stand-in for the RFC connector's client API: a record of named fields (a structure, a table row,
// a parameter list). Values are kept as given; the getters convert them.
package com.sap.conn.jco;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public abstract class JCoRecord {

    private final JCoMetaData metaData;

    protected JCoRecord(JCoMetaData metaData) {
        this.metaData = metaData;
    }

    public JCoMetaData getMetaData() {
        return metaData;
    }

    /** The values of the current row (the record itself for a structure or a parameter list). */
    protected abstract Map<String, Object> values();

    protected void checkField(String name) {
        if (!metaData.hasField(name)) {
            // An unknown field gives IllegalArgumentException in this stub; JCo throws
            // JCoRuntimeException instead.
            throw new IllegalArgumentException("Field " + name + " not a member of " + metaData.getName());
        }
    }

    public Object getValue(String name) {
        checkField(name);
        return values().get(name);
    }

    /**
     * Keeps the value exactly as given, with no field type to check it against; JCo converts it to
     * the field's declared type or rejects it.
     */
    public void setValue(String name, Object value) {
        checkField(name);
        values().put(name, value);
    }

    public String getString(String name) {
        final Object value = getValue(name);
        if (value == null) {
            return "";
        }
        if (value instanceof Date) {
            return new SimpleDateFormat("yyyyMMdd").format((Date) value);
        }
        return value.toString();
    }

    public int getInt(String name) {
        final Object value = getValue(name);
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        final String text = value.toString().trim();
        return text.length() == 0 ? 0 : Integer.parseInt(text);
    }

    public char getChar(String name) {
        final String text = getString(name);
        return text.length() == 0 ? ' ' : text.charAt(0);
    }

    public Date getDate(String name) {
        final Object value = getValue(name);
        if (value == null || value instanceof Date) {
            return (Date) value;
        }
        final String text = value.toString().trim();
        if (text.length() == 0 || text.equals("00000000")) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyyMMdd").parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Field " + name + " holds no date: " + text);
        }
    }

    public JCoFieldIterator getFieldIterator() {
        return new JCoFieldIterator(this);
    }
}
