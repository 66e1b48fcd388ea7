package com.torvevia.mds.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ValueObjectType</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum ValueObjectType implements Enumerator
{
	/**
	 * The '<em><b>Flat</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	FLAT(0, "Flat", "Flat"),
	/**
	 * The '<em><b>Hierarchical</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	HIERARCHICAL(1, "Hierarchical", "Hierarchical");

	/**
	 * The '<em><b>Flat</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int FLAT_VALUE = 0;

	/**
	 * The '<em><b>Hierarchical</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int HIERARCHICAL_VALUE = 1;

	/**
	 * An array of all the '<em><b>ValueObjectType</b></em>' enumerators.
	 * @generated
	 */
	private static final ValueObjectType[] VALUES_ARRAY =
		new ValueObjectType[]
		{
			FLAT,
			HIERARCHICAL
		};

	/**
	 * A public read-only list of all the '<em><b>ValueObjectType</b></em>' enumerators.
	 * @generated
	 */
	public static final List<ValueObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>ValueObjectType</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static ValueObjectType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ValueObjectType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ValueObjectType</b></em>' literal with the specified name.
	 * @generated
	 */
	public static ValueObjectType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ValueObjectType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ValueObjectType</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static ValueObjectType get(int value)
	{
		switch (value)
		{
			case FLAT_VALUE: return FLAT;
			case HIERARCHICAL_VALUE: return HIERARCHICAL;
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
	private ValueObjectType(int value, String name, String literal)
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
	
} //ValueObjectType
