package com.torvevia.dsl.services.repository.impl;

/**
 * Repository Service working in WORKGROUP mode.
 */
public class RepositoryServiceWorkgroupModeImpl extends AbstractRepositoryService {

	private static final long serialVersionUID = 1L;

	@Override
	protected int getSessionMode() {
		// Session mode code 5 selects WORKGROUP mode for the base service.
		return 5;
	}

}
