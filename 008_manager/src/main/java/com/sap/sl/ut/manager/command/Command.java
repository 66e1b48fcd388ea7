/*
 * Parses the command-line arguments, picks the log target, asks the shared command factory for the
 * named command and runs it, returning the result as an int exit code. Subclasses implement
 * execute: they read values from the parsed parameters and report the outcome as a CommandResult.
 */
package com.sap.sl.ut.manager.command;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;
import com.sap.sl.ut.manager.command.result.CommandResult;
import com.sap.sl.ut.manager.command.result.CommandResultType;
import com.sap.sl.ut.manager.command.syntax.CommandLineParamsIF;
import com.sap.sl.ut.manager.command.syntax.CommandLineParser;

public abstract class Command {

	private final static UtLogger log = Logger.getLogger();

	private static final String UTL_SYNTAX_ERR = "utl_syntax_err.log";

	public static int exec(String[] args) {

		log.info("Parsing the command line arguments...");

		CommandLineParamsIF clp = null;

		try {

			clp = new CommandLineParser().parse(args);

		} catch (UTInfoException e) {

			String key = e.getKey();
			String msg = e.getMessage();

			// No -log value is known yet when parsing fails, so syntax errors are written to this
			// fixed file.
			log.startLoggingTo(Command.UTL_SYNTAX_ERR);

			// A help request arrives as a parse exception and returns the HELP code rather than a
			// syntax error.
			if (key
					.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_UTL_HELP")) {

				CommandResult help = CommandResult
						.createDefaultCommandResult(CommandResultType.HELP);

				log.error(help.toString());
				log.error(e.getMessage());

				return help.getAsInt();

			} else if (key
					.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_UTL_UNKNOWN_COMMAND")
					|| key
							.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_UTL_UNKNOWN_PARAMETER")
					|| key
							.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_UTL_MISSING_PARAMS")
					|| key
							.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_UTL_WRONG_PARAMETER_VALUE")) {

				CommandResult syntaxError = CommandResult
						.createDefaultCommandResult(CommandResultType.SYNTAX_ERROR);

				log.error(syntaxError.toString());
				log.error(e.getMessage());

				return syntaxError.getAsInt();
			}

		}

		String logVal = clp.getParamValue("-log");

		// A -log value given on the line takes precedence over the parser's default target.
		if (logVal != null) {
			log.startLoggingTo(logVal);
		} else {
			log.startLoggingTo(clp.getParamDefaultValue("-log"));
		}

		log.info("Successfully parsed!");

		// Needs CommandFactory.registerToAbstractFactory to have run first, as UtlMain's private
		// constructor does; otherwise getInstance returns null.
		Command cmd = AbstractCommandFactory.getInstance().createCommand(
				clp.getCommandName());
		CommandResult result = null;

		try {

			result = cmd.execute(clp);

		} catch (Exception ex) {

			// Any exception from execute, runtime ones included, is logged as fatal and reported
			// as UNEXPECTED_ERROR, so a code is still returned.
			log.fatal(ex);
			result = CommandResult
					.createDefaultCommandResult(CommandResultType.UNEXPECTED_ERROR);
			
		}

		log.info(result.toString());

		return result.getAsInt();

	}

	public abstract CommandResult execute(CommandLineParamsIF params);

}
