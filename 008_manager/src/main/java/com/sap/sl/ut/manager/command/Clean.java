/*
 * Handles the clean command by checking -clean_active and then calling the database factory's
 * clean with that flag and the connection values.
 */
package com.sap.sl.ut.manager.command;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;
import com.sap.sl.ut.manager.command.result.CommandResult;
import com.sap.sl.ut.manager.command.result.CommandResultType;
import com.sap.sl.ut.manager.command.syntax.CommandLineParamsIF;
import com.sap.sl.ut.manager.persistence.db.AbstractDataBaseInfoFactory;

/*
 *
 * Class Clean extends the class Command
 * and implements its execute() method 
 * to delete all content in the UT tables(active or not)
 * */
public class Clean extends Command {

	private final static UtLogger log = Logger.getLogger();

	public CommandResult execute(CommandLineParamsIF params) {

		log.info("Executing command Clean ...");

		String cleanParam = params.getParamValue("-clean_active");

		// A null value, or anything other than true or false in any case (for example "yes"),
		// returns SYNTAX_ERROR and skips the database call.
		if (cleanParam == null
				|| !(cleanParam.equalsIgnoreCase("true") || cleanParam
						.equalsIgnoreCase("false"))) {

			return CommandResult
					.createDefaultCommandResult(CommandResultType.SYNTAX_ERROR);
		}

		try {

			AbstractDataBaseInfoFactory.getInstance()
					.clean(params.getParamValue("-sid"), params.getParamValue("-dsn"),
							params.getParamValue("-ssprops"),
							params.getParamValue("-ssk"),
							params.getParamValue("-keyphrase"),
							Boolean.valueOf(cleanParam));

		} catch (UTInfoException e) {

			// Every UTInfoException maps to SEVERE_INTERNAL_ERROR whatever its key, unlike the
			// key-based mapping in Activate and Configure.
			return CommandResult.createDefaultCommandResult(CommandResultType.SEVERE_INTERNAL_ERROR);

		}
		
		// Logged only after clean returns without throwing.
		log.info("Command executed successfully");

		return CommandResult.createDefaultCommandResult(CommandResultType.SUCCESS);
	}

}
