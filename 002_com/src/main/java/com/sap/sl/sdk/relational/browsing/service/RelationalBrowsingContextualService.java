/*
 * Abstract base that joins the contextual-service base class to the RelationalBrowsingService
 * interface and adds only a serialization id.
 */
package com.sap.sl.sdk.relational.browsing.service;

import com.sap.sl.relational.browsing.service.RelationalBrowsingService;
import com.sap.sl.sdk.services.common.AbstractContextualService;

/**
 * Relational Browsing service
 */
public abstract class RelationalBrowsingContextualService extends AbstractContextualService implements RelationalBrowsingService {   
	private static final long serialVersionUID = 1L;
}
