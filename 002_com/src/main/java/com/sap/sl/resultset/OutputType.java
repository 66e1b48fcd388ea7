package com.sap.sl.resultset;

/**
 * File format of the data a UI reference is exported to. The literal, given by toString(), is the
 * format name the processing server receives.
 */
public enum OutputType {
	CSV("CSV"),

	XML("XML");

	private final String literal;

	private OutputType(String literal) {
		this.literal = literal;
	}

	public String getLiteral() {
		return literal;
	}

	/**
	 * Each literal equals its constant's name, so toString() and name() give the same text.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
