package com.torvevia.dsl.services.workspace.impl;

import com.sap.sl.workspace.Workspace;

public class WorkspaceFactory {
    private static int count = 0;

	/**
	 * Create a new workspace
	 * @return the new workspace
	 */
	public static Workspace createWorkspace() {
		// Names are "NewWorkspace_0", "NewWorkspace_1", and so on. The counter is static and
		// unsynchronized, so concurrent calls may produce duplicate names and it restarts at 0 per
		// class load.
		return new WorkspaceImpl("NewWorkspace_" + (count++));
	}
}
