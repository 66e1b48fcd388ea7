/*
 * Wraps one command string for a custom sort; the command is null after the no-argument
 * constructor until setCommand is called.
 */
package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;

@Qualified(CustomSortRequest.QNAME)
public class CustomSortRequest implements IServerRequest
{
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.CustomSortRequest";
	private String command;
	
	/**
	 * The command is kept unchanged, with no check for null or empty.
	 */
	public CustomSortRequest(String command) {
		this.command = command;
	}
	
	public CustomSortRequest() {
		
	}
	
	/**
	 * @return the command
	 */
	public String getCommand() {
		return command;
	}

	/**
	 * @param command the command to set
	 */
	public void setCommand(String command) {
		this.command = command;
	}
	
}
