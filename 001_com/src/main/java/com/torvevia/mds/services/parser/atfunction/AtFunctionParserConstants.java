package com.torvevia.mds.services.parser.atfunction;

/**
 * Token literal values and constants.
 */
public interface AtFunctionParserConstants {

  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int AT = 1;
  /** RegularExpression Id. */
  int UNPARSED_TEXT = 2;
  /** RegularExpression Id. */
  int DELIMITED_IDENTIFIER = 3;
  /** RegularExpression Id. */
  int QUOTED_STRING_LITERAL = 4;
  /** RegularExpression Id. */
  int PROMPT = 9;
  /** RegularExpression Id. */
  int USER = 10;
  /** RegularExpression Id. */
  int VARIABLE = 11;
  /** RegularExpression Id. */
  int SELECT = 12;
  /** RegularExpression Id. */
  int WHERE = 13;
  /** RegularExpression Id. */
  int DERIVED_TABLE = 14;
  /** RegularExpression Id. */
  int DPVALUE = 15;
  /** RegularExpression Id. */
  int ATFUNC = 16;
  /** RegularExpression Id. */
  int OPEN_BRAKET = 17;
  /** RegularExpression Id. */
  int CLOSE_BRAKET = 18;
  /** RegularExpression Id. */
  int COMMA = 19;
  /** RegularExpression Id. */
  int COLON = 20;
  /** RegularExpression Id. */
  int DOT = 21;
  /** RegularExpression Id. */
  int BACK_SLASH = 22;
  /** RegularExpression Id. */
  int OPEN_PARENTHESES = 23;
  /** RegularExpression Id. */
  int CLOSE_PARENTHESES = 24;
  /** RegularExpression Id. */
  int STRING_LITERAL = 25;
  /** RegularExpression Id. */
  int INTEGER_LITERAL = 26;
  /** RegularExpression Id. */
  int IDENTIFIER = 27;
  /** RegularExpression Id. */
  int LETTER = 28;
  /** RegularExpression Id. */
  int DIGIT = 29;
  /** RegularExpression Id. */
  int STRING = 30;
  /** RegularExpression Id. */
  int PARAM_NAME = 31;
  /** RegularExpression Id. */
  int STRING_LITERAL_IN_PARAM_NAME = 32;
  /** RegularExpression Id. */
  int CLOSE_PARENTHESES_IN_PARAM_NAME = 33;

  /** Lexical state. */
  int DEFAULT = 0;
  /** Lexical state. */
  int AT_FUNCTION = 1;
  /** Lexical state. */
  int PARAM_NAME_POSSIBLE = 2;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "\"@\"",
    "<UNPARSED_TEXT>",
    "<DELIMITED_IDENTIFIER>",
    "<QUOTED_STRING_LITERAL>",
    "\" \"",
    "\"\\t\"",
    "\"\\n\"",
    "\"\\r\"",
    "\"PROMPT\"",
    "\"USER\"",
    "\"VARIABLE\"",
    "\"SELECT\"",
    "\"WHERE\"",
    "\"DERIVEDTABLE\"",
    "\"DPVALUE\"",
    "\"ATFUNC\"",
    "\"{\"",
    "\"}\"",
    "\",\"",
    "\":\"",
    "\".\"",
    "\"\\\\\"",
    "\"(\"",
    "\")\"",
    "<STRING_LITERAL>",
    "<INTEGER_LITERAL>",
    "<IDENTIFIER>",
    "<LETTER>",
    "<DIGIT>",
    "<STRING>",
    "<PARAM_NAME>",
    "<STRING_LITERAL_IN_PARAM_NAME>",
    "\")\"",
    "\" \"",
    "\"\\t\"",
    "\"\\n\"",
    "\"\\r\"",
  };
}
