/*
 * EMF model object with the same data source, schema, query spec and connection attributes as
 * CubeDataSource, minus the localization bindings.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.datasource.DataSource;

import org.eclipse.emf.ecore.EObject;

public interface DataSourceEx extends EObject {
    DataSource getDataSource();
    void setDataSource(DataSource value);
    
    PhysicalSchemaType getSchema();
    void setSchema(PhysicalSchemaType value);
    
    String getQuerySpec();
    void setQuerySpec(String value);
    
    CubeConnection getConnection();
    void setConnection(CubeConnection value);
}
