/*
 * Converts an encoded object format string into a DisplayFormat model: a style block feeds
 * shading, font, alignment and borders, and a number block feeds the number format.
 * parseObjectFormat runs the style pass and then the number pass. Both passes cut the text between
 * marker pairs, split it on "~&" and read fields at fixed positions. The split fields stay in
 * instance fields after a parse, so getDisplayHintType reads the style fields of the last parsed
 * string. One instance shares a scratch buffer and caches, so calls on it must not overlap.
 */
package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.aw.Color;

import java.util.HashMap;
import java.util.Map;

public class ObjectFormatConverter {
	/**
	 * Each begin/end pair brackets one block of the format string; the text between them is split
	 * on "~&" into positional fields.
	 */
	private static final String STYLE_BEGIN = "_STY~&";
	private static final String STYLE_END = "STY_~&";

	private static final String NUMBER_BEGIN = "_NF~&";
	private static final String NUMBER_END = "~&NF_";

	private static final String STYFIELDS_BEGIN = "_STYFIELDS~&";
	private static final String STYFIELDS_END = "STYFIELDS_~&";

	/**
	 * Positions in the split style fields; every color takes three consecutive fields read as red,
	 * green and blue.
	 */
	private static final int BACKGROUND_RED_COLOR_INDEX = 2;
	private static final int BACKGROUND_GREEN_COLOR_INDEX = 3;
	private static final int BACKGROUND_BLUE_COLOR_INDEX = 4;

	private static final int FOREGROUND_RED_COLOR_INDEX = 8;
	private static final int FOREGROUND_GREEN_COLOR_INDEX = 9;
	private static final int FOREGROUND_BLUE_COLOR_INDEX = 10;

	private static final int SHADING_STYLE_INDEX = 12;
	private static final int FONT_NAME_INDEX = 13;
	private static final int FONT_SIZE_INDEX = 14;

	private static final int FONT_RED_COLOR_INDEX = 21;
	private static final int FONT_GREEN_COLOR_INDEX = 22;
	private static final int FONT_BLUE_COLOR_INDEX = 23;

	private static final int HORIZONTAL_ALIGNMENT_INDEX = 25;
	private static final int VERTICAL_ALIGNMENT_INDEX = 26;

	/**
	 * These two positions lie past the style block's own fields and are reached only through the
	 * fields appended from the STYFIELDS block; they carry bit flags.
	 */
	private static final int STYFIELDS0_INDEX = 29;
	private static final int STYFIELDS1_INDEX = 30;

	/**
	 * Positions in the split number block: the format type at 0, then the colors for positive,
	 * negative, zero and undefined values at 3 to 6 and their format patterns at 7 to 10.
	 */
	private static final int NUMBER_TYPE_INDEX = 0;
	private static final int POSITIVE_COLOR_INDEX = 3;
	private static final int NEGATIVE_COLOR_INDEX = 4;
	private static final int EQUALS_TO_ZERO_COLOR_INDEX = 5;
	private static final int UNDEFINED_COLOR_INDEX = 6;
	private static final int POSITIVE_FORMAT_INDEX = 7;
	private static final int NEGATIVE_FORMAT_INDEX = 8;
	private static final int EQUALS_TO_ZERO_FORMAT_INDEX = 9;
	private static final int UNDEFINED_FORMAT_INDEX = 10;

	/**
	 * Upper bound on separators recorded by split, which is also the size of the scratch position
	 * buffer.
	 */
	private static final int MAX_SPLIT_INDEX = 32;

	private static String borderBeginString = "_BOR";
	private static String borderEndString = "BOR_";

	/**
	 * Order in which border blocks appear in the string, counted from 0.
	 */
	private static final int LEFT_BORDER_INDEX = 0;
	private static final int RIGHT_BORDER_INDEX = 1;
	private static final int BOTTOM_BORDER_INDEX = 2;
	private static final int TOP_BORDER_INDEX = 3;
	private static final int HORIZONTAL_CENTER_INDEX = 4;
	private static final int VERTICAL_CENTER_INDEX = 5;

