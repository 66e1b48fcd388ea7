// Stand-in for the processing server's extension-container interface (SL proxy bridge types): one header of a command, key and value as UTF-8 bytes.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandHeader {
	public byte[] key;
	public byte[] value;

	public CommandHeader() {
	}

	public CommandHeader(byte[] key, byte[] value) {
		this.key = key;
		this.value = value;
	}
}
