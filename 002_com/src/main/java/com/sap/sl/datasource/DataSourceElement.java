/*
 * Base EMF object for data source items, with a name, a description, an identifier and a list of
 * custom properties.
 */
package com.sap.sl.datasource;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface DataSourceElement extends EObject {
	String getName();
	void setName(String value);
	String getDescription();
	void setDescription(String value);
	List<Property> getCustomProperties();
	String getIdentifier();
	void setIdentifier(String value);
}
