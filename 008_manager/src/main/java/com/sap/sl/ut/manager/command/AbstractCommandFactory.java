/*
 * Holds one shared command factory in a static field. getInstance returns null until setInstance
 * is called, and each later call replaces the stored factory.
 */
package com.sap.sl.ut.manager.command;

public abstract class AbstractCommandFactory {

	private static AbstractCommandFactory instance = null;

	public static void setInstance(AbstractCommandFactory instanceFactory) {

		AbstractCommandFactory.instance = instanceFactory;

	}

	public static AbstractCommandFactory getInstance() {

		return instance;

	}

	abstract public Command createCommand(String commandName);

}
