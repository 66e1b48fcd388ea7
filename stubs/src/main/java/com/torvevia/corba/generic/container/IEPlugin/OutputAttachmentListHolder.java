// Stand-in for the processing server (its IE plugin interface): holds the attachments an operation returns.
package com.torvevia.corba.generic.container.IEPlugin;

public final class OutputAttachmentListHolder {

	public OutputAttachment[] value;

	public OutputAttachmentListHolder() {
	}
}
