/*
 * Collects the command and the parameter values that CommandLineParser sets while it reads one
 * command line. Defaults are not stored here; they come from the shared syntax, so getParamValue
 * gives null for an omitted parameter even when it has a default.
 */
package com.sap.sl.ut.manager.command.syntax;

import java.util.HashMap;
import java.util.Map;

/**
 * The command and the parameter values of one command line.
 */
public class CommandLineParams implements CommandLineParamsIF {

	private final String commandName;

	private final Map values = new HashMap();

	CommandLineParams(String commandName) {
		this.commandName = commandName;
	}

	/**
	 * A parameter given twice keeps only its last value; the parser stores an empty string for a
	 * parameter written without "=".
	 */
	void setParamValue(String paramName, String value) {
		values.put(paramName, value);
	}

	public String getCommandName() {
		return commandName;
	}

	public String getParamValue(String paramName) {
		return (String) values.get(paramName);
	}

	public String getParamDefaultValue(String paramName) {
		return CommandLineSyntax.getInstance().getParamDefaultValue(paramName);
	}
}
