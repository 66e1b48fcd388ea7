package com.torvevia.mds.services.parser.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A specified expression parser.
 *
 */
public class ExpressionParser {

	private String commentStartMark = "/*";
	private String commentEndMark = "*/";
	private String lineCommentMark = "-- ";
	private String[] constMarks = new String[] { "\"" };

	private static final String REGEXP_SPECIALCHARS = "\\([{^$|)?*+.";

	/**
	 * @param commentStartMark the commentStartMark to set
	 */
	public void setCommentStartMark(String commentStartMark) {
		this.commentStartMark = commentStartMark;
	}

	/**
	 * @param commentEndMark the commentEndMark to set
	 */
	public void setCommentEndMark(String commentEndMark) {
		this.commentEndMark = commentEndMark;
	}

	/**
	 * @param lineCommentMark the lineCommentMark to set
	 */
	public void setLineCommentMark(String lineCommentMark) {
		this.lineCommentMark = lineCommentMark;
	}

	/**
	 * @param constMarks the constMarks to set
	 */
	public void setConstMarks(String[] constMarks) {
		this.constMarks = constMarks;
	}

	
	/**
	 * Parse an expression.
	 * 
	 * @param aParsableString The String to parse
	 * @return A list of Expression parts
	 */
	public List<ExpressionPart> parse(String aParsableString) {
		List<ExpressionPart> retVal = new ArrayList<ExpressionPart>();

		// The pattern is rebuilt on every call, so setter changes take effect on the next parse.
		Pattern expressionChars = this.compileRegularExpression();
		Matcher matches = expressionChars.matcher(aParsableString);

		List<StringMatch> interestingStrings = new ArrayList<StringMatch>();
		// Matches are collected first, in order of position, and then walked as a flat state
		// machine.
		while (matches.find()) {
			interestingStrings.add(new StringMatch(matches.group(), matches.start(), matches.end()));
		}

		// We have to search for nested parts
		// Nested comments won't work (we have no stack)
		String partBeforeCurrentPosition = null;
		int currentPosition = 0;
		ExpressionType partType = ExpressionType.TEXT;
		for (int i = 0; i < interestingStrings.size(); i++) {
			StringMatch aMatch = interestingStrings.get(i);
			// A null partBeforeCurrentPosition means we are in plain text; otherwise it holds the
			// closing mark being awaited.
			if (partBeforeCurrentPosition == null) {
				// We are outside and don't have to look for any exceptions
				// 1) Current position is at a second comment end mark -> do nothing
				if (aMatch.getExpression().equals(this.commentEndMark)) {
					// A stray comment end mark outside a comment is swallowed into the surrounding
					// text part.
					continue;
				}

				if (currentPosition < aMatch.getStartIndex()) {
					retVal.add(new ExpressionPart(aParsableString.substring(currentPosition, aMatch.getStartIndex()), ExpressionType.TEXT));
				}

				// 2) Current position is at a comment start mark
				if (aMatch.getExpression().equals(this.commentStartMark)) {
					partBeforeCurrentPosition = this.commentEndMark;
					// Start is kept at the mark so that the comment part includes both of its
					// marks.
					currentPosition = aMatch.getStartIndex();
					partType = ExpressionType.COMMENT;

					continue;
				}

				// 3) Current position is at a line comment
				if (aMatch.getExpression().startsWith(this.lineCommentMark)) {
					// Add complete comment
					partBeforeCurrentPosition = null;
					// A line comment match already runs to the end of the line, so it is emitted
					// whole and parsing resumes after it.
					currentPosition = aMatch.getEndIndex();
					retVal.add(new ExpressionPart(aParsableString.substring(aMatch.getStartIndex(), aMatch.getEndIndex()), ExpressionType.COMMENT));
					partType = ExpressionType.TEXT;
					continue;
				}

				// 4) Current position is at a constant mark
				for (String aConstantMark : this.constMarks) {
					// With the default quote mark, the same mark opens and closes a constant, e.g.
					// "a" gives one CONSTANT part of length 3.
					if (aMatch.getExpression().equals(aConstantMark)) {
						partBeforeCurrentPosition = aConstantMark;
						currentPosition = aMatch.getStartIndex();
						partType = ExpressionType.CONSTANT;
					}
				}
			}
			else {
				// We are inside and have to look for stop marks
				if (aMatch.getExpression().equals(partBeforeCurrentPosition)) {
					retVal.add(new ExpressionPart(aParsableString.substring(currentPosition, aMatch.getEndIndex()), partType));
					currentPosition = aMatch.getEndIndex();
					partBeforeCurrentPosition = null;
					partType = ExpressionType.TEXT;
				}
				else if (aMatch.getExpression().startsWith(this.lineCommentMark) && matches.find(aMatch.getStartIndex() + 1)) {
					// Inside a comment or constant the line comment mark is plain content, so the
					// rest of the input is scanned again from just after it.
					interestingStrings.subList(i + 1, interestingStrings.size()).clear();
					do {
						interestingStrings.add(new StringMatch(matches.group(), matches.start(), matches.end()));
					} while (matches.find());
				}
			}
		}
		// If we reached the end of our expression, we add a part and return our result
		if (currentPosition < aParsableString.length()) {
			retVal.add(new ExpressionPart(aParsableString.substring(currentPosition), partType, partBeforeCurrentPosition == null));
		}

		return retVal;
	}

