/*
 * Links the result set service interface to the shared contextual service base and adds no members
 * of its own.
 */
package com.sap.sl.sdk.resultset.service;

import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.sdk.services.common.AbstractContextualService;

public abstract class ResultSetContextualService extends AbstractContextualService implements ResultSetService
{
	private static final long serialVersionUID = 1L;
}
