// Stand-in for the processing server (its IE plugin interface): how the server keeps a workspace's state between calls.
package com.torvevia.corba.generic.container.IEPlugin;

public enum TokenMode {
	TM_MEMORY(0),
	TM_PERSISTENT(1),
	TM_FORCE_PERSISTENT(2);

	private final int value;

	private TokenMode(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}

	public static TokenMode from_int(int value) {
		for (TokenMode constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException("TokenMode has no value " + value);
	}
}
