/*
 * Abstract base that joins the contextual-service base class to the remote parameter service
 * contract.
 */
package com.sap.sl.sdk.parameter.service;

import com.sap.sl.sdk.services.common.AbstractContextualService;

public abstract class ParameterContextualService extends AbstractContextualService implements RemoteParameterService
{
	private static final long serialVersionUID = 1L;
}
