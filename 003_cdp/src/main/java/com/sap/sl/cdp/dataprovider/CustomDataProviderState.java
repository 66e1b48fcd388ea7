package com.sap.sl.cdp.dataprovider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each constant's integer value is its position in VALUES_ARRAY, and its name and literal are
 * identical, so lookups by name and by literal give the same result.
 */
public enum CustomDataProviderState
{
	Existing(0, "Existing", "Existing"), 
	New(1, "New", "New"), 
	Duplicated(2, "Duplicated", "Duplicated");

	/**
	 * The '<em><b>Existing</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static final int EXISTING_VALUE = 0;
	
	/**
	 * The '<em><b>New</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static final int NEW_VALUE = 1;
	/**
	 * The '<em><b>Duplicated</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static final int DUPLICATED_VALUE = 2;
	
	
	/**
	 * An array of all the '<em><b>Custom Data Provider State</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	private static final CustomDataProviderState[] VALUES_ARRAY =
		new CustomDataProviderState[] 
		{
			Existing,
			New,
			Duplicated
	};
	
	/**
	 * A public read-only list of all the '<em><b>Custom Data Provider State</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static final List<CustomDataProviderState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));	
	
	/**
	 * Returns the '<em><b>Custom Data Provider State</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static CustomDataProviderState get(String literal)
	{
		// Matches the literal through toString, which returns the literal. The match is
		// case-sensitive, and an unknown or null literal yields null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			CustomDataProviderState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Custom Data Provider State</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static CustomDataProviderState getByName(String name)
	{
		// The comparison is name.equals(argument), so a null argument returns null rather than
		// throwing.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			CustomDataProviderState result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Custom Data Provider State</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static CustomDataProviderState get(int value)
	{
		// Any value outside 0 to 2 yields null, so callers must check for null rather than expect
		// an exception.
		switch (value)
		{
			case EXISTING_VALUE:
				return Existing;
			case NEW_VALUE:
				return New;
			case DUPLICATED_VALUE:
				return Duplicated;
		}
		return null;
	}

	private final int value;


	/**
	 * The name of the '<em><b>Custom Data Provider State</b></em>' enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	private final String name;


	/**
	 * The literal value of the '<em><b>Custom Data Provider State</b></em>' enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	private final String literal;


	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	private CustomDataProviderState(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public int getValue()
	{
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Returns the literal value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public String getLiteral()
	{
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String toString()
	{
		// Overrides the enum default so that toString gives the literal; get(String) depends on
		// this.
		return literal;
	}
}
