/*
 * Read-only model view of the type, subtype and caption that every data source description shares.
 */
package com.sap.sl.datasourceinfo;

import org.eclipse.emf.ecore.EObject;

public interface DataSourceInfo extends EObject {
	
	DataSourceType getDataSourceType();
	
	String getDataSourceSubType();
	
	String getCaption();

}
