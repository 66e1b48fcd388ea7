/*
 * Abstract base that combines the shared contextual service support with the remote data provider
 * service contract.
 */
package com.sap.sl.sdk.dataprovider.service;

import com.sap.sl.sdk.services.common.AbstractContextualService;

/**
 * Base class for contextual implementations of
 * <code>RemoteDataProviderService</code>.
 */
public abstract class DataProviderContextualService extends AbstractContextualService implements RemoteDataProviderService {

	private static final long serialVersionUID = 1L;

}
