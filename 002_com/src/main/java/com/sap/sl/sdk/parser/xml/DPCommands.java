package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.contract.Check;

import java.util.ArrayList;
import java.util.List;

/**
 * A list wrapper for containing process data provider commands
 */
public class DPCommands
{
	// The managed command list
	private final List<DPCommand> commands = new ArrayList<DPCommand>();
	
	/**
	 * Add a command and assign its identifier
	 */ 
	public void add(final DPCommand command)
	{
		// Ids are positions: each command gets the count before insertion, so ids run 0, 1, 2, ...
		Check.isNotNull(command, "command");
		command.setID(commands.size());
		commands.add(command);
	}
	
	public int getCount()
	{
		return commands.size();
	}
	
	/**
	 * Rejects negative indexes; an index at or past the count throws IndexOutOfBoundsException
	 * from the list.
	 */
	DPCommand getCommand(final int index)
	{
		Check.isTrue(index >= 0, "index");
		return commands.get(index);
	}

	/**
	 * Returns the command for the given command identifier.
	 * The cmd id must be >= 0.
	 */ 
	public DPCommand getCommandById(final int commandId)
	{
		Check.isTrue(commandId >= 0, "commandId");
		return commands.get(commandId);
	}
	
        /**
         * Returns the live list; additions here skip id assignment.
         */
        public List<DPCommand> getCommands() {
          return commands;
        }
} // DPCommands
