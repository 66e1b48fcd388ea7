/*
 * Factory named by the default consumption service entry of the contribution XML; it reports
 * DefaultConsumptionService as the class that serves that entry.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.registry.AbstractManagedServiceFactory;

/**
 * Create an instance of {@link DefaultConsumptionService}
 *
 */
public class ConsumptionServiceFactory extends AbstractManagedServiceFactory {
    @Override
    public Class<? extends ManagedService> getServiceClass() {
        return DefaultConsumptionService.class;
    }
}
