package com.sap.sl.sdk.authoring.businesslayer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * <p>A representation of the literals of the enumeration '<em><b>Format Color</b></em>'.</p>
 */
public enum FormatColor implements InternalFormatColor {
	/**
	 * <p>The '<em><b>Automatic</b></em>' literal.<br/>
	 * The literal string is 'Automatic'.</p>
	 */
	AUTOMATIC(0, "Automatic", "Automatic"),
	/**
	 * <p>The '<em><b>Black</b></em>' literal.<br/>
	 * The literal string is 'Black'.</p>
	 */
	BLACK(1, "Black", "Black"),
	/**
	 * <p>The '<em><b>White</b></em>' literal.<br/>
	 * The literal string is 'White'.</p>
	 */
	WHITE(2, "White", "White"),
	/**
	 * <p>The '<em><b>Red</b></em>' literal.<br/>
	 * The literal string is 'Red'.</p>
	 */
	RED(3, "Red", "Red"),
	/**
	 * <p>The '<em><b>Green</b></em>' literal.<br/>
	 * The literal string is 'Green'.</p>
	 */
	GREEN(4, "Green", "Green"),
	/**
	 * <p>The '<em><b>Blue</b></em>' literal.<br/>
	 * The literal string is 'Blue'.</p>
	 */
	BLUE(5, "Blue", "Blue"),
	/**
	 * <p>The '<em><b>Yellow</b></em>' literal.<br/>
	 * The literal string is 'Yellow'.</p>
	 */
	YELLOW(6, "Yellow", "Yellow"),
	/**
	 * <p>The '<em><b>Magenta</b></em>' literal.<br/>
	 * The literal string is 'Magenta'.</p>
	 */
	MAGENTA(7, "Magenta", "Magenta"),
	/**
	 * <p>The '<em><b>Cyan</b></em>' literal.<br/>
	 * The literal string is 'Cyan'.</p>
	 */
	CYAN(8, "Cyan", "Cyan"),
	/**
	 * <p>The '<em><b>DarkRed</b></em>' literal.<br/>
	 * The literal string is 'DarkRed'.</p>
	 */
	DARK_RED(9, "DarkRed", "DarkRed"),
	/**
	 * <p>The '<em><b>DarkGreen</b></em>' literal.<br/>
	 * The literal string is 'DarkGreen'.</p>
	 */
	DARK_GREEN(10, "DarkGreen", "DarkGreen"),
	/**
	 * <p>The '<em><b>DarkBlue</b></em>' literal.<br/>
	 * The literal string is 'DarkBlue'.</p>
	 */
	DARK_BLUE(11, "DarkBlue", "DarkBlue"),
	/**
	 * <p>The '<em><b>DarkYellow</b></em>' literal.<br/>
	 * The literal string is 'DarkYellow'.</p>
	 */
	DARK_YELLOW(12, "DarkYellow", "DarkYellow"),
	/**
	 * <p>The '<em><b>DarkMagenta</b></em>' literal.<br/>
	 * The literal string is 'DarkMagenta'.</p>
	 */
	DARK_MAGENTA(13, "DarkMagenta", "DarkMagenta"),
	/**
	 * <p>The '<em><b>DarkCyan</b></em>' literal.<br/>
	 * The literal string is 'DarkCyan'.</p>
	 */
	DARK_CYAN(14, "DarkCyan", "DarkCyan"),
	/**
	 * <p>The '<em><b>LightGray</b></em>' literal.<br/>
	 * The literal string is 'LightGray'.</p>
	 */
	LIGHT_GRAY(15, "LightGray", "LightGray"),
	/**
	 * <p>The '<em><b>Gray</b></em>' literal.<br/>
	 * The literal string is 'Gray'.</p>
	 */
	GRAY(16, "Gray", "Gray");

