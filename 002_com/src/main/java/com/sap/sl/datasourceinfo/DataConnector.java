/*
 * Read-only EMF model view of a data connector: its type, subtype, display texts and its list of
 * connector properties.
 */
package com.sap.sl.datasourceinfo;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DataConnector extends EObject {
	
	DataSourceType getDataSourceType();
	
	String getDataSourceSubType();
	
	String getCaption();
	
	String getTechnicalIdentifier();
	
	String getDescription();
	
	EList<DataConnectorProperty> getDataConnectorProperties();
}
