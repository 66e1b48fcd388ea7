/*
 * Defines the fixed set of shading kinds as an EMF `Enumerator`, where each constant carries an
 * integer value, a name and a literal, and both strings equal the constant's own name. Three
 * static lookups map back to a constant: `get(String)` matches the literal through `toString`,
 * `getByName` matches the name, and `get(int)` switches on the `*_VALUE` constants. All three
 * return null when nothing matches. Each constant's value equals its position in declaration order
 * and in `VALUES_ARRAY`, from 0 for `MIXED0` to 21 for `VERTICAL_GRADIENT`.
 */
package com.torvevia.mds.toolkit.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ShadingType implements Enumerator {
	MIXED0(0, "MIXED0", "MIXED0"),

	MIXED100(1, "MIXED100", "MIXED100"),

	MIXED75(2, "MIXED75", "MIXED75"),

	MIXED50(3, "MIXED50", "MIXED50"),

	MIXED25(4, "MIXED25", "MIXED25"),

	MIXED12(5, "MIXED12", "MIXED12"),

	MIXED6(6, "MIXED6", "MIXED6"),

	MIXED3(7, "MIXED3", "MIXED3"),

	DARK_HORIZONTAL(8, "DARK_HORIZONTAL", "DARK_HORIZONTAL"),

	DARK_VERTICAL(9, "DARK_VERTICAL", "DARK_VERTICAL"),

	DARK_DIAGONAL_LOW(10, "DARK_DIAGONAL_LOW", "DARK_DIAGONAL_LOW"),

	DARK_DIAGONAL_HIGH(11, "DARK_DIAGONAL_HIGH", "DARK_DIAGONAL_HIGH"),

	DARK_GRID(12, "DARK_GRID", "DARK_GRID"),

	DARK_MESH(13, "DARK_MESH", "DARK_MESH"),

	LIGHT_HORIZONTAL(14, "LIGHT_HORIZONTAL", "LIGHT_HORIZONTAL"),

	LIGHT_VERTICAL(15, "LIGHT_VERTICAL", "LIGHT_VERTICAL"),

	LIGHT_DIAGONAL_LOW(16, "LIGHT_DIAGONAL_LOW", "LIGHT_DIAGONAL_LOW"),

	LIGHT_DIAGONAL_HIGH(17, "LIGHT_DIAGONAL_HIGH", "LIGHT_DIAGONAL_HIGH"),

	LIGHT_GRID(18, "LIGHT_GRID", "LIGHT_GRID"),

	LIGHT_MESH(19, "LIGHT_MESH", "LIGHT_MESH"),

	HORIZONTAL_GRADIENT(20, "HORIZONTAL_GRADIENT", "HORIZONTAL_GRADIENT"),

	VERTICAL_GRADIENT(21, "VERTICAL_GRADIENT", "VERTICAL_GRADIENT");

	/**
	 * Each `*_VALUE` constant repeats the integer passed to the matching enum constant's
	 * constructor, so it can be used as a case label in `get(int)`. If one is changed without the
	 * other, that lookup returns the wrong constant or null.
	 */
	public static final int MIXED0_VALUE = 0;

	public static final int MIXED100_VALUE = 1;

	public static final int MIXED75_VALUE = 2;

	public static final int MIXED50_VALUE = 3;

	public static final int MIXED25_VALUE = 4;

	public static final int MIXED12_VALUE = 5;

	public static final int MIXED6_VALUE = 6;

	public static final int MIXED3_VALUE = 7;

	public static final int DARK_HORIZONTAL_VALUE = 8;

	public static final int DARK_VERTICAL_VALUE = 9;

	public static final int DARK_DIAGONAL_LOW_VALUE = 10;

	public static final int DARK_DIAGONAL_HIGH_VALUE = 11;

	public static final int DARK_GRID_VALUE = 12;

	public static final int DARK_MESH_VALUE = 13;

	public static final int LIGHT_HORIZONTAL_VALUE = 14;

	public static final int LIGHT_VERTICAL_VALUE = 15;

	public static final int LIGHT_DIAGONAL_LOW_VALUE = 16;

	public static final int LIGHT_DIAGONAL_HIGH_VALUE = 17;

	public static final int LIGHT_GRID_VALUE = 18;

	public static final int LIGHT_MESH_VALUE = 19;

	public static final int HORIZONTAL_GRADIENT_VALUE = 20;

	public static final int VERTICAL_GRADIENT_VALUE = 21;

	/**
	 * Fixes the order that the string lookups scan and that `VALUES` exposes. Being private, it
	 * can't be changed from outside, which keeps the list view below stable.
	 */
	private static final ShadingType[] VALUES_ARRAY = new ShadingType[] {
			MIXED0, MIXED100, MIXED75, MIXED50, MIXED25, MIXED12, MIXED6,
			MIXED3, DARK_HORIZONTAL, DARK_VERTICAL, DARK_DIAGONAL_LOW,
			DARK_DIAGONAL_HIGH, DARK_GRID, DARK_MESH, LIGHT_HORIZONTAL,
			LIGHT_VERTICAL, LIGHT_DIAGONAL_LOW, LIGHT_DIAGONAL_HIGH,
			LIGHT_GRID, LIGHT_MESH, HORIZONTAL_GRADIENT, VERTICAL_GRADIENT, };

	/**
	 * Read-only view over `VALUES_ARRAY`: any add, remove or set on it throws
	 * `UnsupportedOperationException`.
	 */
	public static final List<ShadingType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	/**
	 * Scans every constant in order and compares its `toString()`, which is the literal, using
	 * case-sensitive `equals`. For example, `"DARK_GRID"` returns `DARK_GRID`, while `"dark_grid"`
	 * or null returns null, since `equals(null)` is false rather than throwing.
	 */
	public static ShadingType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ShadingType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Same linear scan as `get(String)`, but compares `getName()`. An unknown or null name gives
	 * null.
	 */
	public static ShadingType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ShadingType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Maps an integer value straight to its constant. For example, 12 gives `DARK_GRID`, while -1
	 * or 22 (outside 0 to 21) falls through to null.
	 */
	public static ShadingType get(int value) {
		switch (value) {
		case MIXED0_VALUE:
			return MIXED0;
		case MIXED100_VALUE:
			return MIXED100;
		case MIXED75_VALUE:
			return MIXED75;
		case MIXED50_VALUE:
			return MIXED50;
		case MIXED25_VALUE:
			return MIXED25;
		case MIXED12_VALUE:
			return MIXED12;
		case MIXED6_VALUE:
			return MIXED6;
		case MIXED3_VALUE:
			return MIXED3;
		case DARK_HORIZONTAL_VALUE:
			return DARK_HORIZONTAL;
		case DARK_VERTICAL_VALUE:
			return DARK_VERTICAL;
		case DARK_DIAGONAL_LOW_VALUE:
			return DARK_DIAGONAL_LOW;
		case DARK_DIAGONAL_HIGH_VALUE:
			return DARK_DIAGONAL_HIGH;
		case DARK_GRID_VALUE:
			return DARK_GRID;
		case DARK_MESH_VALUE:
			return DARK_MESH;
		case LIGHT_HORIZONTAL_VALUE:
			return LIGHT_HORIZONTAL;
		case LIGHT_VERTICAL_VALUE:
			return LIGHT_VERTICAL;
		case LIGHT_DIAGONAL_LOW_VALUE:
			return LIGHT_DIAGONAL_LOW;
		case LIGHT_DIAGONAL_HIGH_VALUE:
			return LIGHT_DIAGONAL_HIGH;
		case LIGHT_GRID_VALUE:
			return LIGHT_GRID;
		case LIGHT_MESH_VALUE:
			return LIGHT_MESH;
		case HORIZONTAL_GRADIENT_VALUE:
			return HORIZONTAL_GRADIENT;
		case VERTICAL_GRADIENT_VALUE:
			return VERTICAL_GRADIENT;
		}
		return null;
	}
	
	private final int value;

	private final String name;
	
	private final String literal;
	
	/**
	 * Called only by the constant declarations above; the three arguments become the values
	 * returned by the getters.
	 */
	private ShadingType(int value, String name, String literal) {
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
	 * Returns the literal, not the enum's Java name. `get(String)` depends on this, so changing it
	 * changes what that lookup matches.
	 */
	@Override
	public String toString() {
		return literal;
	}
	
}
