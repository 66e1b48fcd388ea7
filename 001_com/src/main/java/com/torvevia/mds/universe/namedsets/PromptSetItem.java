/*
 * Set item holding a question string, with a getter and setter.
 */
package com.torvevia.mds.universe.namedsets;

public interface PromptSetItem extends SetItem {
	String getQuestion();

	void setQuestion(String question);

} // PromptSetItem
