/*
 * Decodes parts of @-function calls in SQL expressions. It maps a function name to a
 * BOFunctionType. It reads a prompt's type argument, written as "valueType" or
 * "valueType:keyType", into data types and selection flags. isMatchingPrompt then compares a
 * parsed prompt definition with an existing prompt. Only getBOFunctionType needs an instance; the
 * other methods are static.
 */
package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.toolkit.DataType;

public class ParserTool
{
  /**
   * Names are matched ignoring case. Anything else, including null, maps to UNKNOWN.
   */
  public BOFunctionType getBOFunctionType(String name)
  {
    if (name == null)
      return BOFunctionType.UNKNOWN;
    if (name.equalsIgnoreCase("@Select"))
      return BOFunctionType.SELECT;
    if (name.equalsIgnoreCase("@Where"))
      return BOFunctionType.WHERE;
    if (name.equalsIgnoreCase("@Prompt"))
      return BOFunctionType.PROMPT;
    if (name.equalsIgnoreCase("@catalog")) {
      return BOFunctionType.SOURCE;
    }
    if (name.equalsIgnoreCase("@Execute")) {
      return BOFunctionType.EXECUTE;
    }
    return BOFunctionType.UNKNOWN;
  }

  /**
   * Reads the part before the first colon, so "N:K" gives NUMERIC. Full names and the short codes
   * are accepted in any case, and unknown text falls back to STRING. The text is neither trimmed
   * nor unquoted, so " N" also gives STRING.
   */
  public static DataType getPromptDataType(String type)
  {
    int posCharColon = type.indexOf(':');
    if (posCharColon != -1) {
      type = type.substring(0, posCharColon);
    }
    if (type == null)
      return DataType.STRING;
    if ((type.equalsIgnoreCase("String")) || (type.equalsIgnoreCase("A")))
      return DataType.STRING;
    if ((type.equalsIgnoreCase("Date")) || (type.equalsIgnoreCase("D")))
      return DataType.DATE;
    if ((type.equalsIgnoreCase("Numeric")) || (type.equalsIgnoreCase("N")))
      return DataType.NUMERIC;
    if ((type.equalsIgnoreCase("Percent")) || (type.equalsIgnoreCase("P")))
      return DataType.PERCENT;
    if ((type.equalsIgnoreCase("DateTime")) || (type.equalsIgnoreCase("DT")))
      return DataType.DATE_TIME;
    if ((type.equalsIgnoreCase("Boolean")) || (type.equalsIgnoreCase("B")))
      return DataType.BOOLEAN;
    if ((type.equalsIgnoreCase("KeyString")) || (type.equalsIgnoreCase("K")))
      return DataType.KEY_STRING;
    return DataType.STRING;
  }

  /**
   * Reads the part after the first colon as the key type, so "A:DT" gives DATE_TIME, and an empty
   * key part as in "A:" gives STRING. Without a colon it returns null, which tells an absent key
   * type apart from an unknown one.
   */
  public static DataType getPromptKeyDataType(String type)
  {
    int posCharColon = type.indexOf(':');
    if (posCharColon != -1) {
      type = type.substring(posCharColon + 1);
      if (type == null)
        return DataType.STRING;
      if ((type.equalsIgnoreCase("String")) || (type.equalsIgnoreCase("A")))
        return DataType.STRING;
      if ((type.equalsIgnoreCase("Date")) || (type.equalsIgnoreCase("D")))
        return DataType.DATE;
      if ((type.equalsIgnoreCase("Numeric")) || (type.equalsIgnoreCase("N")))
        return DataType.NUMERIC;
      if ((type.equalsIgnoreCase("Percent")) || (type.equalsIgnoreCase("P")))
        return DataType.PERCENT;
      if ((type.equalsIgnoreCase("DateTime")) || (type.equalsIgnoreCase("DT")))
        return DataType.DATE_TIME;
      if ((type.equalsIgnoreCase("Boolean")) || (type.equalsIgnoreCase("B")))
        return DataType.BOOLEAN;
      if ((type.equalsIgnoreCase("KeyString")) || (type.equalsIgnoreCase("K")))
        return DataType.KEY_STRING;
      return DataType.STRING;
    }
    return null;
  }

  /**
   * Compares the part before the colon, trimmed and stripped of one pair of surrounding single
   * quotes, with mono, ignoring case; "'Mono':K" against "Mono" gives true.
   */
  public static boolean getPromptIsMultiSelection(String type, String mono)
  {
    int posCharColon = type.indexOf(':');
    if (posCharColon != -1)
      type = type.substring(0, posCharColon);
    type = trimQuotesFromExpression(type);
    return type.compareToIgnoreCase(mono) == 0;
  }

  /**
   * With a colon, compares the trimmed and unquoted part after it with any. With no colon, the
   * result is true only when any is "Leaf", ignoring case.
   */
  public static boolean getPromptIsAnySelection(String type, String any)
  {
    int posCharColon = type.indexOf(':');
    if (posCharColon != -1) {
      type = type.substring(posCharColon + 1);
      type = trimQuotesFromExpression(type);
      return type.compareToIgnoreCase(any) == 0;
    }

    if ((posCharColon == -1) && (any.equalsIgnoreCase("Leaf"))) {
      return true;
    }

    return false;
  }

  /**
   * The name (compared case sensitively), the data type, and the multi-value, constrained and
   * index-aware flags must all match. A null prompt never matches.
   */
  public static boolean isMatchingPrompt(Prompt p, String name, DataType datatype, String reference, boolean multi, boolean constrained, boolean indexAware)
  {
    if (p == null)
      return false;
    if (!p.getBusinessName().equals(name))
      return false;
    if (!p.getDataType().equals(datatype))
      return false;
    if (p.isAllowMultiValues() != multi)
      return false;
    if (p.isConstrained() != constrained)
      return false;
    if (p.isIndexAware() != indexAware) {
      return false;
    }

    return true;
  }

  /**
   * Null gives an empty string. Otherwise the text is trimmed, and one quote is removed from each
   * end only when both ends have one and there are at least two characters, so 'x' becomes x and a
   * lone ' stays as it is.
   */
  public static String trimQuotesFromExpression(String expr)
  {
    if (expr == null)
      return "";
    String sub = expr.trim();

    int subLength = sub.length();
    if ((subLength > 1) && (sub.charAt(0) == '\'') && (sub.charAt(subLength - 1) == '\'')) {
      sub = sub.substring(1, subLength - 1);
    }
    return sub;
  }
}