	/**
	 * Positions of the red, green and blue fields inside one border block.
	 */
	private static final int RED_BORDER = 4;
	private static final int GREEN_BORDER = 5;
	private static final int BLUE_BORDER = 6;

	private static String DisplayHintNONE = "NONE";
	private static String DisplayHintHTML = "HTML";
	private static String DisplayHintLINK = "LINK";

	/**
	 * Style fields of the last parse, kept for getDisplayHintType.
	 */
	private String[] styleFormatFields;
	private String[] numberFormatFields;
	private Map<Color, Color> colorsCache = new HashMap<Color, Color>();
	/**
	 * Scratch buffer reused by every split call for the separator positions.
	 */
	private final int[] splitPositions = new int[MAX_SPLIT_INDEX];
	private Map<String, String> stringsCache;
	private String[] styleBorderFields;

	/**
	 * Returns the first stored instance equal to the given string, so repeated font names and
	 * patterns share one object; setStringsCache must have been called first.
	 */
	private String getString(String string) {
		String cached = stringsCache.get(string);
		if (cached == null) {
			stringsCache.put(string, string);
			return string;
		} else {
			return cached;
		}
	}

	public void setStringsCache(Map<String, String> stringsCache) {
		this.stringsCache = stringsCache;
	}

	private static boolean isNumeric(String value) {
		return value != null && value.length() > 0 && Character.isDigit(value.charAt(0));
	}

	/**
	 * Reads the value as an index into LegacyColor; null or text not starting with a digit, or an
	 * index LegacyColor does not know, yields null.
	 */
	private static Color getColor(String value) {
		Color color = null;
		if (isNumeric(value)) {
			int colorIndex = Integer.parseInt(value);
			LegacyColor legacyColor = LegacyColor.getLegacyColor(colorIndex);
			if (legacyColor != null) {
				color = legacyColor.getColor();
			}
		}
		return color;
	}

	/**
	 * Returns null for a null or empty string; otherwise a format is always returned, even when
	 * neither block is present.
	 */
	public DisplayFormat parseObjectFormat(String formatString) {
		DisplayFormat format = null;
		if (formatString != null && formatString.length() > 0) {
			format = FormatFactory.eINSTANCE.createDisplayFormat();
			parseStyleFormat(format, formatString);
			parseNumberFormat(format, formatString);
		}
		return format;
	}

	/**
	 * Out-of-range positions give null rather than an exception, so every optional field can be
	 * tested with a null check.
	 */
	private String getStyleFields(int index) {
		if (index >= 0 && index < styleFormatFields.length) {
			return styleFormatFields[index];
		} else {
			return null;
		}
	}

	private String getNumberFields(int index) {
		if (index >= 0 && index < numberFormatFields.length) {
			return numberFormatFields[index];
		} else {
			return null;
		}
	}

	/**
	 * Returns the first stored color equal to this one, so all formats parsed by this instance
	 * share color objects.
	 */
	private Color getCachedColor(Color color) {
		if (color == null) {
			return null;
		}
		Color cachedColor = colorsCache.get(color);
		if (cachedColor == null) {
			colorsCache.put(color, color);
			cachedColor = color;
		}
		return cachedColor;
	}

	/**
	 * Finds the first begin marker and the first end marker after it; null when either is missing,
	 * and "" when they are adjacent.
	 */
	private static String getSubString(String string, String begin, String end) {
		String subString = null;
		int beginIndex = string.indexOf(begin);
		if (beginIndex >= 0) {
			int startIndex = beginIndex + begin.length();
			int endIndex = string.indexOf(end, startIndex);
			if (endIndex > 0) {
				subString = string.substring(startIndex, endIndex);
			}
		}
		return subString;
	}

