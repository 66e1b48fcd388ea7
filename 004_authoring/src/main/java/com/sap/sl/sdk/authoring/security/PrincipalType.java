package com.sap.sl.sdk.authoring.security;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The types of principal. The integer values follow declaration order
 * and match the *_VALUE constants.
 */
public enum PrincipalType implements InternalPrincipalType
{
	/**
	 * Indicates that the principal is a user.
	 */
	USER(0, "USER", "USER"),
	/**
	 * Indicates that the principal is a user group.
	 */
	USER_GROUP(1, "USER_GROUP", "USER_GROUP");
	
	/**
	 * The '<em><b>USER</b></em>' literal value.
	 * @see #USER
	 */
	public static final int USER_VALUE = 0;
	
	/**
	 * The '<em><b>USER_GROUP</b></em>' literal value.
	 * @see #USER_GROUP
	 */
	public static final int USER_GROUP_VALUE = 1;
	
	/**
	 * An array of all the '<em><b>Principal Type</b></em>' enumerators.
	 */
	private static final PrincipalType[] VALUES_ARRAY =
		new PrincipalType[]
		{
			USER,
			USER_GROUP,
		};
	
	/**
	 * A public read-only list of all the '<em><b>Principal Type</b></em>' enumerators.
	 */
	public static final List<PrincipalType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	/**
	 * Returns the '<em><b>Principal Type</b></em>' literal with the specified literal value.
	 */
	public static PrincipalType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			PrincipalType result = VALUES_ARRAY[i];
			// Matches on toString(), which returns the literal, so changing toString changes what
			// this lookup accepts. The match is exact and case-sensitive, and a null argument
			// never matches.
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		// Unknown or null input yields null rather than an exception, so callers must check the
		// result.
		return null;
	}
	
	/**
	 * Returns the '<em><b>Principal Type</b></em>' literal with the specified name.
	 */
	public static PrincipalType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			PrincipalType result = VALUES_ARRAY[i];
			// Compares against the name, not the literal. Both are the same string here, such as
			// "USER_GROUP", so either lookup accepts the same text.
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Returns the '<em><b>Principal Type</b></em>' literal with the specified integer value.
	 */
	public static PrincipalType get(int value)
	{
		// Each case must equal the value passed to its constructor. Any other int, such as 2 or
		// -1, returns null.
		switch (value)
		{
			case USER_VALUE: return USER;
			case USER_GROUP_VALUE: return USER_GROUP;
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
	 * Creates an instance of the '<em><b>Principal Type</b></em>' literal with the specified intrinsic value.
	 */
	private PrincipalType(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}
	
	/**
	 * Returns the integer value of the '<em><b>Principal Type</b></em>' literal.
	 */
	public int getValue()
	{
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Principal Type</b></em>' literal.
	 */
	public String getName()
	{
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Principal Type</b></em>' literal.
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
		// get(String) relies on this returning the literal.
		return literal;
	}
	
}
