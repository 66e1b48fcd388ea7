/*
 * Set expression that also carries prompt data: a question, default answer values added one at a
 * time, a persistent flag and a user position, each kept in its own field with accessors.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.sap.sl.parameter.AnswerValue;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <b>Class</b> PromptSetExpressionImpl
 * </p>
 * <p>
 * <b>Description</b> This class implements the {@link PromptSetExpression}
 * interface.
 * </p>
 * 
 */
public class PromptSetExpressionImpl extends SetExpressionImpl implements PromptSetExpression {

	public void addDefaultValue(AnswerValue defaultValue) {
		defaultValues.add(defaultValue);
	}

	/**
	 * Returns the internal list itself, so a caller's changes to it change this expression's
	 * defaults.
	 */
	public List<AnswerValue> getDefaultValues() {
		return defaultValues;
	}

	public String getQuestion() {
		return question;
	}

	public int getUserPosition() {
		return userPosition;
	}


	public boolean isPersistent() {
		return persistent;
	}

	public void setPersistent(boolean isPersistent) {
		this.persistent = isPersistent;
	}

	public void setQuestion(String question) {
		this.question = question;
	}


	public void setUserPosition(int userPosition) {
		this.userPosition = userPosition;
	}

	private List<AnswerValue> defaultValues = new ArrayList<AnswerValue>();
	private String question = null;
	private boolean persistent = false;
	private int userPosition;
}
