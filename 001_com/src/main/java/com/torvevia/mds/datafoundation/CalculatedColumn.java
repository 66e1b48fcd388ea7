package com.torvevia.mds.datafoundation;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

/**
 * Column whose values come from an expression; the text and encoded forms are set separately, so
 * keeping them in step is up to the caller.
 */
public interface CalculatedColumn extends Column {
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

	/**
	 * @return the nativeExpression
	 */
	boolean isNativeExpression();

	/**
	 * @param nativeExpression
	 *            the nativeExpression to set
	 */
	void setNativeExpression(boolean nativeExpression);
}
