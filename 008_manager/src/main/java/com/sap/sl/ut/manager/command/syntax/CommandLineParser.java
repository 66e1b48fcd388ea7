package com.sap.sl.ut.manager.command.syntax;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;

import java.util.Arrays;

/**
 * Parses "-command -param=value ..." against CommandLineSyntax. No arguments or a help word
 * give the help (of all commands, or of the command named before or after the help word);
 * an unknown command, an unknown parameter, a missing obligatory parameter or a value that is
 * not permitted give the matching syntax error.
 */
public class CommandLineParser implements CommandLineConstantsIF {

	public CommandLineParamsIF parse(String[] args) throws UTInfoException {

		CommandLineSyntax syntax = CommandLineSyntax.getInstance();

		// A null or empty command line, or a help word first, gives the general help. A second
		// word, as in "-help -export", asks for the help of that command.
		if (args == null || args.length == 0 || isHelpWord(args[0])) {
			String command = args != null && args.length > 1 ? args[1] : null;
			throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_UTL_HELP",
					new Object[] { syntax.getHelpText(command) });
		}

		String commandName = args[0];
		CommandLineParams clp = new CommandLineParams(commandName);

		if (!syntax.isCommandAllowed(commandName)) {
			// the syntax check reports the unknown command with the help of all commands
			syntax.checkCommandLineParams(clp);
		}

		// A help word anywhere after the command stops parsing and gives that command's help, even
		// after valid parameters.
		for (int i = 1; i < args.length; i++) {
			if (isHelpWord(args[i])) {
				throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_UTL_HELP",
						new Object[] { syntax.getHelpText(commandName) });
			}
			// Splits at the first '=' only: "-p=a=b" gives name "-p" and value "a=b". Without '='
			// the value is "".
			int sep = args[i].indexOf(PARAM_VALUE_SEPARATOR);
			String name = sep < 0 ? args[i] : args[i].substring(0, sep);
			String value = sep < 0 ? "" : args[i].substring(sep + PARAM_VALUE_SEPARATOR.length());
			// The name is checked as written, case included.
			if (!syntax.isParamAllowed(commandName, name)) {
				throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_UTL_UNKNOWN_PARAMETER",
						new Object[] { name, commandName, syntax.getHelpText(commandName) });
			}
			clp.setParamValue(name, value);
		}

		// Only now are obligatory parameters and permitted values checked, once all values have
		// been collected.
		syntax.checkCommandLineParams(clp);

		return clp;
	}

	private static boolean isHelpWord(String arg) {
		// Compares in lower case, so "-HELP" and "Help" count too. This works only while
		// HELP_WORDS holds lowercase words.
		return arg != null && Arrays.asList(HELP_WORDS).contains(arg.toLowerCase());
	}
}
