package com.sap.sl.sdk.authoring.security;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The statuses of a secured element. The integer values follow declaration order
 * and match the *_VALUE constants.
 */
public enum SecurityStatus implements InternalSecurityStatus
{
	/**
	 * Indicates that no status is set.
	 */
	UNSET(0, "UNSET", "UNSET"),
	/**
	 * Indicates that the element is denied.
	 */
	DENIED(1, "DENIED", "DENIED"),
	/**
	 * Indicates that the element is granted.
	 */
	GRANTED(2, "GRANTED", "GRANTED");
	
	/**
	 * The '<em><b>UNSET</b></em>' literal value.
	 * @see #UNSET
	 */
	public static final int UNSET_VALUE = 0;
	
	/**
	 * The '<em><b>DENIED</b></em>' literal value.
	 * @see #DENIED
	 */
	public static final int DENIED_VALUE = 1;
	
	/**
	 * The '<em><b>GRANTED</b></em>' literal value.
	 * @see #GRANTED
	 */
	public static final int GRANTED_VALUE = 2;
	
	/**
	 * An array of all the '<em><b>Security Status</b></em>' enumerators.
	 */
	private static final SecurityStatus[] VALUES_ARRAY =
		new SecurityStatus[]
		{
			UNSET,
			DENIED,
			GRANTED,
		};
	
	/**
	 * A public read-only list of all the '<em><b>Security Status</b></em>' enumerators.
	 */
	public static final List<SecurityStatus> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	/**
	 * Returns the '<em><b>Security Status</b></em>' literal with the specified literal value.
	 */
	public static SecurityStatus get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			SecurityStatus result = VALUES_ARRAY[i];
			// Exact, case-sensitive match on the literal through toString(), so "granted" or null
			// finds nothing.
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		// An unknown literal gives null, not an exception. The factory's
		// createSecurityStatusFromString is what turns it into an IllegalArgumentException.
		return null;
	}
	
	/**
	 * Returns the '<em><b>Security Status</b></em>' literal with the specified name.
	 */
	public static SecurityStatus getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			SecurityStatus result = VALUES_ARRAY[i];
			// Names equal literals for all three constants, so "DENIED" is found by either lookup.
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Returns the '<em><b>Security Status</b></em>' literal with the specified integer value.
	 */
	public static SecurityStatus get(int value)
	{
		// Values 0 to 2 map to UNSET, DENIED and GRANTED, and they must match both the constructor
		// arguments and the *_VALUE constants. Any other int returns null, so 0 gives UNSET while
		// 3 gives null.
		switch (value)
		{
			case UNSET_VALUE: return UNSET;
			case DENIED_VALUE: return DENIED;
			case GRANTED_VALUE: return GRANTED;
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
	 * Creates an instance of the '<em><b>Security Status</b></em>' literal with the specified intrinsic value.
	 */
	private SecurityStatus(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}
	
	/**
	 * Returns the integer value of the '<em><b>Security Status</b></em>' literal.
	 */
	public int getValue()
	{
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Security Status</b></em>' literal.
	 */
	public String getName()
	{
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Security Status</b></em>' literal.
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
		// Returning the literal keeps toString() consistent with get(String) and with the
		// factory's conversion to text.
		return literal;
	}
	
}
