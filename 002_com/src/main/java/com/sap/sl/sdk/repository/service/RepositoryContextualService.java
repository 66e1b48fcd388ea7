/*
 * Abstract base that combines the contextual service base with the remote repository service
 * contract.
 */
package com.sap.sl.sdk.repository.service;

import com.sap.sl.sdk.services.common.AbstractContextualService;

public abstract class RepositoryContextualService extends AbstractContextualService implements RemoteRepositoryService {

  private static final long serialVersionUID = 1L;

}
