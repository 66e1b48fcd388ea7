/*
 * Stands in for a command name that was not recognised. execute ignores params, logs the name
 * together with the help text CommandLineSyntax returns for it, and reports a syntax error.
 */
package com.sap.sl.ut.manager.command;

import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;
import com.sap.sl.ut.manager.command.result.CommandResult;
import com.sap.sl.ut.manager.command.result.CommandResultType;
import com.sap.sl.ut.manager.command.syntax.CommandLineParamsIF;
import com.sap.sl.ut.manager.command.syntax.CommandLineSyntax;

class UnknownCommand
    extends Command {
    
	private static final UtLogger log = Logger.getLogger();

    private final String commandName;

    /**
     * @param commandName The unknown command name.
     */
    UnknownCommand( String commandName ) {

        this.commandName = commandName;
    }

    @Override
    public CommandResult execute( CommandLineParamsIF params ) {

        // The help text is looked up with the unknown name itself.
        log.info("Unknown command " + this.commandName
            + " : " + CommandLineSyntax.getInstance().getHelpText(this.commandName));
        return CommandResult.createDefaultCommandResult( CommandResultType.SYNTAX_ERROR );
    }
}
