/*
 * Converts a display format from the toolkit model into one serialized fmtlib pattern string. The
 * display format's data format is dispatched on its runtime type. Number formats yield four text
 * sub-formats (positive, negative, zero, undefined) and date formats yield two (date, undefined).
 * Each sub-format string is parsed into a BoFmtPattern of the matching kind, with its color
 * appended as a color token. The tokens are then copied into one combined pattern with separator
 * tokens between the sections, and that pattern is serialized back to a string. A sub-format
 * string that fails to parse raises IllegalStateException.
 */
package com.torvevia.dsl.services.datasource;

import com.torvevia.i18n.fmtlib.BoDatePatternString;
import com.torvevia.i18n.fmtlib.BoFmtPattern;
import com.torvevia.i18n.fmtlib.BoFmtToken;
import com.torvevia.i18n.fmtlib.BoNumberPatternString;
import com.torvevia.i18n.fmtlib.BoToken;
import com.torvevia.mds.toolkit.format.DataFormat;
import com.torvevia.mds.toolkit.format.DateFormat;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.toolkit.format.NumberFormat;
import com.torvevia.mds.toolkit.format.TextFormat;
import com.torvevia.mds.toolkit.ui.Color;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Stateless utility: every method is static and the only shared state is the color map, which is
 * filled once at class load.
 */
public class FormatAdapter 
{
  /**
   * Return Patternstring 
   */
  public static String adaptDisplayFormat(DisplayFormat displayFormat)
  {
    // Stays null when the display format is null, when it has no data format, or when the data
    // format is neither a number nor a date format.
    String slFormat = null;
    if (displayFormat != null)
    {
      DataFormat dataFormat = displayFormat.getDataFormat();
      slFormat = adaptDataFormat(dataFormat);
    }
    return slFormat;
  }
  
  private static String adaptDataFormat(DataFormat dataFormat)
  {
    String slFormat = null;    
    if (dataFormat != null)
    {
      // Any other DataFormat subtype falls through both branches and yields null.
      if (dataFormat instanceof NumberFormat)
      {
        NumberFormat numberFormat = (NumberFormat)dataFormat;
        slFormat = adaptNumberFormat(numberFormat);
      }
      else if (dataFormat instanceof DateFormat)
      {
        DateFormat dateFormat = (DateFormat)dataFormat;
        slFormat = adaptDateFormat(dateFormat);        
      }
    }
    return slFormat;
  }
  
  /**
   * Number Format 
   */
  public static String adaptNumberFormat(NumberFormat numberFormat)
  {
    //
    // Adaptation de chaque sous-format
    //
    TextFormat positiveFormat = numberFormat.getPositiveFormat();
    // A missing sub-format gives null here and only leaves its section empty. The numberFormat
    // argument itself must be non-null, which adaptDataFormat ensures but direct public callers
    // must ensure too.
    BoFmtPattern positiveBoFmtPattern = adaptNumberTextFormat(positiveFormat);
    
    TextFormat negativeFormat = numberFormat.getNegativeFormat();
    BoFmtPattern negativeBoFmtPattern = adaptNumberTextFormat(negativeFormat);

    TextFormat zeroFormat = numberFormat.getZeroFormat();
    BoFmtPattern zeroBoFmtPattern = adaptNumberTextFormat(zeroFormat);

    TextFormat undefinedFormat = numberFormat.getUndefinedFormat();
    BoFmtPattern undefinedBoFmtPattern = adaptNumberTextFormat(undefinedFormat);        
    
    //
    // Crée un pattern de nombre vide
    // 
    BoFmtPattern boFmtPattern = BoFmtPattern.createNumberInstance();   
    if (positiveBoFmtPattern != null)
      push_backTokens(boFmtPattern, positiveBoFmtPattern.getTokens());    
    // Separators are appended whether or not the sections exist, so the result always has four
    // sections. For example, if only the positive format is set, the pattern is positive tokens,
    // SEP, SEP, SEP.
    boFmtPattern.appendToken(BoFmtToken.BO_FT_SEPARATOR);
    if (negativeBoFmtPattern != null)
      push_backTokens(boFmtPattern, negativeBoFmtPattern.getTokens());            
    boFmtPattern.appendToken(BoFmtToken.BO_FT_SEPARATOR);
    if (zeroBoFmtPattern != null)
      push_backTokens(boFmtPattern, zeroBoFmtPattern.getTokens());             
    boFmtPattern.appendToken(BoFmtToken.BO_FT_SEPARATOR);    
    if (undefinedBoFmtPattern != null)
      push_backTokens(boFmtPattern, undefinedBoFmtPattern.getTokens());     
    
    //
    // Conversion des BoFmtPattern en string selon ses tokens internes
    //
    BoNumberPatternString boNumberPatternString = BoNumberPatternString.createSerialInstance();
    // The combined pattern is serialized with a fresh number serializer, so the parsed
    // sub-patterns are used only as token sources.
    return boNumberPatternString.toString(boFmtPattern);
    
  }

