/*
 * Builds, once per process, a fixed table of command-line parameters and of commands, each command
 * naming the parameters it requires or accepts, and answers lookups against that table. The
 * private constructor fills the params map first and the commands map second. getInstance creates
 * the object on its first call and returns the same object afterwards. checkCommandLineParams
 * takes a parsed command line, rejects unknown commands and missing required values, and checks
 * each required value against that parameter's permitted list. Help text is built for one command
 * or, for an unknown name, for all commands sorted by name.
 */
package com.sap.sl.ut.manager.command.syntax;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The class is on charge of defining the syntax of each command possible, the required, allowed and default parameters.
 * The entry point for all the classes using the command line syntax entities.
 * The class is singleton.     
 */
public class CommandLineSyntax implements CommandLineConstantsIF{
	
	/**
	 * Platform line separator, read from the system property when the instance is built; every
	 * line of help text ends with it.
	 */
	private final String EOL = System.getProperty("line.separator");
	
	/**
	 * One shared, stateless comparator, used only to sort commands by name when the help text for
	 * all commands is built.
	 */
	private static ComparatorForCommands comparatorInstance = new ComparatorForCommands();
	
	/*===========================================================================
	 Singleton stuff
	 ===========================================================================*/
	 
	private static CommandLineSyntax instance = null;
	 
	/**
	 * Keyed by command name including the leading dash, such as "-export"; the values are
	 * CommandLineCommandSyntax. Because the map is a raw type, every read casts.
	 */
	private HashMap commands = null;
	/**
	 * Keyed by parameter name including the leading dash, such as "-log"; the values are
	 * CommandLineParamSyntax. Filled only in the constructor and only read afterwards.
	 */
	private HashMap params = null;
	 
	/**
	 * Implements the singleton pattern. So the instance is created only once.
	 * @return a CommandLineSyntax object
	 */
	public static CommandLineSyntax getInstance() {
		
		// The first caller pays for building both tables. Later calls return the same object, so
		// every caller shares one syntax table.
		if( instance == null )
			instance = new CommandLineSyntax();
		
		return instance;
	}
	
	/**
	 * Creates the command line elements 
	 */
	private CommandLineSyntax() {
		
		// Both maps must exist before the init methods run, because addParam and addCommand put
		// into them directly.
		params = new HashMap();
		commands = new HashMap();
		
		// Commands refer to parameters only by name. The lookup methods consult params before
		// commands.
		initiateParams();
		
		initiateCommands();
		
	}
	
	/**
	 * 
	 * @param parName The name of the parameter
	 * @return The parameter object if exist, null otherwise
	 */
	public CommandLineParamSyntax getParameterSyntax( String parName ) {
		
		// The name must match exactly, including the dash and its case, because HashMap lookup is
		// case-sensitive; "-LOG" yields null.
		CommandLineParamSyntax param = (CommandLineParamSyntax)params.get( parName );
		
		if( param == null) {
			return null;
		}
		
		return param;
		
	}
	
	/**
	 * 
	 * @param commmandName The name of the command
	 * @return The CommandLineCommand object if exists, null otherwise
	 */
	public CommandLineCommandSyntax getCommandSyntax( String commmandName ) {
		
		// Same exact-match rule as for parameters: "-Export" is not found and yields null.
		CommandLineCommandSyntax command = (CommandLineCommandSyntax)commands.get( commmandName );
		
		if( command == null ) {
			return null;
		}
		
		return command;
	
	}
	
	/**
	 * 
	 * @param paramName
	 * @return the default value for the parameter in string representation, null if no default value is set
	 */
	String getParamDefaultValue( String paramName ) {
  	    
  	    // Returns null both for an unknown parameter and for a known one without a default. Of the
  	    // parameters registered here, only "-log" ("./usage_types.log") and "-action" ("true") get
  	    // a default.
  	    CommandLineParamSyntax param = (CommandLineParamSyntax)params.get( paramName );
  		
  		if( param == null) {
  			return null;
  		}
  		
  		return param.getDefaultValue();
	}	
	
	/**
	 * 
	 * @param commandName
	 * @return true if the command is allowed, false otherwise
	 */
    boolean isCommandAllowed( String commandName ) {
    	
    	// Only presence in the commands map matters; the command's parameters are not consulted.
    	CommandLineCommandSyntax command = (CommandLineCommandSyntax)commands.get( commandName );
    	
		if( command == null ) {
			return false;
		}
		
		return true;
    		
    }	
	
