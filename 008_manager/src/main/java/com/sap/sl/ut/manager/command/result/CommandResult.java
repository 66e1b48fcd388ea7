package com.sap.sl.ut.manager.command.result;

/**
 * The result of a command; getAsInt is the exit code of the process.
 */
public class CommandResult {

	private final CommandResultType type;

	private CommandResult(CommandResultType type) {
		this.type = type;
	}

	public static CommandResult createDefaultCommandResult(CommandResultType type) {
		return new CommandResult(type);
	}

	/**
	 * For example, 3 for SYNTAX_ERROR.
	 */
	public int getAsInt() {
		return type.getCode();
	}

	public String toString() {
		// For example, "Result: HELP (2): Help was requested".
		return "Result: " + type + " (" + type.getCode() + "): " + type.getDescription();
	}
}
