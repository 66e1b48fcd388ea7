package com.sap.sl.sdk.authoring.businesslayer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The states of a business layer item. The integer values follow declaration order
 * and match the *_VALUE constants.
 */
public enum ItemState implements InternalItemState
{
	/**
	 * Indicates that the item is active.
	 */
	ACTIVE(0, "ACTIVE", "ACTIVE"),
	/**
	 * Indicates that the item is hidden.
	 */
	HIDDEN(1, "HIDDEN", "HIDDEN"),
	/**
	 * Indicates that the item is deprecated.
	 */
	DEPRECATED(2, "DEPRECATED", "DEPRECATED");
	
	/**
	 * The '<em><b>ACTIVE</b></em>' literal value.
	 * @see #ACTIVE
	 */
	public static final int ACTIVE_VALUE = 0;
	
	/**
	 * The '<em><b>HIDDEN</b></em>' literal value.
	 * @see #HIDDEN
	 */
	public static final int HIDDEN_VALUE = 1;
	
	/**
	 * The '<em><b>DEPRECATED</b></em>' literal value.
	 * @see #DEPRECATED
	 */
	public static final int DEPRECATED_VALUE = 2;
	
	/**
	 * An array of all the '<em><b>Item State</b></em>' enumerators.
	 */
	private static final ItemState[] VALUES_ARRAY =
		new ItemState[]
		{
			ACTIVE,
			HIDDEN,
			DEPRECATED,
		};
	
	/**
	 * A public read-only list of all the '<em><b>Item State</b></em>' enumerators.
	 */
	public static final List<ItemState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	/**
	 * Returns the '<em><b>Item State</b></em>' literal with the specified literal value.
	 */
	public static ItemState get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ItemState result = VALUES_ARRAY[i];
			// Matches on toString(), which returns the literal, so get(x.toString()) gives back x.
			// The comparison is case-sensitive, and a null argument finds no match instead of
			// throwing.
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		// Unknown or null literals return null rather than throwing, so callers must check the
		// result.
		return null;
	}
	
	/**
	 * Returns the '<em><b>Item State</b></em>' literal with the specified name.
	 */
	public static ItemState getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ItemState result = VALUES_ARRAY[i];
			// Compares the name field, not the Java constant name. Both hold the same text here,
			// so getByName and get(String) accept the same strings.
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Returns the '<em><b>Item State</b></em>' literal with the specified integer value.
	 */
	public static ItemState get(int value)
	{
		switch (value)
		{
			// Case labels must be compile-time constants, which is why the *_VALUE fields exist.
			// They must stay equal to the values passed to the constructors.
			case ACTIVE_VALUE: return ACTIVE;
			case HIDDEN_VALUE: return HIDDEN;
			case DEPRECATED_VALUE: return DEPRECATED;
		}
		// Any value outside 0 to 2 returns null.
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
	 * Creates an instance of the '<em><b>Item State</b></em>' literal with the specified intrinsic value.
	 */
	private ItemState(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}
	
	/**
	 * Returns the integer value of the '<em><b>Item State</b></em>' literal.
	 */
	public int getValue()
	{
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Item State</b></em>' literal.
	 */
	public String getName()
	{
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Item State</b></em>' literal.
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
		// get(String) depends on this returning the literal, so changing it would break that
		// lookup.
		return literal;
	}
	
}
