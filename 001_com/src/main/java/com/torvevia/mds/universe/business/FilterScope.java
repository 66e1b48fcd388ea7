package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>FilterScope</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum FilterScope implements Enumerator
{
	/**
	 * The '<em><b>Universe</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	UNIVERSE(0, "Universe", "Universe"),
	/**
	 * The '<em><b>Folder</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	FOLDER(1, "Folder", "Folder");

	/**
	 * The '<em><b>Universe</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int UNIVERSE_VALUE = 0;

	/**
	 * The '<em><b>Folder</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int FOLDER_VALUE = 1;

	/**
	 * An array of all the '<em><b>FilterScope</b></em>' enumerators.
	 * @generated
	 */
	private static final FilterScope[] VALUES_ARRAY =
		new FilterScope[]
		{
			UNIVERSE,
			FOLDER
		};

	/**
	 * A public read-only list of all the '<em><b>FilterScope</b></em>' enumerators.
	 * @generated
	 */
	public static final List<FilterScope> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>FilterScope</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static FilterScope get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			FilterScope result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>FilterScope</b></em>' literal with the specified name.
	 * @generated
	 */
	public static FilterScope getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			FilterScope result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>FilterScope</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static FilterScope get(int value)
	{
		switch (value)
		{
			case UNIVERSE_VALUE: return UNIVERSE;
			case FOLDER_VALUE: return FOLDER;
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
	private FilterScope(int value, String name, String literal)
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
	
} //FilterScope
