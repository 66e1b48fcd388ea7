package com.torvevia.dsl.services.repository.impl;

/**
 * Repository Service working in OFFLINE mode.
 */
public class RepositoryServiceOfflineModeImpl extends AbstractRepositoryService {

	private static final long serialVersionUID = 1L;

	@Override
	protected int getSessionMode() {
		// Session mode code 6 selects OFFLINE mode for the base service.
		return 6;
	}

}
