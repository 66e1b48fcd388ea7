// Stand-in for the processing server (its IE plugin interface): how a running request is cancelled.
package com.torvevia.corba.generic.container.IEPlugin;

public enum CancelMode {
	CM_PARTIAL(0),
	CM_DISCARD(1),
	CM_RESTORE(2),
	CM_PARTIAL_NOCOMMIT(3),
	CM_INTERNAL_DISCARD(4);

	private final int value;

	private CancelMode(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}

	public static CancelMode from_int(int value) {
		for (CancelMode constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException("CancelMode has no value " + value);
	}
}
