/*
 * Keeps one instance of each of nine protobuf Service implementations, created once when the class
 * loads and looked up by a fixed service name. Each wrapper pairs the instance with its service
 * descriptor; if instantiation fails both stay null, so callers must check getService or
 * getDescriptor before use. A monitored resource set on a wrapper is also passed on to the wrapped
 * service when that service implements IMonitoredService.
 */
package com.sap.sl.proxyconsumption.services.server;

import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Service;
import com.sap.sl.proxyconsumption.services.datasourceservice.DataSourceServiceImpl;
import com.sap.sl.proxyconsumption.services.olapaccessservice.OlapAccessServiceImpl;
import com.sap.sl.proxyconsumption.services.querysecurity.QuerySecurityServiceImpl;
import com.sap.sl.proxyconsumption.services.queryservice.QueryServiceImpl;
import com.sap.sl.proxyconsumption.services.regularolapbrowsingservice.RegularOlapBrowsingServiceImpl;
import com.sap.sl.proxyconsumption.services.relationalbrowsingservice.RelationalBrowsingServiceImpl;
import com.sap.sl.proxyconsumption.services.repositoryservice.RepositoryServiceImpl;
import com.sap.sl.proxyconsumption.services.sapbwbrowsingservice.SapBwBrowsingServiceImpl;
import com.sap.sl.proxyconsumption.services.sessionservice.SessionServiceImpl;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ProxyService {
	
	/**
	 * Needs a public no-argument constructor on clazz; any exception while creating the instance
	 * or reading its descriptor is swallowed, leaving the wrapper empty instead of aborting class
	 * loading.
	 */
	private ProxyService(Class<? extends Service> clazz) {
		try {
			service = clazz.newInstance();
			descriptor = service.getDescriptorForType();
		} catch (Exception e) {
			service = null;
			descriptor = null;
		}
	}

	private Service service;
	private Descriptors.ServiceDescriptor descriptor;
	/**
	 * Filled only by the static block below; a name not registered there makes get return null.
	 */
	private static final Map<String, ProxyService> proxies = new HashMap<String, ProxyService>();
		
	static {
		proxies.put("DataSourceService", new ProxyService(DataSourceServiceImpl.class));
		proxies.put("OlapAccessService", new ProxyService(OlapAccessServiceImpl.class));
		proxies.put("QueryService", new ProxyService(QueryServiceImpl.class));
		proxies.put("RepositoryService", new ProxyService(RepositoryServiceImpl.class));
		proxies.put("SapBwBrowsingService", new ProxyService(SapBwBrowsingServiceImpl.class));
		proxies.put("SessionService", new ProxyService(SessionServiceImpl.class));
		proxies.put("QuerySecurityService", new ProxyService(QuerySecurityServiceImpl.class));
		proxies.put("RelationalBrowsingService", new ProxyService(RelationalBrowsingServiceImpl.class));
		proxies.put("RegularOlapBrowsingService", new ProxyService(RegularOlapBrowsingServiceImpl.class));
	}
	
	public final Service getService() {
		return(service);
	}
	
	/** Returns the service descriptor or null if service loading failed */
	public final Descriptors.ServiceDescriptor getDescriptor() {
		return(descriptor);
	}
	
	/** Get the proxy service, given the service name */
	public static final ProxyService get(String name) {
		return(proxies.get(name));
	}
	
	/** Get all proxy services */
	public static final Collection<ProxyService> getAll() {
		// Returns the map's live values view, which also includes wrappers whose service failed to
		// load.
		return(proxies.values());
	}
	
    private IMonitoredResource _monitoredResource = null;
    public void setMonitoredResource(IMonitoredResource monitoredResource)  {
    	_monitoredResource = monitoredResource;    	
    	// A null service from a failed load fails the instanceof check, so then only the wrapper
    	// keeps the resource.
    	if(service instanceof IMonitoredService) {
    		((IMonitoredService)service).setMonitoredResource(_monitoredResource);
    	}
    }
    
    public IMonitoredResource getMonitoredResource() {
    	return(_monitoredResource);
    }

}
