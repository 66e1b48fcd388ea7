/*
 * Tells the service registry to instantiate CMSRepositoryService for this factory.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.registry.AbstractManagedServiceFactory;

public class CMSRepositoryServiceFactory extends AbstractManagedServiceFactory {

  public Class<? extends ManagedService> getServiceClass() {
    return CMSRepositoryService.class;
  }

}
