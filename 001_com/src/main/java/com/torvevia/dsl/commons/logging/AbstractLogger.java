package com.torvevia.dsl.commons.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Base logger that routes entry, exit and assertion helpers to logDebug and logError; subclasses
 * supply the actual output.
 */
public abstract class AbstractLogger implements GenericLogger {
	protected static final String NULL_EXCEPTION = "null exception"; //$NON-NLS-1$
	private final transient String loggerName;

	protected AbstractLogger(String loggerName) {
		this.loggerName = loggerName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.torvevia.dsl.commons.logging.GenericLogger#getLoggerName()
	 */
	@Override
	public String getLoggerName() {
		return this.loggerName;
	}

	/**
	 * Report assertion error
	 */
	protected void unexpected(Object object1, Object object2) {
		// Assertions only log at error level; they never throw.
		assertLog(false, "Expected:" + object1 + ", but was:" + object2); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.dsl.commons.logging.GenericLogger#entering(java.lang
	 * .String)
	 */
	@Override
	public void entering(String sourceMethod) {
		logDebug("[Method-Entry:" + sourceMethod + "]"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.dsl.commons.logging.GenericLogger#entering(java.lang
	 * .String, java.lang.Object[])
	 */
	@Override
	public void entering(String sourceMethod, Object[] params) {
		// Output looks like [Method-Entry:run:{a,null,3}], with null elements printed as "null".
		StringBuffer sParams = new StringBuffer();
		int count = params == null ? 0 : params.length;
		for (int index = 0; index < count; index++) {
			Object param = params[index];

			if (sParams.length() > 0)
				sParams.append(',');

			sParams.append(param == null ? "null" : param.toString()); //$NON-NLS-1$
		}
		logDebug("[Method-Entry:" + sourceMethod + ":{" + sParams.toString() + "}]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.dsl.commons.logging.GenericLogger#exiting(java.lang
	 * .String )
	 */
	@Override
	public void exiting(String sourceMethod) {
		logDebug("[Method-Exit:" + sourceMethod + "]"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.dsl.commons.logging.GenericLogger#exiting(java.lang
	 * .String, java.lang.Object)
	 */
	@Override
	public void exiting(String sourceMethod, Object result) {
		logDebug("[Method-Exit:" + sourceMethod + ":" + (result == null ? "null" : result) + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Assertion
	 */
	@Override
	public void assertLog(boolean assertion, String message) {
		if (!assertion) {
			logError(message);
		}
	}

	/**
	 * Assert that an object is not null
	 * 
	 * @param object
	 * @param name
	 */
	@Override
	public void assertNotNull(Object object, String name) {
		if (object == null) {
			assertLog(false, "Object " + name + " shouldn't be null");
		}
	}

	/**
	 * Assertion for equality
	 */
	@Override
	public void assertEquals(Object object1, Object object2) {
		// Two nulls count as equal; a null and a non-null value are reported.
		if (object1 != null && !object1.equals(object2)) {
			unexpected(object1, object2);
		} else if (object1 == null && object2 != null) {
			unexpected(object1, object2);
		}
	}

	/**
	 * Assertion for equality in a case insensitive way
	 */
	@Override
	public void assertEqualsIgnoreCase(String object1, String object2) {
		if (object1 != null && !object1.equalsIgnoreCase(object2)) {
			unexpected(object1, object2);
		} else if (object1 == null && object2 != null) {
			unexpected(object1, object2);
		}
	}

	/**
	 * Get Stack Trace as a string
	 */
	public static String getStackTrace(Throwable cause) {
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		// Fails with a NullPointerException if cause is null.
		cause.printStackTrace(printWriter);
		return stringWriter.toString();
	}
}
