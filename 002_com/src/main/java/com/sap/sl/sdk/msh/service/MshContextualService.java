/*
 * Abstract base that joins the contextual service support to the MshService contract.
 */
package com.sap.sl.sdk.msh.service;

import com.sap.sl.msh.service.MshService;
import com.sap.sl.sdk.services.common.AbstractContextualService;

public abstract class MshContextualService extends AbstractContextualService
		implements MshService {

	private static final long serialVersionUID = 1L;
}
