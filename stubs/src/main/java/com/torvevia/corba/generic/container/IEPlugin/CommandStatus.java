// Stand-in for the processing server (its IE plugin interface): the outcome of a doIt command.
package com.torvevia.corba.generic.container.IEPlugin;

public enum CommandStatus {
	Command_Status_Success(0),
	Command_Status_Warning(1),
	Command_Status_Error(2);

	private final int value;

	private CommandStatus(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}

	public static CommandStatus from_int(int value) {
		for (CommandStatus constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException("CommandStatus has no value " + value);
	}
}
