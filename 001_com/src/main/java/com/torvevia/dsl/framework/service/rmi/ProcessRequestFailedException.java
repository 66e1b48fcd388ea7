package com.torvevia.dsl.framework.service.rmi;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.framework.internal.service.rmi.Messages;

import java.io.Serializable;

/**
 * This exception is thrown by
 * {@link RequestProcessor#processRequest(String)}
 * when a failure occurs during request processing.
 * 
 *
 */
public class ProcessRequestFailedException extends BaseException {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 * 
	 * @param request
	 *            The request instance causing the exceptional condition
	 *            described by the exception.
	 */
	public ProcessRequestFailedException(String request) {
		// The cast selects the two-argument constructor, so no cause is recorded.
		this(request, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param request
	 *            The request instance causing the exceptional condition
	 *            described by this exception.
	 * @param cause
	 *            Optional cause of the exception, Specifies <tt>null</tt> if
	 *            the cause is unknown.
	 */
	public ProcessRequestFailedException(String request, Throwable cause) {
		// The raw request text is the only message argument, so its length and content appear in
		// the message as they stand.
		super(Messages.REQUEST_PROCESS_FAILED, new Serializable[] { request }, cause);
	}
}