	/**
	 * Example: "a~&~&b" records separators at 1 and 3 and gives "a", "" and "b". A trailing
	 * separator, as in "a~&", leaves the last entry null instead of "".
	 */
	private String[] split(String string) {
		int index = 0;
		int size = 0;
		final String token = "~&";
		final int tokenSize = token.length();
		while ((index = string.indexOf(token, index)) >= 0) {
			splitPositions[size] = index;
			index += tokenSize;
			// After 32 separators the scan stops, so any text after the 32nd is dropped and the
			// array holds exactly 32 entries.
			if (++size >= MAX_SPLIT_INDEX) {
				break;
			}
		}
		boolean maxSize = (size == MAX_SPLIT_INDEX);
		String[] values = new String[size + (maxSize ? 0 : 1)];
		int beginIndex = 0;
		for (int i = 0; i < size; i++) {
			int endIndex = splitPositions[i];
			values[i] = (beginIndex == endIndex) ? "" : string.substring(beginIndex, endIndex);
			beginIndex = endIndex + tokenSize;
		}
		// needed for not max size strings
		if (!maxSize && beginIndex < string.length()) {
			// Only when fewer than 32 separators were found does the array have a slot for the
			// text after the last one.
			values[size] = string.substring(beginIndex);
		}
		return values;
	}

	private void parseStyleFormat(DisplayFormat format, String formatString) {
		String styleFormat = getSubString(formatString, STYLE_BEGIN, STYLE_END);
		if (styleFormat == null) {
			styleFormatFields = new String[0];
			return;
		}
		// A string with no style markers returns before this line, with no style fields set.
		styleFormatFields = split(styleFormat);
		// add style fields
		String styFields = getSubString(formatString, STYFIELDS_BEGIN, STYFIELDS_END);
		if (styFields != null) {
			// The STYFIELDS values go after the style fields, so position 29 reads the first of
			// them only when the style block split into exactly 29 fields.
			String[] styFieldsParsed = split(styFields);
			// we need to extend the array
			String[] mergesFields = new String[styleFormatFields.length + styFieldsParsed.length];
			System.arraycopy(styleFormatFields, 0, mergesFields, 0, styleFormatFields.length);
			System.arraycopy(styFieldsParsed, 0, mergesFields, styleFormatFields.length, styFieldsParsed.length);
			styleFormatFields = mergesFields;
		}
		ShadingFormat shadingFormat = parseShadingFormat();
		if (shadingFormat != null) {
			format.setShadingFormat(shadingFormat);
		}
		parseFont(format);
		parseHorizontalAlignment(format);
		parseVerticalAlignment(format);
		parseAlignment(format); //Managed TextWrapped, RowByRowAutoFit
		// One border object collects every border block; it is attached only if at least one block
		// was found.
		BorderFormat border = FormatFactory.eINSTANCE.createBorderFormat();
		int borderCount = 0;
		while (formatString != null && formatString.length() > 0) {

			String borderStringFormat = getSubString(formatString, borderBeginString, borderEndString);
			if (borderStringFormat == null) {
				break;
			}

			// The count increments even when the block turns out malformed, so each block takes
			// the next slot in left, right, bottom, top, horizontal center, vertical center order.
			parseBorderFormat(border, borderStringFormat, borderCount++);

			// The cut starts from the begin marker that getSubString matched, so identical text
			// earlier in the string does not move it.
			int index = formatString.indexOf(borderBeginString) + borderBeginString.length();
			formatString = formatString.substring(index + borderStringFormat.length() + borderEndString.length());

		}
		if (borderCount > 0) {
			format.setBorderFormat(border);
		}

	}

	/**
	 * When the string has no number block, numberFormatFields keeps whatever the previous parse
	 * left in it.
	 */
	private void parseNumberFormat(DisplayFormat format, String formatString) {
		String numberFormat = getSubString(formatString, NUMBER_BEGIN, NUMBER_END);
		if (numberFormat == null) {
			return;
		}
		numberFormatFields = split(numberFormat);
		parseNumberFormat(format);
	}

