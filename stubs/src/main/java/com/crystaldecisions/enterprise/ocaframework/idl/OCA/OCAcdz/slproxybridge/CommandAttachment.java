// Stand-in for the processing server's extension-container interface (SL proxy bridge types): a binary attachment of a command response, with its encoding name as UTF-8 bytes.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandAttachment {
	public byte[] encoding;
	public byte[] content;

	public CommandAttachment() {
	}

	public CommandAttachment(byte[] encoding, byte[] content) {
		this.encoding = encoding;
		this.content = content;
	}
}
