package com.sap.sl.sdk.dataprovider.service;

import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.sdk.services.common.AbstractContextualService;

/**
 * Base class for DataProviderService implementations that run
 * within a services context.
 *
 */
public abstract class DataProviderContextualService extends AbstractContextualService implements DataProviderService{

  /**
   * Fixed so that serialized instances stay compatible while the class shape is unchanged.
   */
  private static final long serialVersionUID = 1L;
  
}
