/*
 * Abstract base that joins the contextual service base class with the WorkspaceService interface
 * for workspace service implementations.
 */
package com.sap.sl.sdk.workspace.service;

import com.sap.sl.sdk.services.common.AbstractContextualService;
import com.sap.sl.workspace.service.WorkspaceService;

public abstract class WorkspaceContextualService extends AbstractContextualService implements WorkspaceService {
	private static final long serialVersionUID = 1L;
}
