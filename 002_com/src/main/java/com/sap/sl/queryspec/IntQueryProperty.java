package com.sap.sl.queryspec;

/**
 * Defines a {@link QueryProperty} whose value is of type integer.
 */
public interface IntQueryProperty extends QueryProperty
{
	int getValue();
	void setValue(int value);
}
