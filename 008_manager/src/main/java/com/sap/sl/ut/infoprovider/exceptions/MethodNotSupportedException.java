package com.sap.sl.ut.infoprovider.exceptions;

/**
 * The database schema lacks the tables an operation needs.
 */
public class MethodNotSupportedException extends UTInfoException {

	private static final long serialVersionUID = 1L;

	/**
	 * The bundle key that getMessage resolves, with no arguments.
	 */
	public MethodNotSupportedException(String key) {
		super(key);
	}
}