  /**
   * Number TextFormat
   * @param numberTextFormat
   * @return the parsed pattern, or null if no format is defined
   */
  public static BoFmtPattern adaptNumberTextFormat(TextFormat numberTextFormat)
  {
    //
    // Si null on ne peut pas le définir
    //
    if (numberTextFormat == null || numberTextFormat.getFormat() == null)
      return null;
    
    // 
    // Appel du parser du format
    //
    BoNumberPatternString boNumberPatternString = BoNumberPatternString.createSerialInstance();
    
    // 
    // Création d'un pattern de numbre 
    //
    BoFmtPattern boFmtPattern = BoFmtPattern.createNumberInstance();

    //
    // Analyse de la chaîne de format
    //
    if (!boNumberPatternString.parse(numberTextFormat.getFormat(), boFmtPattern))
      throw new IllegalStateException("Invalid format pattern string.");    
    
    //
    // Ajout de la couleur
    //
    BoFmtToken boFtClr = adaptColor(numberTextFormat.getColor());
    // The color token comes after all parsed tokens of the section. adaptColor returns null for a
    // color outside the map, and that null is passed to appendToken as is.
    boFmtPattern.appendToken(boFtClr);    
    
    // The returned pattern ends with its color token, which push_backTokens copies along with the
    // parsed tokens.
    return boFmtPattern;

  }
  
  /**
   * Date Format 
   */
  public static String adaptDateFormat(DateFormat dateFormat)
  {
    //
    // Adaptation de chaque sous-format
    //
    TextFormat textDateFormat = dateFormat.getDateFormat();
    // The same null rule as for number sub-formats applies: an absent date or undefined format
    // leaves its section empty.
    BoFmtPattern dateBoFmtPattern = adaptDateTextFormat(textDateFormat);
    
    TextFormat textUndefinedFormat = dateFormat.getUndefinedFormat();
    BoFmtPattern undefinedBoFmtPattern = adaptDateTextFormat(textUndefinedFormat);
        
    //
    // Crée un pattern de Date vide
    // 
    BoFmtPattern boFmtPattern = BoFmtPattern.createDateInstance();   
    if (dateBoFmtPattern != null)
      push_backTokens(boFmtPattern, dateBoFmtPattern.getTokens());        
    // Date patterns have exactly two sections, date tokens, SEP, undefined tokens, so a single
    // separator is always present.
    boFmtPattern.appendToken(BoFmtToken.BO_FT_SEPARATOR);          
    if (undefinedBoFmtPattern != null)
      push_backTokens(boFmtPattern, undefinedBoFmtPattern.getTokens());     
    
    //
    // Conversion des BoFmtPattern en string selon ses tokens internes
    //
    BoDatePatternString datePatternString = BoDatePatternString.createSerialInstance();
    // Serialized with the date serializer, matching the date instance created above.
    return datePatternString.toString(boFmtPattern);
  }
  
  /**
   * Date TextFormat
   * @param textDateFormat
   * @return the parsed pattern, or null if no format is defined
   */
  public static BoFmtPattern adaptDateTextFormat(TextFormat textDateFormat)
  {
    //
    // Si null on ne peut pas le définir
    //
    if (textDateFormat == null || textDateFormat.getFormat() == null)
      return null;

    // 
    // Appel du parser du format
    //
    BoDatePatternString datePatternString = BoDatePatternString.createSerialInstance();   
    
    //
    // Création d'un pattern de Date
    //
    BoFmtPattern boFmtPattern = BoFmtPattern.createDateInstance();
    
    //
    // Analyse de la chaîne de format
    //
    if (!datePatternString.parse(textDateFormat.getFormat(), boFmtPattern))
      throw new IllegalStateException("Invalid format pattern string.");   
    
    //
    // Ajout de la couleur
    //
    BoFmtToken boFtClr = adaptColor(textDateFormat.getColor());
    // The same color rule as for numbers applies: a null color gives black, and an unmapped color
    // gives null.
    boFmtPattern.appendToken(boFtClr);
    
    return boFmtPattern;
    
  }
  
