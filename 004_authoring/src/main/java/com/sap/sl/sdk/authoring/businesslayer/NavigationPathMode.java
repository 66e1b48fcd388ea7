package com.sap.sl.sdk.authoring.businesslayer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The modes of the navigation paths of a business layer. The integer values follow declaration order
 * and match the *_VALUE constants.
 */
public enum NavigationPathMode implements InternalNavigationPathMode
{
	/**
	 * Indicates that the default navigation paths are used.
	 */
	DEFAULT(0, "Default", "Default"),
	/**
	 * Indicates that the custom navigation paths are used.
	 */
	CUSTOM(1, "Custom", "Custom");
	
	/**
	 * The '<em><b>Default</b></em>' literal value.
	 * @see #DEFAULT
	 */
	public static final int DEFAULT_VALUE = 0;
	
	/**
	 * The '<em><b>Custom</b></em>' literal value.
	 * @see #CUSTOM
	 */
	public static final int CUSTOM_VALUE = 1;
	
	/**
	 * An array of all the '<em><b>Navigation Path Mode</b></em>' enumerators.
	 */
	private static final NavigationPathMode[] VALUES_ARRAY =
		new NavigationPathMode[]
		{
			DEFAULT,
			CUSTOM,
		};
	
	/**
	 * A public read-only list of all the '<em><b>Navigation Path Mode</b></em>' enumerators.
	 */
	public static final List<NavigationPathMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	/**
	 * Returns the '<em><b>Navigation Path Mode</b></em>' literal with the specified literal value.
	 */
	public static NavigationPathMode get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			NavigationPathMode result = VALUES_ARRAY[i];
			// Case-sensitive match on the literal: "Default" matches but "DEFAULT" does not, and
			// null finds nothing.
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Returns the '<em><b>Navigation Path Mode</b></em>' literal with the specified name.
	 */
	public static NavigationPathMode getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			NavigationPathMode result = VALUES_ARRAY[i];
			// The name field holds "Default" or "Custom", so getByName("DEFAULT") returns null.
			// Java's valueOf is what accepts the constant name.
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Returns the '<em><b>Navigation Path Mode</b></em>' literal with the specified integer value.
	 */
	public static NavigationPathMode get(int value)
	{
		switch (value)
		{
			// Case labels need compile-time constants, hence the *_VALUE fields. They must equal
			// the values passed to the constructors.
			case DEFAULT_VALUE: return DEFAULT;
			case CUSTOM_VALUE: return CUSTOM;
		}
		// Values other than 0 and 1 return null instead of throwing.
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
	 * Creates an instance of the '<em><b>Navigation Path Mode</b></em>' literal with the specified intrinsic value.
	 */
	private NavigationPathMode(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}
	
	/**
	 * Returns the integer value of the '<em><b>Navigation Path Mode</b></em>' literal.
	 */
	public int getValue()
	{
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Navigation Path Mode</b></em>' literal.
	 */
	public String getName()
	{
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Navigation Path Mode</b></em>' literal.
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
