/*
 * Abstract base joining the SDK data provider service implementation to the custom data provider
 * service contract; it adds only a serial version.
 */
package com.sap.sl.cdp.services;

import com.sap.sl.sdk.dataprovider.service.DataProviderServiceImpl;

/**
 * Custom data provider contextual service
 */

public abstract class CustomDPContextualService extends DataProviderServiceImpl 
    implements CustomDataProviderService {

	private static final long serialVersionUID = 1;
  
}
