package com.torvevia.dsl.framework.service.registry;

import com.torvevia.dsl.framework.internal.service.Messages;
import com.torvevia.dsl.framework.service.ServiceException;

import java.io.Serializable;

/**
 * This exception is thrown when a requested service is not registered with the
 * Service Registry
 * 
 *
 */
public class ServiceNotRegisteredException extends ServiceException {

  private static final long serialVersionUID = 1L;

  /**
   * The service name becomes the single argument of the SERVICE_NOT_REGISTERED message.
   */
  public ServiceNotRegisteredException(String serviceName) {
    super(Messages.SERVICE_NOT_REGISTERED, new Serializable[]{serviceName});
  }
}
