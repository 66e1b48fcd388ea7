// Stand-in for the processing server (its IE plugin interface): a binary attachment returned with outputs.
package com.torvevia.corba.generic.container.IEPlugin;

import java.io.Serializable;

public final class OutputAttachment implements Serializable {

	private static final long serialVersionUID = 1L;

	public int attachmentId;
	public int commandId;
	public String outputId;
	public String outputType;
	public byte[] attachment;

	public OutputAttachment() {
	}
}
