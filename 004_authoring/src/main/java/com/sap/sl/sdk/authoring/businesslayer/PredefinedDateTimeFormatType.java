package com.sap.sl.sdk.authoring.businesslayer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Predefined date and time format types; each constant's integer value matches its index in
 * VALUES_ARRAY and its *_VALUE constant.
 */
public enum PredefinedDateTimeFormatType implements InternalPredefinedDateTimeFormatType
{
	/**
	 * The integer values run from 0 to 14 without gaps, and get(int) switches on the matching
	 * *_VALUE constants, so a new constant needs a value, a constant and a case.
	 */
	FULL_DATE(0, "FullDate", "FullDate"),
	LONG_DATE(1, "LongDate", "LongDate"),
	MEDIUM_DATE(2, "MediumDate", "MediumDate"),
	SHORT_DATE(3, "ShortDate", "ShortDate"),
	FULL_TIME(4, "FullTime", "FullTime"),
	LONG_TIME(5, "LongTime", "LongTime"),
	MEDIUM_TIME(6, "MediumTime", "MediumTime"),
	SHORT_TIME(7, "ShortTime", "ShortTime"),
	FULL_DATE_TIME(8, "FullDateTime", "FullDateTime"),
	LONG_DATE_TIME(9, "LongDateTime", "LongDateTime"),
	MEDIUM_DATE_TIME(10, "MediumDateTime", "MediumDateTime"),
	SHORT_DATE_TIME(11, "ShortDateTime", "ShortDateTime"),
	/**
	 * The format used to display the date in a corresponding input control.
	 */
	INPUT_DATE(12, "InputDate", "InputDate"),
	/**
	 * The format used to display the time in a corresponding input control.
	 */
	INPUT_TIME(13, "InputTime", "InputTime"),
	/**
	 * The format used to display the date and the time in a corresponding input control.
	 */
	INPUT_DATE_TIME(14, "InputDateTime", "InputDateTime");
	/**
	 * The '<em><b>Full Date</b></em>' literal value.
	 * @see #FULL_DATE
	 */
	public static final int FULL_DATE_VALUE = 0;
	/**
	 * The '<em><b>Long Date</b></em>' literal value.
	 * @see #LONG_DATE
	 */
	public static final int LONG_DATE_VALUE = 1;
	/**
	 * The '<em><b>Medium Date</b></em>' literal value.
	 * @see #MEDIUM_DATE
	 */
	public static final int MEDIUM_DATE_VALUE = 2;
	/**
	 * The '<em><b>Short Date</b></em>' literal value.
	 * @see #SHORT_DATE
	 */
	public static final int SHORT_DATE_VALUE = 3;
	/**
	 * The '<em><b>Full Time</b></em>' literal value.
	 * @see #FULL_TIME
	 */
	public static final int FULL_TIME_VALUE = 4;
	/**
	 * The '<em><b>Long Time</b></em>' literal value.
	 * @see #LONG_TIME
	 */
	public static final int LONG_TIME_VALUE = 5;
	/**
	 * The '<em><b>Medium Time</b></em>' literal value.
	 * @see #MEDIUM_TIME
	 */
	public static final int MEDIUM_TIME_VALUE = 6;
	/**
	 * The '<em><b>Short Time</b></em>' literal value.
	 * @see #SHORT_TIME
	 */
	public static final int SHORT_TIME_VALUE = 7;
	/**
	 * The '<em><b>Full Date Time</b></em>' literal value.
	 * @see #FULL_DATE_TIME
	 */
	public static final int FULL_DATE_TIME_VALUE = 8;
	/**
	 * The '<em><b>Long Date Time</b></em>' literal value.
	 * @see #LONG_DATE_TIME
	 */
	public static final int LONG_DATE_TIME_VALUE = 9;
	/**
	 * The '<em><b>Medium Date Time</b></em>' literal value.
	 * @see #MEDIUM_DATE_TIME
	 */
	public static final int MEDIUM_DATE_TIME_VALUE = 10;
	/**
	 * The '<em><b>Short Date Time</b></em>' literal value.
	 * @see #SHORT_DATE_TIME
	 */
	public static final int SHORT_DATE_TIME_VALUE = 11;
	/**
	 * The '<em><b>Input Date</b></em>' literal value.
	 * @see #INPUT_DATE
	 */
	public static final int INPUT_DATE_VALUE = 12;
	/**
	 * The '<em><b>Input Time</b></em>' literal value.
	 * @see #INPUT_TIME
	 */
	public static final int INPUT_TIME_VALUE = 13;
	/**
	 * The '<em><b>Input Date Time</b></em>' literal value.
	 * @see #INPUT_DATE_TIME
	 */
	public static final int INPUT_DATE_TIME_VALUE = 14;

