// Stand-in for the processing server's extension-container interface (SL proxy bridge types): the response of a command, its payload and attachments.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandResponse {
	public byte[] payload;
	public CommandAttachment[] attachments;

	public CommandResponse() {
	}

	public CommandResponse(byte[] payload, CommandAttachment[] attachments) {
		this.payload = payload;
		this.attachments = attachments;
	}
}
