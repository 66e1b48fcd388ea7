package com.sap.sl.sdk.authoring.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The display states of a table in a data foundation view. The integer values follow declaration order
 * and match the *_VALUE constants.
 */
public enum TableState implements InternalTableState
{
	/**
	 * Indicates that the table shows all its columns.
	 */
	EXPANDED(0, "EXPANDED", "EXPANDED"),
	/**
	 * Indicates that the table shows only its joined columns.
	 */
	JOINS_ONLY(1, "JOINS_ONLY", "JOINS_ONLY"),
	/**
	 * Indicates that the table shows no column.
	 */
	COLLAPSED(2, "COLLAPSED", "COLLAPSED");
	
	/**
	 * The '<em><b>EXPANDED</b></em>' literal value.
	 * @see #EXPANDED
	 */
	public static final int EXPANDED_VALUE = 0;
	
	/**
	 * The '<em><b>JOINS_ONLY</b></em>' literal value.
	 * @see #JOINS_ONLY
	 */
	public static final int JOINS_ONLY_VALUE = 1;
	
	/**
	 * The '<em><b>COLLAPSED</b></em>' literal value.
	 * @see #COLLAPSED
	 */
	public static final int COLLAPSED_VALUE = 2;
	
	/**
	 * An array of all the '<em><b>Table State</b></em>' enumerators.
	 */
	private static final TableState[] VALUES_ARRAY =
		new TableState[]
		{
			EXPANDED,
			JOINS_ONLY,
			COLLAPSED,
		};
	
	/**
	 * A public read-only list of all the '<em><b>Table State</b></em>' enumerators.
	 */
	public static final List<TableState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	/**
	 * Returns the '<em><b>Table State</b></em>' literal with the specified literal value.
	 */
	public static TableState get(String literal)
	{
		// Matches on toString(), which returns the literal, so this finds by literal; a null or
		// unknown literal returns null instead of throwing.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			TableState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Returns the '<em><b>Table State</b></em>' literal with the specified name.
	 */
	public static TableState getByName(String name)
	{
		// Matches on the name, not the literal; the two are the same strings for every constant
		// here. A null or unknown name returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			TableState result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Returns the '<em><b>Table State</b></em>' literal with the specified integer value.
	 */
	public static TableState get(int value)
	{
		// Cases use the *_VALUE constants, so each constant must keep matching the value passed to
		// its enumerator's constructor; any other integer returns null.
		switch (value)
		{
			case EXPANDED_VALUE: return EXPANDED;
			case JOINS_ONLY_VALUE: return JOINS_ONLY;
			case COLLAPSED_VALUE: return COLLAPSED;
		}
		return null;
	}
	
	/**
	 * The integer value of the enumerator.
	 */
	private final int value;
	
	/**
	 * The name of the enumerator.
	 */
	private final String name;
	
	/**
	 * The literal string of the enumerator.
	 */
	private final String literal;
	
	/**
	 * Creates an instance of the '<em><b>Table State</b></em>' literal with the specified intrinsic value.
	 */
	private TableState(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}
	
	/**
	 * Returns the integer value of the '<em><b>Table State</b></em>' literal.
	 */
	public int getValue()
	{
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Table State</b></em>' literal.
	 */
	public String getName()
	{
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Table State</b></em>' literal.
	 */
	public String getLiteral()
	{
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString()
	{
		// get(String) depends on this returning the literal; returning the name or the enum's own
		// name() instead would change what that lookup matches.
		return literal;
	}
	
}