	/**
	 * <p>The '<em><b>Automatic</b></em>' literal value.<br/>
	 * The literal value is 0.</p>
	 */
	public static final int AUTOMATIC_VALUE = 0;
	/**
	 * <p>The '<em><b>Black</b></em>' literal value.<br/>
	 * The literal value is 1.</p>
	 */
	public static final int BLACK_VALUE = 1;
	/**
	 * <p>The '<em><b>White</b></em>' literal value.<br/>
	 * The literal value is 2.</p>
	 */
	public static final int WHITE_VALUE = 2;
	/**
	 * <p>The '<em><b>Red</b></em>' literal value.<br/>
	 * The literal value is 3.</p>
	 */
	public static final int RED_VALUE = 3;
	/**
	 * <p>The '<em><b>Green</b></em>' literal value.<br/>
	 * The literal value is 4.</p>
	 */
	public static final int GREEN_VALUE = 4;
	/**
	 * <p>The '<em><b>Blue</b></em>' literal value.<br/>
	 * The literal value is 5.</p>
	 */
	public static final int BLUE_VALUE = 5;
	/**
	 * <p>The '<em><b>Yellow</b></em>' literal value.<br/>
	 * The literal value is 6.</p>
	 */
	public static final int YELLOW_VALUE = 6;
	/**
	 * <p>The '<em><b>Magenta</b></em>' literal value.<br/>
	 * The literal value is 7.</p>
	 */
	public static final int MAGENTA_VALUE = 7;
	/**
	 * <p>The '<em><b>Cyan</b></em>' literal value.<br/>
	 * The literal value is 8.</p>
	 */
	public static final int CYAN_VALUE = 8;
	/**
	 * <p>The '<em><b>DarkRed</b></em>' literal value.<br/>
	 * The literal value is 9.</p>
	 */
	public static final int DARK_RED_VALUE = 9;
	/**
	 * <p>The '<em><b>DarkGreen</b></em>' literal value.<br/>
	 * The literal value is 10.</p>
	 */
	public static final int DARK_GREEN_VALUE = 10;
	/**
	 * <p>The '<em><b>DarkBlue</b></em>' literal value.<br/>
	 * The literal value is 11.</p>
	 */
	public static final int DARK_BLUE_VALUE = 11;
	/**
	 * <p>The '<em><b>DarkYellow</b></em>' literal value.<br/>
	 * The literal value is 12.</p>
	 */
	public static final int DARK_YELLOW_VALUE = 12;
	/**
	 * <p>The '<em><b>DarkMagenta</b></em>' literal value.<br/>
	 * The literal value is 13.</p>
	 */
	public static final int DARK_MAGENTA_VALUE = 13;
	/**
	 * <p>The '<em><b>DarkCyan</b></em>' literal value.<br/>
	 * The literal value is 14.</p>
	 */
	public static final int DARK_CYAN_VALUE = 14;
	/**
	 * <p>The '<em><b>LightGray</b></em>' literal value.<br/>
	 * The literal value is 15.</p>
	 */
	public static final int LIGHT_GRAY_VALUE = 15;
	/**
	 * <p>The '<em><b>Gray</b></em>' literal value.<br/>
	 * The literal value is 16.</p>
	 */
	public static final int GRAY_VALUE = 16;

	/**
	 * <p>An array of all the '<em><b>Format Color</b></em>' enumerators.</p>
	 */
	private static final FormatColor[] VALUES_ARRAY = new FormatColor[] {
		AUTOMATIC, BLACK, WHITE,
		RED, GREEN, BLUE,
		YELLOW, MAGENTA, CYAN,
		DARK_RED, DARK_GREEN, DARK_BLUE,
		DARK_YELLOW, DARK_MAGENTA, DARK_CYAN,
		LIGHT_GRAY, GRAY
	};

	/**
	 * <p>An list of all the '<em><b>Format Color</b></em>' enumerators.</p>
	 */
	public static final List<FormatColor> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * <p>Returns the '<em><b>Format Color</b></em>' literal with the specified literal value.</p>
	 * 
	 * @param literal The literal.
	 * @return The matching enumerator or null.
	 */
	public static FormatColor get(String literal) {
		// Matches against toString(), which returns the mixed-case literal: "DarkRed" finds
		// DARK_RED, while "DARK_RED" or "darkred" find nothing.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FormatColor result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown or null literal returns null instead of throwing. valueOf, by contrast,
		// throws, and it only accepts constant names such as DARK_RED.
		return null;
	}

