package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;

/**
 * Request to close a session, holding its serialized session string and host; both stay null with
 * the no-argument constructor.
 */
@Qualified(CloseSessionRequest.QNAME)
public class CloseSessionRequest implements IServerRequest
{
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.CloseSessionRequest";
	private String serSession;
	private String host;
	
	/**
	 * Neither argument is checked, so null values are stored as given.
	 */
	public CloseSessionRequest(String serSession, String host) {
		this.serSession = serSession;
		this.host = host;
	}
	
	public CloseSessionRequest() {
	}
	
	/**
	 * @return the serSession
	 */
	public String getSerSession() {
		return serSession;
	}
	/**
	 * @return the host
	 */
	public String getHost() {
		return host;
	}

	/**
	 * @param serSession the serSession to set
	 */
	public final void setSerSession(String serSession) {
		this.serSession = serSession;
	}

	/**
	 * @param host the host to set
	 */
	public final void setHost(String host) {
		this.host = host;
	}
}
