// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Named settings of a job or dictionary. A property that was never set reads as false, 0 or null.
 */
public class PropertySet {

    /**
     * How the database stores identifiers that are not delimited.
     */
    public enum IdentifierCase {
        LowerCase, UpperCase, MixedCase
    }

    private final Map<String, Object> values = new LinkedHashMap<String, Object>();
    private final Map<SQLType, JAVAType> bindings = new EnumMap<SQLType, JAVAType>(SQLType.class);
    private LocaleDescriptor locale = new LocaleDescriptor(Locale.getDefault());

    PropertySet() {
    }

    void copyFrom(PropertySet other) {
        this.values.putAll(other.values);
        this.bindings.putAll(other.bindings);
        this.locale = other.locale.copy();
    }

    public boolean isPropertyDefined(String name) {
        return this.values.containsKey(name);
    }

    public Object getProperty(String name) throws CSException {
        return this.values.get(name);
    }

    public void setProperty(String name, Object value) throws CSException {
        this.values.put(name, value);
    }

    public String getStringProperty(String name) throws CSException {
        Object value = this.values.get(name);
        return value == null ? null : value.toString();
    }

    public void setStringProperty(String name, String value) throws CSException {
        this.values.put(name, value);
    }

    public boolean getBooleanProperty(String name) throws CSException {
        Object value = this.values.get(name);
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        if (value == null) {
            return false;
        }
        String text = value.toString().trim();
        return "true".equalsIgnoreCase(text) || "yes".equalsIgnoreCase(text) || "y".equalsIgnoreCase(text);
    }

    public void setBooleanProperty(String name, boolean value) throws CSException {
        this.values.put(name, Boolean.valueOf(value));
    }

    public int getIntProperty(String name) throws CSException {
        return (int) getLong(name);
    }

    public void setIntProperty(String name, int value) throws CSException {
        this.values.put(name, Integer.valueOf(value));
    }

    public void setLongProperty(String name, long value) throws CSException {
        this.values.put(name, Long.valueOf(value));
    }

    public void setShortProperty(String name, short value) throws CSException {
        this.values.put(name, Short.valueOf(value));
    }

    public void Locale(LocaleDescriptor locale) {
        this.locale = locale;
    }

    public LocaleDescriptor Locale() {
        return this.locale;
    }

    /**
     * Fetches the columns of the given SQL type as the given Java type.
     */
    public void SQLBinding(SQLType sqlType, JAVAType javaType) throws CSException {
        this.bindings.put(sqlType, javaType);
    }

    JAVAType binding(SQLType sqlType) {
        return this.bindings.get(sqlType);
    }

    private long getLong(String name) throws CSException {
        Object value = this.values.get(name);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value == null || value.toString().trim().length() == 0) {
            return 0;
        }
        try {
            return Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            throw new CSException(com.sap.connectivity.foundation.api.ErrorID.E_CONVERSION, name + '=' + value, e);
        }
    }
}
