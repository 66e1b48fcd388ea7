package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.DatabasePropertyAccessType;

/**
 * Represents the explicit <code>DatabaseProperty</code> object as defined by OLEDB for Analysis Service specification.
 * 
 * 
 */
public interface IDatabaseProperty extends IOlapEntity {
    /**
     * Returns the purpose of the object.
     * 
     * @return the purpose of the object.
     */
    public DatabasePropertyAccessType getAccessType();

    /**
     * Returns the <code>OlapConnection</code> object that hosts the property.
     * 
     * @return the <code>OlapConnection</code> object that hosts the property.
     */
    public IOlapClient getOlapConnection();

    /**
     * Returns either TRUE if the extended property is <b>required</b> to be defined for the report, OR FALSE otherwise.
     * 
     * @return either TRUE if the extended property is <b>required</b> to be defined for the report, OR FALSE
     *         otherwise.
     */
    public Boolean getIsRequired();

    /**
     * Returns the DataType of the property (String, Integer).
     * 
     * @return the DataType of the property (String, Integer).
     */
    public String getType();

    /**
     * Returns the value of the property.
     * 
     * @return the value of the property.
     */
    public String getValue();

    /**
     * Returns the name of type of metadata object this represents.
     * 
     * @return the name of type of metadata object this represents.
     */
    public String getMetadataTypeName();
}
