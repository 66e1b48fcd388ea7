/*
 * Serializable implementation of the column metadata. Each typed public constructor supplies one
 * side of the type information and derives the other. Given a Java class, the value type is looked
 * up by exact class. Given a value type, the class is picked from a short table that rejects
 * unmapped types. These constructors funnel into one private constructor, and the object type and
 * hidden flag are set afterwards through setters.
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

    /**
     * Leaves every field at its default: null, zero or false.
     */
    public ColumnDescriptorImpl() {

    }

    /**
     * Format is null here and the class comes from the value type, so unmapped types throw
     * IllegalArgumentException.
     */
    public ColumnDescriptorImpl(String name, String dpoId, String dsoId, ResultValueType resultValueType, int ordinal) {
        this(name, dpoId, dsoId, (String) null, resultValueType, ordinal);
    }

    /**
     * The value type is inferred from the class, e.g. Integer.class or int.class gives INT. A null
     * class is first mapped to STRING, then rejected with a RuntimeException once delegation
     * returns.
     */
    public ColumnDescriptorImpl(String name, String dpoId, String dsoId, Class<?> dataClassType, int ordinal) {
        this(name, dpoId, dsoId, (String) null, convertClassToResultValueType(dataClassType),dataClassType, ordinal);
        if(dataClassType==null){
            throw new RuntimeException("Null data type was found in ColumnDescriptorImpl");
        }
    }
    
    /**
     * Keeps the given value type as it is, with no check that it matches the class; a null class
     * is rejected as above.
     */
    public ColumnDescriptorImpl(String name, String dpoId, String dsoId, Class<?> dataClassType, int ordinal, ResultValueType resultValueType) {
        this(name, dpoId, dsoId, (String) null, resultValueType,dataClassType, ordinal);
        if(dataClassType==null){
            throw new RuntimeException("Null data type was found in ColumnDescriptorImpl");
        }
    }

    /**
     * The class is derived from the value type, e.g. DOUBLE gives double.class, while FLOAT or
     * TIMESTAMP throw IllegalArgumentException before any field is set.
     */
    public ColumnDescriptorImpl(String name, String dpoId, String dsoId, String format, ResultValueType resultValueType, int ordinal) {
        this(name, dpoId, dsoId, format, resultValueType, convertResultValueTypeToClass(resultValueType), ordinal);
    }

    /**
     * Sets names, identifiers, ordinal, format and both type fields; objectType and hidden keep
     * their defaults.
     */
    private ColumnDescriptorImpl(String name, String dpoId, String dsoId, String format, ResultValueType resultValueType, Class<?> dataClassType, int ordinal) {

        this.name = name;
        this.dpoId = dpoId;
        this.dsoId = dsoId;
        this.ordinal = ordinal;

        this.format = format;
        this.resultValueType = resultValueType;
        this.dataType = dataClassType;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public ObjectType getObjectType() {
        return objectType;
    }

    public void setObjectType(ObjectType type) {
        objectType = type;
    }

    @Override
    public int getResultObjectOrdinal() {
        return ordinal;
    }

    @Override
    public String getIdentifier() {
        return dpoId;
    }
    
    @Override
    public String getObjectIdentifier() {
        return dsoId;
    }

    @Override
    public String getFormat() {
        return format;
    }

    @Override
    public Class<?> getDataType() {
        return dataType;
    }

    /**
     * Assigns dataType and leaves the value type unchanged.
     */
    public void getDataType(Class<?> type) {
        dataType = type;
    }
    
    @Override
    public boolean isHidden() {
        return hidden;
    }
    
    /**
     * Returns the same flag it stores.
     */
    public boolean setHidden(boolean b) {
        hidden = b;
        return b;
    }

    @Override
    public ResultValueType getValueType() {
        return this.resultValueType;
    }

    /**
     * Matches by class identity, so subclasses are not recognised: java.sql.Date gives UNKNOWN,
     * not DATE, and Long.class gives UNKNOWN too. Both boxed and primitive forms are accepted for
     * int, boolean, float and double; null gives STRING.
     */
    private static ResultValueType convertClassToResultValueType(Class<?> clazz) {
        ResultValueType type = ResultValueType.STRING;

        if (clazz == null) {
            return type;
        }

        if (clazz == Integer.class || clazz == Integer.TYPE) {
            type = ResultValueType.INT;
        } else if (clazz == Boolean.class || clazz == Boolean.TYPE) {
            type = ResultValueType.BOOLEAN;
        } else if (clazz == String.class) {
            type = ResultValueType.STRING;
        } else if (clazz == Date.class) {
            type = ResultValueType.DATE;
        } else if (clazz == Timestamp.class) {
            type = ResultValueType.TIMESTAMP;
        } else if (clazz == Time.class) {
            type = ResultValueType.TIME;
        } else if (clazz == Float.class || clazz == Float.TYPE) {
            type = ResultValueType.FLOAT;
        } else if (clazz == Double.class || clazz == Double.TYPE) {
            type = ResultValueType.DOUBLE;
        } else if (clazz == Currency.class) { 
            type = ResultValueType.CURRENCY;
        } else {
            type = ResultValueType.UNKNOWN;
        }

        return type;
    }

    /**
     * Covers six value types only. INT gives the boxed Integer class, while BOOLEAN and DOUBLE
     * give primitive classes. A round trip keeps most of them, e.g. DOUBLE to double.class and
     * back to DOUBLE, but CALENDAR_DATE comes back as DATE.
     */
    private static Class<?> convertResultValueTypeToClass(ResultValueType type) {
     
        if (type == ResultValueType.INT) {
            return Integer.class;
        } else if (type == ResultValueType.BOOLEAN) {
            return Boolean.TYPE;
        } else if (type == ResultValueType.STRING) {
            return String.class;
        }
        // both date kinds map to java.util.Date
        else if (type == ResultValueType.DATE) {
            return Date.class;
        } else if (type == ResultValueType.CALENDAR_DATE) {
            return Date.class;
        } else if (type == ResultValueType.DOUBLE) {
            return Double.TYPE;
        }

        throw new IllegalArgumentException();
    }

    /**
     * Restricted to Class<Double> at compile time; the value type is not updated.
     */
    public void setDataType(Class<Double> dataType) {
        this.dataType = dataType;
    }
}
