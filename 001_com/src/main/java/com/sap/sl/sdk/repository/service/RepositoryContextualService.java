/*
 * Abstract type that joins the contextual service base with the RepositoryService interface,
 * adding only a serialization version.
 */
package com.sap.sl.sdk.repository.service;

import com.sap.sl.repository.service.RepositoryService;
import com.sap.sl.sdk.services.common.AbstractContextualService;

public abstract class RepositoryContextualService extends
      AbstractContextualService implements RepositoryService {

   private static final long serialVersionUID = 1L;

}