	/**
	 * <p>Returns the '<em><b>Format Color</b></em>' literal with the specified name.</p>
	 * 
	 * @param name The name.
	 * @return The matching enumerator or null.
	 */
	public static FormatColor getByName(String name) {
		// Name and literal are the same string for every color, so this returns the same constant
		// as get(String) for any input.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FormatColor result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * <p>Returns the '<em><b>Format Color</b></em>' literal with the specified integer value.</p>
	 * 
	 * @param value The value.
	 * @return The matching enumerator or null.
	 */
	public static FormatColor get(int value) {
		// Each *_VALUE constant must equal the int given to its constructor so that get(int)
		// inverts getValue: get(9) returns DARK_RED, and AUTOMATIC is 0. Any int outside 0 to 16
		// returns null.
		switch (value) {
		    case AUTOMATIC_VALUE: 		return AUTOMATIC;
		    case BLACK_VALUE: 			return BLACK;
		    case WHITE_VALUE: 			return WHITE;
		    case RED_VALUE: 			return RED;
		    case GREEN_VALUE: 			return GREEN;
		    case BLUE_VALUE: 			return BLUE;
		    case YELLOW_VALUE: 			return YELLOW;
		    case MAGENTA_VALUE: 		return MAGENTA;
		    case CYAN_VALUE: 			return CYAN;
		    case DARK_RED_VALUE: 		return DARK_RED;
		    case DARK_GREEN_VALUE: 		return DARK_GREEN;
		    case DARK_BLUE_VALUE: 		return DARK_BLUE;
		    case DARK_YELLOW_VALUE: 	return DARK_YELLOW;
		    case DARK_MAGENTA_VALUE: 	return DARK_MAGENTA;
		    case DARK_CYAN_VALUE: 		return DARK_CYAN;
		    case LIGHT_GRAY_VALUE: 		return LIGHT_GRAY;
		    case GRAY_VALUE: 			return GRAY;
		}
		return null;
	}

	/**
	 * <p>The '<em><b>Format Color</b></em>' enumerator value.</p>
	 */
	private final int value;

	/**
	 * <p>The '<em><b>Format Color</b></em>' enumerator name.</p>
	 */
	private final String name;

	/**
	 * <p>The '<em><b>Format Color</b></em>' enumerator literal.</p>
	 */
	private final String literal;

	/**
	 * Creates a new {@link FormatColor} instance.
	 * 
	 * @param value The value.
	 * @param name the name.
	 * @param literal The literal.
	 */
	FormatColor(int value, String name, String literal) {
		// Name and literal differ from the Java constant name: LIGHT_GRAY stores "LightGray" for
		// both.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * <p>Returns the integer value of an enumerator.</p>
	 * 
	 * @return The integer value.
	 */
	public int getValue() {
		// Values also equal positions in VALUES_ARRAY, for example GRAY is 16 at index 16.
		// get(int), though, uses the switch, not the array.
		return value;
	}

	/**
	 * <p>Returns the name of an enumerator.</p>
	 * 
	 * @return The name.
	 */
	public String getName() {
		// Returns the stored display name, not Enum.name(): for DARK_RED it gives "DarkRed" where
		// name() gives "DARK_RED".
		return name;
	}

	/**
	 * <p>Returns the literal value of an enumerator.</p>
	 * 
	 * @return The literal.
	 */
	public String getLiteral() {
		// Returns the same string as toString, so EMF Enumerator callers and Java string
		// conversion see one literal.
		return literal;
	}

	/**
	 * <p>Returns the literal value of an enumerator</p>
	 * 
	 * @return The literal.
	 */
	@Override
	public String toString() {
		// Overrides Enum's default, which would return the constant name; get(String) depends on
		// this returning the literal.
		return literal;
	}
}
