package com.torvevia.mds.services.parser.internal;

import java.util.regex.Pattern;

/**
 * Pattern and regex used in the Sql parser
 */
public class SQLParserPatterns
{
   //Patterns: regex for constant values
   public static final String REGEX_CONSTVALS                   = "(?s)\\s*\\{.+\\}\\s*";
   /**
    * Splits a quoted constant list on its delimiters, so {'a','b'} yields the pieces a and b.
    */
   public static final String REGEX_CONST_STRINGVALS_SPLIT      = "(\\s*\\{\\s*')|('\\s*,\\s*')|('\\s*}\\s*)";
   /**
    * Splits one 'value':'key' entry into the value and the key.
    */
   public static final String REGEX_CONST_VALANDKEY_SPLIT_SPLIT = "(\\s*'\\s*:\\s*'\\s*)";
   /**
    * Unquoted counterpart of the split above: {a, b} yields a and b.
    */
   public static final String REGEX_CONST_UNQUOTEDSTRINGVALS_SPLIT       = "(\\s*\\{\\s*)|(\\s*,\\s*)|(\\s*}\\s*)";
   /**
    * The reluctant middle group captures only up to the first closing bracket.
    */
   public static final String REGEX_CONSTSTRINGVALSINSQUAREBRACKET_GROUP = "(\\s*\\[\\s*)(.*?)(\\s*\\]\\s*)";

   /**
    * DOTALL via (?s), so a constant list may span several lines.
    */
   public static final Pattern PATTERN_CONSTVALS                   = Pattern.compile(REGEX_CONSTVALS);
   public static final Pattern PATTERN_CONST_STRINGVALS_SPLIT      = Pattern.compile(REGEX_CONST_STRINGVALS_SPLIT);
   public static final Pattern PATTERN_CONST_VALANDKEY_SPLIT_SPLIT = Pattern.compile(REGEX_CONST_VALANDKEY_SPLIT_SPLIT);
   public static final Pattern PATTERN_CONST_UNQUOTEDSTRINGVALS_SPLIT       = Pattern.compile(REGEX_CONST_UNQUOTEDSTRINGVALS_SPLIT);
   public static final Pattern PATTERN_CONSTSTRINGVALSINSQUAREBRACKET_GROUP = Pattern.compile(REGEX_CONSTSTRINGVALSINSQUAREBRACKET_GROUP);

   // Matches "User:123" and extracts number:"123"
   // Matches "User:-123" and extracts number:"-123"
   public static final String REGEX_USERPOS_GROUP = "\\s*User:\\s*(-?\\d+)\\s*";
   // the captured group is the number of the argument matching the pattern
   public static final Pattern PATTERN_USERPOS_GROUP = Pattern.compile(REGEX_USERPOS_GROUP);

   // Matches an identifier, or any text between two {0} delimiters.
   public static final String REGEX_CALCULATED_COLUMN = "([\\w&&\\D]\\w*|{0}.+?{0})";
   // internal parser pattern
   public static final String REGEX_BUSINESS_OBJECT_SPLIT = "(^\\s*)|(\\\\)|(\\s*$)";
   /**
    * Splits a path at the backslash separators and also at leading and trailing whitespace.
    */
   public static final Pattern PATTERN_BUSINESS_OBJECT_SPLIT = Pattern.compile(REGEX_BUSINESS_OBJECT_SPLIT);
   // Matches the start of an OVER clause
   public static final String REGEX_OVER_CLAUSE = "^\\s*OVER\\s*\\(";
   /**
    * Anchored at the start and case-insensitive, so " over (" also matches.
    */
   public static final Pattern PATTERN_OVER_CLAUSE = Pattern.compile(REGEX_OVER_CLAUSE, Pattern.CASE_INSENSITIVE);
   // characters allowed for the function name
   public static final String REGEX_WORD = "\\w*";
   /**
    * Also matches the empty string, since \w* allows zero characters.
    */
   public static final Pattern PATTERN_WORD = Pattern.compile(REGEX_WORD);
   // Matches an object path such as class\object
   public static final String REGEX_OBJECT_VALUES    = "^\\s*.+\\\\.+\\s*$";
   /**
    * Needs at least one character on each side of a backslash, so "\obj" does not match.
    */
   public static final Pattern PATTERN_OBJECT_VALUES = Pattern.compile(REGEX_OBJECT_VALUES);

}
