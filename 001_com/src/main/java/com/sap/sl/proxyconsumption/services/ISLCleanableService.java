package com.sap.sl.proxyconsumption.services;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;

/**
 * A proxy service that holds resources for client contexts and releases them when the container
 * reports that a context has ended.
 */
public interface ISLCleanableService {

	/**
	 * Releases what the service holds for the given client context.
	 */
	void onCleanup(ResourceContext resourceContext) throws Exception;
}
