package com.sap.sl.common;

/**
 * A name and value pair. getValue_2 returns the value.
 */
public interface Property extends org.eclipse.emf.ecore.EObject
{
	String getName();
	void setName(String value);
	String getValue_2();

	/** The same value as getValue_2(); callers use both names. */
	String getValue();
	void setValue(String value);
}
