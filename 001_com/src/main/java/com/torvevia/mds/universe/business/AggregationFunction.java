package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>AggregationFunction</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum AggregationFunction implements Enumerator
{
	/**
	 * The '<em><b>None</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	NONE(0, "None", "None"),
	/**
	 * The '<em><b>Delegated</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	DELEGATED(1, "Delegated", "Delegated"),
	/**
	 * The '<em><b>Sum</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	SUM(2, "Sum", "Sum"),
	/**
	 * The '<em><b>Count</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	COUNT(3, "Count", "Count"),
	/**
	 * The '<em><b>Min</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	MIN(4, "Min", "Min"),
	/**
	 * The '<em><b>Max</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	MAX(5, "Max", "Max"),
	/**
	 * The '<em><b>Average</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	AVERAGE(6, "Average", "Average"),
	/**
	 * The '<em><b>First</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	FIRST(7, "First", "First"),
	/**
	 * The '<em><b>Last</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	LAST(8, "Last", "Last"),
	COUNT_NO_EMPTY(9, "CountNoEmpty", "CountNoEmpty");

	/**
	 * The '<em><b>None</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>Delegated</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int DELEGATED_VALUE = 1;

	/**
	 * The '<em><b>Sum</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int SUM_VALUE = 2;

	/**
	 * The '<em><b>Count</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int COUNT_VALUE = 3;

	/**
	 * The '<em><b>Min</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int MIN_VALUE = 4;

	/**
	 * The '<em><b>Max</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int MAX_VALUE = 5;

	/**
	 * The '<em><b>Average</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int AVERAGE_VALUE = 6;

	/**
	 * The '<em><b>First</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int FIRST_VALUE = 7;

	/**
	 * The '<em><b>Last</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int LAST_VALUE = 8;

	/**
	 * The '<em><b>CountNoEmpty</b></em>' literal value: a count of the non-empty values only.
	 * @generated
	 * @ordered
	 */
	public static final int COUNT_NO_EMPTY_VALUE = 9;

	/**
	 * An array of all the '<em><b>AggregationFunction</b></em>' enumerators.
	 * @generated
	 */
	private static final AggregationFunction[] VALUES_ARRAY =
		new AggregationFunction[]
		{
			NONE,
			DELEGATED,
			SUM,
			COUNT,
			MIN,
			MAX,
			AVERAGE,
			FIRST,
			LAST,
			COUNT_NO_EMPTY
		};

	/**
	 * A public read-only list of all the '<em><b>AggregationFunction</b></em>' enumerators.
	 * @generated
	 */
	public static final List<AggregationFunction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>AggregationFunction</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static AggregationFunction get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			AggregationFunction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>AggregationFunction</b></em>' literal with the specified name.
	 * @generated
	 */
	public static AggregationFunction getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			AggregationFunction result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>AggregationFunction</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static AggregationFunction get(int value)
	{
		switch (value)
		{
			case NONE_VALUE: return NONE;
			case DELEGATED_VALUE: return DELEGATED;
			case SUM_VALUE: return SUM;
			case COUNT_VALUE: return COUNT;
			case MIN_VALUE: return MIN;
			case MAX_VALUE: return MAX;
			case AVERAGE_VALUE: return AVERAGE;
			case FIRST_VALUE: return FIRST;
			case LAST_VALUE: return LAST;
			case COUNT_NO_EMPTY_VALUE: return COUNT_NO_EMPTY;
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
	private AggregationFunction(int value, String name, String literal)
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
	
} //AggregationFunction