	private ShadingFormat parseShadingFormat() {
		ShadingFormat shadingFormat = null;
		ShadingType type = getParsedShadingType();
		if (type != null) {
			shadingFormat = FormatFactory.eINSTANCE.createShadingFormat();
			shadingFormat.setShadingType(type);
		}
		// A shading format is created lazily, so it exists only if a shading type or one of the
		// two colors was present.
		Color color = getParsedColor(BACKGROUND_RED_COLOR_INDEX, BACKGROUND_GREEN_COLOR_INDEX, BACKGROUND_BLUE_COLOR_INDEX);
		if (color != null) {
			if (shadingFormat == null) {
				shadingFormat = FormatFactory.eINSTANCE.createShadingFormat();
			}
			shadingFormat.setBackgroundColor(color);
		}
		color = getParsedColor(FOREGROUND_RED_COLOR_INDEX, FOREGROUND_GREEN_COLOR_INDEX, FOREGROUND_BLUE_COLOR_INDEX);
		if (color != null) {
			if (shadingFormat == null) {
				shadingFormat = FormatFactory.eINSTANCE.createShadingFormat();
			}
			shadingFormat.setForegroundColor(color);
		}
		return shadingFormat;
	}

	private ShadingType getParsedShadingType() {
		String sty = getStyleFields(SHADING_STYLE_INDEX);
		if (sty == null || sty.length() == 0) {
			return null;
		}
		int value = Integer.parseInt(sty);
		return ShadingType.get(value);
	}

	/**
	 * All three fields must be present and non-empty; each holds an integer whose second byte is
	 * the component.
	 */
	private Color getParsedColor(int redField, int greenField, int blueField) {
		Color color = null;
		String red = getStyleFields(redField);
		String green = getStyleFields(greenField);
		String blue = getStyleFields(blueField);
		if (red != null && green != null && blue != null && red.length() > 0 && green.length() > 0
				&& blue.length() > 0) {
			int redHexa = Integer.parseInt(red);
			int greenHexa = Integer.parseInt(green);
			int blueHexa = Integer.parseInt(blue);
			color = getCachedColor(parseColor(redHexa, greenHexa, blueHexa));
		}
		return color;
	}

	private static Color parseColor(int redColor, int greenColor, int blueColor) {
		int red = parseColor(redColor);
		int green = parseColor(greenColor);
		int blue = parseColor(blueColor);
		return new Color(red, green, blue);
	}

	/**
	 * Example: the field "65280" is 0xFF00, which shifts down to 255; "43776" is 0xAB00, giving
	 * 171.
	 */
	private static int parseColor(int colorValue) {
		// Color component is stored in bits 8 to 15
		return (colorValue >> 8) & 0xFF;
	}

	/**
	 * The font format is attached as soon as a style block exists, even if none of its fields are
	 * present.
	 */
	private void parseFont(DisplayFormat format) {
		FontFormat fontFormat = FormatFactory.eINSTANCE.createFontFormat();
		format.setFontFormat(fontFormat);
		parseFontName(fontFormat);
		parseFontSize(fontFormat);
		parseFontColor(fontFormat);
	}

	private void parseFontName(FontFormat fontFormat) {
		String fontName = getStyleFields(FONT_NAME_INDEX);
		// An empty font name field still sets an empty family; only a missing field leaves it
		// unset.
		if (fontName != null) {
			fontFormat.setFontFamily(getString(fontName));
		}
	}

	private void parseFontSize(FontFormat fontFormat) {
		String size = getStyleFields(FONT_SIZE_INDEX);
		if (size != null && size.length() > 0) {
			int fontSize = Integer.parseInt(size);
			fontFormat.setFontSize(fontSize);

		}
	}

	private void parseFontColor(FontFormat fontFormat) {
		Color color = getParsedColor(FONT_RED_COLOR_INDEX, FONT_GREEN_COLOR_INDEX, FONT_BLUE_COLOR_INDEX);
		if (color != null) {
			fontFormat.setColor(color);
		}
	}

