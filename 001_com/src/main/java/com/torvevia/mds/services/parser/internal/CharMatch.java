package com.torvevia.mds.services.parser.internal;

/**
 * A match of one character. It is one character with an index.
 *
 */
public class CharMatch {

	private char character;
	/**
	 * The -1 default is always overwritten by the constructor.
	 */
	private int index					= -1;


	public CharMatch(char character, int index) {
		this.character = character;
		this.index = index;
	}

	public char getCharacter() {
		return character;
	}

	public int getIndex() {
		return index;
	}


	@Override
	public String toString() {
		// The initial capacity of 3 fits one character, the colon and a one-digit index; larger
		// indexes just grow the builder.
		StringBuilder sb = new StringBuilder(3);
		sb.append(this.character);
		sb.append(":");
		sb.append(this.index);
		return sb.toString();
	}
}
