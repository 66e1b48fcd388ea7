package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapEntity;

/**
 * Function of database management system (DBMS).
 *
 */
public interface IDatabaseFunction extends IOlapEntity {
    /**
     * Returns a comma-delimited list of parameter names for parameters required to execute the procedure.
     * 
     * @return a comma-delimited list of parameter names for parameters required to execute the procedure.
     */
    public String getParameterList();

    /**
     * Returns the name of an XML-defined interface associated with the procedure. This value, along with the
     * DBOBJECT.Object value determines the valid actions that can be applied to the particular database object.
     * 
     * @return the name of an XML-defined interface associated with the procedure. This value, along with the
     *         DBOBJECT.Object value determines the valid actions that can be applied to the particular database object.
     */
    public String getInterfaceName();

    /**
     * Returns the object type in the Universal Resource Identifier (URI). The format for the URI is Db://catalog/object
     * /sub-object. Values can only contain letters, digits and the following characters: ,./?:@&=+$-_!*(){}|#`^~[]<>
     * 
     * @return object type in the Universal Resource Identifier (URI).
     */
    public String getObject();

    /**
     * Returns the name of type of metadata object this represents.
     * 
     * @return the name of type of metadata object this represents.
     */
    public String getMetadataTypeName();
}
