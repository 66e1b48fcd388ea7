/*
 * Asks to load a workspace from a uri. The uri starts null and is stored as given through the
 * constructor or setUri, with no check.
 */
package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;

@Qualified(LoadLocalWorkspaceRequest.QNAME)
public class LoadLocalWorkspaceRequest implements IServerRequest
{
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.LoadLocalWorkspaceRequest";
	private String uri = null; 
	
	public LoadLocalWorkspaceRequest(String uri) {
		this.uri = uri;
	}
	
	public LoadLocalWorkspaceRequest() {
		
	}

	/**
	 * @return the uri
	 */
	public String getUri() {
		return uri;
	}

	/**
	 * @param uri the uri to set
	 */
	public void setUri(String uri) {
		this.uri = uri;
	}
}
