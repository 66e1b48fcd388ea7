/*
 * Holds the metadata of one result column: a display name, two identifiers, a format pattern, its
 * position, and both a ResultValueType and a Java class for its values. Each public constructor
 * takes either the value type or the class and derives the other through one of the two static
 * converters, and every constructor ends in the private one. objectType and hidden are set only
 * through setters.
 */
package com.sap.sl.resultset.impl;

import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.ResultValueType;

import java.io.Serializable;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Currency;
import java.util.Date;

public class ColumnDescriptorImpl implements ColumnDescriptor, Serializable {

    /**
     * The serial version is fixed, so serialized descriptors stay readable while the fields stay
     * the same.
     */
    private static final long serialVersionUID = -2014744112264527646L;

    private String name;

    private String dsoId;

    private String dpoId;

    private String format;

    private int ordinal;

    private ObjectType objectType;

    private Class<?> dataType;

    private ResultValueType resultValueType;

    private boolean hidden;

    public ColumnDescriptorImpl() {

    }

    /**
     * No format is passed, and the class is derived from the value type, so a type the converter
     * does not handle, such as FLOAT, throws IllegalArgumentException.
     */
    public ColumnDescriptorImpl(String name, String dpoId, String dsoId, ResultValueType resultValueType, int ordinal) {
        this(name, dpoId, dsoId, null, resultValueType, ordinal);
    }

    /**
     * The value type is derived from the class before the null check runs. The converter maps a
     * null class to STRING, and the check then rejects it with a RuntimeException.
     */
    public ColumnDescriptorImpl(String name, String dpoId, String dsoId, Class<?> dataClassType, int ordinal) {
        this(name, dpoId, dsoId, null, convertClassToResultValueType(dataClassType), dataClassType, ordinal);
        if (dataClassType == null) {
            throw new RuntimeException("Null data type was found in ColumnDescriptorImpl");
        }
    }

    /**
     * The caller's value type is kept as given, with no check that it agrees with the class.
     */
    public ColumnDescriptorImpl(String name, String dpoId, String dsoId, Class<?> dataClassType, int ordinal, ResultValueType resultValueType) {
        this(name, dpoId, dsoId, null, resultValueType, dataClassType, ordinal);
        if (dataClassType == null) {
            throw new RuntimeException("Null data type was found in ColumnDescriptorImpl");
        }
    }

    public ColumnDescriptorImpl(String name, String dpoId, String dsoId, String format, ResultValueType resultValueType, int ordinal) {
        this(name, dpoId, dsoId, format, resultValueType, convertResultValueTypeToClass(resultValueType), ordinal);
    }

    private ColumnDescriptorImpl(String name, String dpoId, String dsoId, String format, ResultValueType resultValueType, Class<?> dataClassType, int ordinal) {
        this.name = name;
        this.dpoId = dpoId;
        this.dsoId = dsoId;
        this.ordinal = ordinal;
        this.format = format;
        this.resultValueType = resultValueType;
        this.dataType = dataClassType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ObjectType getObjectType() {
        return objectType;
    }

    public void setObjectType(ObjectType type) {
        this.objectType = type;
    }

    public int getResultObjectOrdinal() {
        return ordinal;
    }

    public String getIdentifier() {
        return dpoId;
    }

    public String getObjectIdentifier() {
        return dsoId;
    }

    public String getFormat() {
        return format;
    }

    public Class<?> getDataType() {
        return dataType;
    }

    /**
     * Assigns the data type and replaces the class set at construction.
     */
    public void getDataType(Class<?> type) {
        dataType = type;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Stores the flag and returns the stored value.
     */
    public boolean setHidden(boolean b) {
        return hidden = b;
    }

    public ResultValueType getValueType() {
        return resultValueType;
    }

    /**
     * Matches by exact class identity, so a subclass does not match its parent. For example,
     * Integer.class or int.class gives INT, java.sql.Timestamp gives TIMESTAMP rather than DATE,
     * and Long.class falls through to UNKNOWN.
     */
    private static ResultValueType convertClassToResultValueType(Class<?> clazz) {
        ResultValueType type = ResultValueType.STRING;
        if (clazz == null)
            return type;

        if (clazz == Integer.class || clazz == int.class) {
            type = ResultValueType.INT;
        } else if (clazz == Boolean.class || clazz == boolean.class) {
            type = ResultValueType.BOOLEAN;
        } else if (clazz == String.class) {
            type = ResultValueType.STRING;
        } else if (clazz == Date.class) {
            type = ResultValueType.DATE;
        } else if (clazz == Timestamp.class) {
            type = ResultValueType.TIMESTAMP;
        } else if (clazz == Time.class) {
            type = ResultValueType.TIME;
        } else if (clazz == Float.class || clazz == float.class) {
            type = ResultValueType.FLOAT;
        } else if (clazz == Double.class || clazz == double.class) {
            type = ResultValueType.DOUBLE;
        } else if (clazz == Currency.class) {
            type = ResultValueType.CURRENCY;
        } else {
            type = ResultValueType.UNKNOWN;
        }
        return type;
    }

    /**
     * This is not the inverse of the converter above. BOOLEAN and DOUBLE map to primitive classes,
     * CALENDAR_DATE shares java.util.Date with DATE, and FLOAT, CURRENCY, UNKNOWN and any type not
     * listed here throw IllegalArgumentException.
     */
    private static Class<?> convertResultValueTypeToClass(ResultValueType type) {
        if (type  == ResultValueType.INT) {
            return Integer.class;
        } else if (type  == ResultValueType.BOOLEAN) {
            return boolean.class;
        } else if (type  == ResultValueType.STRING) {
            return String.class;
        } else if (type  == ResultValueType.DATE || type  == ResultValueType.CALENDAR_DATE) {
            return Date.class;
        } else if (type  == ResultValueType.DOUBLE) {
            return double.class;
        } else if (type  == ResultValueType.TIMESTAMP) {
            return Timestamp.class;
        } else if (type  == ResultValueType.TIME) {
            return Time.class;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The signature accepts only a Class<Double>; other classes are assigned through
     * getDataType(Class).
     */
    public void setDataType(Class<Double> dataClassType) {
        this.dataType = dataClassType;
    }
}