	/**
	 * Check if a given parameter is allowed and set for a given command
	 * @param commandName
	 * @param paramName
	 * @return true if the parameter is allowed and set, false otherwise
	 */
    boolean isParamAllowed( String commandName, String paramName ) {
    	
    	// The parameter must be registered globally and the command must also accept it. A name
    	// the command lists but that is absent from params still yields false.
    	CommandLineParamSyntax param = (CommandLineParamSyntax)params.get( paramName );
    	
		if( param == null ) {
			return false;
		}
		
		CommandLineCommandSyntax command = (CommandLineCommandSyntax)commands.get( commandName );
		
		if( command == null ) {
			return false;
		}
		
		// Which parameters count as allowed is decided by CommandLineCommandSyntax.
		return command.isParamAllowed( paramName );
    		
    }
    
    /**
     * Checks if a given parameter is required for a given command
     * @param commandName
     * @param paramName
     * @return true if the parameter is set as required, false otherwise
     */
    boolean isParamRequired( String commandName, String paramName ) {
    	
    	// Same two-step lookup as isParamAllowed: an unknown parameter or an unknown command gives
    	// false rather than an exception.
    	CommandLineParamSyntax param = (CommandLineParamSyntax)params.get( paramName );
    	
		if( param == null ) {
			return false;
		}
		
		CommandLineCommandSyntax command = (CommandLineCommandSyntax)commands.get( commandName );
		
		if( command == null ) {
			return false;
		}
		
		return command.isParamRequired( paramName );
    	
    }
    
    /**
     * Validates the CommandLine object for the given command
     * @param clp CommandLineParams object holding the information about the command
     * @throws UTInfoException
     */
    void checkCommandLineParams( CommandLineParams clp) throws UTInfoException {
    	
    	String commandName = clp.getCommandName();
    	CommandLineCommandSyntax command = (CommandLineCommandSyntax)commands.get( commandName );
    			
		// Passing an unregistered name to getHelpText falls back to the help for all commands, so
		// the error message carries the full command list.
		if( command == null ) {
			throw new UTInfoException(  "com.sap.sl.ut.UsageTypesException_OFFLINE_UTL_UNKNOWN_COMMAND", new Object[]{ getInstance().getHelpText( commandName ) } );
		}

		CommandLineParamSyntax param = null;
		String paramName = null;
		String paramValue = null;
		// Walks every registered parameter, not the parameters supplied on the command line. Extra
		// supplied parameters are therefore not inspected here; only those the command marks as
		// required are checked.
		Iterator pariter = params.values().iterator();
		Vector permittedValues=null;
		while( pariter.hasNext() ) {
			param = (CommandLineParamSyntax)pariter.next();   
			paramName = param.getParamName();
			if(command.isParamRequired( paramName )) {
				
				paramValue = clp.getParamValue( paramName );
				
				// Validation stops at the first required parameter without a value. HashMap
				// iteration order is unspecified, so when several are missing, which one gets
				// reported is not fixed.
				if( paramValue == null ) {
					throw new UTInfoException( "com.sap.sl.ut.UsageTypesException_OFFLINE_UTL_MISSING_PARAMS" , new Object[]{ paramName, commandName, getHelpText( commandName ) } );
				}
				else {
					String tempVal = null;
					// The permitted-value check runs only for required parameters. Of the
					// parameters registered here, only "-type", "-action" and "-clean_active" are
					// given permitted values.
					permittedValues = param.getPermittedValues();
					// With an empty list, size is 0 and the loop body never runs, so any value is
					// accepted. That is how free-text parameters such as "-sid" pass.
					int size = permittedValues.size();
					for(int i=0; i<size; i++){
						tempVal = (String)(permittedValues.get(i));
						// The match ignores case, so "KeyDB" matches "keydb". The error fires only
						// at the last index, after every entry has missed. With the list true,
						// false, the value "yes" misses at i=0, then misses at i=1, which equals
						// size-1, and throws.
						if(paramValue.equalsIgnoreCase(tempVal)) {
							// the value is valid one
							break;
						}
						else if (i==size-1){
							// this is the last iteration and no such value has been found
							throw new UTInfoException( "com.sap.sl.ut.UsageTypesException_OFFLINE_UTL_WRONG_PARAMETER_VALUE", new Object[]{ paramValue, paramName, param.getPermittedValuesHelpText() } );
						}
					}
				}	 
		    }			
		}	
    }

