/*
 * Carries a URI and a document token to the server as a request message. It is known by QNAME
 * through the Qualified annotation. Build it with both values, or empty and then filled through
 * the setters.
 */
package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;

/**
 * A class to represent a SaveLocalWorkspace request message.
 * 
 * 
 */
@Qualified(SaveLocalWorkspaceRequest.QNAME)
public class SaveLocalWorkspaceRequest implements IServerRequest {

	private static final long serialVersionUID = 1L;
	/**
	 * The request module binds this same constant as the XML name of this request, so changing it
	 * changes the name the request is sent under.
	 */
	public static final String QNAME = "dsl.SaveLocalWorkspaceRequest";

	private String uri = null;
	private String docToken = null;

	public SaveLocalWorkspaceRequest(final String u, final String token) {
		this.uri = u;
		this.docToken = token;
	}

	/**
	 * Leaves both fields null until the setters are called.
	 */
	public SaveLocalWorkspaceRequest() {
	}

	public String getUri() {
		return uri;
	}

	public String getDocToken() {
		return docToken;
	}

	public final void setUri(final String uri) {
		this.uri = uri;
	}

	public final void setDocToken(final String docToken) {
		this.docToken = docToken;
	}
}
