/*
 * Abstract base combining contextual-service behavior with the workspace manager operations;
 * WorkspaceManagerServiceImpl in this package implements them.
 */
package com.sap.sl.sdk.workspace.service;

import com.sap.sl.sdk.services.common.AbstractContextualService;
import com.sap.sl.workspace.service.WorkspaceManagerService;

public abstract class WorkspaceManagerContextualService  extends AbstractContextualService implements
		WorkspaceManagerService {

	private static final long serialVersionUID = 1L;

}
