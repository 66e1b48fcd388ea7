/*
 * Builds a serialized pattern string from a NumberFormat by joining each section's format text and
 * legacy color id with the SEPARATOR token. getFmtLibSerialPattern picks the layout from the
 * format type: numeric-like types get up to four sections (positive, negative, zero, undefined),
 * DATE_TIME gets positive and undefined, and any other type yields null. Trailing empty sections
 * are dropped. An empty middle section is still written when a later section has content, so each
 * section keeps its position.
 */
package com.torvevia.xi.sdk.localisation;

import com.torvevia.xi.sdk.universe.aw.Color;
import com.torvevia.xi.sdk.universe.format.FormatType;
import com.torvevia.xi.sdk.universe.format.LegacyColor;
import com.torvevia.xi.sdk.universe.format.NumberFormat;
import com.torvevia.xi.sdk.universe.format.TextFormat;

/**
 * Mini format builder helper class
 */
public class FormatBuilder
{
  /**
   * stream pattern separator
   */
  public static final String SEPARATOR = "T[FS]";
  
  /**
   * Gets the map format pattern
   * @param numberFormat number format definition
   * @return format Map pattern
   */
  private static String getNumericFormatPattern(NumberFormat numberFormat)
  {
    StringBuffer result = new StringBuffer();
    
    TextFormat positiveFormat = numberFormat.getPositiveFormat();
    TextFormat negativeFormat = numberFormat.getNegativeFormat();
    TextFormat zeroFormat = numberFormat.getZeroFormat();
    TextFormat undefinedFormat = numberFormat.getUndefinedFormat();
    
    // A missing sub-format becomes an empty string, so the emptiness tests below treat "absent"
    // and "blank" alike.
    String posString = positiveFormat == null ? "" : positiveFormat.getFormat();
    String negString = negativeFormat == null ? "" : negativeFormat.getFormat();
    String nulString = zeroFormat == null ? "" : zeroFormat.getFormat();
    String undString = undefinedFormat == null ? "" : undefinedFormat.getFormat();
    String posColor = positiveFormat == null ? "" : getColor(positiveFormat.getColor());
    String negColor = negativeFormat == null ? "" : getColor(negativeFormat.getColor());
    String nulColor = zeroFormat == null ? "" : getColor(zeroFormat.getColor());
    String undColor = undefinedFormat == null ? "" : getColor(undefinedFormat.getColor());

    result.append(posString);
    result.append(posColor);
    // The negative section is written if it or any later section is non-empty. Example: positive
    // "0.00" and zero "-" with the rest absent gives "0.00T[FS]T[FS]-", because the empty negative
    // slot is kept to hold the zero section's place.
    if (negString.length() != 0 || nulString.length() != 0 || undString.length() != 0 || negColor.length() != 0 || nulColor.length() != 0 || undColor.length() != 0) {
      result.append(SEPARATOR).append(negString).append(negColor);
    }
    // Written when the zero or undefined section has content, so undefined always lands in the
    // fourth slot.
    if (nulString.length() != 0 || undString.length() != 0 || nulColor.length() != 0 || undColor.length() != 0) {
      result.append(SEPARATOR).append(nulString).append(nulColor);
    }
    if (undString.length() != 0 || undColor.length() != 0) {
      result.append(SEPARATOR).append(undString).append(undColor);
    }
    
    return result.toString();
  }
  
  /**
   * Gets the legacy map format pattern
   * @param numberFormat number format definition
   * @return legacy format Map pattern
   */
  private static String getDateFormatPattern(NumberFormat numberFormat)
  {
    StringBuffer result = new StringBuffer();

    TextFormat positiveFormat = numberFormat.getPositiveFormat();
    TextFormat undefinedFormat = numberFormat.getUndefinedFormat();

    // Date/time formats use only the positive and undefined sub-formats; negative and zero are
    // ignored even if set.
    String posString = positiveFormat == null ? "" : positiveFormat.getFormat();
    String undString = undefinedFormat == null ? "" : undefinedFormat.getFormat();
    String posColor = positiveFormat == null ? "" : getColor(positiveFormat.getColor());
    String undColor = undefinedFormat == null ? "" : getColor(undefinedFormat.getColor());

    result.append(posString);
    result.append(posColor);
    // Gives at most two sections, e.g. "dd/MM/yyyy" alone, or that text followed by SEPARATOR and
    // the undefined text.
    if (undString.length() != 0 || undColor.length() != 0) {
      result.append(SEPARATOR).append(undString).append(undColor);
    }

    return result.toString();
  }

  /**
   * Builds the format serialNumber
   * @param numberFormat
   * @return number format serialNumberString
   */
  public static String getFmtLibSerialPattern(NumberFormat numberFormat)
  {
    String result = null;

    FormatType formatType = numberFormat.getType();
    // The eight numeric-like types share the four-section layout. Any type not listed here and not
    // DATE_TIME leaves result null.
    if (formatType == FormatType.DEFAULT || formatType == FormatType.CUSTOM || 
        formatType == FormatType.NUMERICAL || formatType == FormatType.CURRENCY || 
        formatType == FormatType.SCIENTIFIC || formatType == FormatType.PERCENTAGE || 
        formatType == FormatType.CONDITIONAL || formatType == FormatType.BOOLEAN) {
      result =  getNumericFormatPattern(numberFormat);
    } else if (formatType == FormatType.DATE_TIME) {
      result =  getDateFormatPattern(numberFormat);
    }
   
    // May be null for unsupported format types, so callers must check before use.
    return result;
  }
  
  /**
   * Maps a color to its legacy id. A color with no legacy mapping adds an empty string, so it adds
   * nothing to its section.
   */
  private static String getColor(Color color)
  {
    LegacyColor legacyColor = LegacyColor.getLegacyColor(color);
    return legacyColor == null ? "" : legacyColor.getId();
  }
}
