package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>KeyType</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum KeyType implements Enumerator
{
	/**
	 * The '<em><b>Primary</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	PRIMARY(0, "Primary", "Primary"),
	/**
	 * The '<em><b>Secondary</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	SECONDARY(1, "Secondary", "Secondary"),
	/**
	 * The '<em><b>Foreign</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	FOREIGN(2, "Foreign", "Foreign");

	/**
	 * The '<em><b>Primary</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int PRIMARY_VALUE = 0;

	/**
	 * The '<em><b>Secondary</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int SECONDARY_VALUE = 1;

	/**
	 * The '<em><b>Foreign</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int FOREIGN_VALUE = 2;

	/**
	 * An array of all the '<em><b>KeyType</b></em>' enumerators.
	 * @generated
	 */
	private static final KeyType[] VALUES_ARRAY =
		new KeyType[]
		{
			PRIMARY,
			SECONDARY,
			FOREIGN
		};

	/**
	 * A public read-only list of all the '<em><b>KeyType</b></em>' enumerators.
	 * @generated
	 */
	public static final List<KeyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>KeyType</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static KeyType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			KeyType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>KeyType</b></em>' literal with the specified name.
	 * @generated
	 */
	public static KeyType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			KeyType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>KeyType</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static KeyType get(int value)
	{
		switch (value)
		{
			case PRIMARY_VALUE: return PRIMARY;
			case SECONDARY_VALUE: return SECONDARY;
			case FOREIGN_VALUE: return FOREIGN;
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
	private KeyType(int value, String name, String literal)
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
	
} //KeyType
