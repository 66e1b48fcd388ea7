/*
 * Abstract base combining contextual-service behavior with the remote workspace operations, which
 * subclasses implement.
 */
package com.sap.sl.sdk.workspace.service;

import com.sap.sl.sdk.services.common.AbstractContextualService;

public abstract class WorkspaceContextualService extends AbstractContextualService implements
		RemoteWorkspaceService {

	private static final long serialVersionUID = 1L;

}
