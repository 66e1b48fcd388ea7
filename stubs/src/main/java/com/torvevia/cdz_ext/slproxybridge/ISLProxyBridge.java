// Stand-in for the processing server's extension container: the command interface of the SL proxy bridge extension.
package com.torvevia.cdz_ext.slproxybridge;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.WICDZExtensions.ExtensionMgmtException;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;

public interface ISLProxyBridge {

	/**
	 * Runs one command: the headers name it, the request bytes are its input; the response, the
	 * output headers and the error are written into the holders.
	 */
	CommandStatus doIt(CommandHeader[] inHeaders, byte[] request, CommandResponseHolder response,
			CommandHeadersHolder outHeaders, CommandErrorHolder error) throws ExtensionMgmtException;
}
