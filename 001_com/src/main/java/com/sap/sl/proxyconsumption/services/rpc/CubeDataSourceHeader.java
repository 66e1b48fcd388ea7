/*
 * EMF model object pairing a DataSourceHeader with its cube connection and physical schema type,
 * each with a getter and setter.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.datasource.DataSourceHeader;

import org.eclipse.emf.ecore.EObject;

public interface CubeDataSourceHeader extends EObject {
    DataSourceHeader getDataSourceHeader();
    void setDataSourceHeader(DataSourceHeader value);
    
    CubeConnection getConnection();
    void setConnection(CubeConnection value);
    
    PhysicalSchemaType getSchema();
    void setSchema(PhysicalSchemaType value);
}
