/*
 * Copies the display formatting of a source business object (font, alignment, shading, borders and
 * number or date formats) onto the matching business object of the target model, and derives a
 * display hint from the source's output mask. parseObjectFormat is the single entry point: it
 * creates one target DisplayFormat and passes it to five converters in turn, each filling its own
 * part. Each converter reads the source format and returns false when its part is absent. Colors,
 * text formats and border styles are rebuilt through shared helpers, and the display hint comes
 * from bit flags inside a delimited section of the mask string.
 */
package com.torvevia.universe.migration.format;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.toolkit.format.BorderStyle;
import com.torvevia.mds.toolkit.format.DateFormat;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.toolkit.format.FormatFactory;
import com.torvevia.mds.toolkit.format.FormatType;
import com.torvevia.mds.toolkit.format.HorizontalAlignmentType;
import com.torvevia.mds.toolkit.format.LineType;
import com.torvevia.mds.toolkit.format.NumberFormat;
import com.torvevia.mds.toolkit.format.TextFormat;
import com.torvevia.mds.toolkit.format.VerticalAlignmentType;
import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.DisplayHint;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.format.AlignmentFormat;
import com.torvevia.xi.sdk.universe.format.BorderFormat;
import com.torvevia.xi.sdk.universe.format.DataFormat;
import com.torvevia.xi.sdk.universe.format.FontFormat;
import com.torvevia.xi.sdk.universe.format.ShadingFormat;
import com.torvevia.xi.sdk.universe.format.ShadingType;

/**
 * Keeps no per-call state beyond the static logger, so one instance can convert many objects one
 * after another.
 */
public class ObjectFormatConverter {

	//Log
	private static ILogger LOGGER = LoggerManager.getLogger(ObjectFormatConverter.class);

