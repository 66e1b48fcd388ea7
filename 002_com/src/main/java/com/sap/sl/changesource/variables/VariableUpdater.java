package com.sap.sl.changesource.variables;

/**
 * A pending update to one variable, applied on demand.
 */
interface VariableUpdater {
	/** Returns {@code true} if variable has been updated */
	boolean tryToUpdate();
}
