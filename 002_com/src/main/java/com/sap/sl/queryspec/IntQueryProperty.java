package com.sap.sl.queryspec;

/**
 * Defines a {@link QueryProperty} whose value is of type integer.
 */
public interface IntQueryProperty extends QueryProperty
{
	/**
	 * The getter is named getValue_2 while the setter is setValue, so the pair must be matched by
	 * hand.
	 */
	int getValue_2();
	void setValue(int value);
}
