/*
 * Handles the activation command. After checking -action, it passes the product, usage, vendor and
 * connection values to the database factory's activateUsageType and turns each failure into a
 * CommandResult type.
 */
package com.sap.sl.ut.manager.command;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.exceptions.UTLModelException;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;
import com.sap.sl.ut.manager.command.result.CommandResult;
import com.sap.sl.ut.manager.command.result.CommandResultType;
import com.sap.sl.ut.manager.command.syntax.CommandLineParamsIF;
import com.sap.sl.ut.manager.persistence.db.AbstractDataBaseInfoFactory;

class Activate extends Command {

	private final static UtLogger log = Logger.getLogger();

	public CommandResult execute(CommandLineParamsIF params) {

		log.info("Executing command Activate...");

		// Only true or false is accepted, in any case and after trimming. For example, "yes"
		// returns SYNTAX_ERROR before the database is called.
		if (!((params.getParamValue("-action")).trim()
				.equalsIgnoreCase("true"))
				&& (!(params.getParamValue("-action")).trim()
						.equalsIgnoreCase("false"))) {
			return CommandResult
					.createDefaultCommandResult(CommandResultType.SYNTAX_ERROR);
		}

		try {

			// The last argument is true to activate and false to deactivate, because
			// Boolean.valueOf yields true only for "true", ignoring case.
			AbstractDataBaseInfoFactory.getInstance().activateUsageType(
					params.getParamValue("-prod_name"),
					params.getParamValue("-usage_name"),
					params.getParamValue("-usage_vendor"),
					params.getParamValue("-sid"), params.getParamValue("-dsn"),
					params.getParamValue("-ssprops"),
					params.getParamValue("-ssk"),
					params.getParamValue("-keyphrase"),
					Boolean.valueOf(params.getParamValue("-action")));

		} catch (UTLModelException e) {

			// Model errors give SEVERE_INTERNAL_ERROR, the same result as the base-exception key
			// below.
			return CommandResult
					.createDefaultCommandResult(CommandResultType.SEVERE_INTERNAL_ERROR);

		} catch (UTInfoException e) {

			// A key matching none of the branches is reported as an unexpected error.
			String key = e.getKey();

			// Keys are compared ignoring case, and each known key maps to exactly one result type;
			// for example, the SQL processing key gives SQL_PROCESSING_ERROR.
			if (key
					.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_PRECOND_AVAILABLE_NOT_FULFILLED")) {

				return CommandResult
						.createDefaultCommandResult(CommandResultType.UNAVAILABLE_USAGE);

			} else if (key
					.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_PRECOND_STILL_NOT_SET_NOT_FULFILLED")) {

				return CommandResult
						.createDefaultCommandResult(CommandResultType.ACTION_WARNING);

			} else if (key
					.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_SEVERE_DB_EXCEPTION")) {

				return CommandResult
						.createDefaultCommandResult(CommandResultType.SEVERE_DB_ERROR);

			} else if (key
					.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR")) {

				return CommandResult
						.createDefaultCommandResult(CommandResultType.SQL_PROCESSING_ERROR);

			} else if (key
					.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_UTL_BASE_EXCEPTION")) {

				return CommandResult
						.createDefaultCommandResult(CommandResultType.SEVERE_INTERNAL_ERROR);

			}

			return CommandResult
					.createDefaultCommandResult(CommandResultType.UNEXPECTED_ERROR);

		}

		// Reached when activateUsageType returns without throwing.
		return CommandResult
				.createDefaultCommandResult(CommandResultType.SUCCESS);

	}

}
