// Stand-in for the processing server's extension-container interface (SL proxy bridge types): out parameter holding a CommandResponse.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandResponseHolder {
	public CommandResponse value;

	public CommandResponseHolder() {
	}

	public CommandResponseHolder(CommandResponse value) {
		this.value = value;
	}
}
