/*
 * Contract for objects that store an IMonitoredResource and return it on request.
 */
package com.sap.sl.proxyconsumption.services.server;

import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;

public interface IMonitoredService {

	void setMonitoredResource(IMonitoredResource monitoredResource);
	
	IMonitoredResource getMonitoredResource();
	
}
