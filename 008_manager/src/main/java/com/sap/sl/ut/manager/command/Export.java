/*
 * Handles the export command. It reads system information from the database using the connection
 * values, then hands it, with -expfile and -type, to the XML factory's exportXmlFile.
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
import com.sap.sl.ut.manager.persistence.xml.AbstractXmlInfoFactory;

class Export extends Command {

	private final static UtLogger log = Logger.getLogger();

	public CommandResult execute(CommandLineParamsIF params) {

		log.info("Executing command Export...");
		
		String type = params.getParamValue("-type");

		try {

			// Without -type, nothing is read or written, and the command still returns SUCCESS.
			if (type != null) {
				// constructSystemInfo is evaluated first as an argument, so a database failure
				// throws before exportXmlFile is called and no file is written.
				AbstractXmlInfoFactory.getInstance().exportXmlFile(
						AbstractDataBaseInfoFactory.getInstance()
								.constructSystemInfo(
										params.getParamValue("-sid"),
										params.getParamValue("-dsn"),
										params.getParamValue("-ssprops"),
										params.getParamValue("-ssk"),
										params.getParamValue("-keyphrase")),
						params.getParamValue("-expfile"), type);
			}

		} catch (UTLModelException e) {

			// Model errors from either factory give SEVERE_INTERNAL_ERROR.
			return CommandResult
					.createDefaultCommandResult(CommandResultType.SEVERE_INTERNAL_ERROR);

		} catch (UTInfoException ex) {

			// Keys are compared ignoring case. The XML, DB and SQL keys each keep their own result
			// type, and the base key counts as an internal error.
			String key = ex.getKey();

			if (key
					.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR")) {

				return CommandResult
						.createDefaultCommandResult(CommandResultType.XML_PROCESSING_ERROR);
			}

			else if (key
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

		}

		return CommandResult
				.createDefaultCommandResult(CommandResultType.SUCCESS);

	}

}