    /**
     * Fills the HashMap members with the meta data about each parameter
     */
    private void initiateParams(){
    
    	CommandLineParamSyntax param = null;
    	
    	// Each parameter is created, optionally given a default and permitted values, then
    	// registered under its name. A second addParam with the same name would replace the first.
    	param = createParam( "-expfile", "Specifies the full name of the file in which the DB to be exported." );
    	addParam( param );
    	
    	param = createParam( "-importfile", "Specifies the full name of the file from which the data to be imported to the DB." );
    	addParam( param );

    	param = createParam( "-log", "Specifies the full name of the trace file." );
    	param.setDefaultValue( "./usage_types.log" );
    	addParam( param );
    
    	// "-type" accepts only three values. checkCommandLineParams enforces them when a command
    	// requires "-type", as "-export" does.
    	param = createParam( "-type", "Specifies the type of the file to be exported : key db or select xml. The values should be 'keydb', 'selectxml' or 'utdef'" );
    	param.setPermittedValues("selectxml" );
    	param.setPermittedValues("keydb" );
    	param.setPermittedValues("utdef" );
    	addParam( param );

    	param = createParam( "-sid", "Specifies the SID of the SAP System." );
    	addParam( param );

    	param = createParam( "-dsn", "Specifies the DataSource name. The value has to correspond to the key written in the SecStore.properties file " );
    	addParam( param );

    	param = createParam( "-ssprops", "Specifies the full name of the SecStore.properties file." );
    	addParam( param );

    	param = createParam( "-ssk", "Specifies the full name of the SecStore.key file. This property is neccessary in case of encrypted Secure Store" );
    	addParam( param );
 
    	param = createParam( "-keyphrase", "Specifies the key phrase neccessary for decncryptioning an encrypted Secure Store" );
    	addParam( param );
    	
    	param = createParam( "-prod_name", "Specifies the name of the parent SAP Product of the Usage Type, which has to be set as configured/activated." );
    	addParam( param );

    	param = createParam( "-usage_name", "Specifies the name of the Usage Type, which has to be set as configured/activated." );
    	addParam( param );

    	param = createParam( "-usage_vendor", "Specifies the vendor of the Usage Type, which has to be set as configured/activated." );
    	addParam( param );

    	param = createParam( "-action", "Specifies if the action is possitive or negative." +
    								 "The value should be 'true' for possitive action (set activated, set configured)" +
    								 " or 'false' for negative(set unactive, set unconfigured)." );
    	// "-action" has both a default and a permitted list, and the default "true" is one of the
    	// permitted values.
    	param.setDefaultValue( "true" );
    	param.setPermittedValues( "true" );
    	param.setPermittedValues( "false" );
    	addParam( param );
    	
    	// "-clean_active" has permitted values but no default, and the "-clean" command requires
    	// it.
    	param = createParam( "-clean_active", "Sepcifies whether active parts should be cleaned as well" );
    	param.setPermittedValues( "true" );
    	param.setPermittedValues( "false" );
    	addParam( param );
    	    	
    	param = createParam( "-contentpath", "Specifies the full path to the directory, where all SCAs are stored." );
    	addParam( param );
    	
    	param = createParam( "-splevel", "Specifies the service pack level of all SCAs are stored in the Usage Types content directory." );
    	addParam( param );

    	param = createParam( "-files", "Specifies the SCA files which has to be validated." );
    	addParam( param );

    	param = createParam( "-folders", "Specifies the paths to folders containing SCA files separated by ';' ." );
    	addParam( param );
    	
    	param = createParam( "-htmlfile", "Specifies the html file, where the usage type info will be exported" );
    	addParam( param );
    	
    	param = createParam( "-reportfile", "Specifies the html file, where the report of usage type definitions validations will be stored" );
    	addParam( param );
    	
    }
    
    /**
     * Creates a new CommandLineParam/parameter object
     * @param paramName
     * @param infoText
     * @return the new parameter object
     */
    private CommandLineParamSyntax createParam( String paramName, String infoText ) {

    	return new CommandLineParamSyntax( paramName, infoText );
    	
    }
    
