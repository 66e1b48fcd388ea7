package com.torvevia.mds.parameter.lov;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>FileLovDelimiter</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum FileLovDelimiter implements Enumerator
{
	/**
	 * The '<em><b>None</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	NONE(0, "None", "None"),
	/**
	 * The '<em><b>Single</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	SINGLE(1, "Single", "Single"),
	/**
	 * The '<em><b>Double</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	DOUBLE(2, "Double", "Double");

	/**
	 * The '<em><b>None</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>Single</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int SINGLE_VALUE = 1;

	/**
	 * The '<em><b>Double</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int DOUBLE_VALUE = 2;

	/**
	 * An array of all the '<em><b>FileLovDelimiter</b></em>' enumerators.
	 * @generated
	 */
	private static final FileLovDelimiter[] VALUES_ARRAY =
		new FileLovDelimiter[]
		{
			NONE,
			SINGLE,
			DOUBLE
		};

	/**
	 * A public read-only list of all the '<em><b>FileLovDelimiter</b></em>' enumerators.
	 * @generated
	 */
	public static final List<FileLovDelimiter> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>FileLovDelimiter</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static FileLovDelimiter get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			FileLovDelimiter result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>FileLovDelimiter</b></em>' literal with the specified name.
	 * @generated
	 */
	public static FileLovDelimiter getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			FileLovDelimiter result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>FileLovDelimiter</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static FileLovDelimiter get(int value)
	{
		switch (value)
		{
			case NONE_VALUE: return NONE;
			case SINGLE_VALUE: return SINGLE;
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
	private FileLovDelimiter(int value, String name, String literal)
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
	
} //FileLovDelimiter
