package com.torvevia.mds.datafoundation;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

/**
 * Table defined by an expression, kept in both text and encoded forms.
 */
public interface DerivedTable extends Table {
	/**
	 * @return the expression
	 */
	String getExpression();

	/**
	 * @param expression
	 *            the expression to set
	 */
	void setExpression(String expression);

	/**
	 * @return the encodedExpression
	 */
	EncodedExpression getEncodedExpression();

	/**
	 * @param encodedExpression
	 *            the encodedExpression to set
	 */
	void setEncodedExpression(EncodedExpression encodedExpression);
}
