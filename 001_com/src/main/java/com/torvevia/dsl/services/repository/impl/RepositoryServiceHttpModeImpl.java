package com.torvevia.dsl.services.repository.impl;

/**
 * Repository Service working in HTTP mode. 
 */
public class RepositoryServiceHttpModeImpl extends AbstractRepositoryService {

	private static final long serialVersionUID = 1L;

	/**
	 * Session mode code 4 selects HTTP mode for the base service.
	 */
	@Override
	protected int getSessionMode() { return 4; }
	
}
