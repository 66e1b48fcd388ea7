package com.torvevia.mds.services.parser.internal;

/**
 * A String which can be iterated over. The current index is stored and the character at a given position
 * can be reached.
 *
 */
public class IterableString {

	private String expression;
	private int index					= 0;

	public IterableString(String anExpression) {
		this.expression = anExpression;
	}

	public String getExpression() {
		return expression;
	}
	
	public boolean isAtEnd() {
		// No bounds checks are made; getCurrentChar throws once isAtEnd is true.
		return this.index >= this.expression.length();
	}

	public void next() {
		this.index++;
	}


	/**
	 * Sets the absolute position rather than advancing by an offset.
	 */
	public void next(int aNewIndex) {
		this.index = aNewIndex;
	}


	public int getCurrentIndex() {
		return this.index;
	}

	public char getCurrentChar() {
		return this.expression.charAt(this.index);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(100);
		sb.append("(");
		sb.append(this.index);
		sb.append("/");
		sb.append(this.expression.length());
		sb.append(")");
		sb.append(this.expression);
		return sb.toString();
	}
}
