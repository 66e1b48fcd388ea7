package com.sap.sl.sdk.authoring.security;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The types of security profile. The integer values follow declaration order
 * and match the *_VALUE constants.
 */
public enum SecurityProfileType implements InternalSecurityProfileType
{
	/**
	 * Indicates that a data security profile.
	 */
	DATA_SECURITY_PROFILE(0, "DATA_SECURITY_PROFILE", "DATA_SECURITY_PROFILE"),
	/**
	 * Indicates that a business security profile.
	 */
	BUSINESS_SECURITY_PROFILE(1, "BUSINESS_SECURITY_PROFILE", "BUSINESS_SECURITY_PROFILE");
	
	/**
	 * The '<em><b>DATA_SECURITY_PROFILE</b></em>' literal value.
	 * @see #DATA_SECURITY_PROFILE
	 */
	public static final int DATA_SECURITY_PROFILE_VALUE = 0;
	
	/**
	 * The '<em><b>BUSINESS_SECURITY_PROFILE</b></em>' literal value.
	 * @see #BUSINESS_SECURITY_PROFILE
	 */
	public static final int BUSINESS_SECURITY_PROFILE_VALUE = 1;
	
	/**
	 * An array of all the '<em><b>Security Profile Type</b></em>' enumerators.
	 */
	private static final SecurityProfileType[] VALUES_ARRAY =
		new SecurityProfileType[]
		{
			DATA_SECURITY_PROFILE,
			BUSINESS_SECURITY_PROFILE,
		};
	
	/**
	 * A public read-only list of all the '<em><b>Security Profile Type</b></em>' enumerators.
	 */
	public static final List<SecurityProfileType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	/**
	 * Returns the '<em><b>Security Profile Type</b></em>' literal with the specified literal value.
	 */
	public static SecurityProfileType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			SecurityProfileType result = VALUES_ARRAY[i];
			// Uses toString(), which is the literal, for an exact, case-sensitive match. A null
			// argument matches nothing.
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		// No match returns null. SecurityFactoryImpl.createSecurityProfileTypeFromString turns
		// that null into an IllegalArgumentException.
		return null;
	}
	
	/**
	 * Returns the '<em><b>Security Profile Type</b></em>' literal with the specified name.
	 */
	public static SecurityProfileType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			SecurityProfileType result = VALUES_ARRAY[i];
			// Name and literal are identical strings here, such as "DATA_SECURITY_PROFILE", so
			// this and get(String) accept the same text. They diverge only if a constructor is
			// given different arguments.
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Returns the '<em><b>Security Profile Type</b></em>' literal with the specified integer value.
	 */
	public static SecurityProfileType get(int value)
	{
		// Must stay in step with the constructor values: DATA_SECURITY_PROFILE is 0 and
		// BUSINESS_SECURITY_PROFILE is 1. Anything else, such as 2, returns null.
		switch (value)
		{
			case DATA_SECURITY_PROFILE_VALUE: return DATA_SECURITY_PROFILE;
			case BUSINESS_SECURITY_PROFILE_VALUE: return BUSINESS_SECURITY_PROFILE;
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
	 * Creates an instance of the '<em><b>Security Profile Type</b></em>' literal with the specified intrinsic value.
	 */
	private SecurityProfileType(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}
	
	/**
	 * Returns the integer value of the '<em><b>Security Profile Type</b></em>' literal.
	 */
	public int getValue()
	{
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Security Profile Type</b></em>' literal.
	 */
	public String getName()
	{
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Security Profile Type</b></em>' literal.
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
		// Keep returning the literal, since the string lookup and the factory's conversion to text
		// both depend on it.
		return literal;
	}
	
}
