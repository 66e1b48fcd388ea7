/*
 * Abstract base that joins the contextual service support with the parameter service contract,
 * adding only a fixed serialization version.
 */
package com.sap.sl.sdk.parameter.service;

import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.sdk.services.common.AbstractContextualService;

/**
 * 
 * @see com.sap.sl.parameter.service.ParameterService
 */
public abstract class ParameterContextualService extends
		AbstractContextualService implements ParameterService {

	private static final long serialVersionUID = 1L;

}