	/**
	 * The alignment format is created here only, and the vertical alignment and the wrap and
	 * autofit flags are written onto it afterwards, so this must run first.
	 */
	private void parseHorizontalAlignment(DisplayFormat format) {
		String hAlignment = getStyleFields(HORIZONTAL_ALIGNMENT_INDEX);
		if (hAlignment != null) {
			int horizontalAlignment = Integer.parseInt(hAlignment);
			HorizontalAlignmentType horizontalAlignmentType = ObjectFormatEnums.getHorizontalAlignment(horizontalAlignment);
			AlignmentFormat alignmentFormat = FormatFactory.eINSTANCE.createAlignmentFormat();
			format.setAlignmentFormat(alignmentFormat);
			alignmentFormat.setHorizontalAlignmentType(horizontalAlignmentType);
		}
	}

	private void parseVerticalAlignment(DisplayFormat format) {
		String vAlignment = getStyleFields(VERTICAL_ALIGNMENT_INDEX);
		if (vAlignment != null) {
			int verticalAlignment = Integer.parseInt(vAlignment);
			VerticalAlignmentType verticalAlignmentType = ObjectFormatEnums.getVerticalAlignment(verticalAlignment);
			format.getAlignmentFormat().setVerticalAlignmentType(verticalAlignmentType);
		}
	}
	
	/**
	 * Both flags live in bit 2 (value 4) of their own field: position 29 for text wrapping and
	 * position 30 for row-by-row autofit.
	 */
	private void parseAlignment(DisplayFormat format) {

		//Check for TextWrapped
		long vStyleFields0 = 0;
		long vHaveTextWrapped = 0;
		String sStyleFields0 = getStyleFields(STYFIELDS0_INDEX);
		if (sStyleFields0 != null) {
			vStyleFields0 = Long.parseLong(sStyleFields0);
			
			// Example: "4" or "5" sets wrapping to true; "3" sets it to false.
			vHaveTextWrapped = parseIsTextWrapped(vStyleFields0);
			boolean bHaveTextWrapped = false;
			if (vHaveTextWrapped == 1) {			
				bHaveTextWrapped = (vHaveTextWrapped == 1);			
			}			
			format.getAlignmentFormat().setTextWrapped(bHaveTextWrapped);
		}
		
		//Check for RowByRowAutoFit
		long vStyleFields1 = 0;
		long vHaveRowByRowAutoFit = 0;
		String sStyleFields1 = getStyleFields(STYFIELDS1_INDEX);
		if (sStyleFields1 != null) {
			vStyleFields1 = Long.parseLong(sStyleFields1);	
			
			vHaveRowByRowAutoFit = parseHaveRowByRowAutoFit(vStyleFields1);
			if (vHaveRowByRowAutoFit == 1) {			
				boolean bHaveRowByRowAutoFit = (vHaveRowByRowAutoFit == 1);			
				format.getAlignmentFormat().setRowAutoFit(bHaveRowByRowAutoFit);
			}else {
				//default value
				format.getAlignmentFormat().setRowAutoFit(false);
			}
			
		}
	}	

