package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>FilterType</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum FilterType implements Enumerator
{
	/**
	 * The '<em><b>Native</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	NATIVE(0, "Native", "Native"),
	/**
	 * The '<em><b>Business</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	BUSINESS(1, "Business", "Business");

	/**
	 * The '<em><b>Native</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int NATIVE_VALUE = 0;

	/**
	 * The '<em><b>Business</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int BUSINESS_VALUE = 1;

	/**
	 * An array of all the '<em><b>FilterType</b></em>' enumerators.
	 * @generated
	 */
	private static final FilterType[] VALUES_ARRAY =
		new FilterType[]
		{
			NATIVE,
			BUSINESS
		};

	/**
	 * A public read-only list of all the '<em><b>FilterType</b></em>' enumerators.
	 * @generated
	 */
	public static final List<FilterType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>FilterType</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static FilterType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			FilterType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>FilterType</b></em>' literal with the specified name.
	 * @generated
	 */
	public static FilterType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			FilterType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>FilterType</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static FilterType get(int value)
	{
		switch (value)
		{
			case NATIVE_VALUE: return NATIVE;
			case BUSINESS_VALUE: return BUSINESS;
		}
		return null;
	}

	/**
	 * @generated
	 */
	private final int value;

	/**
	 * @generated
	 */
	private final String name;

	/**
	 * @generated
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * @generated
	 */
	private FilterType(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * @generated
	 */
	public int getValue()
	{
	  return value;
	}

	/**
	 * @generated
	 */
	public String getName()
	{
	  return name;
	}

	/**
	 * @generated
	 */
	public String getLiteral()
	{
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * @generated
	 */
	@Override
	public String toString()
	{
		return literal;
	}
	
} //FilterType
