package com.sap.sl.sdk.authoring.businesslayer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Aggregation functions available to a measure; the integer values 0 to 9 follow declaration order
 * and match the *_VALUE constants.
 */
public enum ProjectionFunction implements InternalProjectionFunction
{
	/**
	 * Indicates that the value has no projection function.
	 */
	NONE(0, "NONE", "NONE"),
	/**
	 * Indicates that the function of the value depends on something else.
	 */
	DELEGATED(1, "DELEGATED", "DELEGATED"),
	/**
	 * Indicates that the value is summarized.
	 */
	SUM(2, "SUM", "SUM"),
	/**
	 * Indicates that the value is counted.
	 */
	COUNT(3, "COUNT", "COUNT"),
	/**
	 * Indicates that the minimum value of the set is considered.
	 */
	MIN(4, "MIN", "MIN"),
	/**
	 * Indicates that the maximum value of the set is considered.
	 */
	MAX(5, "MAX", "MAX"),
	/**
	 * Indicates that the value is averaged.
	 */
	AVERAGE(6, "AVERAGE", "AVERAGE"),
	/**
	 * Indicates that the first value of the set is considered.
	 */
	FIRST(7, "FIRST", "FIRST"),
	/**
	 * Indicates that the last value of the set is considered.
	 */
	LAST(8, "LAST", "LAST"),
	/**
	 * Indicates that the value is counted (discarding non-initialized values).
	 */
	COUNT_WITHOUT_EMPTY(9, "COUNT_WITHOUT_EMPTY", "COUNT_WITHOUT_EMPTY");
	
	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 * @see #NONE
	 */
	public static final int NONE_VALUE = 0;
	
	/**
	 * The '<em><b>DELEGATED</b></em>' literal value.
	 * @see #DELEGATED
	 */
	public static final int DELEGATED_VALUE = 1;
	
	/**
	 * The '<em><b>SUM</b></em>' literal value.
	 * @see #SUM
	 */
	public static final int SUM_VALUE = 2;
	
	/**
	 * The '<em><b>COUNT</b></em>' literal value.
	 * @see #COUNT
	 */
	public static final int COUNT_VALUE = 3;
	
	/**
	 * The '<em><b>MIN</b></em>' literal value.
	 * @see #MIN
	 */
	public static final int MIN_VALUE = 4;
	
	/**
	 * The '<em><b>MAX</b></em>' literal value.
	 * @see #MAX
	 */
	public static final int MAX_VALUE = 5;
	
	/**
	 * The '<em><b>AVERAGE</b></em>' literal value.
	 * @see #AVERAGE
	 */
	public static final int AVERAGE_VALUE = 6;
	
	/**
	 * The '<em><b>FIRST</b></em>' literal value.
	 * @see #FIRST
	 */
	public static final int FIRST_VALUE = 7;
	
	/**
	 * The '<em><b>LAST</b></em>' literal value.
	 * @see #LAST
	 */
	public static final int LAST_VALUE = 8;
	
	/**
	 * The '<em><b>COUNT_WITHOUT_EMPTY</b></em>' literal value.
	 * @see #COUNT_WITHOUT_EMPTY
	 */
	public static final int COUNT_WITHOUT_EMPTY_VALUE = 9;
	
	/**
	 * An array of all the '<em><b>Projection Function</b></em>' enumerators.
	 */
	private static final ProjectionFunction[] VALUES_ARRAY =
		new ProjectionFunction[]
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
			COUNT_WITHOUT_EMPTY,
		};
	
	/**
	 * A public read-only list of all the '<em><b>Projection Function</b></em>' enumerators.
	 */
	public static final List<ProjectionFunction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	/**
	 * Returns the '<em><b>Projection Function</b></em>' literal with the specified literal value.
	 */
	public static ProjectionFunction get(String literal)
	{
		// Matching uses toString(), which returns the literal, and is case-sensitive, so "sum"
		// does not find SUM.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ProjectionFunction result = VALUES_ARRAY[i];
			// Literals are upper case with underscores, for example "COUNT_WITHOUT_EMPTY", and
			// must match exactly.
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		// Unknown or null input returns null, so a caller mapping stored text must handle the
		// missing case.
		return null;
	}
	
	/**
	 * Returns the '<em><b>Projection Function</b></em>' literal with the specified name.
	 */
	public static ProjectionFunction getByName(String name)
	{
		// Names and literals are identical for every constant, so this lookup agrees with
		// get(String).
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ProjectionFunction result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		// Null is returned for an unmatched or null name.
		return null;
	}
	
	/**
	 * Returns the '<em><b>Projection Function</b></em>' literal with the specified integer value.
	 */
	public static ProjectionFunction get(int value)
	{
		// The switch covers 0 to 9; for example get(2) gives SUM and get(10) gives null.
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
			case COUNT_WITHOUT_EMPTY_VALUE: return COUNT_WITHOUT_EMPTY;
		}
		// Reached for any value without a case, so an out-of-range integer never throws here.
		return null;
	}
	
	/**
	 * The integer value of the enumerator.
	 */
	private final int value;
	
	/**
	 * The name of the enumerator.
	 */
	private final String name;
	
	/**
	 * The literal string of the enumerator.
	 */
	private final String literal;
	
	/**
	 * Creates an instance of the '<em><b>Projection Function</b></em>' literal with the specified intrinsic value.
	 */
	private ProjectionFunction(int value, String name, String literal)
	{
		// The value passed here must equal the matching *_VALUE constant, or get(int) and
		// getValue() disagree.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}
	
	/**
	 * Returns the integer value of the '<em><b>Projection Function</b></em>' literal.
	 * @return the integer value of this projection function
	 */
	public int getValue()
	{
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Projection Function</b></em>' literal.
	 */
	public String getName()
	{
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Projection Function</b></em>' literal.
	 */
	public String getLiteral()
	{
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString()
	{
		// The literal doubles as the string form, which get(String) depends on when matching.
		return literal;
	}
	
}
