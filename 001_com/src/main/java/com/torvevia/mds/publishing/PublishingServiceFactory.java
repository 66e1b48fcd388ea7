package com.torvevia.mds.publishing;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.registry.AbstractManagedServiceFactory;

/**
 * The publishing service factory is responsible for creating publishing services, implemented by
 * {@link DefaultPublishingService}.
 */
public class PublishingServiceFactory extends AbstractManagedServiceFactory {

	/**
	 * Creates a new instance of the PublishingServiceFactory.
	 */
	public PublishingServiceFactory() {
	}

	/**
	 * The registry builds its service from this class, so the returned type must implement
	 * PublishingService.
	 */
	@Override
	public Class<? extends ManagedService> getServiceClass() {
		return DefaultPublishingService.class;
	}

}
