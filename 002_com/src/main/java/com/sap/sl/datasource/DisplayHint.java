/*
 * Defines three display hints as EMF Enumerator constants, each holding an int value, a name and a
 * literal. Lookups map a literal, a name or an int value back to a constant and return null when
 * none matches.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DisplayHint</b></em>'.
 *
 * @model
 */
public enum DisplayHint implements Enumerator {
	DEFAULT(0, "Default", "Default"),

	HTML(1, "Html", "Html"),

	HYPERLINK(2, "Hyperlink", "Hyperlink");

	public static final int DEFAULT_VALUE = 0;

	public static final int HTML_VALUE = 1;

	public static final int HYPERLINK_VALUE = 2;

	/**
	 * The array is in value order, so each index equals the constant's value; for example, HTML is
	 * at index 1 and has value 1.
	 */
	private static final DisplayHint[] VALUES_ARRAY = new DisplayHint[] {
		DEFAULT,
		HTML,
		HYPERLINK
	};

	public static final List<DisplayHint> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DisplayHint get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DisplayHint result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Uses equals on getName. Name and literal are the same string for each constant here, so this
	 * gives the same answer as get(String); for example, "Hyperlink" returns HYPERLINK.
	 */
	public static DisplayHint getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DisplayHint result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Values outside 0 to 2, such as -1 or 3, are not matched by the switch and return null.
	 */
	public static DisplayHint get(int value) {
		switch (value) {
			case DEFAULT_VALUE: return DEFAULT;
			case HTML_VALUE: return HTML;
			case HYPERLINK_VALUE: return HYPERLINK;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DisplayHint(int value, String name, String literal) {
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

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} //DisplayHint