	/**
	 * Field 3 holds the line type code and fields 4 to 6 the color; any non-numeric field in these
	 * makes the whole block be skipped without setting a border.
	 */
	private void parseBorderFormat(BorderFormat border, String formatString, int borderIndex) {
		try {
			styleBorderFields = split(formatString);
			// Field 3 of a border block holds its line type.
			Integer xiBorderLineTypeValue = Integer.parseInt(styleBorderFields[3]);
			int lineValue = getLineTypeFromXI(xiBorderLineTypeValue);
			LineType line = LineType.get(lineValue);
			BorderStyle borderStyle = FormatFactory.eINSTANCE.createBorderStyle();
			borderStyle.setLineType(line);

			int redHexa = Integer.parseInt(styleBorderFields[RED_BORDER]);
			int greenHexa = Integer.parseInt(styleBorderFields[GREEN_BORDER]);
			int blueHexa = Integer.parseInt(styleBorderFields[BLUE_BORDER]);
			// All-zero components leave the border color unset rather than setting black.
			if (redHexa != 0 || greenHexa != 0 || blueHexa != 0) {
				Color color = getCachedColor(parseColor(redHexa, greenHexa, blueHexa));
				borderStyle.setColor(color);
			}
			// Blocks past the sixth match no case and are parsed but not stored.
			switch (borderIndex) {
			case LEFT_BORDER_INDEX:
				border.setLeftBorder(borderStyle);
				break;
			case RIGHT_BORDER_INDEX:
				border.setRightBorder(borderStyle);
				break;
			case BOTTOM_BORDER_INDEX:
				border.setBottomBorder(borderStyle);
				break;
			case TOP_BORDER_INDEX:
				border.setTopBorder(borderStyle);
				break;
			case HORIZONTAL_CENTER_INDEX:
				border.setHCenterBorder(borderStyle);
				break;
			case VERTICAL_CENTER_INDEX:
				border.setVCenterBorder(borderStyle);
				break;
			}
		} catch (NumberFormatException e) {
			// ignore malformed border
		}
	}

	/*
	 * Conversion of XI border line types to LineType values
	 */
	private int getLineTypeFromXI(Integer value) {
		// Example: code 6 maps to SOLID_LINE2_VALUE, which is 2; codes 0 and 1 and any unlisted
		// code give NO_LINE_VALUE.
		switch (value) {
		case 0: {
			return LineType.NO_LINE_VALUE;
		}
		case 1: {
			return LineType.NO_LINE_VALUE;
		}
		case 2: {
			return LineType.SOLID_LINE1_VALUE;
		}
		case 3: {
			return LineType.DOTTED_LINE1_VALUE;
		}
		case 4: {
			return LineType.DOTTED_LINE2_VALUE;
		}
		case 5: {
			return LineType.DOTTED_LINE3_VALUE;
		}
		case 6: {
			return LineType.SOLID_LINE2_VALUE;
		}
		case 7: {
			return LineType.SOLID_LINE3_VALUE;
		}
		case 8: {
			return LineType.SOLID_LINE4_VALUE;
		}
		case 9: {
			return LineType.DOUBLE_LINE1_VALUE;
		}
		case 10: {
			return LineType.DOUBLE_LINE2_VALUE;
		}
		}
		return LineType.NO_LINE_VALUE;
	}

	/**
	 * Each of the four sign cases is set only when it has a color or a pattern, while the type is
	 * always set, possibly to null.
	 */
	private void parseNumberFormat(DisplayFormat format) {
		NumberFormat numberFormat = FormatFactory.eINSTANCE.createNumberFormat();
		TextFormat positiveTextFormat = parseNumberFormat(POSITIVE_COLOR_INDEX, POSITIVE_FORMAT_INDEX);
		if (positiveTextFormat != null) {
			numberFormat.setPositiveFormat(positiveTextFormat);
		}
		TextFormat negativeTextFormat = parseNumberFormat(NEGATIVE_COLOR_INDEX, NEGATIVE_FORMAT_INDEX);
		if (negativeTextFormat != null) {
			numberFormat.setNegativeFormat(negativeTextFormat);
		}
		TextFormat zeroTextFormat = parseNumberFormat(EQUALS_TO_ZERO_COLOR_INDEX, EQUALS_TO_ZERO_FORMAT_INDEX);
		if (zeroTextFormat != null) {
			numberFormat.setZeroFormat(zeroTextFormat);
		}
		TextFormat undefinedTextFormat = parseNumberFormat(UNDEFINED_COLOR_INDEX, UNDEFINED_FORMAT_INDEX);
		if (undefinedTextFormat != null) {
			numberFormat.setUndefinedFormat(undefinedTextFormat);
		}
		numberFormat.setType(parseNumberFormatType());
		format.setDataFormat(numberFormat);
	}

