package com.torvevia.mds.services.parser.internal;

public class StringMatch {

	private String expression;
	/**
	 * -1 stands for no position; the only constructor always sets both indexes.
	 */
	private int startIndex				= -1;
	private int endIndex				= -1;


	/**
	 * A piece of an expression found by a regular expression, with its start index (inclusive)
	 * and end index (exclusive) in the searched text.
	 */
	public StringMatch(String expression, int startIndex, int endIndex) {
		this.expression = expression;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}

	public String getExpression() {
		return expression;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public int getEndIndex() {
		return endIndex;
	}


	/**
	 * Prints expression:start-end, e.g. "abc:3-6" for a match covering indexes 3 to 5.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(this.expression);
		sb.append(":");
		sb.append(this.startIndex);
		sb.append("-");
		sb.append(this.endIndex);
		return sb.toString();
	}
}
