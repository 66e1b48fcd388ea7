/*
 * Handles the import command in two steps. First the XML factory reads a SystemIF from
 * -importfile, then the database factory stores it through importSystemInfo using the connection
 * values. Each step has its own catch that maps error keys to CommandResult types.
 */
package com.sap.sl.ut.manager.command;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.exceptions.UTLModelException;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;
import com.sap.sl.ut.manager.command.result.CommandResult;
import com.sap.sl.ut.manager.command.result.CommandResultType;
import com.sap.sl.ut.manager.command.syntax.CommandLineParamsIF;
import com.sap.sl.ut.manager.persistence.db.AbstractDataBaseInfoFactory;
import com.sap.sl.ut.manager.persistence.xml.AbstractXmlInfoFactory;

/*
 * Class Import extends the class Command
 * and implements its execute() method 
 * to  import the .xml file into the db
 * */
class Import extends Command {

	private final static UtLogger log = Logger.getLogger();
	
	public CommandResult execute(CommandLineParamsIF params) {

		log.info("Executing command Import...");
		
		// Set by the read step and used by the store step below.
		SystemIF sys = null;

		try {

			// The second argument is the fixed string keydb, not a value taken from the command
			// line.
			sys = AbstractXmlInfoFactory.getInstance().importXmlFile(
					params.getParamValue("-importfile"), "keydb");

		} catch (UTLModelException e) {

			// Model errors during reading give SEVERE_INTERNAL_ERROR; the store step has no such
			// catch.
			return CommandResult.createDefaultCommandResult(CommandResultType.SEVERE_INTERNAL_ERROR);

		} catch (UTInfoException e) {

			String key = e.getKey();

			// Only the XML and base keys are mapped for the read step, compared ignoring case.
			if (key.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR")) {

				return CommandResult.createDefaultCommandResult(CommandResultType.XML_PROCESSING_ERROR);
				
			}
			
			else if (key.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_UTL_BASE_EXCEPTION")){
				
				return CommandResult.createDefaultCommandResult(CommandResultType.SEVERE_INTERNAL_ERROR);
				
			}

		}

		try {

			// Runs after the read step. Its failures map the XML, DB, SQL and base keys; for
			// example, the SQL key gives SQL_PROCESSING_ERROR.
			AbstractDataBaseInfoFactory.getInstance().importSystemInfo(sys,
					params.getParamValue("-sid"),
					params.getParamValue("-dsn"),
					params.getParamValue("-ssprops"),
					params.getParamValue("-ssk"),
					params.getParamValue("-keyphrase"));

		} catch (UTInfoException e) {

			String key = e.getKey();

			if (key.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR")) {

				return CommandResult.createDefaultCommandResult(CommandResultType.XML_PROCESSING_ERROR);

			} else if (key
					.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_SEVERE_DB_EXCEPTION")) {

				return CommandResult.createDefaultCommandResult(CommandResultType.SEVERE_DB_ERROR);

			} else if (key.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR")) {

				return CommandResult.createDefaultCommandResult(CommandResultType.SQL_PROCESSING_ERROR);
				
			}
			else if (key.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_UTL_BASE_EXCEPTION")){
				
				return CommandResult.createDefaultCommandResult(CommandResultType.SEVERE_INTERNAL_ERROR);
				
			}

		}
		
		// Reached when both steps return without throwing.
		return CommandResult.createDefaultCommandResult(CommandResultType.SUCCESS);
		
	}

}
