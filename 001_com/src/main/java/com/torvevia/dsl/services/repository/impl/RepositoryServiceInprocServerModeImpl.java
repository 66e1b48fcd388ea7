package com.torvevia.dsl.services.repository.impl;

/**
 * Repository Service working in IN_PROC_SERVER mode.
 */
public class RepositoryServiceInprocServerModeImpl extends AbstractRepositoryService {

	private static final long serialVersionUID = 1L;

	@Override
	protected int getSessionMode() {
		// Session mode code 2 selects IN_PROC_SERVER mode for the base service.
		return 2;
	}

}
