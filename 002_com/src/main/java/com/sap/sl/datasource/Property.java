/*
 * A pair of a string key and a string value, as an EMF object.
 */
package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

public interface Property extends EObject {

	String getKey();

	void setKey(String value);

	String getValue();

	void setValue(String value);

} // Property
