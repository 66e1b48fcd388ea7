/*
 * Performs an action on a report variable through the session's processVariable call. The
 * request's string fields are encoded to bytes with the inherited encode helper. Its integer
 * qualification, action and user object type are turned into CORBA enums with from_int. All of
 * these are packed into one VariableDescription, which is sent with the session identifier, server
 * token and token mode.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.FormulaQualification;
import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.ProcessVariableAction;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IEPlugin.UserObjectType;
import com.torvevia.corba.generic.container.IEPlugin.VariableDescription;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.sdk.core.server.IServerRequest;
import com.sap.sl.sdk.requests.ProcessVariableRequest;

/**
 * Processes an action on a report variable.
 * 
 *
 */
public class ProcessVariableCommand extends AbstractIECommand {
	/**
	 * Returns the session's return code, and the reply is written into the holder passed in by the
	 * caller.
	 */
	@Override
	@SuppressWarnings("boxing")
	protected int execute(byte[] sessionIdentifier, byte[] serverToken, TokenMode mode, IServerRequest context, IESessionOperations session, UTF8StringHolder holder) {
		// Prepare the request
		ProcessVariableRequest request = (ProcessVariableRequest) context;
		
		// Encode with right encoding Strings involved
		byte[] name = encode(request.getName());
		// VariableDescription takes these byte arrays by position: the formula qualification sits
		// between formula and associateDim, and description comes after blockId. Any change to the
		// order here must match its constructor.
		byte[] formula = encode(request.getFormula());
		byte[] associateDim = encode(request.getAssociateDim());
		byte[] key = encode(request.getKey());
		byte[] description = encode(request.getDescription());
		byte[] reportId = encode(request.getReportId());
		byte[] blockId = encode(request.getBlockId());
		
		// Gets the variable qualification
		FormulaQualification formulaQualification = FormulaQualification.from_int(request.getQualification());
		
		// Get the action to perform on the variable
		ProcessVariableAction processVariableAction = ProcessVariableAction.from_int(request.getAction());
		
		// The user object type
		UserObjectType userObjectType = UserObjectType.from_int(request.getUserObjectType());
		
		// Prepare the param
		VariableDescription variableDescription = new VariableDescription(
						name, formula, formulaQualification,associateDim, 
						key, reportId, blockId, description,
						userObjectType);
		
		
		// Do the job
		return session.processVariable(sessionIdentifier, serverToken, mode, processVariableAction, variableDescription, holder);		
	}//execute()
}//class ProcessVariableCommand