    /**
     * Registers the parameter under its own name, so the map key always equals getParamName().
     */
    private void addParam( CommandLineParamSyntax param ) {
        
    	params.put( param.getParamName(), param );
    	
    }

    
    /**
     * Fills the HashMap members with the meta data about each command
     */    
    private void initiateCommands() {

    	// checkCommandLineParams enforces presence only for the parameters a command reports as
    	// required. Every command here adds "-log" as optional.
    	CommandLineCommandSyntax command = null;
    	
    	// Every command except "-view" and "-utdefvalidator" takes "-sid", "-ssprops" and "-dsn"
    	// as obligatory and "-ssk" and "-keyphrase" as optional.
    	command = createCommand( "-export", "Export the Usage Types DB in form of a xml file: key db or select xml ." );
    	command.addObligatoryParameter( "-type" );
    	command.addObligatoryParameter( "-expfile" );
    	command.addObligatoryParameter( "-sid" );
     	command.addObligatoryParameter( "-ssprops" );
     	command.addObligatoryParameter( "-dsn" );
     	command.addOptionalParameter( "-ssk" );
     	command.addOptionalParameter( "-keyphrase" );
     	command.addOptionalParameter( "-log" );
	   	addCommand( command );
	   	
    	command = createCommand( "-import", "Import the data in the key db file into the Usage Types DB" );
     	command.addObligatoryParameter( "-importfile" );
     	command.addObligatoryParameter( "-sid" );
     	command.addObligatoryParameter( "-ssprops" );
     	command.addObligatoryParameter( "-dsn" );
     	command.addOptionalParameter( "-ssk" );
     	command.addOptionalParameter( "-keyphrase" );
     	command.addOptionalParameter( "-log" );
	   	addCommand( command );
	   	
    	// "-configured" and "-activated" register the same parameter set and differ only in name
    	// and info text.
    	command = createCommand( "-configured", "Set in the Usage Types DB, that a given Usage Type is configured or not." );
    	command.addObligatoryParameter( "-sid" );
    	command.addObligatoryParameter( "-ssprops" );
    	command.addObligatoryParameter( "-dsn" );
    	command.addOptionalParameter( "-ssk" );
    	command.addOptionalParameter( "-keyphrase" );
    	command.addObligatoryParameter( "-prod_name" );
    	command.addObligatoryParameter( "-usage_name" );
    	command.addObligatoryParameter( "-usage_vendor" );
    	command.addObligatoryParameter( "-action" );
    	command.addOptionalParameter( "-log" );
	   	addCommand( command );
    	
    	command = createCommand( "-activated", "Set in the Usage Types DB, that a given Usage Type is activated or not." );
    	command.addObligatoryParameter( "-sid" );
    	command.addObligatoryParameter( "-ssprops" );
    	command.addObligatoryParameter( "-dsn" );
    	command.addOptionalParameter( "-ssk" );
    	command.addOptionalParameter( "-keyphrase" );
    	command.addObligatoryParameter( "-prod_name" );
    	command.addObligatoryParameter( "-usage_name" );
    	command.addObligatoryParameter( "-usage_vendor" );  
    	command.addObligatoryParameter( "-action" );
    	command.addOptionalParameter( "-log" );
	   	addCommand( command );
	   	
    	// "-clean" adds "-clean_active" as obligatory, so a supplied value must be "true" or
    	// "false" in any case.
    	command = createCommand( "-clean", "Cleans the UT definitions and optionally the information about active usage types" );
    	command.addObligatoryParameter( "-sid" );
    	command.addObligatoryParameter( "-ssprops" );
    	command.addObligatoryParameter( "-dsn" );
    	command.addOptionalParameter( "-ssk" );
    	command.addOptionalParameter( "-keyphrase" );
    	command.addObligatoryParameter( "-clean_active" );
    	command.addOptionalParameter( "-log" );
	   	addCommand( command );
    	    	
    	command = createCommand( "-validate", "Check if the version of a given set of components"+
	    	       "(from a given usage) is compatible with the versions of the life system." );
    	command.addObligatoryParameter( "-sid" );
    	command.addObligatoryParameter( "-ssprops" );
    	command.addObligatoryParameter( "-dsn" );
    	command.addOptionalParameter( "-ssk" );
    	command.addOptionalParameter( "-keyphrase" );
    	command.addObligatoryParameter( "-prod_name" );
    	command.addObligatoryParameter( "-usage_name" );
    	command.addObligatoryParameter( "-usage_vendor" );
    	command.addObligatoryParameter( "-contentpath" );
    	command.addObligatoryParameter( "-splevel" );
    	command.addOptionalParameter( "-log" );
	   	addCommand( command );
    			   	
    	command = createCommand( "-validatefiles", "Check if the version of a given set of components"+
	    	       " is compatible with the versions of the life system." );
    	command.addObligatoryParameter( "-files" );
    	command.addObligatoryParameter( "-sid" );
    	command.addObligatoryParameter( "-ssprops" );
    	command.addObligatoryParameter( "-dsn" );
    	command.addOptionalParameter( "-ssk" );
    	command.addOptionalParameter( "-keyphrase" );
    	command.addOptionalParameter( "-log" );
	   	addCommand( command );
	   	
    	// "-view" and "-utdefvalidator" need none of the connection parameters, only "-folders"
    	// plus their own optional output file.
    	command = createCommand( "-view", "Reads usage types definitions in a given set of " +
    		     "folders and generates report with these definitions." );
    	command.addObligatoryParameter( "-folders" );
    	command.addOptionalParameter( "-htmlfile" );
    	command.addOptionalParameter( "-log" );
	   	addCommand( command );
	   	
    	command = createCommand( "-utdefvalidator", "Reads usage types definitions in a given set of " +
    		     "folders and validates them." );
    	command.addObligatoryParameter( "-folders" );
    	command.addOptionalParameter( "-reportfile" );
    	command.addOptionalParameter( "-log" );
	   	addCommand( command );	   	
    }
    