  /**
   * Colors serve as HashMap keys, so a lookup matches only a color equal to one of the sixteen
   * entries below.
   */
  private static Map<Color, BoFmtToken> mapBoColorAndJavaColor = new HashMap<>();
  /**
   * Filled once when the class loads and never changed afterwards, so concurrent reads through
   * adaptColor see a fixed table.
   */
  static
  {
    mapBoColorAndJavaColor.put(new Color(0,0,0), BoFmtToken.BO_FT_CLR_BLACK);
    mapBoColorAndJavaColor.put(new Color(255,255,255), BoFmtToken.BO_FT_CLR_WHITE);    
    mapBoColorAndJavaColor.put(new Color(255,0,0), BoFmtToken.BO_FT_CLR_RED);
    mapBoColorAndJavaColor.put(new Color(0,255,0), BoFmtToken.BO_FT_CLR_GREEN);
    mapBoColorAndJavaColor.put(new Color(0,0,255), BoFmtToken.BO_FT_CLR_BLUE);
    mapBoColorAndJavaColor.put(new Color(255,255,0), BoFmtToken.BO_FT_CLR_YELLOW);
    mapBoColorAndJavaColor.put(new Color(255,0,255), BoFmtToken.BO_FT_CLR_MAGENTA);
    mapBoColorAndJavaColor.put(new Color(0,255,255), BoFmtToken.BO_FT_CLR_CYAN);
    mapBoColorAndJavaColor.put(new Color(128,0,0), BoFmtToken.BO_FT_CLR_DARK_RED);
    mapBoColorAndJavaColor.put(new Color(0,128,0), BoFmtToken.BO_FT_CLR_DARK_GREEN);
    mapBoColorAndJavaColor.put(new Color(0,0,128), BoFmtToken.BO_FT_CLR_DARK_BLUE);
    mapBoColorAndJavaColor.put(new Color(128,128,0), BoFmtToken.BO_FT_CLR_DARK_YELLOW);
    mapBoColorAndJavaColor.put(new Color(128,0,128), BoFmtToken.BO_FT_CLR_DARK_MAGENTA);
    mapBoColorAndJavaColor.put(new Color(0,128,128), BoFmtToken.BO_FT_CLR_DARK_CYAN);
    mapBoColorAndJavaColor.put(new Color(192,192,192), BoFmtToken.BO_FT_CLR_LIGHT_GRAY);
    mapBoColorAndJavaColor.put(new Color(96,96,96), BoFmtToken.BO_FT_CLR_GRAY);        
  }
  /**
   * Has no nearest-color matching. For example, Color(128,128,128) is not a key (gray is
   * 96,96,96), so it maps to null.
   */
  public static BoFmtToken adaptColor(Color color)
  {
    //
    // S'il n'y a pas de couleur, on affiche de 
    // couleur par défaut
    //
    if (color == null)
      return BoFmtToken.BO_FT_CLR_BLACK;
    
    // Returns null for any non-null color missing from the map.
    return mapBoColorAndJavaColor.get(color);
  }
  
  /**
   * Copies tokens one by one in iteration order, so each section keeps the token order produced by
   * the parser, color token last.
   */
  private static void push_backTokens(BoFmtPattern boFmtPattern, Vector tokens)
  {
    // The Vector is raw, so each element is cast to BoToken. An element of another type would
    // throw ClassCastException.
    for (Iterator iterator = tokens.iterator(); iterator.hasNext();)
    {
      Object boFmtTokenObject = iterator.next();
      BoToken boToken = (BoToken)boFmtTokenObject;
      // push_back adds to the end, so tokens land after whatever separator was appended just
      // before this call.
      boFmtPattern.push_back(boToken);
    }    
  }  
}
