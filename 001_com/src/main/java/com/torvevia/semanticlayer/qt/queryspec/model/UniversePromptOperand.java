/*
 * PromptOperand that also carries a string prompt identifier, readable and settable.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

public interface UniversePromptOperand extends PromptOperand {
	public String getPromptIdentifier();

	public void setPromptIdentifier(String s);
}
