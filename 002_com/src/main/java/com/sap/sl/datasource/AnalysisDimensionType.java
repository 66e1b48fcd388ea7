/*
 * Nine analysis dimension kinds as an Enumerator enum whose constants each store an int code, a
 * name and an identical literal. Lookups by literal, by name or by int code work over the same
 * fixed set and return null on no match. VALUES exposes the constants read-only in declaration
 * order.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum AnalysisDimensionType implements Enumerator {
	STANDARD(0, "Standard", "Standard"), //$NON-NLS-2$

	TIME(1, "Time", "Time"), //$NON-NLS-2$

	GEOGRAPHY(2, "Geography", "Geography"), //$NON-NLS-2$

	CUSTOMER(3, "Customer", "Customer"), //$NON-NLS-2$

	PRODUCT(4, "Product", "Product"), ORGANIZATION(5, "Organization", "Organization"), //$NON-NLS-3$
	EMPLOYEE(6, "Employee", "Employee"), CURRENCY(7, "Currency", "Currency"), //$NON-NLS-2$ //$NON-NLS-3$
	CHANNEL(8, "Channel", "Channel"); //$NON-NLS-3$

	/**
	 * Codes 0 to 8 match the constructor arguments and the cases in get(int), so all three places
	 * must change together when a constant is added.
	 */
	public static final int STANDARD_VALUE = 0;

	public static final int TIME_VALUE = 1;

	public static final int GEOGRAPHY_VALUE = 2;

	public static final int CUSTOMER_VALUE = 3;

	public static final int PRODUCT_VALUE = 4;

	public static final int ORGANIZATION_VALUE = 5;

	public static final int EMPLOYEE_VALUE = 6;

	public static final int CURRENCY_VALUE = 7;

	public static final int CHANNEL_VALUE = 8;

	/**
	 * Scanned front to back by get(String) and getByName, and ordered like the declarations, so
	 * VALUES.get(i).getValue() equals i.
	 */
	private static final AnalysisDimensionType[] VALUES_ARRAY = new AnalysisDimensionType[] {
			STANDARD, TIME, GEOGRAPHY, CUSTOMER, PRODUCT, ORGANIZATION,
			EMPLOYEE, CURRENCY, CHANNEL, };

	public static final List<AnalysisDimensionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal: "Time" returns TIME, while a case
	 * mismatch such as "time", or a null argument, returns null.
	 */
	public static AnalysisDimensionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AnalysisDimensionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static AnalysisDimensionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AnalysisDimensionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example, 4 yields PRODUCT and 9 yields null because no case matches.
	 */
	public static AnalysisDimensionType get(int value) {
		switch (value) {
		case STANDARD_VALUE:
			return STANDARD;
		case TIME_VALUE:
			return TIME;
		case GEOGRAPHY_VALUE:
			return GEOGRAPHY;
		case CUSTOMER_VALUE:
			return CUSTOMER;
		case PRODUCT_VALUE:
			return PRODUCT;
		case ORGANIZATION_VALUE:
			return ORGANIZATION;
		case EMPLOYEE_VALUE:
			return EMPLOYEE;
		case CURRENCY_VALUE:
			return CURRENCY;
		case CHANNEL_VALUE:
			return CHANNEL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AnalysisDimensionType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	public String toString() {
		return literal;
	}
}
