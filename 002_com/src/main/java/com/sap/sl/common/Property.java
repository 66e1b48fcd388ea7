package com.sap.sl.common;

/**
 * A name and value pair. getValue_2 returns the value.
 */
public interface Property extends org.eclipse.emf.ecore.EObject
{
	String getName();
	void setName(String value);
	String getValue_2();
	void setValue(String value);
}
