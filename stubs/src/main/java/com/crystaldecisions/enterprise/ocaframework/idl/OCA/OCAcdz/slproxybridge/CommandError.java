// Stand-in for the processing server's extension-container interface (SL proxy bridge types): the error of a failed command, as UTF-8 bytes.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandError {
	public byte[] errorcode;
	public byte[] message;
	public byte[] stacktrace;

	public CommandError() {
	}

	public CommandError(byte[] errorcode, byte[] message, byte[] stacktrace) {
		this.errorcode = errorcode;
		this.message = message;
		this.stacktrace = stacktrace;
	}
}
