/*
 * Abstract base joining the contextual-service base class with the remote result-set contract,
 * implementing no operations itself.
 */
package com.sap.sl.sdk.resultset.service;

import com.sap.sl.sdk.services.common.AbstractContextualService;

public abstract class ResultSetContextualService extends AbstractContextualService
    implements com.sap.sl.sdk.resultset.service.RemoteResultSetService {
  private static final long serialVersionUID = 1L;
}
