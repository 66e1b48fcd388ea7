// Stand-in for the processing server (its IE plugin interface): what to do with a variable.
package com.torvevia.corba.generic.container.IEPlugin;

public enum ProcessVariableAction {
	PVA_CREATE(0),
	PVA_UPDATE(1),
	PVA_VALIDATE(2),
	PVA_DELETE(3);

	private final int value;

	private ProcessVariableAction(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}

	public static ProcessVariableAction from_int(int value) {
		for (ProcessVariableAction constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException("ProcessVariableAction has no value " + value);
	}
}
