/*
 * Sends one command string for a data provider, with a synchronous flag, an optional state mode
 * and optional attachments. The command, the flag and the attachments can be changed after
 * construction, but the state mode is fixed when the request is built.
 */
package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.common.StateMode;

@Qualified(ProcessDataProviderRequest.QNAME)
public class ProcessDataProviderRequest implements IServerRequest
{
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.ProcessDataProviderRequest";
	private String command = null;
	private boolean synchronous;
	private StateMode stateMode = null;
	private Attachement[] attachements = null;
	
	public ProcessDataProviderRequest(String command, boolean synchro)
	{
		this.command = command;
		this.synchronous = synchro;
	}
	
	/**
	 * Only this constructor sets stateMode and no setter exists for it, so requests built any
	 * other way always report null from getStateMode.
	 */
	public ProcessDataProviderRequest(String command, boolean synchro, StateMode mode)
	{
		this.command = command;
		this.synchronous = synchro;
		this.stateMode = mode;
	}

	public ProcessDataProviderRequest() {
		
	}
	
	/**
	 * @return the command
	 */
	public String getCommand() {
		return command;
	}
	
	/**
	 * @return the synchronous flag
	 */
	public boolean isSynchronous() {
		return synchronous;
	}

	/**
	 * @return the attachements
	 */
	public Attachement[] getAttachements() {
		return attachements;
	}
	
	/**
	 * @param attachements the attachements to set
	 */
	public void setAttachements(Attachement[] attachements) {
		this.attachements = attachements;
	}

	/**
	 * @param command the command to set
	 */
	public final void setCommand(String command) {
		this.command = command;
	}

	/**
	 * @param synchronous the synchronous to set
	 */
	public final void setSynchronous(boolean synchronous) {
		this.synchronous = synchronous;
	}


	public StateMode getStateMode() {
		return stateMode;
	}
}
