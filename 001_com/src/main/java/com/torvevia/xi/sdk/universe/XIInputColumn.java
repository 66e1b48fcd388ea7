package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>XI Input Column</b></em>' of a legacy universe.
 */
public interface XIInputColumn extends XIEntity {

	XIColumn getColumn();

	void setColumn(XIColumn newColumn);

	int getBehavior();

	void setBehavior(int newBehavior);

	/**
	 * Boxed Integer, so it can be null, unlike the int behavior.
	 */
	Integer getLoveId();

	void setLoveId(Integer newLoveId);

	String getQuestion();

	void setQuestion(String newQuestion);

	/**
	 * There is no setter, so fixed values are edited in the returned list.
	 */
	EList<String> getFixedValues();
}
