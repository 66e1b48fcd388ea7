package com.torvevia.mds.universe.namedsets;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>NamedSetType</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum NamedSetType implements Enumerator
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
	 * An array of all the '<em><b>NamedSetType</b></em>' enumerators.
	 * @generated
	 */
	private static final NamedSetType[] VALUES_ARRAY =
		new NamedSetType[]
		{
			NATIVE,
			BUSINESS
		};

	/**
	 * A public read-only list of all the '<em><b>NamedSetType</b></em>' enumerators.
	 * @generated
	 */
	public static final List<NamedSetType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>NamedSetType</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static NamedSetType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			NamedSetType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>NamedSetType</b></em>' literal with the specified name.
	 * @generated
	 */
	public static NamedSetType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			NamedSetType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>NamedSetType</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static NamedSetType get(int value)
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
	private NamedSetType(int value, String name, String literal)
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
	
} //NamedSetType
