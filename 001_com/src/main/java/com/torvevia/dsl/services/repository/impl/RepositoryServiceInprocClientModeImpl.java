package com.torvevia.dsl.services.repository.impl;

/**
 * Repository Service working in IN_PROC_CLIENT mode.
 */
public class RepositoryServiceInprocClientModeImpl extends AbstractRepositoryService {

	private static final long serialVersionUID = 1L;

	@Override
	protected int getSessionMode() {
		// Session mode code 1 selects IN_PROC_CLIENT mode for the base service.
		return 1;
	}

}
