// Stand-in for the processing server (its IE plugin interface): holds the bytes an operation returns.
package com.torvevia.corba.generic.container.IEPlugin;

public final class binaryHolder {

	public byte[] value;

	public binaryHolder() {
	}
}
