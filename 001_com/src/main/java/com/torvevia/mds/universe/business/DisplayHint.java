package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DisplayHint</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum DisplayHint implements Enumerator
{
	/**
	 * The '<em><b>None</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	NONE(0, "None", "None"),
	/**
	 * The '<em><b>Html</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	HTML(1, "Html", "Html"),
	/**
	 * The '<em><b>Link</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	LINK(2, "Link", "Link");

	/**
	 * The '<em><b>None</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>Html</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int HTML_VALUE = 1;

	/**
	 * The '<em><b>Link</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int LINK_VALUE = 2;

	/**
	 * An array of all the '<em><b>DisplayHint</b></em>' enumerators.
	 * @generated
	 */
	private static final DisplayHint[] VALUES_ARRAY =
		new DisplayHint[]
		{
			NONE,
			HTML,
			LINK
		};

	/**
	 * A public read-only list of all the '<em><b>DisplayHint</b></em>' enumerators.
	 * @generated
	 */
	public static final List<DisplayHint> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>DisplayHint</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static DisplayHint get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			DisplayHint result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>DisplayHint</b></em>' literal with the specified name.
	 * @generated
	 */
	public static DisplayHint getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			DisplayHint result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>DisplayHint</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static DisplayHint get(int value)
	{
		switch (value)
		{
			case NONE_VALUE: return NONE;
			case HTML_VALUE: return HTML;
			case LINK_VALUE: return LINK;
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
	private DisplayHint(int value, String name, String literal)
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
	
} //DisplayHint
