package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.SaveDocType;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.sdk.core.server.IServerRequest;
import com.sap.sl.sdk.requests.SaveLocalWorkspaceRequest;

/**
 * Command that save workspace 
 * 
 *
 */
public class SaveLocalWorkspaceCommand extends AbstractIECommand {

	public SaveLocalWorkspaceCommand() {
		super();
	}
	
	@Override
	@SuppressWarnings("boxing")
	protected int execute(byte[] sessionIdentifier, byte[] serverToken,
			TokenMode stateMode, IServerRequest context,
			IESessionOperations session, UTF8StringHolder holder) {
		SaveLocalWorkspaceRequest request = (SaveLocalWorkspaceRequest) context;
		
		// build the save info parameter
		String xmlSaveInfo = "<SAVE PATHFILE=\"" + escapeXmlAttribute(String.valueOf(request.getUri())) + "\"/>"; //$NON-NLS-1$ //$NON-NLS-2$
		
		// encode parameters
		byte[] saveInfo = OCCAConverter.encode(xmlSaveInfo);
		byte[] docToken = OCCAConverter.encode(request.getDocToken());
		// Properties are sent as an empty byte array, never null.
		byte[] props = OCCAConverter.encode(""); //$NON-NLS-1$
		
		// The document token from the request is passed where other commands pass the server
		// token.
		return session.saveWorkspaceToTemporaryMDP(
				sessionIdentifier, docToken, saveInfo, stateMode, SaveDocType.SDT_CDZDocument, props, holder);
	}

	// Escapes the characters that would break out of a double-quoted XML attribute value
	private static String escapeXmlAttribute(String value) {
		// Ampersand is replaced first; otherwise the entities added by the later replacements
		// would be escaped a second time.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	}
}
