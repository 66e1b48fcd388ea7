/*
 * Runs a variable action in the server session. The request's name, formula, associated dimension
 * and key are encoded to bytes, and its numeric qualification and action codes become enum values.
 * All of these except the action are packed into a VariableDescription for processVariable. The
 * base class supplies the session identifier, server token and token mode, and it reads the holder
 * filled here to build the response.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.FormulaQualification;
import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.ProcessVariableAction;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IEPlugin.VariableDescription;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.sdk.core.server.IServerRequest;
import com.sap.sl.sdk.requests.ProcessVariableRequest;

/**
 * Class used as a wrapper for <b>Process Variable</b> feature
 * from the InfoView Extensibility API layer.
 */
public class ProcessVariableCommand extends AbstractIECommand {

	/**
	 * Calls <i>processVariable</i> method from IESessionOperations interface.
	 * 
	 * @return int with a zero value if successful.
	 */
	@Override
	protected int execute(byte[] sessionIdentifier, byte[] serverToken,
			TokenMode tokenMode, IServerRequest request,
			IESessionOperations sessionOperations, UTF8StringHolder holder) {

		ProcessVariableRequest processVariableRequest = (ProcessVariableRequest)request;
		byte[] name = OCCAConverter.encode(processVariableRequest.getName());
		byte[] formula = OCCAConverter.encode(processVariableRequest.getFormula());
		byte[] associateDim = OCCAConverter.encode(processVariableRequest.getAssociateDim());
		byte[] key = OCCAConverter.encode(processVariableRequest.getKey());
		
		// from_int turns the request's integer codes into the matching enum values, so the request
		// must hold codes that these enums define.
		FormulaQualification formulaQualification = FormulaQualification.from_int(processVariableRequest.getQualification());
		ProcessVariableAction processVariableAction = ProcessVariableAction.from_int(processVariableRequest.getAction());
		
		// The action is kept out of the description and passed to processVariable as a separate
		// argument, so one description shape serves every action.
		VariableDescription variableDescription = new VariableDescription(name, formula, formulaQualification, associateDim, key);
		
		return sessionOperations.processVariable(sessionIdentifier, serverToken, tokenMode, processVariableAction, variableDescription, holder);
	}

}
