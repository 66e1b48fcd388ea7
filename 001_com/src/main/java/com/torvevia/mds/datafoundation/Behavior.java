package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Behavior</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum Behavior implements Enumerator
{
	/**
	 * The '<em><b>LovPrompt</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	LOV_PROMPT(0, "LovPrompt", "LovPrompt"),
	/**
	 * The '<em><b>FreePrompt</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	FREE_PROMPT(1, "FreePrompt", "FreePrompt"),
	/**
	 * The '<em><b>StaticValue</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	STATIC_VALUE(2, "StaticValue", "StaticValue");

	/**
	 * The '<em><b>LovPrompt</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int LOV_PROMPT_VALUE = 0;

	/**
	 * The '<em><b>FreePrompt</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int FREE_PROMPT_VALUE = 1;

	/**
	 * The '<em><b>StaticValue</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int STATIC_VALUE_VALUE = 2;

	/**
	 * An array of all the '<em><b>Behavior</b></em>' enumerators.
	 * @generated
	 */
	private static final Behavior[] VALUES_ARRAY =
		new Behavior[]
		{
			LOV_PROMPT,
			FREE_PROMPT,
			STATIC_VALUE
		};

	/**
	 * A public read-only list of all the '<em><b>Behavior</b></em>' enumerators.
	 * @generated
	 */
	public static final List<Behavior> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Behavior</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static Behavior get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			Behavior result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Behavior</b></em>' literal with the specified name.
	 * @generated
	 */
	public static Behavior getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			Behavior result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Behavior</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static Behavior get(int value)
	{
		switch (value)
		{
			case LOV_PROMPT_VALUE: return LOV_PROMPT;
			case FREE_PROMPT_VALUE: return FREE_PROMPT;
			case STATIC_VALUE_VALUE: return STATIC_VALUE;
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
	private Behavior(int value, String name, String literal)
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
	
} //Behavior
