/*
 * Declares a list of named Property entries with lookup and update by name.
 */
package com.sap.sl.common;

public interface PropertyBag extends org.eclipse.emf.ecore.EObject
{
	org.eclipse.emf.common.util.EList<Property> getProperties();
	String getPropertyValue(String name);
	void setPropertyValue(String key, String value);
}
