package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>HierarchyType</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum HierarchyType implements Enumerator
{
	/**
	 * The '<em><b>LevelBased</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	LEVEL_BASED(0, "LevelBased", "LevelBased"),
	/**
	 * The '<em><b>ValueBased</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	VALUE_BASED(1, "ValueBased", "ValueBased"),
	/**
	 * The '<em><b>Calendar</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	CALENDAR(2, "Calendar", "Calendar");

	/**
	 * The '<em><b>LevelBased</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int LEVEL_BASED_VALUE = 0;

	/**
	 * The '<em><b>ValueBased</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int VALUE_BASED_VALUE = 1;

	/**
	 * The '<em><b>Calendar</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int CALENDAR_VALUE = 2;

	/**
	 * An array of all the '<em><b>HierarchyType</b></em>' enumerators.
	 * @generated
	 */
	private static final HierarchyType[] VALUES_ARRAY =
		new HierarchyType[]
		{
			LEVEL_BASED,
			VALUE_BASED,
			CALENDAR
		};

	/**
	 * A public read-only list of all the '<em><b>HierarchyType</b></em>' enumerators.
	 * @generated
	 */
	public static final List<HierarchyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>HierarchyType</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static HierarchyType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			HierarchyType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>HierarchyType</b></em>' literal with the specified name.
	 * @generated
	 */
	public static HierarchyType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			HierarchyType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>HierarchyType</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static HierarchyType get(int value)
	{
		switch (value)
		{
			case LEVEL_BASED_VALUE: return LEVEL_BASED;
			case VALUE_BASED_VALUE: return VALUE_BASED;
			case CALENDAR_VALUE: return CALENDAR;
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
	private HierarchyType(int value, String name, String literal)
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
	
} //HierarchyType
