// Stand-in for the processing server's extension-container interface (SL proxy bridge types): outcome of a command.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public enum CommandStatus {
	Command_Status_Success,
	Command_Status_Error
}
