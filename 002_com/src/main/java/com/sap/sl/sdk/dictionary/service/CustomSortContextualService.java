package com.sap.sl.sdk.dictionary.service;

import com.sap.sl.dictionary.service.CustomSortService;
import com.sap.sl.sdk.services.common.AbstractContextualService;

/**
 * A service that allows handling custom sort of a dictionary expression.
 * 
 */
public abstract class CustomSortContextualService extends
		AbstractContextualService implements CustomSortService {

	/**
	 * Abstract base that binds the custom sort service contract to the contextual service
	 * infrastructure.
	 */
	private static final long serialVersionUID = 1L;

}
