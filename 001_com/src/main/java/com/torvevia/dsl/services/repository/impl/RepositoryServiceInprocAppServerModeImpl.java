package com.torvevia.dsl.services.repository.impl;

/**
 * Repository Service working in IN_PROC_APPSERVER mode.
 */
public class RepositoryServiceInprocAppServerModeImpl extends AbstractRepositoryService {

	private static final long serialVersionUID = 1L;

	@Override
	protected int getSessionMode() {
		// Session mode code 3 selects IN_PROC_APPSERVER mode in the base service.
		return 3;
	}

}
