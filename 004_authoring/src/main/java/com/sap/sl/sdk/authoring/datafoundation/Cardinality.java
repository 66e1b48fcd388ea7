package com.sap.sl.sdk.authoring.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The cardinality indicator is represented as, which types of cardinality exist
 * relational database management, bit is also include the possibility if the
 * cardinality is unknown.<br>
 * <br>
 * This cardinality can be:
 * <ul>
 * <li><code>CUNKNOWN</code></li>
 * <li><code>C1_1</code></li>
 * <li><code>C1_N</code></li>
 * <li><code>CN_1</code></li>
 * <li><code>CN_N</code></li>
 * </ul>
 * 
 * @see Join
 * @see SQLJoin
 */
public enum Cardinality implements InternalCardinality {
	/**
	 * Indicates that the type of cardinality is unknown.
	 */
	CUNKNOWN(0, "CUNKNOWN", ""), 
	
	/**
	 * Indicates a 1-to-1 cardinality.
	 */
	C1_1(1, "C1_1", "C1_1"), 
	
	/**
	 * Indicates a 1-to-N cardinality.
	 */
	C1_N(2, "C1_N", "C1_N"), 
	
	/**
	 * Indicates a N-to-1 cardinality.
	 */
	CN_1(3, "CN_1", "CN_1"), 
	
	/**
	 * Indicates a N-to-N cardinality.
	 */
	CN_N(4, "CN_N", "CN_N");

	/**
	 * These int constants must match the values given to the constants above, because get(int)
	 * switches on them.
	 */
	public static final int CUNKNOWN_VALUE = 0;

	public static final int C1_1_VALUE = 1;

	public static final int C1_N_VALUE = 2;

	public static final int CN_1_VALUE = 3;

	public static final int CN_N_VALUE = 4;

	private static final Cardinality[] VALUES_ARRAY = new Cardinality[] { CUNKNOWN,
			C1_1, C1_N, CN_1, CN_N, };

	/**
	 * A public read-only list of all the '<em><b>Cardinality</b></em>' enumerators.
	 */
	public static final List<Cardinality> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches against toString(), which returns the literal, not the name. Returns null when
	 * nothing matches, including for a null argument.
	 */
	public static Cardinality get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			Cardinality result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Matches against the name field. Returns null when no name matches or when name is null.
	 */
	public static Cardinality getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			Cardinality result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int outside the range 0 to 4 returns null instead of throwing.
	 */
	public static Cardinality get(int value) {
		switch (value) {
		case CUNKNOWN_VALUE:
			return CUNKNOWN;
		case C1_1_VALUE:
			return C1_1;
		case C1_N_VALUE:
			return C1_N;
		case CN_1_VALUE:
			return CN_1;
		case CN_N_VALUE:
			return CN_N;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Cardinality(int value, String name, String literal) {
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
	 * toString returns the literal, so get(String) and toString round-trip. For example,
	 * get(C1_N.toString()) returns C1_N.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