	/**
	 * An array of all the '<em><b>Predefined Date Time Format Type</b></em>' enumerators.
	 */
	private static final PredefinedDateTimeFormatType[] VALUES_ARRAY =
		new PredefinedDateTimeFormatType[]
		{
			FULL_DATE,
			LONG_DATE,
			MEDIUM_DATE,
			SHORT_DATE,
			FULL_TIME,
			LONG_TIME,
			MEDIUM_TIME,
			SHORT_TIME,
			FULL_DATE_TIME,
			LONG_DATE_TIME,
			MEDIUM_DATE_TIME,
			SHORT_DATE_TIME,
			INPUT_DATE,
			INPUT_TIME,
			INPUT_DATE_TIME,
		};

	/**
	 * A public read-only list of all the '<em><b>Predefined Date Time Format Type</b></em>' enumerators.
	 */
	public static final List<PredefinedDateTimeFormatType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Predefined Date Time Format Type</b></em>' literal with the specified literal value.
	 */
	public static PredefinedDateTimeFormatType get(String literal)
	{
		// Linear scan over the fifteen constants; the match is case-sensitive, so "fulldate" finds
		// nothing.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			PredefinedDateTimeFormatType result = VALUES_ARRAY[i];
			// Compares through toString(), which returns the literal, so this matches on the
			// literal and not on the name.
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		// An unknown or null literal yields null rather than an exception, so callers must check
		// the result.
		return null;
	}

	/**
	 * Returns the '<em><b>Predefined Date Time Format Type</b></em>' literal with the specified name.
	 */
	public static PredefinedDateTimeFormatType getByName(String name)
	{
		// Looks up by name; here names and literals are identical, so this returns the same
		// constant as get(String).
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			PredefinedDateTimeFormatType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		// Null signals no match, including a null argument, since equals(null) is false.
		return null;
	}

	/**
	 * Returns the '<em><b>Predefined Date Time Format Type</b></em>' literal with the specified integer value.
	 */
	public static PredefinedDateTimeFormatType get(int value)
	{
		// Values outside 0 to 14, such as -1 or 15, fall through the switch and return null.
		switch (value)
		{
			case FULL_DATE_VALUE: return FULL_DATE;
			case LONG_DATE_VALUE: return LONG_DATE;
			case MEDIUM_DATE_VALUE: return MEDIUM_DATE;
			case SHORT_DATE_VALUE: return SHORT_DATE;
			case FULL_TIME_VALUE: return FULL_TIME;
			case LONG_TIME_VALUE: return LONG_TIME;
			case MEDIUM_TIME_VALUE: return MEDIUM_TIME;
			case SHORT_TIME_VALUE: return SHORT_TIME;
			case FULL_DATE_TIME_VALUE: return FULL_DATE_TIME;
			case LONG_DATE_TIME_VALUE: return LONG_DATE_TIME;
			case MEDIUM_DATE_TIME_VALUE: return MEDIUM_DATE_TIME;
			case SHORT_DATE_TIME_VALUE: return SHORT_DATE_TIME;
			case INPUT_DATE_VALUE: return INPUT_DATE;
			case INPUT_TIME_VALUE: return INPUT_TIME;
			case INPUT_DATE_TIME_VALUE: return INPUT_DATE_TIME;
		}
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
	 * Creates an instance of the '<em><b>Predefined Date Time Format Type</b></em>' literal with the specified intrinsic value.
	 */
	private PredefinedDateTimeFormatType(int value, String name, String literal)
	{
		// Name and literal are stored separately even though every constant passes the same string
		// for both.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the '<em><b>Predefined Date Time Format Type</b></em>' literal.
	 * @return the integer value of this predefined date format type
	 */
	public int getValue()
	{
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Predefined Date Time Format Type</b></em>' literal.
	 */
	public String getName()
	{
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Predefined Date Time Format Type</b></em>' literal.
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
		// Returns the literal, which get(String) relies on when matching.
		return literal;
	}
	
}
