/*
 * Numbers each token kind the lexer of a small WITH … AS NATIVE query language can return;
 * tokenImage holds the printable form of each kind at the index equal to its number.
 */
package com.torvevia.semanticlayer.qt.parser.df;

public interface MiniDfSqlParserConstants
{

	int EOF = 0;

	int SELECT = 5;

	int AS = 6;

	int WITH = 7;

	int NATIVE = 8;

	int SINGLE_LINE_COMMENT = 9;

	int INT_LITERAL = 10;

	int DELIMITED_IDENTIFIER = 11;

	int QUOTED_STRING_LITERAL = 12;

	int IDENTIFIER = 13;

	int LETTER = 14;

	int DIGIT = 15;

	int SQL = 16;

	int DEFAULT = 0;

	int MAIN_SQL = 1;

	/**
	 * Indices 1 to 4 are the whitespace characters and 17 to 19 are the comma and parentheses,
	 * none of which has a named constant.
	 */
	String[] tokenImage =
	{
		"<EOF>",
		"\" \"",
		"\"\\t\"",
		"\"\\n\"",
		"\"\\r\"",
		"\"select\"",
		"\"as\"",
		"\"with\"",
		"\"native\"",
		"<SINGLE_LINE_COMMENT>",
		"<INT_LITERAL>",
		"<DELIMITED_IDENTIFIER>",
		"<QUOTED_STRING_LITERAL>",
		"<IDENTIFIER>",
		"<LETTER>",
		"<DIGIT>",
		"<SQL>",
		"\",\"",
		"\"(\"",
		"\")\""
	};

}
