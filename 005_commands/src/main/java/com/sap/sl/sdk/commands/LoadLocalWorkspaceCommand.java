/*
 * Loads a workspace from the URI in a LoadLocalWorkspaceRequest by calling
 * loadWorkspaceFromTemporaryMDP. It sends the session ID, the encoded URI, the fixed "dws"
 * document type, empty load info and output mode, and the token mode; the server token is not
 * sent.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.sdk.core.server.IServerRequest;
import com.sap.sl.sdk.requests.LoadLocalWorkspaceRequest;

public class LoadLocalWorkspaceCommand extends AbstractIECommand
{
	private static final String DOCUMENT_TYPE_DATA_WORKSPACE = "dws";

    @Override
	protected int execute(byte[] sessionIdentifier, byte[] serverToken, TokenMode tokenMode, IServerRequest request, IESessionOperations sessionOperations, UTF8StringHolder holder) {
		LoadLocalWorkspaceRequest loadWorkspaceRequest = (LoadLocalWorkspaceRequest)request;
		byte[] uri = OCCAConverter.encode(loadWorkspaceRequest.getUri());
		byte[] docType = OCCAConverter.encode(DOCUMENT_TYPE_DATA_WORKSPACE);
		// These empty strings go through OCCAConverter.encode, not the base class's encode helper
		// that turns them into zero-length arrays.
		byte[] loadInfo = OCCAConverter.encode("");
		byte[] outputMode = OCCAConverter.encode("");
    	return sessionOperations.loadWorkspaceFromTemporaryMDP(sessionIdentifier, uri, docType, loadInfo, tokenMode, outputMode, holder);
	}


}
