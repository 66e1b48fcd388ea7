package com.sap.sl.resultset;

/**
 * Source of the results a data provider is read from. The literal is what the processing server
 * receives in a results request.
 */
public enum SourceType {
	/** The results of the data provider's last refresh. */
	DEFAULT("Default");

	private final String literal;

	private SourceType(String literal) {
		this.literal = literal;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		// The processing server expects the literal, not the constant name, so toString returns
		// the literal.
		return literal;
	}
}
