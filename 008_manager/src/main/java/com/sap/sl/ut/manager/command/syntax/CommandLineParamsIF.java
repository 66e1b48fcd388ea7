package com.sap.sl.ut.manager.command.syntax;

/**
 * A parsed command line.
 */
public interface CommandLineParamsIF {

	/** The command, e.g. "-export". */
	public String getCommandName();

	/** The value given for the parameter, or null when it was not given. */
	public String getParamValue(String paramName);

	/** The default value of the parameter, or null. */
	public String getParamDefaultValue(String paramName);
}