	private String escapeSpecialChars(String aString) {
		String retVal = aString;

		for (char aSpecialChar : REGEXP_SPECIALCHARS.toCharArray()) {
			// Backslash is listed first in REGEXP_SPECIALCHARS, so the backslashes inserted for
			// later characters are not escaped again.
			retVal = retVal.replace(String.valueOf(aSpecialChar), "\\" + aSpecialChar);
		}

		return retVal;
	}

	private Pattern compileRegularExpression() {
		StringBuilder aRegExpression = new StringBuilder();

		// commentStartMark
		aRegExpression.append('(');
		aRegExpression.append(this.escapeSpecialChars(this.commentStartMark));
		aRegExpression.append(")");

		// commentEndMark
		aRegExpression.append("|(");
		aRegExpression.append(this.escapeSpecialChars(this.commentEndMark));
		aRegExpression.append(")");

		// lineCommentMark
		aRegExpression.append("|(");
		aRegExpression.append(this.escapeSpecialChars(this.lineCommentMark));
		// Under MULTILINE, $ matches at each line end, so a line comment stops at its own line.
		aRegExpression.append(".*$)");

		// constMarks
		for (String aString : this.constMarks) {
			aRegExpression.append("|(");
			aRegExpression.append(this.escapeSpecialChars(aString));
			aRegExpression.append(")");
		}

		String regExpr = aRegExpression.toString();

		// Alternatives are tried left to right, so a comment start mark takes precedence over a
		// constant mark starting at the same index.
		return Pattern.compile(regExpr, Pattern.MULTILINE);
	}

	/**
	 * Creates the expression types as array with one entity mapping to every character in the string
	 * which shall be parsed.
	 * 
	 * @param someParts a list of expression parts
	 * 
	 * @return the expression types as a simple array
	 */
	public ExpressionType[] createExpressionTypes(List<ExpressionPart> someParts) {
		int expressionLength = 0;
		for (ExpressionPart aPart : someParts) {
			// The array has one entry per character of the concatenated parts, which equals the
			// parsed string's length when the parts came from parse.
			expressionLength += aPart.getExpression().length();
		}

		ExpressionType[] retVal = new ExpressionType[expressionLength];
		int position = 0;

		for (ExpressionPart aPart : someParts) {
			int len = aPart.getExpression().length();
			for (int i = 0; i < len; i++) {
				retVal[position] = aPart.getExpressionType();
				position++;
			}
		}

		return retVal;
	}
}
