package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;

/**
 * Request carrying an answer command for a list of values; the no-argument constructor leaves
 * every field null or false.
 */
@Qualified(AnswerParametersRequest.QNAME)
public class AnswerParametersRequest implements IServerRequest
{
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.AnswerParametersRequest";
	private String command; 
	private String lovId; 
	private boolean synchronous;
	
	/**
	 * The synchro flag is stored as given and read back through isSynchronous.
	 */
	public AnswerParametersRequest(String answerCommand, String lovId, boolean synchro) {
		this.command = answerCommand;
		this.lovId = lovId;
		this.synchronous = synchro;
	}
	
	public AnswerParametersRequest() {
	}
	
	/**
	 * @return the command
	 */
	public String getCommand() {
		return command;
	}
	
	/**
	 * @return the lovId
	 */
	public String getLovId() {
		return lovId;
	}
	
	/**
	 * @return the synchronous flag
	 */
	public boolean isSynchronous() {
		return synchronous;
	}

	/**
	 * @param command the command to set
	 */
	public final void setCommand(String command) {
		this.command = command;
	}

	/**
	 * @param lovId the lovId to set
	 */
	public final void setLovId(String lovId) {
		this.lovId = lovId;
	}

	/**
	 * @param synchronous the synchronous to set
	 */
	public final void setSynchronous(boolean synchronous) {
		this.synchronous = synchronous;
	}
}
