/*
 * Axis set command that resets, or sets the initial or expand mode, with a mode string.
 */
package com.sap.sl.msh.service;

public class ResetModeCommand implements AxisSetCommand
{
	public enum CommandId
	{
		Reset,
		SetInitialMode,
		SetExpandMode,
	}

	public CommandId commandId;
	public String mode;

	public ResetModeCommand(CommandId commandId, String mode)
	{
		this.commandId = commandId;
		this.mode = mode;
	}
}
