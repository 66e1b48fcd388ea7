/*
 * Defines the five access levels as an EMF enumerator, each holding an integer value, a name and a
 * literal; here the name and literal are equal strings. Static lookups turn a literal, a name or
 * an integer back into a constant and return null when none matches.
 */
package com.torvevia.mds.toolkit.security;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum AccessLevelType implements Enumerator {

	PUBLIC(0, "Public", "Public"),

	CONTROLLED(1, "Controlled", "Controlled"),

	RESTRICTED(2, "Restricted", "Restricted"),

	CONFIDENTIAL(3, "Confidential", "Confidential"),

	PRIVATE(4, "Private", "Private");

	public static final int PUBLIC_VALUE = 0;

	public static final int CONTROLLED_VALUE = 1;

	public static final int RESTRICTED_VALUE = 2;

	public static final int CONFIDENTIAL_VALUE = 3;

	public static final int PRIVATE_VALUE = 4;

	/**
	 * Listed in value order, so index i holds the constant whose value is i; VALUES wraps this
	 * array in a read-only list.
	 */
	private static final AccessLevelType[] VALUES_ARRAY = new AccessLevelType[]{
			PUBLIC,
			CONTROLLED,
			RESTRICTED,
			CONFIDENTIAL,
			PRIVATE,
	};

	public static final List<AccessLevelType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches through toString, which returns the literal; a null literal fails every equals check
	 * and yields null.
	 */
	public static AccessLevelType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AccessLevelType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static AccessLevelType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AccessLevelType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example, 3 gives CONFIDENTIAL, while -1 or 5 fall past every case and return null.
	 */
	public static AccessLevelType get(int value) {
		switch (value) {
			case PUBLIC_VALUE:
				return PUBLIC;
			case CONTROLLED_VALUE:
				return CONTROLLED;
			case RESTRICTED_VALUE:
				return RESTRICTED;
			case CONFIDENTIAL_VALUE:
				return CONFIDENTIAL;
			case PRIVATE_VALUE:
				return PRIVATE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AccessLevelType(int value, String name, String literal) {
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

	@Override
	public String toString() {
		return literal;
	}

} //AccessLevelType
