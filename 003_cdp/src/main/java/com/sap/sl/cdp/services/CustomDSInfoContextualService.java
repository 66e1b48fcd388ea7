/*
 * Abstract base tying the SDK contextual service support to the custom data source info contract;
 * it declares nothing beyond a serial version.
 */
package com.sap.sl.cdp.services;

import com.sap.sl.sdk.services.common.AbstractContextualService;

/**
 * CustomDataSourceInfo contextual service
 */

public abstract class CustomDSInfoContextualService extends AbstractContextualService 
    implements CustomDataSourceInfoService {
	
    private static final long serialVersionUID = 1;

    
}
