// Stand-in for the processing server's extension-container interface (SL proxy bridge types): out parameter holding a CommandError.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandErrorHolder {
	public CommandError value;

	public CommandErrorHolder() {
	}

	public CommandErrorHolder(CommandError value) {
		this.value = value;
	}
}
