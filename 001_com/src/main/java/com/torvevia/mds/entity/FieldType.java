package com.torvevia.mds.entity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>FieldType</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum FieldType implements Enumerator
{
	/**
	 * The '<em><b>String</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	STRING(0, "String", "String"),
	/**
	 * The '<em><b>Date</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	DATE(1, "Date", "Date"),
	/**
	 * The '<em><b>Double</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	DOUBLE(2, "Double", "Double");

	/**
	 * The '<em><b>String</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int STRING_VALUE = 0;

	/**
	 * The '<em><b>Date</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int DATE_VALUE = 1;

	/**
	 * The '<em><b>Double</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int DOUBLE_VALUE = 2;

	/**
	 * An array of all the '<em><b>FieldType</b></em>' enumerators.
	 * @generated
	 */
	private static final FieldType[] VALUES_ARRAY =
		new FieldType[]
		{
			STRING,
			DATE,
			DOUBLE
		};

	/**
	 * A public read-only list of all the '<em><b>FieldType</b></em>' enumerators.
	 * @generated
	 */
	public static final List<FieldType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>FieldType</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static FieldType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			FieldType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>FieldType</b></em>' literal with the specified name.
	 * @generated
	 */
	public static FieldType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			FieldType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>FieldType</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static FieldType get(int value)
	{
		switch (value)
		{
			case STRING_VALUE: return STRING;
			case DATE_VALUE: return DATE;
			case DOUBLE_VALUE: return DOUBLE;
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
	private FieldType(int value, String name, String literal)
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
	
} //FieldType
