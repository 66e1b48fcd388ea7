/*
 * Axis set command pairing an add or remove action with the token expression it applies to.
 */
package com.sap.sl.msh.service;

public class AddRemoveCommand implements AxisSetCommand
{
	public enum CommandId
	{
		Add,
		Remove,
	}

	public CommandId commandId;
	public String tokenExpression;

	public AddRemoveCommand(CommandId commandId, String tokenExpression)
	{
		this.commandId = commandId;
		this.tokenExpression = tokenExpression;
	}
}
