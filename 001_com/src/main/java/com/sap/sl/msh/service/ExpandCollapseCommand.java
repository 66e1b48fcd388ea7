/*
 * Carries one axis-set command: the operation to run, the UI reference or object key it targets,
 * and a depth.
 */
package com.sap.sl.msh.service;

public class ExpandCollapseCommand implements AxisSetCommand
{
	public enum CommandId
	{
		Expand,
		CollapseAll,
		Except,
		ExpandAll,
		FocusIn,
		FocusOut,
		ExpandToLevel,
		ResetRoot,
	}

	public CommandId commandId;
	public String UIReferenceOrObjectKey;
	/** Depth of an ExpandToLevel command; null for the other commands. */
	public String depth;

	/**
	 * The constructor leaves depth null, so callers set it afterwards for ExpandToLevel.
	 */
	public ExpandCollapseCommand(CommandId commandId, String UIReferenceOrObjectKey)
	{
		this.commandId = commandId;
		this.UIReferenceOrObjectKey = UIReferenceOrObjectKey;
	}
}
