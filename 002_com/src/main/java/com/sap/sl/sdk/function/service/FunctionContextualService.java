/*
 * Abstract base that joins the contextual service support of AbstractContextualService to the
 * FunctionService contract, leaving every method to subclasses.
 */
package com.sap.sl.sdk.function.service;

import com.sap.sl.function.service.FunctionService;
import com.sap.sl.sdk.services.common.AbstractContextualService;

/**
 * @see FunctionService
 * 
 */
public abstract class FunctionContextualService extends AbstractContextualService implements FunctionService
{
	private static final long serialVersionUID = 1L;
}
