/*
 * Checks product/usage compatibility through the database info factory. The ten named command-line
 * values go straight to checkCompatibility: true maps to SUCCESS and false to FALSE. A
 * UTLModelException becomes SEVERE_INTERNAL_ERROR. A UTInfoException is turned into a specific
 * result type according to its message key.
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

class Validate
    extends Command {

	private static final UtLogger log = Logger.getLogger();

    @Override
    public CommandResult execute( CommandLineParamsIF params ) {
    	
    	log.info("Executing command Validate...");

        boolean response = false;
        
        try {
			// Each value is read by name and passed as getParamValue returns it. This method
			// checks none of them.
			response = AbstractDataBaseInfoFactory.getInstance().checkCompatibility( params.getParamValue("-prod_name"),
																					 params.getParamValue("-usage_name"),
																					 params.getParamValue("-usage_vendor"),
																					 params.getParamValue("-contentpath"),
																					 params.getParamValue("-splevel"),
																					 params.getParamValue("-sid"),
																					 params.getParamValue("-dsn"),
																					 params.getParamValue("-ssprops"),
																					 params.getParamValue("-ssk"),
																					 params.getParamValue("-keyphrase")); 
		} catch (UTLModelException e1) {
			return CommandResult.createDefaultCommandResult( CommandResultType.SEVERE_INTERNAL_ERROR );	
		} catch (UTInfoException e) {
						
			// Keys are matched without regard to case against six known values. A key matching
			// none of them leaves the catch block with response still false, so the command
			// returns FALSE instead of an error type.
			String key = e.getKey();
			
			if( key.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_SEVERE_DB_EXCEPTION") ) {				
				return CommandResult.createDefaultCommandResult( CommandResultType.SEVERE_DB_ERROR );
			
			} else if( key.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR") ) {						
				return CommandResult.createDefaultCommandResult( CommandResultType.SQL_PROCESSING_ERROR );
				
			} else if( key.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_PRECOND_AVAILABLE_NOT_FULFILLED") ) {
				return CommandResult.createDefaultCommandResult( CommandResultType.UNAVAILABLE_USAGE );
				
			} else if( key.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_COMPATIBILITY_EXCEPTION") ) {
				return CommandResult.createDefaultCommandResult( CommandResultType.WRONG_CONTENT_FOR_VALIDATION );
				
			} else if( key.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_OFFLINE_CVL_PROCESSING_ERROR") ) {
				return CommandResult.createDefaultCommandResult( CommandResultType.CVL_PROCESSING_ERROR );
				
			} else if( key.equalsIgnoreCase("com.sap.sl.ut.UsageTypesException_UTL_BASE_EXCEPTION") ) {
				// The base UTL exception key gives the same result as a UTLModelException.
				return CommandResult.createDefaultCommandResult( CommandResultType.SEVERE_INTERNAL_ERROR );
			}						
		}
		
		// Reached after a normal return, or after a UTInfoException whose key was not recognised.
		if(response) {
			return CommandResult.createDefaultCommandResult( CommandResultType.SUCCESS );
		} else {
			return CommandResult.createDefaultCommandResult( CommandResultType.FALSE );
		}
    }
        
}
