/*
 * Exposes repositories as a managed service, building each one from the session in the current
 * service context. The authoring and publishing accessors delegate to the kind-based lookup, while
 * the URI overload selects a repository by its root folder path.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.RepositoryService;

import java.net.URI;

public class CMSRepositoryService extends AbstractManagedService
                                  implements RepositoryService {
  private static final long serialVersionUID = 1L;

  private static final ILogger LOGGER = LoggerManager.getLogger(CMSRepositoryService.class);

  /**
   * The isDebugEnabled check skips building the debug call when debug logging is off.
   */
  public CMSRepositoryService() {
    if(LOGGER.isDebugEnabled()) {
      LOGGER.debug("CMSRepositoryService() ");
    }
  }

  public DSLRepository getAuthoringRepository() {
    return getRepository(RepositoryKind.AUTHORING);
  }

  public DSLRepository getPublishingRepository() {
    return getRepository(RepositoryKind.PUBLISHING);
  }

  /**
   * Each call asks DSLRepositoryImpl.create for a repository bound to the current context's
   * session.
   */
  public DSLRepository getRepository(URI rootFolderPath) {
    return DSLRepositoryImpl.create(getServiceContext().getSession(), rootFolderPath);
  }

  /**
   * Used by both named accessors, with AUTHORING or PUBLISHING as the kind.
   */
  public DSLRepository getRepository(RepositoryKind repositoryKind) {
    return DSLRepositoryImpl.create(getServiceContext().getSession(), repositoryKind);
  }
}
