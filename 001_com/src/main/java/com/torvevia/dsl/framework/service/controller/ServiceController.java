package com.torvevia.dsl.framework.service.controller;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceException;

/**
 * 
 * Service Controller is a management facade for a ManagedService
 * 
 * 
 */
public interface ServiceController extends ManagedService {

  /**
   * @return ping
   */
  String ping() throws ServiceException;
}
