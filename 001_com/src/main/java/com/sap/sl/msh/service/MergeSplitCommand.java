/*
 * Axis set command pairing a merge or split action with the other axis set, given as a string.
 */
package com.sap.sl.msh.service;

public class MergeSplitCommand implements AxisSetCommand
{
	public enum CommandId
	{
		Merge,
		Split,
	}

	public CommandId commandId;
	public String otherAxisSet;

	public MergeSplitCommand(CommandId commandId, String otherAxisSet)
	{
		this.commandId = commandId;
		this.otherAxisSet = otherAxisSet;
	}
}
