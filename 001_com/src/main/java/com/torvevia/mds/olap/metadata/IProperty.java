package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;

/**
 * Represents the explicit <code>Property</code> object as defined by OLEDB for Analysis Service specification.
 * 
 */
public interface IProperty extends IOlapEntity {
    /**
     * Returns the Property name. This is not localized (human readable)
     * 
     * @return the Property name. This is not localized (human readable)
     */
    public String getPropertyName();

    /**
     * Returns the Property caption which is human readable
     * 
     * @return Property caption which is human readable
     */
    public String getPropertyCaption();

    /**
     * Returns the Property Description which is human readable
     * 
     * @return Property Description which is human readable
     */
    public String getPropertyDescription();    
    
    /**
     * Returns the Property type
     * 
     * @return Property type
     * @see PropertyType
     */
    public PropertyType getPropertyType();

    /**
     * Returns the DataType of the property value (String, Integer, boolean etc)
     * 
     * @return the DataType of the property value (String, Integer, boolean etc)
     */
    public DataType getDataType();

    /**
     * Returns parent member or level of this property
     * 
     * @return parent member or level of this property
     */
    public IOlapEntity getParent();
}
