// Stand-in for the processing server (its IE plugin): hosts the project's DSL bridge as the
// server's service extension, loaded and called by the extension container.
package com.torvevia.corba.generic.container.IEPlugin;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.WICDZExtensions.ExtensionMgmtException;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.torvevia.cdz_ext.ExtensionContainer;

/**
 * Passes the headers and request bytes on, and brings back the response payload, the response
 * headers and the error message; a failure of the bridge itself becomes an error status with its
 * message.
 */
public final class DslBridgeExtension implements ServiceExtension {

	/** The class of the bridge extension, loaded by name as the container does. */
	static final String BRIDGE_EXTENSION = "com.sap.sl.proxyconsumption.services.server.DSLBridge";

	private final ExtensionContainer bridge;

	public DslBridgeExtension() throws ExtensionMgmtException {
		bridge = new ExtensionContainer(BRIDGE_EXTENSION, DslBridgeExtension.class.getClassLoader());
	}

	public CommandStatus doIt(CommandHeader[] headers, byte[] request, binaryHolder response, CommandHeadersHolder responseHeaders,
			binaryHolder error) {
		com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader[] inHeaders =
				new com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader[headers.length];
		for (int i = 0; i < headers.length; i++) {
			inHeaders[i] = new com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader(headers[i].key, headers[i].value);
		}
		CommandResponseHolder bridgeResponse = new CommandResponseHolder();
		com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder bridgeHeaders =
				new com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder();
		CommandErrorHolder bridgeError = new CommandErrorHolder();
		com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus status;
		try {
			status = bridge.doIt(inHeaders, request, bridgeResponse, bridgeHeaders, bridgeError);
		} catch (ExtensionMgmtException e) {
			response.value = new byte[0];
			responseHeaders.value = new CommandHeader[0];
			error.value = IEEngine.bytes(e.getMessage() == null ? e.getClass().getName() : e.getMessage());
			return CommandStatus.Command_Status_Error;
		}
		response.value = bridgeResponse.value == null ? new byte[0] : bridgeResponse.value.payload;
		com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader[] outHeaders = bridgeHeaders.value;
		responseHeaders.value = new CommandHeader[outHeaders == null ? 0 : outHeaders.length];
		for (int i = 0; i < responseHeaders.value.length; i++) {
			responseHeaders.value[i] = new CommandHeader(outHeaders[i].key, outHeaders[i].value);
		}
		error.value = bridgeError.value == null || bridgeError.value.message == null ? new byte[0] : bridgeError.value.message;
		return status == com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus.Command_Status_Success
				? CommandStatus.Command_Status_Success : CommandStatus.Command_Status_Error;
	}
}
