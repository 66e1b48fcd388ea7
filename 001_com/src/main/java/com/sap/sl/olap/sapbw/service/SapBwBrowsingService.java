package com.sap.sl.olap.sapbw.service;

import com.torvevia.dsl.framework.service.ManagedService;

/**
 * SapBw query browsing service.
 *
 * @suppress
 */
public interface SapBwBrowsingService extends ManagedService,
		SapBwBrowsingBaseService {

}
