// Stand-in for the processing server (its IE plugin interface): holds the headers a doIt command returns.
package com.torvevia.corba.generic.container.IEPlugin;

public final class CommandHeadersHolder {

	public CommandHeader[] value;

	public CommandHeadersHolder() {
	}
}
