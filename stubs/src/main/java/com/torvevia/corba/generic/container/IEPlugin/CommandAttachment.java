// Stand-in for the processing server (its IE plugin interface): a binary attachment sent with data provider commands.
package com.torvevia.corba.generic.container.IEPlugin;

import java.io.Serializable;

public final class CommandAttachment implements Serializable {

	private static final long serialVersionUID = 1L;

	public int attachmentId;
	public int commandId;
	public byte[] attachment;

	public CommandAttachment() {
	}
}
