/*
 * Holds the argument separator, the main bracket pair and the bracket pairs that FunctionParser
 * tracks for nesting. The shared pair constants are indexed by OPENING_BRACKET_INDEX and
 * CLOSING_BRACKET_INDEX.
 */
package com.torvevia.mds.services.parser.internal;

public class FunctionParserSpecification {

	private char argumentSeparator;
	private char[] mainBrackets;
	private char[][] allBrackets;

	public static final char COMMA_SEPARATOR = ',';

	/**
	 * Each pair holds the opening bracket at index 0 and the closing one at index 1.
	 */
	public static final char CURLY_BRACKETS[] = new char[] { '{', '}' };
	public static final char ROUND_BRACKETS[] = new char[] { '(', ')' };
	public static final char SQUARE_BRACKETS[] = new char[] { '[', ']' };

	public static final int OPENING_BRACKET_INDEX = 0;
	public static final int CLOSING_BRACKET_INDEX = 1;

	/**
	 * The arrays are stored as given. An empty allTypesOfBrackets, as in AT_SELECT_SPECIFICATION,
	 * leaves only the main brackets nesting.
	 */
	public FunctionParserSpecification(char anArgumentSeparator, char[] aMainBrackets, char[][] allTypesOfBrackets) {
		this.argumentSeparator = anArgumentSeparator;
		this.mainBrackets = aMainBrackets;
		this.allBrackets = allTypesOfBrackets;
	}


	public char getArgumentSeparator() {
		return this.argumentSeparator;
	}

	public char[] getMainBrackets() {
		return this.mainBrackets;
	}
	
	public char[][] getAllBrackets() {
		return this.allBrackets;
	}
}
