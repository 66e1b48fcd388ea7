// Stand-in for the processing server (its IE plugin interface): a header of a doIt command, key and value in UTF-8.
package com.torvevia.corba.generic.container.IEPlugin;

import java.io.Serializable;

public final class CommandHeader implements Serializable {

	private static final long serialVersionUID = 1L;

	public byte[] key;
	public byte[] value;

	public CommandHeader() {
	}

	public CommandHeader(byte[] key, byte[] value) {
		this.key = key;
		this.value = value;
	}
}
