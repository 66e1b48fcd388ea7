package com.torvevia.mds.datafoundation.view;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>TableState</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum TableState implements Enumerator
{
	/**
	 * The '<em><b>Expanded</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	EXPANDED(0, "Expanded", "Expanded"),
	/**
	 * The '<em><b>JoinsOnly</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	JOINS_ONLY(1, "JoinsOnly", "JoinsOnly"),
	/**
	 * The '<em><b>Collapsed</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	COLLAPSED(2, "Collapsed", "Collapsed");

	/**
	 * The '<em><b>Expanded</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int EXPANDED_VALUE = 0;

	/**
	 * The '<em><b>JoinsOnly</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int JOINS_ONLY_VALUE = 1;

	/**
	 * The '<em><b>Collapsed</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int COLLAPSED_VALUE = 2;

	/**
	 * An array of all the '<em><b>TableState</b></em>' enumerators.
	 * @generated
	 */
	private static final TableState[] VALUES_ARRAY =
		new TableState[]
		{
			EXPANDED,
			JOINS_ONLY,
			COLLAPSED
		};

	/**
	 * A public read-only list of all the '<em><b>TableState</b></em>' enumerators.
	 * @generated
	 */
	public static final List<TableState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>TableState</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static TableState get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			TableState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>TableState</b></em>' literal with the specified name.
	 * @generated
	 */
	public static TableState getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			TableState result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>TableState</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static TableState get(int value)
	{
		switch (value)
		{
			case EXPANDED_VALUE: return EXPANDED;
			case JOINS_ONLY_VALUE: return JOINS_ONLY;
			case COLLAPSED_VALUE: return COLLAPSED;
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
	private TableState(int value, String name, String literal)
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
	
} //TableState
