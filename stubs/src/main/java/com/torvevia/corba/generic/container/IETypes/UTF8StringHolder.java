// Stand-in for the processing server (its common types): holds the UTF-8 text an operation
// returns.
package com.torvevia.corba.generic.container.IETypes;

public final class UTF8StringHolder {

	public byte[] value;

	public UTF8StringHolder() {
	}

	public UTF8StringHolder(byte[] value) {
		this.value = value;
	}
}
