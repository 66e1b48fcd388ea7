package com.torvevia.mds.toolkit.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>VerticalAlignmentType</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum VerticalAlignmentType implements Enumerator
{
	/**
	 * The '<em><b>Top</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	TOP(0, "Top", "Top"),
	/**
	 * The '<em><b>Center</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	CENTER(1, "Center", "Center"),
	/**
	 * The '<em><b>Bottom</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	BOTTOM(2, "Bottom", "Bottom");

	/**
	 * The '<em><b>Top</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int TOP_VALUE = 0;

	/**
	 * The '<em><b>Center</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int CENTER_VALUE = 1;

	/**
	 * The '<em><b>Bottom</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int BOTTOM_VALUE = 2;

	/**
	 * An array of all the '<em><b>VerticalAlignmentType</b></em>' enumerators.
	 * @generated
	 */
	private static final VerticalAlignmentType[] VALUES_ARRAY =
		new VerticalAlignmentType[]
		{
			TOP,
			CENTER,
			BOTTOM
		};

	/**
	 * A public read-only list of all the '<em><b>VerticalAlignmentType</b></em>' enumerators.
	 * @generated
	 */
	public static final List<VerticalAlignmentType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>VerticalAlignmentType</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static VerticalAlignmentType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			VerticalAlignmentType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>VerticalAlignmentType</b></em>' literal with the specified name.
	 * @generated
	 */
	public static VerticalAlignmentType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			VerticalAlignmentType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>VerticalAlignmentType</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static VerticalAlignmentType get(int value)
	{
		switch (value)
		{
			case TOP_VALUE: return TOP;
			case CENTER_VALUE: return CENTER;
			case BOTTOM_VALUE: return BOTTOM;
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
	private VerticalAlignmentType(int value, String name, String literal)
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
	
} //VerticalAlignmentType
