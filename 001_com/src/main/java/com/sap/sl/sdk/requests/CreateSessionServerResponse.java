package com.sap.sl.sdk.requests;

import com.torvevia.common.CdzClusterMgmt.SessionInfo;
import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.ITechnicalResponse;
import com.torvevia.sdk.core.server.internal.BasicServerResponse;

/**
 * Specialized server response for the Create Session. This response can carry a
 * SessionInfo object, which holds information returned by the server to an open
 * session request.
 */
@Qualified(value=CreateSessionServerResponse.QNAME)
public class CreateSessionServerResponse implements IServerResponse {

	/**
	 * Fixed explicitly so serialized responses stay compatible whenever the class is recompiled.
	 */
	private static final long serialVersionUID = (long)-7452306928528038401L;

	public static final String QNAME = "dsl.CreateSessionServerResponse";

	private final BasicServerResponse delegate;

	private final SessionInfo sessionInfo;

	/**
	 * Creates a server response with a session information object.
	 *
	 * @param sessionInfo
	 *            the object holding the session information returned by the
	 *            server to an open session request.
	 */
	public CreateSessionServerResponse(SessionInfo sessionInfo) {
		// Return code 0 with no data; the payload of this response is the session info, not the
		// data bytes.
		this.delegate = new BasicServerResponse(null, 0);
		this.sessionInfo = sessionInfo;
	}

	/**
	 * Creates a server response carrying only the given return code.
	 */
	public CreateSessionServerResponse(int statusCode) {
		// Carries a return code only, with no session info, so getSessionInfo returns null.
		this.delegate = new BasicServerResponse(null, statusCode);
		this.sessionInfo = null;
	}

	/**
	 * Creates a server response with nothing to carry.
	 */
	public CreateSessionServerResponse() {
		// Leaves data and code at the BasicServerResponse defaults; the session info is null.
		this.delegate = new BasicServerResponse();
		this.sessionInfo = null;
	}

	/**
	 * @return the session information object.
	 */
	public SessionInfo getSessionInfo() {
		return sessionInfo;
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.sdk.core.server.IServerResponse#getData()
	 */
	public byte[] getData() {
		// Data and technical response come from the delegate; the session info is never part of
		// getData.
		return delegate.getData();
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.sdk.core.server.IServerResponse#
	 *      getTechnicalResponse()
	 */
	public ITechnicalResponse getTechnicalResponse() {
		return delegate.getTechnicalResponse();
	}
}
