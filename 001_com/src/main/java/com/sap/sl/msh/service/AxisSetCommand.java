package com.sap.sl.msh.service;

/**
 * A command sent to the member selection helper of an axis set: add/remove, merge/split,
 * expand/collapse or reset. {@link MshService#processAxisSetCommands} takes a list of them.
 */
public interface AxisSetCommand
{
}
