package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DimensionType</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum DimensionType implements Enumerator
{
	/**
	 * The '<em><b>Regular</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	REGULAR(0, "Regular", "Regular"),
	/**
	 * The '<em><b>Text</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	TEXT(1, "Text", "Text"),
	/**
	 * The '<em><b>Unit</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	UNIT(2, "Unit", "Unit"),
	/**
	 * The '<em><b>TimeUnit</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	TIME_UNIT(3, "TimeUnit", "TimeUnit"),
	/**
	 * The '<em><b>Currency</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	CURRENCY(4, "Currency", "Currency"),
	/**
	 * The '<em><b>CalYear</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	CAL_YEAR(5, "CalYear", "CalYear"),
	/**
	 * The '<em><b>CalSemester</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	CAL_SEMESTER(6, "CalSemester", "CalSemester"),
	/**
	 * The '<em><b>CalQuarter</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	CAL_QUARTER(7, "CalQuarter", "CalQuarter"),
	/**
	 * The '<em><b>CalMonth</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	CAL_MONTH(8, "CalMonth", "CalMonth"),
	/**
	 * The '<em><b>CalWeek</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	CAL_WEEK(9, "CalWeek", "CalWeek"),
	/**
	 * The '<em><b>CalDay</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	CAL_DAY(10, "CalDay", "CalDay");

	/**
	 * The '<em><b>Regular</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int REGULAR_VALUE = 0;

	/**
	 * The '<em><b>Text</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int TEXT_VALUE = 1;

	/**
	 * The '<em><b>Unit</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int UNIT_VALUE = 2;

	/**
	 * The '<em><b>TimeUnit</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int TIME_UNIT_VALUE = 3;

	/**
	 * The '<em><b>Currency</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int CURRENCY_VALUE = 4;

	/**
	 * The '<em><b>CalYear</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int CAL_YEAR_VALUE = 5;

	/**
	 * The '<em><b>CalSemester</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int CAL_SEMESTER_VALUE = 6;

	/**
	 * The '<em><b>CalQuarter</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int CAL_QUARTER_VALUE = 7;

	/**
	 * The '<em><b>CalMonth</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int CAL_MONTH_VALUE = 8;

	/**
	 * The '<em><b>CalWeek</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int CAL_WEEK_VALUE = 9;

	/**
	 * The '<em><b>CalDay</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int CAL_DAY_VALUE = 10;

	/**
	 * An array of all the '<em><b>DimensionType</b></em>' enumerators.
	 * @generated
	 */
	private static final DimensionType[] VALUES_ARRAY =
		new DimensionType[]
		{
			REGULAR,
			TEXT,
			UNIT,
			TIME_UNIT,
			CURRENCY,
			CAL_YEAR,
			CAL_SEMESTER,
			CAL_QUARTER,
			CAL_MONTH,
			CAL_WEEK,
			CAL_DAY
		};

	/**
	 * A public read-only list of all the '<em><b>DimensionType</b></em>' enumerators.
	 * @generated
	 */
	public static final List<DimensionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>DimensionType</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static DimensionType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			DimensionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>DimensionType</b></em>' literal with the specified name.
	 * @generated
	 */
	public static DimensionType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			DimensionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>DimensionType</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static DimensionType get(int value)
	{
		switch (value)
		{
			case REGULAR_VALUE: return REGULAR;
			case TEXT_VALUE: return TEXT;
			case UNIT_VALUE: return UNIT;
			case TIME_UNIT_VALUE: return TIME_UNIT;
			case CURRENCY_VALUE: return CURRENCY;
			case CAL_YEAR_VALUE: return CAL_YEAR;
			case CAL_SEMESTER_VALUE: return CAL_SEMESTER;
			case CAL_QUARTER_VALUE: return CAL_QUARTER;
			case CAL_MONTH_VALUE: return CAL_MONTH;
			case CAL_WEEK_VALUE: return CAL_WEEK;
			case CAL_DAY_VALUE: return CAL_DAY;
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
	private DimensionType(int value, String name, String literal)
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
	
} //DimensionType
