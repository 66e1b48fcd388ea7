package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.common.StateMode;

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
	private StateMode stateMode = null;
	
	/**
	 * The synchro flag is stored as given and read back through isSynchronous.
	 */
	public AnswerParametersRequest(String answerCommand, String lovId, boolean synchro) {
		this.command = answerCommand;
		this.lovId = lovId;
		this.synchronous = synchro;
	}
	
	/**
	 * A null mode leaves the token mode to the server context's state mode.
	 */
	public AnswerParametersRequest(String answerCommand, String lovId, boolean synchro, StateMode mode) {
		this(answerCommand, lovId, synchro);
		this.stateMode = mode;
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
	 * @return the state mode, or null to use the server context's
	 */
	public StateMode getStateMode() {
		return stateMode;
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
