package com.torvevia.mds.repository.memory;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.registry.AbstractManagedServiceFactory;

public class MemoryRepositoryServiceFactory extends AbstractManagedServiceFactory {

    /**
     * return the service class this factory manages.
     * @return non-null service class
     */
    @Override
    public Class<? extends ManagedService> getServiceClass() {
        // The platform creates this service class for the "memory" scheme registered by
        // MemorySessionContribution.
        return MemoryRepositoryService.class;
    }

}
