package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>AnalysisDimensionType</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum AnalysisDimensionType implements Enumerator
{
	/**
	 * The '<em><b>Standard</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	STANDARD(0, "Standard", "Standard"),
	/**
	 * The '<em><b>Time</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	TIME(1, "Time", "Time"),
	/**
	 * The '<em><b>Geography</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	GEOGRAPHY(2, "Geography", "Geography"),
	/**
	 * The '<em><b>Customer</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	CUSTOMER(3, "Customer", "Customer"),
	/**
	 * The '<em><b>Product</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	PRODUCT(4, "Product", "Product"),
	/**
	 * The '<em><b>Organization</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	ORGANIZATION(5, "Organization", "Organization"),
	/**
	 * The '<em><b>Employee</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	EMPLOYEE(6, "Employee", "Employee"),
	/**
	 * The '<em><b>Currency</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	CURRENCY(7, "Currency", "Currency"),
	/**
	 * The '<em><b>Channel</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	CHANNEL(8, "Channel", "Channel");

	/**
	 * The '<em><b>Standard</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int STANDARD_VALUE = 0;

	/**
	 * The '<em><b>Time</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int TIME_VALUE = 1;

	/**
	 * The '<em><b>Geography</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int GEOGRAPHY_VALUE = 2;

	/**
	 * The '<em><b>Customer</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int CUSTOMER_VALUE = 3;

	/**
	 * The '<em><b>Product</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int PRODUCT_VALUE = 4;

	/**
	 * The '<em><b>Organization</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int ORGANIZATION_VALUE = 5;

	/**
	 * The '<em><b>Employee</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int EMPLOYEE_VALUE = 6;

	/**
	 * The '<em><b>Currency</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int CURRENCY_VALUE = 7;

	/**
	 * The '<em><b>Channel</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int CHANNEL_VALUE = 8;

	/**
	 * An array of all the '<em><b>AnalysisDimensionType</b></em>' enumerators.
	 * @generated
	 */
	private static final AnalysisDimensionType[] VALUES_ARRAY =
		new AnalysisDimensionType[]
		{
			STANDARD,
			TIME,
			GEOGRAPHY,
			CUSTOMER,
			PRODUCT,
			ORGANIZATION,
			EMPLOYEE,
			CURRENCY,
			CHANNEL
		};

	/**
	 * A public read-only list of all the '<em><b>AnalysisDimensionType</b></em>' enumerators.
	 * @generated
	 */
	public static final List<AnalysisDimensionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>AnalysisDimensionType</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static AnalysisDimensionType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			AnalysisDimensionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>AnalysisDimensionType</b></em>' literal with the specified name.
	 * @generated
	 */
	public static AnalysisDimensionType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			AnalysisDimensionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>AnalysisDimensionType</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static AnalysisDimensionType get(int value)
	{
		switch (value)
		{
			case STANDARD_VALUE: return STANDARD;
			case TIME_VALUE: return TIME;
			case GEOGRAPHY_VALUE: return GEOGRAPHY;
			case CUSTOMER_VALUE: return CUSTOMER;
			case PRODUCT_VALUE: return PRODUCT;
			case ORGANIZATION_VALUE: return ORGANIZATION;
			case EMPLOYEE_VALUE: return EMPLOYEE;
			case CURRENCY_VALUE: return CURRENCY;
			case CHANNEL_VALUE: return CHANNEL;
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
	private AnalysisDimensionType(int value, String name, String literal)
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
	
} //AnalysisDimensionType
