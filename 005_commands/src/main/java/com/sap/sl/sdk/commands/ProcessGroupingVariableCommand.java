/*
 * Forwards a grouping-variable request to the Information Engine session by encoding the request
 * XML to bytes and mapping its integer action to a ProcessVariableAction, then returns the
 * session's result code.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.ProcessVariableAction;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.sdk.core.server.IServerRequest;
import com.sap.sl.sdk.requests.ProcessGroupingVariableRequest;

/**
 * Command for Information Engine processGroupingVariable
 */
public class ProcessGroupingVariableCommand
		extends AbstractIECommand {

	@Override
	protected int execute( byte[] sessionIdentifier, byte[] serverToken,
		TokenMode tm, IServerRequest request,
		IESessionOperations ieso, UTF8StringHolder editorXMLResponse ) {
		// The cast assumes the caller passes a ProcessGroupingVariableRequest; any other request
		// type fails here with a ClassCastException.
		ProcessGroupingVariableRequest pgvRequest = (ProcessGroupingVariableRequest) request;
		byte[] editorXMLRequest = OCCAConverter.encode( pgvRequest
			.getXmlRequest() );
		ProcessVariableAction variableAction = ProcessVariableAction
			.from_int( pgvRequest.getAction() );

		// The reply XML comes back through the editorXMLResponse holder, not the int result.
		return ieso.processGroupingVariable( sessionIdentifier, serverToken,
			tm, variableAction, editorXMLRequest, editorXMLResponse );
	}

}
