/*
 * Reports RepoProxyRepositoryService as the service class that the managed-service registry gets
 * from this factory.
 */
package com.torvevia.mds.repository.repoproxy;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.registry.AbstractManagedServiceFactory;

public class RepoProxyRepositoryServiceFactory extends AbstractManagedServiceFactory {

    @Override
    public Class<? extends ManagedService> getServiceClass() {
        return RepoProxyRepositoryService.class;
    }

}
