package com.sap.sl.ut.manager.command.syntax;

import java.util.ArrayList;
import java.util.List;

/**
 * A command of the command line with its obligatory and optional parameters, in the order they
 * were added.
 */
public class CommandLineCommandSyntax {

	private final String commandName;

	private final String infoText;

	/**
	 * Lists keep the order in which parameters were added. A name added twice is kept twice.
	 */
	private final List required = new ArrayList();

	private final List optional = new ArrayList();

	public CommandLineCommandSyntax(String commandName, String infoText) {
		this.commandName = commandName;
		this.infoText = infoText;
	}

	public String getCommandName() {
		return commandName;
	}

	public String getInfoText() {
		return infoText;
	}

	public void addObligatoryParameter(String paramName) {
		required.add(paramName);
	}

	public void addOptionalParameter(String paramName) {
		optional.add(paramName);
	}

	/**
	 * Whether the command takes the parameter, obligatory or optional.
	 */
	public boolean isParamAllowed(String paramName) {
		// Exact, case-sensitive match. Unlike help words, parameter names are not lowercased.
		return required.contains(paramName) || optional.contains(paramName);
	}

	public boolean isParamRequired(String paramName) {
		return required.contains(paramName);
	}

	public String[] getRequiredParams() {
		// A new array on each call. Changing it does not change the syntax.
		return (String[]) required.toArray(new String[required.size()]);
	}

	/**
	 * The optional parameters, which the help shows in brackets.
	 */
	public String[] getAllowedParams() {
		// Only the optional parameters, despite the name. The obligatory ones come from
		// getRequiredParams.
		return (String[]) optional.toArray(new String[optional.size()]);
	}
}
