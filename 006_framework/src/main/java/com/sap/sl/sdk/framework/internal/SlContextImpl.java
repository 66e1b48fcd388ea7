/*
 * Keeps one instance per requested service class for the life of the context, creating it on first
 * request and closing each ContextService instance when the context closes. CmsSessionService is
 * built directly, other interfaces come from ContextServiceRegistry; after close, every getService
 * call throws a CONTEXT_CLOSED ServiceException.
 */
package com.sap.sl.sdk.framework.internal;

import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.cms.CmsSessionService;
import com.sap.sl.sdk.framework.spi.ContextService;
import com.sap.sl.sdk.framework.spi.FrameworkHelper;

import java.util.HashMap;
import java.util.Map;

public class SlContextImpl extends SlContext {

  private Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();

  private boolean closed;

  @Override
  public <T> T getService(Class<T> service) {
    checkState();

    // Use the previously created instance of the service.
    Object cachedService = services.get(service);

    if (cachedService != null) {
      return FrameworkHelper.cast(cachedService, service);
    }

    T serviceImpl;

    if (service == CmsSessionService.class) {
      serviceImpl = FrameworkHelper.cast(new CmsSessionServiceImpl(), service);
    }
    else {
      serviceImpl = ContextServiceRegistry.getInstance().createService(service);
    }

    if (serviceImpl instanceof ContextService) {
      ContextService contextService = (ContextService) serviceImpl;
      try {
        contextService.initialize(this);
      }
      catch (Throwable e) {
        // A service whose initialize fails is closed and never cached, so the next request tries a
        // fresh instance.
        contextService.close();
        throw new ServiceException(FrameworkError.SERVICE_INITIALIZATION_ERROR, e, service.getName());
      }
    }
    
    this.services.put(service, serviceImpl);
    
    return serviceImpl;
  }

  @Override
  public void close() {
    this.closed = true;
    
    if (this.services != null) {
      for (Object serviceImpl : this.services.values()) {
        if (serviceImpl instanceof ContextService) {
          ((ContextService) serviceImpl).close();
        }
      }
      
      this.services.clear();
      // Nulling the map makes a second close a no-op; getService cannot reach it because
      // checkState throws first.
      this.services = null;
    }
  }
  
  private void checkState() {
    if (this.closed) {
      throw new ServiceException(FrameworkError.CONTEXT_CLOSED, null);
    }
  }

}
