package com.sap.sl.sdk.parser.util;

import com.sap.sl.dictionary.DictionaryExpression;

/**
 * This class captures the merged expression together with a server's version
 * to reference to.
 *
 * @param <T> The expression to store.
 */
public class MergedDictionaryExpression<T extends DictionaryExpression> {
	private T expression;
	private T reference;
	
	/**
	 * Creates a new merged dictionary expression to keep.
	 * @param expression The expression to keep.
	 * @param reference The server's version to refer to.
	 */
	public MergedDictionaryExpression(T expression, T reference) {
		super();
		this.expression = expression;
		this.reference = reference;
	}
	
	/**
	 * Returns the merged expression.
	 * @return The merged expression.
	 */
	public T getExpression() {
		return expression;
	}
	
	/**
	 * Returns server's version of the merged expression to refer to.
	 * @return server's version of the merged expression to refer to.
	 */
	public T getReference() {
		return reference;
	}
}
