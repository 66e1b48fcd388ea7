/*
 * Holds one prompt question text paired with the locale it is written for, as plain values set
 * through setters after the no-argument constructor.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.LocalizedQuestion;

/**
 * The question of a query prompt in one locale.
 */
public class LocalizedQuestionImpl implements LocalizedQuestion {

	private String locale;
	private String question;

	public LocalizedQuestionImpl() {
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String value) {
		this.locale = value;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String value) {
		this.question = value;
	}

	@Override
	public String toString() {
		// Null fields print as "null": locale fr with no question gives "[fr] null".
		return "[" + locale + "] " + question; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
