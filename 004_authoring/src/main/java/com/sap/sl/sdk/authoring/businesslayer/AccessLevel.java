package com.sap.sl.sdk.authoring.businesslayer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The security access levels of a business object. The integer values follow declaration order
 * and match the *_VALUE constants.
 */
public enum AccessLevel implements InternalAccessLevel
{
	/**
	 * Indicates that the object is public.
	 */
	PUBLIC(0, "PUBLIC", "PUBLIC"),
	/**
	 * Indicates that the object is controlled.
	 */
	CONTROLLED(1, "CONTROLLED", "CONTROLLED"),
	/**
	 * Indicates that the object is restricted.
	 */
	RESTRICTED(2, "RESTRICTED", "RESTRICTED"),
	/**
	 * Indicates that the object is confidential.
	 */
	CONFIDENTIAL(3, "CONFIDENTIAL", "CONFIDENTIAL"),
	/**
	 * Indicates that the object is private.
	 */
	PRIVATE(4, "PRIVATE", "PRIVATE");
	
	/**
	 * The '<em><b>PUBLIC</b></em>' literal value.
	 * @see #PUBLIC
	 */
	public static final int PUBLIC_VALUE = 0;
	
	/**
	 * The '<em><b>CONTROLLED</b></em>' literal value.
	 * @see #CONTROLLED
	 */
	public static final int CONTROLLED_VALUE = 1;
	
	/**
	 * The '<em><b>RESTRICTED</b></em>' literal value.
	 * @see #RESTRICTED
	 */
	public static final int RESTRICTED_VALUE = 2;
	
	/**
	 * The '<em><b>CONFIDENTIAL</b></em>' literal value.
	 * @see #CONFIDENTIAL
	 */
	public static final int CONFIDENTIAL_VALUE = 3;
	
	/**
	 * The '<em><b>PRIVATE</b></em>' literal value.
	 * @see #PRIVATE
	 */
	public static final int PRIVATE_VALUE = 4;
	
	/**
	 * An array of all the '<em><b>Access Level</b></em>' enumerators.
	 */
	private static final AccessLevel[] VALUES_ARRAY =
		new AccessLevel[]
		{
			PUBLIC,
			CONTROLLED,
			RESTRICTED,
			CONFIDENTIAL,
			PRIVATE,
		};
	
	/**
	 * A public read-only list of all the '<em><b>Access Level</b></em>' enumerators.
	 */
	public static final List<AccessLevel> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	/**
	 * Returns the '<em><b>Access Level</b></em>' literal with the specified literal value.
	 */
	public static AccessLevel get(String literal)
	{
		// Matches the literal, which equals the name for every level. An unknown or null literal
		// returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			AccessLevel result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Returns the '<em><b>Access Level</b></em>' literal with the specified name.
	 */
	public static AccessLevel getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			AccessLevel result = VALUES_ARRAY[i];
			// A null or unknown name returns null.
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Returns the '<em><b>Access Level</b></em>' literal with the specified integer value.
	 */
	public static AccessLevel get(int value)
	{
		// Each new level needs a case here, or get(int) returns null for its value.
		switch (value)
		{
			case PUBLIC_VALUE: return PUBLIC;
			case CONTROLLED_VALUE: return CONTROLLED;
			case RESTRICTED_VALUE: return RESTRICTED;
			case CONFIDENTIAL_VALUE: return CONFIDENTIAL;
			case PRIVATE_VALUE: return PRIVATE;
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
	 * Creates an instance of the '<em><b>Access Level</b></em>' literal with the specified intrinsic value.
	 */
	private AccessLevel(int value, String name, String literal)
	{
		// The value must equal the matching *_VALUE constant so get(int) returns this enumerator;
		// CONFIDENTIAL, for example, is 3 in both.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}
	
	/**
	 * Returns the integer value of the '<em><b>Access Level</b></em>' literal.
	 */
	public int getValue()
	{
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Access Level</b></em>' literal.
	 */
	public String getName()
	{
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Access Level</b></em>' literal.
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
		// get(String) compares against this text, so a changed toString also changes what
		// get(String) finds.
		return literal;
	}
	
}
