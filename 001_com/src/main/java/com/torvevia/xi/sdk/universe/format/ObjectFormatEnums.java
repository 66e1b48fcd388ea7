/*
 * Translates the numeric alignment codes read from format strings into the model's alignment
 * enums, with fixed fallbacks for codes outside the known range.
 */
package com.torvevia.xi.sdk.universe.format;

/**
 * Utility class mapping the ObjectFormat numeric values to the appropriate EMF values.
 */
public class ObjectFormatEnums {
	private static final int kHAlignGeneral = 1;
	private static final int kHAlignLeft = 2;
	private static final int kHAlignCenter = 3;
	private static final int kHAlignRight = 4;
	private static final int kHAlignJustify = 5;
	private static final int kHAlignMultipleCentered = 6;

	private static final int kVAlignTop = 1;
	private static final int kVAlignCenter = 2;
	private static final int kVAlignBottom = 3;

	public static HorizontalAlignmentType getHorizontalAlignment(int horizontalAlignment) {
		switch (horizontalAlignment) {
		case kHAlignGeneral:
			return HorizontalAlignmentType.GENERAL;
		case kHAlignLeft:
			return HorizontalAlignmentType.LEFT;
		case kHAlignCenter:
			return HorizontalAlignmentType.CENTER;
		case kHAlignRight:
			return HorizontalAlignmentType.RIGHT;
		case kHAlignJustify:
			return HorizontalAlignmentType.JUSTIFY;
		// Code 6 has no distinct type and is shown as plain CENTER.
		case kHAlignMultipleCentered:
			return HorizontalAlignmentType.CENTER;
		// Zero, negative and unknown codes fall back to GENERAL.
		default:
			return HorizontalAlignmentType.GENERAL;
		}
	}

	public static VerticalAlignmentType getVerticalAlignment(int verticalAlignment) {
		switch (verticalAlignment) {
		case kVAlignTop:
			return VerticalAlignmentType.TOP;
		case kVAlignCenter:
			return VerticalAlignmentType.CENTER;
		case kVAlignBottom:
			return VerticalAlignmentType.BOTTOM;
		// Codes other than 1 to 3 fall back to TOP.
		default:
			return VerticalAlignmentType.TOP;

		}
	}
}
