/*
 * Builds the runtime exceptions raised while changing a data source. Callers get them only through
 * the static factory methods, because every constructor is private and the nested subclass
 * constructor is package-private. The cause goes into its own field and getCause is overridden to
 * return it, because the two-argument constructor passes only the message to the superclass.
 */
package com.sap.sl.changesource;

import com.sap.sl.datasource.DataSourceElement;

import org.eclipse.emf.ecore.EObject;

public class ChangeSourceException extends RuntimeException {

	private static final long serialVersionUID = 8440651359065376299L;

	private Throwable cause;

	private ChangeSourceException(String string) {
		super(string);
	}

	private ChangeSourceException(String message, Throwable cause) {
		super(message);
		this.cause = cause;
	}

	/**
	 * Takes its message from the cause, so a null cause throws NullPointerException here.
	 */
	private ChangeSourceException(Throwable cause) {
		this(cause.getMessage(), cause);
	}

	@Override
	public Throwable getCause() {
		return cause;
	}

	public static ChangeSourceException buildUnexpectedTargetDataSourceElementTypeException(
			DataSourceElement targetElement) {
		return new ChangeSourceException(
				String.format("UnexpectedTargetDataSourceElementType '%s'", targetElement));
	}

	/**
	 * A separate subclass lets callers catch the case of removing every result object on its own.
	 */
	public static class AllResultObjectsRemovedException extends ChangeSourceException {

		private static final long serialVersionUID = 9112881980857856393L;

		AllResultObjectsRemovedException(String string) {
			super(string);
		}

	}

	public static AllResultObjectsRemovedException buildAllResultObjectsRemovedException() {
		return new AllResultObjectsRemovedException("Cannot remove all result objects");
	}

	public static ChangeSourceException buildRemoveQueryPartException(EObject object, Exception e) {
		return new ChangeSourceException(String.format("Cannot remove entity '%s'", object), e);
	}
}
