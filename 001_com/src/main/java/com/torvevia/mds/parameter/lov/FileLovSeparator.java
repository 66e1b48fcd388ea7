package com.torvevia.mds.parameter.lov;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>FileLovSeparator</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum FileLovSeparator implements Enumerator
{
	/**
	 * The '<em><b>Space</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	SPACE(0, "Space", "Space"),
	/**
	 * The '<em><b>Tab</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	TAB(1, "Tab", "Tab"),
	/**
	 * The '<em><b>Custom</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	CUSTOM(2, "Custom", "Custom");

	/**
	 * The '<em><b>Space</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int SPACE_VALUE = 0;

	/**
	 * The '<em><b>Tab</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int TAB_VALUE = 1;

	/**
	 * The '<em><b>Custom</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int CUSTOM_VALUE = 2;

	/**
	 * An array of all the '<em><b>FileLovSeparator</b></em>' enumerators.
	 * @generated
	 */
	private static final FileLovSeparator[] VALUES_ARRAY =
		new FileLovSeparator[]
		{
			SPACE,
			TAB,
			CUSTOM
		};

	/**
	 * A public read-only list of all the '<em><b>FileLovSeparator</b></em>' enumerators.
	 * @generated
	 */
	public static final List<FileLovSeparator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>FileLovSeparator</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static FileLovSeparator get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			FileLovSeparator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>FileLovSeparator</b></em>' literal with the specified name.
	 * @generated
	 */
	public static FileLovSeparator getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			FileLovSeparator result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>FileLovSeparator</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static FileLovSeparator get(int value)
	{
		switch (value)
		{
			case SPACE_VALUE: return SPACE;
			case TAB_VALUE: return TAB;
			case CUSTOM_VALUE: return CUSTOM;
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
	private FileLovSeparator(int value, String name, String literal)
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
	
} //FileLovSeparator
