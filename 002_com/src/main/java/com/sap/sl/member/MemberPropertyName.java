/*
 * Names the three member properties, key, caption and code, as EMF Enumerator constants with int
 * values 0 to 2. get(String) matches the literal through toString, getByName matches the name, and
 * get(int) switches on the *_VALUE constants; each returns null when nothing matches.
 * MemberFactoryImpl parses strings with get(String) and throws IllegalArgumentException when the
 * lookup yields null.
 */
package com.sap.sl.member;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>MemberPropertyName</b></em>'.
 *
 * @model
 */
public enum MemberPropertyName implements Enumerator {
	KEY(0, "Key", "Key"),

	CAPTION(1, "Caption", "Caption"),

	CODE(2, "Code", "Code");

	public static final int KEY_VALUE = 0;

	public static final int CAPTION_VALUE = 1;

	public static final int CODE_VALUE = 2;

	private static final MemberPropertyName[] VALUES_ARRAY = new MemberPropertyName[] {
		KEY,
		CAPTION,
		CODE
	};

	public static final List<MemberPropertyName> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches through String.equals, so case counts: "Caption" gives CAPTION, while "caption" or
	 * null gives null.
	 */
	public static MemberPropertyName get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberPropertyName result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static MemberPropertyName getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberPropertyName result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example, 1 gives CAPTION, while 3 has no case and gives null.
	 */
	public static MemberPropertyName get(int value) {
		switch (value) {
			case KEY_VALUE: return KEY;
			case CAPTION_VALUE: return CAPTION;
			case CODE_VALUE: return CODE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * All three fields are final and set only here, so VALUES and every lookup see the same value,
	 * name and literal for each constant.
	 */
	private MemberPropertyName(int value, String name, String literal) {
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

} //MemberPropertyName
