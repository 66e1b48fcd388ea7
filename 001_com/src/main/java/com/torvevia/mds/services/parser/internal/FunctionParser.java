package com.torvevia.mds.services.parser.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FunctionParser {
	// || ( || ) || { || } || [ || ] || ,
	private static final String FUNCTION_REGEX = "\\(|\\)|,|\\{|\\}|\\[|\\]";

	// \\, \\s \\| \\& \\+ \\- \\\\ \\* /
	private static final String TOKENIZER_REGEX = "[\\,\\s\\|\\&\\+\\-\\\\\\*/]+";

	private final static Pattern FUNCTION_PATTERN = Pattern.compile(FUNCTION_REGEX, Pattern.MULTILINE);

	private final static Pattern TOKENIZER_PATTERN = Pattern.compile(TOKENIZER_REGEX, Pattern.MULTILINE);

	public final static FunctionParserSpecification DEFAULT_SPECIFICATION = new FunctionParserSpecification(
			FunctionParserSpecification.COMMA_SEPARATOR, FunctionParserSpecification.ROUND_BRACKETS,
			new char[][] { FunctionParserSpecification.ROUND_BRACKETS, FunctionParserSpecification.CURLY_BRACKETS,
					FunctionParserSpecification.SQUARE_BRACKETS });

	/**
	 * With no extra bracket types, only round brackets nest inside a main call.
	 */
	public final static FunctionParserSpecification AT_SELECT_SPECIFICATION = new FunctionParserSpecification(
			FunctionParserSpecification.COMMA_SEPARATOR, FunctionParserSpecification.ROUND_BRACKETS,
			new char[][] {});

	/**
	 * Parses the first function call found in an expression.
	 * 
	 * @param anExpression an expression
	 * @param aSpecification the separator and brackets to use
	 * 
	 * @return the {@link ParsedFunction} representing the expression or <code>null</code> if no function was found
	 */
	public static ParsedFunction parse(String anExpression, FunctionParserSpecification aSpecification) {
		// An empty type array makes every character count as TEXT.
		return parse(anExpression, aSpecification, new ExpressionType[0]);
	}
	
	/**
	 * Parses the first function call found in an expression, skipping comments and constants.
	 * 
	 * @param anExpression an expression
	 * @param aSpecification the separator and brackets to use
	 * @param matchingExpressionTypes the expression type of every character of the expression
	 * 
	 * @return the {@link ParsedFunction} representing the expression or <code>null</code> if no function was found
	 */
	public static ParsedFunction parse(String anExpression, FunctionParserSpecification aSpecification, ExpressionType[] matchingExpressionTypes) {
		return parse(anExpression, aSpecification, matchingExpressionTypes, 0);
	}

	/**
	 * Parses the first function call found in an expression, skipping comments and constants.
	 * 
	 * @param anExpression an expression
	 * @param aSpecification the separator and brackets to use
	 * @param matchingExpressionTypes the expression types, one per character
	 * @param startIndexForMatchingExpressionTypes the offset of the expression within the expression types
	 * 
	 * @return the {@link ParsedFunction} representing the expression or <code>null</code> if no function was found
	 */
	public static ParsedFunction parse(String anExpression, FunctionParserSpecification aSpecification, ExpressionType[] matchingExpressionTypes,
			int startIndexForMatchingExpressionTypes) {
		String prefix = "";
		String functionName = "";
		String functionNameSuffix = "";
		String suffix = "";
		int argumentStart = -1;
		int bracketStart = -1;
		int bracketEnd = -1;
		String[] argumentParts;
		List<String> foundArgumentParts = new ArrayList<String>();
		List<Character> foundBrackets = new ArrayList<Character>();

		// Arguments to build
		List<CharMatch> bracketChars = getFunctionCharacters(anExpression);
		char[] aMainBracket = aSpecification.getMainBrackets();
		char[][] allBrackets = aSpecification.getAllBrackets();
		char aSep = aSpecification.getArgumentSeparator();

		int functionNameStart = 0;
		int functionNameEnd = -1;

		// Variables to make it easier with comments
		boolean prevLastWasComment = false;
		boolean cEnd = false;
		boolean cBeg = false;
		boolean cLast = false;
		for (CharMatch aChar : bracketChars) {
			// If we are inside a comment or a constant, this is irrelevant
			if (getExpressionType(aChar.getIndex(), matchingExpressionTypes, startIndexForMatchingExpressionTypes) != ExpressionType.TEXT) {
				continue;
			}

			// A round bracket with a '§' character placed in front of it is irrelevant
			int prevChar = aChar.getIndex() - 1;
			char currentChar = aChar.getCharacter();
			if (prevChar >= 0) {
				// A round bracket preceded by '§' is skipped, so it never opens or closes a call.
				if (anExpression.charAt(prevChar) == '§' && (currentChar == '(' || currentChar == ')')) {
					continue;
				}
			}

			// If this is a bracket, we add te required ending bracket and search for the function
			if (aChar.getCharacter() == aMainBracket[0]) {
				// if foundBrackets.size == 0, we are at the level above, where we have our initial function
				if (foundBrackets.size() == 0) {
					// Let's set the start of our argument partition behind this...
					bracketStart = aChar.getIndex();
					argumentStart = bracketStart + 1;

					// ...and search for the function name
					String searchRange = anExpression.substring(0, aChar.getIndex());
					List<StringMatch> functionSearchChars = getFunctionNames(searchRange);

					// Scans the separators before the bracket so that the name starts after the
					// last one, e.g. "a + SUM(" gives prefix "a + " and name "SUM".
					for (StringMatch aMatchedPart : functionSearchChars) {
						cEnd = getExpressionType(aMatchedPart.getEndIndex(), matchingExpressionTypes, startIndexForMatchingExpressionTypes) == ExpressionType.COMMENT;
						cLast = getExpressionType(aMatchedPart.getEndIndex() - 1, matchingExpressionTypes, startIndexForMatchingExpressionTypes) == ExpressionType.COMMENT;
						cBeg = getExpressionType(aMatchedPart.getStartIndex(), matchingExpressionTypes, startIndexForMatchingExpressionTypes) == ExpressionType.COMMENT;

						// Separators that start inside a comment or end in one move the name
						// boundaries so that the comment text stays outside the name.
						if (aMatchedPart.getEndIndex() < bracketStart) {
							if (!cBeg) {
								if (!cEnd) {
									functionNameStart = aMatchedPart.getEndIndex();
									functionNameEnd = bracketStart;
								}
								else {
									functionNameEnd = aMatchedPart.getStartIndex();
								}
							}
							else {
								if (!cEnd) {
									functionNameStart = aMatchedPart.getEndIndex();
								}
							}
						}
						else {
							if (!prevLastWasComment) {
								functionNameEnd = aMatchedPart.getStartIndex();
							}
						}

						prevLastWasComment = cLast;
					}
					// Fall back to the opening bracket as end of the function name
					if (functionNameEnd < functionNameStart) {
						functionNameEnd = bracketStart;
					}

					if (functionNameStart > 0) {
						prefix = searchRange.substring(0, functionNameStart);
					}

					// The name is cut at the earliest comment character that lies within it.
					for (int i = functionNameEnd - 1; i >= functionNameStart; i--) {
						if (getExpressionType(i, matchingExpressionTypes, startIndexForMatchingExpressionTypes) == ExpressionType.COMMENT) {
							functionNameEnd = i;
						}
					}

					functionName = searchRange.substring(functionNameStart, functionNameEnd);

					// Next search for the functionNameSuffix
					if (functionNameEnd >= 0 && functionNameEnd < bracketStart) {
						functionNameSuffix = searchRange.substring(functionNameEnd);
					}
				}
				foundBrackets.add(Character.valueOf(aMainBracket[1]));
			}
			// Any other bracket type
			else if (foundBrackets.size() > 0 && isOpeningBracket(allBrackets, aChar.getCharacter())) {
				// Nesting is tracked as a stack of expected closing brackets; getClosingBracket
				// returns 0 only for unknown brackets, which isOpeningBracket has already ruled
				// out.
				foundBrackets.add(getClosingBracket(allBrackets, aChar.getCharacter()));
			}
			else if ((foundBrackets.size() > 0 && foundBrackets.get(foundBrackets.size() - 1).charValue() == aChar.getCharacter())) {
				// Remove the last bracket, then check
				foundBrackets.remove(foundBrackets.size() - 1);

				// If we closed a bracket on the main level and it is the main function, let's exit
				if (foundBrackets.size() == 0) {
					// The last argument is added when the outer call closes, so "F()" yields one
					// empty argument.
					if (aChar.getIndex() >= argumentStart) {
						foundArgumentParts.add(anExpression.substring(argumentStart, aChar.getIndex()));
					}
					bracketEnd = aChar.getIndex();
					break;
				}
			}
			else if (aChar.getCharacter() == aSep && bracketStart > 0) {
				// Only commas at the outer depth split arguments.
				if (foundBrackets.size() == 1) {
					foundArgumentParts.add(anExpression.substring(argumentStart, aChar.getIndex()));
					argumentStart = aChar.getIndex() + 1;
				}
			}

		}

		// Make suffix
		if (anExpression.length() > bracketEnd) {
			suffix = anExpression.substring(bracketEnd + 1);
		}

		ParsedFunction aParsedFunction = null;
		// Null is returned when the call never closes; a call whose closing bracket is at index 0
		// also gives null.
		if (bracketEnd > 0) {
			argumentParts = foundArgumentParts.toArray(new String[foundArgumentParts.size()]);
			aParsedFunction = new ParsedFunction(prefix, functionName, functionNameSuffix, suffix, argumentParts, bracketStart, bracketEnd);
		}
		return aParsedFunction;
	}

	/**
	 * Gets the bracket and separator characters of an expression.
	 * 
	 * @param anExpression the expression
	 * @return the found characters
	 */
	private static List<CharMatch> getFunctionCharacters(String anExpression) {
		List<CharMatch> retVal = new ArrayList<CharMatch>();

		Matcher functionMatches = FUNCTION_PATTERN.matcher(anExpression);

		while (functionMatches.find()) {
			retVal.add(new CharMatch(functionMatches.group().charAt(0), functionMatches.start()));
		}

		return retVal;
	}


	/**
	 * Gets the separating tokens between the names of an expression.
	 * 
	 * @param anExpression the expression
	 * @return the found matches
	 */
	private static List<StringMatch> getFunctionNames(String anExpression) {
		List<StringMatch> retVal = new ArrayList<StringMatch>();

		Matcher aMatches = TOKENIZER_PATTERN.matcher(anExpression);
		while (aMatches.find()) {
			retVal.add(new StringMatch(aMatches.group(), aMatches.start(), aMatches.end()));
		}

		return retVal;
	}

	/**
	 * Gets the expression type of a character; characters without a known type are text.
	 * 
	 * @param anIndex the index of the character in the expression
	 * @param someExpressionTypes the expression types
	 * @param anOffset the offset of the expression within the expression types
	 * @return the expression type
	 */
	private static ExpressionType getExpressionType(int anIndex, ExpressionType[] someExpressionTypes, int anOffset) {
		// Indexes beyond the array count as TEXT, including every index when the array is empty.
		if (someExpressionTypes != null && someExpressionTypes.length > anIndex + anOffset) {
			return someExpressionTypes[anIndex + anOffset];
		}
		return ExpressionType.TEXT;
	}

	/**
	 * Tells if a character is an opening bracket. Helper function that encapsulates some checking code.
	 * 
	 * @param aChar the character to check
	 * @return true if it is one
	 * @see FunctionParserSpecification#ROUND_BRACKETS
	 * @see FunctionParserSpecification#CURLY_BRACKETS
	 * @see FunctionParserSpecification#SQUARE_BRACKETS
	 */
	private static boolean isOpeningBracket(char[][] allBrackets, char aChar) {
		boolean retVal = false;
		for (char[] aBracketType : allBrackets) {
			if (aChar == aBracketType[0]) {
				return true;
			}
		}

		return retVal;
	}

	/**
	 * Gets the closing bracket for a given opening bracket.
	 * 
	 * @param aChar the opening bracket
	 * @return the closing bracket, or 0 if none is known
	 * @see FunctionParserSpecification#ROUND_BRACKETS
	 * @see FunctionParserSpecification#CURLY_BRACKETS
	 * @see FunctionParserSpecification#SQUARE_BRACKETS
	 */
	private static char getClosingBracket(char[][] allBrackets, char aChar) {
		char retVal = 0;
		for (char[] aBracketType : allBrackets) {
			if (aChar == aBracketType[0]) {
				return aBracketType[1];
			}
		}

		return retVal;
	}

}
