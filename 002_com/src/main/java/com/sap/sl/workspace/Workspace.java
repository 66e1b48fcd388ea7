package com.sap.sl.workspace;

import com.sap.sl.parameter.ParameterProvider;

/**
 * A Workspace is the environment to report its information. It may include a dictionary, and several data providers.
 * Contextual data of the workspaces such as Locale are defined in the Workspace.
 * 
 */
public interface Workspace extends ParameterProvider {

	boolean isClosed();

	/**
	 * Identifier of the workspace; may be null when it was never assigned.
	 */
	String getIdentifier();

	String getName();

}
