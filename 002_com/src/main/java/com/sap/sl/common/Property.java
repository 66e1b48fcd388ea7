package com.sap.sl.common;

/**
 * A name and value pair. getValue returns the value.
 */
public interface Property extends org.eclipse.emf.ecore.EObject
{
	String getName();
	void setName(String value);
	String getValue();
	void setValue(String value);
}