	/**
	 * Converts the format of xiBo onto bo; returns at once for a null xiBo, so the converters that
	 * do not check xiBo themselves rely on this guard. If no converter reports a part,
	 * bo.setFormat is never called and bo keeps whatever format it already had.
	 */
	public void parseObjectFormat(BusinessObject bo, XIBOObject xiBo) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("parseObjectFormat");
		}

		if (xiBo == null) {
			return;
		}
		boolean hasFormat = false;
		// The same DisplayFormat instance is filled by every converter, so parts accumulate and
		// later setFormat calls re-attach one object that already holds the earlier parts.
		DisplayFormat df = FormatFactory.eINSTANCE.createDisplayFormat();

		hasFormat = convertFontFormat(df, xiBo);
		if (hasFormat) {			
			bo.setFormat(df);
		}
		hasFormat = convertAlignmentFormat(df, xiBo);
		if (hasFormat) {			
			bo.setFormat(df);
		}
		hasFormat = convertShadingFormat(df, xiBo);
		if (hasFormat) {			
			bo.setFormat(df);
		}
		hasFormat = convertBorderFormat(df, xiBo);
		if (hasFormat) {			
			bo.setFormat(df);
		}
		hasFormat = convertDataFormat(df, xiBo);
		if (hasFormat) {			
			bo.setFormat(df);
		}

		// The display hint is set whether or not any format part was found; the output mask must
		// be non-null because parseDisplayHintType searches it directly.
		String formatString = xiBo.getOutputMask();
		bo.setDisplayHint(parseDisplayHintType(formatString));
	}

	/**
	 * Builds a target border format from the source's six border sides and stores it in df;
	 * returns false when the source has no format or no border format.
	 */
	private boolean convertBorderFormat(DisplayFormat df, XIBOObject xiBo) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("convertBorderFormat");
		}
		if (xiBo == null) {
			return false;
		}

		com.torvevia.xi.sdk.universe.format.DisplayFormat tmpDf = xiBo.getFormat();
		if (tmpDf == null) {
			return false;
		}

		BorderFormat xiBf = tmpDf.getBorderFormat();
		if (xiBf == null) {
			return false;
		}

		com.torvevia.mds.toolkit.format.BorderFormat bf = 
			FormatFactory.eINSTANCE.createBorderFormat();

		// A side missing in the source converts to a null style instead of a default one, so the
		// target side stays unset.
		bf.setBottomBorder(convertBorderStyle(xiBf.getBottomBorder()));
		bf.setHCenterBorder(convertBorderStyle(xiBf.getHCenterBorder()));
		bf.setLeftBorder(convertBorderStyle(xiBf.getLeftBorder()));
		bf.setRightBorder(convertBorderStyle(xiBf.getRightBorder()));
		bf.setTopBorder(convertBorderStyle(xiBf.getTopBorder()));
		bf.setVCenterBorder(convertBorderStyle(xiBf.getVCenterBorder()));
		df.setBorderFormat(bf);
		return true;
	}

	/**
	 * Rebuilds one border side from its color and line type; returns null for a null source side.
	 */
	private BorderStyle convertBorderStyle(com.torvevia.xi.sdk.universe.format.BorderStyle xiBs) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("convertBorderStyle");
		}
		if (xiBs == null) {
			return null;
		}
		BorderStyle bs = FormatFactory.eINSTANCE.createBorderStyle();
		bs.setColor(convertColor(xiBs.getColor()));
		bs.setLineType(convertLineType(xiBs.getLineType()));
		return bs;
	}

	private LineType convertLineType(com.torvevia.xi.sdk.universe.format.LineType xiLt) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("convertLineType");
		}
		// NO_LINE is only the starting value; the lookup below replaces it with the result for the
		// source constant's name.
		LineType lt = LineType.NO_LINE;
		// Looks up the target line type by the source constant's name, so both sets must use the
		// same names. A null source line type or a rejected name is logged as a warning and
		// rethrown wrapped in RuntimeException, aborting the whole conversion.
		try {
			lt = LineType.get(xiLt.getName());
		} catch (IllegalArgumentException e) {
			LOGGER.warn("ObjectFormatConverter.convertLineType", e);
			throw new RuntimeException(e);
		} catch (NullPointerException e) {
			LOGGER.warn("ObjectFormatConverter.convertLineType", e);
			throw new RuntimeException(e);
		}
		return lt;
	}

	/**
	 * Converts the source data format into a number or date format depending on its data type. Any
	 * other type yields false and leaves df without a data format.
	 */
	private boolean convertDataFormat(DisplayFormat df, XIBOObject xiBo) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("convertDataFormat");
		}
		if (xiBo == null) {
			return false;
		}

		com.torvevia.xi.sdk.universe.format.DisplayFormat tmpDf = xiBo.getFormat();
		if (tmpDf == null) {
			return false;
		}

		DataFormat xiDf = tmpDf.getDataFormat();
		if (xiDf == null) {
			return false;
		}
		com.torvevia.mds.toolkit.format.DataFormat dfOut = null;
		boolean hasDataFormat = false;

		// NUMERIC goes to a number format, while DATE and DATE_TIME both go to a date format; in
		// each case the same source object is read through the source number-format type.
		if (xiDf.getDataType().equals(XIDataType.NUMERIC)) {
			dfOut = FormatFactory.eINSTANCE.createNumberFormat();
			hasDataFormat = convertNumberFormat((NumberFormat) dfOut,
					(com.torvevia.xi.sdk.universe.format.NumberFormat) xiDf);
		} else if (xiDf.getDataType().equals(XIDataType.DATE) 
				|| xiDf.getDataType().equals(XIDataType.DATE_TIME)) {
			dfOut = FormatFactory.eINSTANCE.createDateFormat();
			hasDataFormat = convertDateFormat((DateFormat) dfOut,
					(com.torvevia.xi.sdk.universe.format.NumberFormat) xiDf);
		} else {
			return false;
		}

		// The target data format is attached only when the specific converter accepted its input.
		if (hasDataFormat) {
			df.setDataFormat(dfOut);
		}
		return true;
	}

	/**
	 * Copies the four sign-dependent text formats (negative, positive, undefined, zero) and maps
	 * the data type; returns false only for a null source.
	 */
	private boolean convertNumberFormat(NumberFormat newNumberFormat,
			com.torvevia.xi.sdk.universe.format.NumberFormat xiNumberFormat) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("convertNumberFormat");
		}
		if (xiNumberFormat == null) {
			return false;
		}

		newNumberFormat.setNegativeFormat(convertTextFormat(xiNumberFormat.getNegativeFormat()));
		newNumberFormat.setPositiveFormat(convertTextFormat(xiNumberFormat.getPositiveFormat()));
		newNumberFormat.setUndefinedFormat(convertTextFormat(xiNumberFormat.getUndefinedFormat()));
		newNumberFormat.setZeroFormat(convertTextFormat(xiNumberFormat.getZeroFormat()));

		// Maps constants of the same name one to one, except NULL, which becomes CUSTOM, and any
		// unlisted constant, which falls back to STRING.
		switch (xiNumberFormat.getDataType()) {
		case BLOB:
			newNumberFormat.setDataType(FormatType.BLOB);
			break;
		case DATE:
			newNumberFormat.setDataType(FormatType.DATE);
			break;
		case DATE_TIME:
			newNumberFormat.setDataType(FormatType.DATE_TIME);
			break;
		case NUMERIC:
			newNumberFormat.setDataType(FormatType.NUMERIC);
			break;
		case STRING:
			newNumberFormat.setDataType(FormatType.STRING);
			break;
		case NULL:
			newNumberFormat.setDataType(FormatType.CUSTOM);
			break;
		default:
			newNumberFormat.setDataType(FormatType.STRING);
			break;
		}
		return true;
	}

	/**
	 * Fills a date format from the source: its positive text format becomes the date format and
	 * its undefined format is kept; the negative and zero formats have no place in a date format
	 * and are dropped.
	 */
	private boolean convertDateFormat(DateFormat newDateFormat,
			com.torvevia.xi.sdk.universe.format.NumberFormat xiNumberFormat) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("convertDateFormat");
		}
		if (xiNumberFormat == null) {
			return false;
		}		

		newDateFormat.setDateFormat(convertTextFormat(xiNumberFormat.getPositiveFormat()));
		newDateFormat.setUndefinedFormat(convertTextFormat(xiNumberFormat.getUndefinedFormat()));

		// Uses the same mapping as the number converter: NULL becomes CUSTOM and unlisted
		// constants become STRING.
		switch (xiNumberFormat.getDataType()) {
		case BLOB:
			newDateFormat.setDataType(FormatType.BLOB);
			break;
		case DATE:
			newDateFormat.setDataType(FormatType.DATE);
			break;
		case DATE_TIME:
			newDateFormat.setDataType(FormatType.DATE_TIME);
			break;
		case NUMERIC:
			newDateFormat.setDataType(FormatType.NUMERIC);
			break;
		case STRING:
			newDateFormat.setDataType(FormatType.STRING);
			break;
		case NULL:
			newDateFormat.setDataType(FormatType.CUSTOM);
			break;
		default:
			newDateFormat.setDataType(FormatType.STRING);
			break;
		}
		return true;
	}

	/**
	 * Rebuilds one text format, copying its color and format string; a null source gives null so
	 * the caller's setter clears that slot.
	 */
	private TextFormat convertTextFormat(com.torvevia.xi.sdk.universe.format.TextFormat xiTf) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("convertTextFormat");
		}
		if (xiTf == null) {
			return null;
		}
		TextFormat newTextFormat = FormatFactory.eINSTANCE.createTextFormat();

		Color newColor = convertColor(xiTf.getColor());
		newTextFormat.setColor(newColor);

		newTextFormat.setFormat(xiTf.getFormat());
		return newTextFormat;
	}

	/**
	 * Copies bold, italic, family, size and color into a new target font format; needs a non-null
	 * xiBo, which parseObjectFormat guarantees.
	 */
	private boolean convertFontFormat(DisplayFormat df, XIBOObject xiBo) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("convertFontFormat");
		}		

		com.torvevia.xi.sdk.universe.format.DisplayFormat displayFormat = xiBo.getFormat();
		if (displayFormat == null) {
			return false;
		}
		FontFormat xiFf = displayFormat.getFontFormat();
		if (xiFf == null) {
			return false;
		}
		com.torvevia.mds.toolkit.format.FontFormat ff = 
			FormatFactory.eINSTANCE.createFontFormat();

		ff.setBold(xiFf.isBold());
		ff.setItalic(xiFf.isItalic());
		ff.setFontFamily(xiFf.getFontFamily());
		ff.setFontSize(xiFf.getFontSize());

		convertFontColor(ff, xiFf);
		df.setFontFormat(ff);
		return true;
	}

	private void convertFontColor(com.torvevia.mds.toolkit.format.FontFormat ff, FontFormat xiFf) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("convertFontColor");
		}
		if (xiFf == null) {
			return;
		}
		com.torvevia.xi.sdk.universe.aw.Color xiColor = xiFf.getColor();
		Color newColor = convertColor(xiColor);
		ff.setColor(newColor);
	}

	/**
	 * Copies filling, indentation, repetition, wrapping and auto-fit flags, then the two alignment
	 * types; needs a non-null xiBo, guaranteed by parseObjectFormat.
	 */
	private boolean convertAlignmentFormat(DisplayFormat df, XIBOObject xiBo) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("convertAlignmentFormat");
		}		

		com.torvevia.xi.sdk.universe.format.DisplayFormat displayFormat = xiBo.getFormat();
		if (displayFormat == null) {
			return false;
		}
		AlignmentFormat xiAf = displayFormat.getAlignmentFormat();
		if (xiAf == null) {
			return false;
		}
		com.torvevia.mds.toolkit.format.AlignmentFormat af = 
			FormatFactory.eINSTANCE.createAlignmentFormat();

		af.setFilled(xiAf.isFilled());
		af.setFillingCharacter(xiAf.getFillingCharacter());
		af.setHorizontalIndentation(xiAf.getHorizontalIndentation());
		af.setPageRepeated(xiAf.isPageRepeated());
		af.setTextWrapped(xiAf.isTextWrapped());
		af.setRowAutoFit(xiAf.isRowAutoFit());

		convertHorizontalAlignmentType(af, xiAf);
		convertVerticalAlignmentType(af, xiAf);

		df.setAlignmentFormat(af);
		return true;		
	}

	private void convertHorizontalAlignmentType(com.torvevia.mds.toolkit.format.AlignmentFormat af, AlignmentFormat xiAf) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("convertHorizontalAlignmentType");
		}

		// Same-named constants map directly; any other horizontal type becomes GENERAL.
		switch (xiAf.getHorizontalAlignmentType()) {
		case CENTER:
			af.setHorizontalAlignmentType(HorizontalAlignmentType.CENTER);
			break;
		case JUSTIFY:
			af.setHorizontalAlignmentType(HorizontalAlignmentType.JUSTIFY);
			break;
		case GENERAL:
			af.setHorizontalAlignmentType(HorizontalAlignmentType.GENERAL);
			break;
		case LEFT:
			af.setHorizontalAlignmentType(HorizontalAlignmentType.LEFT);
			break;
		case RIGHT:
			af.setHorizontalAlignmentType(HorizontalAlignmentType.RIGHT);
			break;
		default:
			af.setHorizontalAlignmentType(HorizontalAlignmentType.GENERAL);
			break;
		}
	}

	private void convertVerticalAlignmentType(com.torvevia.mds.toolkit.format.AlignmentFormat af, AlignmentFormat xiAf) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("convertVerticalAlignmentType");
		}

		// Same-named constants map directly; any other vertical type becomes CENTER.
		switch (xiAf.getVerticalAlignmentType()) {
		case BOTTOM:
			af.setVerticalAlignmentType(VerticalAlignmentType.BOTTOM);
			break;
		case CENTER:
			af.setVerticalAlignmentType(VerticalAlignmentType.CENTER);
			break;
		case TOP:
			af.setVerticalAlignmentType(VerticalAlignmentType.TOP);
			break;
		default:
			af.setVerticalAlignmentType(VerticalAlignmentType.CENTER);
			break;
		}
	}

	/**
	 * Builds the target shading from the source's foreground color, background color and shading
	 * type; returns false when the source has no format or no shading format.
	 */
	private boolean convertShadingFormat(DisplayFormat df, XIBOObject xiBo) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("convertShadingFormat");
		}
		if (xiBo == null) {
			return false;
		}

		com.torvevia.xi.sdk.universe.format.DisplayFormat tmpDf = xiBo.getFormat();
		if (tmpDf == null) {
			return false;
		}

		ShadingFormat xiSf = tmpDf.getShadingFormat();
		if (xiSf == null) {
			return false;
		}
		com.torvevia.mds.toolkit.format.ShadingFormat sf = 
			FormatFactory.eINSTANCE.createShadingFormat();

		convertForegroundColor(sf, xiSf);
		convertBackgroundColor(sf, xiSf);
		convertShadingType(sf, xiSf);

		df.setShadingFormat(sf);
		return true;
	}

	private void convertForegroundColor(com.torvevia.mds.toolkit.format.ShadingFormat sf, ShadingFormat xiSf) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("convertForegroundColor");
		}		
		com.torvevia.xi.sdk.universe.aw.Color xiForegroundColor = xiSf.getForegroundColor();
		Color newForegroundColor = convertColor(xiForegroundColor);
		sf.setForegroundColor(newForegroundColor);
	}

	private void convertBackgroundColor(com.torvevia.mds.toolkit.format.ShadingFormat sf, ShadingFormat xiSf) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("convertBackgroundColor");
		}		
		com.torvevia.xi.sdk.universe.aw.Color xiBackgroundColor = xiSf.getBackgroundColor();
		Color newBackgroundColor = convertColor(xiBackgroundColor);
		sf.setBackgroundColor(newBackgroundColor);
	}

	/**
	 * Copies the red, green and blue components into a new target color; a null source color gives
	 * null, which leaves the target color unset.
	 */
	private Color convertColor(com.torvevia.xi.sdk.universe.aw.Color color) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("parseObjectFormat");
		}				

		if (color != null) {
			return new Color(color.getRed(), color.getGreen(), color.getBlue());
		}
		return null;
	}

	private void convertShadingType(com.torvevia.mds.toolkit.format.ShadingFormat sf, ShadingFormat xiSf) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("convertShadingType");
		}
		ShadingType xiStype = xiSf.getShadingType();
		// Looks up the target shading type by the source constant's name, so the two sets must
		// share names for the conversion to succeed.
		com.torvevia.mds.toolkit.format.ShadingType stype = com.torvevia.mds.toolkit.format.ShadingType.valueOf(xiStype.getName());
		sf.setShadingType(stype);		
	}

	/**
	 * Gets the sub-string from 'String'.  It returns a string from the
	 * position after the begin string through (non-inclusive) the position before the end string.
	 * @param string the string to search
	 * @param begin the leading marker
	 * @param end the trailing marker
	 * @return the sub-string, or null if a marker is not found
	 */
	private static String getSubString(String string, String begin, String end) {
		String subString = null;
		int begIndex = -1;
		int endIndex = -1;

		// With string "a_STYFIELDS~&12~&34~&STYFIELDS_~&b", begin is found at 1 and content starts
		// at 13; the end marker, searched from 13, is found at 21, giving "12~&34~&".
		if ((begIndex = string.indexOf(begin)) >= 0) {
			int begIndex1 = begIndex + begin.length();
			endIndex = string.indexOf(end, begIndex1);

			// Requiring a positive index means a missing end marker also yields null.
			if (endIndex > 0) {
				subString = string.substring(begIndex1,  endIndex);
			}
		}

		return subString;
	}



	/**
	 *  Splits the string by '~&' into at most MAX_FORMAT_LENGTH segments.
	 */
	private String[] split(String string) {
		// Splits on "~&" for at most three separators. Each token ends at a separator; text after
		// the last separator becomes one more token only while fewer than three were found.
		int i = 0, j = 0;
		int MAX_FORMAT_LENGTH = 3;
		int[] indexes = new int[MAX_FORMAT_LENGTH];
		int size = "~&".length();
		while ((i = string.indexOf("~&", i)) >= 0) {
			indexes[j] = i;
			i += size;
			j++;

			if (j >= MAX_FORMAT_LENGTH) {
				break;
			}
		}

		// Once three separators are found, scanning stops and anything after the third is dropped:
		// "1~&2~&3~&4" gives "1", "2", "3".
		boolean done = (j == MAX_FORMAT_LENGTH);
		String[] tokens = new String[ j + (done ? 0 : 1) ];

		i = 0;
		for (int k = 0; k < j; k++) {
			// Two adjacent separators produce an empty token rather than being merged.
			tokens[k] = i == indexes[k]
                        ? ""
                        					: string.substring(i, indexes[k]);
			i = indexes[k] + size;
		}

		// A string ending in a separator leaves the last slot null: "12~&34~&" gives {"12", "34",
		// null}.
		if (!done && i < string.length()) {
			tokens[j] = string.substring(i);
		}

		return tokens; 
	}

	/**
	 * The four parsers below each return one bit (0 or 1) of a style word: bits 30 and 31 of the
	 * first word mark HTML text, and bits 3 and 4 of the second word mark a hyperlink.
	 */
	private static long parseHaveTextHTML(long styleFields) {
		return (styleFields >> 30) & 1;
	}

	private static long parseIsTextHTML(long styleFields) {
		return (styleFields >> 31) & 1;
	}

	private static long parseHaveTextHyperlink(long styleFields) {
		return (styleFields >> 3) & 1;
	}

	private static long parseIsTextHyperlink(long styleFields) {
		return (styleFields >> 4) & 1;
	}

	/**
	 * Reads the section of the mask between "_STYFIELDS~&" and "STYFIELDS_~&", splits it, and
	 * treats its first two tokens as numeric style words. Returns NONE when the section or either
	 * token is missing.
	 */
	private DisplayHint parseDisplayHintType(String formatString) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("parseDisplayHintType");
		}
		DisplayHint displayHintType = DisplayHint.NONE;

		final String STYFIELDS_BEGIN = "_STYFIELDS~&";
		final String STYFIELDS_END = "STYFIELDS_~&";

		String _STYFIELDS = getSubString(formatString, STYFIELDS_BEGIN, STYFIELDS_END);
		if (_STYFIELDS == null) {
			return displayHintType;
		}

		String[] values = split(_STYFIELDS);
		String sStyleFields0 = values[0];
		if (sStyleFields0 == null) {
			return displayHintType;
		}
		// A token that is not a decimal long makes Long.parseLong throw NumberFormatException,
		// which ends the conversion.
		long vStyleFields0 = Long.parseLong(sStyleFields0);

		String sStyleFields1 = values[1];
		if (sStyleFields1 == null) {
			return displayHintType;
		}
		long vStyleFields1 = Long.parseLong(sStyleFields1);

		long vHaveTextHTML = 0;
		long vIsTextHTML = 0;
		// Only a positive word is inspected, so zero or a negative value leaves both HTML flags at
		// 0; for example 3221225472 (bits 30 and 31 set) passes and marks HTML.
		if (vStyleFields0 > 0) {
			vHaveTextHTML = parseHaveTextHTML(vStyleFields0);
			vIsTextHTML = parseIsTextHTML(vStyleFields0);
		} 

		long vHaveTextHyperlink = 0;
		long vIsTextHyperlink = 0;
		// The same rule holds for the second word: 24 sets bits 3 and 4 and marks a hyperlink.
		if (vStyleFields1 > 0) {
			vHaveTextHyperlink= parseHaveTextHyperlink(vStyleFields1);
			vIsTextHyperlink = parseIsTextHyperlink(vStyleFields1);
		}

		if (vHaveTextHTML == 1 && vIsTextHTML == 1) {
			displayHintType = DisplayHint.HTML;
		}
		// The hyperlink test runs last, so when both pairs of bits are set the hint ends up as
		// LINK, not HTML.
		if (vHaveTextHyperlink == 1 && vIsTextHyperlink == 1) {
			displayHintType = DisplayHint.LINK;
		}

		return displayHintType;
	}
}
