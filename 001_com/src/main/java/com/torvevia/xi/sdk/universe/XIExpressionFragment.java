package com.torvevia.xi.sdk.universe;

/**
 * A representation of the model object '<em><b>XI Expression Fragment</b></em>' of a legacy universe.
 */
public interface XIExpressionFragment extends XIFragment {

	/**
	 * A single string that holds the whole expression of this fragment.
	 */
	String getExpression();

	void setExpression(String value);
}
