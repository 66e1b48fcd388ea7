/*
 * EMF model object bundling a DataSource with its physical schema type, query spec, cube
 * connection and localization bindings. The binding list has only a getter, and the other four
 * attributes have setters.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.datasource.DataSource;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CubeDataSource extends EObject {
    DataSource getDataSource();
    void setDataSource(DataSource value);
    
    PhysicalSchemaType getSchema();
    void setSchema(PhysicalSchemaType value);
    
    String getQuerySpec();
    void setQuerySpec(String value);
    
    CubeConnection getConnection();
    void setConnection(CubeConnection value);
    
    EList<LocalizationBinding> getLocalizationBindings();
}
