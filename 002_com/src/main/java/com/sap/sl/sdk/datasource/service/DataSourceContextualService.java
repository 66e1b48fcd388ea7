package com.sap.sl.sdk.datasource.service;

import com.sap.sl.sdk.services.common.AbstractContextualService;

/**
 * The base class for DataSource services, which require ability to run in
 * separate contexts.
 * 
 */
public abstract class DataSourceContextualService extends
		AbstractContextualService implements DataSourceService {
	/**
	 * Fixed serial version so serialized instances stay compatible while the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;
}
