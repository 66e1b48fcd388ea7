/*
 * Abstract base that joins the shared contextual service support with the data provider security
 * service contract.
 */
package com.sap.sl.sdk.dataprovider.service;

import com.sap.sl.dataprovider.service.DataProviderSecurityService;
import com.sap.sl.sdk.services.common.AbstractContextualService;

public abstract class DataProviderSecurityContextualService extends AbstractContextualService implements DataProviderSecurityService {

	private static final long serialVersionUID = 1L;

}
