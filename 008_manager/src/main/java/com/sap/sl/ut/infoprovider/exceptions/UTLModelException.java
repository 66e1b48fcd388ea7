package com.sap.sl.ut.infoprovider.exceptions;

/**
 * A table model does not fit the data written through it.
 */
public class UTLModelException extends UTInfoException {

	private static final long serialVersionUID = 1L;

	/**
	 * The args fill the placeholders of the key's text in the bundle.
	 */
	public UTLModelException(String key, Object[] args) {
		super(key, args);
	}
}
