// Stand-in for the processing server's extension-container interface (SL proxy bridge types): out parameter holding a CommandHeader[].
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandHeadersHolder {
	public CommandHeader[] value;

	public CommandHeadersHolder() {
	}

	public CommandHeadersHolder(CommandHeader[] value) {
		this.value = value;
	}
}
