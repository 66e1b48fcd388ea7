/*
 * Asks to load the workspace, with an optional output mode string. outputMode stays null unless it
 * is passed to the constructor or to setOutputMode, so the no-argument form sends no mode.
 */
package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;

@Qualified(LoadWorkspaceRequest.QNAME)
public class LoadWorkspaceRequest implements IServerRequest
{ 
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.LoadWorkspaceRequest";
	private String outputMode = null;
	
	public LoadWorkspaceRequest(String outputMode) {
		this.outputMode = outputMode;
	}
	
	public LoadWorkspaceRequest() {
		
	}
	
	/**
	 * @return the outputMode
	 */
	public String getOutputMode() {
		return outputMode;
	}
	/**
	 * @param outputMode the outputMode to set
	 */
	public void setOutputMode(String outputMode) {
		this.outputMode = outputMode;
	}
	
}
