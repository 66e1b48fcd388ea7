package com.sap.sl.sdk.olap.sapbw.service;

import com.sap.sl.olap.sapbw.service.SapBwBrowsingService;
import com.sap.sl.sdk.services.common.AbstractContextualService;

/**
 * SAP BW Browsing Service.
 * <p>
 * Use this service to:
 * <ul>
 * <li>Enumerate and browse for sources and nodes in an SAP BW system with
 * given a {@link ConnectionSpecification} or {@link OlapConnectionItem}.</li>
 * </ul>
 */
public abstract class SapBwBrowsingContextualService extends AbstractContextualService implements SapBwBrowsingService
{
	/**
	 * Abstract base that ties the SDK contextual service to the browsing contract; the
	 * implementation lives in SapBwBrowsingServiceImpl.
	 */
	private static final long serialVersionUID = 1L;
}
