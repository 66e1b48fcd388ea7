package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ItemState</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum ItemState implements Enumerator
{
	/**
	 * The '<em><b>Active</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	ACTIVE(0, "Active", "Active"),
	/**
	 * The '<em><b>Hidden</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	HIDDEN(1, "Hidden", "Hidden"),
	/**
	 * The '<em><b>Deprecated</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	DEPRECATED(2, "Deprecated", "Deprecated");

	/**
	 * The '<em><b>Active</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int ACTIVE_VALUE = 0;

	/**
	 * The '<em><b>Hidden</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int HIDDEN_VALUE = 1;

	/**
	 * The '<em><b>Deprecated</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int DEPRECATED_VALUE = 2;

	/**
	 * An array of all the '<em><b>ItemState</b></em>' enumerators.
	 * @generated
	 */
	private static final ItemState[] VALUES_ARRAY =
		new ItemState[]
		{
			ACTIVE,
			HIDDEN,
			DEPRECATED
		};

	/**
	 * A public read-only list of all the '<em><b>ItemState</b></em>' enumerators.
	 * @generated
	 */
	public static final List<ItemState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>ItemState</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static ItemState get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ItemState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ItemState</b></em>' literal with the specified name.
	 * @generated
	 */
	public static ItemState getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ItemState result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ItemState</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static ItemState get(int value)
	{
		switch (value)
		{
			case ACTIVE_VALUE: return ACTIVE;
			case HIDDEN_VALUE: return HIDDEN;
			case DEPRECATED_VALUE: return DEPRECATED;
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
	private ItemState(int value, String name, String literal)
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
	
} //ItemState
