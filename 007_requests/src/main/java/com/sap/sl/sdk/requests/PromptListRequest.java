/*
 * Carries the command for a prompt list. The constructor argument is stored in command, which
 * stays null under the no-argument constructor until setCommand is called.
 */
package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;

@Qualified(PromptListRequest.QNAME)
public class PromptListRequest implements IServerRequest
{
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.PromptListRequest";
	private String command; 
	
	public PromptListRequest(String promptListCommand) {
		this.command = promptListCommand;
	}
	
	public PromptListRequest() {
		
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
