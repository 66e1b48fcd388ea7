package com.torvevia.mds.toolkit.security;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>AggregationMode</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum AggregationMode implements Enumerator
{
	/**
	 * The '<em><b>Priority</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	PRIORITY(0, "Priority", "Priority"),
	/**
	 * The '<em><b>And</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	AND(1, "And", "And"),
	/**
	 * The '<em><b>AndOr</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	AND_OR(2, "AndOr", "AndOr"),
	/**
	 * The '<em><b>Or</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	OR(3, "Or", "Or");

	/**
	 * The '<em><b>Priority</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int PRIORITY_VALUE = 0;

	/**
	 * The '<em><b>And</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int AND_VALUE = 1;

	/**
	 * The '<em><b>AndOr</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int AND_OR_VALUE = 2;

	/**
	 * The '<em><b>Or</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int OR_VALUE = 3;

	/**
	 * An array of all the '<em><b>AggregationMode</b></em>' enumerators.
	 * @generated
	 */
	private static final AggregationMode[] VALUES_ARRAY =
		new AggregationMode[]
		{
			PRIORITY,
			AND,
			AND_OR,
			OR
		};

	/**
	 * A public read-only list of all the '<em><b>AggregationMode</b></em>' enumerators.
	 * @generated
	 */
	public static final List<AggregationMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>AggregationMode</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static AggregationMode get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			AggregationMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>AggregationMode</b></em>' literal with the specified name.
	 * @generated
	 */
	public static AggregationMode getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			AggregationMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>AggregationMode</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static AggregationMode get(int value)
	{
		switch (value)
		{
			case PRIORITY_VALUE: return PRIORITY;
			case AND_VALUE: return AND;
			case AND_OR_VALUE: return AND_OR;
			case OR_VALUE: return OR;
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
	private AggregationMode(int value, String name, String literal)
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
	
} //AggregationMode