    private CommandLineCommandSyntax createCommand( String commandName, String infoText ) {
    	
    	return new CommandLineCommandSyntax( commandName, infoText );
    }  

    /**
     * Keyed by the command's own name; help text and validation both look commands up by this key.
     */
    private void addCommand( CommandLineCommandSyntax command ) {
        	
    	commands.put( command.getCommandName(), command );
    	
    }
    
    /**
     * 
     * @param commandString
     * @return The help text for the selected command
     */
    public String getHelpText( String commandString ) {

    	// An unregistered name, or null, which HashMap.get also answers with null, falls back to
    	// the help for all commands.
    	CommandLineCommandSyntax command = (CommandLineCommandSyntax)commands.get( commandString );
    	
    	if( command == null ) {
    		return getHelpTextAllCommands();
    	}
    	
    	// The block is a blank line, the command name indented three spaces, another blank line,
    	// then the info text and the usage line indented further.
    	StringBuffer result = new StringBuffer( EOL + "   " + commandString + ":" + EOL + EOL );
    	
    	result.append( "      " + command.getInfoText() + EOL );
    	result.append( "      usage:" + EOL );
    	result.append( "         " + commandString + " ");
    	
    	// Required parameters are printed bare and allowed ones in brackets. For example, a
    	// required "-folders" and an allowed "-log" give "-folders=<...> [-log=<...>] ".
    	String[] params = command.getRequiredParams();
    	
    	for( int i = 0; i < params.length; i++ ) {
    		result.append( params[ i ] + "=<...> " );
    	}
    	
    	params = command.getAllowedParams();
    	
    	for( int i = 0; i < params.length; i++ ) {
    		result.append( "[" + params[ i ] + "=<...>] " );
    	}
    	
    	result.append( EOL );
    	
    	return result.toString();
    	
    }
    
    /**
     * Prepares the help text for all commands
     * @return the help text
     */
    String getHelpTextAllCommands() {
    	
    	// A header first, then one block per command, each followed by an extra line break.
    	StringBuffer result = new StringBuffer( EOL +
    			  "The following commands are supported:" + EOL +
    			  "-------------------------------------" + EOL ); 
    	CommandLineCommandSyntax command=null;
    	// Values are copied into a list because HashMap order is unspecified; sorting the list
    	// gives a repeatable listing.
    	Iterator iter = commands.entrySet().iterator();
    	List l = new ArrayList();
    	while (iter.hasNext()){
    	    command = (CommandLineCommandSyntax) ((Map.Entry)iter.next()).getValue();
    	    l.add(command);	
    	}
    	
    	// Sorted by String.compareTo on the names, so the output begins "-activated", "-clean",
    	// "-configured", "-export".
    	Collections.sort(l, comparatorInstance);
    	CommandLineCommandSyntax[] commandArr = new CommandLineCommandSyntax[l.size()];
    	l.toArray(commandArr);
    	    	    	
    	for(int i=0; i< commandArr.length; i++){
    		// Each name comes from the map, so getHelpText finds the command and never recurses
    		// back into this method.
    		result.append( getHelpText( commandArr[i].getCommandName() ) + EOL );
    	}
    			
		return result.toString();
    }  
    
    /**
     * A comparator over raw Objects that can only order CommandLineCommandSyntax pairs.
     */
    private static class ComparatorForCommands implements Comparator{
    	
    	public int compare(Object o1, Object o2){
    		// Any other pair throws ClassCastException, which the Comparator contract allows.
    		// Collections.sort here only ever passes commands.
    		if( o1 instanceof CommandLineCommandSyntax && o2 instanceof CommandLineCommandSyntax) {
    			CommandLineCommandSyntax command1 = (CommandLineCommandSyntax)o1;
    			CommandLineCommandSyntax command2 = (CommandLineCommandSyntax)o2;
    			String s1 = command1.getCommandName();
    			String s2 = command2.getCommandName();
    			// Names are distinct because they are map keys, so the sort never meets a tie.
    			return s1.compareTo(s2);
    		}
    		else{
    			// only commands can be compared
    			throw new ClassCastException();
    		}
    	}
    }   
}
