package com.sap.sl.ut.manager.command.syntax;

/**
 * The fixed words of the command line: "UtlMain -command -param=value ...".
 */
public interface CommandLineConstantsIF {

	/** Separates a parameter's name from its value. */
	public static final String PARAM_VALUE_SEPARATOR = "=";

	/** Words that ask for help, in place of a command or after it. */
	public static final String[] HELP_WORDS = { "-help", "-h", "-?", "help" };
}
