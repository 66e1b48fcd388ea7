/*
 * Metadata for one result column: names and identifiers, Java data type, value type, object kind,
 * ordinal, format and visibility.
 */
package com.sap.sl.resultset;

public interface ColumnDescriptor {

    public String getName();

    public String getIdentifier();
    
    public String getObjectIdentifier();

    public Class<?> getDataType();

    public ResultValueType getValueType();

    public ObjectType getObjectType();
    
    public int getResultObjectOrdinal();

    public String getFormat();
    
    public boolean isHidden();
    
}