	/**
	 * Example: an empty color field with the pattern "0.00" yields a text format with a null color
	 * and "0.00"; both empty yields null.
	 */
	private TextFormat parseNumberFormat(int colorIndex, int formatIndex) {
		Color color = getColor(getNumberFields(colorIndex));
		String format = getNumberFields(formatIndex);
		TextFormat textFormat = null;
		if (color != null || (format != null && format.length() > 0)) {
			textFormat = FormatFactory.eINSTANCE.createTextFormat();
			textFormat.setColor(color);
			textFormat.setFormat(getString(format));
		}
		return textFormat;
	}

	/**
	 * The type field is read as a FormatType index; an empty or missing field gives null.
	 */
	private FormatType parseNumberFormatType() {
		FormatType formatType = null;
		String type = getNumberFields(NUMBER_TYPE_INDEX);
		if (type != null && type.length() > 0) {
			int numberFormatType = Integer.parseInt(type);
			formatType = com.torvevia.xi.sdk.universe.format.FormatType.getByIndex(numberFormatType);
		}
		return formatType;
	}

	/**
	 * Bit flags read from the style fields.
	 */
	private static long parseHaveTextHTML(long value) {
		return ((value >> 30) & 0x0001);
	}

	private static long parseIsTextHTML(long value) {
		return ((value >> 31) & 0x0001);
	}

	private static long parseHaveTextHyperlink(long value) {
		return ((value >> 3) & 0x0001);
	}

	private static long parseIsTextHyperlink(long value) {
		return ((value >> 4) & 0x0001);
	}

	/**
	 * Text wrapping and row autofit both read bit 2, but of different fields.
	 */
	private static long parseIsTextWrapped(long value) {
		return ((value >> 2) & 0x0001);
	}

	private static long parseHaveRowByRowAutoFit(long value) {
		return ((value >> 2) & 0x0001);
	}

	/**
	 * @return "NONE", "HTML" or "LINK"
	 */
	public String getDisplayHintType() {

		//Default
		String displayHintType = DisplayHintNONE;

		//Check parameters
		String sStyleFields0 = getStyleFields(STYFIELDS0_INDEX);
		if (sStyleFields0 == null) {
			return displayHintType;
		}

		// styleFormatFields must come from an earlier parse; without either flag field the hint
		// stays "NONE".
		long vStyleFields0 = Long.parseLong(sStyleFields0);

		String sStyleFields1 = getStyleFields(STYFIELDS1_INDEX);

		if (sStyleFields1 == null) {
			return displayHintType;
		}

		long vStyleFields1 = Long.parseLong(sStyleFields1);

		//Check for HTML
		long vHaveTextHTML = 0;
		long vIsTextHTML = 0;
		// Only positive values are tested, so zero or negative fields keep their flags at 0.
		if (vStyleFields0 > 0) {
			vHaveTextHTML = parseHaveTextHTML(vStyleFields0);
			vIsTextHTML = parseIsTextHTML(vStyleFields0);

		}
		//Check for Link
		long vHaveTextHyperlink = 0;
		long vIsTextHyperlink = 0;
		if (vStyleFields1 > 0) {

			vHaveTextHyperlink = parseHaveTextHyperlink(vStyleFields1);
			vIsTextHyperlink = parseIsTextHyperlink(vStyleFields1);
		}
		// HTML needs bits 30 and 31 of the first field set together; LINK needs bits 3 and 4 of
		// the second, as in the value 24.
		if (vHaveTextHTML == 1 && vIsTextHTML == 1) {
			displayHintType = DisplayHintHTML;
		}
		// Tested after HTML, so when both hold, LINK wins.
		if (vHaveTextHyperlink == 1 && vIsTextHyperlink == 1) {
			displayHintType = DisplayHintLINK;
		}

		return displayHintType;
	}

}
