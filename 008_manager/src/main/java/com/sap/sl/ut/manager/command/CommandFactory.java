/*
 * Maps a command name to a new Command object, and installs itself as the shared command factory
 * through registerToAbstractFactory.
 */
package com.sap.sl.ut.manager.command;

public class CommandFactory extends AbstractCommandFactory {

	/*
	 * Empty private constructor
	 */
	private CommandFactory() {
	}

	public static void registerToAbstractFactory() {

		AbstractCommandFactory.setInstance(new CommandFactory());

	}

	public Command createCommand(String queryCommand) {

		Command command = null;

		// Null is rejected up front. Other names must match exactly, leading dash and case
		// included, so "-Export" gets an UnknownCommand.
		if (queryCommand == null) {
			throw new IllegalArgumentException();
		}

		/*
		 * The names of the command go here
		 */
		if ("-export".equals(queryCommand)) {

			command = new Export();

		} else if ("-import".equals(queryCommand)) {

			command = new Import();

		} else if ("-activated".equals(queryCommand)) {

			command = new Activate();

		} else if ("-configured".equals(queryCommand)) {

			command = new Configure();

		} else if ("-validate".equals(queryCommand)) {

			command = new Validate();

		} else if ("-validatefiles".equals(queryCommand)) {

			command = new ValidateFiles();

		} else if ("-clean".equals(queryCommand)) {

			command = new Clean();

		} else if ("-view".equals(queryCommand)) {

			command = new Viewer();

		} else if ("-utdefvalidator".equals(queryCommand)) {
			
			command = new UTDefValidator();

		} else {

			// Unknown names still get a command object and never null, so Command.exec can call
			// execute directly.
			command = new UnknownCommand(queryCommand);

		}

		return command;

	}

}
