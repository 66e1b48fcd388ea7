package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>AttributeType</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum AttributeType implements Enumerator
{
	/**
	 * The '<em><b>Display</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	DISPLAY(0, "Display", "Display"),
	/**
	 * The '<em><b>PrimaryKey</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	PRIMARY_KEY(1, "PrimaryKey", "PrimaryKey"),
	/**
	 * The '<em><b>ForeignKey</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	FOREIGN_KEY(2, "ForeignKey", "ForeignKey");

	/**
	 * The '<em><b>Display</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int DISPLAY_VALUE = 0;

	/**
	 * The '<em><b>PrimaryKey</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int PRIMARY_KEY_VALUE = 1;

	/**
	 * The '<em><b>ForeignKey</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int FOREIGN_KEY_VALUE = 2;

	/**
	 * An array of all the '<em><b>AttributeType</b></em>' enumerators.
	 * @generated
	 */
	private static final AttributeType[] VALUES_ARRAY =
		new AttributeType[]
		{
			DISPLAY,
			PRIMARY_KEY,
			FOREIGN_KEY
		};

	/**
	 * A public read-only list of all the '<em><b>AttributeType</b></em>' enumerators.
	 * @generated
	 */
	public static final List<AttributeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>AttributeType</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static AttributeType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			AttributeType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>AttributeType</b></em>' literal with the specified name.
	 * @generated
	 */
	public static AttributeType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			AttributeType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>AttributeType</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static AttributeType get(int value)
	{
		switch (value)
		{
			case DISPLAY_VALUE: return DISPLAY;
			case PRIMARY_KEY_VALUE: return PRIMARY_KEY;
			case FOREIGN_KEY_VALUE: return FOREIGN_KEY;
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
	private AttributeType(int value, String name, String literal)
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
	
} //AttributeType
